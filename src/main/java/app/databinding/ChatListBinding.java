/*
 * Holds typed references to the views of the chat list layout and to its two included layouts. The
 * static tables tell mapBindings which slot of a 13-entry array each view or include fills. The
 * private constructor casts those slots into fields and registers both includes as contained
 * bindings. This binding takes no variables and observes no fields, so executeBindings only clears
 * its dirty flags and forwards to the toolbar and footer bindings. A binding is pending when its
 * own flags are set or when either included binding is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding for activity_message_list (MessageListActivity), which includes the empty-screen
 * layout as toolbar and the search bar with back arrow as footer.
 */
public class ChatListBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Thirteen slots: the root, the two included layouts and ten views with ids. The empty
        // screen is included in emptyLayout (slot 8), the block that the screen shows or hides.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Inside slot 0, the search_layout_with_back include fills slot 2, which the constructor
        // reads as footer; the last array gives its layout resource.
        includedLayouts.setIncludes(0, new String[]{"search_layout_with_back"},
                new int[]{2}, new int[]{R.layout.search_layout_with_back});
        // Inside emptyLayout, the layout_empty_screen include fills slot 1, so the field named
        // toolbar binds that layout.
        includedLayouts.setIncludes(8, new String[]{"layout_empty_screen"},
                new int[]{1}, new int[]{R.layout.layout_empty_screen});
        viewIdMap = new SparseIntArray();
        // Maps view ids to slots; slots 0, 1, 2 and 8 have no entry because the root, the two
        // includes and emptyLayout are found another way.
        viewIdMap.put(R.id.leftFrame, 3);
        viewIdMap.put(R.id.rightFrame, 4);
        viewIdMap.put(R.id.topContainer, 5);
        viewIdMap.put(R.id.bottomContainer, 6);
        viewIdMap.put(R.id.titleText, 7);
        viewIdMap.put(R.id.shimmerList, 9);
        viewIdMap.put(R.id.swipeRefresh, 10);
        viewIdMap.put(R.id.countText, 11);
        viewIdMap.put(R.id.errorText, 12);
    }

    public final CustomThemeLinearLayout rootLayout;
    public final ImageLinearBinding toolbar;
    public final SearchBarBinding3 footer;
    public final CustomThemeFrameLayout leftFrame;
    public final CustomThemeFrameLayout rightFrame;
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final CustomThemeTextView titleText;
    public final RelativeLayout emptyLayout;
    public final ShimmerRecyclerView shimmerList;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomThemeTextView countText;
    public final TextView errorText;

    /**
     * invalidateAll in the constructor replaces this value with 0x4; any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1;

    public ChatListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills the 13 slots from the two static tables above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewIdMap));
    }

    private ChatListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 2, one for each included binding.
        super(bindingComponent, view, 2);
        // Each index must match the slot given in includedLayouts or viewIdMap; a mismatch causes
        // a ClassCastException or binds the wrong view.
        this.rootLayout = (CustomThemeLinearLayout) bindings[0];
        this.toolbar = (ImageLinearBinding) bindings[1];
        this.footer = (SearchBarBinding3) bindings[2];
        this.leftFrame = (CustomThemeFrameLayout) bindings[3];
        this.rightFrame = (CustomThemeFrameLayout) bindings[4];
        this.topContainer = (LinearLayout) bindings[5];
        this.bottomContainer = (LinearLayout) bindings[6];
        this.titleText = (CustomThemeTextView) bindings[7];
        this.emptyLayout = (RelativeLayout) bindings[8];
        this.shimmerList = (ShimmerRecyclerView) bindings[9];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[10];
        this.countText = (CustomThemeTextView) bindings[11];
        this.errorText = (TextView) bindings[12];
        // The included layouts report their changes to this binding.
        setContainedBinding(toolbar);
        setContainedBinding(footer);
        // Neither view has an entry in viewIdMap; their tags are cleared once mapping is done.
        rootLayout.setTag(null);
        emptyLayout.setTag(null);
        // Stores this binding on its root view so it can later be fetched from that view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flags are read under the same lock that executeBindings and invalidateAll
            // take; the includes are checked outside that lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include also counts, even when this binding's own flags are
        // clear.
        return toolbar.hasPendingBindings() || footer.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before forwarding means an invalidate that arrives during the calls below
            // sets the flag again and is not lost.
            dirtyFlags = 0;
        }
        // With no expressions of its own, binding this layout means running the two included
        // bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(footer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because this binding tracks nothing else; only nonzero versus zero
            // matters.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        footer.invalidateAll();
        // Schedules executeBindings after the included bindings have also been marked dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, reporting any variable set as not handled because the
        // binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever requests a rebind.
        return false;
    }
}
