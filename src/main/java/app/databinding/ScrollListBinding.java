/*
 * Abstract holder for a scrolling list panel: a close button, a RecyclerView, an empty-state
 * layout, two labels, a progress submit button and an action label. All of them are taken from the
 * constructor in a fixed order and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageButton closeButton;
    public final RecyclerView itemList;
    public final RelativeLayout emptyLayout;
    public final CustomThemeTextView primaryText;
    public final CustomThemeTextView secondaryText;
    public final ProgressButton submitButton;
    public final CustomThemeTextView actionText;

    /**
     * Arguments are positional, and several share a type: three CustomThemeTextView and two
     * RelativeLayout parameters. A caller that swaps two of the same type still compiles but fills
     * the wrong fields. Each stored field takes the parameter of the same name.
     */
    public ScrollListBinding(Object bindingComponent, View view, int sceneRoot,
                                LinearLayout rootLayout, NestedScrollView headerLayout,
                                ImageButton closeButton,
                                CustomThemeDividerLine divider, RelativeLayout nestedContainer,
                                RecyclerView itemList, RelativeLayout emptyLayout,
                                LinearLayout footerLayout, CustomThemeTextView primaryText,
                                CustomThemeTextView secondaryText, ProgressButton submitButton,
                                CustomThemeTextView actionText) {
        // sceneRoot is handed to ViewDataBinding as its count of observable local fields.
        super(bindingComponent, view, sceneRoot);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.submitButton = submitButton;
        this.actionText = actionText;
    }
}
