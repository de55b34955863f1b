/*
 * Binding for a bottom sheet with a document header, a nested scroll, a RecyclerView and an upload
 * footer. mapBindings fills five slots, the private constructor casts four of them into the
 * parent's fields, and the root RelativeLayout in slot 0 only has its tag cleared. There are no
 * variables or expressions, so a binding pass just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class BrochureBottomSheetBinding extends ScrollRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; slot 0 is the root, so five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDocInfo, 1);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 2);
        sViewsWithIds.put(R.id.broucherRecyclerView, 3);
        sViewsWithIds.put(R.id.llUploadBroucherBottomView, 4);
    }

    public long dirtyFlags = -1;

    public BrochureBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BrochureBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments are passed in the parent's order, not slot order, so each cast
        // must match the parameter type at that position.
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[3]
                , (CustomThemeLinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                );

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
