/*
 * Abstract view holder for a tabbed screen with a header, side panels, tabs, a filter bar, an
 * empty state and a pager. The constructor runs the ViewDataBinding base setup first and then
 * copies selected arguments into public final fields, each field taking the argument of the same
 * name. listHeader is itself a nested binding rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;

/**
 * Holds the tabbed screen's views. Many of the constructor's arguments, such as appBar,
 * coordinator, bottomSheetPager, the three icon rows, statsTabLayout, viewStatusText
 * and viewPager2, are accepted but not stored.
 */
public abstract class TabbedScreenBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final CustomThemeImageView logoImage;
    @NonNull
    public final CustomThemeImageView backImage;
    @NonNull
    public final CustomThemeLinearLayout leftPanel;
    @NonNull
    public final CustomThemeLinearLayout rightPanel;
    @NonNull
    public final RelativeLayout toolbarContainer;
    @NonNull
    public final LinearLayout tabsContainer;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout sheetContainer;
    /**
     * Typed as plain View, like shadowView and footerView, so any view class can be passed for it.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final RadioGroup sortGroup;
    @NonNull
    public final HorizontalScrollView chipScroll;
    @NonNull
    public final RelativeLayout emptyContainer;
    /**
     * A nested binding, not a View; reach its views through its own fields.
     */
    @NonNull
    public final PagerLayoutBinding listHeader;
    @NonNull
    public final CustomThemeSwitchCompatView toggleSwitch;
    @NonNull
    public final CustomThemeTabLayout tabLayout;
    @NonNull
    public final View shadowView;
    @NonNull
    public final AppCompatTextView gStatusText;
    /**
     * titleText and countText are themed, while subtitleText is an AppCompatTextView and
     * listTitleText a plain TextView, so the calls available differ per field.
     */
    @NonNull
    public final CustomThemeTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final CustomThemeTextView countText;
    @NonNull
    public final TextView listTitleText;
    @NonNull
    public final CustomThemeTextView actionText;
    @NonNull
    public final View footerView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CustomThemeDividerLine dividerLine;

    /**
     * Arguments bind by position and several neighbours share a type, for example the seven
     * LinearLayout parameters from leftIcons through filterContainer, so passing them in a wrong
     * order still compiles but fills the wrong fields.
     */
    public TabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        AppBarLayout appBar, RelativeLayout headerContainer, CoordinatorLayout coordinator, 
        BottomSheetViewPager bottomSheetPager, CustomThemeImageView logoImage, 
        CustomThemeImageView backImage, LinearLayout leftIcons, LinearLayout middleIcons, 
        LinearLayout rightIcons, CustomThemeLinearLayout leftPanel, CustomThemeLinearLayout rightPanel, 
        RelativeLayout toolbarContainer, LinearLayout tabsContainer, LinearLayout bottomBar, 
        LinearLayout sheetContainer, View separator, LinearLayout filterContainer, RadioGroup sortGroup, 
        HorizontalScrollView chipScroll, RelativeLayout emptyContainer, PagerLayoutBinding listHeader, 
        CustomThemeSwitchCompatView toggleSwitch, CustomThemeTabLayout tabLayout, TabLayout statsTabLayout, 
        View shadowView, AppCompatTextView gStatusText, CustomThemeTextView titleText, 
        AppCompatTextView subtitleText, CustomThemeTextView countText, TextView listTitleText, 
        CustomThemeTextView actionText, TextView viewStatusText, View footerView, ViewPager viewPager, 
        ViewPager2 viewPager2, CustomThemeDividerLine dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toolbarContainer = toolbarContainer;
        this.tabsContainer = tabsContainer;
        this.bottomBar = bottomBar;
        this.sheetContainer = sheetContainer;
        this.separator = separator;
        this.filterContainer = filterContainer;
        this.sortGroup = sortGroup;
        this.chipScroll = chipScroll;
        this.emptyContainer = emptyContainer;
        this.listHeader = listHeader;
        this.toggleSwitch = toggleSwitch;
        this.tabLayout = tabLayout;
        this.shadowView = shadowView;
        this.gStatusText = gStatusText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.listTitleText = listTitleText;
        this.actionText = actionText;
        this.footerView = footerView;
        this.viewPager = viewPager;
        this.dividerLine = dividerLine;
    }
}
