/*
 * Abstract data-binding base whose constructor passes its first three arguments to ViewDataBinding
 * and keeps the supplied views, including a RecyclerView, in final fields. The static inflate
 * method builds an instance from the lounge_list_item layout through DataBindingUtil, which
 * constructs the binding registered for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class AbstractCardListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomThemeFrameLayout frameLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final CustomThemeTextView titleText;
    public final RelativeLayout relativeTop;
    public final CustomThemeRelativeLayout relativeContent;
    public final RelativeLayout relativeBottom;
    public final CustomThemeTextView detailText;
    public final CustomThemeTextView subtitleText;

    static {
        // Set in the static block, so DEFAULT_VALUE is not a compile-time constant and other
        // classes read the field instead of inlining 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * Nothing is checked here, so a null view argument becomes a null field.
     */
    public AbstractCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,CardView cardView,CustomThemeFrameLayout frameLayout, ImageView imageView,RecyclerView recyclerView,RelativeLayout relativeCard,RelativeLayout relativeTop, RelativeLayout relativeBottom, CustomThemeRelativeLayout relativeContent,CustomThemeTextView titleText, CustomThemeTextView subtitleText, CustomThemeTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.relativeTop = relativeTop;
        this.relativeBottom = relativeBottom;
        this.relativeContent = relativeContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * The generic result is cast to AbstractCardListBinding at this call, so a layout whose
     * binding is another type fails with ClassCastException. With attachToRoot false, root only
     * supplies layout parameters and the caller must add getRoot() itself.
     */
    public static AbstractCardListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.lounge_list_item, root, attachToRoot);
    }
}
