/*
 * Gives typed access to a session header. It holds three nested bindings for included sub-layouts
 * (top bar, title bar and footer), an avatar image, themed and plain containers, a root layout and
 * a title text. A subclass passes the views and nested bindings in through the constructor. The
 * inner views of the includes are then reached through those nested binding fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SessionHeaderBinding extends ViewDataBinding {
   public static final int defaultOffset = 0;
   @NonNull
   public final CircularAvatarBinding2 topBar;
   @NonNull
   public final AppCompatImageView avatar;
   @NonNull
   public final ItemInfoBinding2 titleBar;
   @NonNull
   public final CustomThemeLinearLayout container;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final UserCardBinding2 footer;
   @NonNull
   public final RelativeLayout rootLayout;
   @NonNull
   public final CustomThemeTextView titleText;

   /**
    * The base class is set up before the fields are stored. The three included sub-layouts arrive
    * as already built bindings, not as views. Each nested binding parameter has its own type, so a
    * swap among them would fail to compile.
    */
   public SessionHeaderBinding(Object bindingComponent, View root, int localFieldCount, CircularAvatarBinding2 topBar, AppCompatImageView avatar, ItemInfoBinding2 titleBar, CustomThemeLinearLayout container, LinearLayout contentLayout, UserCardBinding2 footer, RelativeLayout rootLayout, ConstraintLayout constraintLayout, CustomThemeTextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.topBar = topBar;
      this.avatar = avatar;
      this.titleBar = titleBar;
      this.container = container;
      this.contentLayout = contentLayout;
      this.footer = footer;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
   }
}
