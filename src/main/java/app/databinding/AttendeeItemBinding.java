/*
 * Binds an attendee row of 22 view slots to the typed fields of ProfileCardBinding5. The public
 * constructor has mapBindings fill an array using the id-to-slot table in VIEW_IDS. The private
 * constructor casts each slot, passes the views to the superclass, tags the root and marks the
 * binding dirty. No variables are bound, so one lock-guarded flag is the only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class AttendeeItemBinding extends app.databinding.ProfileCardBinding5 {

    /**
     * Filled once in the static block with slots 1 to 21; slot 0 is left for the root view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The -1 start value never lasts, because the constructor's invalidateAll overwrites it with
     * 1.
     */
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.relMain, 1);
        VIEW_IDS.put(R.id.linMain, 2);
        VIEW_IDS.put(R.id.imgProfile, 3);
        VIEW_IDS.put(R.id.llView, 4);
        VIEW_IDS.put(R.id.txtUserName, 5);
        VIEW_IDS.put(R.id.txtDesignation, 6);
        VIEW_IDS.put(R.id.linAttendeeOptions, 7);
        VIEW_IDS.put(R.id.imgVideoMute, 8);
        VIEW_IDS.put(R.id.imgPin, 9);
        VIEW_IDS.put(R.id.frmAudioIndication1, 10);
        VIEW_IDS.put(R.id.imgAudioMute, 11);
        VIEW_IDS.put(R.id.tvBanUnBan, 12);
        VIEW_IDS.put(R.id.linModeraterOptions, 13);
        VIEW_IDS.put(R.id.imgRaiseHand, 14);
        VIEW_IDS.put(R.id.frmAudioIndication, 15);
        VIEW_IDS.put(R.id.imgMore, 16);
        VIEW_IDS.put(R.id.linRaiseHandOptions, 17);
        VIEW_IDS.put(R.id.imgRaiseHandReject, 18);
        VIEW_IDS.put(R.id.imgRaiseHandAccept, 19);
        VIEW_IDS.put(R.id.frmChat, 20);
        VIEW_IDS.put(R.id.imgChat, 21);
    }

    public AttendeeItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 22 is slot 0 plus the 21 slots in VIEW_IDS; imgChat at index 21 needs a
        // length of at least 22.
        this(bindingComponent, root, AttendeeItemBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS
    private AttendeeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[15]
        // (frmAudioIndication) comes first and bindings[5] (txtUserName) comes last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[15], (FrameLayout) bindings[10],
                (CustomThemeFrameLayout) bindings[20], (ImageView) bindings[11], (CustomThemeImageView) bindings[21],
                (CustomThemeImageView) bindings[16], (ImageView) bindings[9], (CircularImageView) bindings[3],
                (CustomThemeImageView) bindings[14], (CustomThemeImageView) bindings[19],
                (CustomThemeImageView) bindings[18], (ImageView) bindings[8], (LinearLayout) bindings[7],
                (LinearLayout) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[17],
                (LinearLayout) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[12],
                (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can later be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist; any non-zero value makes
                // hasPendingBindings answer true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written here; clearing the flag is the whole effect.
            mDirtyFlags = 0;
        }
    }

    // Reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }
}
