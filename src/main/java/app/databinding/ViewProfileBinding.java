/*
 * Binds a layout by mapping its inflated view tree into 95 numbered slots and handing the typed
 * views to ActivityDetailBinding. The public constructor calls mapBindings with INCLUDES and
 * VIEW_INDEX_BY_ID, then the private constructor casts each slot to its type, links the two
 * included bindings, clears the tags and registers itself on the root. After that, invalidateAll,
 * executeBindings and hasPendingBindings keep a dirty-flag word for this binding and forward the
 * same call to both included bindings; the layout has no variables, so nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Declares no view fields; every view and included binding it sets up is a field of
 * ActivityDetailBinding, filled through the super call.
 */
public class ViewProfileBinding extends ActivityDetailBinding {

    /**
     * INCLUDES tells mapBindings which slots hold included layouts; VIEW_INDEX_BY_ID maps view ids
     * to the slots of ordinary views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEX_BY_ID;
    static {
        // 95 is the slot count and must equal the count passed to mapBindings: slot 0 is the top
        // LinearLayout, slots 1 and 2 hold the views that contain includes, 3 and 4 the included
        // bindings, and 5 to 94 the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(95);
        // Example: the view in slot 1, the ShimmerLayout, contains
        // layout_virtual_booth_view_profile_shimmer_placeholder, whose binding goes to slot 3 and
        // reaches the super call as a SimpleRowBinding.
        INCLUDES.setIncludes(
                1,
                new String[]{"layout_virtual_booth_view_profile_shimmer_placeholder"},
                new int[]{3},
                new int[]{R.layout.layout_virtual_booth_view_profile_shimmer_placeholder});
        // Likewise slot 2, the CustomThemeCoordinatorLayout, contains layout_session_bottom_tabs,
        // bound into slot 4 as a TabbedSheetBinding.
        INCLUDES.setIncludes(
                2,
                new String[]{"layout_session_bottom_tabs"},
                new int[]{4},
                new int[]{R.layout.layout_session_bottom_tabs});
        VIEW_INDEX_BY_ID = new SparseIntArray();
        // Each entry puts the view with that id into the given slot, so the view with
        // R.id.relNotch ends up in bindings[5]; a slot that no view fills keeps the array's
        // default null.
        VIEW_INDEX_BY_ID.put(R.id.relNotch, 5);
        VIEW_INDEX_BY_ID.put(R.id.llTop, 6);
        VIEW_INDEX_BY_ID.put(R.id.vbProfileMainLayout, 7);
        VIEW_INDEX_BY_ID.put(R.id.appBarLayout, 8);
        VIEW_INDEX_BY_ID.put(R.id.rlTop, 9);
        VIEW_INDEX_BY_ID.put(R.id.llBack, 10);
        VIEW_INDEX_BY_ID.put(R.id.tvTitle, 11);
        VIEW_INDEX_BY_ID.put(R.id.llChat, 12);
        VIEW_INDEX_BY_ID.put(R.id.llBookMark, 13);
        VIEW_INDEX_BY_ID.put(R.id.ivBookMark, 14);
        VIEW_INDEX_BY_ID.put(R.id.bottomSheetNestedScroll, 15);
        VIEW_INDEX_BY_ID.put(R.id.viewProfile, 16);
        VIEW_INDEX_BY_ID.put(R.id.profileLayout, 17);
        VIEW_INDEX_BY_ID.put(R.id.imgProfileBg, 18);
        VIEW_INDEX_BY_ID.put(R.id.ivProfileBanner, 19);
        VIEW_INDEX_BY_ID.put(R.id.ivProfileMain, 20);
        VIEW_INDEX_BY_ID.put(R.id.llProfileBg, 21);
        VIEW_INDEX_BY_ID.put(R.id.ivPlay, 22);
        VIEW_INDEX_BY_ID.put(R.id.flVideoMain, 23);
        VIEW_INDEX_BY_ID.put(R.id.playerView, 24);
        VIEW_INDEX_BY_ID.put(R.id.overlayWebView, 25);
        VIEW_INDEX_BY_ID.put(R.id.relControls, 26);
        VIEW_INDEX_BY_ID.put(R.id.linControls, 27);
        VIEW_INDEX_BY_ID.put(R.id.play, 28);
        VIEW_INDEX_BY_ID.put(R.id.seekTime, 29);
        VIEW_INDEX_BY_ID.put(R.id.seekBar, 30);
        VIEW_INDEX_BY_ID.put(R.id.totalTime, 31);
        VIEW_INDEX_BY_ID.put(R.id.ivFullScreen, 32);
        VIEW_INDEX_BY_ID.put(R.id.webViewProgress, 33);
        VIEW_INDEX_BY_ID.put(R.id.relVimeoWebvie, 34);
        VIEW_INDEX_BY_ID.put(R.id.wvVideoVimeo, 35);
        VIEW_INDEX_BY_ID.put(R.id.webviewProgressVimeo, 36);
        VIEW_INDEX_BY_ID.put(R.id.linVimeoVideoNotStated, 37);
        VIEW_INDEX_BY_ID.put(R.id.tvVimeoNoVideoMsg, 38);
        VIEW_INDEX_BY_ID.put(R.id.llViewProfileLogo, 39);
        VIEW_INDEX_BY_ID.put(R.id.ivProfileLogo, 40);
        VIEW_INDEX_BY_ID.put(R.id.emptyProfileLogo, 41);
        VIEW_INDEX_BY_ID.put(R.id.llContent, 42);
        VIEW_INDEX_BY_ID.put(R.id.txtSponserName, 43);
        VIEW_INDEX_BY_ID.put(R.id.txtProfileName, 44);
        VIEW_INDEX_BY_ID.put(R.id.ivLive, 45);
        VIEW_INDEX_BY_ID.put(R.id.tvAddress, 46);
        VIEW_INDEX_BY_ID.put(R.id.flowLayout, 47);
        VIEW_INDEX_BY_ID.put(R.id.llShareDetails, 48);
        VIEW_INDEX_BY_ID.put(R.id.llRating, 49);
        VIEW_INDEX_BY_ID.put(R.id.tvRateLabel, 50);
        VIEW_INDEX_BY_ID.put(R.id.ivRatingOne, 51);
        VIEW_INDEX_BY_ID.put(R.id.ivRatingTwo, 52);
        VIEW_INDEX_BY_ID.put(R.id.ivRatingThree, 53);
        VIEW_INDEX_BY_ID.put(R.id.ivRatingFour, 54);
        VIEW_INDEX_BY_ID.put(R.id.ivRatingFive, 55);
        VIEW_INDEX_BY_ID.put(R.id.ViewTop, 56);
        VIEW_INDEX_BY_ID.put(R.id.llSocial, 57);
        VIEW_INDEX_BY_ID.put(R.id.llFacebook, 58);
        VIEW_INDEX_BY_ID.put(R.id.llTwitter, 59);
        VIEW_INDEX_BY_ID.put(R.id.llLinkdin, 60);
        VIEW_INDEX_BY_ID.put(R.id.llInstagram, 61);
        VIEW_INDEX_BY_ID.put(R.id.llWhatsApp, 62);
        VIEW_INDEX_BY_ID.put(R.id.llVisitWebsite, 63);
        VIEW_INDEX_BY_ID.put(R.id.ViewBottom, 64);
        VIEW_INDEX_BY_ID.put(R.id.llAboutHeading, 65);
        VIEW_INDEX_BY_ID.put(R.id.tvAboutHeading, 66);
        VIEW_INDEX_BY_ID.put(R.id.txtAbout, 67);
        VIEW_INDEX_BY_ID.put(R.id.llGetInTouch, 68);
        VIEW_INDEX_BY_ID.put(R.id.tvGetInTouchHeading, 69);
        VIEW_INDEX_BY_ID.put(R.id.llCall, 70);
        VIEW_INDEX_BY_ID.put(R.id.ivCall, 71);
        VIEW_INDEX_BY_ID.put(R.id.tvCall, 72);
        VIEW_INDEX_BY_ID.put(R.id.llEmail, 73);
        VIEW_INDEX_BY_ID.put(R.id.tvEmail, 74);
        VIEW_INDEX_BY_ID.put(R.id.divider, 75);
        VIEW_INDEX_BY_ID.put(R.id.llGetLaptop, 76);
        VIEW_INDEX_BY_ID.put(R.id.ctaTitle, 77);
        VIEW_INDEX_BY_ID.put(R.id.tvCtaDescription, 78);
        VIEW_INDEX_BY_ID.put(R.id.tvCtaLabel, 79);
        VIEW_INDEX_BY_ID.put(R.id.llRoom, 80);
        VIEW_INDEX_BY_ID.put(R.id.tvRooms, 81);
        VIEW_INDEX_BY_ID.put(R.id.rvOpenRooms, 82);
        VIEW_INDEX_BY_ID.put(R.id.llVideo, 83);
        VIEW_INDEX_BY_ID.put(R.id.tvVideos, 84);
        VIEW_INDEX_BY_ID.put(R.id.recyclerVideos, 85);
        VIEW_INDEX_BY_ID.put(R.id.llProduct, 86);
        VIEW_INDEX_BY_ID.put(R.id.tvProductAndServices, 87);
        VIEW_INDEX_BY_ID.put(R.id.recyclerViewProductAndService, 88);
        VIEW_INDEX_BY_ID.put(R.id.llPeople, 89);
        VIEW_INDEX_BY_ID.put(R.id.txtPeople, 90);
        VIEW_INDEX_BY_ID.put(R.id.recyclerViewPeople, 91);
        VIEW_INDEX_BY_ID.put(R.id.linFiles, 92);
        VIEW_INDEX_BY_ID.put(R.id.tvFiles, 93);
        VIEW_INDEX_BY_ID.put(R.id.recyclerViewFiles, 94);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll() in the constructor
     * replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * Java requires the this(...) call first, so the slot array is built inside its argument list;
     * the 95 passed to mapBindings must match the size of INCLUDES.
     */
    public ViewProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, INCLUDES, VIEW_INDEX_BY_ID));
    }

    private ViewProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed by position, so the order must match
        // ActivityDetailBinding's constructor, and a slot holding another type throws
        // ClassCastException here; for example bindings[64] must be a CustomThemeDividerLine. The
        // 2 is the local field count given to ViewDataBinding.
        super(bindingComponent, root, 2,
                (CustomThemeDividerLine) bindings[64],
                (CustomThemeDividerLine) bindings[56],
                (CustomThemeAppBarLayout) bindings[8],
                (TabbedSheetBinding) bindings[4],
                (LinearLayout) bindings[0],
                (NestedScrollView) bindings[15],
                (CustomThemeCoordinatorLayout) bindings[2],
                (CustomThemeTextView) bindings[77],
                (CustomThemeDividerLine) bindings[75],
                (PorterShapeImageView) bindings[41],
                (FrameLayout) bindings[23],
                (FlowLayout) bindings[47],
                (PorterShapeImageView) bindings[18],
                (CustomThemeImageView) bindings[14],
                (CustomThemeImageView) bindings[71],
                (ImageView) bindings[32],
                (AppCompatImageView) bindings[45],
                (ImageView) bindings[22],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[40],
                (AppCompatImageView) bindings[20],
                (CustomThemeImageView) bindings[55],
                (CustomThemeImageView) bindings[54],
                (CustomThemeImageView) bindings[51],
                (CustomThemeImageView) bindings[53],
                (CustomThemeImageView) bindings[52],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[92],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[65],
                (CustomThemeFrameLayout) bindings[10],
                (CustomThemeFrameLayout) bindings[13],
                (LinearLayout) bindings[70],
                (CustomThemeFrameLayout) bindings[12],
                (LinearLayout) bindings[42],
                (LinearLayout) bindings[73],
                (CustomThemeLinearLayout) bindings[58],
                (LinearLayout) bindings[68],
                (CustomThemeLinearLayout) bindings[76],
                (CustomThemeLinearLayout) bindings[61],
                (CustomThemeLinearLayout) bindings[60],
                (LinearLayout) bindings[89],
                (LinearLayout) bindings[86],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[49],
                (LinearLayout) bindings[80],
                (CustomThemeLinearLayout) bindings[48],
                (LinearLayout) bindings[57],
                (CustomThemeLinearLayout) bindings[6],
                (CustomThemeLinearLayout) bindings[59],
                (LinearLayout) bindings[83],
                (CustomThemeCardView) bindings[39],
                (CustomThemeLinearLayout) bindings[63],
                (CustomThemeLinearLayout) bindings[62],
                (View) bindings[25],
                (ImageView) bindings[28],
                (WebView) bindings[24],
                (RelativeLayout) bindings[17],
                (RecyclerView) bindings[85],
                (RecyclerView) bindings[94],
                (RecyclerView) bindings[91],
                (RecyclerView) bindings[88],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[34],
                (RelativeLayout) bindings[9],
                (RecyclerView) bindings[82],
                (SeekBar) bindings[30],
                (TextView) bindings[29],
                (SimpleRowBinding) bindings[3],
                (ShimmerLayout) bindings[1],
                (TextView) bindings[31],
                (CustomThemeTextView) bindings[66],
                (CustomThemeTextView) bindings[46],
                (CustomThemeTextView) bindings[72],
                (CustomThemeTextView) bindings[78],
                (CustomThemeTextView) bindings[79],
                (CustomThemeTextView) bindings[74],
                (CustomThemeTextView) bindings[93],
                (CustomThemeTextView) bindings[69],
                (CustomThemeTextView) bindings[87],
                (CustomThemeTextView) bindings[50],
                (CustomThemeTextView) bindings[81],
                (CustomThemeTextView) bindings[11],
                (CustomThemeTextView) bindings[84],
                (TextView) bindings[38],
                (CustomThemeTextView) bindings[67],
                (CustomThemeTextView) bindings[90],
                (CustomThemeTextView) bindings[44],
                (CustomThemeTextView) bindings[43],
                (RelativeLayout) bindings[7],
                (View) bindings[16],
                (ProgressBar) bindings[33],
                (ProgressBar) bindings[36],
                (WebView) bindings[35]);
        // Link each included binding back to this containing binding.
        if (emptyState != null) {
            // Guarded because an included slot that mapBindings left empty arrives as null;
            // setContainedBinding makes a rebind request from the included binding pass up to this
            // binding.
            setContainedBinding(emptyState);
        }
        // The tags on slots 0, 1 and 2 served only to let mapBindings find these views; clearing
        // them frees each view's tag.
        shimmerLayout.setTag(null);
        ((CustomThemeCoordinatorLayout) bindings[2]).setTag(null);
        if (includedSheet != null) {
            setContainedBinding(includedSheet);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field and back-link is set, because invalidateAll() reaches into both
        // included bindings.
        invalidateAll();
    }
    /**
     * Marks this binding and both included bindings dirty, then asks for a rebind; requestRebind
     * schedules executeBindings rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings and hasPendingBindings use, so they
            // see the new value; any nonzero value counts as pending.
            dirtyFlags = 0x4L;
        }
        // Unlike the constructor, this does not check for null, so both included bindings must
        // exist by the time it runs.
        includedSheet.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    /**
     * This layout binds no values of its own, so the work is clearing the flags and then running
     * the pending bindings of each included layout.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the included bindings run, so a change that marks this binding dirty
            // while they run is kept for the next pass.
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's pending work; includedSheet is handled
        // before emptyState.
        executeBindingsOn(includedSheet);
        executeBindingsOn(emptyState);
    }

    /**
     * Checks this binding's flags first, then each included binding, and stops at the first that
     * has work; with all three clean it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after invalidateAll the flags are 0x4, so this returns true without
            // asking the included bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Called after the lock is released, so this binding's lock is never held while an
        // included binding takes its own.
        if (includedSheet.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variableId is rejected with false and the value
     * is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are watched, so a change notification never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
