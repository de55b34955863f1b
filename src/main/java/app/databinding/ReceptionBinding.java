/*
 * Binds a reception screen layout of 43 mapped views. The public constructor lets mapBindings fill
 * an array from the two static tables, and the private constructor casts each slot and passes it
 * to the base binding. The view at index 1 includes a sponsor ad pager layout whose binding sits
 * at index 2. headerBinding is the child binding that invalidation, execution and pending checks
 * are forwarded to. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ReceptionBinding extends ProfileFragmentBinding {

    /**
     * 43 slots, matching the array size given to mapBindings: the highest id index, 42, plus one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view at index 1 includes layout_sponsor_ad_viewpager and that the
        // included binding goes in slot 2, which the constructor casts to PagerLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{2}, new int[]{R.layout.layout_sponsor_ad_viewpager});
        // Ids map to slots 3 through 42; slot 0 is the root, which the constructor casts to
        // CustomThemeRelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 3);
        sViewsWithIds.put(R.id.nestedScrollReception, 4);
        sViewsWithIds.put(R.id.viewpagerReceptionBanner, 5);
        sViewsWithIds.put(R.id.linLiveSession, 6);
        sViewsWithIds.put(R.id.txtLiveSessionTitle, 7);
        sViewsWithIds.put(R.id.txtViewAllLiveSessions, 8);
        sViewsWithIds.put(R.id.rvLiveSessions, 9);
        sViewsWithIds.put(R.id.linFeaturedSession, 10);
        sViewsWithIds.put(R.id.txtFeatureSessionTitle, 11);
        sViewsWithIds.put(R.id.txtFeatureSession, 12);
        sViewsWithIds.put(R.id.txtViewAllFeaturedSession, 13);
        sViewsWithIds.put(R.id.rvFeaturedSessions, 14);
        sViewsWithIds.put(R.id.linRooms, 15);
        sViewsWithIds.put(R.id.txtFeatureRoomTitle, 16);
        sViewsWithIds.put(R.id.txtFeatureRoom, 17);
        sViewsWithIds.put(R.id.txtRoomsViewAll, 18);
        sViewsWithIds.put(R.id.rvReceptionRooms, 19);
        sViewsWithIds.put(R.id.linMyMeetings, 20);
        sViewsWithIds.put(R.id.txtMyMeetingsTitle, 21);
        sViewsWithIds.put(R.id.txtMyMeetingsViewAll, 22);
        sViewsWithIds.put(R.id.rvReceptionMyMeetings, 23);
        sViewsWithIds.put(R.id.linSpeakers, 24);
        sViewsWithIds.put(R.id.txtFeatureSpeakerTitle, 25);
        sViewsWithIds.put(R.id.txtFeatureSpeakers, 26);
        sViewsWithIds.put(R.id.txtSpeakersViewAll, 27);
        sViewsWithIds.put(R.id.rvReceptionSpeaker, 28);
        sViewsWithIds.put(R.id.linExhibitors, 29);
        sViewsWithIds.put(R.id.linLeaderBoard, 30);
        sViewsWithIds.put(R.id.txtLeaderBoardTitle, 31);
        sViewsWithIds.put(R.id.txtLeaderboardViewAll, 32);
        sViewsWithIds.put(R.id.cardReception, 33);
        sViewsWithIds.put(R.id.rvReceptionLeaderboard, 34);
        sViewsWithIds.put(R.id.linWelcomeVideo, 35);
        sViewsWithIds.put(R.id.txtWelcomeTitle, 36);
        sViewsWithIds.put(R.id.txtWelcomeDescription, 37);
        sViewsWithIds.put(R.id.cvWelcomeVideo, 38);
        sViewsWithIds.put(R.id.ivWelcomeVideoImage, 39);
        sViewsWithIds.put(R.id.llPlay, 40);
        sViewsWithIds.put(R.id.bottomViewSpace, 41);
        sViewsWithIds.put(R.id.pgrsBar, 42);
    }
      
    /**
     * Holds -1 once the base constructor returns, then 0x2 after invalidateAll and 0 after
     * executeBindings; any nonzero value means a bind is pending.
     */
    public long mDirtyFlags = -1L;

    public ReceptionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 43, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private ReceptionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the base constructor's parameter at the same position. For example,
        // slot 41 goes first as a plain View and slot 5, the ViewPager2, goes last.
        super(component, view, 1, (View) bindings[41], (CustomThemeCardView) bindings[33], (CustomThemeCardView) bindings[38],
                (PorterShapeImageView) bindings[39], (LinearLayout) bindings[29], (LinearLayout) bindings[10], (LinearLayout) bindings[30],
                (LinearLayout) bindings[6], (LinearLayout) bindings[20], (LinearLayout) bindings[15], (LinearLayout) bindings[24],
                (LinearLayout) bindings[35], (CustomThemeImageView) bindings[40], (NestedScrollView) bindings[4], (ProgressBar) bindings[42],
                (CustomThemeRelativeLayout) bindings[0], (RecyclerView) bindings[14], (RecyclerView) bindings[9], (RecyclerView) bindings[34],
                (RecyclerView) bindings[23], (RecyclerView) bindings[19], (RecyclerView) bindings[28], (PagerLayoutBinding) bindings[2],
                (SwipeRefreshLayout) bindings[3], (CustomThemeTextView) bindings[17], (CustomThemeTextView) bindings[16],
                (CustomThemeTextView) bindings[12], (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[25],
                (CustomThemeTextView) bindings[26], (CustomThemeTextView) bindings[31], (CustomThemeTextView) bindings[32],
                (CustomThemeTextView) bindings[7], (CustomThemeTextView) bindings[21], (CustomThemeTextView) bindings[22],
                (CustomThemeTextView) bindings[18], (CustomThemeTextView) bindings[27], (CustomThemeTextView) bindings[13],
                (CustomThemeTextView) bindings[8], (CustomThemeTextView) bindings[37], (CustomThemeTextView) bindings[36],
                (ViewPager2) bindings[5]);
        ((LinearLayout) bindings[1]).setTag(null);
        // Clears the tag of emptyLayout, which was needed only while mapBindings searched the
        // tree; the view in slot 1 has its tag cleared the same way just above.
        this.emptyLayout.setTag(null);
        // Makes headerBinding route its rebind requests through this binding, so a single pass
        // here also covers the child.
        setContainedBinding(this.headerBinding);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass for this binding and headerBinding.
        invalidateAll();
    }

    /**
     * Marks this binding dirty with bit 0x2 under the lock, invalidates headerBinding, then
     * schedules a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Clears the flags and then runs headerBinding's pending bindings; this layout has no
     * expressions of its own to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(headerBinding);
    }        

    /**
     * True when either this binding's flags or headerBinding report pending work, checked in that
     * order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts no variables and returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No change in an observed field ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
