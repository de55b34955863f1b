/*
 * Binds the bottom navigation layout: a root LinearLayoutCompat, an included title layout, a
 * toolbar, a fab, and five item containers, four of which carry a live tag, a title and an icon.
 * The public constructor has the library's mapBindings walk the view tree using the static viewIds
 * and includedLayouts tables. The private constructor then casts each slot of the resulting array
 * into the superclass fields. Dirty state lives in dirtyFlags, guarded by the instance lock.
 * invalidateAll, executeBindings and hasPendingBindings each also reach into the included toolbar
 * binding, so parent and child are scheduled, run and queried together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class BottomNavBinding extends ToolbarCardsBinding
{
    /**
     * Says that the root view at slot 0 holds one include, whose binding lands in slot 1; it is
     * filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view resource ids to slots 2 through 20 of the bindings array.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work from the moment it is
     * built.
     */
    public long dirtyFlags = -1L;

    public BottomNavBinding(DataBindingComponent bindingComponent, View contentView) {
        // 21 slots: 0 for the root, 1 for the included title layout, and 2 to 20 for the nineteen
        // ids in viewIds.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 21, includedLayouts, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds and includedLayouts.
    private BottomNavBinding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // The third argument 1 reserves one observable field slot. Each cast must match the view
        // type found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, contentView, 1, ((ItemTitleBinding) bindings[1]), ((Toolbar) bindings[2]), ((CustomThemeImageView) bindings[12]), ((ConstraintLayout) bindings[17]), ((CustomThemeImageView) bindings[20]), ((CustomThemeTextView) bindings[19]), ((LinearLayout) bindings[18]), ((ConstraintLayout) bindings[3]), ((CustomThemeImageView) bindings[6]), ((CustomThemeTextView) bindings[5]), ((LinearLayout) bindings[4]), ((ConstraintLayout) bindings[13]), ((CustomThemeImageView) bindings[16]), ((CustomThemeTextView) bindings[15]), ((LinearLayout) bindings[14]), ((ConstraintLayout) bindings[7]), ((CustomThemeImageView) bindings[10]), ((CustomThemeTextView) bindings[9]), ((LinearLayout) bindings[8]), ((ConstraintLayout) bindings[11]));

        if (includedToolbar != null)
        {
            // Registers the included binding as a child, so its rebind requests are routed through
            // this binding.
            setContainedBinding(includedToolbar);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding tag, where
        // DataBindingUtil.getBinding looks for it.
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on variables, so clearing the flags is all the local
            // work. The included binding is then run for its own pending bindings.
            dirtyFlags = 0L;
        }
        executeBindingsOn(includedToolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full dirty is 2 here rather than 1; hasPendingBindings treats any nonzero value as
            // pending.
            dirtyFlags = 2L;
        }
        // The child must be invalidated before requestRebind() so the scheduled rebind covers both bindings.
        includedToolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding is clean, the included one can still report pending work, and
        // that counts here too.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // 21 matches the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(0, new String[] {"layout_main_bottom_sheet_logo"}, new int[] {1}, new int[] {R.layout.layout_main_bottom_sheet_logo});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottomToolBar, 2);
        viewIds.put(R.id.firstItem, 3);
        viewIds.put(R.id.firstLiveTag, 4);
        viewIds.put(R.id.firstItemTitle, 5);
        viewIds.put(R.id.firstItemIcon, 6);
        viewIds.put(R.id.secondItem, 7);
        viewIds.put(R.id.secondLiveTag, 8);
        viewIds.put(R.id.secondItemTitle, 9);
        viewIds.put(R.id.secondItemIcon, 10);
        viewIds.put(R.id.thirdItem, 11);
        viewIds.put(R.id.fab, 12);
        viewIds.put(R.id.fourthItem, 13);
        viewIds.put(R.id.fourthLiveTag, 14);
        viewIds.put(R.id.fourthItemTitle, 15);
        viewIds.put(R.id.fourthItemIcon, 16);
        viewIds.put(R.id.fifthItem, 17);
        viewIds.put(R.id.fifthLiveTag, 18);
        viewIds.put(R.id.fifthItemTitle, 19);
        viewIds.put(R.id.fifthItemIcon, 20);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in the observable slot never marks this binding dirty.
        return false;
    }
}
