/*
 * Binds an attendee profile row: a round profile image, name and designation texts, a bookmark
 * icon, and an options row with chat and set-meeting buttons. The views are collected by id into
 * nine slots and passed to the parent binding. The class keeps only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class UserProfileBinding2 extends AbstractAttendeeProfileBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the RelativeLayout root, and the ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtDesignation, 4);
        sViewsWithIds.put(R.id.linUserMeetOptions, 5);
        sViewsWithIds.put(R.id.lvChat, 6);
        sViewsWithIds.put(R.id.llSetMeeting, 7);
        sViewsWithIds.put(R.id.ivBookmark, 8);
    }
    public long mDirtyFlags = -1L;

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent's parameter order differs from slot order: the profile image in slot 2 goes
        // first and the user name text in slot 3 goes last.
        super(bindingComponent, root, 0,
                (CircularImageView) bindings[2],
                (CustomThemeImageView) bindings[8],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[5],
                (CustomThemeLinearLayout) bindings[7],
                (CustomThemeLinearLayout) bindings[6],
                (CustomThemeTextView) bindings[4],
                (CustomThemeTextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending from construction until the first executeBindings, because invalidateAll
        // sets the flag to 0x1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
