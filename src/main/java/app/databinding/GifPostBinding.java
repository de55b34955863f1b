/*
 * Holds the view references of a GIF post item for subclasses to fill. A subclass passes the
 * located views to the constructor, which stores a subset of them as public final fields, and
 * forwards the component, root and local field count to ViewDataBinding. profileInclude holds an
 * included layout's own binding, not a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.CircularImageView;

public abstract class GifPostBinding extends ViewDataBinding {

    public final static int DEFAULT_FLAGS = 0;

    public final GPHMediaView gifView;
    public final CustomThemeImageView playIcon;
    public final CircularImageView avatar;
    public final CustomThemeLinearLayout nameLayout;
    public final CustomThemeTextView titleText;
    public final ProgressBar progressBar;
    /**
     * A child binding, so callers reach the included layout's views through this field's own
     * fields.
     */
    public final SingleContainerBinding profileInclude;
    public final RelativeLayout contentContainer;
    public final RoundedView roundedBackground;
    public final CustomThemeTextView timeText;
    public final CustomThemeTextView countText;

    public GifPostBinding(Object bindingComponent, View root, int localFieldCount, GPHMediaView gifView, CustomThemeImageView playIcon, CustomThemeImageView badgeIcon, CircularImageView avatar, CustomThemeLinearLayout nameLayout, CustomThemeTextView titleText, ProgressBar progressBar, SingleContainerBinding profileInclude, RelativeLayout contentContainer, RoundedView roundedBackground, CustomThemeTextView timeText, CustomThemeTextView countText, CustomThemeTextView labelText, CustomThemeTextView hintText, CustomThemeTextView footerText) {
        // The ViewDataBinding constructor runs first; the fields below then keep the arguments
        // exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.gifView = gifView;
        this.playIcon = playIcon;
        this.avatar = avatar;
        this.nameLayout = nameLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.profileInclude = profileInclude;
        this.contentContainer = contentContainer;
        this.roundedBackground = roundedBackground;
        this.timeText = timeText;
        this.countText = countText;
	}

}
