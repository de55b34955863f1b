/*
 * Binds a leaderboard screen. It maps 53 slots, including three included layouts, and passes them
 * to the parent in the parent's parameter order. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's own flag first and then on the three nested
 * bindings, so refreshing the screen also refreshes the included layouts. No variables are
 * declared, so the flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

import nl.dionsegijn.konfetti.KonfettiView;

public class LeaderboardBinding extends EventListBinding2 {

    
    /**
     * Records which parent slot contains each included layout and the slot its binding lands in;
     * for example slot 1 holds the sponsor ad pager, whose binding goes to slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 7 to 52. Slots 0 to 6 are the root, the three include parents and the
     * three included bindings.
     */
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags = -1L;
    static {
        // The size 53 matches the count given to mapBindings. Both tables must use slots below it.
        includes = new ViewDataBinding.IncludedLayouts(53);

        // Each included layout has its own parent: slot 1 holds slot 4, slot 2 holds slot 5 and
        // slot 3 holds slot 6.
        includes.setIncludes(1, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{4}, new int[]{R.layout.layout_sponsor_ad_viewpager});
        includes.setIncludes(2, new String[]{"layout_bottom_loader"}, new int[]{5}, new int[]{R.layout.layout_bottom_loader});
        includes.setIncludes(3, new String[]{"layout_empty_screen"}, new int[]{6}, new int[]{R.layout.layout_empty_screen});

        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.swipeToRefresh, 7);
        viewIndexes.put(R.id.nestedScrollView, 8);
        viewIndexes.put(R.id.linHeader, 9);
        viewIndexes.put(R.id.txtLeaderHeading, 10);
        viewIndexes.put(R.id.linIcons, 11);
        viewIndexes.put(R.id.frmGift, 12);
        viewIndexes.put(R.id.imgGift, 13);
        viewIndexes.put(R.id.linPoints, 14);
        viewIndexes.put(R.id.imgPoint, 15);
        viewIndexes.put(R.id.txtPoints, 16);
        viewIndexes.put(R.id.relTopUser, 17);
        viewIndexes.put(R.id.viewKonfetti, 18);
        viewIndexes.put(R.id.linTopThreeUsers, 19);
        viewIndexes.put(R.id.linSecondUser, 20);
        viewIndexes.put(R.id.constraintLayoutSecondMain, 21);
        viewIndexes.put(R.id.constraintLayoutSecond, 22);
        viewIndexes.put(R.id.imgSecondUser, 23);
        viewIndexes.put(R.id.txtSecondRank, 24);
        viewIndexes.put(R.id.txtSecondUserName, 25);
        viewIndexes.put(R.id.txtSecondUserDesignation, 26);
        viewIndexes.put(R.id.txtSecondUserPoints, 27);
        viewIndexes.put(R.id.linFirstUser, 28);
        viewIndexes.put(R.id.imgCrown, 29);
        viewIndexes.put(R.id.constraintLayoutFirstMain, 30);
        viewIndexes.put(R.id.constraintLayoutFirst, 31);
        viewIndexes.put(R.id.imgFirstUser, 32);
        viewIndexes.put(R.id.txtFirstRank, 33);
        viewIndexes.put(R.id.txtFirstUserName, 34);
        viewIndexes.put(R.id.txtFirstUserDesignation, 35);
        viewIndexes.put(R.id.txtFirstUserPoints, 36);
        viewIndexes.put(R.id.linThirdUser, 37);
        viewIndexes.put(R.id.constraintLayoutThirdMain, 38);
        viewIndexes.put(R.id.constraintLayoutThird, 39);
        viewIndexes.put(R.id.imgThirdUser, 40);
        viewIndexes.put(R.id.txtThirdRank, 41);
        viewIndexes.put(R.id.txtThirdUserName, 42);
        viewIndexes.put(R.id.txtThirdUserDesignation, 43);
        viewIndexes.put(R.id.txtThirdUserPoints, 44);
        viewIndexes.put(R.id.linFourthUser, 45);
        viewIndexes.put(R.id.frmFourthUserRank, 46);
        viewIndexes.put(R.id.txtFourthUserRank, 47);
        viewIndexes.put(R.id.imgFourthUser, 48);
        viewIndexes.put(R.id.txtFourthUserName, 49);
        viewIndexes.put(R.id.txtFourthUserDesignation, 50);
        viewIndexes.put(R.id.txtFourthUserPoints, 51);
        viewIndexes.put(R.id.leaderboardRecyclerView, 52);

    }
    public LeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns included layouts as binding objects rather than views, which is why
        // slots 4, 5 and 6 are cast to binding types below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, includes, viewIndexes));
    }

    private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] objArgs) {
        // Passes 3 as the local field count. The arguments follow the parent's parameter order, so
        // slot 31 comes first and slot 18 last.
        super(bindingComponent, root, 3, (ConstraintLayout) objArgs[31], (ConstraintLayout) objArgs[30], (ConstraintLayout) objArgs[22], (ConstraintLayout) objArgs[21], (ConstraintLayout) objArgs[39], (ConstraintLayout) objArgs[38], (ImageLinearBinding) objArgs[6], (LinearLayout) objArgs[46], (FrameLayout) objArgs[12], (CustomThemeImageView) objArgs[29], (CircularImageView) objArgs[32], (CircularImageView) objArgs[48], (ImageView) objArgs[13], (CustomThemeImageView) objArgs[15], (CircularImageView) objArgs[23], (CircularImageView) objArgs[40], (ShimmerRecyclerView) objArgs[52], (LinearContainerBinding2) objArgs[5], (LinearLayout) objArgs[28], (CustomThemeLinearLayout) objArgs[45], (RelativeLayout) objArgs[9], (LinearLayout) objArgs[11], (CustomThemeLinearLayout) objArgs[14], (LinearLayout) objArgs[20], (LinearLayout) objArgs[37], (LinearLayout) objArgs[19], (NestedScrollView) objArgs[8], (RelativeLayout) objArgs[2], (RelativeLayout) objArgs[3], (CustomThemeRelativeLayout) objArgs[0], (RelativeLayout) objArgs[17], (PagerLayoutBinding) objArgs[4], (SwipeRefreshLayout) objArgs[7], (CustomThemeTextView) objArgs[33], (CustomThemeTextView) objArgs[35], (CustomThemeTextView) objArgs[34], (CustomThemeTextView) objArgs[36], (CustomThemeTextView) objArgs[50], (CustomThemeTextView) objArgs[49], (CustomThemeTextView) objArgs[51], (CustomThemeTextView) objArgs[47], (CustomThemeTextView) objArgs[10], (CustomThemeTextView) objArgs[16], (CustomThemeTextView) objArgs[24], (CustomThemeTextView) objArgs[26], (CustomThemeTextView) objArgs[25], (CustomThemeTextView) objArgs[27], (CustomThemeTextView) objArgs[41], (CustomThemeTextView) objArgs[43], (CustomThemeTextView) objArgs[42], (CustomThemeTextView) objArgs[44], (KonfettiView) objArgs[18]);
        // Links each included binding to this one as its container. This must come after super,
        // which assigns the fields being linked.
        setContainedBinding(loaderFooter);
        setContainedBinding(emptyScreen);
        ((LinearLayout) objArgs[1]).setTag(null);
        // Clears the tags on the include parent views now that mapping has read them. Slot 1 has
        // no field, so it is cleared through the array.
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        contentContainer.setTag(null);
        setContainedBinding(progressOverlay);
        // Stores this binding on the root view so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Must run last, because it calls invalidateAll on the nested bindings and needs them
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks this binding pending; the nested bindings are flagged
            // separately below.
            dirtyFlags = 8;
        }
        progressOverlay.invalidateAll();
        emptyScreen.invalidateAll();
        loaderFooter.invalidateAll();
        // Schedules executeBindings after all three children are marked, so one pass refreshes
        // them together.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run. If invalidateAll is called while they
            // execute, this binding stays pending.
            dirtyFlags = 0;
        }
        // Runs each nested binding's pending work, in the same order invalidateAll marks them.
        executeBindingsOn(progressOverlay);
        executeBindingsOn(emptyScreen);
        executeBindingsOn(loaderFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's flag is locked. The children keep their own state and
        // are asked in turn below.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work, so later children are not queried.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        if (loaderFooter.hasPendingBindings()) {
            return true;
        }
        // False only when this flag is 0 and none of the three children has pending bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }
}
