/*
 * Concrete binding for a screen holding one shimmer list of files inside a root LinearLayout. The
 * constructor finds the list by id, passes it to AbstractShimmerListBinding and schedules a first
 * rebind. With no variables or observed fields, the binding's only state is the pending-rebind
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class FilesListBinding extends AbstractShimmerListBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // The list gets slot 1 of a two-slot array, and slot 0 is the root LinearLayout.
        viewIdsMap.put(R.id.rvFilesAndDocuments, 1);
    }

    public long dirtyFlags = -1L;

    public FilesListBinding(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 2, null, viewIdsMap));
    }

    private FilesListBinding(DataBindingComponent dependencies, View view, Object[] bindings) {
        super(
                dependencies,
                view,
                0,
                (ShimmerRecyclerView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks a full rebind and, through requestRebind, schedules executeBindings.
        // hasPendingBindings stays true until that runs.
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
