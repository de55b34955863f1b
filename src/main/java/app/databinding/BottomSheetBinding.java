/*
 * Binds a bottom-sheet layout with a title row, a scrolling participant list and a submit button
 * to the view fields of its superclass. mapBindings fills a twelve-slot array from the view tree,
 * and the private constructor casts each slot to its view type. The binding declares no variables
 * and observes no fields. Its one dirty flag is set by invalidateAll(), cleared by
 * executeBindings() and read by hasPendingBindings(), all under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

public class BottomSheetBinding extends ScrollListBinding {
    /**
     * Starts at -1, so the binding reads as dirty until the constructor's invalidateAll() sets
     * exactly 0x1.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so the ids here use slots 1 to 11.
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 7);
        sViewsWithIds.put(R.id.txtPeopleJoined, 8);
        sViewsWithIds.put(R.id.recyclerViewParticipates, 9);
        sViewsWithIds.put(R.id.txtAvailableSpots, 10);
        sViewsWithIds.put(R.id.txtSubmit, 11);
    }

    public BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the root plus the eleven ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order: txtSubmit was put at 11, so
        // bindings[11] is the ProgressButton, second to last.
        super(
            bindingComponent,
            root,
            0,
            (LinearLayout) bindings[0],
            (NestedScrollView) bindings[7],
            (ImageButton) bindings[4],
            (CustomThemeDividerLine) bindings[6],
            (RelativeLayout) bindings[2],
            (RecyclerView) bindings[9],
            (RelativeLayout) bindings[1],
            (LinearLayout) bindings[3],
            (CustomThemeTextView) bindings[10],
            (CustomThemeTextView) bindings[8],
            (ProgressButton) bindings[11],
            (CustomThemeTextView) bindings[5]);
        // rootLayout is the superclass field filled from bindings[0], so this clears the tag on
        // the layout's root.
        this.rootLayout.setTag(null);
        // Lets the binding be found again from its root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding sets; any nonzero value makes hasPendingBindings()
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound to the views, executing a pending bind only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll() and executeBindings() use to write them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields passed to the superclass is 0, so no change is ever handled
        // here.
        return false;
    }
}
