/*
 * Binds a product or service row of six slots to ShapeImageBinding. The public constructor lets
 * mapBindings fill the slots from VIEW_IDS. The private one casts slots 1 to 5 into the
 * superclass, clears the root's tag, stores itself on the root and marks itself dirty. Its only
 * state is one flag, guarded by the object lock and shared by invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ProductServiceItemBinding extends app.databinding.ShapeImageBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.llProductAndServiceBackground, 1);
        VIEW_IDS.put(R.id.ivProduct, 2);
        VIEW_IDS.put(R.id.tvProductName, 3);
        VIEW_IDS.put(R.id.tvProductDescription, 4);
        VIEW_IDS.put(R.id.ivMore, 5);
    }

    public ProductServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in VIEW_IDS.
        this(bindingComponent, root, ProductServiceItemBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS
    private ProductServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1 to 5 reach the superclass, starting with ivMore (5); slot 0 is used below
        // only to clear its tag.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[5],
                (CustomThemePorterShapeImageView) bindings[2], (CustomThemeRelativeLayout) bindings[1],
                (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether a rebind is pending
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
        // Returns false for every id, because nothing here can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
