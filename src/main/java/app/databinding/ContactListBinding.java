/*
 * Binds a list screen layout: the constructor walks the inflated root once with mapBindings,
 * filling an 11-slot array with views and two included-layout bindings, then passes them to
 * ListScreenBinding. The included bindings are attached as children, so invalidateAll,
 * executeBindings and hasPendingBindings consult them after handling this binding's own
 * dirtyFlags. No variables or observable fields are bound, so executeBindings only clears the
 * flags and runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ContactListBinding extends ListScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized to the 11 binding slots; setIncludes records that the view at slot 1 contains the
        // search_layout_with_back include, bound into slot 3, and the view at slot 2 contains
        // layout_empty_screen, bound into slot 4.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1,
                new String[] {"search_layout_with_back"},
                new int[] {3},
                new int[] {R.layout.search_layout_with_back});
        includes.setIncludes(2,
                new String[] {"layout_empty_screen"},
                new int[] {4},
                new int[] {R.layout.layout_empty_screen});
        // Maps view ids to slots 5 to 10 so mapBindings can find those views by id; slots 0 to 2
        // have no entry here and are found through their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frmCancel, 5);
        viewsWithIds.put(R.id.cancelBtn, 6);
        viewsWithIds.put(R.id.nameToolbar, 7);
        viewsWithIds.put(R.id.imgThreeDots, 8);
        viewsWithIds.put(R.id.tvSuggested, 9);
        viewsWithIds.put(R.id.rvContactList, 10);
    }

    /**
     * Starts at -1, every bit set, and is replaced by invalidateAll during construction.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings returns the filled array, which the private constructor unpacks; a view of the
     * wrong type in any slot throws ClassCastException at the cast.
     */
    public ContactListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; invalidateAll's flag value 4 is the next bit above the
        // two it reserves, 1 and 2.
        super(bindingComponent, root, 2
                , (CustomThemeAppBarLayout) bindings[1]
                , (CustomThemeImageView) bindings[6]
                , (ImageLinearBinding) bindings[4]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[8]
                , (CustomThemeTextView) bindings[7]
                , (RelativeLayout) bindings[2]
                , (ShimmerRecyclerView) bindings[10]
                , (SearchBarBinding3) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                , (CustomThemeTextView) bindings[9]
        );
        // Clears the tag that the binding layout put on this view so mapBindings could find it,
        // leaving the tag free for normal use; contentFrame and refreshLayout are cleared the same
        // way below.
        this.appBarLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Makes the include a child of this binding, so rebind requests it makes are routed
            // through this one.
            setContainedBinding(toolbar);
        }
        this.contentFrame.setTag(null);
        ViewDataBinding emptyState = this.emptyState;
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        this.refreshLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last so both includes are already attached and get invalidated along with this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, just above the two local field bits, marking a full rebind.
            dirtyFlags = 4;
        }
        // Both includes are used here and in hasPendingBindings without a null check, so the
        // layout must supply them.
        emptyState.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own is written to views, so the flags are cleared before the includes
            // run.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings synchronously within this pass.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the includes are asked afterwards, outside it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected and false tells the
        // caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change never marks this binding dirty.
        return false;
    }
}
