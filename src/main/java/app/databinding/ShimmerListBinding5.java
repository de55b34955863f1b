/*
 * Abstract binding that keeps a RelativeLayout and a ShimmerRecyclerView as public final fields,
 * assigned after ViewDataBinding receives the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding5 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * ShimmerRecyclerView comes from the cooltechworks shimmer library.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerList;

  public ShimmerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ShimmerRecyclerView shimmerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shimmerList = shimmerList;
  }
}
