/*
 * Abstract binding for an app-bar layout that exposes a single view, the content LinearLayout, to
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContentBinding extends ViewDataBinding {

	 public final LinearLayout contentContainer;

	  /**
	   * Passes bindingComponent, root and the local-field count to ViewDataBinding, then stores
	   * contentContainer; none of the other views given here, such as the scroll view or the
	   * avatar and reaction images, is stored.
	   */
	  public AppBarContentBinding(Object bindingComponent, View root, int Index,
	 AppBarLayout container,  LinearLayout contentContainer,  NestedScrollView sessionsScroll, ImageButton reactionView,  FrameLayout profileContainer,  FrameLayout favoriteContainer,  FrameLayout locationContainer,  ImageView agendaContainer, ImageView avatarImage,  ImageView reactionImage,  LinearLayout coppaText,  RelativeLayout coppaContainer, LinearLayout boothTitle,  RelativeLayout eventBar, TextView titleInclude) {
      super(bindingComponent, root, Index);
	  this.contentContainer = contentContainer;
	}
}
