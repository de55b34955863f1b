package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding for the feed detail screen, which has five containers holding nine included layouts.
 */
public class FeedDetailBindingImpl extends EventDetailBinding3 {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdIndex;

  static {
    // 47 is the size of the view slot array: slot 0 is the root, 1 to 5 are containers, 6 to 14
    // are included layouts and 15 to 46 are views found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(47);
    // Container slot 1 holds a name title include in slot 6 and a like count include in slot 7.
    // Each name, slot and layout array must have the same length.
    includedLayouts.setIncludes(1, new String[] {"feed_name_title", "feed_like_count_layout"}, new int[] {6, 7}, new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
    includedLayouts.setIncludes(2, new String[] {"feed_name_title", "feed_like_count_layout"}, new int[] {8, 9}, new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
    includedLayouts.setIncludes(3, new String[] {"feed_name_title", "feed_like_count_layout"}, new int[] {10, 11}, new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
    // Container slot 4 holds only one include, in slot 12.
    includedLayouts.setIncludes(4, new String[] {"feed_introduction"}, new int[] {12}, new int[] {R.layout.feed_introduction});
    includedLayouts.setIncludes(5, new String[] {"feed_name_title", "feed_like_count_layout"}, new int[] {13, 14}, new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
    // Id slots start at 15, right after the last include slot of 14, and must stay unique and
    // below 47.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.ViewIds.appBarLayout, 15);
    viewIdIndex.put(R.ViewIds.toolBar, 16);
    viewIdIndex.put(R.ViewIds.ivBack, 17);
    viewIdIndex.put(R.ViewIds.tvTitle, 18);
    viewIdIndex.put(R.ViewIds.ivMore, 19);
    viewIdIndex.put(R.ViewIds.nsvDetailScroll, 20);
    viewIdIndex.put(R.ViewIds.tvFeedContentText, 21);
    viewIdIndex.put(R.ViewIds.feedTime, 22);
    viewIdIndex.put(R.ViewIds.rlVideoContainer, 23);
    viewIdIndex.put(R.ViewIds.vvVideo, 24);
    viewIdIndex.put(R.ViewIds.ivVideoFeed, 25);
    viewIdIndex.put(R.ViewIds.ivImageFeed, 26);
    viewIdIndex.put(R.ViewIds.ivPlay, 27);
    viewIdIndex.put(R.ViewIds.tvLinkFeedText, 28);
    viewIdIndex.put(R.ViewIds.llLinkDetailContainer, 29);
    viewIdIndex.put(R.ViewIds.ivLinkThumb, 30);
    viewIdIndex.put(R.ViewIds.tvLinkTitle, 31);
    viewIdIndex.put(R.ViewIds.tvLinkDescription, 32);
    viewIdIndex.put(R.ViewIds.llFeedPollContainer, 33);
    viewIdIndex.put(R.ViewIds.rlPollContainer, 34);
    viewIdIndex.put(R.ViewIds.feedQuestionEnd, 35);
    viewIdIndex.put(R.ViewIds.llPollEndContainer, 36);
    viewIdIndex.put(R.ViewIds.tvPollEndVotes, 37);
    viewIdIndex.put(R.ViewIds.tvEndTime, 38);
    viewIdIndex.put(R.ViewIds.tvFeedPollQuestion, 39);
    viewIdIndex.put(R.ViewIds.linPollProgress, 40);
    viewIdIndex.put(R.ViewIds.progressBar, 41);
    viewIdIndex.put(R.ViewIds.rvComments, 42);
    viewIdIndex.put(R.ViewIds.bottomLine, 43);
    viewIdIndex.put(R.ViewIds.rlAddCommentContainer, 44);
    viewIdIndex.put(R.ViewIds.edtAddComment, 45);
    viewIdIndex.put(R.ViewIds.ivSend, 46);
  }

  public long pendingFlags;

  public FeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, includedLayouts, viewIdIndex));
  }

  private FeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // A local field count of 9 matches the nine included bindings in slots 6 to 14. Each cast must
    // match the type of the view or include found at that slot.
    super(bindingComponent, root, 9, (CustomThemeAppBarLayout) views[15], (CustomThemeDividerLine) views[43], (CustomEditTextWithCounter) views[45], (ProfileHeaderBinding2) views[12], (UserHeaderBinding) views[10], (UserHeaderBinding) views[6], (CustomThemeTextView) views[35], (CustomThemeTextView) views[22], (UserHeaderBinding) views[8], (CustomThemeImageView) views[17], (AppCompatImageView) views[26], (RoundishImageView) views[30], (CustomThemeImageView) views[19], (AppCompatImageView) views[27], (CustomThemeTextView) views[46], (AppCompatImageView) views[25], (LinearLayout) views[40], (LinearLayout) views[33], (LinearLayout) views[2], (ActionRowBinding) views[9], (LinearLayout) views[4], (CustomThemeLinearLayout) views[29], (LinearLayout) views[3], (ActionRowBinding) views[11], (CustomThemeLinearLayout) views[36], (LinearLayout) views[1], (ActionRowBinding) views[7], (NestedScrollView) views[20], (ActionRowBinding) views[14], (UserHeaderBinding) views[13], (ProgressBar) views[41], (RelativeLayout) views[44], (RelativeLayout) views[34], (RelativeLayout) views[23], (ShimmerRecyclerView) views[42], (Toolbar) views[16], (CustomThemeTextView) views[38], (CustomThemeTextView) views[21], (CustomThemeTextView) views[39], (CustomThemeTextView) views[32], (CustomThemeTextView) views[28], (CustomThemeTextView) views[31], (CustomThemeTextView) views[37], (CustomThemeTextView) views[18], (PlayerView) views[24]);
    // All bits are set until B replaces them, so u reports pending during construction.
    this.pendingFlags = -1;

    // Each included binding gets this binding as its q. Null includes are skipped.
    ViewDataBinding includedHeaderBinding = this.includedHeader;
    if (includedHeaderBinding != null) {
      includedHeaderBinding.q = this;
    }
    ViewDataBinding includedSection1Binding = this.includedSection1;
    if (includedSection1Binding != null) {
      includedSection1Binding.q = this;
    }
    ViewDataBinding includedSection2Binding = this.includedSection2;
    if (includedSection2Binding != null) {
      includedSection2Binding.q = this;
    }
    ViewDataBinding includedSection3Binding = this.includedSection3;
    if (includedSection3Binding != null) {
      includedSection3Binding.q = this;
    }
    // Clears the tags that mapBindings leaves on container views.
    this.layoutBottom.setTag(null);
    ViewDataBinding includedBannerBinding = this.includedBanner;
    if (includedBannerBinding != null) {
      includedBannerBinding.q = this;
    }
    this.layoutContent.setTag(null);
    this.layoutFooter.setTag(null);
    ViewDataBinding includedFooterBinding = this.includedFooter;
    if (includedFooterBinding != null) {
      includedFooterBinding.q = this;
    }
    this.layoutHeader.setTag(null);
    ViewDataBinding includedTabsBinding = this.includedTabs;
    if (includedTabsBinding != null) {
      includedTabsBinding.q = this;
    }
    ((CoordinatorLayout) views[0]).setTag(null);
    ((LinearLayout) views[5]).setTag(null);
    ViewDataBinding includedNavBinding = this.includedNav;
    if (includedNavBinding != null) {
      includedNavBinding.q = this;
    }
    ViewDataBinding includedMetaBinding = this.includedMeta;
    if (includedMetaBinding != null) {
      includedMetaBinding.q = this;
    }
    // Stored on the root before B, so the binding is reachable from the view once invalidation
    // starts.
    root.setTag(R.ViewIds.dataBinding, this);
    B();
  }

  @Override
  public void B() {
    synchronized (this) {
      pendingFlags = 512;
    }
    includedSection2.B();
    includedTabs.B();
    includedSection3.B();
    includedBanner.B();
    includedSection1.B();
    includedFooter.B();
    includedHeader.B();
    includedMeta.B();
    includedNav.B();
    O();
  }

  @Override
  public void n() {
    synchronized (this) {
      pendingFlags = 0;
    }
    this.includedSection2.p();
    this.includedTabs.p();
    this.includedSection3.p();
    this.includedBanner.p();
    this.includedSection1.p();
    this.includedFooter.p();
    this.includedHeader.p();
    this.includedMeta.p();
    this.includedNav.p();
  }

  @Override
  public boolean u() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (includedSection2.u()) {
      return true;
    }
    if (includedTabs.u()) {
      return true;
    }
    if (includedSection3.u()) {
      return true;
    }
    if (includedBanner.u()) {
      return true;
    }
    if (includedSection1.u()) {
      return true;
    }
    if (includedFooter.u()) {
      return true;
    }
    if (includedHeader.u()) {
      return true;
    }
    if (includedMeta.u()) {
      return true;
    }
    if (includedNav.u()) {
      return true;
    }
    return false;
  }
}
