package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

/**
 * Binds a horizontally scrolling likes strip that has one inner LinearLayout and no data
 * variables. The constructor maps two slots, gives the inner layout to the parent, tags the root
 * and invalidates. dirtyFlags is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
public class LikesBinding extends SingleContainerBinding {
	
	public long dirtyFlags;
	public static final SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.linLikesMain, 1);
	}
	
	public LikesBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots: 0 for the root HorizontalScrollView and 1 for linLikesMain.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}
	
	private LikesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout)bindings[1]);
		this.dirtyFlags = -1L;
		((HorizontalScrollView)bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// With no local fields the flag is 1 shifted by 0, which is 1.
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
