/*
 * Binds a chat message row that contains two included layouts, a reply tag and a reaction emoji
 * scroll view, each with its own child binding. The constructor maps plain views by id and
 * includes by slot, hands the typed views to UserCardBinding3, and registers the child bindings as
 * contained. invalidateAll, hasPendingBindings and executeBindings act on this binding first and
 * then on userInfo and emojiScrollview, so the row and its includes are rebound together.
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

public class ChatMessageBinding6 extends UserCardBinding3 {

    // views
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 12 is the size of the bindings array; setIncludes on container slot 1 puts the emoji
        // scroll view include at slot 4, and on container slot 2 puts the reply tag include at
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_reaction_emoji_scrollview"},
                new int[]{4}, new int[]{R.layout.layout_reaction_emoji_scrollview});
        sIncludes.setIncludes(2, new String[]{"item_chat_reply_tag"},
                new int[]{3}, new int[]{R.layout.item_chat_reply_tag});
        // Views with plain ids take slots 5 to 11, after the root, the two containers and the two
        // include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.linMessageContainer, 6);
        sViewsWithIds.put(R.id.profilePic, 7);
        sViewsWithIds.put(R.id.text_container, 8);
        sViewsWithIds.put(R.id.linReplyTag, 9);
        sViewsWithIds.put(R.id.tvTextMessage, 10);
        sViewsWithIds.put(R.id.tvPostTime, 11);
    }

    /**
     * invalidateAll sets 0x2L and leaves bit 0 clear; the superclass is given one local field.
     */
    public long dirtyFlags = -1L;
    /**
     * Child binding of the included reaction emoji scroll view, taken from slot 4.
     */
    public final SingleContainerBinding emojiScrollview;

    public ChatMessageBinding6(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding6(final DataBindingComponent bindingComponent, final View view,
                                final Object[] bindings) {
        // Slot 3, the reply tag include, arrives already bound and is cast to
        // LinearLayoutBindingBase rather than to a view type.
        super(bindingComponent, view, 1, (LinearLayout) bindings[6], (LinearLayout) bindings[9],
                (CircularImageView) bindings[7], (RelativeLayout) bindings[0],
                (LinearLayoutBindingBase) bindings[3], (FrameLayout) bindings[8], (TextView) bindings[5],
                (AppCompatTextView) bindings[11], (RoundishImageView) bindings[10]);
        ((LinearLayout) bindings[1]).setTag(null);
        this.emojiScrollview = (SingleContainerBinding) bindings[4];
        // Registers the child only when mapBindings produced one at slot 4; setContainedBinding
        // links it to this parent binding.
        if (this.emojiScrollview != null) {
            setContainedBinding(this.emojiScrollview);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        // Clearing the layout tag keeps the view from being matched again as a binding root.
        this.cardLayout.setTag(null);
        if (this.userInfo != null) {
            setContainedBinding(this.userInfo);
        }
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The children are invalidated too, so the includes refresh with the row.
        userInfo.invalidateAll();
        emojiScrollview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind counts as pending for the whole row, even when this binding's own
        // flags are 0.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (emojiScrollview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, userInfo first and then
        // emojiScrollview, instead of waiting for their own scheduled rebind.
        executeBindingsOn(userInfo);
        executeBindingsOn(emojiScrollview);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
