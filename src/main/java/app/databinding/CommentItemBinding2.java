/*
 * Binds a comment row layout: mapBindings fills a 4-slot array from the root using the id map
 * below, and the private constructor casts each slot and hands them to ProfileHeaderBinding7. No
 * variables or observed fields exist, so the dirty flag only records whether the initial binding
 * is still pending. Construction calls invalidateAll to schedule that pass, and executeBindings
 * clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class CommentItemBinding2 extends ProfileHeaderBinding7 {

    /**
     * View id to array slot; slot 0 is taken by the root ConstraintLayout, so the mapped views
     * start at 1.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.linearLayout2, 1);
        sViewIds.put(R.id.profilePic, 2);
        sViewIds.put(R.id.tvComment, 3);
    }

    /**
     * Starts with all bits set so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public CommentItemBinding2(DataBindingComponent bindingComponent,
                               View root) {
        // Four slots are the root plus three mapped views; no included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private CommentItemBinding2(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (CircularImageView) bindings[2]
                , (CustomThemeTextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports failure.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
