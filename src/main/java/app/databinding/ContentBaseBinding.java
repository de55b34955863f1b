/*
 * Holds typed references to a content screen's views for subclasses: an app bar, header, body and
 * footer containers, a seek bar, texts, two progress bars and two web views. The constructor
 * forwards the binding component, root view and local field count to ViewDataBinding, then copies
 * the given views into public final fields. It binds no data and has no rebind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor; a null argument leaves its field null
     * for the life of the binding.
     */
    public final View overlayView;
    public final AppBarLayout appBar;
    public final CustomThemeFrameLayout frameLayout;
    public final ImageView avatarImage;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final ImageView actionImage;
    /**
     * The three container fields share the RelativeLayout type and are told apart only by their
     * position in the constructor.
     */
    public final RelativeLayout headerContainer;
    public final RelativeLayout bodyContainer;
    public final RelativeLayout footerContainer;
    public final SeekBar seekBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar loadingSpinner;
    public final ProgressBar refreshSpinner;
    public final WebView webView;
    public final WebView secondaryWebView;

    /**
     * Parameters are positional and several share a type, such as the RelativeLayout containers,
     * the TextViews, the ProgressBars and the two WebViews, so a subclass that swaps two of them
     * still compiles but stores the views in the wrong fields.
     */
    public ContentBaseBinding(final Object bindingComponent, final View view, final int localFieldCount,
                              final AppBarLayout appBar, final CustomThemeImageView thumbnail,
                              final CustomThemeFrameLayout frameLayout, final ImageView avatarImage,
                              final LinearLayout linearLayout, final LinearLayout linearLayout1,
                              final RelativeLayout relativeLayout, final View overlayView, final ImageView actionImage,
                              final RelativeLayout headerContainer, final RelativeLayout bodyContainer,
                              final RelativeLayout footerContainer, final SeekBar seekBar,
                              final TextView titleText, final TextView subtitleText,
                              final CustomThemeTextView extraTitle, final TextView extraText,
                              final ProgressBar loadingSpinner, final ProgressBar refreshSpinner,
                              final WebView webView, final WebView secondaryWebView) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass listens
        // to.
        super(bindingComponent, view, localFieldCount);
        this.overlayView = overlayView;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.linearLayout = linearLayout1;
        this.relativeLayout = relativeLayout;
        this.actionImage = actionImage;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // loadingSpinner and refreshSpinner are both ProgressBar and are filled from adjacent
        // arguments in this order.
        this.loadingSpinner = loadingSpinner;
        this.refreshSpinner = refreshSpinner;
        // webView comes from the earlier of the two WebView arguments and secondaryWebView from
        // the last one.
        this.webView = webView;
        this.secondaryWebView = secondaryWebView;
    }
}
