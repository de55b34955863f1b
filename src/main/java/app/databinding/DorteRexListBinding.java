/*
 * Binds a refreshable list layout: a SwipeRefreshLayout around a ShimmerRecyclerView, plus an
 * empty-state LinearLayout and ImageView, all handed to ShimmerListBinding2. The public
 * constructor maps views into a five-slot array, and the private one casts them and passes them
 * up. It then tags the view with this binding and requests a first rebind, which only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class DorteRexListBinding extends ShimmerListBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.swipeToRefresh, 1);
        viewIdMap.put(R.id.dorteRexRecyclerView, 2);
        viewIdMap.put(R.id.lnEmptyImage, 3);
        viewIdMap.put(R.id.ivEmptyImage, 4);
    }

    public long dirtyFlags = -1L;

    public DorteRexListBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 5, null, viewIdMap));
    }

    private DorteRexListBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: the empty-state
        // image (slot 4) goes first and the recycler view (slot 2) goes last.
        super(root, view, 0, (ImageView) bindings[4], (LinearLayout) bindings[3], (SwipeRefreshLayout) bindings[1], (ShimmerRecyclerView) bindings[2]);
        RelativeLayout view2 = (RelativeLayout) bindings[0];
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so no variable id is accepted. With a local field count of 0,
        // onFieldChange likewise never reports a change.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
