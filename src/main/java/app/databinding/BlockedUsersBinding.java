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

/**
 * Binds the blocked-users screen: an app bar with a cancel action and title, a user list, and an
 * empty-state image and text.
 */
public class BlockedUsersBinding extends AppBarBindingBase {
    /**
     * -1 marks the binding dirty from construction until the first pending bind clears it.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appbarLayout, 1);
        sViewsWithIds.put(R.ViewIds.toolBar, 2);
        sViewsWithIds.put(R.ViewIds.relToolbar, 3);
        sViewsWithIds.put(R.ViewIds.frmCancel, 4);
        sViewsWithIds.put(R.ViewIds.cancelBtn, 5);
        sViewsWithIds.put(R.ViewIds.toolBarTitle, 6);
        sViewsWithIds.put(R.ViewIds.lvBlockedUsers, 7);
        sViewsWithIds.put(R.ViewIds.rvBlockedUsers, 8);
        sViewsWithIds.put(R.ViewIds.ivNoBlockedUsers, 9);
        sViewsWithIds.put(R.ViewIds.tvNoUsersBlocked, 10);
    }

    public BlockedUsersBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // 11 slots: the root at index 0 plus ids 1 to 10 from sViewsWithIds. Adding an id requires
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.M(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private BlockedUsersBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the index order. For example, the cancel image is
        // index 5 but comes before the frame at index 4. Each cast must keep the type of the view
        // at that index.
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
        root.setTag(R.ViewIds.dataBinding, this);
        // Marks everything dirty and asks for a rebind, so the first frame reflects the binding
        // state.
        B();
    }

    @Override
    public void B() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        O();
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean u() {
        // The read happens under the same lock that B() and n() use to write the flags, so it
        // never sees a half-updated value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
