/*
 * Holds references to the views of a profile editing form for a concrete binding subclass: text
 * inputs, an agreement checkbox, avatar views, error texts, a title and a submit button. Three
 * fields are typed as binding classes rather than View subclasses. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores the views in public final
 * fields. Callers read those fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class EditProfileBinding extends ViewDataBinding{


    public final CheckBox agreeCheckBox;
    /**
     * The five input fields share one type, so their names are the only thing that tells them
     * apart.
     */
    public final CustomThemeEditText firstNameInput;
    public final CustomThemeEditText lastNameInput;
    public final CustomThemeEditText emailInput;
    public final CustomThemeEditText phoneInput;
    public final CustomThemeEditText passwordInput;
    public final CustomThemeFrameLayout avatarFrame;
    public final CustomThemeImageView avatarPhotoImage;
    /**
     * Typed as binding classes rather than View subclasses, so these three fields hold binding
     * objects, not views.
     */
    public final AbstractCardBinding2 countryPicker;
    public final IconTextBinding photoView;
    public final CustomThemeRelativeLayout formLayout;
    public final ItemInfoBinding phonePicker;
    public final RelativeLayout submitLayout;

    public final TextView errorNameText;
    public final TextView errorEmailText;
    public final TextView errorPhoneText;
    public final TextView errorPasswordText;
    public final CustomThemeTextView titleText;
    public final TextView hintText;
    public final TextView labelText;
    public final ProgressButton submitButton;


    /**
     * Callers match arguments by position. The five CustomThemeEditText inputs share a type, and
     * so do the run of error, hint and label TextViews, so swapping two of them still compiles and
     * stores the wrong view in a field.
     */
    public EditProfileBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,

            CheckBox agreeCheckBox,
            CustomThemeEditText firstNameInput,
            CustomThemeEditText lastNameInput,
            CustomThemeEditText emailInput,
            CustomThemeEditText phoneInput,
            CustomThemeEditText passwordInput,
            CustomThemeFrameLayout avatarFrame,
            CustomThemeImageView avatarPhotoImage,
            AbstractCardBinding2 countryPicker,
            LinearLayout headerLayout,
            LinearLayout cardLayout,
            LinearLayout contentLayout,
            LinearLayout bottomLayout,
            LinearLayout submitLayout,

            IconTextBinding photoView,
            CustomThemeRelativeLayout formLayout,
            ItemInfoBinding phonePicker,
            RelativeLayout normalLayout,
            RecyclerView backgroundList,
                             TextView errorNameText,
                             TextView errorEmailText,
                             TextView errorPhoneText,
                             TextView errorPasswordText,
                             CustomThemeTextView titleText,
                             TextView hintText,
                             TextView labelText,
                             ProgressButton submitButton,
                             TextView loginText
    ) {
        // Java requires the super call first. After it, each final field must be assigned exactly
        // once, and the compiler enforces this.
        super(bindingComponent, root, localFieldCount);

        this.agreeCheckBox = agreeCheckBox;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.avatarFrame = avatarFrame;
        this.avatarPhotoImage = avatarPhotoImage;
        this.countryPicker = countryPicker;
        this.photoView = photoView;
        this.formLayout = formLayout;
        this.phonePicker = phonePicker;
        this.submitLayout = normalLayout;

        this.errorNameText = errorNameText;
        this.errorEmailText = errorEmailText;
        this.errorPhoneText = errorPhoneText;
        this.errorPasswordText = errorPasswordText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.submitButton = submitButton;
    }

}
