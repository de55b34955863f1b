/*
 * Binds the room-joining screen. A NestedScrollView root holds a bottom sheet with a room banner,
 * logo, name, date, host list, description and submit button, plus a coded screen with a room code
 * field and a join button. The public constructor lets mapBindings fill 29 slots from the view
 * tree using viewIds, and the private constructor casts every slot to the superclass fields. No
 * variables or observed fields exist, so the only state is dirtyFlags. It is guarded by the
 * instance lock and set to 1 by invalidateAll and to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class RoomJoinBinding extends SessionDetailBinding
{
    /**
     * Assigns slots 1 to 28; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Stays -1 until the constructor's invalidateAll runs; any nonzero value means pending.
     */
    public long dirtyFlags = -1L;

    public RoomJoinBinding(DataBindingComponent bindingComponent, View contentView) {
        // 29 slots: the root plus the 28 ids in viewIds, with no includes.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 29, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private RoomJoinBinding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // Slots 22 and 28 are the two ProgressButtons and slot 27 is the code field. Each cast
        // must match the view type inflated under that id, or a ClassCastException is thrown here.
        super(bindingComponent, contentView, 0, ((LinearLayout) bindings[1]), ((NestedScrollView) bindings[0]), ((CardView) bindings[12]), ((CardView) bindings[5]), ((ConstraintLayout) bindings[8]), ((CustomThemeEditText) bindings[27]), ((ImageView) bindings[14]), ((View) bindings[10]), ((PorterShapeImageView) bindings[11]), ((CustomThemeLinearLayout) bindings[23]), ((LinearLayout) bindings[17]), ((LinearLayout) bindings[3]), ((RelativeLayout) bindings[7]), ((RelativeLayout) bindings[6]), ((CustomThemeLinearLayout) bindings[13]), ((RelativeLayout) bindings[2]), ((RelativeLayout) bindings[4]), ((RelativeLayout) bindings[9]), ((RecyclerView) bindings[19]), ((CustomThemeTextView) bindings[16]), ((CustomThemeTextView) bindings[26]), ((CustomThemeTextView) bindings[21]), ((CustomThemeTextView) bindings[20]), ((ProgressButton) bindings[28]), ((CustomThemeTextView) bindings[15]), ((ProgressButton) bindings[22]), ((CustomThemeTextView) bindings[24]), ((CustomThemeTextView) bindings[25]), ((CustomThemeDividerLine) bindings[18]));
        // Clears the layout marker tag that mapBindings read during mapping.
        scrollContainer.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        contentView.setTag(R.id.dataBinding, this);
        // Forces the first full bind: the flag is set to dirty and requestRebind() schedules the rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Runs under the lock so it can't interleave with invalidateAll() or hasPendingBindings().
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial -1.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        viewIds.put(R.id.bottom_sheet_drawer, 1);
        viewIds.put(R.id.relNotch, 2);
        viewIds.put(R.id.linJoinRoomScreen, 3);
        viewIds.put(R.id.relRoomBanner, 4);
        viewIds.put(R.id.cardRoomBannner, 5);
        viewIds.put(R.id.relBannerShape, 6);
        viewIds.put(R.id.profileLayout, 7);
        viewIds.put(R.id.constraintLayout, 8);
        viewIds.put(R.id.relShadowLayout, 9);
        viewIds.put(R.id.imgProfileBg, 10);
        viewIds.put(R.id.imgRoom, 11);
        viewIds.put(R.id.cardLogo, 12);
        viewIds.put(R.id.relCircle, 13);
        viewIds.put(R.id.imgLogo, 14);
        viewIds.put(R.id.txtRoomName, 15);
        viewIds.put(R.id.txtDate, 16);
        viewIds.put(R.id.linHosts, 17);
        viewIds.put(R.id.viewHostTopDivider, 18);
        viewIds.put(R.id.rvHosts, 19);
        viewIds.put(R.id.txtHost, 20);
        viewIds.put(R.id.txtDescription, 21);
        viewIds.put(R.id.txtSubmit, 22);
        viewIds.put(R.id.linCodedScreen, 23);
        viewIds.put(R.id.txtTitle, 24);
        viewIds.put(R.id.txtTitleWithRoomName, 25);
        viewIds.put(R.id.txtDesc, 26);
        viewIds.put(R.id.edtRoomCode, 27);
        viewIds.put(R.id.txtJoinRoom, 28);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }
}
