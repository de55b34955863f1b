/*
 * Binds a room card layout of six slots to CardItemBinding: the root RelativeLayout at 0 and five
 * id-mapped views at 1 to 5. The constructor maps the views, hands them up, tags the root with
 * this binding and requests a first bind, which only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class RoomCardBinding3 extends CardItemBinding {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cardRoomMain, 1);
		sViewsWithIds.put(R.id.relMainBorder, 2);
		sViewsWithIds.put(R.id.constraintLayout, 3);
		sViewsWithIds.put(R.id.ivRoomBanner, 4);
		sViewsWithIds.put(R.id.relCircle, 5);
	}

	public RoomCardBinding3(DataBindingComponent bindingComponent,  View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6 , null, sViewsWithIds));
	}
	private RoomCardBinding3(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: slots 1, 3, 4, 5 and
		// then 2, so the relMainBorder view at slot 2 comes last.
		super(bindingComponent, root, 0
			, (CardView) bindings[1]
			, (ConstraintLayout) bindings[3]
			, (ImageView) bindings[4]
			, (LinearLayout) bindings[5]
			, (RelativeLayout) bindings[2]
			);
		((RelativeLayout) bindings[0]).setTag(null);
		// Lets the binding be fetched from the root view afterwards.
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

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables exist here, so any id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
