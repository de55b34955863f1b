/*
 * Binds a form layout made of a toolbar with a cancel image and title, three text inputs each
 * paired with a text view below, and a progress button. The sixteen views with ids fill slots 1 to
 * 16 of a seventeen-slot array and the root fills slot 0; the constructor hands all of them to the
 * superclass in its own parameter order. With no variables or observed fields, the only state is a
 * dirty flag set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ChangePasswordBinding extends FormToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.toolBar, 1);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.relToolbar, 2);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.frmCancel, 3);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.cancelBtn, 4);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.toolBarTitle, 5);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.tvSocialLoginPassword, 6);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.linOldPassword, 7);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.etOldPassword, 8);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.tvOldPasswordError, 9);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.linNewPassword, 10);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.edtNewPassword, 11);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.txtNewPasswordErr, 12);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.linConfirmNewPassword, 13);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.edtConfirmNewPassword, 14);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.txtConfirmNewPasswordErr, 15);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.txtChangePassword, 16);
    }

    public long mDirtyFlags = -1L;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root at 0 and the sixteen ids above at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pair by slot, not by argument order: the first argument is slot 4 and the toolbar
        // at slot 1 comes eleventh, so adding a view means updating both sViewsWithIds and this
        // call.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[4], (CustomThemeEditText) bindings[14],
                (CustomThemeEditText) bindings[11], (CustomThemeEditText) bindings[8], (FrameLayout) bindings[3],
                (LinearLayout) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[7],
                (CustomThemeLinearLayout) bindings[0], (LinearLayout) bindings[2], (Toolbar) bindings[1],
                (CustomThemeTextView) bindings[5], (TextView) bindings[9], (CustomThemeTextView) bindings[6],
                (ProgressButton) bindings[16], (TextView) bindings[15], (TextView) bindings[12]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no local fields; 0x1 only means a pass is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The form declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
}
