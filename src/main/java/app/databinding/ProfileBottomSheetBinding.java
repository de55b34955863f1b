/*
 * Connects the profile bottom-sheet layout to the fields declared in EventScreenBinding. Static
 * tables map each view id to a slot in a 69-entry array and route slot 1's include to slot 2. The
 * public constructor has ViewDataBinding.mapBindings fill that array from the root, and the
 * private one casts each slot into the superclass constructor. A dirty-flag word is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, and all three also
 * reach the contained binding held in toolbar. No variables are accepted and no field changes are
 * handled.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ProfileBottomSheetBinding extends EventScreenBinding {

    /**
     * Describes which views host included layouts; it is built for the same 69 slots that
     * mapBindings fills, so the include positions stay inside the array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps R.id values to array slots for views found by id; slots 0 to 2 carry no entry here and
     * are filled through the root and the include table instead.
     */
    public static final android.util.SparseIntArray viewsWithIds;

    /**
     * Bit set of pending work; it starts at -1, with all bits set, and the constructor's call to
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    static {
        // 69 must match the count passed to mapBindings in the public constructor, one slot per
        // mapped view or included binding.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(69);
        // The view at index 1 hosts the include for layout_user_blocked, and its binding lands at
        // index 2 of the mapped array, which the constructor casts to DualButtonLayoutBinding.
        includes.setIncludes(
                1,
                new String[]{"layout_user_blocked"},
                new int[]{2},
                new int[]{R.layout.layout_user_blocked});
        // Each id gets a distinct slot from 3 up to 68, the last index of the 69-entry array.
        // Adding a view means a new slot here, a larger count in both places and a matching cast
        // in the private constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.relNotch, 3);
        viewsWithIds.put(R.id.appBarLayout, 4);
        viewsWithIds.put(R.id.frmCancel, 5);
        viewsWithIds.put(R.id.cancelBtn, 6);
        viewsWithIds.put(R.id.nameToolbar, 7);
        viewsWithIds.put(R.id.ivReportOption, 8);
        viewsWithIds.put(R.id.bottomSheetNestedScroll, 9);
        viewsWithIds.put(R.id.profileLayout, 10);
        viewsWithIds.put(R.id.imgProfileBg, 11);
        viewsWithIds.put(R.id.imgProfile, 12);
        viewsWithIds.put(R.id.txtName, 13);
        viewsWithIds.put(R.id.txtDesignation, 14);
        viewsWithIds.put(R.id.lnVirtualOnsiteIndication, 15);
        viewsWithIds.put(R.id.txtVirtualOnsiteIndication, 16);
        viewsWithIds.put(R.id.llSocialLinks, 17);
        viewsWithIds.put(R.id.frmWebsite, 18);
        viewsWithIds.put(R.id.imgWebsite, 19);
        viewsWithIds.put(R.id.frmFacebook, 20);
        viewsWithIds.put(R.id.imgFb, 21);
        viewsWithIds.put(R.id.frmTwitter, 22);
        viewsWithIds.put(R.id.imgTwitter, 23);
        viewsWithIds.put(R.id.frmLinkedin, 24);
        viewsWithIds.put(R.id.imgLinkedin, 25);
        viewsWithIds.put(R.id.frmInstagram, 26);
        viewsWithIds.put(R.id.imgInstagram, 27);
        viewsWithIds.put(R.id.rActions, 28);
        viewsWithIds.put(R.id.linChat, 29);
        viewsWithIds.put(R.id.imgChat, 30);
        viewsWithIds.put(R.id.txtChat, 31);
        viewsWithIds.put(R.id.llAddNote, 32);
        viewsWithIds.put(R.id.ivAddNote, 33);
        viewsWithIds.put(R.id.tvAddNotes, 34);
        viewsWithIds.put(R.id.linBookmark, 35);
        viewsWithIds.put(R.id.imgBookmark, 36);
        viewsWithIds.put(R.id.txtBookmark, 37);
        viewsWithIds.put(R.id.linShaped, 38);
        viewsWithIds.put(R.id.linLookingFor, 39);
        viewsWithIds.put(R.id.txtLookingFor, 40);
        viewsWithIds.put(R.id.txtLookingForValue, 41);
        viewsWithIds.put(R.id.viewBorder, 42);
        viewsWithIds.put(R.id.linOffering, 43);
        viewsWithIds.put(R.id.txtOffering, 44);
        viewsWithIds.put(R.id.txtOfferingValue, 45);
        viewsWithIds.put(R.id.viewExhibitor, 46);
        viewsWithIds.put(R.id.rlExhibitorContainer, 47);
        viewsWithIds.put(R.id.ivExhibitorIcon, 48);
        viewsWithIds.put(R.id.tvExhibitorName, 49);
        viewsWithIds.put(R.id.txtCountryHeading, 50);
        viewsWithIds.put(R.id.txtCountry, 51);
        viewsWithIds.put(R.id.linMeetingSlot, 52);
        viewsWithIds.put(R.id.txtMeetingSlotHeading, 53);
        viewsWithIds.put(R.id.txtTimeZone, 54);
        viewsWithIds.put(R.id.recyclerViewMeetingSlots, 55);
        viewsWithIds.put(R.id.relTapToScheduleMeet, 56);
        viewsWithIds.put(R.id.txtTapToScheduleMeet, 57);
        viewsWithIds.put(R.id.txtAboutHeading, 58);
        viewsWithIds.put(R.id.txtAbout, 59);
        viewsWithIds.put(R.id.txtIndustryHeading, 60);
        viewsWithIds.put(R.id.txtIndustry, 61);
        viewsWithIds.put(R.id.llPersonalFields, 62);
        viewsWithIds.put(R.id.rvInterest, 63);
        viewsWithIds.put(R.id.teamMemberLine, 64);
        viewsWithIds.put(R.id.llGroupParent, 65);
        viewsWithIds.put(R.id.linSimilarProfile, 66);
        viewsWithIds.put(R.id.txtSimilarProfileHeading, 67);
        viewsWithIds.put(R.id.recyclerViewSimilarProfile, 68);
    }

    /**
     * mapBindings walks the view tree under root and places each found view or included binding at
     * its slot, then hands the whole array to the private constructor.
     */
    public ProfileBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, includes, viewsWithIds));
    }

    /**
     * Receives the filled array; each cast must match the view's real class in the layout, or
     * construction throws ClassCastException.
     */
    private ProfileBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                      android.view.View root, Object[] includedLayouts) {
        // Local field count 1 reserves one observed-source slot in ViewDataBinding. Arguments
        // follow the superclass parameter list, not slot order: slot 4, the app bar, comes first,
        // and slot 2, the include binding, comes second.
        super(bindingComponent, root, 1
                , (com.torritra.theme.views.CustomThemeAppBarLayout) includedLayouts[4]
                , (app.databinding.DualButtonLayoutBinding) includedLayouts[2]
                , (android.widget.LinearLayout) includedLayouts[0]
                , (androidx.core.widget.NestedScrollView) includedLayouts[9]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[6]
                , (android.widget.FrameLayout) includedLayouts[5]
                , (com.torritra.theme.views.CustomThemeFrameLayout) includedLayouts[20]
                , (com.torritra.theme.views.CustomThemeFrameLayout) includedLayouts[26]
                , (com.torritra.theme.views.CustomThemeFrameLayout) includedLayouts[24]
                , (com.torritra.theme.views.CustomThemeFrameLayout) includedLayouts[22]
                , (com.torritra.theme.views.CustomThemeFrameLayout) includedLayouts[18]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[36]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[30]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[21]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[27]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[25]
                , (com.torritra.utils.CircularImageView) includedLayouts[12]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) includedLayouts[11]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[23]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[19]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[33]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[48]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[8]
                , (com.torritra.theme.views.CustomThemeLinearLayout) includedLayouts[35]
                , (com.torritra.theme.views.CustomThemeLinearLayout) includedLayouts[29]
                , (android.widget.LinearLayout) includedLayouts[39]
                , (android.widget.RelativeLayout) includedLayouts[1]
                , (android.widget.LinearLayout) includedLayouts[52]
                , (android.widget.LinearLayout) includedLayouts[43]
                , (com.torritra.theme.views.CustomThemeLinearLayout) includedLayouts[38]
                , (android.widget.LinearLayout) includedLayouts[66]
                , (com.torritra.theme.views.CustomThemeLinearLayout) includedLayouts[32]
                , (android.widget.LinearLayout) includedLayouts[65]
                , (android.widget.LinearLayout) includedLayouts[62]
                , (android.widget.LinearLayout) includedLayouts[17]
                , (com.torritra.theme.views.CustomThemeLinearLayout) includedLayouts[15]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[7]
                , (android.widget.RelativeLayout) includedLayouts[10]
                , (android.widget.RelativeLayout) includedLayouts[28]
                , (androidx.recyclerview.widget.RecyclerView) includedLayouts[55]
                , (androidx.recyclerview.widget.RecyclerView) includedLayouts[68]
                , (android.widget.RelativeLayout) includedLayouts[3]
                , (android.widget.RelativeLayout) includedLayouts[56]
                , (android.widget.RelativeLayout) includedLayouts[47]
                , (androidx.recyclerview.widget.RecyclerView) includedLayouts[63]
                , (com.torritra.theme.views.CustomThemeDividerLine) includedLayouts[64]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[34]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[49]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[59]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[58]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[37]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[31]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[51]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[50]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[14]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[61]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[60]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[40]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[41]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[53]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[13]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[44]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[45]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[67]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[57]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[54]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[16]
                , (com.torritra.theme.views.CustomThemeDividerLine) includedLayouts[42]
                , (com.torritra.theme.views.CustomThemeDividerLine) includedLayouts[46]);
        // Registers the binding stored in toolbar as a child of this one, so its rebinds are
        // driven through this binding's passes.
        setContainedBinding(this.toolbar);
        // Mapping is finished, so the tags on these two views are no longer needed for lookup and
        // are reset to null.
        this.contentLayout.setTag(null);
        this.relHeader.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Runs last, after the superclass has stored toolbar, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this binding uses. The same lock guards hasPendingBindings and
            // executeBindings, so the flag is read and cleared consistently across threads.
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its views are refreshed in the next pass too.
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations can
        // share one pass.
        requestRebind();
    }

    /**
     * True if this binding's flags are non-zero or the child has work. For example, right after
     * construction dirtyFlags is 0x2, so this returns true without asking the child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Runs after the synchronized block has ended, so this object's monitor is not held while
        // calling into the child.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the only work at this level, since no view here takes a bound value.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn makes the child rebind now, inside this pass, rather than in a
        // separate scheduled pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so returning false reports each change notification
        // as not handled.
        return false;
    }
}
