/*
 * Abstract ViewDataBinding base that holds three included bindings and three views as public final
 * fields, each set once in the constructor. inflate is the static entry point: it inflates
 * R.layout.feed_text through DataBindingUtil and returns the binding for that layout, typed as
 * this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class PostSummaryBinding extends ViewDataBinding {
    public final ActionRowBinding header;

    public final ProfileHeaderBinding7 actions;

    public final UserHeaderBinding comments;

    public final CustomThemeTextView titleView;

    public final CustomThemeLinearLayout detailsView;

    public final RelativeLayout container;

    public static final int DEFAULT_STATE = 0;

    public PostSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionRowBinding header, ProfileHeaderBinding7 actions, UserHeaderBinding comments, CustomThemeTextView titleView, CustomThemeLinearLayout detailsView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.actions = actions;
        this.comments = comments;
        this.titleView = titleView;
        this.detailsView = detailsView;
        this.container = container;
    }

    /**
     * root supplies layout parameters; with attachToRoot true, the inflated views are also added
     * to it.
     */
    public static PostSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.feed_text, root, attachToRoot);
    }
}
