/*
 * Abstract base holding the views of a search bar layout: an input, a cancel frame, an icon, a
 * search container, three text views and two included bindings, each stored once in a public final
 * field by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    // =========================================================================
    // Views
    // =========================================================================

    public final EditText inputSearch;
    public final FrameLayout frameCancel;

    public final ImageView imageIcon;

    /**
     * Header and footer are included layouts of different binding types, reached as binding
     * objects rather than views.
     */
    public final IconTextBinding includedHeader;
    public final ItemInfoBinding includedFooter;
    public final RelativeLayout layoutSearch;

    public final TextView textEmpty;
    public final TextView textHint;
    public final TextView textCount;

    public SearchBarBinding(
            Object component,
            View root,
            int id,
            EditText inputSearch,
            FrameLayout frameCancel,
            ImageView imageIcon,
            LinearLayout layoutHints,
            IconTextBinding includedHeader,
            RelativeLayout layoutSearch,
            ItemInfoBinding includedFooter,
            RelativeLayout layoutFooter,
            TextView textEmpty,
            TextView textHint,
            TextView textCount
    ) {
        // The third argument is the local field count ViewDataBinding keeps.
        super(component, root, id);

        this.inputSearch = inputSearch;
        this.frameCancel = frameCancel;
        this.imageIcon = imageIcon;

        this.includedHeader = includedHeader;
        this.layoutSearch = layoutSearch;
        this.includedFooter = includedFooter;

        // The three TextView fields share a type, so only argument position distinguishes them.
        this.textEmpty = textEmpty;
        this.textHint = textHint;
        this.textCount = textCount;
    }
}
