/*
 * Holds references to the widgets and included-layout bindings of a contest detail screen. A
 * concrete subclass maps the inflated view tree and passes everything to the constructor by
 * position. The constructor stores twenty-six of the arguments as public final fields. Seven of
 * those fields are themselves bindings of included layouts, so their inner views are reached
 * through those bindings rather than through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FragmentContestDetailBinding extends ViewDataBinding {
  public final AppCompatImageView actionImageLeft;

  public final AppCompatImageView actionImageRight;

  public final CustomEditTextWithCounter commentInput;

  /**
   * Three fields share UserCardBinding2 and three share ItemInfoBinding2, so only the names tell
   * them apart. The subclass must pass each one to its matching parameter, because a swap compiles
   * without error.
   */
  public final UserCardBinding2 footerItemInclude;

  public final ItemInfoBinding2 footerUserInclude;

  public final ConstraintLayout constraintLayout;

  public final ItemInfoBinding2 userInfoInclude;

  /**
   * The five containers share one type, so the same rule holds: their positions in the constructor
   * decide which field each one fills.
   */
  public final LinearLayout containerFive;

  public final LinearLayout containerFour;

  public final LinearLayout containerOne;

  public final LinearLayout containerThree;

  public final LinearLayout containerTwo;

  public final UserCardBinding2 itemInclude;

  public final ItemInfoBinding2 footerInclude;

  public final IncludedTitleBinding tagInclude;

  public final UserCardBinding2 secondaryItemInclude;

  public final ImageView headerImage;

  public final NestedScrollView nestedScroll;

  public final RecyclerView recyclerView;

  public final CustomThemeDividerLine dividerLine;

  public final RelativeLayout relativeContainer;

  public final CustomThemeImageView profileImage;

  public final PlayerView playerView;

  public final CustomThemeTextView descriptionView;

  public final CustomThemeTextView subtitleView;

  public final CustomThemeTextView titleView;

  /**
   * Parameter order differs from field declaration order, and subclasses must follow the parameter
   * order.
   */
  public FragmentContestDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomThemeDividerLine dividerLine, ConstraintLayout constraintLayout,
      CustomEditTextWithCounter commentInput, UserCardBinding2 footerItemInclude,
      ImageView headerImage, AppCompatImageView actionImageLeft, CustomThemeImageView profileImage,
      AppCompatImageView actionImageRight, ItemInfoBinding2 footerUserInclude,
      ItemInfoBinding2 userInfoInclude, LinearLayout containerOne, LinearLayout containerTwo,
      LinearLayout containerThree, LinearLayout containerFour, LinearLayout containerFive,
      IncludedTitleBinding tagInclude, UserCardBinding2 itemInclude, NestedScrollView nestedScroll,
      RelativeLayout relativeContainer, RelativeLayout relativeContainerTop,
      RecyclerView recyclerView, ItemInfoBinding2 footerInclude,
      UserCardBinding2 secondaryItemInclude, AppCompatTextView tags,
      CustomThemeTextView descriptionView, AppCompatTextView userName,
      CustomThemeTextView subtitleView, CustomThemeTextView titleView, PlayerView playerView) {
    // Sets up the root view and the observable-field bookkeeping in ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImageLeft = actionImageLeft;
    this.actionImageRight = actionImageRight;
    this.commentInput = commentInput;
    this.footerItemInclude = footerItemInclude;
    this.footerUserInclude = footerUserInclude;
    this.constraintLayout = constraintLayout;
    this.userInfoInclude = userInfoInclude;
    this.containerFive = containerFive;
    this.containerFour = containerFour;
    this.containerOne = containerOne;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.itemInclude = itemInclude;
    this.footerInclude = footerInclude;
    this.tagInclude = tagInclude;
    this.secondaryItemInclude = secondaryItemInclude;
    this.headerImage = headerImage;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.dividerLine = dividerLine;
    this.relativeContainer = relativeContainer;
    this.profileImage = profileImage;
    this.playerView = playerView;
    this.descriptionView = descriptionView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
