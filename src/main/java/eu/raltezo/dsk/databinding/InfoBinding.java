/*
 * Gives typed field access to the views of the info layout: a toolbar with its title, two images,
 * several text blocks and two buttons. Every static inflate and bind entry ends in the
 * constructor, which fills a 14-slot array through mapBindings from the id table and casts each
 * slot into a field. Nothing is data-bound. The dirty flags, which invalidateAll sets and
 * executeBindings clears under the instance lock, are the only changing state.
 */
package eu.raltezo.dsk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.raltezo.dsk.R;

public class InfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root ScrollView, so the thirteen mapped ids use 1 to 13. impressum at
     * 13 is the highest slot, which is why the constructor asks for 14 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        // Example: the view with id einleitung is placed at slot 4 and cast to TextView for the
        // einleitung field.
        sViewsWithIds.put(R.id.einleitung, 4);
        sViewsWithIds.put(R.id.dasBild, 5);
        sViewsWithIds.put(R.id.dasBildText, 6);
        sViewsWithIds.put(R.id.welcheKinder, 7);
        sViewsWithIds.put(R.id.welcheKinderText, 8);
        sViewsWithIds.put(R.id.kostenlos, 9);
        sViewsWithIds.put(R.id.kostenlosText, 10);
        sViewsWithIds.put(R.id.ablauf, 11);
        sViewsWithIds.put(R.id.datenschutz, 12);
        sViewsWithIds.put(R.id.impressum, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * ablauf is read from slot 11 as an ImageView, so the layout must declare that id on an image
     * view or construction fails with ClassCastException.
     */
    @NonNull
    public final android.widget.ImageView ablauf;
    @NonNull
    public final android.widget.TextView dasBild;
    @NonNull
    public final android.widget.TextView dasBildText;
    @NonNull
    public final android.widget.Button datenschutz;
    @NonNull
    public final android.widget.TextView einleitung;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.Button impressum;
    @NonNull
    public final android.widget.TextView kostenlos;
    @NonNull
    public final android.widget.TextView kostenlosText;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView welcheKinder;
    @NonNull
    public final android.widget.TextView welcheKinderText;

    public InfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // An id from the table that is absent from the inflated layout leaves its slot, and so its
        // field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ablauf = (android.widget.ImageView) bindings[11];
        this.dasBild = (android.widget.TextView) bindings[5];
        this.dasBildText = (android.widget.TextView) bindings[6];
        this.datenschutz = (android.widget.Button) bindings[12];
        this.einleitung = (android.widget.TextView) bindings[4];
        this.imageView = (android.widget.ImageView) bindings[3];
        this.impressum = (android.widget.Button) bindings[13];
        this.kostenlos = (android.widget.TextView) bindings[9];
        this.kostenlosText = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the "layout/info_0" tag from the root, so a second bind call on the same view
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        this.welcheKinder = (android.widget.TextView) bindings[7];
        this.welcheKinderText = (android.widget.TextView) bindings[8];
        // Stores this binding on the root view so the library can find this instance for that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing either, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; nothing is applied to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InfoBinding>inflate(inflater, eu.raltezo.dsk.R.layout.info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated with no parent, so the root's layout_ attributes are not applied; the caller must
     * attach the returned view itself.
     */
    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(eu.raltezo.dsk.R.layout.info, null, false), bindingComponent);
    }
    @NonNull
    public static InfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the actual tag in the message, for example for a root tagged
        // "layout/news_feed_0" or for an untagged view, which shows as null.
        if (!"layout/info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InfoBinding(bindingComponent, view);
    }

}
