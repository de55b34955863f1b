/*
 * Abstract ViewDataBinding base holding sixteen view references of a search layout as public final
 * fields: an edit text, several image views, a progress bar, a horizontal scroll view, layouts, a
 * RecyclerView and text views. The constructor lets ViewDataBinding record the binding component,
 * root and local field count first, then assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class SearchBinding extends ViewDataBinding  {

    /**
     * Public and final: fixed for the binding's lifetime and read directly by callers.
     */
    public final CustomThemeEditText searchEditText;
    public final CustomThemeImageView backImage;
    public final RoundishImageView roundImage;
    public final CustomThemeImageView closeImage;
    public final CustomThemeImageView clearImage;
    public final ProgressBar progressBar;
    public final HorizontalScrollView horizontalScroll;
    /**
     * Typed as CircularImageView, so its own methods are reachable without a cast.
     */
    public final CircularImageView circularImage;
    public final CustomThemeRelativeLayout containerLayout;
    public final RelativeLayout relativeLayout;
    public final CustomThemeRelativeLayout parentLayout;
    public final RecyclerView recyclerView;
    public final CustomThemeTextView titleText;
    /**
     * An AppCompatTextView, while the other text fields are themed text views.
     */
    public final AppCompatTextView labelText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView captionText;

    /**
     * Views are matched by position; several neighbours share a type, so a subclass that swaps two
     * RelativeLayout or CustomThemeRelativeLayout arguments still compiles but wires the wrong
     * views.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeDividerLine dividerLine
            , RelativeLayout topLayout
            , CustomThemeEditText searchEditText
            , CustomThemeImageView backImage
            , RoundishImageView roundImage
            , CustomThemeImageView closeImage
            , CustomThemeImageView clearImage
            , ProgressBar progressBar
            , HorizontalScrollView horizontalScroll
            , CircularImageView circularImage
            , RelativeLayout searchLayout
            , CustomThemeRelativeLayout containerLayout
            , RelativeLayout middleLayout
            , RelativeLayout relativeLayout
            , CustomThemeRelativeLayout parentLayout
            , RecyclerView recyclerView
            , CustomThemeTextView titleText
            , AppCompatTextView labelText
            , CustomThemeTextView subtitleText
            , CustomThemeTextView captionText
    ) {
        // The superclass is constructed first; the final fields are then assigned before the
        // constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.backImage = backImage;
        this.roundImage = roundImage;
        this.closeImage = closeImage;
        this.clearImage = clearImage;
        this.progressBar = progressBar;
        this.horizontalScroll = horizontalScroll;
        this.circularImage = circularImage;
        this.containerLayout = containerLayout;
        this.relativeLayout = relativeLayout;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
