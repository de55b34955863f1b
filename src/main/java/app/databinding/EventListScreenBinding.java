/*
 * Holds the view references of an event list screen for subclasses to fill. Subclasses pass the
 * located views to the constructor, which stores a subset of them as public final fields and
 * forwards the component, root and local field count to ViewDataBinding. Callers then reach the
 * list, the toolbar icons, the titles, the progress indicator and the confetti view through these
 * fields without looking up ids.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torritra.customview.CustomRelativeLayout;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class EventListScreenBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and holds whatever view the subclass passed,
     * null included.
     */
    public final CustomThemeLinearLayout contentLayout;
    public final CustomThemeImageView searchIcon;
    public final CustomThemeImageView filterIcon;
    public final CustomThemeImageView backIcon;
    public final CircularProgressIndicator progressIndicator;
    public final ShimmerRecyclerView eventList;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView countText;
    public final KonfettiView confettiView;

    public EventListScreenBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBar, CustomRelativeLayout appConstraint, CustomThemeLinearLayout contentLayout, CustomThemeDividerLine line, CustomThemeImageView searchIcon, CustomThemeImageView filterIcon, CustomThemeImageView backIcon, CircularProgressIndicator progressIndicator, ShimmerRecyclerView eventList, CustomThemeTextView titleText, CustomThemeTextView subtitleText, Toolbar toolbar, RelativeLayout rootLayout, CustomThemeTextView countText, KonfettiView confettiView) {
        // The ViewDataBinding constructor must run before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.searchIcon = searchIcon;
        this.filterIcon = filterIcon;
        this.backIcon = backIcon;
        this.progressIndicator = progressIndicator;
        this.eventList = eventList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.confettiView = confettiView;
	}

}
