/*
 * Binds a delegate list item: a card holding a constraint layout with an image and a name, inside
 * a relative layout root. mapBindings fills a 5-slot array using ids only. The constructor passes
 * the views up by slot, clears the root's tag, tags the root and marks the binding dirty. No
 * variables or child bindings exist, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torritra.dartmouthfest.R;

public class ItemDelegateBindingImpl extends ThemedCardBinding  {

    /**
     * Slots 1 to 4 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new SparseIntArray();
                VIEWS_BY_ID.put(R.id.delegateCardMain, 1);
        VIEWS_BY_ID.put(R.id.constraintLayout, 2);
        VIEWS_BY_ID.put(R.id.imgDelegate, 3);
        VIEWS_BY_ID.put(R.id.txtName, 4);
            }

    /**
     * Starts fully dirty and is guarded by synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ItemDelegateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // null means no included layouts, and 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , null, VIEWS_BY_ID));
    }

    private ItemDelegateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 3 and the name in slot 4 are passed as plain View, so these casts
        // succeed whatever concrete view type the layout uses for them.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (CardView) bindings[1]
                , (View) bindings[3]
                , (View) bindings[4]
        );
                ((RelativeLayout) bindings[0]).setTag(null);
        
        // Stores this binding on the root for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One is nonzero, so hasPendingBindings reports true until the next pass.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, since there is nothing to bind.
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no children, only this flag counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }
}
