/*
 * Abstract binding for a title row that keeps the content layout and value text as public final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ItemTitleBinding extends ViewDataBinding {

	 public final CustomThemeLinearLayout contentLayout;
public final CustomThemeTextView valueText;

	  /**
	   * thumbnailImage and titleText are received but not stored.
	   */
	  public ItemTitleBinding(Object bindingComponent, View root, int Index,
	 CustomThemeImageView thumbnailImage,  CustomThemeLinearLayout contentLayout, CustomThemeTextView titleText,  CustomThemeTextView valueText) {
      super(bindingComponent, root, Index);
	   this.contentLayout = contentLayout;
	  this.valueText = valueText;
	}
}
