/*
 * Binds a room card layout to the fields declared in CardItemBinding4, with no data variables. Its
 * id table places nine views in slots 1 to 9 of a 10-entry array that mapBindings fills from the
 * root. The private constructor casts those slots into the superclass, clears the tag on the slot
 * 0 frame layout, tags the root with this binding and marks it dirty. The dirty flag is only set
 * and cleared, because executeBindings has no view updates to make.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class RoomItemBinding4 extends CardItemBinding4 {

    /**
     * Gives each id a slot from 1 to 9; slot 0 is not listed and holds the frame layout whose tag
     * the constructor clears.
     */
    public static final android.util.SparseIntArray viewsWithIds;

    /**
     * Starts at -1 and becomes 0x1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cardRoomMain, 1);
        viewsWithIds.put(R.id.linShaped, 2);
        viewsWithIds.put(R.id.imgBanner, 3);
        viewsWithIds.put(R.id.crdViewLogo, 4);
        viewsWithIds.put(R.id.linLogo, 5);
        viewsWithIds.put(R.id.imgLogo, 6);
        viewsWithIds.put(R.id.frmIsCoded, 7);
        viewsWithIds.put(R.id.txtRoomTitle, 8);
        viewsWithIds.put(R.id.txtRoomDate, 9);
    }

    public RoomItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No include table is needed, so null is passed; 10 is one more than the highest slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private RoomItemBinding4(androidx.databinding.DataBindingComponent bindingComponent,
                             android.view.View root, Object[] includedLayouts) {
        // Zero local fields, so nothing is observed. Casts follow the superclass parameter order,
        // for example slot 1 (cardRoomMain) first and slot 4 (crdViewLogo) second.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeCardView) includedLayouts[1]
                , (androidx.cardview.widget.CardView) includedLayouts[4]
                , (com.torritra.theme.views.CustomThemeFrameLayout) includedLayouts[7]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) includedLayouts[3]
                , (android.widget.ImageView) includedLayouts[6]
                , (com.torritra.theme.views.CustomThemeLinearLayout) includedLayouts[5]
                , (android.widget.LinearLayout) includedLayouts[2]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[9]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[8]);
        ((com.torritra.theme.views.CustomThemeFrameLayout) includedLayouts[0]).setTag(null);
        // Lets this binding be found later from the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1, the only flag, so hasPendingBindings reports true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no variables there is nothing to push to the views.
            this.dirtyFlags = 0;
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
