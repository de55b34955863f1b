/*
 * Binds a sign-up form layout that has three included sub-layouts and no variables. mapBindings
 * uses sIncludes to build child bindings for the includes and sViewsWithIds to find the id-mapped
 * views, filling 30 slots. The private constructor passes these to EditProfileBinding, registers
 * the three child fields as contained bindings, clears tags and tags the root. invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding's flag and then on
 * countryPicker, phonePicker and photoView, so work pending in any child counts as pending for the
 * whole form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SignUpBinding extends EditProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 30 slots as the bindings array, since include entries are indexed by
        // slot number.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Reads as: inside the view in slot 1, the included layout
        // layout_language_selection_option gets a child binding stored in slot 4. The next two
        // lines place the includes under slots 2 and 3 into slots 5 and 6.
        sIncludes.setIncludes(1, new String[]{"layout_language_selection_option"}, new int[]{4}, new int[]{R.layout.layout_language_selection_option});
        sIncludes.setIncludes(2, new String[]{"layout_signup_header"}, new int[]{5}, new int[]{R.layout.layout_signup_header});
        sIncludes.setIncludes(3, new String[]{"layout_powered_by"}, new int[]{6}, new int[]{R.layout.layout_powered_by});
        // The ids take slots 7 to 29. Slots 4 to 6 hold the include bindings, and slots 0 to 3
        // hold the tagged root and the three include parents.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmCancel, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.linEmail, 9);
        sViewsWithIds.put(R.id.edtEmail, 10);
        sViewsWithIds.put(R.id.txtEmailErr, 11);
        sViewsWithIds.put(R.id.linFirstName, 12);
        sViewsWithIds.put(R.id.edtFirstName, 13);
        sViewsWithIds.put(R.id.txtFirstNameErr, 14);
        sViewsWithIds.put(R.id.linLastName, 15);
        sViewsWithIds.put(R.id.edtLastName, 16);
        sViewsWithIds.put(R.id.txtLastNameErr, 17);
        sViewsWithIds.put(R.id.linPassword, 18);
        sViewsWithIds.put(R.id.edtPassword, 19);
        sViewsWithIds.put(R.id.txtPasswordErr, 20);
        sViewsWithIds.put(R.id.linConfirmPassword, 21);
        sViewsWithIds.put(R.id.edtConfirmPassword, 22);
        sViewsWithIds.put(R.id.txtConfirmPasswordErr, 23);
        sViewsWithIds.put(R.id.rvUserConsent, 24);
        sViewsWithIds.put(R.id.checkboxTerms, 25);
        sViewsWithIds.put(R.id.txtTermsAndConditions, 26);
        sViewsWithIds.put(R.id.txtSignUp, 27);
        sViewsWithIds.put(R.id.txtRegistrationLink, 28);
        sViewsWithIds.put(R.id.txtLogin, 29);
    }
    public long mDirtyFlags = -1L;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The child binding in slot 4 is cast to AbstractCardBinding2 and passed ninth. Views
        // reach the superclass in its parameter order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[25]
            , (com.torritra.theme.views.CustomThemeEditText) bindings[22]
            , (com.torritra.theme.views.CustomThemeEditText) bindings[10]
            , (com.torritra.theme.views.CustomThemeEditText) bindings[13]
            , (com.torritra.theme.views.CustomThemeEditText) bindings[16]
            , (com.torritra.theme.views.CustomThemeEditText) bindings[19]
            , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[7]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[8]
            , (AbstractCardBinding2) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (IconTextBinding) bindings[5]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
            , (ItemInfoBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (com.torritra.customview.ProgressButton) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this parent.
        setContainedBinding(this.countryPicker);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ((android.widget.LinearLayout) bindings[3]).setTag(null);
        setContainedBinding(this.phonePicker);
        ((com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]).setTag(null);
        setContainedBinding(this.photoView);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Lets this binding be fetched again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 3 local fields taking bits 0x1, 0x2 and 0x4, the whole-layout flag moves up
                // to the next bit, 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children before requestRebind means the coming pass finds all three
        // dirty and rebinds them as well.
        countryPicker.invalidateAll();
        phonePicker.invalidateAll();
        photoView.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. Each executeBindingsOn call then runs a child's pending
            // bindings, and a child with nothing pending does no work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(countryPicker);
        executeBindingsOn(phonePicker);
        executeBindingsOn(photoView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order after its own flag and returns at the first pending one.
        // The answer is false only when all four are clean.
        if (countryPicker.hasPendingBindings()) {
            return true;
        }
        if (phonePicker.hasPendingBindings()) {
            return true;
        }
        if (photoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this form, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
