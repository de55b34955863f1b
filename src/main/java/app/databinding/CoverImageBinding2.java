/*
 * Concrete binding for a cover-image card. It finds the card's views by id in an inflated tree,
 * passes them to RoundImageCardBinding, and tracks whether a rebind is pending. The layout
 * declares no variables or observed fields, so after the constructor calls invalidateAll and
 * requestRebind, the scheduled executeBindings only marks the binding clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class CoverImageBinding2 extends RoundImageCardBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * ids start at 1, and the largest index, 6, fits the array size of 7 passed below.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.relMain, 1);
        viewIdsMap.put(R.id.rel_img_cover, 2);
        viewIdsMap.put(R.id.img_cover, 3);
        viewIdsMap.put(R.id.imgTick, 4);
        viewIdsMap.put(R.id.rlAddImage, 5);
        viewIdsMap.put(R.id.img_add_cover_image, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1. Any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public CoverImageBinding2(DataBindingComponent dependencies, View view) {
        this(dependencies, view, ViewDataBinding.mapBindings(dependencies, view, 7, null, viewIdsMap));
    }

    private CoverImageBinding2(DataBindingComponent dependencies, View view, Object[] bindings) {
        // Arguments follow RoundImageCardBinding's parameter order, not slot order. For example,
        // img_cover maps to 3, so bindings[3] is cast to RoundishImageView.
        super(
                dependencies,
                view,
                0,
                (CustomThemeImageView) bindings[6],
                (RoundishImageView) bindings[3],
                (CustomThemeImageView) bindings[4],
                (RelativeLayout) bindings[2],
                (CustomThemeCardView) bindings[1],
                (CustomThemeRelativeLayout) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // With no variables to copy into views, a rebind only resets the flag.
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
