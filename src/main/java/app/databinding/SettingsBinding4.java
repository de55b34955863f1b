/*
 * Binds a settings screen inside a NestedScrollView: entries for changing the password and blocked
 * users, a preferences group with three switches separated by dividers, and text entries for the
 * privacy policy, terms, cookie policy and deleting data. The constructor fills a 17-slot array
 * and passes sixteen typed views to SettingsBinding3. With no variables, rebinding only sets and
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class SettingsBinding4 extends SettingsBinding3 {

    // views
    public static final SparseIntArray idMap;

    static {
        // Slots 1 to 16 in the order listed; slot 0 is the NestedScrollView root, which is why 17
        // is passed to mapBindings.
        idMap = new SparseIntArray();
        idMap.put(R.id.tvChangePassword, 1);
        idMap.put(R.id.tvBlockedUsers, 2);
        idMap.put(R.id.tvLabelPreferences, 3);
        idMap.put(R.id.linPreferencesLayout, 4);
        idMap.put(R.id.switchOptOutChatMessaging, 5);
        idMap.put(R.id.div1, 6);
        idMap.put(R.id.switchOptOutMeetingRequest, 7);
        idMap.put(R.id.div2, 8);
        idMap.put(R.id.switchHideProfile, 9);
        idMap.put(R.id.tvLabelLegal, 10);
        idMap.put(R.id.linLegalLayout, 11);
        idMap.put(R.id.tvPrivacyPolicy, 12);
        idMap.put(R.id.div3, 13);
        idMap.put(R.id.tvTermsAndConditions, 14);
        idMap.put(R.id.tvCookiePolicy, 15);
        idMap.put(R.id.tvDeleteMyData, 16);
    }

    /**
     * All bits set at first, so a rebind counts as pending from construction.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding4(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, idMap));
    }

    private SettingsBinding4(final DataBindingComponent bindingComponent, final View view,
                             final Object[] bindings) {
        // Arguments are grouped for the superclass, not ordered by slot: dividers 6, 8, 13, then
        // group layouts 11 and 4, then switches 9, 5, 7, then the labels. Slot 15, the cookie
        // policy entry, is the only one cast to plain TextView, so it may be any TextView in the
        // layout, while the other labels must be CustomThemeTextView.
        super(bindingComponent, view, 0, (CustomThemeDividerLine) bindings[6], (CustomThemeDividerLine) bindings[8],
                (CustomThemeDividerLine) bindings[13], (CustomThemeLinearLayout) bindings[11],
                (CustomThemeLinearLayout) bindings[4], (CustomThemeSwitchCompatView) bindings[9],
                (CustomThemeSwitchCompatView) bindings[5], (CustomThemeSwitchCompatView) bindings[7],
                (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[1], (TextView) bindings[15],
                (CustomThemeTextView) bindings[16], (CustomThemeTextView) bindings[10],
                (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[12],
                (CustomThemeTextView) bindings[14]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the rebind-everything bit; there are no local fields.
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
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so only the flags are cleared.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected; the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
