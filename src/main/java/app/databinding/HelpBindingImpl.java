/*
 * Binds a variable-free help screen made of a notch header, a title, a container for help entries
 * and a zig-zag image, and keeps a flag for whether a rebind is due.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class HelpBindingImpl extends HeaderRowBinding {

    /**
     * Ids take slots 1 to 4 after the root LinearLayout at slot 0, so mapBindings builds a 5-slot
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.llHelpContainer, 3);
        sViewsWithIds.put(R.id.ivZigZag, 4);
    }

    // Pending-change flags; non-zero means a rebind is due
    public long mDirtyFlags = -1L;

    public HelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: zig-zag image (4), help container (3),
        // notch (1), then header text (2).
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root lets a later lookup on the same view reuse it.
        root.setTag(R.id.dataBinding, this);
        // Called after the fields are set so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is all this layout needs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only work the pass does.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true for the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change causes a rebind.
        return false;
    }
}
