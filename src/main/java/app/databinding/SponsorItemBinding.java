/*
 * Binding for a sponsor card with a banner, category label, logo card, sponsor name, live
 * indicator and an active-users RecyclerView. mapBindings fills sixteen slots, the root plus
 * fifteen id-mapped views, and the private constructor casts every slot into ProfileCardBinding's
 * fields in that class's parameter order. Because the layout has no variables or expressions,
 * invalidateAll only marks dirtyFlags and schedules a pass, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SponsorItemBinding extends ProfileCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15 in this order; changing an id's slot means changing the
        // matching cast in the private constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relDorteRexBanner, 1);
        sViewsWithIds.put(R.id.relShaped, 2);
        sViewsWithIds.put(R.id.ivDorteRexBanner, 3);
        sViewsWithIds.put(R.id.tvSponsorCategory, 4);
        sViewsWithIds.put(R.id.lvViewMore, 5);
        sViewsWithIds.put(R.id.ivViewMore, 6);
        sViewsWithIds.put(R.id.lvLogo, 7);
        sViewsWithIds.put(R.id.relDorteRexSponsorImage, 8);
        sViewsWithIds.put(R.id.emptyProfileLogo, 9);
        sViewsWithIds.put(R.id.llSponsor, 10);
        sViewsWithIds.put(R.id.tvSponsorName, 11);
        sViewsWithIds.put(R.id.ivLive, 12);
        sViewsWithIds.put(R.id.lvUsers, 13);
        sViewsWithIds.put(R.id.rvActiveUser, 14);
        sViewsWithIds.put(R.id.tvUser, 15);
    }

    public long dirtyFlags = -1;

    public SponsorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SponsorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; the root RelativeLayout in
        // slot 0 is the twelfth view argument. A cast that does not match the inflated view's
        // class throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
                , (PorterShapeImageView) bindings[9]
                , (AppCompatImageView) bindings[12]
                , (CustomThemeImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[10]
                , (CustomThemeCardView) bindings[7]
                , (LinearLayout) bindings[13]
                , (CustomThemeLinearLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (AppCompatImageView) bindings[8]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[14]
                , (CustomThemeTextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                );

        // Clears the compiler tag on bottomLayout, then tags the root so
        // DataBindingUtil.getBinding(root) returns this object.
        bottomLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a pending pass until executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
