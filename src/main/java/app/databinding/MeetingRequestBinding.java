/*
 * Gives a meeting-request card view lookup with no variables. mapBindings fills 17 slots from the
 * id map. The private constructor passes all of them to UserProfileBinding in that class's
 * parameter order, clears mainLayout's tag and tags the root with this binding. One dirty-flag
 * word under the instance lock drives the cycle: the constructor's invalidateAll sets it to 1 and
 * executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class MeetingRequestBinding extends UserProfileBinding  {

    /**
     * The ids fill slots 1 to 16 and slot 0 holds the outer layout, which gives the count of 17
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rldate, 1);
        sViewsWithIds.put(R.id.tvMeetingDate, 2);
        sViewsWithIds.put(R.id.llMySchedule, 3);
        sViewsWithIds.put(R.id.rllist, 4);
        sViewsWithIds.put(R.id.ivTime, 5);
        sViewsWithIds.put(R.id.txtMeetingTime, 6);
        sViewsWithIds.put(R.id.tvMeetingStatus, 7);
        sViewsWithIds.put(R.id.imgUserProfile, 8);
        sViewsWithIds.put(R.id.txtUserName, 9);
        sViewsWithIds.put(R.id.txtDesignationAtOrganization, 10);
        sViewsWithIds.put(R.id.txtAbout, 11);
        sViewsWithIds.put(R.id.txtOnsiteLocation, 12);
        sViewsWithIds.put(R.id.llDecline, 13);
        sViewsWithIds.put(R.id.tvMeetingDecline, 14);
        sViewsWithIds.put(R.id.llAccept, 15);
        sViewsWithIds.put(R.id.tvMeetingAccept, 16);
    }
    public long mDirtyFlags = -1L;

    public MeetingRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private MeetingRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. R.id.imgUserProfile is in slot 8 but is the first
        // view argument, and R.id.rldate in slot 1 is the seventh. Reordering this list breaks the
        // superclass field mapping.
        super(bindingComponent, root, 0
            , (com.torritra.utils.CircularImageView) bindings[8]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[16]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[2]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[11]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[12]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[9]
            );
        // mainLayout gets its value inside super(), so clearing its tag has to follow that call.
        this.mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and asks for a rebind, so the first frame finds pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Shares the instance lock with invalidateAll and hasPendingBindings, so the flag is
            // never read mid-write.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
