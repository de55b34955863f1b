/*
 * Holds direct references to the views of a screen built from a DrawerLayout, an AppBarLayout, a
 * ViewPager, two RecyclerViews and a nested ToolbarCardsBinding. A concrete subclass inflates the
 * layout and calls the constructor once with every view in a fixed order. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and stores the views in
 * public final fields. Callers then reach those views, and the nested tabBottom binding, through
 * the fields rather than by id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Abstract because it implements none of ViewDataBinding's binding methods; a subclass supplies
 * those along with the constructor call.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so a binding always points at the views
     * it was built with; using a different view means building a new binding.
     */
    public final AppBarLayout appBarLayout;
    public final LinearLayout mainLayout;
    public final NestedScrollView drawerScrollView;
    public final View overlayView;
    public final DrawerLayout drawerLayout;
    public final LinearLayout laySecondDrawer;
    /**
     * Six frames share one type and are told apart only by name and by their position in the
     * constructor call.
     */
    public final CustomThemeFrameLayout firstFrame;
    public final CustomThemeFrameLayout secondFrame;
    public final CustomThemeFrameLayout thirdFrame;
    public final CustomThemeFrameLayout fourthFrame;
    public final CustomThemeFrameLayout fifthFrame;
    public final CustomThemeFrameLayout sixthFrame;
    public final CustomThemeImageView ivChat;
    public final CustomThemeImageView ivBanner;
    public final CustomThemeImageView ivAvatar;
    public final CustomThemeImageView ivAddress;
    public final CustomThemeImageView ivCorner;
    public final CustomThemeImageView ivLogo;
    public final CustomThemeImageView ivMenu;
    /**
     * ivBackground and ivClose are declared as plain ImageView and ivProfile as CircularImageView,
     * so methods specific to CustomThemeImageView aren't available on them without a cast.
     */
    public final ImageView ivBackground;
    public final CircularImageView ivProfile;
    public final CustomThemeImageView ivBookmark;
    public final CustomThemeImageView ivLocation;
    public final ImageView ivClose;
    public final LinearLayout mainProfile;
    public final LinearLayout mainDashboard;
    public final LinearLayout mainVirtualEvent;
    public final LinearLayout mainTransaction;
    public final LinearLayout mainSetting;
    /**
     * rvDrawer and rvGroup are independent lists; each needs its own adapter and layout manager
     * before it shows any rows.
     */
    public final RecyclerView rvDrawer;
    public final RelativeLayout rlToolbar;
    public final CustomThemeConstraintLayout mainDrawerLayout;
    public final RelativeLayout rlRedCircle;
    public final RelativeLayout rlLocation;
    public final RecyclerView rvGroup;
    /**
     * tabBottom is a binding object for a nested layout, not a View; its own fields reach the
     * views inside it.
     */
    public final ToolbarCardsBinding tabBottom;
    public final CustomThemeLinearLayout layNavLogout;
    public final CustomThemeTextView tvAddress;
    public final CustomThemeTextView tvAddressTitle;
    /**
     * tvCrownPoints is a plain TextView, unlike the themed text fields around it.
     */
    public final TextView tvCrownPoints;
    public final CustomThemeTextView tvLabel1;
    public final CustomThemeTextView tvLabel2;
    public final CustomThemeTextView tvLabel3;
    public final CustomThemeTextView tvLabel4;
    public final CustomThemeTextView tvLabel5;
    /**
     * dividerView and bottomView, like overlayView, are typed only as View, so only base View
     * methods apply without a cast.
     */
    public final View dividerView;
    public final ViewPager viewPager;
    public final View bottomView;
    /**
     * Arguments are positional and many share a type, such as the six CustomThemeFrameLayout
     * frames and the CustomThemeTextView labels, so a call that swaps two of them still compiles
     * and the fields then point at the wrong views.
     */
    public MainDrawerBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout, LinearLayout mainLayout, NestedScrollView drawerScrollView,
                                FrameLayout addressFrame, View overlayView, ImageView ivVerification, DrawerLayout drawerLayout,
                                LinearLayout laySecondDrawer, FrameLayout contentFrame,
                                CustomThemeFrameLayout firstFrame, CustomThemeFrameLayout secondFrame, CustomThemeFrameLayout thirdFrame,
                                CustomThemeFrameLayout fourthFrame, CustomThemeFrameLayout fifthFrame, CustomThemeFrameLayout sixthFrame,
                                CustomThemeImageView ivChat, CustomThemeImageView ivBanner, CustomThemeImageView ivAvatar,
                                CustomThemeImageView ivAddress, CustomThemeImageView ivCorner, CustomThemeImageView ivLogo,
                                CustomThemeImageView ivMenu, ImageView ivBackground, CircularImageView ivProfile,
                                CustomThemeImageView ivNotification, CustomThemeImageView ivBookmark, CustomThemeImageView ivLocation,
                                ImageView ivClose, FrameLayout mainFrameLayout, LinearLayout mainProfile,
                                LinearLayout mainDashboard, LinearLayout mainVirtualEvent, LinearLayout mainTransaction, LinearLayout mainSetting,
                                RecyclerView rvDrawer, NavigationView navigationView, LinearLayout layMainNav, CustomThemeRelativeLayout imgProfile,
                                RelativeLayout rlToolbar, CustomThemeConstraintLayout mainDrawerLayout, RelativeLayout rlFlow,
                                RelativeLayout rlRedCircle, RelativeLayout rlLocation, RelativeLayout rlNotification, RelativeLayout secondDrawerRedCircle,
                                RecyclerView rvGroup, ToolbarCardsBinding tabBottom, CustomThemeLinearLayout layNavLogout,
                                Toolbar toolbarTitle, CustomThemeTextView tvAddress, CustomThemeTextView tvDetail, CustomThemeTextView tvAddressTitle,
                                TextView tvCrownPoints, CustomThemeTextView tvPassCode, CustomThemeTextView tvLabel1, CustomThemeTextView tvLabel2,
                                CustomThemeTextView tvLabel3, CustomThemeTextView tvLabel4, CustomThemeTextView tvLabel5,
                                View dividerView, ViewPager viewPager, View bottomView) {
        // Java requires this call first; ViewDataBinding takes the binding component, the root
        // view and localFieldCount, which sets how many observable local fields it tracks.
        super(bindingComponent, root, localFieldCount);
        // Each assignment stores the caller's reference unchanged; no view is looked up or
        // inflated here, so a null argument leaves a null field.
        this.appBarLayout = appBarLayout;
        this.mainLayout = mainLayout;
        this.drawerScrollView = drawerScrollView;
        this.overlayView = overlayView;
        this.drawerLayout = drawerLayout;
        this.laySecondDrawer = laySecondDrawer;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.ivChat = ivChat;
        this.ivBanner = ivBanner;
        this.ivAvatar = ivAvatar;
        this.ivAddress = ivAddress;
        this.ivCorner = ivCorner;
        this.ivLogo = ivLogo;
        this.ivMenu = ivMenu;
        this.ivBackground = ivBackground;
        this.ivProfile = ivProfile;
        this.ivBookmark = ivBookmark;
        this.ivLocation = ivLocation;
        this.ivClose = ivClose;
        this.mainProfile = mainProfile;
        this.mainDashboard = mainDashboard;
        this.mainVirtualEvent = mainVirtualEvent;
        this.mainTransaction = mainTransaction;
        this.mainSetting = mainSetting;
        this.rvDrawer = rvDrawer;
        this.rlToolbar = rlToolbar;
        this.mainDrawerLayout = mainDrawerLayout;
        this.rlRedCircle = rlRedCircle;
        this.rlLocation = rlLocation;
        this.rvGroup = rvGroup;
        // Stored as the whole nested binding, so its views are reached through tabBottom's own
        // fields.
        this.tabBottom = tabBottom;
        this.layNavLogout = layNavLogout;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCrownPoints = tvCrownPoints;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
        this.bottomView = bottomView;
    }

}
