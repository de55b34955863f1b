/*
 * Abstract binding that mixes three nested bindings (sessionHeader, profileTag, actionBar) with a
 * title text, an icon, two layout containers and a card layout, all as public final fields set by
 * the constructor after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SessionCardBinding2 extends ViewDataBinding {
  /**
   * A compile-time constant, so code that reads it gets the value 0 inlined when compiled.
   */
  public static final int DEFAULT_VALUE = 0;

  /**
   * Nested binding fields give access to a child layout's widgets one level down, through that
   * binding's own fields.
   */
  @NonNull
  public final CircularAvatarBinding2 sessionHeader;

  @NonNull
  public final CustomThemeTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ItemInfoBinding2 profileTag;

  @NonNull
  public final CustomThemeLinearLayout containerLayout;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final UserCardBinding2 actionBar;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * Two AppCompatImageView arguments sit next to each other, and iconImage is the second one.
   */
  public SessionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircularAvatarBinding2 sessionHeader, CustomThemeTextView titleText,
      AppCompatImageView imageView, AppCompatImageView iconImage, ItemInfoBinding2 profileTag,
      CustomThemeLinearLayout containerLayout, LinearLayoutCompat actionContainer,
      UserCardBinding2 actionBar, RelativeLayout cardLayout, ConstraintLayout constraintLayout,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionHeader = sessionHeader;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.profileTag = profileTag;
    this.containerLayout = containerLayout;
    this.actionContainer = actionContainer;
    this.actionBar = actionBar;
    this.cardLayout = cardLayout;
  }
}
