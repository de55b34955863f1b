/*
 * Abstract binding for a settings screen with rows for about, blocked users, password change,
 * logout, notifications, privacy policy, settings, terms and version.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count reach ViewDataBinding; none of the icon, row,
   * switch or label arguments is stored, so this class gives callers no direct view references.
   */
  public SettingsBinding(Object bindingComponent, View root, int variable,
      CustomThemeImageView aboutImage, CustomThemeImageView imageChangePassword,
      CustomThemeImageView imagePrivacyPolicy, CustomThemeImageView imageTermsCondition,
      CustomThemeImageView logoutIcon, CustomThemeImageView notificationIcon,
      CustomThemeImageView settingIcon, CustomThemeImageView tncIcon,
      CustomThemeImageView versionIcon, LinearLayout llAbout, LinearLayout llBlockedUsers,
      LinearLayout llChangePassword, LinearLayout llLogout, LinearLayout llNoti,
      LinearLayout llPrivacyPolicy, LinearLayout llSettings, LinearLayout llTermsNConditions,
      LinearLayout llVersion, CustomThemeSwitchCompatView switchChangePassword,
      CustomThemeTextView tvAbout, CustomThemeTextView tvBlockedUsers,
      CustomThemeTextView tvChangePassword, CustomThemeTextView tvLogout,
      CustomThemeTextView tvNoti, CustomThemeTextView tvPrivacyPolicy, CustomThemeTextView tvTNc,
      CustomThemeTextView tvVersion, CustomThemeTextView tvVersionNo) {
    super(bindingComponent, root, variable);
  }
}
