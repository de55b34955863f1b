/*
 * Concrete binding for a layout whose themed LinearLayout root holds one join-session text view.
 * The constructor maps the tree into two slots, passes the root and text to LinearTextBinding2,
 * registers itself on the root and marks itself dirty. With no variables, invalidateAll sets one
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class JoinSessionBinding extends LinearTextBinding2  {

    /**
     * Puts the join-session text in slot 1; the root fills slot 0.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Replaced with 1 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.txtJoinSession, 1);
    }

    public JoinSessionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private JoinSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root at slot 0 is itself handed to LinearTextBinding2 as a view, cast to
        // CustomThemeLinearLayout in both places.
        super(bindingComponent, root, 0,  (CustomThemeLinearLayout) bindings[0], (CustomThemeTextView) bindings[1], 0);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later lookup from the view finds it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
