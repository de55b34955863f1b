/*
 * Binds a logo card item: three views found by id fill slots 1 to 3 of a four-slot array, the root
 * frame layout fills slot 0, and the constructor hands the card, image and linear layout to the
 * superclass. It has no variables, so a single dirty flag is its whole state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeCardView;

public class LogoBannerItemBinding extends CardBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.crdViewLogo, 1);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.linShaped, 2);
        sViewsWithIds.put(com.torritra.dartmouthfest.R.id.imgBanner, 3);
    }

    public long mDirtyFlags = -1L;

    public LogoBannerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LogoBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go card, image, layout, so the slots are passed as 1, 3, 2 rather than in id
        // order.
        super(bindingComponent, root, 0, (CustomThemeCardView) bindings[1], (ImageView) bindings[3],
                (LinearLayout) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first pass, which only clears it.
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
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
