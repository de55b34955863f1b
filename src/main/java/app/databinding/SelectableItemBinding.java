/*
 * Binds a list item of a themed name text and a selection image under a RelativeLayout, with no
 * data variables. Construction maps three slots, passes them to the superclass, tags the root with
 * this binding and schedules a rebind; after executeBindings, mDirtyFlags is 0 and
 * hasPendingBindings returns false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class SelectableItemBinding extends CountryItemBinding {

	/**
	 * R.id.tvItemName takes slot 1 and R.id.ivSelected slot 2; slot 0 is not listed and is read
	 * below as the RelativeLayout.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvItemName, 1);
		sViewsWithIds.put(R.id.ivSelected, 2);
	}

	public long mDirtyFlags;

	public SelectableItemBinding(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private SelectableItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// bindings[2] leads as the image; if the id table swapped the two slots, a text view would
		// be cast to CustomThemeImageView and throw.
		super(bindingComponent, root, 0, (CustomThemeImageView) bindings[2], (RelativeLayout) bindings[0], (CustomThemeTextView) bindings[1]);
		this.mDirtyFlags = -1;
		// Clears the root's tag before the binding itself is stored on the root under
		// R.id.dataBinding.
		this.containerLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
