/*
 * Abstract binding for a detail screen with an app bar, a cover image, schedule and time rows,
 * scrollable content, a shimmer list, a footer and a set of text labels. The constructor takes the
 * mapped views in a fixed order and copies a subset of them into final fields. Other arguments,
 * such as backArrow, liveTag, btnAttend, countText and headingText, are passed in but go into no
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final FrameLayout contentFrame;
  public final RoundishImageView roundishImage;
  public final LinearLayout scheduleLayout;
  public final AppCompatImageView appIcon;
  public final CustomThemeLinearLayout themedLinearLayout;
  public final NestedScrollView scrollView;
  public final RelativeLayout relativeLayout;
  public final CustomThemeRelativeLayout themedRelativeLayout;
  public final RelativeLayout footerLayout;
  public final ShimmerRecyclerView shimmerList;
  public final CustomThemeTextView titleText;
  public final CustomThemeTextView subtitleText;
  public final CustomThemeTextView timeText;
  public final CustomThemeTextView dateText;
  public final CustomThemeTextView locationText;
  public final CustomThemeTextView descText;
  public final CustomThemeTextView statusText;
  public final CustomThemeTextView goBack;

  /**
   * Many arguments share a type, most of all the CustomThemeTextView labels, so swapping two of
   * them in a call compiles and silently puts a view in the wrong field; keep the order of this
   * parameter list. The third argument is the library's local field count.
   */
  public MainScreenBinding(Object bindingComponent, View root, int variable,
      AppBarLayout appBarLayout, CustomThemeImageView backArrow, FrameLayout contentFrame,
      RoundishImageView roundishImage, CustomThemeImageView imageView2,
      AppCompatImageView appIcon, RelativeLayout coverImageLayout, LinearLayout scheduleLayout,
      LinearLayout streamLayout, LinearLayout timeDateLayout, LinearLayout timeLayout,
      CustomThemeLinearLayout themedLinearLayout, CustomThemeTextView liveTag,
      NestedScrollView scrollView, RelativeLayout relativeLayout, CustomThemeRelativeLayout btnAttend,
      CustomThemeRelativeLayout themedRelativeLayout, RelativeLayout footerLayout,
      ShimmerRecyclerView shimmerList, CustomThemeTextView titleText,
      CustomThemeTextView subtitleText, CustomThemeTextView timeText,
      CustomThemeTextView dateText, CustomThemeTextView locationText, CustomThemeTextView descText,
      CustomThemeTextView statusText, CustomThemeTextView countText,
      CustomThemeTextView headingText, CustomThemeTextView goBack) {
    super(bindingComponent, root, variable);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.roundishImage = roundishImage;
    this.appIcon = appIcon;
    this.scheduleLayout = scheduleLayout;
    this.themedLinearLayout = themedLinearLayout;
    this.scrollView = scrollView;
    this.relativeLayout = relativeLayout;
    // The CustomThemeRelativeLayout exposed here is themedRelativeLayout, not btnAttend.
    this.themedRelativeLayout = themedRelativeLayout;
    this.footerLayout = footerLayout;
    this.shimmerList = shimmerList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.descText = descText;
    this.statusText = statusText;
    this.goBack = goBack;
  }
}
