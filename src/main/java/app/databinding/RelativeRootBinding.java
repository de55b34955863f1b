/*
 * Binds a layout made only of a RelativeLayout root, with no ids, included layouts or variables.
 * Mapping needs just one slot, and the remaining methods only move dirtyFlags between pending and
 * clear.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class RelativeRootBinding extends LayoutBinding {

	public long dirtyFlags = -1;
	public RelativeRootBinding(DataBindingComponent bindingComponent, View view){
		// Null include info and a null id map mean mapBindings fills only slot 0, with the root.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,1,null,null));
	}
	private RelativeRootBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
		// No views are passed to the parent, because the layout has none besides the root.
		super(bindingComponent, view, 0);
		( (RelativeLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			if (dirtyFlags !=0){
				return true;
			}
		}
		return false;
	}
	@Override
	public void executeBindings(){
		synchronized (this){
			// There is nothing to apply; clearing the flag ends the pending state set by
			// invalidateAll.
			dirtyFlags =0;
        }
	}
	@Override
	public void invalidateAll(){
		synchronized (this){
			dirtyFlags =1;
        }
		requestRebind();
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
