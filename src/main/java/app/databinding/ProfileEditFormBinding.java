/*
 * Abstract base for a profile edit form binding. A subclass passes the views it found: the scroll
 * view, the name, email, phone and bio inputs, the avatar and cover images, the field containers,
 * the country spinner and the labels. The constructor keeps 21 of them as public final fields, and
 * the class holds no other state and adds no behaviour beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileEditFormBinding extends ViewDataBinding {


    public ProfileEditFormBinding(Object bindingComponent, View root,

                                  int localFieldCount,
                                  NestedScrollView formScroll,
                                  CustomThemeEditText firstNameEdit,
                                  CustomThemeEditText lastNameEdit,
                                  CustomThemeEditText emailEdit,
                                  CustomThemeEditText phoneEdit,
                                  CustomThemeEditText bioEdit,
                                  FrameLayout avatarFrame,
                                  FrameLayout coverFrame,
                                  AppCompatImageView avatarImage,
                                  PorterShapeImageView coverImage,
                                  LinearLayout genderContainer,
                                  LinearLayout organizationContainer,
                                  LinearLayout customFieldContainer,
                                  LinearLayout addressContainer,
                                  LinearLayout stateContainer,
                                  LinearLayout cityContainer,
                                  RelativeLayout headerContainer,
                                  Spinner countrySpinner,
                                  CustomThemeTextView firstNameLabel,
                                  CustomThemeTextView lastNameLabel,
                                  CustomThemeTextView emailLabel,
                                  AppCompatTextView phoneLabel,
                                  AppCompatTextView bioLabel,
                                  CustomThemeTextView organizationLabel,
                                  CustomThemeTextView addressLabel,
                                  CustomThemeTextView genderLabel,
                                  AppCompatTextView saveLabel) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
        // tracking by it.
        super(bindingComponent, root, localFieldCount);

        this.firstNameEdit = firstNameEdit;

        this.lastNameEdit = lastNameEdit;

        this.emailEdit = emailEdit;

        this.phoneEdit = phoneEdit;

        this.bioEdit = bioEdit;

        // The avatar frame parameter is stored as contentFrame, so code that reads contentFrame
        // gets the frame passed as avatarFrame.
        this.contentFrame = avatarFrame;

        this.avatarImage = avatarImage;

        // coverImage is a PorterShapeImageView from the shapeimageview library, while avatarImage
        // is a plain AppCompatImageView.
        this.coverImage = coverImage;

        this.genderContainer = genderContainer;

        this.organizationContainer = organizationContainer;

        // addressContainer is exposed as countryContainer, next to stateContainer and
        // cityContainer, and countrySpinner is kept separately.
        this.countryContainer = addressContainer;

        this.stateContainer = stateContainer;

        this.cityContainer = cityContainer;

        this.countrySpinner = countrySpinner;

        this.firstNameLabel = firstNameLabel;

        this.lastNameLabel = lastNameLabel;

        this.emailLabel = emailLabel;

        // phoneLabel, bioLabel and saveLabel are typed as AppCompatTextView, while the other
        // labels are CustomThemeTextView.
        this.phoneLabel = phoneLabel;

        this.bioLabel = bioLabel;

        this.genderLabel = genderLabel;

        this.saveLabel = saveLabel;
    }

    // bindings

    public final CustomThemeEditText firstNameEdit;
    /**
     * Each field is final and assigned exactly once in the constructor, so it refers to the view
     * passed in for the whole life of the binding.
     */
    public final CustomThemeEditText lastNameEdit;
    public final CustomThemeEditText emailEdit;
    public final CustomThemeEditText phoneEdit;
    public final CustomThemeEditText bioEdit;
    public final FrameLayout contentFrame;
    public final AppCompatImageView avatarImage;
    public final PorterShapeImageView coverImage;
    public final LinearLayout genderContainer;
    public final LinearLayout organizationContainer;
    public final LinearLayout countryContainer;
    public final LinearLayout stateContainer;
    public final LinearLayout cityContainer;
    public final Spinner countrySpinner;
    public final CustomThemeTextView firstNameLabel;
    public final CustomThemeTextView lastNameLabel;
    public final CustomThemeTextView emailLabel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView bioLabel;
    public final CustomThemeTextView genderLabel;
    public final AppCompatTextView saveLabel;
}
