package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract holder for a searchable list layout with an empty-screen include.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public final ImageLinearBinding emptyScreenInclude;

    public final CustomThemeEditText searchEdit;

    public final RelativeLayout topLayout, bottomLayout;

    public final RecyclerView itemList;

    public final CustomThemeTextView titleText, subtitleText;

    /**
     * divTop and divBottom are accepted but not stored; divBottom is typed RelativeLayout.
     */
    public RecyclerBinding(Object c_, View v, int flags, ImageLinearBinding emptyScreenInclude, CustomThemeEditText searchEdit, CustomThemeDividerLine divTop, RelativeLayout topLayout, RelativeLayout bottomLayout, RelativeLayout divBottom, RecyclerView itemList, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        super(c_, v, flags);
        this.emptyScreenInclude = emptyScreenInclude;
        this.searchEdit = searchEdit;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
