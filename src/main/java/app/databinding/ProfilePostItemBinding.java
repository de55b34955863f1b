/*
 * Binds the header of a profile post item, which has no variables. The constructor scans the
 * layout into a six-slot array and passes the time text, more icon, user details row, name text,
 * profile picture and root layout to UserHeaderBinding. It then clears actionContainer's tag and
 * registers itself on the root. The other methods keep only a dirty flag, as executeBindings
 * writes no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class ProfilePostItemBinding extends UserHeaderBinding {

    public long mDirtyFlags = -1L;

    /**
     * profilePic through imgMore take slots 1 to 5, and slot 0 is the root RelativeLayout, so
     * mapBindings gets 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.profilePic, 1);
        viewIdMap.put(R.id.linUserDetails, 2);
        viewIdMap.put(R.id.profileName, 3);
        viewIdMap.put(R.id.feedTime, 4);
        viewIdMap.put(R.id.imgMore, 5);
    }

    public ProfilePostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ProfilePostItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The order follows UserHeaderBinding's constructor: feedTime at slot 4 goes first and the
        // root at slot 0 goes last.
        super(bindingComponent, root, 0
                ,(CustomThemeTextView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (LinearLayout) bindings[2],
                (CustomThemeTextView) bindings[3],
                (CircularImageView) bindings[1],
                (RelativeLayout) bindings[0]
        )
        ;
        actionContainer.setTag(null);
        // Lets DataBindingUtil.getBinding return this object from the root view.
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
