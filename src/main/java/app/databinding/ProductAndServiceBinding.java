/*
 * Holds references to four widgets of a product and service layout; a concrete subclass maps the
 * views and passes them to the constructor by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ProductAndServiceBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final CustomThemeLinearLayout contentContainer;

  public final LinearLayout footerContainer;

  public final RecyclerView recyclerView;

  /**
   * The first view argument is the RecyclerView, not logoImage, so subclasses must follow this
   * order and not the field order.
   */
  public ProductAndServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout recyclerContainer, ImageView logoImage,
      CustomThemeLinearLayout contentContainer, LinearLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.recyclerView = recyclerView;
  }
}
