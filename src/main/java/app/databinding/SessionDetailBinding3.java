/*
 * Declares an abstract view binding for a detail screen. It exposes an app bar, frames, images,
 * layouts, four lists, a shimmer placeholder, a nested binding and many themed text views as final
 * public fields. A subclass finds the views and passes them through one constructor that takes
 * seventy view arguments after the three base ones. This class stores the views it exposes and
 * forwards the binding component, root and field count to ViewDataBinding. It holds no binding
 * logic, so the abstract ViewDataBinding callbacks are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class SessionDetailBinding3 extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * Five themed frame layouts share one type and sit next to each other in the constructor. A
   * reordered argument would compile yet put the wrong frame in a field.
   */
  @NonNull
  public final CustomThemeFrameLayout footerFrame;

  @NonNull
  public final CustomThemeFrameLayout leftFrame;

  @NonNull
  public final CustomThemeFrameLayout middleFrame;

  @NonNull
  public final CustomThemeFrameLayout rightFrame;

  @NonNull
  public final CustomThemeFrameLayout topFrame;

  @NonNull
  public final CustomThemeImageView arrowImg;

  /**
   * Comes from the shape image view library and draws its picture through a shape mask. Unlike the
   * neighbouring images, it is not a themed image view.
   */
  @NonNull
  public final PorterShapeImageView avatarImage;

  /**
   * Declared as a plain View, so callers reach only View methods on it unless they cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomThemeImageView downloadImg;

  /**
   * Layout fields mix plain and themed linear layout types. Each argument must already have the
   * declared type, since the assignments below do no cast.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CustomThemeLinearLayout actionsLayout;

  @NonNull
  public final CustomThemeLinearLayout detailsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomThemeLinearLayout priceLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CustomThemeLinearLayout infoLayout;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * A text view declared among the layouts, matching its position in the constructor's parameter
   * list.
   */
  @NonNull
  public final CustomThemeTextView valueText;

  @NonNull
  public final LinearLayout secondaryLayout;

  /**
   * Four RecyclerView fields. This class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final RelativeLayout footerRelative;

  @NonNull
  public final CustomThemeRelativeLayout relayoutMain;

  @NonNull
  public final CustomThemeRelativeLayout relayoutUser;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView slotList;

  /**
   * Holds a binding object instead of a view; the views inside it are reached through that
   * binding.
   */
  @NonNull
  public final RelativeViewBinding innerBinding;

  /**
   * Draws an animated shimmer over its children. Starting and stopping the animation is left to
   * callers, because this class does neither.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * Twelve fields of the same themed text view type follow, including btnDoUpdate, which is typed
   * as a text view rather than a button. Argument order alone decides which view each field holds.
   */
  @NonNull
  public final CustomThemeTextView tagsText;

  @NonNull
  public final CustomThemeTextView descriptionText;

  @NonNull
  public final CustomThemeTextView headerText;

  @NonNull
  public final CustomThemeTextView btnDoUpdate;

  @NonNull
  public final CustomThemeTextView passwordText;

  @NonNull
  public final CustomThemeTextView versionText;

  @NonNull
  public final CustomThemeTextView nameText;

  @NonNull
  public final CustomThemeTextView labelText;

  @NonNull
  public final CustomThemeTextView unlockText;

  @NonNull
  public final CustomThemeTextView secondaryText;

  @NonNull
  public final CustomThemeTextView titleText;

  @NonNull
  public final CustomThemeTextView primaryText;

  /**
   * A themed divider type, distinct from the plain dividerView declared above.
   */
  @NonNull
  public final CustomThemeDividerLine bottomDivider;

  /**
   * Takes the base-class arguments first, then each view in a fixed order that the subclass must
   * match. Runs of same-typed parameters, such as the text views near the end, are where a swapped
   * argument goes unnoticed by the compiler.
   */
  public SessionDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bodyLayout, NestedScrollView scrollView,
      CustomThemeImageView progressImg, ConstraintLayout constraintLayout, FrameLayout bottomFrame,
      CustomThemeFrameLayout footerFrame, CustomThemeFrameLayout leftFrame,
      CustomThemeFrameLayout middleFrame, CustomThemeFrameLayout rightFrame,
      CustomThemeFrameLayout topFrame, CustomThemeImageView arrowImg, CustomThemeImageView iconImage,
      CustomThemeImageView badgeImage, CustomThemeImageView coverImage, CustomThemeImageView logoImage,
      PorterShapeImageView avatarImage, View dividerView, CustomThemeImageView bannerImage,
      CustomThemeImageView statusImage, CustomThemeImageView actionImage,
      CustomThemeImageView downloadImg, LinearLayout buttonsLayout,
      CustomThemeLinearLayout actionsLayout, CustomThemeLinearLayout detailsLayout,
      RelativeLayout headerRelative, LinearLayout contentLayout, LinearLayout summaryLayout,
      CustomThemeLinearLayout priceLayout, LinearLayout footerLayout, LinearLayout headerLayout,
      CustomThemeLinearLayout infoLayout, LinearLayout lockLayout, LinearLayout loginLayout,
      LinearLayout passwordLayout, CustomThemeTextView valueText, LinearLayout secondaryLayout,
      RelativeLayout lockRelative, RecyclerView dateList, RecyclerView galleryList,
      RelativeLayout avatarLayout, RelativeLayout footerRelative,
      CustomThemeRelativeLayout relayoutMain, CustomThemeRelativeLayout relayoutUser,
      RecyclerView itemList, RecyclerView slotList, RelativeViewBinding innerBinding,
      ShimmerLayout shimmerLayout, CustomThemeDividerLine dividerLine, CustomThemeTextView countText,
      CustomThemeTextView tagsText, CustomThemeTextView dateText,
      CustomThemeTextView descriptionText, CustomThemeTextView timeText,
      CustomThemeTextView headerText, CustomThemeTextView btnDoUpdate, CustomThemeTextView typeText,
      CustomThemeTextView agendaTitleText, CustomThemeTextView static_text2,
      CustomThemeTextView static_text3, CustomThemeTextView passwordText,
      CustomThemeTextView versionText, CustomThemeTextView nameText, CustomThemeTextView labelText,
      CustomThemeTextView unlockText, CustomThemeTextView secondaryText,
      CustomThemeTextView titleText, CustomThemeTextView static_text4,
      CustomThemeTextView primaryText, CustomThemeDividerLine bottomDivider) {
    // Must run first. ViewDataBinding stores the root and sizes its observer table for the given
    // number of local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is set exactly once here, so the views a binding exposes stay fixed for its
    // lifetime.
    this.appBarLayout = appBarLayout;
    this.bodyLayout = bodyLayout;
    this.bottomFrame = bottomFrame;
    this.footerFrame = footerFrame;
    this.leftFrame = leftFrame;
    this.middleFrame = middleFrame;
    this.rightFrame = rightFrame;
    this.topFrame = topFrame;
    this.arrowImg = arrowImg;
    this.avatarImage = avatarImage;
    this.dividerView = dividerView;
    this.downloadImg = downloadImg;
    this.buttonsLayout = buttonsLayout;
    this.actionsLayout = actionsLayout;
    this.detailsLayout = detailsLayout;
    this.contentLayout = contentLayout;
    this.priceLayout = priceLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.lockLayout = lockLayout;
    this.loginLayout = loginLayout;
    this.passwordLayout = passwordLayout;
    this.valueText = valueText;
    this.secondaryLayout = secondaryLayout;
    this.dateList = dateList;
    this.galleryList = galleryList;
    this.avatarLayout = avatarLayout;
    this.footerRelative = footerRelative;
    this.relayoutMain = relayoutMain;
    this.relayoutUser = relayoutUser;
    this.itemList = itemList;
    this.slotList = slotList;
    this.innerBinding = innerBinding;
    this.shimmerLayout = shimmerLayout;
    this.tagsText = tagsText;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.btnDoUpdate = btnDoUpdate;
    this.passwordText = passwordText;
    this.versionText = versionText;
    this.nameText = nameText;
    this.labelText = labelText;
    this.unlockText = unlockText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.bottomDivider = bottomDivider;
  }
}
