/*
 * Abstract data-binding base that exposes a screen's toolbar, search box, attachment icons, tab
 * bar, bottom-sheet containers and view pager as public final fields. A subclass resolves each
 * view and passes it to the constructor in a fixed positional order. The constructor hands the
 * component, root view and local field count to ViewDataBinding, then copies the arguments into
 * the fields. Callers then reach each view through its field instead of searching the hierarchy by
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public abstract class AbstractMainBinding extends ViewDataBinding {
    
    /**
     * All fields are public and final: they are set once in the constructor, any caller can read
     * them, and none can be re-pointed afterwards.
     */
    public final CustomThemeRelativeLayout actionButton;
    public final View dividerView;
    public final LinearLayoutCompat toolbar;
    public final CustomThemeImageView backButton;
    public final CustomThemeRelativeLayout controlButton;
    /**
     * Typed as KeyboardEditText, so callers get that class's API directly without casting.
     */
    public final KeyboardEditText searchInput;
    public final CustomThemeFrameLayout frameContainer;
    public final CustomThemeImageView clearButton;
    public final ImageView moreIcon;
    public final CustomThemeImageView attachIcon;
    public final CustomThemeImageView cameraIcon;
    public final CustomThemeImageView galleryIcon;
    public final CustomThemeImageView videoIcon;
    public final CustomThemeImageView closeIcon;
    public final LinearLayout optionsLayout;
    public final LinearLayout cameraLayout;
    public final LinearLayout attachLayout;
    public final LinearLayout contentLayout;
    public final CustomThemeDividerLine divider;
    /**
     * Holds a nested ToolbarHeaderBinding, not a View, so the included layout's views are reached
     * through that binding's own fields.
     */
    public final ToolbarHeaderBinding includedBottomBar;
    /**
     * Several layout containers follow; their declared types differ, some plain and some themed,
     * and callers must use the exact declared type.
     */
    public final RelativeLayout mainLayout;
    public final CustomThemeRelativeLayout contestLayout;
    public final RelativeLayout wrapperLayout;
    public final CustomThemeRelativeLayout bottomSheetLayout;
    public final CustomThemeRelativeLayout overlayLayout;
    public final RelativeLayout rootLayout;
    public final CustomThemeRelativeLayout startLayout;
    public final CustomThemeRelativeLayout endLayout;
    public final CustomThemeLinearLayout progressLayout;
    public final CustomThemeTabLayout tabLayout;
    public final CustomThemeLinearLayout sheetLayout;
    public final TextView titleText;
    public final CustomThemeTextView subtitleText;
    public final TextView counterText;
    /**
     * Typed as BottomSheetViewPager, so pager calls need no cast.
     */
    public final BottomSheetViewPager viewPager;

    /**
     * Arguments are positional, and many share a type, for example several
     * CustomThemeRelativeLayout and CustomThemeImageView parameters. A subclass that swaps two
     * same-typed arguments still compiles but binds the wrong views, so any change to this
     * signature must be mirrored exactly in every caller.
     */
    public AbstractMainBinding(Object bindingComponent, View view, int localFieldCount, CustomThemeRelativeLayout actionButton, View dividerView, LinearLayoutCompat toolbar, CustomThemeImageView backButton, CustomThemeRelativeLayout controlButton, KeyboardEditText searchInput, CustomThemeFrameLayout frameContainer, CustomThemeImageView clearButton, ImageView moreIcon, CustomThemeImageView attachIcon, CustomThemeImageView cameraIcon, CustomThemeImageView galleryIcon, CustomThemeImageView videoIcon, CustomThemeImageView closeIcon, LinearLayout optionsLayout, CustomThemeLinearLayout showLogout, RelativeLayout swipeRightIc, LinearLayout layoutNotification, LinearLayout layoutProfile, LinearLayout cameraLayout, LinearLayout attachLayout, LinearLayout copyLayout, LinearLayout contentLayout, CustomThemeDividerLine divider, ToolbarHeaderBinding includedBottomBar, RelativeLayout mainLayout, CustomThemeRelativeLayout contestLayout, RelativeLayout wrapperLayout, CustomThemeRelativeLayout bottomSheetLayout, CustomThemeRelativeLayout overlayLayout, RelativeLayout overlayLayout2, RelativeLayout rootLayout, CustomThemeRelativeLayout startLayout, CustomThemeRelativeLayout endLayout, CustomThemeLinearLayout progressLayout, CustomThemeTabLayout tabLayout, CustomThemeLinearLayout sheetLayout, TextView titleText, CustomThemeTextView swipeLeftText, CustomThemeTextView swipeRightText, CustomThemeTextView subtitleText, TextView counterText, CustomThemeTextView nameTxt, BottomSheetViewPager viewPager) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the base has to be built before the fields are assigned.
        super(bindingComponent, view, localFieldCount);
        // Each assignment copies a reference only. A null argument leaves its field null
        // permanently, because the field is final.
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.controlButton = controlButton;
        this.searchInput = searchInput;
        this.frameContainer = frameContainer;
        this.clearButton = clearButton;
        this.moreIcon = moreIcon;
        this.attachIcon = attachIcon;
        this.cameraIcon = cameraIcon;
        this.galleryIcon = galleryIcon;
        this.videoIcon = videoIcon;
        this.closeIcon = closeIcon;
        this.optionsLayout = optionsLayout;
        this.cameraLayout = cameraLayout;
        this.attachLayout = attachLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        // Storing the nested binding object keeps access to all of the included layout's views
        // through one field.
        this.includedBottomBar = includedBottomBar;
        this.mainLayout = mainLayout;
        this.contestLayout = contestLayout;
        this.wrapperLayout = wrapperLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.overlayLayout = overlayLayout;
        this.rootLayout = rootLayout;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.progressLayout = progressLayout;
        this.tabLayout = tabLayout;
        this.sheetLayout = sheetLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.viewPager = viewPager;
    }
}
