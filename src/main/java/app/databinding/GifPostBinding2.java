/*
 * Abstract base for a post layout with an animated media view, a circular profile image, a
 * progress bar, three text views and two nested bindings. It stores each view or nested binding
 * once in final fields for callers and subclasses. The concrete subclass maps the layout and
 * passes the pieces in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.CircularImageView;

public abstract class GifPostBinding2 extends ViewDataBinding {

    /**
     * obj, view and i go to ViewDataBinding as binding component, root and local field count. The
     * nested bindings arrive already built, and registering them as contained bindings is left to
     * the concrete subclass, as FeedsFragmentBinding does for its own includes.
     */
    public GifPostBinding2(Object obj, View view, int i, GPHMediaView gPHMediaView, LinearLayout linearLayout, LinearLayout linearLayout2, CircularImageView circularImageView, ProgressBar progressBar, SingleContainerBinding singleContainerBinding, RelativeLayout relativeLayout, LinearLayoutBindingBase linearLayoutBindingBase, RoundedView roundedView, RelativeLayout relativeLayout2, LinearLayout linearLayout3, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView2, CustomThemeTextView customThemeTextView3) {
        super(obj, view, i);
        this.gifView = gPHMediaView;
        this.linearFirst = linearLayout;
        this.linearSecond = linearLayout2;
        this.profileImage = circularImageView;
        this.progressBar = progressBar;
        this.contentBinding = singleContainerBinding;
        this.relativeFirst = relativeLayout;
        this.actionBinding = linearLayoutBindingBase;
        this.roundedView = roundedView;
        this.relativeSecond = relativeLayout2;
        this.textFirst = customThemeTextView;
        this.textSecond = customThemeTextView2;
        this.textThird = customThemeTextView3;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * These hold bindings of included layouts, not views. The views inside each include are
     * reached through their own fields.
     */
    public final SingleContainerBinding contentBinding;
    public final LinearLayoutBindingBase actionBinding;

    /**
     * Being final and set once, each field holds the view passed at construction for the binding's
     * whole life.
     */
    public final GPHMediaView gifView;
    public final LinearLayout linearFirst;
    public final LinearLayout linearSecond;
    public final CircularImageView profileImage;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeFirst;
    public final RoundedView roundedView;
    public final RelativeLayout relativeSecond;
    public final CustomThemeTextView textFirst;
    public final CustomThemeTextView textSecond;
    public final CustomThemeTextView textThird;
}
