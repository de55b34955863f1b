/*
 * Binds a session filter screen with tabs, a live-session switch, a filter bottom sheet and an
 * empty state: mapBindings fills 37 slots, taking the sponsor pager include at slot 2 inside the
 * container at slot 1 and the rest from the id map. The private constructor casts each slot for
 * TabbedScreenBinding, clears the tags on the root and the container, registers listHeader as the
 * contained binding, and invalidates. The rebind methods then mirror the parent's dirtyFlags onto
 * listHeader: invalidate both, execute both, and report pending if either is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SessionFilterBinding extends TabbedScreenBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1;

	static {
		// 37 = root slot 0, container slot 1, include slot 2 and the ids mapped to slots 3 through
		// 36.
		includedLayouts = new ViewDataBinding.IncludedLayouts(37);
		// The container in slot 1 holds layout_sponsor_ad_viewpager; its binding object, not a
		// view, is stored in slot 2.
		includedLayouts.setIncludes(
				1,
				new String[]{"layout_sponsor_ad_viewpager"},
				new int[]{2},
				new int[]{R.layout.layout_sponsor_ad_viewpager});
		// Mapped slots must line up with the casts below, e.g. R.id.viewPagerRooms goes to slot 5
		// and is cast to ViewPager2, while R.id.viewPager goes to slot 18 and is cast to androidx
		// ViewPager; swapping them throws ClassCastException when the layout is bound.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.coordinator, 3);
		viewIdMap.put(R.id.app_bar_layout, 4);
		viewIdMap.put(R.id.viewPagerRooms, 5);
		viewIdMap.put(R.id.linLiveToggle, 6);
		viewIdMap.put(R.id.linLiveSwitch, 7);
		viewIdMap.put(R.id.txtLiveSession, 8);
		viewIdMap.put(R.id.swtchLiveSession, 9);
		viewIdMap.put(R.id.imgFilter, 10);
		viewIdMap.put(R.id.linFilterSelectedCount, 11);
		viewIdMap.put(R.id.tvFilterCount, 12);
		viewIdMap.put(R.id.imgSearch, 13);
		viewIdMap.put(R.id.radioScrollView, 14);
		viewIdMap.put(R.id.radioGrpSelection, 15);
		viewIdMap.put(R.id.tabLayout, 16);
		viewIdMap.put(R.id.viewTabLayout, 17);
		viewIdMap.put(R.id.viewPager, 18);
		viewIdMap.put(R.id.viewBG, 19);
		viewIdMap.put(R.id.bottom_sheet_drawer, 20);
		viewIdMap.put(R.id.relNotch, 21);
		viewIdMap.put(R.id.titleBg, 22);
		viewIdMap.put(R.id.linBottomsheetContent, 23);
		viewIdMap.put(R.id.linBottomSheet, 24);
		viewIdMap.put(R.id.txtTitle, 25);
		viewIdMap.put(R.id.txtFilterCount, 26);
		viewIdMap.put(R.id.tabLayoutFilter, 27);
		viewIdMap.put(R.id.filterViewPager, 28);
		viewIdMap.put(R.id.linButtons, 29);
		viewIdMap.put(R.id.llResetAll, 30);
		viewIdMap.put(R.id.tvResetAll, 31);
		viewIdMap.put(R.id.llApply, 32);
		viewIdMap.put(R.id.tvApply, 33);
		viewIdMap.put(R.id.llDummyView, 34);
		viewIdMap.put(R.id.linNoDataSession, 35);
		viewIdMap.put(R.id.txtEmpty, 36);
	}


	public SessionFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent, root, 37, includedLayouts, viewIdMap));
	}

	private SessionFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1; the arguments follow the base constructor's parameter order, not
		// slot order, so bindings[2] appears as the PagerLayoutBinding for the include.
		super(
				bindingComponent,
				root,
				1,
				(com.google.android.material.appbar.AppBarLayout) bindings[4],
				(android.widget.RelativeLayout) bindings[20],
				(androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3],
				(com.torritra.utils.BottomSheetViewPager) bindings[28],
				(com.torritra.theme.views.CustomThemeImageView) bindings[10],
				(com.torritra.theme.views.CustomThemeImageView) bindings[13],
				(android.widget.LinearLayout) bindings[24],
				(android.widget.LinearLayout) bindings[23],
				(android.widget.LinearLayout) bindings[29],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[1],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[11],
				(android.widget.RelativeLayout) bindings[7],
				(android.widget.LinearLayout) bindings[6],
				(android.widget.LinearLayout) bindings[35],
				(android.widget.LinearLayout) bindings[32],
				(android.view.View) bindings[34],
				(android.widget.LinearLayout) bindings[30],
				(android.widget.RadioGroup) bindings[15],
				(android.widget.HorizontalScrollView) bindings[14],
				(android.widget.RelativeLayout) bindings[21],
				(app.databinding.PagerLayoutBinding) bindings[2],
				(com.torritra.theme.views.CustomThemeSwitchCompatView) bindings[9],
				(com.torritra.theme.views.CustomThemeTabLayout) bindings[16],
				(com.google.android.material.tabs.TabLayout) bindings[27],
				(android.view.View) bindings[22],
				(androidx.appcompat.widget.AppCompatTextView) bindings[33],
				(com.torritra.theme.views.CustomThemeTextView) bindings[12],
				(androidx.appcompat.widget.AppCompatTextView) bindings[31],
				(com.torritra.theme.views.CustomThemeTextView) bindings[36],
				(android.widget.TextView) bindings[26],
				(com.torritra.theme.views.CustomThemeTextView) bindings[8],
				(android.widget.TextView) bindings[25],
				(android.view.View) bindings[19],
				(androidx.viewpager.widget.ViewPager) bindings[18],
				(androidx.viewpager2.widget.ViewPager2) bindings[5],
				(com.torritra.theme.views.CustomThemeDividerLine) bindings[17]);
		((com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]).setTag(null);
		((com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]).setTag(null);
		// listHeader is the base class field that received bindings[2]; the same field is used by
		// all three rebind methods below.
		ViewDataBinding binding = this.listHeader;
		// mark this binding as the container of the included one
		if (binding != null) {
			setContainedBinding(binding);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the bit above the single local field; the constructor's invalidateAll call
			// replaces the initial -1 with it.
			dirtyFlags = 0x2L;
		}
		// The child is invalidated before the rebind is requested, so the scheduled pass finds
		// both bindings dirty.
		listHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// The included pager header runs its own pending bindings after the parent's flags are
		// cleared.
		executeBindingsOn(listHeader);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The child is read outside the lock, so its state is checked without holding this
		// binding's monitor.
		if (listHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
