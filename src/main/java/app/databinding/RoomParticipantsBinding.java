/*
 * Maps a participants panel into ChatInputBinding and drives one included child binding.
 * mapBindings fills ten slots: the tagged views at 0 and 1, the include at 2 and the id-mapped
 * views at 3 to 9. The private constructor casts them into the superclass and adopts
 * replyTagBinding as a contained binding. invalidateAll, executeBindings and hasPendingBindings
 * each handle this binding's flags and then pass to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class RoomParticipantsBinding extends ChatInputBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    // Included layouts and view id -> slot in the mapped bindings array.
    static {
        INCLUDES = new IncludedLayouts(10);
        // The include named layout_room_participants sits inside the view at slot 1, lands in slot
        // 2 and is cast to FormScreenBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_room_participants"}, new int[]{2}, new int[]{R.layout.layout_room_participants});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relNotch, 3);
        VIEW_IDS.put(R.id.linTop, 4);
        VIEW_IDS.put(R.id.linMain, 5);
        VIEW_IDS.put(R.id.appBarLayout, 6);
        VIEW_IDS.put(R.id.profileLayout, 7);
        VIEW_IDS.put(R.id.cancelBtn, 8);
        VIEW_IDS.put(R.id.txtTitle, 9);
    }

    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RoomParticipantsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private RoomParticipantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, which shifts the invalidate-all bit to 2.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[6], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (ImageButton) bindings[8], (RelativeLayout) bindings[5], (LinearLayout) bindings[4], (FormScreenBinding) bindings[2], (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (TextView) bindings[9]);
        // Clears the tags used to locate these views once they have been mapped.
        inputLayout.setTag(null);
        replyLayout.setTag(null);
        // Makes the child rebind through this binding; a missing include is skipped.
        if (replyTagBinding != null) {
            setContainedBinding(replyTagBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, one bit above the single local field bit.
            dirtyFlags = 2;
        }
        // The child is invalidated too, so the scheduled pass rebinds it as well.
        replyTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's flags before the child runs its own pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(replyTagBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while the child still has work, even when this binding's own flags are
        // clear.
        if (replyTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
