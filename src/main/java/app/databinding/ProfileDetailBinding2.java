/*
 * Abstract binding that exposes its widgets as public final fields: two frames, two shaped image
 * views, four theme panels, five stock row layouts and two theme text views. Its constructor hands
 * the binding component, _root and local field count to ViewDataBinding and then sets each field
 * from its same-named argument. After construction the set of views is fixed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract, so instances come only from subclasses that call the constructor with the views in
 * order.
 */
public abstract class ProfileDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final PorterShapeImageView avatarImage;

  @NonNull
  public final CustomThemeLinearLayout infoPanelOne;

  @NonNull
  public final CustomThemeLinearLayout infoPanelTwo;

  @NonNull
  public final CustomThemeLinearLayout infoPanelThree;

  @NonNull
  public final CustomThemeLinearLayout infoPanelFour;

  /**
   * coverImage shares the PorterShapeImageView type with avatarImage but is declared after the
   * four info panels.
   */
  @NonNull
  public final PorterShapeImageView coverImage;

  /**
   * rowOne to rowFive are stock LinearLayouts, unlike the themed info panels above.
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
  public final CustomThemeTextView nameText;

  @NonNull
  public final CustomThemeTextView bioText;

  /**
   * The NestedScrollView argument named root is separate from _root; only _root goes to
   * ViewDataBinding.
   */
  public ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView root, FrameLayout leftFrame, FrameLayout rightFrame,
      PorterShapeImageView avatarImage, CustomThemeLinearLayout infoPanelOne,
      CustomThemeLinearLayout infoPanelTwo, CustomThemeLinearLayout infoPanelThree,
      CustomThemeLinearLayout infoPanelFour, PorterShapeImageView coverImage, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
      CustomThemeTextView nameText, CustomThemeTextView bioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.avatarImage = avatarImage;
    this.infoPanelOne = infoPanelOne;
    this.infoPanelTwo = infoPanelTwo;
    this.infoPanelThree = infoPanelThree;
    this.infoPanelFour = infoPanelFour;
    this.coverImage = coverImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.nameText = nameText;
    this.bioText = bioText;
  }
}
