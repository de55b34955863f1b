/*
 * Binds a layout of one CheckBox and a LinearLayout with no data variables; only the CheckBox goes
 * to the superclass, and mDirtyFlags runs the same set, read and clear cycle without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class OptionItemBinding extends CheckableItemBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.chbOptions, 1);
	}

	public long mDirtyFlags;

	public OptionItemBinding(final DataBindingComponent bindingComponent,
							 final View root) {
		// Two slots: 0 for the LinearLayout and 1 for R.id.chbOptions from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private OptionItemBinding(final DataBindingComponent bindingComponent,
							 final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (CheckBox) bindings[1]);
		this.mDirtyFlags = -1;
		((LinearLayout) bindings[0]).setTag(null);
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
