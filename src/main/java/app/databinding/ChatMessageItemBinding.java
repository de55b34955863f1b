/*
 * Binds a chat message row that includes two child layouts, a reaction-emoji scroll view and a
 * reply tag. mapBindings fills a 16-slot array and creates the included bindings at slots 3 and 4.
 * The constructor passes them with the row's views to GifPostBinding2 and attaches them with
 * setContainedBinding. Each state method fans out: invalidateAll and executeBindings forward to
 * both child bindings, and hasPendingBindings is true if this binding or either child is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.CircularImageView;

public class ChatMessageItemBinding extends GifPostBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the count given to mapBindings. The include inside slot 1 (a
        // LinearLayout) puts layout_reaction_emoji_scrollview at slot 4, and the include inside
        // slot 2 puts item_chat_reply_tag at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1, new String[]{"layout_reaction_emoji_scrollview"},
            new int[]{4}, new int[]{R.layout.layout_reaction_emoji_scrollview});
        sIncludes.setIncludes(
            2, new String[]{"item_chat_reply_tag"},
            new int[]{3}, new int[]{R.layout.item_chat_reply_tag});
        // Plain ids start at slot 5 because slots 0–4 hold the root, the two include parents and
        // the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.linMessageContainer, 6);
        sViewsWithIds.put(R.id.profilePic, 7);
        sViewsWithIds.put(R.id.text_container, 8);
        sViewsWithIds.put(R.id.topLayout, 9);
        sViewsWithIds.put(R.id.linReplyTag, 10);
        sViewsWithIds.put(R.id.rounded, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.gifView, 13);
        sViewsWithIds.put(R.id.tvTextMessage, 14);
        sViewsWithIds.put(R.id.tvPostTime, 15);
    }

    public long dirtyFlags = -1;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives dirty bits 0 and 1 to local fields. Slot 4 is cast to
        // SingleContainerBinding and slot 3 to LinearLayoutBindingBase, matching the include table
        // above.
        super(bindingComponent, root, 2, (GPHMediaView) bindings[13], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (CircularImageView) bindings[7], (ProgressBar) bindings[12], (SingleContainerBinding) bindings[4], (RelativeLayout) bindings[0], (LinearLayoutBindingBase) bindings[3], (RoundedView) bindings[11], (RelativeLayout) bindings[8], (LinearLayout) bindings[9], (CustomThemeTextView) bindings[5], (CustomThemeTextView) bindings[15], (CustomThemeTextView) bindings[14]);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Attaching an included binding routes its rebind requests through this row's binding, so
        // a change in a child schedules the parent.
        setContainedBinding(this.contentBinding);
        this.relativeFirst.setTag(null);
        setContainedBinding(this.actionBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the first bit above the two local-field bits 0x1 and 0x2.
                dirtyFlags = 0x4L;
        }
        // Children are marked dirty before requestRebind, so the parent's pass finds them pending
        // and executeBindingsOn runs them.
        actionBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A row whose own flag is clear still counts as pending while either included layout is
        // dirty.
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs a child's pending bindings, actionBinding first and then
        // contentBinding, after this row's own flag is cleared.
        executeBindingsOn(actionBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
