/*
 * Binds a sponsor search-result row of 11 slots to UserRowBinding2 and adds a static inflate
 * helper that delegates to DataBindingUtil. The private constructor casts every slot, including
 * the ConstraintLayout root, into the superclass. It then clears the root tag, stores itself on
 * the root and schedules a first rebind. No variables are bound, so invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test a flag guarded by the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class SponsorItemBinding3 extends app.databinding.UserRowBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.llSponsorName, 1);
        VIEW_IDS.put(R.id.ivProfileLogo, 2);
        VIEW_IDS.put(R.id.imgProfile, 3);
        VIEW_IDS.put(R.id.linDetails, 4);
        VIEW_IDS.put(R.id.txtName, 5);
        VIEW_IDS.put(R.id.tvCategory, 6);
        VIEW_IDS.put(R.id.imgArrow, 7);
        VIEW_IDS.put(R.id.frmChat, 8);
        VIEW_IDS.put(R.id.imgChat, 9);
        VIEW_IDS.put(R.id.divider, 10);
    }

    public SponsorItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Size 11: the root at 0 plus ten ids at 1 to 10; the divider at index 10 sets the minimum
        // length.
        this(bindingComponent, root, SponsorItemBinding3.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS
    private SponsorItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Starts with the divider (10) and the chat frame (8). The root, slot 0, is passed as the
        // ninth view, so the superclass receives it too.
        super(bindingComponent, root, 0, (CustomThemeDividerLine) bindings[10], (CustomThemeFrameLayout) bindings[8],
                (CustomThemeImageView) bindings[7], (CustomThemeImageView) bindings[9], (CircularImageView) bindings[3],
                (AppCompatImageView) bindings[2], (LinearLayout) bindings[4], (CustomThemeLinearLayout) bindings[1],
                (ConstraintLayout) bindings[0], (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates item_virtual_booth_search_list, a search result row. */
    public static SponsorItemBinding3 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached row whose root layout params
        // are not applied by any parent, so the caller must add the root view itself. The layout
        // must also map to SponsorItemBinding3, or the generic cast fails at this return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.item_virtual_booth_search_list, null, false);
    }
}
