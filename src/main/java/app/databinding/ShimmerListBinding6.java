/*
 * Abstract binding for a list screen with an icon, title and subtitle texts, and a shimmer list
 * inside a scroll view and a container. The constructor assigns each passed view to the public
 * final field of the same name, so callers use those fields instead of id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShimmerListBinding6 extends ViewDataBinding {

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final NestedScrollView scrollView;

    public final RelativeLayout containerLayout;

    /**
     * A RecyclerView subclass from a shimmer library, which can show placeholder rows in place of
     * content.
     */
    public final ShimmerRecyclerView shimmerList;

    public final CustomThemeTextView titleText, subtitleText;

    public ShimmerListBinding6(Object c_, View v, int flags, ImageView iconImage, LinearLayout contentLayout, NestedScrollView scrollView, RelativeLayout containerLayout, ShimmerRecyclerView shimmerList, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        super(c_, v, flags);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.containerLayout = containerLayout;
        this.shimmerList = shimmerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
