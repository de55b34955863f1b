/*
 * Binds the rooms screen to EventHomeBinding; its 19 slots include four nested bindings for
 * included layouts. The static block records which parent slot holds which include and maps view
 * ids to the remaining slots, and mapBindings uses both tables to fill the array. The private
 * constructor passes views and nested bindings to the superclass, links each nested binding to
 * this one and clears layout tags. invalidateAll, executeBindings and hasPendingBindings then act
 * on this binding's own flag first and on the four nested bindings after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class RoomsFragmentBinding extends app.databinding.EventHomeBinding {

    /**
     * For each parent slot, lists the include names, the slots they fill and their layout
     * resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    static {
        // 19 slots in all: root 0, include parents 1 to 3, included bindings 4 to 7, and mapped
        // ids 8 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 1 holds two includes, the sponsor pager in slot 4 and the search layout in slot 5.
        // The three arrays are read by position, so they must stay the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_sponsor_ad_viewpager", "search_layout"},
            new int[] {4, 5},
            new int[] {R.layout.layout_sponsor_ad_viewpager, R.layout.search_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_screen"},
            new int[] {6},
            new int[] {R.layout.layout_empty_screen});
        sIncludes.setIncludes(3, 
            new String[] {"layout_bottom_loader"},
            new int[] {7},
            new int[] {R.layout.layout_bottom_loader});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipeToRefresh, 8);
        VIEW_IDS.put(R.id.nestedScrollView, 9);
        VIEW_IDS.put(R.id.app_bar_tab_search, 10);
        VIEW_IDS.put(R.id.linRoomMain, 11);
        VIEW_IDS.put(R.id.viewPagerRooms, 12);
        VIEW_IDS.put(R.id.rvPrivateRooms, 13);
        VIEW_IDS.put(R.id.linRooms, 14);
        VIEW_IDS.put(R.id.linRoomsTitle, 15);
        VIEW_IDS.put(R.id.roomHeading, 16);
        VIEW_IDS.put(R.id.rvRoomsList, 17);
        VIEW_IDS.put(R.id.roomListRecyclerView, 18);
    }

    public RoomsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // sIncludes is passed where the item bindings pass null, so the included layouts get
        // bindings of their own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, VIEW_IDS));
    }

    // Receives the views and included bindings found by mapBindings
    private RoomsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each included binding. Slots 4 to 7 arrive as
        // bindings, not views, and are cast to their binding classes.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[10], (ImageLinearBinding) bindings[6],
                (LinearContainerBinding2) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[14],
                (LinearLayout) bindings[15], (NestedScrollView) bindings[9], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[2], (CustomThemeRelativeLayout) bindings[0],
                (CustomThemeTextView) bindings[16], (ShimmerRecyclerView) bindings[18],
                (RecyclerView) bindings[13], (RecyclerView) bindings[17], (ProfileEditBinding4) bindings[5],
                (PagerLayoutBinding) bindings[4], (SwipeRefreshLayout) bindings[8], (ViewPager2) bindings[12]);
        // Included layouts point back to this binding as their container
        ViewDataBinding banner = this.toolbarHeader;
        if (banner != null) {
            setContainedBinding(banner);
        }
        ViewDataBinding notification = this.emptyState;
        if (notification != null) {
            setContainedBinding(notification);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.ownerPanel.setTag(null);
        ViewDataBinding search = this.searchBar;
        if (search != null) {
            setContainedBinding(search);
        }
        ViewDataBinding sponsor = this.sponsoredBanner;
        if (sponsor != null) {
            setContainedBinding(sponsor);
        }
        // Done after every contained binding is linked, so a lookup from the root finds a fully
        // wired binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty, including the included layouts, and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here means a rebind is pending.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, so the whole screen rebinds and not just this
        // level.
        sponsoredBanner.invalidateAll();
        searchBar.invalidateAll();
        toolbarHeader.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    // Clears the dirty flags and runs the included layouts' bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included bindings run after this flag is cleared, in the same order that
        // invalidateAll uses.
        executeBindingsOn(sponsoredBanner);
        executeBindingsOn(searchBar);
        executeBindingsOn(toolbarHeader);
        executeBindingsOn(emptyState);
    }

    // Reports whether this binding or an included one has a pending rebind
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These nested checks run outside the lock and stop at the first binding that reports
        // pending work.
        if (sponsoredBanner.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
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
