/*
 * Binds a card item rooted in a RelativeLayout: mapBindings fills 20 slots, the root at 0 and
 * nineteen views found by id at 1 to 19, and the constructor passes them to ProfileCardBinding2 in
 * that class's own parameter order. The views include frames, plain and circular image views, a
 * LottieAnimationView and two text views. No variables or observable fields are bound, so one
 * dirty bit is the whole state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class RoomItemBinding extends ProfileCardBinding2  {

    public static final SparseIntArray viewsWithIds;

    static {
        // Each id fixes the array slot mapBindings uses; slot 0, the root, has no entry and is
        // found through its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardRoomItem, 1);
        viewsWithIds.put(R.id.relsingleUser, 2);
        viewsWithIds.put(R.id.relNameWithAudioIncation, 3);
        viewsWithIds.put(R.id.frmAudioIndication, 4);
        viewsWithIds.put(R.id.speakingWaveAnimationView, 5);
        viewsWithIds.put(R.id.indicator, 6);
        viewsWithIds.put(R.id.txtUserName, 7);
        viewsWithIds.put(R.id.linMore, 8);
        viewsWithIds.put(R.id.imgMore, 9);
        viewsWithIds.put(R.id.imgRaiseHand, 10);
        viewsWithIds.put(R.id.imgRemoveUser, 11);
        viewsWithIds.put(R.id.frmPin, 12);
        viewsWithIds.put(R.id.frmRaiseHand, 13);
        viewsWithIds.put(R.id.imgProfileCircle, 14);
        viewsWithIds.put(R.id.imgProfile, 15);
        viewsWithIds.put(R.id.relMultipleUsers, 16);
        viewsWithIds.put(R.id.imgUserOne, 17);
        viewsWithIds.put(R.id.imgUserTwo, 18);
        viewsWithIds.put(R.id.txtPeopleCount, 19);
    }

    public long dirtyFlags = -1L;

    public RoomItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewsWithIds));
    }

    private RoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the first is slot 1 and the root
        // at slot 0 comes sixteenth. Each cast must match the layout's view type or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[9]
                , (PorterShapeImageView) bindings[15]
                , (CircularImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (CircularImageView) bindings[17]
                , (CircularImageView) bindings[18]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[16]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[7]
        );
        // Clears the lookup tag mapBindings relied on; slot 0 is the only slot without an id
        // entry.
        this.relativeTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, the sole flag given a local field count of 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; nothing is written to the views.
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
