/*
 * Binds a feed item's action row: a like icon with its count and a comment container with its icon
 * and count. mapBindings fills a 6-slot array using ids only. The constructor passes the views up
 * by slot, clears one container's tag, tags the root and marks the binding dirty. With no
 * variables or children, a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ItemFeedActionsBindingImpl extends ItemInfoBinding2  {

    /**
     * Slots 1 to 5 are found by id; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new SparseIntArray();
                VIEWS_BY_ID.put(R.id.ivLike, 1);
        VIEWS_BY_ID.put(R.id.tvLikeCount, 2);
        VIEWS_BY_ID.put(R.id.llComment, 3);
        VIEWS_BY_ID.put(R.id.ivComment, 4);
        VIEWS_BY_ID.put(R.id.tvCommentCounts, 5);
            }

    /**
     * Starts fully dirty and is guarded by synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ItemFeedActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // null means no included layouts, and 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , null, VIEWS_BY_ID));
    }

    private ItemFeedActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two icons and two count texts share types, so their order here decides which field gets
        // which view.
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[4]
                , (CustomThemeImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (CustomThemeTextView) bindings[5]
                , (CustomThemeTextView) bindings[2]
        );
                // Reads a field that the superclass sets, so this must come after the super call.
                this.leftContainer.setTag(null);
        
        // Stores this binding on the root for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty; requestRebind then schedules the pass.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag under the lock.
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no children, only this flag decides the answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no rebind is ever requested here.
        return false;
    }
}
