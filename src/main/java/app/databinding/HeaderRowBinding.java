/*
 * Abstract ViewDataBinding that exposes a LinearLayout and a RelativeLayout as public final
 * fields, set once by its only constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;

public abstract class HeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * A subclass must pass the views in this exact order: icon, body, footer, label.
   */
  public HeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView headerIcon, LinearLayout bodyLayout, RelativeLayout footerLayout,
      AppCompatTextView headerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
  }
}
