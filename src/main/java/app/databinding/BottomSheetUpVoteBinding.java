/*
 * Binds a bottom sheet layout of six id-mapped views plus its root linear layout, with no
 * variables or observed fields. mapBindings fills a seven-slot array, the constructor passes every
 * slot to the superclass, and a single dirty flag tracks whether a binding pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;

public class BottomSheetUpVoteBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.llUpVotedTop, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 5);
        sViewsWithIds.put(R.id.rvUpVote, 6);
    }

    public long mDirtyFlags = -1L;

    public BottomSheetUpVoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BottomSheetUpVoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is both handed to the superclass and has its tag cleared, since it is
        // not in sViewsWithIds and so was mapped by tag.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (NestedScrollView) bindings[5],
                (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[4], (RecyclerView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass whose executeBindings only clears the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
