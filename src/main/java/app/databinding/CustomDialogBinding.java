/*
 * Binding for a rounded dialog with a title, description texts and negative and positive
 * ProgressButtons. mapBindings fills ten slots from sViewsWithIds and the root, and the private
 * constructor casts them into ProgressButtonsBinding's fields. The layout declares no variables,
 * so binding passes only clear dirtyFlags, and setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class CustomDialogBinding extends ProgressButtonsBinding {

    /**
     * Nine ids take slots 1 to 9; slot 0 is the root LinearLayout, giving the count of 10 used
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.lnRoundedDialog, 2);
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDescTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.linButtons, 7);
        sViewsWithIds.put(R.id.tvNegativeButton, 8);
        sViewsWithIds.put(R.id.tvPositiveButton, 9);
    }

    public long dirtyFlags = -1;

    public CustomDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CustomDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: slot 0 first, then
        // 7, 3, 2, 1, 5, 6, 8, 9, 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (CustomThemeLinearLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (CustomThemeTextView) bindings[5]
                , (CustomThemeTextView) bindings[6]
                , (ProgressButton) bindings[8]
                , (ProgressButton) bindings[9]
                , (CustomThemeTextView) bindings[4]
                );

        // Clears the compiler tag on footerLayout, then tags the root so
        // DataBindingUtil.getBinding(root) finds this binding.
        footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero marks a pending pass; requestRebind then schedules executePendingBindings,
            // which calls executeBindings to reset it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
