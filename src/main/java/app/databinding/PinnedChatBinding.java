/*
 * Concrete binding that gathers nine view slots, the root AppBarLayout in slot 0 plus eight mapped
 * ids, and hands them to the ToolbarHeaderBinding constructor. It then registers on the root and
 * marks itself dirty. It keeps no variables and no observed fields, so dirtyFlags is its only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class PinnedChatBinding extends ToolbarHeaderBinding {

    /**
     * Maps ids to slots 1 to 8. For example, R.id.imgProfile goes to slot 6, which is cast to
     * CircularImageView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.linMainPinned, 1);
        viewIdMap.put(R.id.collapsedPinChat, 2);
        viewIdMap.put(R.id.txtUserProfileName, 3);
        viewIdMap.put(R.id.txtPinnedConversation, 4);
        viewIdMap.put(R.id.expandedPinChat, 5);
        viewIdMap.put(R.id.imgProfile, 6);
        viewIdMap.put(R.id.txtPinnedBy, 7);
        viewIdMap.put(R.id.txtPinnedMessage, 8);
    }
    public PinnedChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the eight mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    // Receives the views collected by mapBindings, indexed as in viewIdMap.
    private PinnedChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order is ToolbarHeaderBinding's: slots 2 and 5 (collapsedPinChat,
        // expandedPinChat) come first, and slot 0 is fifth. Each cast must match the widget type
        // in the layout.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],
                (CircularImageView) bindings[6],
                (LinearLayout) bindings[1],
                (AppBarLayout) bindings[0],
                (CustomThemeTextView) bindings[7],
                (CustomThemeTextView) bindings[4],
                (CustomThemeTextView) bindings[8],
                (CustomThemeTextView) bindings[3]);
        // Clears the inherited appBarLayout's tag, then stores this binding on the root so that
        // DataBindingUtil.getBinding finds it.
        appBarLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Reports pending work from construction until executeBindings runs, and again after
            // each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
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
