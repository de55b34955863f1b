/*
 * Holds typed, final references to the themed edit text, image, layouts and labels of a chat form,
 * so callers reach those views without searching by id. A subclass constructor supplies the views,
 * and this constructor forwards the binding component, root view and local field count to
 * ViewDataBinding before storing the views in the fields below. The fields are final, so the
 * references are fixed once construction finishes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract, so instances exist only through a subclass, which supplies the concrete views from its
 * own mapping of the layout.
 */
public abstract class ChatFormBindingBase extends ViewDataBinding {
    public final CustomThemeEditText      editText;
    public final CustomThemeImageView     imageView;
    public final LinearLayout             sectionLayout;
    public final CustomThemeLinearLayout  optionsLayout;
    public final CustomThemeLinearLayout  actionLayout;
    public final LinearLayout             bodyLayout;
    public final LinearLayout             headerLayout;
    public final LinearLayout             footerLayout;
    public final CustomThemeTextView      titleText;
    public final CustomThemeTextView      subtitleText;
    public final CustomThemeTextView      hintText;
    public final CustomThemeTextView      labelText;
    public final CustomThemeTextView      countText;
    public final CustomThemeTextView      errorText;
    public final CustomThemeTextView      statusText;
    public final CustomThemeTextView      buttonText;
    /**
     * The super call must come first, and localFieldCount tells ViewDataBinding how many
     * observable local fields the subclass tracks. A null view argument leaves its field null for
     * the life of the binding.
     */
    public ChatFormBindingBase(Object bindingComponent, View root, int localFieldCount, CustomThemeEditText editText,
        CustomThemeImageView imageView, LinearLayout sectionLayout
        , CustomThemeLinearLayout optionsLayout, CustomThemeLinearLayout actionLayout,
        LinearLayout bodyLayout, LinearLayout headerLayout, LinearLayout footerLayout,
        ProgressBar progressBar, CustomThemeTextView titleText, CustomThemeTextView subtitleText,
        CustomThemeTextView hintText, CustomThemeTextView labelText, CustomThemeTextView countText,
        CustomThemeTextView errorText, CustomThemeTextView statusText, CustomThemeTextView logoText,
        CustomThemeTextView buttonText) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.sectionLayout = sectionLayout;
        this.optionsLayout = optionsLayout;
        this.actionLayout = actionLayout;
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.countText = countText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.buttonText = buttonText;
    }
    public static final int DEFAULT_ID = 0;

}
