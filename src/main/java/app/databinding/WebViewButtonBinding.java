/*
 * Abstract base for a screen with a web view, a loading container with a progress bar, a message
 * text with an action button, a divider and an included empty screen binding. Its constructor
 * stores the passed views and the nested binding in final fields for callers and subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewButtonBinding extends ViewDataBinding {
    /**
     * Several parameters share a type, such as the three relative layouts. Only their position
     * decides which one lands in relativeTop, relativeBottom or relativeLoading.
     */
    public WebViewButtonBinding(Object obj, View view, int i, ImageLinearBinding imageLinearBinding, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, Button button, LinearLayout linearLayout2, TextView textView, ProgressBar progressBar, RelativeLayout relativeLayout3, View view2, WebView webView) {
        super(obj, view, i);
        this.emptyScreen = imageLinearBinding;
        this.linearLayout = linearLayout;
        this.relativeTop = relativeLayout;
        this.relativeBottom = relativeLayout2;
        this.actionButton = button;
        this.textMessage = textView;
        this.progressBar = progressBar;
        this.relativeLoading = relativeLayout3;
        this.viewDivider = view2;
        this.webView = webView;
    }

    public final Button actionButton;
    /**
     * This holds the binding of an included layout rather than a view, so its views are reached
     * through that binding's own fields.
     */
    public final ImageLinearBinding emptyScreen;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeBottom;
    public final RelativeLayout relativeLoading;
    public final RelativeLayout relativeTop;

    public final TextView textMessage;
    public final ProgressBar progressBar;

    public final View viewDivider;
    public final WebView webView;
}
