/*
 * Abstract base that takes ten views from a subclass but keeps a single one, exposed as
 * footerLayout. The buttons, text views and other layouts passed in are not stored here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {

  public final LinearLayout footerLayout;

  public LinearLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundishImageView actionButton, RoundishImageView infoButton, RoundishImageView notifyButton, LinearLayout searchLayout,
      LinearLayout searchTextLayout, LinearLayout ll, RelativeLayout rl,
      RelativeLayout rlCount, AppCompatTextView searchText, AppCompatTextView settingsText) {
    // footerLayout comes from the ll argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout =ll;
  }
}
