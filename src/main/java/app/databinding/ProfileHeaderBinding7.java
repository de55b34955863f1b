/*
 * Abstract binding base for a header with a circular avatar and a title text. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and keeps avatar
 * and title as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ProfileHeaderBinding7 extends ViewDataBinding {

  public final CircularImageView avatar;

  public final CustomThemeTextView title;

  public ProfileHeaderBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, CircularImageView avatar, CustomThemeTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
  }
}
