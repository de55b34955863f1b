/*
 * Binds an app-update layout's views. The static table pairs seven view ids with slots 1 to 7, and
 * the public constructor has mapBindings fill an 8-slot array from the root view. The private
 * constructor then hands those views to the superclass in that class's own parameter order. No
 * variables or observed fields exist, so binding work is only the dirty-flag bookkeeping that
 * invalidateAll, executeBindings and hasPendingBindings share under a lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class AppUpdateBinding extends ContestTextsBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppUpdateTitle, 1);
        sViewsWithIds.put(R.id.tvAppUpdateDescription, 2);
        sViewsWithIds.put(R.id.linButtonsCompulsory, 3);
        sViewsWithIds.put(R.id.tvUpdateCompulsory, 4);
        sViewsWithIds.put(R.id.linButtons, 5);
        sViewsWithIds.put(R.id.tvNoThanks, 6);
        sViewsWithIds.put(R.id.tvUpdate, 7);
    }


    public AppUpdateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Zero local fields are passed to super, so the single rebind bit is bit 0, 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are set here, because the binding has no
            // variables to apply.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: any id returns false, telling the caller the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
