/*
 * Binds a notification-settings screen: it finds nineteen id-tagged views under a NestedScrollView
 * root and passes them to the parent binding's constructor. viewIdMap places the ids in two runs,
 * slots 1 to 12 and 13 to 19. Each run has a heading text, a detail layout, a switch, checkboxes
 * and a save button. Construction tags the root and calls invalidateAll(), and with no variables,
 * executeBindings() just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class NotificationSettingsBinding extends NotificationPreferencesBinding {

    /**
     * Static and filled once; these slot numbers must match the indexes read in the private
     * constructor.
     */
    public static final SparseIntArray viewIdMap =
                                                   new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll() call replaces them with one flag.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvDesktopMobileNotifications, 1);
        viewIdMap.put(R.id.lnDesktopMobileNotificationDetail, 2);
        viewIdMap.put(R.id.switchDisableAllMobileNotification, 3);
        viewIdMap.put(R.id.cbAdminPollConducted, 4);
        viewIdMap.put(R.id.cbAdminPostConducted, 5);
        viewIdMap.put(R.id.cbNewActivity, 6);
        viewIdMap.put(R.id.cbOrganizerNotifications, 7);
        viewIdMap.put(R.id.cbMeetingStatusNotfication, 8);
        viewIdMap.put(R.id.cbMessageNotifications, 9);
        viewIdMap.put(R.id.cbSessionGoLive, 10);
        viewIdMap.put(R.id.cbProfileView, 11);
        viewIdMap.put(R.id.btnMobileNotificationSave, 12);
        viewIdMap.put(R.id.tvEmailNotifications, 13);
        viewIdMap.put(R.id.lnEmailNotificationsDetail, 14);
        viewIdMap.put(R.id.switchEmailDisableAl, 15);
        viewIdMap.put(R.id.cbEmailMeetings, 16);
        viewIdMap.put(R.id.cbEmailProfileView, 17);
        viewIdMap.put(R.id.cbEmailMessages, 18);
        viewIdMap.put(R.id.btnEmailNotificationSave, 19);
    }

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root plus nineteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)
    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order starts with the two ProgressButton views, slot 19 then slot
        // 12. The eleven checkboxes follow in an order unlike the slot order (for example slot 16,
        // then 18, then 17), and the layouts, switches and heading texts come last.
        super(bindingComponent, root, 0, (ProgressButton) bindings[19], (ProgressButton) bindings[12],
                (CustomThemeCheckBox) bindings[4], (CustomThemeCheckBox) bindings[5], (CustomThemeCheckBox) bindings[16],
                (CustomThemeCheckBox) bindings[18], (CustomThemeCheckBox) bindings[17], (CustomThemeCheckBox) bindings[8],
                (CustomThemeCheckBox) bindings[9], (CustomThemeCheckBox) bindings[6], (CustomThemeCheckBox) bindings[7],
                (CustomThemeCheckBox) bindings[11], (CustomThemeCheckBox) bindings[10], (LinearLayout) bindings[2],
                (LinearLayout) bindings[14], (CustomThemeSwitchCompatView) bindings[3], (CustomThemeSwitchCompatView) bindings[15],
                (CustomThemeTextView) bindings[1], (CustomThemeTextView) bindings[13]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes last, so the first rebind is requested only after the fields and the root tag are
        // set.
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views here; resetting to 0 is what makes
            // hasPendingBindings() return false afterwards.
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every variable id falls through to false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
