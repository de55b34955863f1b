/*
 * Binds a product card layout. mapBindings fills a 4-slot array from the root through the id map
 * below. The private constructor casts the card, image and relative container and passes them to
 * ImageCardBinding. There are no variables or observed fields, so the dirty flag only tracks
 * whether the initial binding pass has run. Construction schedules that pass, and executeBindings
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;

public class ProductCardBinding extends ImageCardBinding {

    /**
     * View id to slot; slot 0 holds the root RelativeLayout, so the three mapped views use slots 1
     * to 3.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ProductCardMain, 1);
        sViewIds.put(R.id.relProductAndServices, 2);
        sViewIds.put(R.id.ivProductAndServices, 3);
    }

    /**
     * All bits set means pending until executeBindings resets the flag.
     */
    public long dirtyFlags = -1;


    public ProductCardBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Four slots are the root plus three mapped views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomThemeCardView) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag( null);
        // Registers this binding on the root view so it can later be looked up from it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing other than a full rebind can be requested.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
