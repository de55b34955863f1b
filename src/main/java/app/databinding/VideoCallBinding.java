/*
 * Binds a video call screen that holds a grid container, an empty-room row, a list of video items
 * and one included item layout. The constructor maps six slots, passes the views and the included
 * binding to the parent, links that child and marks both dirty. invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding's dirtyFlags and then on the child held in list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class VideoCallBinding extends ListContainerBinding {
	
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public long dirtyFlags;
	public static final SparseIntArray VIEW_IDS;
	static  {
		// Six slots: 0 for the root, 1 for the view holding the include, 2 for the included item
		// binding and 3 to 5 for the ids below.
		includedLayouts = new ViewDataBinding.IncludedLayouts(6);
		includedLayouts.setIncludes(1, new String[]{"layout_video_call_item"}, new int[]{2}, new int[]{R.layout.layout_video_call_item});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.reVideoGridContainer, 3);
		VIEW_IDS.put(R.id.linEmptyRoomJoin, 4);
		VIEW_IDS.put(R.id.recyclerViewVideoItems, 5);
	}
	
	public VideoCallBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, VIEW_IDS));
	}
	
	private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is cast to ProfileCardBinding2, so the included layout's binding must be of that
		// type for the cast to succeed.
		super(bindingComponent, root, 1, (LinearLayout)bindings[4], (CustomThemeLinearLayout)bindings[3], (RecyclerView)bindings[5], (ProfileCardBinding2)bindings[2]);
		this.dirtyFlags = -1L;
		((RelativeLayout)bindings[0]).setTag(null);
		((RelativeLayout)bindings[1]).setTag(null);
		// Links the included layout's binding to this one.
		if (this.list != null)  {
				// setContainedBinding makes the child rebind through this parent; it is skipped
				// when the parent constructor left list null.
				setContainedBinding(this.list);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The local field count passed to super is 1, so 1 shifted by 1 gives 2 and bit 0
				// stays free for that field.
				this.dirtyFlags = 2L;
		}
		// list keeps its own dirty state, so it is invalidated separately before the rebind is
		// requested.
		list.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// The lock is released before the child is asked, so the child is never queried while this
		// binding's lock is held.
		if (list.hasPendingBindings())  {
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
		// The child's bindings run after this binding's flag is cleared.
		executeBindingsOn(list);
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
