/*
 * Binds a leaderboard rewards layout that holds one included empty-screen layout, and exposes the
 * views through its ShimmerScrollBinding superclass. The public constructor has mapBindings
 * collect 11 slots using both the include table and the id map. The private constructor casts each
 * slot, registers the included binding as a child and schedules a first rebind. hasPendingBindings
 * looks at both the dirty flag and the child, and executeBindings clears the flag and then runs
 * the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class LeaderboardRewardBinding extends ShimmerScrollBinding {

    @NonNull
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // The view in slot 1 includes layout_empty_screen, and that layout's binding is stored in
        // slot 2. The size of 11 matches the slot count passed to mapBindings.
        includedLayouts.setIncludes(1
                , new String[]{"layout_empty_screen"}
                , new int[]{2}
                , new int[]{R.layout.layout_empty_screen});
        // The ids fill slots 3 to 10. Slots 0 to 2 hold the top view, the view holding the include
        // and the included binding.
        idIndexMap.put(R.id.relHeader, 3);
        idIndexMap.put(R.id.frmCancel, 4);
        idIndexMap.put(R.id.ivReceptionClose, 5);
        idIndexMap.put(R.id.linOnBoardingProgress, 6);
        idIndexMap.put(R.id.txtHeader, 7);
        idIndexMap.put(R.id.nestedScrollView, 8);
        idIndexMap.put(R.id.txtReward, 9);
        idIndexMap.put(R.id.leaderboardPointsRecyclerView, 10);
    }

    public long mDirtyFlags = -1L;

    public LeaderboardRewardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, idIndexMap));
    }

    private LeaderboardRewardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageLinearBinding) bindings[2]
                , (FrameLayout) bindings[4]
                , (CustomThemeImageView) bindings[5]
                , (ShimmerRecyclerView) bindings[10]
                , (LinearLayout) bindings[6]
                , (NestedScrollView) bindings[8]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (CustomThemeRelativeLayout) bindings[0]
                , (CustomThemeTextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
        this.emptyContainer.setTag(null);
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both are rebound together.
        this.toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared before the child runs, so a change raised while the child is binding
        // sets it again instead of being lost.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
