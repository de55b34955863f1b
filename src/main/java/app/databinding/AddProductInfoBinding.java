/*
 * Binds a product-info form layout. A static table maps seventeen view ids to slots 1–17 of an
 * 18-slot array, mapBindings fills that array from the inflated root, and the private constructor
 * hands the typed views to FormScreenBinding2. No variables or observable fields are bound, so the
 * dirty-flag cycle only records that a rebind was requested: invalidateAll sets the flag and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class AddProductInfoBinding extends FormScreenBinding2  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in this table; the
     * constructor reads the root from that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddProductInfo, 1);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 2);
        sViewsWithIds.put(R.id.flProductImage, 3);
        sViewsWithIds.put(R.id.ivProduct, 4);
        sViewsWithIds.put(R.id.llProductUpload, 5);
        sViewsWithIds.put(R.id.tvUploadLogo, 6);
        sViewsWithIds.put(R.id.rlProductTitle, 7);
        sViewsWithIds.put(R.id.edtProductTitle, 8);
        sViewsWithIds.put(R.id.tvProductTitle, 9);
        sViewsWithIds.put(R.id.edtProductDescription, 10);
        sViewsWithIds.put(R.id.tvProductDescription, 11);
        sViewsWithIds.put(R.id.rlButtonLabel, 12);
        sViewsWithIds.put(R.id.edtButtonLabel, 13);
        sViewsWithIds.put(R.id.tvButtonLabel, 14);
        sViewsWithIds.put(R.id.edtButtonUrl, 15);
        sViewsWithIds.put(R.id.frSaveChanges, 16);
        sViewsWithIds.put(R.id.llSaveChangesBottomView, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings would report true until the first
     * executeBindings. The constructor replaces it with 0x1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public AddProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 18: slot 0 plus the seventeen ids above. An id mapped to a slot above
        // 17 would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private AddProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view stored at that slot, for example slot 2 is the
        // NestedScrollView and slot 13 the button-label edit text. Changing the id table without
        // this list throws ClassCastException or hands the wrong view to the superclass.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[2], (CustomThemeEditText) bindings[13], (CustomThemeEditText) bindings[15], (CustomThemeEditText) bindings[10], (CustomThemeEditText) bindings[8], (FrameLayout) bindings[3], (FrameLayout) bindings[16], (ImageView) bindings[4], (CustomThemeLinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[17], (RelativeLayout) bindings[12], (RelativeLayout) bindings[7], (CustomThemeTextView) bindings[14], (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[9], (CustomThemeTextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can later be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags goes through the lock on this, so an invalidation and
        // a rebind clearing the flags cannot interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views, so clearing the flag is the whole rebind. After
            // it, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no change callback ever marks this
        // binding dirty.
        return false;
    }
}
