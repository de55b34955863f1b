/*
 * Gives typed access to the views of a summary card: its inner constraint layout, a logo image, a
 * logo text and a subtitle. It also offers a static factory that inflates the item_logged_in_event
 * layout through DataBindingUtil and returns the binding already cast to this class.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CardSummaryBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final CustomThemeConstraintLayout clRoot;

  public final CustomThemeImageView ivEventLogo;

  public final CustomThemeTextView tvEventLogoText;

  public final CustomThemeTextView tvSubtitle;

  /**
   * Arguments are positional; tvEventLogoText and tvSubtitle share a type, so order must be kept.
   */
  public CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeCardView cardRoot, CustomThemeConstraintLayout clRoot,
      CustomThemeImageView ivEventLogo, Barrier barrier, CustomThemeTextView tvEventLogoText,
      CustomThemeTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only clRoot, ivEventLogo, tvEventLogoText and tvSubtitle are kept; cardRoot and barrier fill
    // their places in the argument list, but no field holds them.
    this.clRoot = clRoot;
    this.ivEventLogo = ivEventLogo;
    this.tvEventLogoText = tvEventLogoText;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * DataBindingUtil.inflate is generic, so its result is cast to CardSummaryBinding at this
   * return; a layout bound to another binding class would throw ClassCastException here. When
   * attachToRoot is true, the inflated view is added to root.
   */
  public static CardSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.item_logged_in_event, root, attachToRoot);
  }
}
