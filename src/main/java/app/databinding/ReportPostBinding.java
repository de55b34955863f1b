/*
 * Binding for a report sheet with four mapped views under a LinearLayout root and no data
 * variables. Construction maps the views, hands them to the superclass, tags the root and requests
 * a rebind that only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;

public class ReportPostBinding extends ListProgressBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.relNotch, 1);
        VIEW_IDS.put(R.id.rvReportOptions, 2);
        VIEW_IDS.put(R.id.edtOther, 3);
        VIEW_IDS.put(R.id.tvPost, 4);
    }

    public long dirtyFlags = -1l;

    public ReportPostBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the ids take 1 to 4 and slot 0 holds the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Takes the views found once by mapBindings.
    private ReportPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order edtOther, relNotch, rvReportOptions, tvPost differs from slot order, so the
        // indices read are 3, 1, 2, 4. A cast that disagrees with the layout throws at
        // construction.
        super(bindingComponent, root, 0, (CustomEditTextWithCounter) bindings[3],
                (RelativeLayout) bindings[1],
                (ShimmerRecyclerView) bindings[2],
                (ProgressButton) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0x0L;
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
