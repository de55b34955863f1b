/*
 * Gives an engagement-settings panel typed access to its controls through SettingsBinding2: three
 * switches with their titles, two checkboxes inside their own rows, and a subtitle. mapBindings
 * locates the views once from the id-to-slot table, and they are then handed to the superclass in
 * its own parameter order. With no variables declared, the binding's only work after construction
 * is tracking dirtyFlags. invalidateAll marks it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, all under synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class EngagementSettingsBinding extends SettingsBinding2 {

    /**
     * Slots 1 to 12 hold the named children; the layout root is slot 0.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llEngagement, 1);
        viewIds.put(R.id.tvLiveChat, 2);
        viewIds.put(R.id.switchLiveChat, 3);
        viewIds.put(R.id.tvQNA, 4);
        viewIds.put(R.id.tvQnaSubTitle, 5);
        viewIds.put(R.id.switchQnA, 6);
        viewIds.put(R.id.lvModeratorQnA, 7);
        viewIds.put(R.id.checkboxModerateTheQnA, 8);
        viewIds.put(R.id.lvAllowAnonymous, 9);
        viewIds.put(R.id.checkboxAllowAnonymous, 10);
        viewIds.put(R.id.tvLivePoll, 11);
        viewIds.put(R.id.switchLivePoll, 12);
    }

    public long dirtyFlags;

    public EngagementSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the 12 mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private EngagementSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SettingsBinding2's parameters (checkboxes first, then rows, switches
        // and texts), so slot numbers here run out of sequence; a type mismatch in the layout
        // fails the cast at construction.
        super(bindingComponent, root, 0, (CustomThemeCheckBox) bindings[10], (CustomThemeCheckBox) bindings[8],
                (CustomThemeLinearLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[7],
                (CustomThemeSwitchCompatView) bindings[3], (CustomThemeSwitchCompatView) bindings[12],
                (CustomThemeSwitchCompatView) bindings[6], (CustomThemeTextView) bindings[2],
                (CustomThemeTextView) bindings[11], (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[5]);
        dirtyFlags = -1;
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        (root).setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
