/*
 * Binds a chat reply-preview layout to its superclass's fields. The layout holds separate rows for
 * a document, an image, a video thumbnail and text. The constructors turn the view tree into a
 * ten-slot array and pass the views to the superclass by type and position. Apart from one dirty
 * flag guarded by the object's lock, the binding keeps no state, holds no variables and watches no
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;

public class ChatReplyBinding extends LinearLayoutBindingBase {
    /**
     * All bits are set at first; the constructor's invalidateAll() then leaves only 0x1.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 because slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.linReplyDocument, 1);
        sViewsWithIds.put(R.id.imgDocument, 2);
        sViewsWithIds.put(R.id.tvDocumentName, 3);
        sViewsWithIds.put(R.id.linReplyImage, 4);
        sViewsWithIds.put(R.id.imgMessage, 5);
        sViewsWithIds.put(R.id.relReplyVideo, 6);
        sViewsWithIds.put(R.id.imgVideoThumbnail, 7);
        sViewsWithIds.put(R.id.relReplyText, 8);
        sViewsWithIds.put(R.id.tvTextMessage, 9);
    }

    public ChatReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root and the nine ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed by their binding position.
    private ChatReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three RoundishImageViews sit next to each other and differ only by slot: imgDocument is
        // 2, imgMessage is 5 and imgVideoThumbnail is 7.
        super(
            bindingComponent,
            root,
            0,
            (RoundishImageView) bindings[2],
            (RoundishImageView) bindings[5],
            (RoundishImageView) bindings[7],
            (LinearLayout) bindings[1],
            (LinearLayout) bindings[4],
            (LinearLayout) bindings[0],
            (RelativeLayout) bindings[8],
            (RelativeLayout) bindings[6],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[9]);
        // Clears the tag on the superclass's footerLayout view before the binding registers itself
        // on the root.
        this.footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is made under the same lock that guards the writes in invalidateAll() and
            // executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id goes unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watches no fields, which matches the 0 local field count given to the superclass.
        return false;
    }
}
