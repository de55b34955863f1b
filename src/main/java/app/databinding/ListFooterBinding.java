/*
 * Holds text fields, layout fields and three nested-binding fields for a list footer layout, all
 * set by one constructor. A static inflate builds the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListFooterBinding extends ViewDataBinding {
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeLinearLayout loaderLayout;
    public final ProfileHeaderBinding7 profileHeader;
    public final RelativeLayout progressLayout;

    public final CustomThemeTextView emptyTitle;
    public final CustomThemeTextView emptySubtitle;
    public final ActionRowBinding actionRow;
    public final UserHeaderBinding userHeader;
    /**
     * ProgressBar.VISIBLE is View.VISIBLE, so this constant is 0.
     */
    public final static int INITIAL_STATE = ProgressBar.VISIBLE;

    /**
     * Fields take their arguments by position. titleText and subtitleText get the first two text
     * views, and emptyTitle and emptySubtitle the last two. loaderLayout gets the first
     * CustomThemeLinearLayout and progressLayout the RelativeLayout.
     */
    public ListFooterBinding(Object component, View root, int flag, CustomThemeTextView customThemeTextView, CustomThemeTextView customThemeTextView1, CustomThemeLinearLayout customThemeLinearLayout, CustomThemeLinearLayout customThemeLinearLayout1, ProfileHeaderBinding7 profileHeaderBinding, ActionRowBinding actionRowBinding, UserHeaderBinding userHeaderBinding, ProgressBar progressBar, RelativeLayout relativeLayout1, CustomThemeTextView customThemeTextView2, CustomThemeTextView customThemeTextView3) {
        super(component, root, flag);
        this.titleText = customThemeTextView;
        this.subtitleText = customThemeTextView1;
        this.loaderLayout = customThemeLinearLayout;
        this.profileHeader =profileHeaderBinding;
        this.actionRow = actionRowBinding;
        this.userHeader = userHeaderBinding;
        this.progressLayout = relativeLayout1;
        this.emptyTitle = customThemeTextView2;
        this.emptySubtitle = customThemeTextView3;
    }

    /**
     * DataBindingUtil.inflate returns a generic type, so the result is cast to ListFooterBinding
     * at this call; it throws ClassCastException if the layout's binding class is not one. With
     * attachToRoot true, the inflated view is added to root.
     */
    public static ListFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.feed_poll, root, attachToRoot);
    }
}
