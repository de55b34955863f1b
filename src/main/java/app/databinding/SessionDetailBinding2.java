/*
 * Binds a session detail screen whose root holds two includes: mapBindings fills 15 slots, with
 * the bottom sheet include at slot 1, the bottom tabs include at slot 2 and the toolbar views from
 * the id map. The private constructor passes these to HeaderBinding, registers appBarBinding and
 * navBinding as contained bindings, and invalidates. invalidateAll, executeBindings and
 * hasPendingBindings each act on navBinding first, then appBarBinding, so both children are
 * marked, run and polled with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SessionDetailBinding2 extends HeaderBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(15);
		// Index 0 puts both includes directly in the root view; names, slots {1, 2} and layout ids
		// pair up by position, so reordering one array alone misassigns the bindings.
		includedLayouts.setIncludes(
				0,
				new String[]{"layout_session_list_detail_bottom_sheet", "layout_session_bottom_tabs"},
				new int[]{1, 2},
				new int[]{R.layout.layout_session_list_detail_bottom_sheet, R.layout.layout_session_bottom_tabs});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.toolBar, 3);
		viewIdMap.put(R.id.relToolbar, 4);
		viewIdMap.put(R.id.toolBarTitle, 5);
		viewIdMap.put(R.id.linIcons, 6);
		viewIdMap.put(R.id.relChat, 7);
		viewIdMap.put(R.id.imgChat, 8);
		viewIdMap.put(R.id.imgChatBadge, 9);
		viewIdMap.put(R.id.relPeople, 10);
		viewIdMap.put(R.id.imgSpectator, 11);
		viewIdMap.put(R.id.relInfo, 12);
		viewIdMap.put(R.id.imgInfo, 13);
		viewIdMap.put(R.id.viewBG, 14);
	}


	public SessionDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent, root, 15, includedLayouts, viewIdMap));
	}

	private SessionDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 2; slot 1 is cast to LayoutSheetBinding and slot 2 to
		// TabbedSheetBinding, matching the include order declared in the static block.
		super(
				bindingComponent,
				root,
				2,
				(app.databinding.TabbedSheetBinding) bindings[2],
				(android.widget.ImageView) bindings[8],
				(android.widget.ImageView) bindings[9],
				(android.widget.ImageView) bindings[13],
				(android.widget.ImageView) bindings[11],
				(android.widget.LinearLayout) bindings[6],
				(app.databinding.LayoutSheetBinding) bindings[1],
				(android.widget.RelativeLayout) bindings[7],
				(android.widget.RelativeLayout) bindings[12],
				(android.widget.RelativeLayout) bindings[10],
				(android.widget.RelativeLayout) bindings[4],
				(androidx.appcompat.widget.Toolbar) bindings[3],
				(android.widget.TextView) bindings[5],
				(android.view.View) bindings[14]);
		// mark this binding as the container of both included ones
		ViewDataBinding appBarBinding = this.appBarBinding;
		if (appBarBinding != null) {
			setContainedBinding(appBarBinding);
		}
		ViewDataBinding navBinding = this.navBinding;
		if (navBinding != null) {
			setContainedBinding(navBinding);
		}
		((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the next bit above two local fields (0x1 and 0x2); any non-zero value keeps
			// hasPendingBindings true until executeBindings.
			dirtyFlags = 0x4L;
		}
		navBinding.invalidateAll();
		appBarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Children run in the same order they were invalidated, navBinding and then appBarBinding.
		executeBindingsOn(navBinding);
		executeBindingsOn(appBarBinding);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Both children are polled outside the lock, and the first one with pending work ends the
		// check.
		if (navBinding.hasPendingBindings()) {
			return true;
		}
		if (appBarBinding.hasPendingBindings()) {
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
