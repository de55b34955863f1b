/*
 * Gives the cancel-reason sheet typed access to its root and twelve child views through
 * SearchBinding3's fields, among them a title, an edit field with a companion text view, a submit
 * text and a cancel button. The constructor resolves every view once with mapBindings, passes them
 * to the superclass, then tags the root so the binding can be found from it. No variables are
 * declared; dirtyFlags, guarded by synchronized (this), is the whole rebind state, set to 0x1 by
 * invalidateAll and reset to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class CancelReasonBinding extends SearchBinding3 {

    /**
     * Maps view ids to slot indexes; slots 1 to 12 are used, and the root fills slot 0 without an
     * entry here.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relNotch, 1);
        viewIds.put(R.id.linTop, 2);
        viewIds.put(R.id.linMain, 3);
        viewIds.put(R.id.appBarLayout, 4);
        viewIds.put(R.id.profileLayout, 5);
        viewIds.put(R.id.cancelBtn, 6);
        viewIds.put(R.id.txtTitle, 7);
        viewIds.put(R.id.bottomSheetNestedScroll, 8);
        viewIds.put(R.id.linAdvice, 9);
        viewIds.put(R.id.edtCancelReason, 10);
        viewIds.put(R.id.tvEdtCancelReason, 11);
        viewIds.put(R.id.txtSubmit, 12);
    }

    public long dirtyFlags;

    public CancelReasonBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: one slot per mapped id plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private CancelReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4],
                (LinearLayout) bindings[0], (NestedScrollView) bindings[8],
                (ImageButton) bindings[6], (CustomThemeEditText) bindings[10],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[3],
                (CustomThemeLinearLayout) bindings[2], (LinearLayout) bindings[5],
                (RelativeLayout) bindings[1], (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[7]);
        // -1 sets every bit before invalidateAll narrows the flags to 0x1; either way
        // hasPendingBindings reports true until executeBindings runs.
        dirtyFlags = -1;
        // actionRow came from slot 0, so it refers to the same view as root. Its tag is cleared,
        // and the binding is tagged onto root on the next line.
        actionRow.setTag(null);
        (root).setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Nothing is written to the views here; the method only marks the binding clean, so
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
