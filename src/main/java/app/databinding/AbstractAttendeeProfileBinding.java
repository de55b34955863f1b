/*
 * Holds direct references to the views of a profile row: a circular avatar image, an action image,
 * four layouts and two themed text views. A subclass passes views it has already found to the
 * constructor. The constructor forwards the binding component, root view and observed-field count
 * to ViewDataBinding, then stores each view in a public final field that callers use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Bindable profile row.
 */
public abstract class AbstractAttendeeProfileBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and never reassigned, and it holds exactly the
     * view passed in, null included.
     */
    public final CircularImageView avatarImage;    public final CustomThemeImageView actionImage;    public final LinearLayout detailsLayout;    public final LinearLayout contentLayout;    public final CustomThemeLinearLayout headerLayout;    public final CustomThemeLinearLayout footerLayout;    public final CustomThemeTextView nameText;    public final CustomThemeTextView designationText;
    /**
     * A blank final assigned in the static block is not a compile-time constant, so other classes
     * read its runtime value 0 rather than inlining it.
     */
    public static final int sourceVersion;

    static {
        sourceVersion = 0;
    }

    public AbstractAttendeeProfileBinding(Object bindingComponent, View view, int localFieldCount ,CircularImageView avatarImage, CustomThemeImageView actionImage, LinearLayout detailsLayout, LinearLayout contentLayout, CustomThemeLinearLayout headerLayout, CustomThemeLinearLayout footerLayout, CustomThemeTextView nameText, CustomThemeTextView designationText) {
        super(bindingComponent, view, localFieldCount);
         this.avatarImage = avatarImage;
         this.actionImage = actionImage;
         this.detailsLayout = detailsLayout;
         this.contentLayout = contentLayout;
         this.headerLayout = headerLayout;
         this.footerLayout = footerLayout;
         this.nameText = nameText;
         this.designationText = designationText;
    }
}
