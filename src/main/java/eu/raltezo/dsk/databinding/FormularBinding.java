/*
 * Exposes every identified view of the formular layout as a typed final field, so screen code can
 * read and wire the form's inputs, radio groups and buttons without lookups. Every inflate and
 * bind entry ends in the constructor. The constructor walks the view tree once through
 * mapBindings, places each view in an array slot chosen by the id table, and casts each slot into
 * its field. No variables or observable fields are bound: setVariable stores nothing,
 * onFieldChange never reacts, and executeBindings only clears the dirty flags. Those flags are the
 * only mutable state, and invalidateAll, hasPendingBindings and executeBindings read and write
 * them under the instance lock.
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

/**
 * Fields are assigned once in the constructor and never reassigned, so each instance stays tied to
 * the single view tree it was built from.
 */
public class FormularBinding extends ViewDataBinding {
    /**
     * A null include table tells mapBindings that no nested layouts are bound as child bindings
     * here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills; slot 0 is
     * reserved for the root, so ids start at 1, and each index here must match the cast the
     * constructor applies to that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: the view with id toolbar is stored at slot 1, and the constructor casts
        // bindings[1] to Toolbar for the toolbar field.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.agreement, 3);
        sViewsWithIds.put(R.id.group_agreement, 4);
        sViewsWithIds.put(R.id.agree, 5);
        sViewsWithIds.put(R.id.not_informed, 6);
        sViewsWithIds.put(R.id.decision, 7);
        sViewsWithIds.put(R.id.role, 8);
        sViewsWithIds.put(R.id.group_role, 9);
        sViewsWithIds.put(R.id.parents, 10);
        sViewsWithIds.put(R.id.friend, 11);
        sViewsWithIds.put(R.id.nurse, 12);
        sViewsWithIds.put(R.id.contactText, 13);
        // The _textInputLayoutN ids keep their leading underscore, but their fields drop it: slot
        // 14 becomes TextInputLayout1.
        sViewsWithIds.put(R.id._textInputLayout1, 14);
        sViewsWithIds.put(R.id.contact, 15);
        sViewsWithIds.put(R.id.emailText, 16);
        sViewsWithIds.put(R.id._textInputLayout2, 17);
        sViewsWithIds.put(R.id.email, 18);
        sViewsWithIds.put(R.id.telText, 19);
        sViewsWithIds.put(R.id._textInputLayout3, 20);
        sViewsWithIds.put(R.id.tel, 21);
        sViewsWithIds.put(R.id.clinicText, 22);
        sViewsWithIds.put(R.id._textInputLayout4, 23);
        sViewsWithIds.put(R.id.clinic, 24);
        sViewsWithIds.put(R.id.streetText, 25);
        sViewsWithIds.put(R.id._textInputLayout5, 26);
        sViewsWithIds.put(R.id.street, 27);
        sViewsWithIds.put(R.id.cityText, 28);
        sViewsWithIds.put(R.id._textInputLayout6, 29);
        sViewsWithIds.put(R.id.city, 30);
        sViewsWithIds.put(R.id.parentsNameText, 31);
        sViewsWithIds.put(R.id._textInputLayout7, 32);
        sViewsWithIds.put(R.id.parentsName, 33);
        sViewsWithIds.put(R.id.childNameText, 34);
        sViewsWithIds.put(R.id._textInputLayout8, 35);
        sViewsWithIds.put(R.id.childName, 36);
        sViewsWithIds.put(R.id.sswText, 37);
        sViewsWithIds.put(R.id._textInputLayout9, 38);
        sViewsWithIds.put(R.id.ssw, 39);
        sViewsWithIds.put(R.id.dateText, 40);
        sViewsWithIds.put(R.id.group_date, 41);
        sViewsWithIds.put(R.id.born, 42);
        sViewsWithIds.put(R.id.inductionOfLabor, 43);
        sViewsWithIds.put(R.id.standby, 44);
        sViewsWithIds.put(R.id.deliveryDateButton, 45);
        sViewsWithIds.put(R.id.deliveryDateText, 46);
        sViewsWithIds.put(R.id._textInputLayout10, 47);
        sViewsWithIds.put(R.id.deliveryDate, 48);
        sViewsWithIds.put(R.id.informationText, 49);
        sViewsWithIds.put(R.id._textInputLayout11, 50);
        sViewsWithIds.put(R.id.information, 51);
        sViewsWithIds.put(R.id.progressBar, 52);
        sViewsWithIds.put(R.id.send, 53);
        // 54 is the highest slot, so the constructor asks mapBindings for an array of 55: the root
        // at 0 plus slots 1 to 54.
        sViewsWithIds.put(R.id.breakup, 54);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The digit in each TextInputLayout field name follows its id, not its slot: TextInputLayout10
     * is read from slot 47 and TextInputLayout2 from slot 17.
     */
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout1;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout10;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout11;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout2;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout3;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout4;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout5;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout6;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout7;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout8;
    @NonNull
    public final android.support.design.widget.TextInputLayout TextInputLayout9;
    @NonNull
    public final android.widget.RadioButton agree;
    @NonNull
    public final android.widget.TextView agreement;
    @NonNull
    public final android.widget.RadioButton born;
    @NonNull
    public final android.widget.Button breakup;
    @NonNull
    public final android.support.design.widget.TextInputEditText childName;
    @NonNull
    public final android.widget.TextView childNameText;
    @NonNull
    public final android.support.design.widget.TextInputEditText city;
    @NonNull
    public final android.widget.TextView cityText;
    @NonNull
    public final android.support.design.widget.TextInputEditText clinic;
    @NonNull
    public final android.widget.TextView clinicText;
    @NonNull
    public final android.support.design.widget.TextInputEditText contact;
    @NonNull
    public final android.widget.TextView contactText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.RadioButton decision;
    @NonNull
    public final android.support.design.widget.TextInputEditText deliveryDate;
    @NonNull
    public final android.widget.RadioButton deliveryDateButton;
    @NonNull
    public final android.widget.TextView deliveryDateText;
    @NonNull
    public final android.support.design.widget.TextInputEditText email;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.RadioButton friend;
    @NonNull
    public final android.widget.RadioGroup groupAgreement;
    @NonNull
    public final android.widget.RadioGroup groupDate;
    @NonNull
    public final android.widget.RadioGroup groupRole;
    @NonNull
    public final android.widget.RadioButton inductionOfLabor;
    @NonNull
    public final android.support.design.widget.TextInputEditText information;
    @NonNull
    public final android.widget.TextView informationText;
    @NonNull
    public final android.widget.RadioButton notInformed;
    @NonNull
    public final android.widget.RadioButton nurse;
    @NonNull
    public final android.widget.RadioButton parents;
    @NonNull
    public final android.support.design.widget.TextInputEditText parentsName;
    @NonNull
    public final android.widget.TextView parentsNameText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView role;
    @NonNull
    public final android.widget.Button send;
    @NonNull
    public final android.support.design.widget.TextInputEditText ssw;
    @NonNull
    public final android.widget.TextView sswText;
    @NonNull
    public final android.widget.RadioButton standby;
    @NonNull
    public final android.support.design.widget.TextInputEditText street;
    @NonNull
    public final android.widget.TextView streetText;
    @NonNull
    public final android.support.design.widget.TextInputEditText tel;
    @NonNull
    public final android.widget.TextView telText;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * The third super argument, 0, is the number of observable local fields, so onFieldChange has
     * nothing to handle.
     */
    public FormularBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root and its descendants once, and a view whose id is in the table
        // lands in that slot. An id missing from the inflated layout leaves its slot, and so its
        // field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        // Each cast must match the widget type declared for that id in the layout; any other type
        // throws ClassCastException here during construction.
        this.TextInputLayout1 = (android.support.design.widget.TextInputLayout) bindings[14];
        this.TextInputLayout10 = (android.support.design.widget.TextInputLayout) bindings[47];
        this.TextInputLayout11 = (android.support.design.widget.TextInputLayout) bindings[50];
        this.TextInputLayout2 = (android.support.design.widget.TextInputLayout) bindings[17];
        this.TextInputLayout3 = (android.support.design.widget.TextInputLayout) bindings[20];
        this.TextInputLayout4 = (android.support.design.widget.TextInputLayout) bindings[23];
        this.TextInputLayout5 = (android.support.design.widget.TextInputLayout) bindings[26];
        this.TextInputLayout6 = (android.support.design.widget.TextInputLayout) bindings[29];
        this.TextInputLayout7 = (android.support.design.widget.TextInputLayout) bindings[32];
        this.TextInputLayout8 = (android.support.design.widget.TextInputLayout) bindings[35];
        this.TextInputLayout9 = (android.support.design.widget.TextInputLayout) bindings[38];
        this.agree = (android.widget.RadioButton) bindings[5];
        this.agreement = (android.widget.TextView) bindings[3];
        this.born = (android.widget.RadioButton) bindings[42];
        this.breakup = (android.widget.Button) bindings[54];
        this.childName = (android.support.design.widget.TextInputEditText) bindings[36];
        this.childNameText = (android.widget.TextView) bindings[34];
        this.city = (android.support.design.widget.TextInputEditText) bindings[30];
        this.cityText = (android.widget.TextView) bindings[28];
        this.clinic = (android.support.design.widget.TextInputEditText) bindings[24];
        this.clinicText = (android.widget.TextView) bindings[22];
        this.contact = (android.support.design.widget.TextInputEditText) bindings[15];
        this.contactText = (android.widget.TextView) bindings[13];
        this.dateText = (android.widget.TextView) bindings[40];
        this.decision = (android.widget.RadioButton) bindings[7];
        this.deliveryDate = (android.support.design.widget.TextInputEditText) bindings[48];
        this.deliveryDateButton = (android.widget.RadioButton) bindings[45];
        this.deliveryDateText = (android.widget.TextView) bindings[46];
        this.email = (android.support.design.widget.TextInputEditText) bindings[18];
        this.emailText = (android.widget.TextView) bindings[16];
        this.friend = (android.widget.RadioButton) bindings[11];
        this.groupAgreement = (android.widget.RadioGroup) bindings[4];
        this.groupDate = (android.widget.RadioGroup) bindings[41];
        this.groupRole = (android.widget.RadioGroup) bindings[9];
        this.inductionOfLabor = (android.widget.RadioButton) bindings[43];
        this.information = (android.support.design.widget.TextInputEditText) bindings[51];
        this.informationText = (android.widget.TextView) bindings[49];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag removes the "layout/formular_0" marker that bind checks, so
        // passing the same view to bind a second time throws.
        this.mboundView0.setTag(null);
        this.notInformed = (android.widget.RadioButton) bindings[6];
        this.nurse = (android.widget.RadioButton) bindings[12];
        this.parents = (android.widget.RadioButton) bindings[10];
        this.parentsName = (android.support.design.widget.TextInputEditText) bindings[33];
        this.parentsNameText = (android.widget.TextView) bindings[31];
        this.progressBar = (android.widget.ProgressBar) bindings[52];
        this.role = (android.widget.TextView) bindings[8];
        this.send = (android.widget.Button) bindings[53];
        this.ssw = (android.support.design.widget.TextInputEditText) bindings[39];
        this.sswText = (android.widget.TextView) bindings[37];
        this.standby = (android.widget.RadioButton) bindings[44];
        this.street = (android.support.design.widget.TextInputEditText) bindings[27];
        this.streetText = (android.widget.TextView) bindings[25];
        this.tel = (android.support.design.widget.TextInputEditText) bindings[21];
        this.telText = (android.widget.TextView) bindings[19];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        // setRootTag stores this binding on the root view, so the library can return this instance
        // for that view later instead of building another.
        setRootTag(root);
        // Replaces the initial flags with 1 and requests the first binding pass;
        // hasPendingBindings then stays true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Writes the flag inside the lock but calls requestRebind after releasing it, so scheduling
     * the rebind never happens while this instance is locked.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers. It returns true after construction or
     * any invalidateAll until the next executeBindings, and false after that.
     */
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
     * Returns true for any variableId and ignores the value; nothing is stored or rebound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero observed local fields, no change notification marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a concurrent invalidateAll is either taken by
     * this pass or left set for the next; no view property is written from the copy. The flags
     * start with every bit set, but that initializer runs right after super returns, and the
     * constructor's invalidateAll then overwrites it with 1.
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

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one has been set.
     */
    @NonNull
    public static FormularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the formular layout under root, attaches it when attachToRoot is
     * true, and returns the binding for the resulting root view.
     */
    @NonNull
    public static FormularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FormularBinding>inflate(inflater, eu.raltezo.dsk.R.layout.formular, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the overload below, using the default component.
     */
    @NonNull
    public static FormularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself. With no parent, the root's layout_ attributes are not turned into LayoutParams. The
     * new view then goes through the tag check in bind.
     */
    @NonNull
    public static FormularBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(eu.raltezo.dsk.R.layout.formular, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static FormularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is exactly "layout/formular_0", because only that root has the
     * slot layout the constructor casts.
     */
    @NonNull
    public static FormularBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root from the info layout carries "layout/info_0", and an untagged view has
        // tag null. Both fail equals and throw with the actual tag in the message, such as "view
        // tag isn't correct on view:null".
        if (!"layout/formular_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FormularBinding(bindingComponent, view);
    }

}
