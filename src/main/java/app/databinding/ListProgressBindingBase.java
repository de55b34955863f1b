/*
 * Abstract base exposing four views that a subclass passes in after mapping its layout: a counted
 * text input, a relative layout, a shimmer list and a progress button.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.customview.ProgressButton;

public abstract class ListProgressBindingBase extends ViewDataBinding {

  public final CustomEditTextWithCounter searchInput;

  public final RelativeLayout rootLayout;

  public final ShimmerRecyclerView shimmerList;

  public final ProgressButton submitButton;

  public ListProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextWithCounter searchInput, RelativeLayout rlProgress,
      ShimmerRecyclerView shimmerList, ProgressButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput =searchInput;
    // rootLayout is filled from the rlProgress argument, so it refers to whatever view the
    // subclass passes in that position.
    this.rootLayout =rlProgress;
    this.shimmerList =shimmerList;
    this.submitButton =submitButton;
  }
}
