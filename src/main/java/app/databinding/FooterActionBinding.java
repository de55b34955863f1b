/*
 * Holds typed references to a footer area: a progress button, a nested empty-state binding, a
 * footer LinearLayout and an actions RelativeLayout. Views inside the empty state are reached
 * through includeEmpty.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;

public abstract class FooterActionBinding extends ViewDataBinding {
  public final ProgressButton btnProgress;

  public final ImageLinearBinding includeEmpty;

  public final LinearLayout llFooter;

  public final RelativeLayout rlActions;

  /**
   * Every view argument is stored as given; only the three leading arguments go to
   * ViewDataBinding.
   */
  public FooterActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnProgress, ImageLinearBinding includeEmpty, LinearLayout llFooter,
      RelativeLayout rlActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProgress = btnProgress;
    this.includeEmpty = includeEmpty;
    this.llFooter = llFooter;
    this.rlActions = rlActions;
  }
}
