/*
 * Binds a chat message layout that declares no variables. It finds eight views once through a
 * static id-to-slot table and hands seven of them to the parent class. Its dirty flag only records
 * whether a rebind is pending, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ChatMessageBinding3 extends ItemCardBinding {

    
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root layout, which is why the ids start at 1.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Starts non-zero, so the binding counts as pending from creation. Every later write happens
     * under this object's lock.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.relSend, 1);
        viewIndexes.put(R.id.txtUserName, 2);
        viewIndexes.put(R.id.txtSentMessage, 3);
        viewIndexes.put(R.id.imgSmily, 4);
        viewIndexes.put(R.id.linLikesMain, 5);
        viewIndexes.put(R.id.linThumb, 6);
        viewIndexes.put(R.id.linLike, 7);

    }
    public ChatMessageBinding3(DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots: the root plus the seven ids in viewIndexes. The filled array goes to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private ChatMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] objArgs) {
        // Slots are passed in the parent's parameter order, not slot order; for example slot 4 is
        // the first view argument and slot 2 the last.
        super(bindingComponent, root, 0, (ImageView) objArgs[4], (CardView) objArgs[7], (LinearLayout) objArgs[5], (CardView) objArgs[6], (RelativeLayout) objArgs[1], (TextView) objArgs[3], (TextView) objArgs[2]);
        ((RelativeLayout) objArgs[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the parent has assigned every field, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true while the flag is non-zero; for example it is 1 after
            // invalidateAll and 0 after executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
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
