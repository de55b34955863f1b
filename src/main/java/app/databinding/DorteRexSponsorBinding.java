package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding for a sponsor booth card; same view ids as DorteRexItemBinding but without the
 * banner wrapper, the sponsor row and the user list.
 */
public class DorteRexSponsorBinding extends ImageCardBinding2 {

    public static final SparseIntArray viewIdMap =
                                                   new SparseIntArray();
    /**
     * All ones at first, narrowed by the constructor's invalidateAll() call.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rlVBView, 1);
        viewIdMap.put(R.id.ivDorteRexBanner, 2);
        viewIdMap.put(R.id.tvSponsorCategory, 3);
        viewIdMap.put(R.id.lvViewMore, 4);
        viewIdMap.put(R.id.ivViewMore, 5);
        viewIdMap.put(R.id.lvLogo, 6);
        viewIdMap.put(R.id.relDorteRexSponsorImage, 7);
        viewIdMap.put(R.id.emptyProfileLogo, 8);
        viewIdMap.put(R.id.tvSponsorName, 9);
        viewIdMap.put(R.id.ivLive, 10);
    }

    public DorteRexSponsorBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten ids. The indexes differ from DorteRexItemBinding, so the
        // two classes' index lists cannot be shared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)
    private DorteRexSponsorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are both RelativeLayouts, as are the AppCompatImageViews at 2, 7 and 10,
        // so a swap among them would still pass the cast and bind the wrong view.
        super(bindingComponent, root, 0, (PorterShapeImageView) bindings[8], (AppCompatImageView) bindings[10],
                (CustomThemeImageView) bindings[5], (AppCompatImageView) bindings[2], (CustomThemeCardView) bindings[6],
                (CustomThemeLinearLayout) bindings[4], (AppCompatImageView) bindings[7], (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[1], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[9]);
        // Clears the tag on the logo card at slot 6; the root gets the binding tag next.
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 marks a pending rebind.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
