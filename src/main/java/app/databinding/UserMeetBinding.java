/*
 * Binds the user-meet screen's root, its top rows, a nested scroll container and a RecyclerView to
 * ListPageBinding's fields. mapBindings uses viewIds to place each child in its slot. The
 * constructor passes the views on together with the root from slot 0, tags the root with this
 * binding and marks it dirty. After construction the class only tracks dirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads under one lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;

public class UserMeetBinding extends ListPageBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relNotch, 1);
        viewIds.put(R.id.llTop, 2);
        viewIds.put(R.id.llMeetTop, 3);
        viewIds.put(R.id.rlTop, 4);
        viewIds.put(R.id.bottomSheetNestedScroll, 5);
        viewIds.put(R.id.rvUserMeet, 6);
    }

    public long dirtyFlags;

    public UserMeetBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six mapped children at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private UserMeetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 0, the root itself, cast to LinearLayout, so the layout's
        // root must be a LinearLayout or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
                (NestedScrollView) bindings[5], (LinearLayout) bindings[3],
                (LinearLayout) bindings[2], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[4], (RecyclerView) bindings[6]);
        dirtyFlags = -1;
        // leftLayout was assigned from slot 0 by the superclass, so it refers to the same root
        // view. Its tag is cleared, while the binding itself is tagged onto root on the next line.
        leftLayout.setTag(null);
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
