/*
 * Binds a swipe-to-refresh list layout that includes layout_empty_screen, and forwards
 * invalidation and execution to the included binding. The constructor maps the view tree into four
 * slots and hands them to the parent. It then registers toolbar as a contained binding and
 * schedules a first rebind. From then on dirtyFlags tracks whether this binding itself still has
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class BookmarksTabBinding extends ShimmerListBinding {
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;

	static{
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the tagged RelativeLayout, hosts one include: layout_empty_screen, whose binding
        // lands in slot 2. rvBookmarksTab is found by id into slot 3, so the array needs four
        // entries.
        includedLayouts.setIncludes(1, new String[]{"layout_empty_screen"},new int[]{2}, new int[]{R.layout.layout_empty_screen});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvBookmarksTab, 3);
	}

	/**
	 * Starts at -1 so every bit reads dirty before the constructor's invalidateAll runs;
	 * executeBindings clears it to 0.
	 */
	public long dirtyFlags = -1;
	public BookmarksTabBinding(DataBindingComponent bindingComponent, View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,4,includedLayouts,viewIdMap));
	}
	private BookmarksTabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
		super(bindingComponent, view, 1
				, (ImageLinearBinding) bindings[2], (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]
				);
		// the included layout reports its changes to this binding
		if (toolbar !=null){
			setContainedBinding(toolbar);
		}
		( (RelativeLayout) bindings[1]).setTag(null);
		( (SwipeRefreshLayout) bindings[0]).setTag(null);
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
		// Reports pending work even when only the included binding is dirty.
		if (toolbar.hasPendingBindings()){ return true;
		}
		return false;
	}
	@Override
	public void executeBindings(){
		synchronized (this){
			dirtyFlags =0;
        }
		// Clears this binding's own flags first, then lets the included binding run whatever it
		// has pending.
		executeBindingsOn(toolbar);
	}
	@Override
	public void invalidateAll(){
		synchronized (this){
			// Any nonzero value makes hasPendingBindings true. The included binding is reset by
			// its own invalidateAll, and then one rebind is requested for both.
			dirtyFlags =0x2L;
        }
		toolbar.invalidateAll();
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
