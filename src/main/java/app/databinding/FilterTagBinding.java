/*
 * Binds a filter row layout holding a row container, a tag name text and a check image. The public
 * constructor maps the inflated view tree into slots, and the private one hands slots 1 to 3 to
 * ItemImageBinding. invalidateAll then marks the binding dirty. The layout has no variables or
 * observed fields, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;

public class FilterTagBinding extends ItemImageBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is always the
     * root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.llFilterRowContainer, 1);
        viewsWithIds.put(R.id.tvTagName, 2);
        viewsWithIds.put(R.id.ivCheck, 3);
    }

    public FilterTagBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the slot count: the root plus the three ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private FilterTagBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is cast to CustomThemeImageView, slot 1 to LinearLayout and slot 2 to
        // AppCompatTextView, so the superclass receives the check image first. A view of another
        // class at one of these ids throws ClassCastException.
        super(bindingComponent, view, 0, (CustomThemeImageView) bindings[3], (LinearLayout) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
