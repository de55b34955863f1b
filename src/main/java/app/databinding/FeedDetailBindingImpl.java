/*
 * Binds the feed detail screen, which nests nine included layouts in its own view tree, to its
 * widgets and child bindings. The static tables tell ViewDataBinding.mapBindings where each
 * included layout and each plain view lands in a 47-slot array. The private constructor casts
 * those slots for the superclass, registers each child binding and then invalidates everything.
 * Each lifecycle call walks the nine children in one fixed order: invalidateAll marks each dirty,
 * executeBindings runs each one's pending work, and hasPendingBindings reports whether this
 * binding or any child still has work. No variable of its own is bindable.
 */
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

public class FeedDetailBindingImpl extends EventDetailBinding3 {
  /**
   * Records which slots hold included layouts, so mapBindings creates a nested binding for each of
   * them instead of storing a plain view.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdIndex;

  static {
    // Sized 47, the same slot count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(47);
    // The container at slot 1 hosts a name-title layout and a like-count layout, whose bindings go
    // to slots 6 and 7. The rows for slots 2, 3 and 5 repeat this with slots 8–9, 10–11 and 13–14.
    includedLayouts.setIncludes(1, new String[] {"feed_name_title", "feed_like_count_layout"}, new int[] {6, 7}, new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
    includedLayouts.setIncludes(2, new String[] {"feed_name_title", "feed_like_count_layout"}, new int[] {8, 9}, new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
    includedLayouts.setIncludes(3, new String[] {"feed_name_title", "feed_like_count_layout"}, new int[] {10, 11}, new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
    // Slot 4 hosts only the introduction layout, bound at slot 12, so slots 6 to 14 hold exactly
    // nine included bindings.
    includedLayouts.setIncludes(4, new String[] {"feed_introduction"}, new int[] {12}, new int[] {R.layout.feed_introduction});
    includedLayouts.setIncludes(5, new String[] {"feed_name_title", "feed_like_count_layout"}, new int[] {13, 14}, new int[] {R.layout.feed_name_title, R.layout.feed_like_count_layout});
    // Plain views start at slot 15, after the root at 0, the five containers at 1–5 and the nine
    // included bindings at 6–14; the last is slot 46.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.appBarLayout, 15);
    viewIdIndex.put(R.id.toolBar, 16);
    viewIdIndex.put(R.id.ivBack, 17);
    viewIdIndex.put(R.id.tvTitle, 18);
    viewIdIndex.put(R.id.ivMore, 19);
    viewIdIndex.put(R.id.nsvDetailScroll, 20);
    viewIdIndex.put(R.id.tvFeedContentText, 21);
    viewIdIndex.put(R.id.feedTime, 22);
    viewIdIndex.put(R.id.rlVideoContainer, 23);
    viewIdIndex.put(R.id.vvVideo, 24);
    viewIdIndex.put(R.id.ivVideoFeed, 25);
    viewIdIndex.put(R.id.ivImageFeed, 26);
    viewIdIndex.put(R.id.ivPlay, 27);
    viewIdIndex.put(R.id.tvLinkFeedText, 28);
    viewIdIndex.put(R.id.llLinkDetailContainer, 29);
    viewIdIndex.put(R.id.ivLinkThumb, 30);
    viewIdIndex.put(R.id.tvLinkTitle, 31);
    viewIdIndex.put(R.id.tvLinkDescription, 32);
    viewIdIndex.put(R.id.llFeedPollContainer, 33);
    viewIdIndex.put(R.id.rlPollContainer, 34);
    viewIdIndex.put(R.id.feedQuestionEnd, 35);
    viewIdIndex.put(R.id.llPollEndContainer, 36);
    viewIdIndex.put(R.id.tvPollEndVotes, 37);
    viewIdIndex.put(R.id.tvEndTime, 38);
    viewIdIndex.put(R.id.tvFeedPollQuestion, 39);
    viewIdIndex.put(R.id.linPollProgress, 40);
    viewIdIndex.put(R.id.progressBar, 41);
    viewIdIndex.put(R.id.rvComments, 42);
    viewIdIndex.put(R.id.bottomLine, 43);
    viewIdIndex.put(R.id.rlAddCommentContainer, 44);
    viewIdIndex.put(R.id.edtAddComment, 45);
    viewIdIndex.put(R.id.ivSend, 46);
  }

  /**
   * Guarded by the lock on this instance; non-zero means this binding itself still needs a rebind.
   */
  public long pendingFlags;

