/*
 * Abstract binding for a toolbar screen with a search field, a header with title and subtitle, and
 * scrolling content. A subclass passes twelve views by position. The constructor keeps five of
 * them as public final fields for callers: the root layout, the search edit, the header, and both
 * texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarSearchBinding2 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final CustomThemeEditText searchEdit;
    public final RelativeLayout headerLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    /**
     * Several parameters share a type, such as the three RelativeLayouts and the three text views,
     * so a subclass that swaps these arguments still compiles but attaches fields to the wrong
     * views.
     */
    public ToolbarSearchBinding2(Object bindingComponent, View root, int localFieldCount
            , CustomThemeAppBarLayout appBar
            , LinearLayout rootLayout
            , NestedScrollView mainScroll
            , ImageButton backButton
            , CustomThemeEditText searchEdit
            , RelativeLayout searchLayout
            , LinearLayout titleLayout
            , RelativeLayout headerLayout
            , RelativeLayout rightLayout
            , CustomThemeTextView titleText
            , CustomThemeTextView subtitleText
            , CustomThemeTextView rightText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
