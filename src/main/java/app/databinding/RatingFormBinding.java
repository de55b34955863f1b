/*
 * Abstract binding for a rating form that holds a container, a ProgressButton, three image views,
 * a RatingBar, three radio buttons, a RadioGroup and title and description text views as public
 * final fields. The constructor passes the component, root and field count to ViewDataBinding and
 * assigns each field from its same-named argument, so the view set is fixed once built. Reading
 * the chosen rating or option is left to whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class RatingFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final CircularImageView avatarView;

  @NonNull
  public final PorterShapeImageView logoImage;

  @NonNull
  public final CustomThemeImageView thumbnailImage;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Three RadioButton fields sit beside radioGroup; this class adds no listener, so callers read
   * the checked option from the buttons or the group.
   */
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomThemeTextView titleText;

  @NonNull
  public final CustomThemeTextView descriptionText;

  /**
   * Arguments are positional and several share a type, such as the three RadioButtons, so a
   * subclass that swaps two of them still compiles but binds the wrong views.
   */
  public RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formContainer, ProgressButton submitButton, CircularImageView avatarView,
      PorterShapeImageView logoImage, CustomThemeImageView thumbnailImage,
      LinearLayoutCompat headerLayout, LinearLayout footerLayout, RelativeLayout bottomLayout,
      RatingBar ratingBar, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree,
      RelativeLayout optionsLayout, RadioGroup radioGroup, CustomThemeTextView captionText,
      CustomThemeTextView titleText, CustomThemeTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
    this.submitButton = submitButton;
    this.avatarView = avatarView;
    this.logoImage = logoImage;
    this.thumbnailImage = thumbnailImage;
    this.ratingBar = ratingBar;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.optionsLayout = optionsLayout;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
