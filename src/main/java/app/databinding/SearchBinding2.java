/*
 * Binds a search screen layout with three included sub-layouts and thirty-seven views found by id,
 * and hands all of them to the activity list base class. The public constructor maps the view tree
 * into forty-four slots. The private one casts each slot to its typed field, registers the
 * included bindings and schedules the first bind. Invalidation, pending checks and execution
 * handle this binding's own dirty flags first, then the app bar, loading and empty-state bindings
 * in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SearchBinding2 extends ActivityListBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;
	static {
		// Forty-four slots match the size passed to mapBindings. Slots 1 to 3 host the includes,
		// and slots 4 to 6 hold the search bar, bottom loader and empty-screen bindings.
		includedLayouts = new ViewDataBinding.IncludedLayouts(44);
		includedLayouts.setIncludes(
			1, new String[] {"search_layout_with_back"}, new int[] {4}, new int[] {R.layout.search_layout_with_back});
		includedLayouts.setIncludes(
			2, new String[] {"layout_bottom_loader"}, new int[] {5}, new int[] {R.layout.layout_bottom_loader});
		includedLayouts.setIncludes(
			3, new String[] {"layout_search_empty_screen"}, new int[] {6}, new int[] {R.layout.layout_search_empty_screen});
		// Each id maps to a fixed slot from 7 to 43, and the casts in the private constructor
		// depend on these numbers, so renumbering an entry means changing both places.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.searchAppBar, 7);
		viewIds.put(R.id.toolBar, 8);
		viewIds.put(R.id.radioGroup1, 9);
		viewIds.put(R.id.radioAll, 10);
		viewIds.put(R.id.radioSpeaker, 11);
		viewIds.put(R.id.radioDelegate, 12);
		viewIds.put(R.id.radioScrollView, 13);
		viewIds.put(R.id.radioGrpSelection, 14);
		viewIds.put(R.id.relParent, 15);
		viewIds.put(R.id.swipeToRefresh, 16);
		viewIds.put(R.id.nestedScrollView, 17);
		viewIds.put(R.id.txtResultCont, 18);
		viewIds.put(R.id.linSpeakers, 19);
		viewIds.put(R.id.txtSpeakerHeading, 20);
		viewIds.put(R.id.linViewAllSpeaker, 21);
		viewIds.put(R.id.txtSpeaker, 22);
		viewIds.put(R.id.txtViewAllSpeakers, 23);
		viewIds.put(R.id.peopleRecyclerView, 24);
		viewIds.put(R.id.linDelegates, 25);
		viewIds.put(R.id.txtDelegateHeading, 26);
		viewIds.put(R.id.linViewAllDelegate, 27);
		viewIds.put(R.id.txtDelegate, 28);
		viewIds.put(R.id.txtViewAllDelegate, 29);
		viewIds.put(R.id.delegateRecyclerView, 30);
		viewIds.put(R.id.linSessions, 31);
		viewIds.put(R.id.tvSessionSearchInput, 32);
		viewIds.put(R.id.sessionRecyclerView, 33);
		viewIds.put(R.id.linRooms, 34);
		viewIds.put(R.id.tvRoomSearchInput, 35);
		viewIds.put(R.id.roomsRecyclerView, 36);
		viewIds.put(R.id.linLounge, 37);
		viewIds.put(R.id.tvLoungeSearchInput, 38);
		viewIds.put(R.id.loungeListRecyclerView, 39);
		viewIds.put(R.id.linearDorteRex, 40);
		viewIds.put(R.id.dorteRexRecyclerView, 41);
		viewIds.put(R.id.linearDorteRexAll, 42);
		viewIds.put(R.id.dorteRexRecyclerSearchViewAll, 43);
	}

	public SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, includedLayouts, viewIds));
	}

	private SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base class's parameter order, not slot order. For example, slot 6
		// goes in second as the sponsor ad binding and slot 4 goes in near the end as the search
		// bar binding. A cast that does not match the included layout's binding class fails with a
		// ClassCastException.
		super(bindingComponent, root, 3, (ShimmerRecyclerView) bindings[30], (SponsorAdBinding) bindings[6],
				(LinearContainerBinding2) bindings[5], (LinearLayout) bindings[25],
				(LinearLayout) bindings[37], (LinearLayout) bindings[34], (LinearLayout) bindings[31], (LinearLayout) bindings[19],
				(LinearLayout) bindings[27], (LinearLayout) bindings[21], (LinearLayout) bindings[40], (LinearLayout) bindings[42],
				(RecyclerView) bindings[39], (NestedScrollView) bindings[17], (ShimmerRecyclerView) bindings[24], (RadioButton) bindings[10],
				(RadioButton) bindings[12], (RadioGroup) bindings[9], (RadioGroup) bindings[14], (HorizontalScrollView) bindings[13],
				(RadioButton) bindings[11], (RelativeLayout) bindings[2], (CustomThemeRelativeLayout) bindings[3],
				(RelativeLayout) bindings[15], (ShimmerRecyclerView) bindings[36], (AppBarLayout) bindings[7], (SearchBarBinding3) bindings[4],
				(ShimmerRecyclerView) bindings[33], (SwipeRefreshLayout) bindings[16], (Toolbar) bindings[8],
				(CustomThemeTextView) bindings[38], (CustomThemeTextView) bindings[35], (CustomThemeTextView) bindings[32],
				(CustomThemeTextView) bindings[28], (CustomThemeTextView) bindings[26], (CustomThemeTextView) bindings[18],
				(CustomThemeTextView) bindings[22], (CustomThemeTextView) bindings[20], (CustomThemeTextView) bindings[29],
				(CustomThemeTextView) bindings[23], (RecyclerView) bindings[43], (RecyclerView) bindings[41]);
		// Each non-null included binding is registered as contained so the base class ties it to
		// this binding. The appBarBinding check comes after the tag clearing but works the same
		// way.
		if (this.emptyStateBinding != null) {
			setContainedBinding(this.emptyStateBinding);
		}
		if (this.loadingStateBinding != null) {
			setContainedBinding(this.loadingStateBinding);
		}
		((RelativeLayout) bindings[0]).setTag(null);
		((CustomThemeRelativeLayout) bindings[1]).setTag(null);
		((RelativeLayout) bindings[2]).setTag(null);
		((CustomThemeRelativeLayout) bindings[3]).setTag(null);
		if (this.appBarBinding != null) {
			setContainedBinding(this.appBarBinding);
		}
		// Storing this binding on the root under the dataBinding id lets the root be mapped back
		// to it. invalidateAll then marks everything dirty and requests the first rebind.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The non-zero mask keeps hasPendingBindings true until executeBindings resets it to
			// zero.
			dirtyFlags = 0x8L;
		}
		// Each included binding is invalidated as well, so the next executeBindings refreshes them
		// together with this one.
		appBarBinding.invalidateAll();
		loadingStateBinding.invalidateAll();
		emptyStateBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Checks stop at the first binding that reports pending work, so the order affects only
		// how many checks run, not the result.
		if (appBarBinding.hasPendingBindings()) {
			return true;
		}
		if (loadingStateBinding.hasPendingBindings()) {
			return true;
		}
		if (emptyStateBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// The flags are cleared under the lock before the included bindings execute, so a
			// change that arrives during execution sets them again for the next pass.
			dirtyFlags = 0;
		}
		executeBindingsOn(appBarBinding);
		executeBindingsOn(loadingStateBinding);
		executeBindingsOn(emptyStateBinding);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }
}
