/*
 * Binds a room card item: a banner image, a logo inside a card, a frame view, and title and date
 * texts. The id table places nine views in slots 1 to 9, and the public constructor fills a
 * 10-slot array from the root. The private constructor passes that array's views to the superclass
 * in that class's parameter order. With no variables, observed fields or included layouts, binding
 * reduces to setting and clearing one dirty bit under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class RoomItemBinding5 extends AbstractCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardRoomMain, 1);
        sViewsWithIds.put(R.id.linShaped, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.crdViewLogo, 4);
        sViewsWithIds.put(R.id.linLogo, 5);
        sViewsWithIds.put(R.id.imgLogo, 6);
        sViewsWithIds.put(R.id.frmIsCoded, 7);
        sViewsWithIds.put(R.id.txtRoomTitle, 8);
        sViewsWithIds.put(R.id.txtRoomDate, 9);
    }

    public RoomItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Passing null for includes tells mapBindings that this layout embeds no other binding
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RoomItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 1 goes first, but slot 3 comes after slots
        // 4 and 7.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeCardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[7]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[9]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[8]
        );
        ((com.torritra.theme.views.CustomThemeFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Zero local fields are passed to super, so the only rebind bit is 0x1; any nonzero
            // value means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
