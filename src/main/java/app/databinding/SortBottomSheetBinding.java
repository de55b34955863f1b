/*
 * Binds a sort bottom sheet layout of 28 slots to UserDetailsBinding: the root LinearLayout at 0
 * and 27 id-mapped views at 1 to 27. These cover a header with cancel, title and clear controls, a
 * scroll area, and sort rows pairing labels with selection images. The constructor maps the views
 * once, passes them up, clears one tag, tags the root with this binding and requests a first bind.
 * No variables or observed fields exist, so binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SortBottomSheetBinding extends UserDetailsBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.relNotch, 1);
		sViewsWithIds.put(R.id.linMain, 2);
		sViewsWithIds.put(R.id.profileLayout, 3);
		sViewsWithIds.put(R.id.cancelBtn, 4);
		sViewsWithIds.put(R.id.txtTitle, 5);
		sViewsWithIds.put(R.id.txtClear, 6);
		sViewsWithIds.put(R.id.bottomSheetNestedScroll, 7);
		sViewsWithIds.put(R.id.linMainSort, 8);
		sViewsWithIds.put(R.id.linOtherSort, 9);
		sViewsWithIds.put(R.id.txtRecent, 10);
		sViewsWithIds.put(R.id.txtMostUpvote, 11);
		sViewsWithIds.put(R.id.linRoomSort, 12);
		sViewsWithIds.put(R.id.linRecommended, 13);
		sViewsWithIds.put(R.id.txtRecommended, 14);
		sViewsWithIds.put(R.id.imgRecommendedSelected, 15);
		sViewsWithIds.put(R.id.linCategories, 16);
		sViewsWithIds.put(R.id.txtCategories, 17);
		sViewsWithIds.put(R.id.imgCategoriesSelected, 18);
		sViewsWithIds.put(R.id.linRecentlyAdded, 19);
		sViewsWithIds.put(R.id.txtRecentlyAdded, 20);
		sViewsWithIds.put(R.id.imgRecentlyAdded, 21);
		sViewsWithIds.put(R.id.linName, 22);
		sViewsWithIds.put(R.id.txtName, 23);
		sViewsWithIds.put(R.id.imgNameSelected, 24);
		sViewsWithIds.put(R.id.linDate, 25);
		sViewsWithIds.put(R.id.txtDate, 26);
		sViewsWithIds.put(R.id.imgDateSelected, 27);
	}

	public SortBottomSheetBinding(DataBindingComponent bindingComponent,  View root) {
		// 28 is one more than the highest slot, 27, so every id in the table fits; no include
		// table is passed.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28 , null, sViewsWithIds));
	}
	private SortBottomSheetBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// Arguments follow the superclass parameter order: the root first, then the scroll view at
		// 7, the cancel button at 4, and the five images at 18, 27, 24, 21 and 15, with the text
		// views grouped at the end.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (NestedScrollView) bindings[7]
			, (ImageButton) bindings[4]
			, (CustomThemeImageView) bindings[18]
			, (CustomThemeImageView) bindings[27]
			, (CustomThemeImageView) bindings[24]
			, (CustomThemeImageView) bindings[21]
			, (CustomThemeImageView) bindings[15]
			, (LinearLayout) bindings[16]
			, (LinearLayout) bindings[25]
			, (RelativeLayout) bindings[2]
			, (CustomThemeLinearLayout) bindings[8]
			, (LinearLayout) bindings[22]
			, (LinearLayout) bindings[9]
			, (LinearLayout) bindings[19]
			, (LinearLayout) bindings[13]
			, (LinearLayout) bindings[12]
			, (LinearLayout) bindings[3]
			, (RelativeLayout) bindings[1]
			, (CustomThemeTextView) bindings[17]
			, (CustomThemeTextView) bindings[6]
			, (CustomThemeTextView) bindings[26]
			, (CustomThemeTextView) bindings[11]
			, (CustomThemeTextView) bindings[23]
			, (CustomThemeTextView) bindings[10]
			, (CustomThemeTextView) bindings[20]
			, (CustomThemeTextView) bindings[14]
			, (CustomThemeTextView) bindings[5]
			);
		// Clears the tag on llHeader once mapBindings has placed it in its slot.
		this.llHeader.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// With no local fields, bit 0 (0x1) is the only flag; setting it makes
				// hasPendingBindings true until executeBindings clears it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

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
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
