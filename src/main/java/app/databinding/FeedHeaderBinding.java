/*
 * Binds a feed item header layout that has no data variables. The constructor maps six slots,
 * passes five views to the parent, stores itself on the root and marks itself dirty. dirtyFlags
 * alone tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears
 * it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class FeedHeaderBinding extends CardItemBinding {
	
	public long dirtyFlags;
	/**
	 * Slots 1 to 5 follow the ids below; slot 0 is the root RelativeLayout, so mapBindings is
	 * asked for 6 slots.
	 */
	public static final SparseIntArray VIEW_IDS;
	
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.linShap, 1);
		VIEW_IDS.put(R.id.relMainHeader, 2);
		VIEW_IDS.put(R.id.profilePic, 3);
		VIEW_IDS.put(R.id.imgMore, 4);
		VIEW_IDS.put(R.id.feedTime, 5);
	}
	
	public FeedHeaderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}
	
	private FeedHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are pulled by slot, not in id order: feedTime in slot 5 comes first and
		// linShap in slot 1 third, so the order must match the parent constructor's parameters.
		super(bindingComponent, root, 0, (View)bindings[5], (ImageView)bindings[4], (LinearLayout)bindings[1], (CircularImageView)bindings[3], (RelativeLayout)bindings[2]);
		this.dirtyFlags = -1L;
		((RelativeLayout)bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A local field count of 0 gives a flag of 1.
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
