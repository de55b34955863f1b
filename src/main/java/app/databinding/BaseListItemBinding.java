/*
 * Declares a data-binding base for a list item layout that holds a content layout, a RecyclerView
 * and title and subtitle text views. Subclasses pass the inflated views up through the
 * constructor, which stores each one in a public final field. A static helper inflates a layout by
 * resource id through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class BaseListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public BaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomThemeLinearLayout contentLayout, RecyclerView recyclerView
        , CustomThemeTextView titleText, CustomThemeTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // views
    public final CustomThemeLinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    /** Inflates layout_upcomming_session_item, an upcoming session (SessionItemBinding). */
    public static BaseListItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the returned root is not added to
        // any view group.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.layout_upcomming_session_item, null, false);
    }
}
