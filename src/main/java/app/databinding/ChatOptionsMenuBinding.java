/*
 * Binds a chat options dialog with rows for viewing a profile, marking as unread, muting and
 * deleting, set inside a rounded container under a notch. The constructor walks the view tree once
 * into a 15-slot array and passes the typed views to ListRowsBinding. Since there are no
 * variables, rebinding only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ChatOptionsMenuBinding extends ListRowsBinding {

    // views
    public static final SparseIntArray idMap;

    static {
        // Slots 1 to 14 follow the order here; the delete row maps only its layout and icon, at
        // slots 13 and 14, and has no mapped label.
        idMap = new SparseIntArray();
        idMap.put(R.id.relNotch, 1);
        idMap.put(R.id.lnRoundedDialog, 2);
        idMap.put(R.id.linMain, 3);
        idMap.put(R.id.linViewProfile, 4);
        idMap.put(R.id.imgViewProfile, 5);
        idMap.put(R.id.txtViewProfile, 6);
        idMap.put(R.id.linMarkAsUnread, 7);
        idMap.put(R.id.imgMarkAsUnread, 8);
        idMap.put(R.id.txtMarkAsUnread, 9);
        idMap.put(R.id.linMute, 10);
        idMap.put(R.id.imgMute, 11);
        idMap.put(R.id.txtMute, 12);
        idMap.put(R.id.linDelete, 13);
        idMap.put(R.id.imgDelete, 14);
    }

    /**
     * All bits are set at first, so a pending rebind is reported before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ChatOptionsMenuBinding(final DataBindingComponent bindingComponent, final View view) {
        // 15 is one past the highest slot, 14.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, idMap));
    }

    private ChatOptionsMenuBinding(final DataBindingComponent bindingComponent, final View view,
                                   final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the root at slot 0,
        // then icons 14, 8, 11, 5, then the row and dialog layouts, then labels 9, 12, 6. Swapping
        // two arguments of the same type still compiles.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (CustomThemeImageView) bindings[14],
                (CustomThemeImageView) bindings[8], (CustomThemeImageView) bindings[11],
                (CustomThemeImageView) bindings[5], (LinearLayout) bindings[13],
                (RelativeLayout) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[10],
                (LinearLayout) bindings[4], (CustomThemeLinearLayout) bindings[2], (RelativeLayout) bindings[1],
                (CustomThemeTextView) bindings[9], (CustomThemeTextView) bindings[12],
                (CustomThemeTextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single rebind-everything bit; there are no local fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, because there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
