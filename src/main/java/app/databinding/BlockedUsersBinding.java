/*
 * Binds the blocked-users screen layout to the views its superclass exposes. The public
 * constructor maps the inflated view tree into an array, and the private constructor hands those
 * views to the superclass. The binding declares no variables and observes no fields, so its only
 * state is a dirty flag. invalidateAll() sets that flag, executeBindings() clears it and
 * hasPendingBindings() reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class BlockedUsersBinding extends AppBarBindingBase {
    /**
     * Starts with every bit set, so the binding already counts as dirty before the constructor's
     * invalidateAll() narrows the value to 0x1.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is the layout root, cast to
        // ConstraintLayout in the private constructor, so numbering starts at 1.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.relToolbar, 3);
        sViewsWithIds.put(R.id.frmCancel, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.toolBarTitle, 6);
        sViewsWithIds.put(R.id.lvBlockedUsers, 7);
        sViewsWithIds.put(R.id.rvBlockedUsers, 8);
        sViewsWithIds.put(R.id.ivNoBlockedUsers, 9);
        sViewsWithIds.put(R.id.tvNoUsersBlocked, 10);
    }

    public BlockedUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the root at 0 plus the ten ids at 1 to 10; null means the layout has
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private BlockedUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: R.id.cancelBtn was
        // put at 5, so bindings[5] is the CustomThemeImageView passed right after the app bar at
        // bindings[1].
        super(
            bindingComponent,
            root,
            0,
            (CustomThemeAppBarLayout) bindings[1],
            (CustomThemeImageView) bindings[5],
            (FrameLayout) bindings[4],
            (CustomThemeImageView) bindings[9],
            (CustomThemeLinearLayout) bindings[7],
            (LinearLayout) bindings[3],
            (RecyclerView) bindings[8],
            (Toolbar) bindings[2],
            (CustomThemeTextView) bindings[6],
            (CustomThemeTextView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests its first rebind as soon as it is built.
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
            // No expressions are bound to any view, so executing only clears the pending flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that invalidateAll() and executeBindings() use to write the flags, so it
        // never sees a half-updated value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field is observed and a change never asks
        // for a rebind.
        return false;
    }
}
