package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Holds a summary card. cardRoot and barrier are accepted but not stored.
 */
public abstract class CardSummaryBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final CustomThemeConstraintLayout clRoot;

  public final CustomThemeImageView ivIcon;

  public final CustomThemeTextView tvTitle;

  public final CustomThemeTextView tvSubtitle;

  /**
   * Arguments are positional; tvTitle and tvSubtitle share a type, so order must be kept.
   */
  public CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeCardView cardRoot, CustomThemeConstraintLayout clRoot,
      CustomThemeImageView ivIcon, Barrier barrier, CustomThemeTextView tvTitle,
      CustomThemeTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
