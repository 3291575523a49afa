/*
 * Binds one news row: setItem stores an Article and sets dirty bit 0x1, and executeBindings copies
 * and clears the flags under the lock, then writes title and date into the two TextViews the
 * constructor took from their slots. The constructor ends with invalidateAll, so a first pass is
 * due even before any item is set.
 */
package eu.raltezo.dsk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prof.rssparser.Article;

import eu.raltezo.dsk.BR;
import eu.raltezo.dsk.R;
import eu.raltezo.dsk.bindingadapter.DateAdapterKt;

/**
 * Binding for one row of the news list. Its variable item is the feed's Article: title shows
 * item.title, and pubDate shows item.pubDate through DateAdapter's setDate.
 */
public class RowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the LinearLayout root. 1 and 2 must match the casts in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pubDate, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView pubDate;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private Article mItem;

    public RowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0);
        // Three slots: the root in 0 plus the two ids in sViewsWithIds, with no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/row_0" tag, as the other bindings do.
        this.mboundView0.setTag(null);
        this.pubDate = (android.widget.TextView) bindings[2];
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is item, 0x2 stands for everything.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by invalidateAll or setItem stays until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id returns false so the caller
        // learns nothing was set.
        if (BR.item == variableId) {
            setItem((Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Article item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps an invalidateAll bit that is still pending, so both causes survive until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public Article getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setItem arriving during this pass sets
        // a fresh bit and earns another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article item = mItem;
        java.lang.String itemTitle = null;
        java.util.Date itemPubDate = null;

        // 0x3 covers both bits: setItem sets 0x1, invalidateAll 0x2, and either one rebinds both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemPubDate = item.getPubDate();
            }
            // With a null item, itemTitle stays null and setText clears the title.
            TextViewBindingAdapter.setText(this.title, itemTitle);
            // setDate takes no null, and an item may come without a date.
            if (itemPubDate != null) {
                DateAdapterKt.setDate(this.pubDate, itemPubDate);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
