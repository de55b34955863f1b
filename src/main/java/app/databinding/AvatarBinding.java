/*
 * Holds direct references to the views of a small card: a circular image and three themed text
 * views. A subclass finds these views and passes them to the constructor, so callers can use the
 * fields without looking up ids.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class AvatarBinding extends ViewDataBinding {
   public static final int defaultOffset = 0;
   @NonNull
   public final CircularImageView avatar;
   @NonNull
   public final CustomThemeTextView nameText;
   @NonNull
   public final CustomThemeTextView roleText;
   @NonNull
   public final CustomThemeTextView emailText;

   public AvatarBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView avatar, CustomThemeTextView nameText, CustomThemeTextView roleText, CustomThemeTextView emailText) {
      super(bindingComponent, root, localFieldCount);
      this.avatar = avatar;
      this.nameText = nameText;
      this.roleText = roleText;
      this.emailText = emailText;
   }
}
