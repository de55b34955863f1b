/*
 * Binds a profile screen layout of 70 mapped views. The public constructor has mapBindings walk
 * the view tree using the two static tables, and the private constructor casts each array slot to
 * its view type and passes it to the base binding. The view at index 1 holds one included layout
 * whose binding sits at index 2. Invalidation, execution and pending checks are all forwarded to
 * that child. No layout variables or observable fields are handled, so a binding pass only clears
 * a dirty bit and runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class PeopleProfileBinding extends SessionDetailBinding3 {

    /**
     * Sized 70 to match the bindings array length given to mapBindings; entries are addressed by
     * the index of the view that contains the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(70);

    /**
     * Maps each layout view id to its slot in the bindings array. For example, the view with id
     * imgProfile lands at index 14, which the private constructor then casts to
     * PorterShapeImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 contains the included layout layout_people_profile_shim_placeholder,
        // and its binding is stored at index 2, which the constructor casts to
        // RelativeViewBinding.
        sIncludes.setIncludes(1, new String[]{"layout_people_profile_shim_placeholder"}, new int[]{2}, new int[]{R.layout.layout_people_profile_shim_placeholder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 3);
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.frmCancel, 6);
        sViewsWithIds.put(R.id.cancelBtn, 7);
        sViewsWithIds.put(R.id.nameToolbar, 8);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 9);
        sViewsWithIds.put(R.id.originalLayout, 10);
        sViewsWithIds.put(R.id.profileLayout, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.imgProfileBg, 13);
        sViewsWithIds.put(R.id.imgProfile, 14);
        sViewsWithIds.put(R.id.txtRoll, 15);
        sViewsWithIds.put(R.id.txtName, 16);
        sViewsWithIds.put(R.id.txtDesignation, 17);
        sViewsWithIds.put(R.id.lnSocial, 18);
        sViewsWithIds.put(R.id.frmWebsite, 19);
        sViewsWithIds.put(R.id.imgWebsite, 20);
        sViewsWithIds.put(R.id.frmFacebook, 21);
        sViewsWithIds.put(R.id.imgFb, 22);
        sViewsWithIds.put(R.id.frmTwitter, 23);
        sViewsWithIds.put(R.id.imgTwitter, 24);
        sViewsWithIds.put(R.id.frmLinkedin, 25);
        sViewsWithIds.put(R.id.imgLinkedin, 26);
        sViewsWithIds.put(R.id.frmInstagram, 27);
        sViewsWithIds.put(R.id.imgInstagram, 28);
        sViewsWithIds.put(R.id.relSocialActivity, 29);
        sViewsWithIds.put(R.id.linBookMark, 30);
        sViewsWithIds.put(R.id.linChat, 31);
        sViewsWithIds.put(R.id.imgChat, 32);
        sViewsWithIds.put(R.id.txtChat, 33);
        sViewsWithIds.put(R.id.llAddNote, 34);
        sViewsWithIds.put(R.id.ivAddNote, 35);
        sViewsWithIds.put(R.id.tvAddNotes, 36);
        sViewsWithIds.put(R.id.linBookmark, 37);
        sViewsWithIds.put(R.id.imgBookmark, 38);
        sViewsWithIds.put(R.id.txtBookmark, 39);
        sViewsWithIds.put(R.id.txtAbout, 40);
        sViewsWithIds.put(R.id.rvAttachment, 41);
        sViewsWithIds.put(R.id.llLookingForContainer, 42);
        sViewsWithIds.put(R.id.llLookingFor, 43);
        sViewsWithIds.put(R.id.tvLookingFor, 44);
        sViewsWithIds.put(R.id.tvLookingForValue, 45);
        sViewsWithIds.put(R.id.viewBorder, 46);
        sViewsWithIds.put(R.id.llOfferingFor, 47);
        sViewsWithIds.put(R.id.tvOfferingFor, 48);
        sViewsWithIds.put(R.id.tvOfferingForValue, 49);
        sViewsWithIds.put(R.id.rlExhibitorContainer, 50);
        sViewsWithIds.put(R.id.ivExhibitorIcon, 51);
        sViewsWithIds.put(R.id.tvExhibitorName, 52);
        sViewsWithIds.put(R.id.linMeetingSlot, 53);
        sViewsWithIds.put(R.id.txtMeetingSlotHeading, 54);
        sViewsWithIds.put(R.id.txtTimeZone, 55);
        sViewsWithIds.put(R.id.recyclerViewMeetingSlots, 56);
        sViewsWithIds.put(R.id.relTapToScheduleMeet, 57);
        sViewsWithIds.put(R.id.txtTapToScheduleMeet, 58);
        sViewsWithIds.put(R.id.linSession, 59);
        sViewsWithIds.put(R.id.txtSessionHeading, 60);
        sViewsWithIds.put(R.id.recyclerViewSession, 61);
        sViewsWithIds.put(R.id.txtCountryHeading, 62);
        sViewsWithIds.put(R.id.txtCountry, 63);
        sViewsWithIds.put(R.id.txtIndustryHeading, 64);
        sViewsWithIds.put(R.id.txtIndustry, 65);
        sViewsWithIds.put(R.id.llPersonalFields, 66);
        sViewsWithIds.put(R.id.rvInterest, 67);
        sViewsWithIds.put(R.id.teamMemberLine, 68);
        sViewsWithIds.put(R.id.llGroupParent, 69);
    }
      
    /**
     * Set to -1 (all bits) once the base constructor returns, then replaced by 0x2 in the
     * constructor's invalidateAll and cleared to 0 by executeBindings; any nonzero value means a
     * bind is pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * The count 70 must be the highest slot index in the tables plus one, because the private
     * constructor reads slots 0 through 69.
     */
    public PeopleProfileBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 70, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private PeopleProfileBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the base constructor's parameter at the same position. A wrong
        // index throws ClassCastException here if the types differ, or silently binds the wrong
        // widget if they agree.
        super(component, view, 1, (AppBarLayout) bindings[5], (LinearLayout) bindings[0], (NestedScrollView) bindings[9],
                (CustomThemeImageView) bindings[7], (ConstraintLayout) bindings[12], (FrameLayout) bindings[6],
                (CustomThemeFrameLayout) bindings[21], (CustomThemeFrameLayout) bindings[27], (CustomThemeFrameLayout) bindings[25],
                (CustomThemeFrameLayout) bindings[23], (CustomThemeFrameLayout) bindings[19], (CustomThemeImageView) bindings[38],
                (CustomThemeImageView) bindings[32], (CustomThemeImageView) bindings[22], (CustomThemeImageView) bindings[28],
                (CustomThemeImageView) bindings[26], (PorterShapeImageView) bindings[14], (View) bindings[13],
                (CustomThemeImageView) bindings[24], (CustomThemeImageView) bindings[20], (CustomThemeImageView) bindings[35],
                (CustomThemeImageView) bindings[51], (LinearLayout) bindings[30], (CustomThemeLinearLayout) bindings[37],
                (CustomThemeLinearLayout) bindings[31], (RelativeLayout) bindings[4], (LinearLayout) bindings[53], (LinearLayout) bindings[59],
                (CustomThemeLinearLayout) bindings[34], (LinearLayout) bindings[69], (LinearLayout) bindings[43],
                (CustomThemeLinearLayout) bindings[42], (LinearLayout) bindings[47], (LinearLayout) bindings[66], (LinearLayout) bindings[18],
                (CustomThemeTextView) bindings[8], (LinearLayout) bindings[10], (RelativeLayout) bindings[11], (RecyclerView) bindings[56],
                (RecyclerView) bindings[61], (RelativeLayout) bindings[3], (RelativeLayout) bindings[29],
                (CustomThemeRelativeLayout) bindings[57], (CustomThemeRelativeLayout) bindings[50], (RecyclerView) bindings[41],
                (RecyclerView) bindings[67], (RelativeViewBinding) bindings[2], (ShimmerLayout) bindings[1],
                (CustomThemeDividerLine) bindings[68],
                (CustomThemeTextView) bindings[36], (CustomThemeTextView) bindings[52], (CustomThemeTextView) bindings[44],
                (CustomThemeTextView) bindings[45], (CustomThemeTextView) bindings[48], (CustomThemeTextView) bindings[49],
                (CustomThemeTextView) bindings[40], (CustomThemeTextView) bindings[39], (CustomThemeTextView) bindings[33],
                (CustomThemeTextView) bindings[63], (CustomThemeTextView) bindings[62], (CustomThemeTextView) bindings[17],
                (CustomThemeTextView) bindings[65], (CustomThemeTextView) bindings[64], (CustomThemeTextView) bindings[54],
                (CustomThemeTextView) bindings[16], (CustomThemeTextView) bindings[15], (CustomThemeTextView) bindings[60],
                (CustomThemeTextView) bindings[58], (CustomThemeTextView) bindings[55], (CustomThemeDividerLine) bindings[46]);
        // Tags on bound views are only needed while mapBindings searches the tree, so clearing
        // them here frees the tags of bodyLayout and, below, shimmerLayout.
        this.bodyLayout.setTag(null);
        // Makes the included binding route its rebind requests to this binding, so one pass here
        // also runs the child.
        setContainedBinding(this.innerBinding);
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it later.
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and the included one dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x2 under the instance lock, then invalidates the included binding
     * before scheduling a rebind, so both levels are pending when the pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Clears the dirty bits first and then runs the included binding's pending work through
     * executeBindingsOn; this layout has no expressions of its own, so the child is the only real
     * work.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(innerBinding);
    }        

    /**
     * Reports pending work if this binding's flags are nonzero or the included binding has work of
     * its own; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id, which tells the caller that this layout declares no variable of
     * that id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false, so no change in an observed field marks this binding dirty or triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
