/*
 * Gives callers named access to the controls of a notification preferences layout: two progress
 * buttons, eleven checkboxes, two switches, two sections and two text views. A subclass supplies
 * the views after mapping the layout, and this class calls ViewDataBinding's constructor before
 * storing each view in a public final field. No binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class NotificationPreferencesBinding extends ViewDataBinding {
  /**
   * Each field is final and public, so it is assigned exactly once in the constructor and read
   * directly by callers.
   */
  public final ProgressButton progressButtonPrimary;

  public final ProgressButton progressButtonSecondary;

  public final CustomThemeCheckBox checkPushEnabled;

  public final CustomThemeCheckBox checkEmailEnabled;

  public final CustomThemeCheckBox checkSmsEnabled;

  public final CustomThemeCheckBox checkChatAlerts;

  public final CustomThemeCheckBox checkEventAlerts;

  public final CustomThemeCheckBox checkSessionAlerts;

  public final CustomThemeCheckBox checkPollAlerts;

  public final CustomThemeCheckBox checkQnaAlerts;

  public final CustomThemeCheckBox checkNetworkingAlerts;

  public final CustomThemeCheckBox checkSurveyAlerts;

  public final CustomThemeCheckBox checkReminderAlerts;

  public final LinearLayout linearSectionOne;

  public final LinearLayout linearSectionTwo;

  public final CustomThemeSwitchCompatView switchSound;

  public final CustomThemeSwitchCompatView switchVibrate;

  public final CustomThemeTextView titleText;

  public final CustomThemeTextView subtitleText;

  /**
   * The eleven checkbox parameters share one type, so a subclass that passes them out of order
   * still compiles, but a field such as checkSmsEnabled would then hold a different control. The
   * same holds for the two buttons, the two switches and the two text views.
   */
  public NotificationPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButtonPrimary, ProgressButton progressButtonSecondary,
      CustomThemeCheckBox checkPushEnabled, CustomThemeCheckBox checkEmailEnabled,
      CustomThemeCheckBox checkSmsEnabled, CustomThemeCheckBox checkChatAlerts,
      CustomThemeCheckBox checkEventAlerts, CustomThemeCheckBox checkSessionAlerts,
      CustomThemeCheckBox checkPollAlerts, CustomThemeCheckBox checkQnaAlerts,
      CustomThemeCheckBox checkNetworkingAlerts, CustomThemeCheckBox checkSurveyAlerts,
      CustomThemeCheckBox checkReminderAlerts, LinearLayout linearSectionOne,
      LinearLayout linearSectionTwo, CustomThemeSwitchCompatView switchSound,
      CustomThemeSwitchCompatView switchVibrate, CustomThemeTextView titleText,
      CustomThemeTextView subtitleText) {
    // ViewDataBinding has to be set up before any of the final fields below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButtonPrimary = progressButtonPrimary;
    this.progressButtonSecondary = progressButtonSecondary;
    this.checkPushEnabled = checkPushEnabled;
    this.checkEmailEnabled = checkEmailEnabled;
    this.checkSmsEnabled = checkSmsEnabled;
    this.checkChatAlerts = checkChatAlerts;
    this.checkEventAlerts = checkEventAlerts;
    this.checkSessionAlerts = checkSessionAlerts;
    this.checkPollAlerts = checkPollAlerts;
    this.checkQnaAlerts = checkQnaAlerts;
    this.checkNetworkingAlerts = checkNetworkingAlerts;
    this.checkSurveyAlerts = checkSurveyAlerts;
    this.checkReminderAlerts = checkReminderAlerts;
    this.linearSectionOne = linearSectionOne;
    this.linearSectionTwo = linearSectionTwo;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
