/*
 * Binds a variable-free lead profile form showing a profile image over a background, a name and
 * designation, a full-profile button, a rating bar with a note icon and a radio group of hot, warm
 * and cold categories. The root LinearLayout at slot 0 goes to the superclass as a view along with
 * the sixteen id'd slots. A dirty flag set on construction and cleared by executeBindings records
 * whether a rebind is due.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class LeadProfileBindingImpl extends RatingFormBinding {

    /**
     * Sixteen ids fill slots 1 to 16 and the root takes slot 0, hence the 17 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.profileLayout, 3);
        sViewsWithIds.put(R.id.imgProfileBg, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.txtDesignation, 7);
        sViewsWithIds.put(R.id.btnViewFullProfile, 8);
        sViewsWithIds.put(R.id.tvYouRated, 9);
        sViewsWithIds.put(R.id.linRating, 10);
        sViewsWithIds.put(R.id.ratingBar, 11);
        sViewsWithIds.put(R.id.ivAddNote, 12);
        sViewsWithIds.put(R.id.rgLeadCategory, 13);
        sViewsWithIds.put(R.id.rbHot, 14);
        sViewsWithIds.put(R.id.rbWarm, 15);
        sViewsWithIds.put(R.id.rbCold, 16);
    }

    // Pending-change flags; non-zero means a rebind is due
    public long mDirtyFlags = -1L;

    public LeadProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private LeadProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike a layout whose root is only retagged, bindings[0] is handed over as a view; the
        // radio buttons arrive as cold (16), hot (14), warm (15), not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.torritra.customview.ProgressButton) bindings[8]
                , (com.torritra.utils.CircularImageView) bindings[5]
                , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[4]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RatingBar) bindings[11]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RadioGroup) bindings[13]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[9]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[7]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[6]
        );
        // Clears the marker tag on the formContainer field's view after mapping.
        this.formContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole form stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The form binds no expressions, so only the flag is reset.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, including the starting -1, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The form declares no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here triggers a rebind.
        return false;
    }
}
