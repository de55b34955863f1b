/*
 * Base binding shared by several small layouts, each built through a constructor that takes a
 * different pair of views. Every constructor passes the bookkeeping arguments to ViewDataBinding
 * and keeps only its first view, in the single accessoryImage field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class TabContainerBinding extends ViewDataBinding {
  // Holds the first view passed to whichever constructor built this binding.
  public final Object accessoryImage;

  /**
   * Since the field is typed Object, callers must cast it back to the type of the constructor that
   * was used: LinearLayout here, CardView, TabLayout or CircularImageView for the other forms.
   */
  public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoryImage, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryImage = accessoryImage;
  }

  public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoryImage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryImage = accessoryImage;
  }

  public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accessoryImage, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryImage = accessoryImage;
  }

  /**
   * Java picks among these overloads by the static types of the arguments, so a subclass passing a
   * TabLayout and a ViewPager reaches this one.
   */
  public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout accessoryImage, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryImage = accessoryImage;
  }

  public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView accessoryImage, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryImage = accessoryImage;
  }

  public TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoryImage, CustomThemeTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryImage = accessoryImage;
  }
}
