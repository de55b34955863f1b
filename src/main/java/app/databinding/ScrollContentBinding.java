/*
 * Abstract base for a scrolling layout: its constructor accepts the layout's containers, scroll
 * view, cancel button, images and title, but keeps only the second linear layout argument, in
 * layoutRoot, as a public final field. The concrete binding lifecycle comes from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    // =========================================================================
    // Views
    // =========================================================================

    public final LinearLayout layoutRoot;

    // =========================================================================
    // Constructor
    // =========================================================================

    public ScrollContentBinding(
            Object component,
            View root,
            int id,
            LinearLayout layoutContainer,
            LinearLayout layoutRoot,
            NestedScrollView scrollView,

            ImageButton buttonCancel,
            ImageView imageBadge,
            ImageView imageHeader,

            LinearLayout layoutAction,
            LinearLayout layoutContent,
            RelativeLayout layoutHeader,
            LinearLayout layoutMain,
            RelativeLayout layoutSection,

            TextView textTitle
    ) {
        // The third argument is the local field count ViewDataBinding keeps.
        super(component, root, id);

        // Assigned once; layoutRoot is the only view reference this class holds.
        this.layoutRoot = layoutRoot;
    }
}
