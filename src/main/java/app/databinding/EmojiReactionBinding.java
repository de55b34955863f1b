/*
 * Binds one emoji reaction chip. A 5-slot array from mapBindings yields the thumb row, the main
 * container, the icon text and the count text, which go to ThemedCardBinding. Without variables or
 * observable fields, the flag methods only track whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class EmojiReactionBinding extends ThemedCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linThumb, 1);
        sViewsWithIds.put(R.id.linEmojiMain, 2);
        sViewsWithIds.put(R.id.tvEmojiIcon, 3);
        sViewsWithIds.put(R.id.tvEmojiCount, 4);
    }

    public long dirtyFlags = -1;

    public EmojiReactionBinding(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the RelativeLayout root at 0 and the four ids at 1–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EmojiReactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 1, 4, 3 to follow the superclass parameters. Slot 3 is
        // the plain TextView icon and slot 4 the themed count view, so swapping them fails at
        // runtime.
        super(bindingComponent, root, 0, (CustomThemeLinearLayout) bindings[2], (LinearLayout) bindings[1], (CustomThemeTextView) bindings[4], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a local field count of 0, 0x1 is the only flag bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no views are updated.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since none exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
