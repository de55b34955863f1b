/*
 * Base binding for a form screen with a toolbar: a subclass passes the views it found. The
 * constructor keeps ten of them as public final fields for screen code to read: the three edit
 * fields, the content frame, the form layout, the labels and the progress button.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FormToolbarBinding extends ViewDataBinding {


    public FormToolbarBinding(Object bindingComponent, View root,

                              int localFieldCount,
                              CustomThemeImageView headerImage,
                              CustomThemeEditText nameEdit,
                              CustomThemeEditText emailEdit,
                              CustomThemeEditText phoneEdit,
                              FrameLayout contentFrame,
                              LinearLayout mainLayout,
                              LinearLayout nameLayout,
                              LinearLayout emailLayout,
                              CustomThemeLinearLayout phoneLayout,
                              LinearLayout bottomLayout,
                              Toolbar toolbar,
                              CustomThemeTextView toolbarTitle,
                              TextView descriptionTitle,
                              CustomThemeTextView descriptionText,
                              ProgressButton actionBtn,
                              TextView nameTitle,
                              TextView emailTitle) {
        super(bindingComponent, root, localFieldCount);

        this.nameEdit = nameEdit;

        this.emailEdit = emailEdit;

        this.phoneEdit = phoneEdit;

        this.contentFrame = contentFrame;

        // Several fields take parameters with other names: phoneLayout becomes formLayout,
        // descriptionTitle and descriptionText become titleLabel and descriptionLabel, and
        // actionBtn becomes submitButton.
        this.formLayout = phoneLayout;

        this.titleLabel = descriptionTitle;

        this.descriptionLabel = descriptionText;

        this.submitButton = actionBtn;

        // nameTitle and emailTitle are exposed as errorLabel and statusLabel, so code writing to
        // errorLabel changes the view passed as nameTitle.
        this.errorLabel = nameTitle;

        this.statusLabel = emailTitle;
    }

    // bindings

    public final CustomThemeEditText nameEdit;
    /**
     * Fields are final and assigned once in the constructor, so they always refer to the views
     * passed at construction.
     */
    public final CustomThemeEditText emailEdit;
    public final CustomThemeEditText phoneEdit;
    public final FrameLayout contentFrame;
    public final CustomThemeLinearLayout formLayout;
    public final TextView titleLabel;
    public final CustomThemeTextView descriptionLabel;
    public final ProgressButton submitButton;
    public final TextView errorLabel;
    public final TextView statusLabel;
}
