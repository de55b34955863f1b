/*
 * Binds a small filter item layout of four slots to UserInfoBinding: the root RelativeLayout at 0
 * and three id-mapped views at 1 to 3. With no includes, variables or observed fields, binding
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class FilterItemBinding extends UserInfoBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.linShaped, 1);
		sViewsWithIds.put(R.id.imgProfile, 2);
		sViewsWithIds.put(R.id.filterText, 3);
	}

	public FilterItemBinding(DataBindingComponent bindingComponent,  View root) {
		// No include table is passed, so mapBindings fills the 4 slots from the root and the id
		// map alone.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4 , null, sViewsWithIds));
	}
	private FilterItemBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// Local field count 0, so the flag word needs only bit 0 (0x1), which invalidateAll sets.
		super(bindingComponent, root, 0
			, (CustomThemeTextView) bindings[3]
			, (CircularImageView) bindings[2]
			, (CustomThemeLinearLayout) bindings[1]
			);
		((RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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

	/**
	 * Nothing to evaluate; clearing the flag is what makes hasPendingBindings report false.
	 */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
