/*
 * Binds the contest list layout: mapBindings fills 5 slots from the include table and the id map,
 * and the private constructor hands the container, RecyclerView and submit text to ListItemBinding
 * and keeps the empty-state include as emptyContestBinding. invalidateAll, executeBindings and
 * hasPendingBindings act on this binding's flags and then on emptyContestBinding, so the empty
 * view is rebound along with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ContestListBinding extends ListItemBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	/**
	 * Binding taken from slot 2 and cast to TitleSubtitleBinding; it is the only child this class
	 * invalidates, executes and polls.
	 */
	public final TitleSubtitleBinding emptyContestBinding;
	public long dirtyFlags = -1;

	static {
		// 5 = root slot 0, container slot 1, include slot 2 and the two ids mapped to slots 3 and
		// 4.
		includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		includedLayouts.setIncludes(
				1,
				new String[]{"empty_contest_list"},
				new int[]{2},
				new int[]{R.layout.empty_contest_list});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.rvContestsList, 3);
		viewIdMap.put(R.id.tvSubmit, 4);
	}


	public ContestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent, root, 5, includedLayouts, viewIdMap));
	}

	private ContestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0; slots 1, 3 and 4 go to the base class, while the root and container
		// then have their mapping tags cleared.
		super(
				bindingComponent,
				root,
				0,
				(android.widget.LinearLayout) bindings[1],
				(androidx.recyclerview.widget.RecyclerView) bindings[3],
				(androidx.appcompat.widget.AppCompatTextView) bindings[4]);
		((android.widget.LinearLayout) bindings[1]).setTag(null);
		((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
		this.emptyContestBinding = (app.databinding.TitleSubtitleBinding) bindings[2];
		// mark this binding as the container of the included one
		if (this.emptyContestBinding != null) {
			setContainedBinding(this.emptyContestBinding);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the lowest bit, since no local fields are counted; it stays set until
			// executeBindings clears it.
			dirtyFlags = 0x1L;
		}
		emptyContestBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		executeBindingsOn(emptyContestBinding);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The child is polled outside the lock, after this binding's own flags are found clear.
		if (emptyContestBinding.hasPendingBindings()) {
			return true;
		}
		return false;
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
