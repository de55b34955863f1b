/*
 * Binds a login screen with email and password fields, per-field error texts, a consent list, a
 * continue button and social sign-in rows, plus three included layouts whose bindings occupy slots
 * 3, 4 and 5. The public constructor maps a 29-slot array from the root. The private one hands the
 * views to the superclass in its parameter order, clears container tags, registers the three
 * children and marks everything dirty. Invalidation, execution and the pending check then handle
 * this binding, followed by the toolbar, header and footer children in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class LoginBinding extends FilterSheetBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;


    public long mDirtyFlags = -1;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(29);
        // Slot 0, the root, includes layout_powered_by into slot 5, which is cast to
        // ItemInfoBinding below.
        sIncludes.setIncludes(0, new String[]{"layout_powered_by"}, new int[]{5}, new int[]{R.layout.layout_powered_by});
        // Slot 1 includes layout_language_selection_option into slot 3, which is cast to
        // AbstractCardBinding2 below.
        sIncludes.setIncludes(1, new String[]{"layout_language_selection_option"}, new int[]{3}, new int[]{R.layout.layout_language_selection_option});
        // Slot 2 includes layout_signup_header into slot 4, which is cast to IconTextBinding
        // below.
        sIncludes.setIncludes(2, new String[]{"layout_signup_header"}, new int[]{4}, new int[]{R.layout.layout_signup_header});
        // Views found by id alone take slots 6 to 28, after the three containers and the three
        // included bindings; the array size 29 is the last slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmCancel, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.linEmail, 8);
        sViewsWithIds.put(R.id.edtEmail, 9);
        sViewsWithIds.put(R.id.txtEmailErr, 10);
        sViewsWithIds.put(R.id.linPassword, 11);
        sViewsWithIds.put(R.id.edtPassword, 12);
        sViewsWithIds.put(R.id.txtPasswordErr, 13);
        sViewsWithIds.put(R.id.txtForgotPassword, 14);
        sViewsWithIds.put(R.id.rvUserConsent, 15);
        sViewsWithIds.put(R.id.txtContinue, 16);
        sViewsWithIds.put(R.id.txtLoginWithCode, 17);
        sViewsWithIds.put(R.id.rlSocialHeaderContainer, 18);
        sViewsWithIds.put(R.id.txtOrLoginUsing, 19);
        sViewsWithIds.put(R.id.linFacebook, 20);
        sViewsWithIds.put(R.id.imgFacebook, 21);
        sViewsWithIds.put(R.id.txtFacebook, 22);
        sViewsWithIds.put(R.id.linLinkedin, 23);
        sViewsWithIds.put(R.id.imgLinkedin, 24);
        sViewsWithIds.put(R.id.txtLinkedin, 25);
        sViewsWithIds.put(R.id.linGoogle, 26);
        sViewsWithIds.put(R.id.imgGoogle, 27);
        sViewsWithIds.put(R.id.txtGoogle, 28);
    }


    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields go to super. The superclass's parameter order, not slot order,
        // decides where each cast view lands, which is why slots 9 and 12 come first.
        super(bindingComponent, root, 3
                , (com.torritra.theme.views.CustomThemeEditText) bindings[9]
                , (com.torritra.theme.views.CustomThemeEditText) bindings[12]
                , (android.widget.FrameLayout) bindings[6]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[24]
                , (app.databinding.AbstractCardBinding2) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[11]
                , (app.databinding.IconTextBinding) bindings[4]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
                , (app.databinding.ItemInfoBinding) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.torritra.customview.ProgressButton) bindings[16]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[22]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[14]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[28]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[25]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[17]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[19]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[13]
        );
        // Each included binding is registered as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedToolbar);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        setContainedBinding(this.includedHeader);
        this.customLayout.setTag(null);
        setContainedBinding(this.includedFooter);
        this.relLayoutOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Three local fields are passed to super, so the self-invalidation bit is bit 3, 0x8.
            mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole screen report pending, even when this
        // binding's own flags are zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
