/*
 * Keeps typed references to the ten id'd views of the activity_main layout, plus its
 * ConstraintLayout root. The constructor fills them from the slot array that mapBindings builds
 * from the id-to-slot table. The layout has no variables, so setVariable ignores its input and
 * executeBindings only clears the dirty flags. The inflate and bind factories all end in the
 * constructor, either through DataBindingUtil or after bind's tag check.
 */
package eu.raltezo.dsk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import eu.raltezo.dsk.R;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView berg;
    @NonNull
    public final ImageView himmel;
    @NonNull
    public final ImageView info;
    /**
     * Nonzero means a rebind is pending. It starts at -1, invalidateAll sets it to 1, and
     * executeBindings sets it to 0, always under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView news;
    @NonNull
    public final ImageView request;
    @NonNull
    public final ImageView stars1;
    @NonNull
    public final ImageView stars2;
    @NonNull
    public final ImageView stars3;
    @NonNull
    public final ImageView tuer;
    @NonNull
    public final View view;

    static {
        // Slots run from 1 to 10, so himmel is read back from bindings[1] in the constructor;
        // these numbers must match the casts there.
        sViewsWithIds.put(R.id.himmel, 1);
        sViewsWithIds.put(R.id.tuer, 2);
        sViewsWithIds.put(R.id.berg, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.request, 5);
        sViewsWithIds.put(R.id.news, 6);
        sViewsWithIds.put(R.id.stars_1, 7);
        sViewsWithIds.put(R.id.stars_2, 8);
        sViewsWithIds.put(R.id.stars_3, 9);
        sViewsWithIds.put(R.id.info, 10);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 covers the ten slots from the static block plus slot 0 for the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.berg = (ImageView) bindings[3];
        this.himmel = (ImageView) bindings[1];
        this.info = (ImageView) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tag is read before construction, by bind and by the mapper; here it is
        // cleared from the ConstraintLayout in slot 0 before setRootTag(root) runs.
        this.mboundView0.setTag(null);
        this.news = (ImageView) bindings[6];
        this.request = (ImageView) bindings[5];
        this.stars1 = (ImageView) bindings[7];
        this.stars2 = (ImageView) bindings[8];
        this.stars3 = (ImageView) bindings[9];
        this.tuer = (ImageView) bindings[2];
        this.view = (View) bindings[4];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * No observable fields are bound, so no change is ever handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Reads and resets the flags under the same lock as invalidateAll; no view is written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null tag also fails, because "layout/activity_main_0".equals(null) is false; a view tagged
     * "layout/row_0" throws RuntimeException here.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
