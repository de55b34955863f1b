/*
 * Holds references to the views of an event detail screen for a concrete binding subclass: an app
 * bar, header, content and footer layouts, icons, cover and avatar images, list and empty-state
 * views, row layouts and many text views. The constructor forwards the component, root and local
 * field count to ViewDataBinding, then copies view arguments into public final fields. Callers
 * read these fields directly. The class sets no listeners and keeps no state besides these
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class EventDetailBinding extends ViewDataBinding {


  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  public final com.torritra.theme.views.CustomThemeLinearLayout headerLayout;
  public final com.torritra.theme.views.CustomThemeRelativeLayout contentLayout;
  public final com.torritra.theme.views.CustomThemeLinearLayout footerLayout;
  /**
   * rootLayout and bottomLayout are ConstraintLayout, while the other containers are LinearLayout
   * or RelativeLayout variants. ConstraintLayout-specific layout params therefore apply only to
   * children of these two.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final com.torritra.theme.views.CustomThemeEditText searchInput;
  public final com.torritra.theme.views.CustomThemeImageView backIcon;
  public final com.torritra.theme.views.CustomThemeImageView shareIcon;
  public final androidx.appcompat.widget.AppCompatImageView menuIcon;

  public final com.torritra.customview.RoundishImageView avatarImage;
  public final com.torritra.theme.views.CustomThemeImageView actionIconOne;
  public final com.torritra.theme.views.CustomThemeImageView actionIconTwo;
  public final com.torritra.theme.views.CustomThemeImageView actionIconThree;
  /**
   * coverImage and avatarImage share the RoundishImageView type, so only the constructor argument
   * that filled each one tells them apart.
   */
  public final com.torritra.customview.RoundishImageView coverImage;
  public final com.torritra.theme.views.CustomThemeImageView closeIcon;
  public final com.torritra.theme.views.CustomThemeImageView infoIcon;
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  public final LinearLayout emptyLayout;
  public final com.torritra.theme.views.CustomThemeLinearLayout listLayout;
  public final ProgressBar loadingBar;

  /**
   * Typed as SelectionItemBinding rather than a View subclass, so this field holds a binding
   * object, not a view.
   */
  public final SelectionItemBinding emptyState;
  /**
   * profileImage uses CircularImageView, a third image type beside RoundishImageView and the
   * themed image views.
   */
  public final com.torritra.utils.CircularImageView profileImage;
  public final RelativeLayout tabLayout;

  public final com.torritra.theme.views.CustomThemeRelativeLayout titleLayout;
  public final RelativeLayout timeLayout;
  public final com.torritra.theme.views.CustomThemeRelativeLayout row1Layout;
  public final com.torritra.theme.views.CustomThemeRelativeLayout row2Layout;
  public final com.torritra.theme.views.CustomThemeRelativeLayout row3Layout;
  public final androidx.recyclerview.widget.RecyclerView recyclerList;
  public final com.torritra.theme.views.CustomThemeTextView titleText;
  public final com.torritra.theme.views.CustomThemeTextView subtitleText;
  public final com.torritra.theme.views.CustomThemeTextView dateText;
  public final com.torritra.theme.views.CustomThemeTextView hintText;
  /**
   * nameText and roleText are AppCompatTextView, while the other texts use CustomThemeTextView.
   * Code that handles all texts alike must go through a common supertype.
   */
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  public final androidx.appcompat.widget.AppCompatTextView roleText;
  public final com.torritra.theme.views.CustomThemeTextView countText;
  public final com.torritra.customview.ProgressButton submitButton;
  public final com.torritra.theme.views.CustomThemeTextView statusText;
  public final com.torritra.theme.views.CustomThemeTextView footerText;


  /**
   * Arguments bind by position, and many neighbours share a type: three action icons in a row,
   * three row layouts, and four consecutive CustomThemeTextView texts. A misordered call still
   * compiles and wires the wrong view into a field.
   */
  public EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , com.torritra.theme.views.CustomThemeDividerLine customThemeDividerLine
      , com.torritra.theme.views.CustomThemeLinearLayout headerLayout
      , com.torritra.theme.views.CustomThemeRelativeLayout contentLayout
      , com.torritra.theme.views.CustomThemeLinearLayout footerLayout
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , com.torritra.theme.views.CustomThemeEditText searchInput
      , com.torritra.theme.views.CustomThemeImageView backIcon
      , com.torritra.theme.views.CustomThemeImageView shareIcon
      , androidx.appcompat.widget.AppCompatImageView menuIcon
      , com.torritra.customview.RoundishImageView avatarImage
      , com.torritra.theme.views.CustomThemeImageView actionIconOne
      , com.torritra.theme.views.CustomThemeImageView actionIconTwo
      , com.torritra.theme.views.CustomThemeImageView actionIconThree
      , com.torritra.customview.RoundishImageView coverImage

      , com.torritra.theme.views.CustomThemeImageView closeIcon
      , com.torritra.theme.views.CustomThemeImageView infoIcon
      , androidx.constraintlayout.widget.ConstraintLayout bottomLayout

      , LinearLayout emptyLayout
      , com.torritra.theme.views.CustomThemeLinearLayout listLayout
      , ProgressBar loadingBar
      , NestedScrollView nestedScrollView
      , HorizontalScrollView horizontalScrollView
      , SelectionItemBinding emptyState
      , com.torritra.utils.CircularImageView profileImage
      ,  RelativeLayout tabLayout
      , com.torritra.theme.views.CustomThemeRelativeLayout titleLayout
      , RelativeLayout relativeLayout
      , RelativeLayout timeLayout
      , com.torritra.theme.views.CustomThemeRelativeLayout row1Layout
      , com.torritra.theme.views.CustomThemeRelativeLayout row2Layout
      , com.torritra.theme.views.CustomThemeRelativeLayout row3Layout
      , androidx.recyclerview.widget.RecyclerView recyclerList
      , Toolbar toolbar
      , com.torritra.theme.views.CustomThemeTextView titleText
      , com.torritra.theme.views.CustomThemeTextView subtitleText
      , com.torritra.theme.views.CustomThemeTextView dateText
      , com.torritra.theme.views.CustomThemeTextView hintText
      , androidx.appcompat.widget.AppCompatTextView nameText
      , androidx.appcompat.widget.AppCompatTextView roleText
      , com.torritra.theme.views.CustomThemeTextView countText
      , com.torritra.customview.ProgressButton submitButton
      , com.torritra.theme.views.CustomThemeTextView statusText
      , com.torritra.theme.views.CustomThemeTextView footerText
  ) {
    // ViewDataBinding's constructor runs first, as Java requires for a super call. The assignments
    // that follow must give every final field exactly one value, or the class does not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;

    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;

    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.menuIcon = menuIcon;
    this.avatarImage = avatarImage;
    this.actionIconOne = actionIconOne;
    this.actionIconTwo = actionIconTwo;
    this.actionIconThree = actionIconThree;
    this.coverImage = coverImage;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;

    this.bottomLayout = bottomLayout;
    this.emptyLayout=emptyLayout;
    this.listLayout = listLayout;
    this.loadingBar = loadingBar;
    this.emptyState = emptyState;
    this.profileImage = profileImage;

    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.timeLayout = timeLayout;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.row3Layout = row3Layout;
    this.recyclerList = recyclerList;


    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.hintText = hintText;
    this.nameText = nameText;
    this.roleText = roleText;
    this.countText = countText;
    this.submitButton = submitButton;
    this.statusText = statusText;
    this.footerText = footerText;

  }

}
