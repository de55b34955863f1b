/*
 * Concrete binding for a people list. The root is a NestedScrollView holding a shimmer recycler
 * and an empty-state container with an image. The constructor finds these views by id, passes them
 * to ShimmerContentBinding, tags the root with this binding and requests a first rebind. No
 * variables are bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class PeopleListBinding extends ShimmerContentBinding {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Three ids take slots 1 to 3 of a four-slot array, and slot 0 is the root
        // NestedScrollView.
        viewIdsMap.put(R.id.peopleRecyclerView, 1);
        viewIdsMap.put(R.id.lnEmptyImage, 2);
        viewIdsMap.put(R.id.ivEmptyImage, 3);
    }

    public long dirtyFlags = -1L;

    public PeopleListBinding(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 4, null, viewIdsMap));
    }

    private PeopleListBinding(DataBindingComponent dependencies, View view, Object[] bindings) {
        // Arguments follow ShimmerContentBinding's order: slot 3 is the image, slot 2 the empty
        // container, slot 0 the root and slot 1 the recycler.
        super(
                dependencies,
                view,
                0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (NestedScrollView) bindings[0],
                (ShimmerRecyclerView) bindings[1]
        );
        // Clears the marker tag that let mapBindings locate this view, leaving the plain tag free.
        scrollView.setTag(null);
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
        return false;
    }
}
