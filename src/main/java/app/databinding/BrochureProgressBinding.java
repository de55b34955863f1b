/*
 * Binds a brochure progress layout that has no variables. The public constructor scans the
 * inflated tree once into a five-slot array, takes the icon, container, progress bar and value
 * text from the slots given in viewIdMap, and hands them to ThemedCardBinding. The dirty flag only
 * records that a rebind was requested, since executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class BrochureProgressBinding extends ThemedCardBinding {

    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the scanned array holds the root LinearLayout, so ids start at 1. mapBindings is
     * sized 5 so that the highest slot, 4, fits.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rlWeldeTecBroucherProgress, 1);
        viewIdMap.put(R.id.ivDocType, 2);
        viewIdMap.put(R.id.tvProgress, 3);
        viewIdMap.put(R.id.tvProgressValue, 4);
    }

    public BrochureProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private BrochureProgressBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Views go in the super constructor's order, not slot order, so slot 2 (ImageView) comes
        // before slot 1 (RelativeLayout). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (ProgressBar) bindings[3],
                (AppCompatTextView) bindings[4]
        )
        ;
        ((LinearLayout) bindings[0]).setTag(null);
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
