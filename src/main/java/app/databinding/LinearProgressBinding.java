/*
 * Binds a layout that holds a linear progress bar inside a themed container and has no data
 * variables. The constructor maps three slots, passes the root, the inner row and the bar to the
 * parent, stores itself on the root and marks itself dirty. dirtyFlags is set by invalidateAll,
 * cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class LinearProgressBinding extends LinearContainerBinding2 {
	
	public long dirtyFlags;
	/**
	 * linearProgressBar takes slot 1 and progressBar slot 2; slot 0 is the root, so mapBindings is
	 * asked for 3.
	 */
	public static final SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.linearProgressBar, 1);
		VIEW_IDS.put(R.id.progressBar, 2);
	}
	
	public LinearProgressBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}
	
	private LinearProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root in slot 0 is passed to the parent as well as having its tag cleared below, so
		// the parent receives the same object as the root view.
		super(bindingComponent, root, 0, (CustomThemeLinearLayout)bindings[0], (LinearLayout)bindings[1], (ProgressBar)bindings[2]);
		this.dirtyFlags = -1L;
		((CustomThemeLinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 1 shifted by the local field count of 0 gives 1.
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
