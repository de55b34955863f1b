/*
 * Holds final references to the views of a settings layout. These are three divider lines, two
 * section containers, three switches and eight text views, one of them a plain TextView. It is
 * abstract, so a concrete subclass resolves each view and passes it in. The constructor forwards
 * the component, root and local field count to ViewDataBinding and then stores every view it
 * receives in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SettingsBinding3 extends ViewDataBinding {

    /**
     * The three divider fields are all CustomThemeDividerLine views. Their names number them one,
     * three and six, and no others exist here.
     */
    public final CustomThemeDividerLine colorOne;

    public final CustomThemeDividerLine colorSix;

    public final CustomThemeDividerLine colorThree;

    public final CustomThemeLinearLayout linAccountInfo;

    public final CustomThemeLinearLayout linSettings;

    /**
     * The three switch fields are CustomThemeSwitchCompatView instances, distinguished only by
     * name.
     */
    public final CustomThemeSwitchCompatView switchPushNotify;

    public final CustomThemeSwitchCompatView switchPushNotifyTwo;

    public final CustomThemeSwitchCompatView switchPushNotifyThree;

    public final CustomThemeTextView tvAccountInfo;


    public final CustomThemeTextView tvSettingsTwo;

    /**
     * This is the only text field typed as a plain TextView; the rest are CustomThemeTextView.
     */
    public final TextView tvSetting;

    public final CustomThemeTextView txtAccountInfoDetails;

    public final CustomThemeTextView txtMyActivityDetails;

    public final CustomThemeTextView txtMyProfileDetails;

    public final CustomThemeTextView txtNotificationDetails;

    public final CustomThemeTextView txtSettingDetails;

    /**
     * The parameter order differs from the order of the field declarations and the assignments.
     * Callers must pass views in this parameter order, because every argument is bound by
     * position.
     */
    public SettingsBinding3(Object _bindingComponent, View _root,
                               int _localFieldCount, final CustomThemeDividerLine colorOne, final CustomThemeDividerLine colorSix,
                               final CustomThemeDividerLine colorThree,
                               final CustomThemeLinearLayout linAccountInfo, final CustomThemeLinearLayout linSettings,
                               final CustomThemeSwitchCompatView switchPushNotify,
                               final CustomThemeSwitchCompatView switchPushNotifyTwo,
                               final CustomThemeSwitchCompatView switchPushNotifyThree
            , final CustomThemeTextView tvAccountInfo,
                               final CustomThemeTextView tvSettingsTwo, final TextView tvSetting
            , final CustomThemeTextView txtAccountInfoDetails, final CustomThemeTextView txtMyActivityDetails,
                               final CustomThemeTextView txtMyProfileDetails,
                               final CustomThemeTextView txtNotificationDetails,
                               final CustomThemeTextView txtSettingDetails) {
        // The superclass is initialized first, and the local field count it receives sizes its
        // per-field observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorOne = colorOne;
        this.colorThree = colorThree;
        this.colorSix = colorSix;
        this.linAccountInfo = linAccountInfo;
        this.linSettings = linSettings;
        this.switchPushNotify = switchPushNotify;
        this.switchPushNotifyTwo = switchPushNotifyTwo;
        this.switchPushNotifyThree = switchPushNotifyThree;
        // The assignments follow neither the parameter order nor the declaration order, but each
        // one pairs a field with the argument of the same name.
        this.tvSetting = tvSetting;
        this.tvAccountInfo = tvAccountInfo;
        this.txtAccountInfoDetails = txtAccountInfoDetails;
        this.tvSettingsTwo = tvSettingsTwo;
        this.txtNotificationDetails = txtNotificationDetails;
        this.txtMyActivityDetails = txtMyActivityDetails;
        this.txtMyProfileDetails = txtMyProfileDetails;
        this.txtSettingDetails = txtSettingDetails;
    }
}
