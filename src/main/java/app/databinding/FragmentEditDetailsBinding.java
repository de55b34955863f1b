/*
 * Gives typed access to a profile name editing form: two name inputs, a profile image in a frame,
 * a title, subtitle and hint, a save button, and two included bindings for the header and footer.
 * The abstract class only stores the views a concrete subclass passes to its constructor, in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FragmentEditDetailsBinding extends ViewDataBinding {

  public final CustomThemeEditText edtFirstName;

  public final CustomThemeEditText edtLastName;

  public final CustomThemeFrameLayout frmContainer;

  public final CustomThemeImageView imgProfile;

  /**
   * This and includeFooter are child bindings, not views, so their own views are reached through
   * them.
   */
  public final IconTextBinding includeHeader;

  public final ItemInfoBinding includeFooter;

  public final CustomThemeTextView txtTitle;

  public final CustomThemeTextView txtSubtitle;

  public final CustomThemeTextView txtHint;

  public final ProgressButton btnSave;

  /**
   * Arguments are positional, and the three text views and two edit texts each share a type, so
   * their order must match the field they are meant for.
   */
  public FragmentEditDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeEditText edtFirstName, CustomThemeEditText edtLastName,
      CustomThemeFrameLayout frmContainer, CustomThemeImageView imgProfile,
      LinearLayout llBlankContainer, LinearLayout llInputContainer, IconTextBinding includeHeader,
      ItemInfoBinding includeFooter, RelativeLayout rlMainContainer, CustomThemeTextView txtTitle,
      CustomThemeTextView txtSubtitle, CustomThemeTextView txtHint, ProgressButton btnSave) {
    // Must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.frmContainer = frmContainer;
    this.imgProfile = imgProfile;
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtHint = txtHint;
    this.btnSave = btnSave;
  }
}
