/*
 * Binds a feed item's user row inside a RelativeLayout root and hands the views to
 * UserCardBinding2. The row holds a profile picture, a details layout with name and time, and a
 * more icon. A lock-guarded dirty flag tracks rebinding, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class FeedItemBinding4 extends UserCardBinding2 {

    //region Variable Declaration
    public static final SparseIntArray sIncludes;

    public long mDirtyFlags = -1;
    //endregion

    //region Constructor
    static {

        // This map is passed where mapBindings expects view ids, with the includes argument null,
        // so it assigns the five views to slots 1 to 5.
        sIncludes = new SparseIntArray();
        sIncludes.put(R.id.profilePic, 1);
        sIncludes.put(R.id.linUserDetails, 2);
        sIncludes.put(R.id.profileName, 3);
        sIncludes.put(R.id.feedTime, 4);
        sIncludes.put(R.id.imgMore, 5);
    }

    public FeedItemBinding4(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sIncludes));
    }

    // bindings holds the views at the indexes set up in the static block
    private FeedItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The arguments go in slot order 4, 5, 2, 3, 1, 0, matching
        // UserCardBinding2's parameter order rather than the map's.
        super(bindingComponent, root, 0,
                (CustomThemeTextView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (LinearLayout) bindings[2],
                (CustomThemeTextView) bindings[3],
                (CircularImageView) bindings[1],
                (RelativeLayout) bindings[0]);
        this.rlUserList.setTag(null);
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
            // 1L is bit 0, which is free because there are no local fields.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so the flag word alone decides.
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
