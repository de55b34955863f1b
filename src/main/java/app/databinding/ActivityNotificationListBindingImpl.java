/*
 * Binds a notification list screen that embeds three included layouts: a search bar with back
 * button, a bottom loader and an empty screen. The public constructor has mapBindings walk the
 * view tree into a 24-slot array. The private constructor casts fixed slots into the superclass
 * fields, registers the three child bindings, tags the root and marks everything dirty. There are
 * no variables or observable fields, so each binding pass only forwards to the children. The dirty
 * state lives in one long that is guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ActivityNotificationListBindingImpl extends ProfileHeaderBinding4  {

    /**
     * Records which views host included layouts. For example, setIncludes(1, ...) says the view in
     * slot 1 contains search_layout_with_back, and that layout's binding goes into slot 4. The
     * size 24 must equal the array size given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(24);
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"search_layout_with_back"}, new int[]{4}, new int[]{R.layout.search_layout_with_back});
        INCLUDED_LAYOUTS.setIncludes(2, new String[]{"layout_bottom_loader"}, new int[]{5}, new int[]{R.layout.layout_bottom_loader});
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"layout_empty_screen"}, new int[]{6}, new int[]{R.layout.layout_empty_screen});
    }

    /**
     * Gives the array slot for each view found by id. Slots 0 to 6 are absent because they hold
     * the root, the tagged containers and the included bindings.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new SparseIntArray();
                VIEWS_BY_ID.put(R.id.relNotch, 7);
        VIEWS_BY_ID.put(R.id.linMain, 8);
        VIEWS_BY_ID.put(R.id.appBarLayout, 9);
        VIEWS_BY_ID.put(R.id.lnAppBar, 10);
        VIEWS_BY_ID.put(R.id.startLine, 11);
        VIEWS_BY_ID.put(R.id.endLine, 12);
        VIEWS_BY_ID.put(R.id.nameToolbar, 13);
        VIEWS_BY_ID.put(R.id.close, 14);
        VIEWS_BY_ID.put(R.id.frmCancel, 15);
        VIEWS_BY_ID.put(R.id.cancelBtn, 16);
        VIEWS_BY_ID.put(R.id.txtMarkAsRead, 17);
        VIEWS_BY_ID.put(R.id.frmNewChat, 18);
        VIEWS_BY_ID.put(R.id.imgNewChat, 19);
        VIEWS_BY_ID.put(R.id.linStartTitle, 20);
        VIEWS_BY_ID.put(R.id.txtReadTitle, 21);
        VIEWS_BY_ID.put(R.id.nestedScrollView, 22);
        VIEWS_BY_ID.put(R.id.rvNotificationList, 23);
            }

    /**
     * Starts at -1 so that every bit is set before the first invalidateAll; it is read and written
     * only inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ActivityNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 24 here must match the highest slot used below (23) plus one, or the slot lookups
        // would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24
                , INCLUDED_LAYOUTS, VIEWS_BY_ID));
    }

    private ActivityNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so a slot that holds a different view type
        // would throw ClassCastException at this point. The count 3 equals the number of child
        // bindings registered just below.
        super(bindingComponent, root, 3
                , (CustomThemeAppBarLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (CustomThemeImageView) bindings[16]
                , (LinearLayout) bindings[14]
                , (ImageLinearBinding) bindings[6]
                , (Guideline) bindings[12]
                , (CustomThemeFrameLayout) bindings[15]
                , (FrameLayout) bindings[18]
                , (ImageView) bindings[19]
                , (LinearContainerBinding2) bindings[5]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (CustomThemeTextView) bindings[13]
                , (NestedScrollView) bindings[22]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[7]
                , (ShimmerRecyclerView) bindings[23]
                , (SearchBarBinding3) bindings[4]
                , (Guideline) bindings[11]
                , (CustomThemeTextView) bindings[17]
                , (CustomThemeTextView) bindings[21]
        );
                // Views in slots 1 to 3 are found by tag rather than id, so their tags are cleared
                // once they are mapped.
                this.llTabLayout.setTag(null);
        // Registering each child makes it part of this binding, so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.llProfileContainer);
        this.llTextContainer.setTag(null);
        this.rlAttendees.setTag(null);
        this.rlEventVenue.setTag(null);
        setContainedBinding(this.searchbarLayout);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls into all three child bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as dirty. The lock is held only for the flag write, and
                // the children are invalidated outside it.
                dirtyFlags = 8;
        }
        searchbarLayout.invalidateAll();
        llProfileContainer.invalidateAll();
        headerLayout.invalidateAll();
        // Schedules executeBindings for a later pass instead of binding right away.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidation that arrives during
            // this pass sets it again rather than being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(searchbarLayout);
        executeBindingsOn(llProfileContainer);
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flag under the lock first, then each child in order, and
            // returns true at the first one still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchbarLayout.hasPendingBindings()) {
            return true;
        }
        if (llProfileContainer.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
