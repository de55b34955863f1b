/*
 * Abstract binding exposing a RecyclerView, an ImageView, a themed bottom bar and a LinearLayout
 * container as public final fields, set once by a constructor that first hands component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomThemeLinearLayout bottomBar;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Argument order must match the order a subclass passes the views.
   */
  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, CustomThemeLinearLayout bottomBar,
      LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.bottomBar = bottomBar;
    this.listContainer = listContainer;
  }
}
