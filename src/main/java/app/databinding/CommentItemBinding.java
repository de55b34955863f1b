/*
 * Binds a comment item layout by locating its views through a view-id table and handing them to
 * the BaseUserProfileBinding constructor. The public constructor calls mapBindings to fill a
 * seven-slot array with the root at index 0. The private constructor casts each slot, tags the
 * root with this binding and schedules a first rebind. No variables are declared, so the dirty
 * flag only tracks whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Bindable comment item.
 */
public class CommentItemBinding extends BaseUserProfileBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 6 are used and slot 0 holds
     * the root, so the array needs 7 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvDesignation, 3);
        sViewsWithIds.put(R.id.ivSelfMore, 4);
        sViewsWithIds.put(R.id.tvPostTime, 5);
        sViewsWithIds.put(R.id.tvComment, 6);
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The null argument means the layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomThemeImageView) bindings[4]
            , (CircularImageView) bindings[1]
            , (CustomThemeTextView) bindings[6]
            , (CustomThemeTextView) bindings[3]
            , (CustomThemeTextView) bindings[5]
            , (CustomThemeTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
