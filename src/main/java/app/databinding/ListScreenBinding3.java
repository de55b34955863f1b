/*
 * Abstract base that keeps five views of a list screen, two relative layouts, two text views and a
 * RecyclerView, in public final fields set once by its constructor; the binding lifecycle is left
 * to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    // =========================================================================
    // Constant
    // =========================================================================

    public static final int layoutFlag = 0;

    // =========================================================================
    // Views
    // =========================================================================

    public final RelativeLayout layoutTop;
    /**
     * The two RelativeLayout arguments are told apart only by position, so callers must pass top
     * before bottom.
     */
    public final RelativeLayout layoutBottom;

    public final CustomThemeTextView textTitle;
    public final CustomThemeTextView textSubtitle;

    public final RecyclerView listItems;

    // =========================================================================
    // Constructor
    // =========================================================================

    public ListScreenBinding3(
            Object component,
            View root,
            int id,
            RelativeLayout layoutTop,
            RelativeLayout layoutBottom,
            CustomThemeTextView textTitle,
            CustomThemeTextView textSubtitle,
            RecyclerView listItems
    ) {
        // The third argument is the local field count ViewDataBinding keeps.
        super(component, root, id);

        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;

        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;

        // Only the reference is kept; no adapter or layout manager is set here.
        this.listItems = listItems;
    }
}
