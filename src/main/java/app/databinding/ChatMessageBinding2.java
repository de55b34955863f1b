/*
 * Concrete binding over GifPostBinding. The static tables tell ViewDataBinding.mapBindings which
 * slot of a 17-entry array each view lands in, and the private constructor casts those slots into
 * the superclass's fields. The dirty-flag methods track pending work for this binding and for the
 * included profileInclude binding. A rebind clears the local flag and then runs the included
 * binding's pending work, because this class binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.CircularImageView;

public class ChatMessageBinding2 extends GifPostBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // 17 slots cover indexes 0 to 16: the root is 0, the view hosting the include is 1, the
        // included binding is 2, and viewIds fills 3 to 16.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 includes layout_reaction_emoji_scrollview, and that layout's binding
        // goes to slot 2, which the constructor casts to SingleContainerBinding.
        includedLayouts.setIncludes(1, 
            new String[] {"layout_reaction_emoji_scrollview"},
            new int[] {2},
            new int[] { R.layout.layout_reaction_emoji_scrollview});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relSend, 3);
        viewIds.put(R.id.ivUserProfilePicture, 4);
        viewIds.put(R.id.txtUserName, 5);
        viewIds.put(R.id.txtTime, 6);
        viewIds.put(R.id.txtRepliedUserName, 7);
        viewIds.put(R.id.msgTime, 8);
        viewIds.put(R.id.linRepliedMessage, 9);
        viewIds.put(R.id.progress, 10);
        viewIds.put(R.id.rounded, 11);
        viewIds.put(R.id.gifView, 12);
        viewIds.put(R.id.txtRepliedMessage, 13);
        viewIds.put(R.id.txtSentMessage, 14);
        viewIds.put(R.id.imgSmily, 15);
        viewIds.put(R.id.imgOptions, 16);
    }
    /**
     * Starts with every bit set and keeps that value only from the super call until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ChatMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            17,
            includedLayouts,
            viewIds));
    }

    private ChatMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (GPHMediaView) bindings[12], (CustomThemeImageView) bindings[16],
                (CustomThemeImageView) bindings[15], (CircularImageView) bindings[4],
                (CustomThemeLinearLayout) bindings[9], (CustomThemeTextView) bindings[8],
                (ProgressBar) bindings[10], (SingleContainerBinding) bindings[2], (RelativeLayout) bindings[3],
                (RoundedView) bindings[11], (CustomThemeTextView) bindings[13], (CustomThemeTextView) bindings[7],
                (CustomThemeTextView) bindings[14], (CustomThemeTextView) bindings[6],
                (CustomThemeTextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers profileInclude as a binding held inside this one, so the child rebinds
        // together with this binding.
        setContainedBinding(this.profileInclude);
        // Lets this binding be found again from the root view through the dataBinding tag id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own flag is set here. The child is invalidated on the next
                // line, before requestRebind schedules the pass, so that pass sees both as dirty.
                dirtyFlags = 0x2L;
        }
        profileInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: with its own flag at 0 but the child still dirty, this method
        // still returns true.
        if (profileInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // The included binding applies its own pending work here, since this class has no
        // variables of its own to set.
        executeBindingsOn(profileInclude);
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
