/*
 * Abstract holder for a layout with two themed text views, a themed image, a circular image and a
 * RelativeLayout. A subclass passes the views positionally, and the constructor keeps them in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserCardBinding2 extends ViewDataBinding {
  public final CustomThemeTextView imageLogo;

  public final CustomThemeImageView ivChatBubble;

  public final CustomThemeTextView ivName;

  public final CircularImageView ivProfilePicture;

  public final RelativeLayout rlUserList;

  /**
   * imageLogo and ivName are both CustomThemeTextView, so swapping those arguments still compiles
   * and shows each text in the other's view.
   */
  public UserCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeTextView imageLogo, CustomThemeImageView ivChatBubble,
      LinearLayout linearLayout, CustomThemeTextView ivName,
      CircularImageView ivProfilePicture, RelativeLayout rlUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.ivChatBubble = ivChatBubble;
    this.ivName = ivName;
    this.ivProfilePicture = ivProfilePicture;
    this.rlUserList = rlUserList;
  }
}
