/*
 * Declares an abstract view binding that exposes a profile screen's views as final public fields.
 * These include row layouts, six lists, a scroll view, a progress bar, a swipe-to-refresh
 * container, a pager, a nested header binding and many themed text views. A concrete subclass
 * finds the views and passes them in one long constructor call. This class only stores them and
 * hands the binding component, root and field count to ViewDataBinding, so the abstract binding
 * callbacks are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

  @NonNull
  public final View overlayView;

  @NonNull
  public final PorterShapeImageView profileImage;

  /**
   * The eight row layouts share one type, so only the constructor's argument order decides which
   * inflated row each field holds.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomThemeRelativeLayout emptyLayout;

  /**
   * Six lists share the RecyclerView type. As with the rows, swapping two arguments still compiles
   * but binds the wrong list. This class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final RecyclerView listFour;

  @NonNull
  public final RecyclerView listFive;

  @NonNull
  public final RecyclerView listSix;

  /**
   * Holds a nested binding object rather than a view, so the header's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final PagerLayoutBinding headerBinding;

  /**
   * AndroidX swipe-to-refresh container. This class attaches no listener and sets no refreshing
   * state, so callers must do both.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Seventeen text views of one themed type follow, in the same order as their constructor
   * parameters. A mix-up between any two of them compiles without error.
   */
  @NonNull
  public final CustomThemeTextView countText;

  @NonNull
  public final CustomThemeTextView statusText;

  @NonNull
  public final CustomThemeTextView nameText;

  @NonNull
  public final CustomThemeTextView descriptionText;

  @NonNull
  public final CustomThemeTextView emailText;

  @NonNull
  public final CustomThemeTextView phoneText;

  @NonNull
  public final CustomThemeTextView imgTypeText;

  @NonNull
  public final CustomThemeTextView locationText;

  @NonNull
  public final CustomThemeTextView speakerText;

  @NonNull
  public final CustomThemeTextView titleText;

  @NonNull
  public final CustomThemeTextView txtDelete;

  @NonNull
  public final CustomThemeTextView txtKebab;

  @NonNull
  public final CustomThemeTextView companyText;

  @NonNull
  public final CustomThemeTextView priceText;

  @NonNull
  public final CustomThemeTextView tagText;

  @NonNull
  public final CustomThemeTextView subtitleText;

  @NonNull
  public final CustomThemeTextView dateText;

  /**
   * AndroidX ViewPager2. Its adapter must be set by callers, because this binding assigns none.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Takes the binding component and root for the base class, then the count of local observable
   * fields, then each view in a fixed order that the subclass's arguments must match exactly.
   */
  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, CustomThemeCardView cardNewEvent, CustomThemeCardView cardOldEvent,
      PorterShapeImageView profileImage, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix,
      LinearLayout rowSeven, LinearLayout rowEight, CustomThemeImageView imgChange,
      NestedScrollView scrollView, ProgressBar progressBar, CustomThemeRelativeLayout emptyLayout,
      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour,
      RecyclerView listFive, RecyclerView listSix, PagerLayoutBinding headerBinding,
      SwipeRefreshLayout refreshLayout, CustomThemeTextView countText,
      CustomThemeTextView statusText, CustomThemeTextView nameText,
      CustomThemeTextView descriptionText, CustomThemeTextView emailText,
      CustomThemeTextView phoneText, CustomThemeTextView imgTypeText,
      CustomThemeTextView locationText, CustomThemeTextView speakerText,
      CustomThemeTextView titleText, CustomThemeTextView txtDelete, CustomThemeTextView txtKebab,
      CustomThemeTextView companyText, CustomThemeTextView priceText, CustomThemeTextView tagText,
      CustomThemeTextView subtitleText, CustomThemeTextView dateText, ViewPager2 pager) {
    // Java requires this call to come first. ViewDataBinding keeps the root and sizes its observer
    // table for the given number of local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields can be assigned only here, so a binding's views cannot be swapped later without
    // building a new binding.
    this.overlayView = overlayView;
    this.profileImage = profileImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.emptyLayout = emptyLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.listFive = listFive;
    this.listSix = listSix;
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.imgTypeText = imgTypeText;
    this.locationText = locationText;
    this.speakerText = speakerText;
    this.titleText = titleText;
    this.txtDelete = txtDelete;
    this.txtKebab = txtKebab;
    this.companyText = companyText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.pager = pager;
  }
}
