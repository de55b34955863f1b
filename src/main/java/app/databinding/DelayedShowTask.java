/*
 * Abstract ViewDataBinding base whose single content view can be a FrameLayout, a ProgressBar or a
 * ShimmerRecyclerView. Each constructor passes the component, root and local field count up and
 * stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class DelayedShowTask extends ViewDataBinding {

  /**
   * Typed as Object, so readers must cast it back to the view type the chosen constructor
   * received. The static type of the argument selects the constructor, so a bare null argument
   * would not compile.
   */
  public final Object content;

  public DelayedShowTask(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = (Object) content;
  }
  public DelayedShowTask(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = (Object) content;
  }
  public DelayedShowTask(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = (Object) content;
  }
}
