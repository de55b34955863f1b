/*
 * Abstract data-binding holder for a header layout: the constructor hands the binding component,
 * root view and local-field count to ViewDataBinding and keeps the toolbar, two themed images, the
 * title text and a ProgressButton in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ActivityHeaderBinding extends ViewDataBinding {

	public final CustomThemeImageView leftImage;
public final CustomThemeImageView rightImage;
public final Toolbar toolbar;
public final CustomThemeTextView titleText;
public final ProgressButton actionButton;

	  /**
	   * Of the view arguments, only the five declared fields are stored; container, addButton and
	   * searchButton are not kept.
	   */
	  public ActivityHeaderBinding(Object bindingComponent, View root, int Index,
	 CustomThemeAppBarLayout container, FrameLayout addButton,  CustomThemeImageView leftImage,  CustomThemeImageView rightImage, RelativeLayout searchButton,  Toolbar toolbar,  CustomThemeTextView titleText,  ProgressButton actionButton) {
      super(bindingComponent, root, Index);
	  this.leftImage = leftImage;
this.rightImage = rightImage;
this.toolbar = toolbar;
this.titleText = titleText;
this.actionButton = actionButton;
	}
}
