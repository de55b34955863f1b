/*
 * Holds a search bar's edit text, icon and enclosing relative layout, received from a subclass and
 * stored after the ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;

public abstract class SearchBarBinding3 extends androidx.databinding.ViewDataBinding {
    public final com.torritra.theme.views.CustomThemeEditText searchEdit;
    public final com.torritra.theme.views.CustomThemeImageView searchIcon;
    public final com.torritra.theme.views.CustomThemeRelativeLayout searchLayout;

    /**
     * Each parameter has a distinct view type, so a misordered call fails to compile instead of
     * swapping fields.
     */
    public SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , com.torritra.theme.views.CustomThemeEditText searchEdit
            , com.torritra.theme.views.CustomThemeImageView searchIcon
            , com.torritra.theme.views.CustomThemeRelativeLayout searchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
    }
}
