/*
 * Binds a user header row with no variables. The constructor scans the layout into a four-slot
 * array and passes the profile picture and the two text views to CircularUserBinding. It then
 * clears the root's layout tag and registers itself on the root view. Afterwards only a dirty flag
 * is kept, since executeBindings writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class UserHeaderBinding2 extends CircularUserBinding {

    public long mDirtyFlags = -1L;

    /**
     * profilePic, tvUserName and tvDesignationOrganization take slots 1 to 3, and slot 0 is the
     * root RelativeLayout, hence the count of 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.profilePic, 1);
        viewIdMap.put(R.id.tvUserName, 2);
        viewIdMap.put(R.id.tvDesignationOrganization, 3);
    }

    public UserHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private UserHeaderBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // CircularUserBinding takes the designation text (slot 3) before the user name (slot 2),
        // so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root, 0
                ,(CircularImageView) bindings[1],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[2]
        )
        ;
        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            return mDirtyFlags != 0x0L;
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