  public FeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 47 must equal the highest slot, 46, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, includedLayouts, viewIdIndex));
  }

  private FeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // Passes 9 as the local field count, one per included binding, followed by the slot casts in
    // the superclass parameter order. A wrong slot of another type throws ClassCastException at
    // runtime, while a wrong slot of the same type wires the wrong widget without any error.
    super(bindingComponent, root, 9, (CustomThemeAppBarLayout) views[15], (CustomThemeDividerLine) views[43], (CustomEditTextWithCounter) views[45], (ProfileHeaderBinding2) views[12], (UserHeaderBinding) views[10], (UserHeaderBinding) views[6], (CustomThemeTextView) views[35], (CustomThemeTextView) views[22], (UserHeaderBinding) views[8], (CustomThemeImageView) views[17], (AppCompatImageView) views[26], (RoundishImageView) views[30], (CustomThemeImageView) views[19], (AppCompatImageView) views[27], (CustomThemeTextView) views[46], (AppCompatImageView) views[25], (LinearLayout) views[40], (LinearLayout) views[33], (LinearLayout) views[2], (ActionRowBinding) views[9], (LinearLayout) views[4], (CustomThemeLinearLayout) views[29], (LinearLayout) views[3], (ActionRowBinding) views[11], (CustomThemeLinearLayout) views[36], (LinearLayout) views[1], (ActionRowBinding) views[7], (NestedScrollView) views[20], (ActionRowBinding) views[14], (UserHeaderBinding) views[13], (ProgressBar) views[41], (RelativeLayout) views[44], (RelativeLayout) views[34], (RelativeLayout) views[23], (ShimmerRecyclerView) views[42], (Toolbar) views[16], (CustomThemeTextView) views[38], (CustomThemeTextView) views[21], (CustomThemeTextView) views[39], (CustomThemeTextView) views[32], (CustomThemeTextView) views[28], (CustomThemeTextView) views[31], (CustomThemeTextView) views[37], (CustomThemeTextView) views[18], (PlayerView) views[24]);
    // All bits set, so the binding counts as pending until the first executeBindings.
    this.pendingFlags = -1;

    // Each child is registered as contained by this binding, so its rebinds are driven through
    // this parent; the null check skips a slot that mapBindings left empty.
    ViewDataBinding includedHeaderBinding = this.includedHeader;
    if (includedHeaderBinding != null) {
      setContainedBinding(includedHeaderBinding);
    }
    ViewDataBinding includedSection1Binding = this.includedSection1;
    if (includedSection1Binding != null) {
      setContainedBinding(includedSection1Binding);
    }
    ViewDataBinding includedSection2Binding = this.includedSection2;
    if (includedSection2Binding != null) {
      setContainedBinding(includedSection2Binding);
    }
    ViewDataBinding includedSection3Binding = this.includedSection3;
    if (includedSection3Binding != null) {
      setContainedBinding(includedSection3Binding);
    }
    // The containers at slots 1 to 5 and the root have their tags cleared now that mapping is
    // done.
    this.layoutBottom.setTag(null);
    ViewDataBinding includedBannerBinding = this.includedBanner;
    if (includedBannerBinding != null) {
      setContainedBinding(includedBannerBinding);
    }
    this.layoutContent.setTag(null);
    this.layoutFooter.setTag(null);
    ViewDataBinding includedFooterBinding = this.includedFooter;
    if (includedFooterBinding != null) {
      setContainedBinding(includedFooterBinding);
    }
    this.layoutHeader.setTag(null);
    ViewDataBinding includedTabsBinding = this.includedTabs;
    if (includedTabsBinding != null) {
      setContainedBinding(includedTabsBinding);
    }
    ((CoordinatorLayout) views[0]).setTag(null);
    ((LinearLayout) views[5]).setTag(null);
    ViewDataBinding includedNavBinding = this.includedNav;
    if (includedNavBinding != null) {
      setContainedBinding(includedNavBinding);
    }
    ViewDataBinding includedMetaBinding = this.includedMeta;
    if (includedMetaBinding != null) {
      setContainedBinding(includedMetaBinding);
    }
    // Storing this binding under R.id.dataBinding on the root lets code holding only the view find
    // this binding again.
    root.setTag(R.id.dataBinding, this);
    // Must come after the children are registered, because invalidateAll calls into every included
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 512 is 1 << 9, one bit past the nine local fields declared in the constructor; any
      // non-zero value makes hasPendingBindings return true.
      pendingFlags = 512;
    }
    // Each included binding is dereferenced directly, so all nine must be non-null whenever
    // invalidateAll runs.
    includedSection2.invalidateAll();
    includedTabs.invalidateAll();
    includedSection3.invalidateAll();
    includedBanner.invalidateAll();
    includedSection1.invalidateAll();
    includedFooter.invalidateAll();
    includedHeader.invalidateAll();
    includedMeta.invalidateAll();
    includedNav.invalidateAll();
    // Schedules executeBindings for later instead of running it now.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Cleared before the children run, so an invalidateAll that arrives while they execute sets
      // the flag again and is not lost.
      pendingFlags = 0;
    }
    // executeBindingsOn runs a child's pending bindings, so one pass brings all nine included
    // layouts up to date.
    executeBindingsOn(this.includedSection2);
    executeBindingsOn(this.includedTabs);
    executeBindingsOn(this.includedSection3);
    executeBindingsOn(this.includedBanner);
    executeBindingsOn(this.includedSection1);
    executeBindingsOn(this.includedFooter);
    executeBindingsOn(this.includedHeader);
    executeBindingsOn(this.includedMeta);
    executeBindingsOn(this.includedNav);
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flag first, then each child in turn, and returns true at the first one with
    // work left; it returns false only when all ten are clear.
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (includedSection2.hasPendingBindings()) {
      return true;
    }
    if (includedTabs.hasPendingBindings()) {
      return true;
    }
    if (includedSection3.hasPendingBindings()) {
      return true;
    }
    if (includedBanner.hasPendingBindings()) {
      return true;
    }
    if (includedSection1.hasPendingBindings()) {
      return true;
    }
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    if (includedMeta.hasPendingBindings()) {
      return true;
    }
    if (includedNav.hasPendingBindings()) {
      return true;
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
