/*
 * Abstract base holding the container and profile image views of a layout, with a static factory
 * that inflates that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

public abstract class CircleAvatarBindingBase extends ViewDataBinding {

  public static final int ZERO_VALUE = 0;

  public final CustomThemeLinearLayout container;

  public final CircularImageView profileImage;

  public CircleAvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeLinearLayout container, CircularImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container =container;
    this.profileImage =profileImage;
  }

    /**
     * Inflates the feed_header layout through DataBindingUtil, which builds the binding class
     * registered for that layout. The generic result is cast to this type, so that binding must
     * extend this class.
     */
    public static CircleAvatarBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.feed_header, root, attachToRoot);
    }
}
