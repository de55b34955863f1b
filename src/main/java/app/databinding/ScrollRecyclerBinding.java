/*
 * Declares a base binding that exposes a recycler list, a content layout and a footer layout from
 * a scrolling screen. Its subclass supplies these views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ScrollRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomThemeLinearLayout contentLayout;
    public final LinearLayout footerLayout;
    /**
     * The NestedScrollView arrives first in the argument list, ahead of the three views kept as
     * fields.
     */
    public ScrollRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, RecyclerView recyclerView, CustomThemeLinearLayout contentLayout, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
