package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.dartmouthfest.R;

/**
 * Binding for the contest video item, holding both a VideoView and an exoplayer PlayerView plus
 * thumbnail and play icons.
 */
public class ContestVideoBinding extends VideoPlayerBinding4 {

    public static final SparseIntArray viewIdMap =
                                                   new SparseIntArray();
    /**
     * Set to all ones at first; the constructor's invalidateAll() call lowers it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.vvContestVideo, 1);
        viewIdMap.put(R.id.vvContestExoVideo, 2);
        viewIdMap.put(R.id.ivThumbnail, 3);
        viewIdMap.put(R.id.ivPlay, 4);
    }

    public ContestVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: root plus four ids. Slot 0 is the RelativeLayout root, passed on as
        // containerRelative.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)
    private ContestVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow viewIdMap: 4 play icon, 3 thumbnail, 2 PlayerView, 1 VideoView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3],
                (RelativeLayout) bindings[0], (PlayerView) bindings[2], (VideoView) bindings[1]);
        // containerRelative is the root from slot 0; its tag is cleared before the binding tag is
        // set on it.
        this.containerRelative.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since no variables are bound.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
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
