/*
 * Abstract binding for a guest form with four text inputs, a heading, a note and a submit label,
 * plus containers for the form, progress and submit areas. The constructor copies these into final
 * fields for subclasses and callers; the NestedScrollView argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FormBinding extends ViewDataBinding {
  public final CustomThemeEditText inputFirstName;
  public final CustomThemeEditText inputLastName;
  public final CustomThemeEditText inputEmail;
  public final CustomThemeEditText inputPhoneNumber;
  public final LinearLayout guestFormContainerParent;
  public final RelativeLayout guestProgressContainer;
  public final RelativeLayout guestSubmitContainer;
  public final CustomThemeTextView tvHeading;
  public final CustomThemeTextView tvNote;
  public final CustomThemeTextView tvSubmit;

  /**
   * Arguments are matched by position, so two same-typed inputs passed in swapped order still
   * compile but bind, say, the email field to inputPhoneNumber; the third argument is the
   * library's local field count.
   */
  public FormBinding(Object bindingComponent, View root, int variable,
      NestedScrollView container,
      CustomThemeEditText inputFirstName, CustomThemeEditText inputLastName,
      CustomThemeEditText inputEmail, CustomThemeEditText inputPhoneNumber,
      LinearLayout guestFormContainerParent, RelativeLayout guestProgressContainer,
      RelativeLayout guestSubmitContainer, CustomThemeTextView tvHeading,
      CustomThemeTextView tvNote, CustomThemeTextView tvSubmit) {
    super(bindingComponent, root, variable);
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputEmail = inputEmail;
    this.inputPhoneNumber = inputPhoneNumber;
    this.guestFormContainerParent = guestFormContainerParent;
    this.guestProgressContainer = guestProgressContainer;
    this.guestSubmitContainer = guestSubmitContainer;
    this.tvHeading = tvHeading;
    this.tvNote = tvNote;
    this.tvSubmit = tvSubmit;
  }
}
