/*
 * Holds references to the views of one inflated layout as final fields, and offers a static
 * inflate shortcut that builds the binding with no parent. The views arrive through the
 * constructor in a fixed parameter order. Several fields carry names that differ from the
 * parameters they are copied from, so the constructor alone decides which view each field refers
 * to.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final FrameLayout frameContainer;
    public final ImageView logoImage;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final RecyclerView listView;
    public final TextView headerText;
    public final CustomThemeTextView nameText;
    public final CustomThemeTextView countText;
    public final TextView descText;
    public final CustomThemeTextView tagText;
    public final CustomThemeTextView extraText;

    public ListHeaderBinding(Object bindingComponent, View view, int sceneRoot,
                                FrameLayout frameContainer, ImageView logoImage,
                                LinearLayout headerLayout, LinearLayout bodyArea,
                                LinearLayout footerArea, LinearLayout wrapperLayout,
                                CustomThemeRelativeLayout cardContainer, RecyclerView deckList,
                                TextView amountText, CustomThemeTextView currencyText,
                                CustomThemeTextView donateText, TextView countText,
                                CustomThemeTextView historyText, CustomThemeTextView statsText) {
        // sceneRoot is passed to ViewDataBinding as its third constructor argument, the number of
        // observable local fields the binding tracks.
        super(bindingComponent, view, sceneRoot);
        this.frameContainer = frameContainer;
        this.logoImage = logoImage;
        this.row1 = headerLayout;
        this.row2 = bodyArea;
        this.row3 = wrapperLayout;
        this.listView = deckList;
        this.headerText = amountText;
        this.nameText = currencyText;
        // this.countText takes the donateText argument, while the parameter named countText is
        // stored in descText on the next line; keep that pairing when reordering arguments.
        this.countText = donateText;
        this.descText = countText;
        this.tagText = historyText;
        this.extraText = statsText;
    }

    /** Inflates session_inner_list_item, a session row (SessionBannerBinding). */
    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached, so the caller
        // must add it to a container. The generic result is assigned as ListHeaderBinding, so a
        // layout whose generated binding is another type fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.session_inner_list_item, null, false);
    }
}
