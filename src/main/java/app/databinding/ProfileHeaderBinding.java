package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

/**
 * Binds a header with a circular profile picture. There are no variables, so the only dirty state
 * is the single initial-bind bit.
 */
public class ProfileHeaderBinding extends CircleAvatarBindingBase {
    /**
     * Starts as -1 (all bits set) so the binding reads as dirty before invalidateAll() runs in the
     * constructor.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.profilePic, 2);
    }

    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of binding slots: the root at index 0 plus the two ids mapped in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (CustomThemeLinearLayout) bindings[1],
            (CircularImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, so hasPendingBindings() becomes true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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
