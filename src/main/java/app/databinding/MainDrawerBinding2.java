/*
 * Binds the main screen's drawer: a toolbar with logo, notification and chat badges, a survey
 * prompt, a bottom sheet with event details, social links and a menu list, and a navigation view
 * that lists logged-in events. mapBindings fills 63 slots from the inflated tree, and the private
 * constructor hands them to the parent binding in the parent's parameter order. The
 * custom_bottom_menu include is passed as a ToolbarCardsBinding, and the inherited tabBottom
 * binding is registered as a child. Invalidation and execution handle this binding's own flag
 * first and then tabBottom, and no variables or observed fields are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class MainDrawerBinding2 extends MainDrawerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 63 slots: 0 is the DrawerLayout root, 1 is the CoordinatorLayout that hosts the include,
        // 2 is the included custom_bottom_menu binding, and 3 to 62 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(1,
                new String[]{"custom_bottom_menu"},
                new int[]{2},
                new int[]{R.layout.custom_bottom_menu});
        // Each entry maps a layout id to its slot; if an id is absent from the inflated tree, its
        // slot stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relMain, 3);
        sViewsWithIds.put(R.id.baseAppBar, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.relToolbar, 6);
        sViewsWithIds.put(R.id.linLogo, 7);
        sViewsWithIds.put(R.id.imgLogo, 8);
        sViewsWithIds.put(R.id.imgEventLogo, 9);
        sViewsWithIds.put(R.id.toolBarTitle, 10);
        sViewsWithIds.put(R.id.ivNavigationAnchor, 11);
        sViewsWithIds.put(R.id.imgScanLead, 12);
        sViewsWithIds.put(R.id.imgMyMeetings, 13);
        sViewsWithIds.put(R.id.rlImgNotification, 14);
        sViewsWithIds.put(R.id.imgNotification, 15);
        sViewsWithIds.put(R.id.linNotificationCount, 16);
        sViewsWithIds.put(R.id.tvNotificationCount, 17);
        sViewsWithIds.put(R.id.rlImgChat, 18);
        sViewsWithIds.put(R.id.imgChat, 19);
        sViewsWithIds.put(R.id.linChatCount, 20);
        sViewsWithIds.put(R.id.tvChatCount, 21);
        sViewsWithIds.put(R.id.imgUserProfile, 22);
        sViewsWithIds.put(R.id.layout_inflate, 23);
        sViewsWithIds.put(R.id.takeSurveyLayout, 24);
        sViewsWithIds.put(R.id.ivGeneralSurvey, 25);
        sViewsWithIds.put(R.id.tvTakeSurvey, 26);
        sViewsWithIds.put(R.id.viewBG, 27);
        sViewsWithIds.put(R.id.bottom_sheet_drawer, 28);
        sViewsWithIds.put(R.id.relNotch, 29);
        sViewsWithIds.put(R.id.dummyBG, 30);
        sViewsWithIds.put(R.id.relappBarLayout, 31);
        sViewsWithIds.put(R.id.relapp, 32);
        sViewsWithIds.put(R.id.frmCancel, 33);
        sViewsWithIds.put(R.id.ivReceptionClose, 34);
        sViewsWithIds.put(R.id.tvEventName, 35);
        sViewsWithIds.put(R.id.viewTitleBottomShadow, 36);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 37);
        sViewsWithIds.put(R.id.lnBottomUserAndTabSection, 38);
        sViewsWithIds.put(R.id.linAboutEvent, 39);
        sViewsWithIds.put(R.id.ivAboutEvent, 40);
        sViewsWithIds.put(R.id.tvAboutEvent, 41);
        sViewsWithIds.put(R.id.profileLayout, 42);
        sViewsWithIds.put(R.id.relativeLogo, 43);
        sViewsWithIds.put(R.id.viewPagerLogo, 44);
        sViewsWithIds.put(R.id.imgPrevious, 45);
        sViewsWithIds.put(R.id.eventLogo, 46);
        sViewsWithIds.put(R.id.imgNext, 47);
        sViewsWithIds.put(R.id.txtEventName, 48);
        sViewsWithIds.put(R.id.txtEventDate, 49);
        sViewsWithIds.put(R.id.frmWebsite, 50);
        sViewsWithIds.put(R.id.frmFacebook, 51);
        sViewsWithIds.put(R.id.frmTwitter, 52);
        sViewsWithIds.put(R.id.frmLinkedin, 53);
        sViewsWithIds.put(R.id.frmInstagram, 54);
        sViewsWithIds.put(R.id.frmyoutube, 55);
        sViewsWithIds.put(R.id.menuRecyclerView, 56);
        sViewsWithIds.put(R.id.extraSpace, 57);
        sViewsWithIds.put(R.id.content_frame_reception, 58);
        sViewsWithIds.put(R.id.navigationView, 59);
        sViewsWithIds.put(R.id.tvEventsTag, 60);
        sViewsWithIds.put(R.id.rvLoggedInEvents, 61);
        sViewsWithIds.put(R.id.tvExitToEventList, 62);
    }
    /**
     * Holds -1 until the constructor calls invalidateAll, which sets it to 0x2; executeBindings
     * later sets it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * This public entry point receives the inflated root, gathers its views, and then delegates to
     * the private constructor.
     */
    public MainDrawerBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 63 must cover the highest slot, 62, or indexing the array in the casts below
        // would throw.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast must match both the view's class in the layout and the parameter it fills. If a
        // view of another class is found, the cast throws ClassCastException at construction. The
        // 1 is the count of observed local fields.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[4],
                (LinearLayout) bindings[28],
                (NestedScrollView) bindings[37],
                (FrameLayout) bindings[58],
                (View) bindings[30],
                (ImageView) bindings[46],
                (DrawerLayout) bindings[0],
                (LinearLayout) bindings[57],
                (FrameLayout) bindings[33],
                (CustomThemeFrameLayout) bindings[51],
                (CustomThemeFrameLayout) bindings[54],
                (CustomThemeFrameLayout) bindings[53],
                (CustomThemeFrameLayout) bindings[52],
                (CustomThemeFrameLayout) bindings[50],
                (CustomThemeFrameLayout) bindings[55],
                (CustomThemeImageView) bindings[19],
                (CustomThemeImageView) bindings[9],
                (CustomThemeImageView) bindings[8],
                (CustomThemeImageView) bindings[13],
                (CustomThemeImageView) bindings[47],
                (CustomThemeImageView) bindings[15],
                (CustomThemeImageView) bindings[45],
                (ImageView) bindings[12],
                (CircularImageView) bindings[22],
                (CustomThemeImageView) bindings[40],
                (CustomThemeImageView) bindings[25],
                (CustomThemeImageView) bindings[11],
                (ImageView) bindings[34],
                (FrameLayout) bindings[23],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[38],
                (RecyclerView) bindings[56],
                (NavigationView) bindings[59],
                (LinearLayout) bindings[42],
                (CustomThemeRelativeLayout) bindings[3],
                (RelativeLayout) bindings[29],
                (CustomThemeConstraintLayout) bindings[6],
                (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[43],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[14],
                (RecyclerView) bindings[61],
                (ToolbarCardsBinding) bindings[2],
                (CustomThemeLinearLayout) bindings[24],
                (Toolbar) bindings[5],
                (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[41],
                (CustomThemeTextView) bindings[21],
                (TextView) bindings[35],
                (CustomThemeTextView) bindings[60],
                (CustomThemeTextView) bindings[62],
                (CustomThemeTextView) bindings[17],
                (CustomThemeTextView) bindings[26],
                (CustomThemeTextView) bindings[49],
                (CustomThemeTextView) bindings[48],
                (View) bindings[27],
                (ViewPager) bindings[44],
                (View) bindings[36]
        );
        // Clears the view tags on the drawer root and on the CoordinatorLayout host; both views
        // are reached only through slots 0 and 1.
        this.drawerLayout.setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        // attach the included bottom menu binding to this one
        ViewDataBinding tabBottom = this.tabBottom;
        if (tabBottom != null) {
            setContainedBinding(tabBottom);
        }
        // Stores this binding under R.id.dataBinding on the root, so the binding can be found
        // later from the root view alone.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field and link is set, because invalidateAll reaches into
        // tabBottom.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The lock keeps this write from interleaving
            // with the reads and resets in executeBindings and hasPendingBindings across threads.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also covers the bottom menu.
        // This assumes tabBottom is not null.
        tabBottom.invalidateAll();
        // Asks the library to schedule a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child runs, so an invalidation that arrives
            // afterwards is kept instead of lost.
            mDirtyFlags = 0x0L;
        }
        // Runs tabBottom's pending bindings now rather than waiting for its own scheduled pass.
        executeBindingsOn(tabBottom);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while this binding's flag is set; otherwise the answer comes from
            // tabBottom, so a dirty bottom menu alone keeps the whole drawer pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never requests a rebind.
        return false;
    }
}
