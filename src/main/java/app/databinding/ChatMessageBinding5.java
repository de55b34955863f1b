/*
 * Binds a chat message row by mapping the inflated layout's views into a twelve-slot array,
 * passing most of them to the parent binding and keeping two included layouts as child bindings.
 * Slot 1 embeds layout_reaction_emoji_scrollview, which is kept as mboundView21, and slot 2 embeds
 * item_chat_reply_tag, which is passed to the parent. invalidateAll and executeBindings reach both
 * the inherited layoutError binding and mboundView21, and hasPendingBindings checks them when its
 * own flag is clear. No variables or observed fields are declared, so mDirtyFlags is the only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class ChatMessageBinding5 extends UserAvatarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in all: setIncludes on slot 1 puts the reaction emoji binding into slot 4,
        // and on slot 2 it puts the reply tag binding into slot 3.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"layout_reaction_emoji_scrollview"},
                new int[]{4},
                new int[]{R.layout.layout_reaction_emoji_scrollview});
        sIncludes.setIncludes(2,
                new String[]{"item_chat_reply_tag"},
                new int[]{3},
                new int[]{R.layout.item_chat_reply_tag});
        // Maps plain view ids to slots 5 to 11, since slot 0 is the root and slots 1 and 2 are the
        // include hosts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.linMessageContainer, 6);
        sViewsWithIds.put(R.id.profilePic, 7);
        sViewsWithIds.put(R.id.text_container, 8);
        sViewsWithIds.put(R.id.linReplyTag, 9);
        sViewsWithIds.put(R.id.imgMessage, 10);
        sViewsWithIds.put(R.id.tvPostTime, 11);
    }
    public final app.databinding.SingleContainerBinding mboundView21;
    /**
     * Starts at -1, so the object reads as dirty until the constructor's invalidateAll narrows the
     * value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ChatMessageBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding5(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1,
                (RoundishImageView) bindings[10],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[9],
                (CircularImageView) bindings[7],
                (RelativeLayout) bindings[0],
                (app.databinding.LinearLayoutBindingBase) bindings[3],
                (FrameLayout) bindings[8],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[11]
        );
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView21 = (app.databinding.SingleContainerBinding) bindings[4];
        // Registers the reaction emoji include as a child of this binding.
        if (this.mboundView21 != null) {
            setContainedBinding(this.mboundView21);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBinding layoutError = this.layoutError;
        if (layoutError != null) {
            setContainedBinding(layoutError);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(layoutError);
        executeBindingsOn(mboundView21);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while this binding or either child has work waiting; only
            // executeBindings resets the own flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
