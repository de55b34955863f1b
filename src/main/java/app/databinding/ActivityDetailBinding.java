/*
 * Holds direct references to the widgets of a large detail screen so code can reach each one
 * without a view lookup: divider lines, an app bar, scroll and coordinator containers, image
 * views, row and card layouts, web views, recycler lists, a seek bar, a shimmer layout, text
 * labels and progress bars. The class is abstract, so every instance comes from a subclass that
 * calls its one constructor. That constructor passes the binding component, root view and local
 * field count up to ViewDataBinding and then stores each view argument in its field. Two fields
 * hold nested bindings instead of views, and no field can be reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Every field is public and final, so callers read the widgets straight off the binding, and the
 * reference set at construction is kept for the binding's whole life; the widgets themselves stay
 * mutable.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeDividerLine dividerTop;

  @NonNull
  public final CustomThemeDividerLine dividerBottom;

  @NonNull
  public final CustomThemeAppBarLayout appBar;

  /**
   * A nested TabbedSheetBinding rather than a view, so the sheet's widgets are reached one level
   * down through that binding's own fields; the constructor only stores this reference.
   */
  @NonNull
  public final TabbedSheetBinding includedSheet;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomThemeCoordinatorLayout coordinator;

  @NonNull
  public final CustomThemeTextView headerText;

  @NonNull
  public final CustomThemeDividerLine dividerMiddle;

  /**
   * Both PorterShapeImageView fields, logoImage here and avatarImage below, come from the
   * shapeimageview library rather than the app's theme view package.
   */
  @NonNull
  public final PorterShapeImageView logoImage;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Typed as the app's own FlowLayout from com.torritra.utils, not a stock Android layout, so
   * layout behavior on it follows that class.
   */
  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final PorterShapeImageView avatarImage;

  @NonNull
  public final CustomThemeImageView bannerImage;

  /**
   * The four icon fields from here to closeIcon are AppCompatImageView, while the image fields
   * that follow use CustomThemeImageView; code that casts or styles them must respect the two
   * types.
   */
  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * imageOne to imageFive form a fixed set of five CustomThemeImageView slots; using a sixth would
   * need a new field and a new constructor argument.
   */
  @NonNull
  public final CustomThemeImageView imageOne;

  @NonNull
  public final CustomThemeImageView imageTwo;

  @NonNull
  public final CustomThemeImageView imageThree;

  @NonNull
  public final CustomThemeImageView imageFour;

  @NonNull
  public final CustomThemeImageView imageFive;

  /**
   * Row layouts, theme frames and theme cards are declared interleaved in the order the
   * constructor receives them, not grouped by type.
   */
  @NonNull
  public final LinearLayout rowLayoutOne;

  @NonNull
  public final LinearLayout rowLayoutTwo;

  @NonNull
  public final LinearLayout rowLayoutThree;

  @NonNull
  public final CustomThemeFrameLayout frameOne;

  @NonNull
  public final CustomThemeFrameLayout frameTwo;

  @NonNull
  public final LinearLayout rowLayoutFour;

  @NonNull
  public final CustomThemeFrameLayout frameThree;

  @NonNull
  public final LinearLayout rowLayoutFive;

  @NonNull
  public final CustomThemeLinearLayout cardLayoutOne;

  @NonNull
  public final LinearLayout rowLayoutSix;

  @NonNull
  public final CustomThemeLinearLayout cardLayoutTwo;

  @NonNull
  public final CustomThemeLinearLayout cardLayoutThree;

  @NonNull
  public final CustomThemeLinearLayout cardLayoutFour;

  @NonNull
  public final LinearLayout listRowOne;

  @NonNull
  public final LinearLayout listRowTwo;

  @NonNull
  public final LinearLayout listRowThree;

  @NonNull
  public final LinearLayout listRowFour;

  @NonNull
  public final CustomThemeLinearLayout cardLayoutFive;

  @NonNull
  public final LinearLayout listRowFive;

  @NonNull
  public final CustomThemeLinearLayout cardLayoutSix;

  @NonNull
  public final LinearLayout listRowSix;

  @NonNull
  public final CustomThemeCardView cardView;

  @NonNull
  public final CustomThemeLinearLayout panelOne;

  @NonNull
  public final CustomThemeLinearLayout panelTwo;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spacerView;

  @NonNull
  public final ImageView placeholderImage;

  /**
   * First of two WebView references; webViewTwo is the last field in the class.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * recyclerOne to recyclerFour come in a run, and recyclerFive follows only after the three
   * RelativeLayout fields.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RecyclerView recyclerFive;

  /**
   * seekBar, timeLabel and durationLabel use stock Android types, unlike the themed labels further
   * down.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeLabel;

  /**
   * Second nested binding, a SimpleRowBinding; as with includedSheet, the constructor only keeps
   * the reference.
   */
  @NonNull
  public final SimpleRowBinding emptyState;

  /**
   * ShimmerLayout comes from the supercharge shimmerlayout library.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView durationLabel;

  /**
   * Seventeen CustomThemeTextView labels run from titleLabel to captionLabel, each assigned
   * one-to-one from a same-named constructor argument.
   */
  @NonNull
  public final CustomThemeTextView titleLabel;

  @NonNull
  public final CustomThemeTextView subtitleLabel;

  @NonNull
  public final CustomThemeTextView authorLabel;

  @NonNull
  public final CustomThemeTextView dateLabel;

  @NonNull
  public final CustomThemeTextView countLabel;

  @NonNull
  public final CustomThemeTextView priceLabel;

  @NonNull
  public final CustomThemeTextView statusLabel;

  @NonNull
  public final CustomThemeTextView descriptionLabel;

  @NonNull
  public final CustomThemeTextView locationLabel;

  @NonNull
  public final CustomThemeTextView tagLabel;

  @NonNull
  public final CustomThemeTextView scoreLabel;

  @NonNull
  public final CustomThemeTextView ratingLabel;

  @NonNull
  public final CustomThemeTextView noteLabel;

  @NonNull
  public final CustomThemeTextView footerLabel;

  @NonNull
  public final CustomThemeTextView headerLabel;

  @NonNull
  public final CustomThemeTextView hintLabel;

  @NonNull
  public final CustomThemeTextView captionLabel;

  @NonNull
  public final RelativeLayout rowRelative;

  @NonNull
  public final View dividerBottomView;

  /**
   * Two independent ProgressBar fields; this class sets no value or visibility on either.
   */
  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final WebView webViewTwo;

  /**
   * Takes every widget in one long positional list, so a subclass must pass them in exactly this
   * order; two arguments of the same type in swapped positions would still compile and bind the
   * wrong views.
   */
  public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeDividerLine dividerTop, CustomThemeDividerLine dividerBottom,
      CustomThemeAppBarLayout appBar, TabbedSheetBinding includedSheet, LinearLayout contentLayout,
      NestedScrollView scrollView, CustomThemeCoordinatorLayout coordinator,
      CustomThemeTextView headerText, CustomThemeDividerLine dividerMiddle,
      PorterShapeImageView logoImage, FrameLayout frameContainer, FlowLayout tagsLayout,
      PorterShapeImageView avatarImage, CustomThemeImageView bannerImage,
      CustomThemeImageView rightActionImage, ImageView favoriteImage,
      AppCompatImageView favoriteIcon,
      ImageView menuAction, AppCompatImageView shareIcon, AppCompatImageView moreIcon,
      AppCompatImageView closeIcon, CustomThemeImageView imageOne, CustomThemeImageView imageTwo,
      CustomThemeImageView imageThree, CustomThemeImageView imageFour,
      CustomThemeImageView imageFive, LinearLayout rowContainerOne, LinearLayout rowLayoutOne,
      LinearLayout rowLayoutTwo, LinearLayout rowLayoutThree, CustomThemeFrameLayout frameOne,
      CustomThemeFrameLayout frameTwo, LinearLayout rowLayoutFour, CustomThemeFrameLayout frameThree,
      LinearLayout rowContainerTwo, LinearLayout rowLayoutFive, CustomThemeLinearLayout cardLayoutOne,
      LinearLayout rowLayoutSix, CustomThemeLinearLayout cardLayoutTwo,
      CustomThemeLinearLayout cardLayoutThree, CustomThemeLinearLayout cardLayoutFour,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout spareRow, LinearLayout rowThree,
      LinearLayout rowFour, CustomThemeLinearLayout cardLayoutFive, LinearLayout rowFive,
      CustomThemeLinearLayout spareCard, CustomThemeLinearLayout cardLayoutSix,
      LinearLayout rowSix, CustomThemeCardView cardView,
      CustomThemeLinearLayout panelOne, CustomThemeLinearLayout panelTwo, View spacerView,
      ImageView placeholderImage, WebView webView, RelativeLayout relativeContainer,
      RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree,
      RecyclerView recyclerFour, RelativeLayout relativeOne, RelativeLayout relativeTwo,
      RelativeLayout relativeThree, RelativeLayout relativeFour, RecyclerView recyclerFive,
      SeekBar seekBar, TextView timeLabel, SimpleRowBinding emptyState, ShimmerLayout shimmerLayout,
      TextView durationLabel, CustomThemeTextView titleLabel, CustomThemeTextView subtitleLabel,
      CustomThemeTextView authorLabel, CustomThemeTextView dateLabel,
      CustomThemeTextView countLabel, CustomThemeTextView priceLabel,
      CustomThemeTextView statusLabel, CustomThemeTextView descriptionLabel,
      CustomThemeTextView locationLabel, CustomThemeTextView tagLabel,
      CustomThemeTextView scoreLabel, CustomThemeTextView ratingLabel,
      CustomThemeTextView noteLabel, TextView plainLabel, CustomThemeTextView footerLabel,
      CustomThemeTextView headerLabel, CustomThemeTextView hintLabel,
      CustomThemeTextView captionLabel, RelativeLayout rowRelative,
      View dividerBottomView, ProgressBar progressOne, ProgressBar progressTwo,
      WebView webViewTwo) {
    // Java requires the super call first; ViewDataBinding keeps the root view and binding
    // component and sets up _localFieldCount slots for observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow field declaration order, and each stores its argument as given.
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.appBar = appBar;
    this.includedSheet = includedSheet;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.coordinator = coordinator;
    this.headerText = headerText;
    this.dividerMiddle = dividerMiddle;
    this.logoImage = logoImage;
    this.frameContainer = frameContainer;
    this.tagsLayout = tagsLayout;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.favoriteIcon = favoriteIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.closeIcon = closeIcon;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowLayoutThree = rowLayoutThree;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.rowLayoutFour = rowLayoutFour;
    this.frameThree = frameThree;
    this.rowLayoutFive = rowLayoutFive;
    this.cardLayoutOne = cardLayoutOne;
    this.rowLayoutSix = rowLayoutSix;
    this.cardLayoutTwo = cardLayoutTwo;
    this.cardLayoutThree = cardLayoutThree;
    this.cardLayoutFour = cardLayoutFour;
    // listRowOne to listRowSix are the only fields filled from differently named arguments, rowOne
    // to rowSix, so renaming either side must keep this mapping.
    this.listRowOne = rowOne;
    this.listRowTwo = rowTwo;
    this.listRowThree = rowThree;
    this.listRowFour = rowFour;
    this.cardLayoutFive = cardLayoutFive;
    this.listRowFive = rowFive;
    this.cardLayoutSix = cardLayoutSix;
    this.listRowSix = rowSix;
    this.cardView = cardView;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.spacerView = spacerView;
    this.placeholderImage = placeholderImage;
    this.webView = webView;
    this.relativeContainer = relativeContainer;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.relativeThree = relativeThree;
    this.recyclerFive = recyclerFive;
    this.seekBar = seekBar;
    this.timeLabel = timeLabel;
    this.emptyState = emptyState;
    this.shimmerLayout = shimmerLayout;
    this.durationLabel = durationLabel;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.authorLabel = authorLabel;
    this.dateLabel = dateLabel;
    this.countLabel = countLabel;
    this.priceLabel = priceLabel;
    this.statusLabel = statusLabel;
    this.descriptionLabel = descriptionLabel;
    this.locationLabel = locationLabel;
    this.tagLabel = tagLabel;
    this.scoreLabel = scoreLabel;
    this.ratingLabel = ratingLabel;
    this.noteLabel = noteLabel;
    this.footerLabel = footerLabel;
    this.headerLabel = headerLabel;
    this.hintLabel = hintLabel;
    this.captionLabel = captionLabel;
    this.rowRelative = rowRelative;
    this.dividerBottomView = dividerBottomView;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.webViewTwo = webViewTwo;
  }
}
