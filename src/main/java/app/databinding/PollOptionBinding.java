/*
 * Binds a poll option row: a title edit field and an action container with remove and add images.
 * The public constructor maps four ids plus the root, and the private one passes them to
 * SearchFieldBinding in that class's parameter order. The binding then registers itself on the
 * root and marks itself dirty. With no variables or observed fields, a rebind does nothing but
 * clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;

public class PollOptionBinding extends SearchFieldBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.etPollTitle, 1);
        viewsWithIds.put(R.id.rlActionContainer, 2);
        viewsWithIds.put(R.id.ivRemove, 3);
        viewsWithIds.put(R.id.ivAdd, 4);
    }

    public PollOptionBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at index 0 and the four ids at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private PollOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes slot 4, the add image, before slot 3, the remove image, so this
        // order differs from the id table.
        super(bindingComponent, view, 0, (CustomThemeEditText) bindings[1], (CustomThemeImageView) bindings[4], (CustomThemeImageView) bindings[3], (RelativeLayout) bindings[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit, so hasPendingBindings returns true until the next executeBindings.
            this.dirtyFlags = 1;
        }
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
        // Every variable id is rejected, because none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change ever triggers a rebind.
        return false;
    }
}
