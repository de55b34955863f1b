/*
 * Binds a layout with no variables for uploading, replacing and removing a large and a small
 * banner image, and hands its sixteen id'd views to the superclass. The static id table tells
 * mapBindings which slot of the array each view fills. The private constructor casts those slots
 * to their view types in the order the superclass expects. A dirty-flag field records whether a
 * rebind is due: construction and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class BannerUploadBindingImpl extends ProfileDetailBinding2 {

    /**
     * Maps each view id to an array slot; slot 0 is kept for the root layout, so ids use slots 1
     * to 16 and mapBindings is asked for 17 slots, and any slot changed here must match the casts
     * in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 1);
        sViewsWithIds.put(R.id.txtUploadSize, 2);
        sViewsWithIds.put(R.id.flWeldeTecLargeBanner, 3);
        sViewsWithIds.put(R.id.ivLargeBanner, 4);
        sViewsWithIds.put(R.id.llUploadBanner, 5);
        sViewsWithIds.put(R.id.llReplaceBanner, 6);
        sViewsWithIds.put(R.id.ivReplaceBanner, 7);
        sViewsWithIds.put(R.id.ivRemoveBanner, 8);
        sViewsWithIds.put(R.id.txtFileSize, 9);
        sViewsWithIds.put(R.id.flWeldeTecSmallBanner, 10);
        sViewsWithIds.put(R.id.ivSmallBanner, 11);
        sViewsWithIds.put(R.id.llUploadSmallBanner, 12);
        sViewsWithIds.put(R.id.llReplaceSmallBanner, 13);
        sViewsWithIds.put(R.id.ivReplaceSmallBanner, 14);
        sViewsWithIds.put(R.id.ivRemoveSmallBanner, 15);
        sViewsWithIds.put(R.id.llUploadBannerBottomView, 16);
    }

    // Pending-change flags; non-zero means a rebind is due
    public long mDirtyFlags = -1L;

    public BannerUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree from root and fills a 17-slot array, placing each
        // view whose id is in sViewsWithIds at the slot given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BannerUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; the casts go by slot, not by position, so
        // bindings[4] (ivLargeBanner) becomes the fourth view argument while bindings[3]
        // (flWeldeTecLargeBanner) is second.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[10]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[4]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[8]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[15]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[7]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[14]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[9]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the same view instead of creating a new one.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the view fields are set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since the layout has no variables whose changes need their own
            // bits.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it at once.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value -1 is also non-zero, so a fresh binding counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the layout declares no variables; callers learn that
        // the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
