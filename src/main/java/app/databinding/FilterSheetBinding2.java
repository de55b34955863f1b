/*
 * Exposes the views of a filter-style sheet as public final fields. These cover two edit texts,
 * several icons, toolbar, header and footer include bindings, linear and relative containers, a
 * recycler view, a progress button and text views. A subclass locates the views and passes them to
 * the constructor by position. The constructor forwards the binding component, root view and local
 * field count to ViewDataBinding, then stores the views it keeps. Callers reach the views through
 * these fields instead of looking them up by id at each use.
 */
package app.databinding;

import android.view.View;

public abstract class FilterSheetBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Both edit texts share one type, so only the argument position passed by the subclass decides
     * which view becomes searchEdit and which becomes keywordEdit.
     */
    public final com.torritra.theme.views.CustomThemeEditText searchEdit;
    public final com.torritra.theme.views.CustomThemeEditText keywordEdit;
    public final android.widget.FrameLayout frameContainer;
    public final com.torritra.theme.views.CustomThemeImageView closeIcon;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.ImageView topIcon;
    /**
     * Nested binding for an included layout; the included layout's own views are reached through
     * this object, not through fields of this class.
     */
    public final app.databinding.AbstractCardBinding2 includedToolbar;
    public final android.widget.LinearLayout linLayoutOne;
    public final android.widget.LinearLayout linLayoutTwo;
    public final android.widget.LinearLayout linLayoutThree;
    public final android.widget.LinearLayout linLayoutFour;
    /**
     * Header and footer are separate binding objects too, each carrying its own views and
     * pending-binding state inside ViewDataBinding.
     */
    public final app.databinding.IconTextBinding includedHeader;
    public final com.torritra.theme.views.CustomThemeRelativeLayout customLayout;
    public final app.databinding.ItemInfoBinding includedFooter;
    public final android.widget.RelativeLayout relLayoutOne;
    public final android.widget.RelativeLayout relLayoutTwo;
    /**
     * The constructor only stores this reference, so an adapter and a layout manager have to be
     * attached elsewhere before any rows appear.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Kept as its concrete ProgressButton type so callers can use its own methods without casting.
     */
    public final com.torritra.customview.ProgressButton progressButton;
    public final com.torritra.theme.views.CustomThemeTextView titleText;
    public final com.torritra.theme.views.CustomThemeTextView subtitleText;
    public final com.torritra.theme.views.CustomThemeTextView hintText;
    public final com.torritra.theme.views.CustomThemeTextView valueText;

    /**
     * Arguments are matched by position, not by name: swapping two parameters of the same type,
     * such as the LinearLayouts or the text views, still compiles but stores views under the wrong
     * field names.
     */
    public FilterSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.torritra.theme.views.CustomThemeEditText searchEdit
            , com.torritra.theme.views.CustomThemeEditText keywordEdit
            , android.widget.FrameLayout frameContainer
            , com.torritra.theme.views.CustomThemeImageView closeIcon
            , android.widget.ImageView leftIcon
            , android.widget.ImageView rightIcon
            , android.widget.ImageView topIcon
            , app.databinding.AbstractCardBinding2 includedToolbar
            , android.widget.LinearLayout linLayout
            , android.widget.LinearLayout linLayoutOne
            , android.widget.LinearLayout linLayoutTwo
            , android.widget.LinearLayout linLayoutThree
            , android.widget.LinearLayout linLayoutFour
            , app.databinding.IconTextBinding includedHeader
            , com.torritra.theme.views.CustomThemeRelativeLayout customLayout
            , app.databinding.ItemInfoBinding includedFooter
            , android.widget.RelativeLayout relLayoutOne
            , android.widget.RelativeLayout relLayoutTwo
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.torritra.customview.ProgressButton progressButton
            , com.torritra.theme.views.CustomThemeTextView titleText
            , com.torritra.theme.views.CustomThemeTextView otherNotAttending
            , com.torritra.theme.views.CustomThemeTextView subtitleText
            , com.torritra.theme.views.CustomThemeTextView countryText
            , com.torritra.theme.views.CustomThemeTextView cityText
            , com.torritra.theme.views.CustomThemeTextView hintText
            , com.torritra.theme.views.CustomThemeTextView midText
            , com.torritra.theme.views.CustomThemeTextView valueText
    ) {
        // ViewDataBinding sizes its table of observed local fields from _localFieldCount, which
        // the calling subclass decides.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.keywordEdit = keywordEdit;
        this.frameContainer = frameContainer;
        this.closeIcon = closeIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.includedToolbar = includedToolbar;
        this.linLayoutOne = linLayoutOne;
        this.linLayoutTwo = linLayoutTwo;
        this.linLayoutThree = linLayoutThree;
        this.linLayoutFour = linLayoutFour;
        this.includedHeader = includedHeader;
        this.customLayout = customLayout;
        this.includedFooter = includedFooter;
        this.relLayoutOne = relLayoutOne;
        this.relLayoutTwo = relLayoutTwo;
        this.recyclerView = recyclerView;
        this.progressButton = progressButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.valueText = valueText;
    }
}
