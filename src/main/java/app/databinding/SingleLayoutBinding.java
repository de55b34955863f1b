/*
 * Binds a layout whose only mapped view is its root LinearLayout and which has no data variables.
 * It maps one slot, clears the root's tag, stores itself on the root and invalidates; dirtyFlags
 * is set by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SingleLayoutBinding extends PlainBinding {
	
	public long dirtyFlags;
	
	public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// Both the include table and the id table are null, so mapBindings only fills slot 0 with
		// the root, giving a one-element array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}
	
	private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// No views are passed to the parent beyond the root.
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		((LinearLayout)bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A local field count of 0 gives the flag 1.
				this.dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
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
