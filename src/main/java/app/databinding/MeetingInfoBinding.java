package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding for the meeting info layout; hands the looked-up views to the ProfileDetailBinding3
 * constructor in the order that class expects.
 */
public class MeetingInfoBinding extends ProfileDetailBinding3 {

    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is left for
     * the root, so indexes here start at 1.
     */
    public static final SparseIntArray viewIdMap =
                                                   new SparseIntArray();
    /**
     * Starts at -1 so every bit is set before the constructor's first invalidateAll() call narrows it to a
     * single flag.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.relNotch, 1);
        viewIdMap.put(R.id.appBarLayout, 2);
        viewIdMap.put(R.id.imgUserProfile, 3);
        viewIdMap.put(R.id.txtUserName, 4);
        viewIdMap.put(R.id.txtDesignation, 5);
        viewIdMap.put(R.id.txtMeetingDate, 6);
        viewIdMap.put(R.id.tvMeetingStatus, 7);
        viewIdMap.put(R.id.txtMeetingTime, 8);
        viewIdMap.put(R.id.txtAbout, 9);
        viewIdMap.put(R.id.tvMeetingStartLabel, 10);
        viewIdMap.put(R.id.llMeetingTimer, 11);
        viewIdMap.put(R.id.tvHour, 12);
        viewIdMap.put(R.id.tvMin, 13);
        viewIdMap.put(R.id.tvSecond, 14);
        viewIdMap.put(R.id.llJoinMeeting, 15);
    }

    public MeetingInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 is the array size: one root slot plus the 15 ids in viewIdMap. Adding an id means
        // raising this count, or its index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)
    private MeetingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdMap; a wrong index hands the superclass a view of another
        // type and the cast throws ClassCastException. Slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0, (View) bindings[2], (LinearLayout) bindings[0],
                (CircularImageView) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[11],
                (RelativeLayout) bindings[1], (CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[10], (AppCompatTextView) bindings[7],
                (CustomThemeTextView) bindings[13], (CustomThemeTextView) bindings[14], (CustomThemeTextView) bindings[9],
                (CustomThemeTextView) bindings[5], (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[8],
                (CustomThemeTextView) bindings[4]);
        // Clears the tag on the root layout so it is not taken for a binding tag later.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, since this layout binds no variables.
                this.dirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind is not scheduled while holding the monitor.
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
            // Read under the same lock as the writes in invalidateAll() and executeBindings(), so a value set on one thread
            // is seen on another.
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
