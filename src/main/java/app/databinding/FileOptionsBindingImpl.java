/*
 * Binds a variable-free option list of three text actions, delete, hide files and download, and
 * reports whether a rebind is still outstanding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class FileOptionsBindingImpl extends ListItemBinding {

    /**
     * Slots 1 to 3 hold the three actions; slot 0 is the root LinearLayout, giving an array of 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 1);
        sViewsWithIds.put(R.id.tvHideFiles, 2);
        sViewsWithIds.put(R.id.tvDownload, 3);
    }

    // Pending-change flags; non-zero means a rebind is due
    public long mDirtyFlags = -1L;

    public FileOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FileOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go by slot, not by position: delete (slot 1), then download (slot 3), then
        // hide files (slot 2).
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeTextView) bindings[1]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the pass only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, when the field is -1, until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused since none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
