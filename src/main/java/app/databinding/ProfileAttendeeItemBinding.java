/*
 * Binds one attendee row to AvatarItemBinding: a circular profile image, a counter, a name, and a
 * time label and value inside a CustomThemeLinearLayout root. mapBindings fills six slots once.
 * After that, a lock-guarded dirty flag ties invalidateAll, hasPendingBindings and executeBindings
 * together, and executing only clears it since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class ProfileAttendeeItemBinding extends AvatarItemBinding{
    //region Variable Declaration
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    //endregion

    //region Constructor
    static {

        // Maps the five child view ids to slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvCounter, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTimeLabel, 4);
        sViewsWithIds.put(R.id.tvTimeValue, 5);
    }

    public ProfileAttendeeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings holds the views at the indexes set up in the static block
    private ProfileAttendeeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The local field count is 0. The argument order is slot 1, then the root at 0, then slots
        // 2 to 5, which must match AvatarItemBinding's parameter order.
        super(bindingComponent, root, 0,
                (CircularImageView) bindings[1],
                (CustomThemeLinearLayout) bindings[0],
                (CustomThemeTextView) bindings[2],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[4],
                (CustomThemeTextView) bindings[5] );

        // Clears the tag on llUser once mapping is done; the root is then tagged with this
        // binding.
        this.llUser.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    //endregion

    //region Override the base class
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag used is bit 1, so invalidateAll() marks the whole row for rebinding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flag word is checked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
