/*
 * Holds the view references of a popup menu layout, a card with four images, four row layouts and
 * title, subtitle and detail text. It also offers a static inflate that builds the layout through
 * the data binding library. Callers get the views through public final fields that are set once in
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class PopupMenuBinding extends ViewDataBinding {
  public final CustomThemeCardView cardView;

  public final CustomThemeImageView imageOne;

  public final CustomThemeImageView imageTwo;

  public final CustomThemeImageView imageThree;

  public final CustomThemeImageView imageFour;

  public final CustomThemeTextView titleText;

  public final CustomThemeTextView subtitleText;

  public final CustomThemeTextView detailText;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public PopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeCardView cardView, CustomThemeImageView imageOne, CustomThemeImageView imageTwo,
      CustomThemeImageView imageThree, CustomThemeImageView imageFour, CustomThemeTextView titleText,
      CustomThemeTextView subtitleText, CustomThemeTextView detailText, CustomThemeTextView moreText,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
  }

  /**
   * Inflates popup_menu_layout with no parent and attachToParent false, so the caller must add the
   * returned root to a view hierarchy itself; the null component means no custom binding component
   * is used.
   */
  public static PopupMenuBinding inflate(LayoutInflater inflater) {
    // Reading this static field makes sure its class is initialized before inflating.
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The cast holds only if the data binding mapper creates a PopupMenuBinding subclass for this
    // layout id.
    return (PopupMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_menu_layout, null, false, null);
  }
}
