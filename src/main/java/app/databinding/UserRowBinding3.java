/*
 * Binds a user row with a profile picture, a name and designation, and an action container holding
 * three icon views. The id table puts seven views in slots 1 to 7, and the public constructor
 * fills an 8-slot array. The private constructor passes the views to the superclass in its
 * parameter order before marking the binding dirty. Rebinding sets no view values; the methods
 * only set, clear and test one dirty bit under a lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class UserRowBinding3 extends ProfileHeaderBinding8 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvDesignation, 3);
        sViewsWithIds.put(R.id.llActionContainer, 4);
        sViewsWithIds.put(R.id.ivChat, 5);
        sViewsWithIds.put(R.id.ivBookmark, 6);
        sViewsWithIds.put(R.id.ivNotes, 7);
    }


    public UserRowBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UserRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three icons go first in slot order 6, 5, 7, so each one lands by the superclass
        // parameter position, not by slot number.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.torritra.utils.CircularImageView) bindings[1]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[2]
        );
        ((com.torritra.theme.views.CustomThemeConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Clearing the flags to zero is what makes hasPendingBindings return false afterward.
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
        return false;
    }
}
