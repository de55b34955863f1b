/*
 * Binds a feed-item layout: it finds fifteen id-tagged views under one root and passes them, cast
 * to their view types, to the parent binding's constructor. The static viewIdMap fixes which array
 * slot each view id lands in, and the private constructor must read those same slots. Construction
 * then tags the root with this binding and marks it dirty. The class declares no variables, so its
 * bind cycle only moves dirtyFlags from 1 after invalidateAll() back to 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class DorteRexItemBinding extends FeedItemBinding6 {

    /**
     * Shared by every instance and filled once by the static block; slot 0 is kept for the root,
     * so the ids take slots 1 to 15.
     */
    public static final SparseIntArray viewIdMap =
                                                   new SparseIntArray();
    /**
     * All bits set until the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rlVBView, 1);
        viewIdMap.put(R.id.relDorteRexBanner, 2);
        viewIdMap.put(R.id.ivDorteRexBanner, 3);
        viewIdMap.put(R.id.tvSponsorCategory, 4);
        viewIdMap.put(R.id.lvViewMore, 5);
        viewIdMap.put(R.id.ivViewMore, 6);
        viewIdMap.put(R.id.lvLogo, 7);
        viewIdMap.put(R.id.relDorteRexSponsorImage, 8);
        viewIdMap.put(R.id.emptyProfileLogo, 9);
        viewIdMap.put(R.id.llSponsor, 10);
        viewIdMap.put(R.id.tvSponsorName, 11);
        viewIdMap.put(R.id.ivLive, 12);
        viewIdMap.put(R.id.lvUsers, 13);
        viewIdMap.put(R.id.rvActiveUser, 14);
        viewIdMap.put(R.id.tvUser, 15);
    }

    public DorteRexItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: the root plus fifteen mapped ids. The null argument means there
        // are no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)
    private DorteRexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[9] comes first. A wrong index may hand over the wrong view or throw
        // ClassCastException on the cast.
        super(bindingComponent, root, 0, (PorterShapeImageView) bindings[9], (AppCompatImageView) bindings[12],
                (CustomThemeImageView) bindings[6], (AppCompatImageView) bindings[3], (LinearLayout) bindings[10],
                (CustomThemeCardView) bindings[7], (LinearLayout) bindings[13], (CustomThemeLinearLayout) bindings[5],
                (RelativeLayout) bindings[2], (AppCompatImageView) bindings[8], (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[1], (RecyclerView) bindings[14], (CustomThemeTextView) bindings[4],
                (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[15]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field and the root tag are set before a rebind is requested.
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                // Returns true until executeBindings() clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
