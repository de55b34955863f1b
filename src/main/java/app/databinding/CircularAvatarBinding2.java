/*
 * Declares an abstract view binding whose only exposed view is a circular image. A subclass passes
 * the found views into the constructor, which forwards the base arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class CircularAvatarBinding2 extends ViewDataBinding {

  @NonNull
  public final CircularImageView avatarImage;

  public CircularAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CircularImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
