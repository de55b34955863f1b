/*
 * Binds a layout whose only mapped view is its root RelativeLayout. It passes no views to the
 * parent and declares no variables. Its only state is a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class EmptyRelativeBinding extends AbstractViewBinding {

    
  

    /**
     * Non-zero from the start, so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    
  
    
    public EmptyRelativeBinding(DataBindingComponent bindingComponent, View root) {
        // Null include and id tables leave one slot, which holds the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] objArgs) {
        super(bindingComponent, root, 0);
        ((RelativeLayout) objArgs[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which only resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
