/*
 * Concrete binding for a CustomThemeRelativeLayout root. Its five child views are found by ID
 * through viewIndexes into slots 1 to 5: a RecyclerView, a LinearLayout, an ImageView, a
 * FrameLayout and a CustomThemeLinearLayout. The private constructor passes them to
 * ProductAndServiceBinding, clears the root's tag and registers itself on the root. With no
 * variables, the only state is dirtyFlags, which invalidateAll sets to 1, executeBindings clears
 * and hasPendingBindings reads under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ProductServicesBinding extends ProductAndServiceBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    public ProductServicesBinding(DataBindingComponent component, View view) {
        // Six slots: the root at slot 0 and five views mapped by ID; there are no includes.
        this(component, view, mapBindings(component, view, 6, null, viewIndexes));
    }

    private ProductServicesBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order; 1, 4, 3, 5, 2 must
        // stay aligned with ProductAndServiceBinding.
        super(component, view, 0
                , (RecyclerView) bindings[1]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[3]
                , (CustomThemeLinearLayout) bindings[5]
                , (LinearLayout) bindings[2]);
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding can find this binding from
        // the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the binding dirty, since no local fields are tracked.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        // Each slot must match the cast used in the constructor; for example R.id.frSaveChanges
        // goes to slot 4 and becomes the FrameLayout passed second to the superclass.
        viewIndexes.put(R.id.ProductAndServicesRecyclerView, 1);
        viewIndexes.put(R.id.lnEmptyImage, 2);
        viewIndexes.put(R.id.ivEmptyImage, 3);
        viewIndexes.put(R.id.frSaveChanges, 4);
        viewIndexes.put(R.id.llAddProduct, 5);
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
