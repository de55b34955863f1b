/*
 * Abstract holder for a profile card layout, made up of frames, several icon and action images, an
 * avatar, a badge, five rows and three text labels. The constructor forwards the binding state to
 * ViewDataBinding and stores its views in public final fields, renaming some arguments along the
 * way.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileCardBinding5 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final FrameLayout topFrame;

  /**
   * Filled from the constructor's second argument, frameLayout.
   */
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final CustomThemeFrameLayout cardFrame;

  @NonNull
  public final CustomThemeImageView iconPrimary;

  @NonNull
  public final CustomThemeImageView iconSecondary;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final CustomThemeImageView actionOne;

  @NonNull
  public final CustomThemeImageView actionTwo;

  @NonNull
  public final CustomThemeImageView actionThree;

  @NonNull
  public final ImageView badgeImage;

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
  public final TextView titleLabel;

  @NonNull
  public final CustomThemeTextView subtitleLabel;

  @NonNull
  public final CustomThemeTextView footerLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileCardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topFrame, FrameLayout frameLayout, CustomThemeFrameLayout cardFrame,
      ImageView imageView, CustomThemeImageView iconPrimary,
      CustomThemeImageView iconSecondary, ImageView logoImage, CircularImageView avatarImage,
      CustomThemeImageView actionOne, CustomThemeImageView actionTwo,
      CustomThemeImageView actionThree, ImageView badgeImage, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
      RelativeLayout relativeLayout, TextView titleLabel, CustomThemeTextView subtitleLabel,
      CustomThemeTextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFrame = topFrame;
    // frameLayout is stored as bottomFrame. The two FrameLayout arguments share a type, so only
    // their order separates topFrame from it.
    this.bottomFrame = frameLayout;
    this.cardFrame = cardFrame;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    // The three action images share a type and are stored in argument order.
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.badgeImage = badgeImage;
    // The five LinearLayout arguments share a type and map by position to rowOne through rowFive.
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    // titleLabel is a plain TextView, while subtitleLabel and footerLabel are themed text views.
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.footerLabel = footerLabel;
  }
}
