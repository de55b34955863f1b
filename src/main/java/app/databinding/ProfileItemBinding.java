/*
 * Abstract binding for a profile item that keeps a circular avatar, a card layout and a name text
 * as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {

	 public static final int DEFAULT_VALUE = 0;

	 public final CircularImageView avatarImage;
public final CustomThemeRelativeLayout cardLayout;
public final CustomThemeTextView nameText;

	  /**
	   * All three view arguments are stored after ViewDataBinding receives the component, root and
	   * field count.
	   */
	  public ProfileItemBinding(Object bindingComponent, View root, int Index,
	 CircularImageView avatarImage, CustomThemeRelativeLayout cardLayout,  CustomThemeTextView nameText) {
      super(bindingComponent, root, Index);
	  this.avatarImage = avatarImage;
	  this.cardLayout = cardLayout;
	  this.nameText = nameText;
	}
}
