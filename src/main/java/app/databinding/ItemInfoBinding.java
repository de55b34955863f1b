/*
 * Abstract binding for an info row that keeps the avatar, the info layout and the name text as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ItemInfoBinding extends ViewDataBinding {

	 public final CustomThemeImageView avatarImage;
public final RelativeLayout infoLayout;
public final CustomThemeTextView nameText;

	  /**
	   * pictureText is accepted but not stored; the other three views are.
	   */
	  public ItemInfoBinding(Object bindingComponent, View root, int Index,
	 CustomThemeImageView avatarImage,  RelativeLayout infoLayout, TextView pictureText,  CustomThemeTextView nameText) {
      super(bindingComponent, root, Index);
	  this.avatarImage = avatarImage;
	  this.infoLayout = infoLayout;
	 this.nameText = nameText;
	}
}
