/*
 * Holds the main screen's view references for its concrete binding. The constructor takes the app
 * bar, bottom navigation, menu containers, toolbar, title texts and other views collected from the
 * layout, and forwards the component, root and local field count to ViewDataBinding. It keeps the
 * notch view, content layout and divider view in public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract, so instances come from a concrete subclass that supplies the collected views.
 */
public abstract class MainScreenBinding2 extends ViewDataBinding {
  public final View notchView;

  public final RelativeLayout contentLayout;

  public final View dividerView;

  public MainScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView,
      LinearLayout bottomNavigationMainView, NestedScrollView containerView,
      FrameLayout dashboardContainer, View notchView, ImageView menuView,
      LinearLayout searchContainer, FloatingActionButton fabButton, FrameLayout menuContainer,
      FrameLayout menuContainer1, FrameLayout menuContainer2, FrameLayout menuContainer3,
      FrameLayout menuContainer4, ImageView menuIcon, ImageView menuIcon1, ImageView menuIcon2,
      ImageView menuIcon3, FrameLayout menuContainer5, LinearLayout menuContainer6,
      LinearLayout navMainLayout, RecyclerView menuRecyclerView,
      LinearLayout adContainer, RelativeLayout contentLayout, RelativeLayout headerLayout,
      LinearLayout bannerLayout, RelativeLayout navNestedScrollView, Toolbar toolbar,
      CustomThemeTextView titleText, TextView titleText1, TextView titleText2, CustomThemeTextView iconView,
      CustomThemeTextView iconView1, View dividerView) {
    // This call must come first in the constructor; it records the component and root and sets up
    // observer slots for _localFieldCount fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.notchView = notchView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }
}
