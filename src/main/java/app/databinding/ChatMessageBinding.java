/*
 * Binds a chat message row: a profile image, a user name and message text, and a likes area
 * holding two cards. The public constructor maps the view tree through viewIds into an eight-slot
 * array, and the private one casts each slot to the superclass fields. The layout has no
 * variables, so the only state is dirtyFlags. invalidateAll sets it to 1 and executeBindings
 * clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class ChatMessageBinding extends ItemCardBinding
{
    /**
     * Maps view resource ids to slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1, so hasPendingBindings is true
     * from construction.
     */
    public long dirtyFlags = -1L;

    public ChatMessageBinding(DataBindingComponent bindingComponent, View contentView) {
        // 8 slots: the root at 0 plus the seven ids in viewIds. There are no includes, so null is
        // passed.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 8, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private ChatMessageBinding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, contentView, 0, ((CircularImageView) bindings[2]), ((CardView) bindings[7]), ((LinearLayout) bindings[5]), ((CardView) bindings[6]), ((RelativeLayout) bindings[1]), ((TextView) bindings[4]), ((TextView) bindings[3]));
        ((RelativeLayout) bindings[0]).setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        viewIds.put(R.id.relSend, 1);
        viewIds.put(R.id.imgProfile, 2);
        viewIds.put(R.id.txtUserName, 3);
        viewIds.put(R.id.txtSentMessage, 4);
        viewIds.put(R.id.linLikesMain, 5);
        viewIds.put(R.id.linThumb, 6);
        viewIds.put(R.id.linLike, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
