/*
 * Binds a card layout held in a NestedScrollView: mapBindings fills 14 slots, the scroll view at 0
 * and thirteen views found by id at 1 to 13, and the constructor hands them to RecyclerCardBinding
 * in that class's parameter order. Nothing is bound from variables or observable fields, so the
 * only state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class LoungeRoomBinding extends RecyclerCardBinding  {

    public static final SparseIntArray viewsWithIds;

    static {
        // Each id's slot fixes its array index; slot 0 has no entry, so mapBindings finds the root
        // through its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardRoomMain, 1);
        viewsWithIds.put(R.id.relMainBorder, 2);
        viewsWithIds.put(R.id.crdExhibitor, 3);
        viewsWithIds.put(R.id.relCircle, 4);
        viewsWithIds.put(R.id.imgExhibitorLogo, 5);
        viewsWithIds.put(R.id.txtRoomName, 6);
        viewsWithIds.put(R.id.txtStartsAt, 7);
        viewsWithIds.put(R.id.imgProfileBg, 8);
        viewsWithIds.put(R.id.imgRoom, 9);
        viewsWithIds.put(R.id.tvOpen, 10);
        viewsWithIds.put(R.id.linHosts, 11);
        viewsWithIds.put(R.id.rvHosts, 12);
        viewsWithIds.put(R.id.txtLoungeTableDesc, 13);
    }

    public long dirtyFlags = -1L;

    public LoungeRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private LoungeRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order, not slot order, and each cast must match the view
        // type in the layout or construction throws ClassCastException; slot 8, imgProfileBg, is
        // taken as a plain View.
        super(bindingComponent, root, 0
                , (CustomThemeCardView) bindings[1]
                , (CardView) bindings[3]
                , (ImageView) bindings[5]
                , (View) bindings[8]
                , (PorterShapeImageView) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[4]
                , (CustomThemeLinearLayout) bindings[2]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[10]
                , (CustomThemeTextView) bindings[13]
                , (CustomThemeTextView) bindings[6]
                , (CustomThemeTextView) bindings[7]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 1 sets bit 0; with a local field count of 0 there are no field bits below it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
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
