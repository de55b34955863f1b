/*
 * Declares a base binding for a layout with a title, a subtitle, a caption and two progress
 * buttons inside a container and a footer. It stores the views a subclass passes to its
 * constructor as final fields. The constructor also forwards the component, root and field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProgressButtonsBinding extends ViewDataBinding {
    public final LinearLayout footerLayout;
    public final RelativeLayout container;
    public final CustomThemeTextView titleView;
    public final CustomThemeTextView subtitleView;
    public final ProgressButton primaryButton;
    public final ProgressButton secondaryButton;
    public final CustomThemeTextView captionView;

    /**
     * primaryButton and secondaryButton share the ProgressButton type, as do the three
     * CustomThemeTextViews, so only the argument position tells them apart.
     */
    public ProgressButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footerLayout, LinearLayout topLayout, RelativeLayout middleLayout, CustomThemeLinearLayout bottomLayout, RelativeLayout container, CustomThemeTextView titleView, CustomThemeTextView subtitleView, ProgressButton primaryButton, ProgressButton secondaryButton, CustomThemeTextView captionView) {
        // Java requires this call first; it registers the component, root and field count with
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.captionView = captionView;
    }
}
