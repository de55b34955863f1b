/*
 * Concrete binding for a profile row with a LinearLayout root, a circular picture and three text
 * views for user name, message and post time. The constructor maps the tree into five slots,
 * passes the views to ThemedCardBinding, registers itself on the root and marks itself dirty. No
 * variables are declared, so the dirty-flag methods only set, clear and report one flag under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class ProfileItemBinding4 extends ThemedCardBinding  {

    /**
     * Slot numbers: picture 1, user name 2, message 3, post time 4.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Set to 1 by the constructor's invalidateAll right after the initializer runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.profilePic, 1);
        sViewIds.put(R.id.tvUserName, 2);
        sViewIds.put(R.id.tvMessage, 3);
        sViewIds.put(R.id.tvPostTime, 4);
    }

    public ProfileItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ProfileItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ThemedCardBinding takes picture, message, post time and user name in that order, so the
        // slots are passed as 1, 3, 4, 2. The three text views share a type, so a wrong index
        // would still compile.
        super(bindingComponent, root, 0,  (CircularImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the dataBinding key.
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
