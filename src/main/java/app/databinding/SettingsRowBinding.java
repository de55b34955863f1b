/*
 * Abstract base that keeps the views of a settings-style layout in public final fields: six
 * images, nine linear layouts, a scroll view, a switch and four text views, each assigned once by
 * its constructor. Every constructor argument after the first three is stored, and field order
 * follows argument order, so the signature doubles as a map of the fields. Binding logic comes
 * from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class SettingsRowBinding extends ViewDataBinding {

    // =========================================================================
    // Views
    // =========================================================================

    public final CustomThemeImageView imageTop;
    /**
     * CircularImageView comes from a utils package, not the theme views, so it does not share the
     * themed image type.
     */
    public final CircularImageView circleAvatar;
    public final AppCompatImageView imageAction;
    public final ImageView imageSecondary;
    public final CustomThemeImageView imageHeader;
    public final CustomThemeImageView imageBanner;

    public final CustomThemeLinearLayout layoutRoot;
    public final CustomThemeLinearLayout layoutBody;
    public final CustomThemeLinearLayout layoutRow;
    public final CustomThemeLinearLayout layoutFooter;
    public final CustomThemeLinearLayout layoutHeader;
    /**
     * layoutBasic is the only plain LinearLayout among the nine layouts; the rest are themed, so
     * it cannot be used where a CustomThemeLinearLayout is expected.
     */
    public final LinearLayout layoutBasic;
    public final CustomThemeLinearLayout layoutSection;
    public final CustomThemeLinearLayout layoutOption;
    public final CustomThemeLinearLayout layoutToggle;

    public final ScrollView scrollContainer;
    /**
     * The switch is a themed SwitchCompat wrapper; this class stores it but sets no listener.
     */
    public final CustomThemeSwitchCompatView switchToggle;
    public final CustomThemeTextView textTitle;
    public final CustomThemeTextView textSubtitle;
    /**
     * textLabel is a plain TextView while the other three texts are themed.
     */
    public final TextView textLabel;
    public final CustomThemeTextView textValue;

    public SettingsRowBinding(
            Object component,
            View root,
            int id,
            CustomThemeImageView imageTop,
            CircularImageView circleAvatar,
            AppCompatImageView imageAction,
            ImageView imageSecondary,
            CustomThemeImageView imageHeader,
            CustomThemeImageView imageBanner,
            CustomThemeLinearLayout layoutRoot,
            CustomThemeLinearLayout layoutBody,
            CustomThemeLinearLayout layoutRow,
            CustomThemeLinearLayout layoutFooter,
            CustomThemeLinearLayout layoutHeader,
            LinearLayout layoutBasic,
            CustomThemeLinearLayout layoutSection,
            CustomThemeLinearLayout layoutOption,
            CustomThemeLinearLayout layoutToggle,
            ScrollView scrollContainer,
            CustomThemeSwitchCompatView switchToggle,
            CustomThemeTextView textTitle,
            CustomThemeTextView textSubtitle,
            TextView textLabel,
            CustomThemeTextView textValue
    ) {
        // The third argument is the local field count ViewDataBinding keeps; eight themed linear
        // layout arguments share a type, so swapped arguments compile silently.
        super(component, root, id);

        this.imageTop = imageTop;
        this.circleAvatar = circleAvatar;
        this.imageAction = imageAction;
        this.imageSecondary = imageSecondary;
        this.imageHeader = imageHeader;
        this.imageBanner = imageBanner;

        this.layoutRoot = layoutRoot;
        this.layoutBody = layoutBody;
        this.layoutRow = layoutRow;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutBasic = layoutBasic;
        this.layoutSection = layoutSection;
        this.layoutOption = layoutOption;
        this.layoutToggle = layoutToggle;

        this.scrollContainer = scrollContainer;
        this.switchToggle = switchToggle;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textLabel = textLabel;
        this.textValue = textValue;
    }
}
