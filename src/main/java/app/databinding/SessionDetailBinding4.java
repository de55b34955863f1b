/*
 * Binds a large session detail sheet. A static table assigns each view id a slot from 1 to 114,
 * and mapBindings collects the inflated views into a 115-slot array with the root at slot 0. The
 * private constructor casts each slot to its widget type and hands them all to the superclass in
 * that class's parameter order. No variables or observable fields are bound, so the dirty flag is
 * the only state. It is guarded by the instance lock, set by invalidateAll() and cleared by
 * executeBindings(), which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

public class SessionDetailBinding4 extends LayoutSheetBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the numbering
     * starts at 1 and the largest value (114) must stay below the array size passed to
     * mapBindings.
     */
    public static final SparseIntArray idToViewIndex;

    static {
        // Built once when the class loads and shared by every instance; the constructor passes it
        // to mapBindings.
        idToViewIndex = new SparseIntArray();
        // relNotch at slot 1 is read back in the constructor as bindings[1] and cast to
        // RelativeLayout. Every id below follows the same pattern, so changing a number here means
        // changing the matching cast.
        idToViewIndex.put(R.id.relNotch, 1);
        idToViewIndex.put(R.id.linMain, 2);
        idToViewIndex.put(R.id.appBarLayout, 3);
        // frmCancel (4) and cancelBtn (5) are passed as a CustomThemeFrameLayout and a
        // CustomThemeImageView, placed by the super call's own order rather than side by side.
        idToViewIndex.put(R.id.frmCancel, 4);
        idToViewIndex.put(R.id.cancelBtn, 5);
        idToViewIndex.put(R.id.tvSessionNameToolbar, 6);
        idToViewIndex.put(R.id.appBarDetailLayout, 7);
        idToViewIndex.put(R.id.frmBack, 8);
        idToViewIndex.put(R.id.backBtn, 9);
        idToViewIndex.put(R.id.tvSessionNameToolbarDetail, 10);
        idToViewIndex.put(R.id.relTop, 11);
        idToViewIndex.put(R.id.linearYoutubeView, 12);
        // Slots 13 and 25 hold the two WebViews, which the constructor passes near the end of the
        // super call, after the VideoView at slot 31 and the progress bars at 23 and 26.
        idToViewIndex.put(R.id.wvVideo, 13);
        idToViewIndex.put(R.id.overlayWebView, 14);
        idToViewIndex.put(R.id.relControls, 15);
        idToViewIndex.put(R.id.linControls, 16);
        idToViewIndex.put(R.id.play, 17);
        idToViewIndex.put(R.id.seekTime, 18);
        idToViewIndex.put(R.id.seekBar, 19);
        idToViewIndex.put(R.id.totalTime, 20);
        idToViewIndex.put(R.id.ivFullScreen, 21);
        idToViewIndex.put(R.id.ivPip, 22);
        idToViewIndex.put(R.id.webviewProgress, 23);
        // relVimeoWebvie at slot 24 is cast to RelativeLayout; the id must be spelled exactly as
        // the layout declares it, since the R.id names come from the layout.
        idToViewIndex.put(R.id.relVimeoWebvie, 24);
        idToViewIndex.put(R.id.wvVideoVimeo, 25);
        idToViewIndex.put(R.id.webviewProgressVimeo, 26);
        idToViewIndex.put(R.id.ivPipVimeo, 27);
        idToViewIndex.put(R.id.linVimeoVideoNotStated, 28);
        idToViewIndex.put(R.id.tvVimeoNoVideoMsg, 29);
        idToViewIndex.put(R.id.frameVideoView, 30);
        idToViewIndex.put(R.id.videoView, 31);
        idToViewIndex.put(R.id.ivPreRecordedPlay, 32);
        idToViewIndex.put(R.id.tvSessionLive, 33);
        idToViewIndex.put(R.id.progressBarVimeo, 34);
        // bottomSheetNestedScroll at slot 35 is cast to NestedScrollView, so the view with this id
        // in the layout must be that class or a subclass, or construction throws
        // ClassCastException.
        idToViewIndex.put(R.id.bottomSheetNestedScroll, 35);
        idToViewIndex.put(R.id.profileLayout, 36);
        idToViewIndex.put(R.id.imgProfileBg, 37);
        idToViewIndex.put(R.id.frmSessionCountDown, 38);
        idToViewIndex.put(R.id.txtSessionTimerHeading, 39);
        idToViewIndex.put(R.id.txtSessionTimer, 40);
        // frmUpComingSessionCountDown (41) is cast to the plain FrameLayout, while
        // frmSessionCountDown (38) uses CustomThemeFrameLayout, so each cast must follow the
        // concrete class in the layout.
        idToViewIndex.put(R.id.frmUpComingSessionCountDown, 41);
        idToViewIndex.put(R.id.imgUpcomingSessionBanner, 42);
        idToViewIndex.put(R.id.txtUpcomingSessionTimer, 43);
        idToViewIndex.put(R.id.txtSessionLive, 44);
        idToViewIndex.put(R.id.linMainContainerSession, 45);
        idToViewIndex.put(R.id.linSessionBottomSheetTime, 46);
        idToViewIndex.put(R.id.linSessionDateTime, 47);
        idToViewIndex.put(R.id.tvStartTimeEndTime, 48);
        idToViewIndex.put(R.id.tvSessionDate, 49);
        idToViewIndex.put(R.id.frmCalendar, 50);
        idToViewIndex.put(R.id.imgCalendar, 51);
        idToViewIndex.put(R.id.frmNote, 52);
        idToViewIndex.put(R.id.imgNote, 53);
        idToViewIndex.put(R.id.frmAdd, 54);
        idToViewIndex.put(R.id.imgAdd, 55);
        idToViewIndex.put(R.id.tvTrackName, 56);
        // flowLayout (57) and flowLayoutDetail (82) are both cast to FlowLayout and passed side by
        // side in the super call.
        idToViewIndex.put(R.id.flowLayout, 57);
        idToViewIndex.put(R.id.linMainUpCommingSessions, 58);
        idToViewIndex.put(R.id.txtUpcommingSessionHeading, 59);
        idToViewIndex.put(R.id.imgCloseUpCommingSessions, 60);
        // The RecyclerViews at slots 61, 97, 100 and 103 are passed together in the order 103, 97,
        // 100, 61.
        idToViewIndex.put(R.id.recyclerViewUpcomingSessions, 61);
        idToViewIndex.put(R.id.txtTakeALook, 62);
        idToViewIndex.put(R.id.linSessionTitle, 63);
        idToViewIndex.put(R.id.tvSessionTitle, 64);
        idToViewIndex.put(R.id.imgdownArrow, 65);
        idToViewIndex.put(R.id.txtSessionDate, 66);
        idToViewIndex.put(R.id.linSessionDetailContainer, 67);
        idToViewIndex.put(R.id.division, 68);
        idToViewIndex.put(R.id.tvSessionDescription, 69);
        idToViewIndex.put(R.id.dividerAboveRating, 70);
        idToViewIndex.put(R.id.linSessionWatching, 71);
        idToViewIndex.put(R.id.linRating, 72);
        idToViewIndex.put(R.id.llAttendeeCounts, 73);
        idToViewIndex.put(R.id.ivAttendeeIcon, 74);
        idToViewIndex.put(R.id.tvAttendeeCount, 75);
        idToViewIndex.put(R.id.tvYouRated, 76);
        idToViewIndex.put(R.id.ratingBar, 77);
        idToViewIndex.put(R.id.lnNote, 78);
        idToViewIndex.put(R.id.frmNote1, 79);
        idToViewIndex.put(R.id.imgNote1, 80);
        idToViewIndex.put(R.id.divderForDetaiActivity, 81);
        idToViewIndex.put(R.id.flowLayoutDetail, 82);
        idToViewIndex.put(R.id.dividerForFlowLayout, 83);
        idToViewIndex.put(R.id.linStatus, 84);
        idToViewIndex.put(R.id.relStatus, 85);
        idToViewIndex.put(R.id.ivStatusTimer, 86);
        idToViewIndex.put(R.id.txtStatus, 87);
        idToViewIndex.put(R.id.txtRegister, 88);
        idToViewIndex.put(R.id.divider, 89);
        idToViewIndex.put(R.id.surveyContainer, 90);
        idToViewIndex.put(R.id.surveyTitle, 91);
        idToViewIndex.put(R.id.surveyMessage, 92);
        idToViewIndex.put(R.id.startSurvey, 93);
        idToViewIndex.put(R.id.dividerFlowLayout, 94);
        idToViewIndex.put(R.id.linSpeakers, 95);
        idToViewIndex.put(R.id.txtSpeakerHeading, 96);
        idToViewIndex.put(R.id.recyclerViewSpeakers, 97);
        idToViewIndex.put(R.id.linSponsors, 98);
        idToViewIndex.put(R.id.txtSponsorHeading, 99);
        idToViewIndex.put(R.id.recyclerViewSponsors, 100);
        idToViewIndex.put(R.id.linFilesBroucher, 101);
        idToViewIndex.put(R.id.txtFilesBroucherHeading, 102);
        idToViewIndex.put(R.id.recyclerViewFilesBroucher, 103);
        idToViewIndex.put(R.id.relExtraSpaceSession, 104);
        idToViewIndex.put(R.id.bottomExtraSpacing, 105);
        // Slots 106 to 114 are passed to the superclass as its final nine arguments, in the same
        // order as listed here. The earlier slots are cast in the superclass's parameter order
        // instead of slot order.
        idToViewIndex.put(R.id.noContentLayout, 106);
        idToViewIndex.put(R.id.contentList, 107);
        idToViewIndex.put(R.id.contentHeader, 108);
        idToViewIndex.put(R.id.contentTabs, 109);
        idToViewIndex.put(R.id.noContentTitle, 110);
        idToViewIndex.put(R.id.noContentImage, 111);
        idToViewIndex.put(R.id.contentDivider, 112);
        idToViewIndex.put(R.id.contentActions, 113);
        idToViewIndex.put(R.id.contentProgress, 114);
    }

    /**
     * Starts as all bits set, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    /**
     * The 115 passed here is the bindings array size: slots 0 to 114. Adding a mapped view means
     * raising it, otherwise that view's index falls outside the array.
     */
    public SessionDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, null, idToViewIndex));
    }

    /**
     * Receives the array that mapBindings filled from the view tree, indexed by the numbers in
     * idToViewIndex; the casts below read each entry by exactly that index.
     */
    private SessionDetailBinding4(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // The 0 passed third is the local field count, meaning no observable fields, which is why
        // onFieldChange() always returns false. The casts follow the superclass's parameter order,
        // not slot order: the root at slot 0 is the fifth cast, as a LinearLayout, and slot 105 is
        // the fourth. Every slot from 0 to 114 is passed.
        super(bindingComponent, root, 0, (CustomThemeAppBarLayout) bindings[7],
                (AppBarLayout) bindings[3], (CustomThemeImageView) bindings[9], (CustomThemeLinearLayout) bindings[105],
                (LinearLayout) bindings[0], (NestedScrollView) bindings[35],
                (CustomThemeImageView) bindings[5], (CustomThemeDividerLine) bindings[81], (CustomThemeDividerLine) bindings[89],
                (CustomThemeDividerLine) bindings[70], (CustomThemeDividerLine) bindings[94],
                (CustomThemeDividerLine) bindings[83], (CustomThemeDividerLine) bindings[68], (FlowLayout) bindings[57], (FlowLayout) bindings[82],
                (RelativeLayout) bindings[30], (CustomThemeFrameLayout) bindings[54], (CustomThemeFrameLayout) bindings[8],
                (CustomThemeFrameLayout) bindings[50], (CustomThemeFrameLayout) bindings[4], (CustomThemeFrameLayout) bindings[52],
                (CustomThemeFrameLayout) bindings[79], (CustomThemeFrameLayout) bindings[38], (FrameLayout) bindings[41],
                (CustomThemeImageView) bindings[55], (CustomThemeImageView) bindings[51], (CustomThemeImageView) bindings[60],
                (CustomThemeImageView) bindings[53], (CustomThemeImageView) bindings[80], (com.google.android.material.imageview.ShapeableImageView) bindings[37],
                (ImageView) bindings[42], (CustomThemeImageView) bindings[65], (AppCompatImageView) bindings[74],
                (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[27],
                (ImageView) bindings[32], (ImageView) bindings[86], (LinearLayout) bindings[16],
                (LinearLayout) bindings[101], (RelativeLayout) bindings[2], (CustomThemeLinearLayout) bindings[45], (LinearLayout) bindings[58],
                (LinearLayout) bindings[72], (LinearLayout) bindings[46], (LinearLayout) bindings[47],
                (LinearLayout) bindings[67], (LinearLayout) bindings[63], (LinearLayout) bindings[71],
                (LinearLayout) bindings[95], (LinearLayout) bindings[98], (LinearLayout) bindings[84],
                (LinearLayout) bindings[28], (RelativeLayout) bindings[12], (LinearLayout) bindings[73],
                (LinearLayout) bindings[78], (View) bindings[14],
                (ImageView) bindings[17], (CustomThemeRelativeLayout) bindings[36], (ProgressBar) bindings[34], (RatingBar) bindings[77],
                (RecyclerView) bindings[103], (RecyclerView) bindings[97], (RecyclerView) bindings[100], (RecyclerView) bindings[61],
                (RelativeLayout) bindings[15], (CustomThemeLinearLayout) bindings[104],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[85], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[24], (SeekBar) bindings[19], (TextView) bindings[18],
                (CustomThemeTextView) bindings[93], (CustomThemeRelativeLayout) bindings[90], (CustomThemeTextView) bindings[92],
                (CustomThemeTextView) bindings[91], (TextView) bindings[20], (CustomThemeTextView) bindings[75], (CustomThemeTextView) bindings[49],
                (CustomThemeTextView) bindings[69], (CustomThemeTextView) bindings[33], (CustomThemeTextView) bindings[6],
                (CustomThemeTextView) bindings[10], (CustomThemeTextView) bindings[64], (CustomThemeTextView) bindings[48], (CustomThemeTextView) bindings[56],
                (TextView) bindings[29], (CustomThemeTextView) bindings[76],
                (CustomThemeTextView) bindings[102], (CustomThemeTextView) bindings[88], (CustomThemeTextView) bindings[66], (TextView) bindings[44],
                (CustomThemeTextView) bindings[40], (CustomThemeTextView) bindings[39], (CustomThemeTextView) bindings[96], (CustomThemeTextView) bindings[99],
                (CustomThemeTextView) bindings[87], (CustomThemeTextView) bindings[62], (TextView) bindings[43],
                (CustomThemeTextView) bindings[59], (android.widget.VideoView) bindings[31], (ProgressBar) bindings[23], (ProgressBar) bindings[26],
                (WebView) bindings[13], (WebView) bindings[25],
                (LinearLayout) bindings[106], (RecyclerView) bindings[107], (LinearLayout) bindings[108], (LinearLayout) bindings[109], (TextView) bindings[110], (ImageView) bindings[111], (View) bindings[112], (LinearLayout) bindings[113], (ProgressBar) bindings[114]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under the dataBinding id, so the binding can be
        // retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-bits-set starting flag with 1 and schedules the first rebind, so
        // hasPendingBindings() stays true until that pass runs.
        invalidateAll();
    }

    /**
     * Reports pending changes. The flag is read under the instance lock because invalidateAll() and executeBindings() write
     * it under the same lock from other calls.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0; there are no child bindings to
        // consult.
        return false;
    }

    /**
     * Sets the single dirty bit (1) and then requests a rebind. The bit is set before requestRebind() so the
     * scheduled pass sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock and does nothing else: with no variables or expressions
        // there is nothing to write, so the views keep the state they already have.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller that this layout declares no variable
        // with that id; the value passed is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never leads this binding
        // to request a rebind.
        return false;
    }
}
