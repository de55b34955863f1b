/*
 * Handles a 24-hour time toggle on three screens, picked by the constructor used: 0 for
 * WeldeTecActivity, 1 for ProfileSectionsActivity, 2 for AgendaSessionFragment. In both activity
 * cases it stores the choice in SecurePrefs under a key tied to the current event id, posts a
 * CHANGE_IN_HR_FORMAT Label on the default EventBus, and sends WebSettings with hour format, time
 * zone and language through that screen's view model. The fragment case instead reloads the agenda
 * with a YES or NO flag read from the fragment's own toggle switch. SecurePrefs.instance is a
 * shared singleton, so whichever screen toggles first creates it.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import app.lounge.AgendaSessionFragment;
import app.model.Label;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.di.Store;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;

import eventconfig.EventConfig;

import org.greenrobot.eventbus.EventBus;

import com.torritra.dartmouthfest.R;

public final class TimeFormatToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set only by the constructors and tells onCheckedChanged what type target is.
     */
    public final int listenerType;
    /**
     * Held as Object and cast back in onCheckedChanged by listenerType.
     */
    public final Object target;

    public TimeFormatToggleListener(WeldeTecActivity weldeTecActivity) {
        this.listenerType = 0;
        this.target = weldeTecActivity;
    }

    public TimeFormatToggleListener(ProfileSectionsActivity profileSectionsActivity) {
        this.listenerType = 1;
        this.target = profileSectionsActivity;
    }

    public TimeFormatToggleListener(AgendaSessionFragment agendaSessionFragment) {
        this.listenerType = 2;
        this.target = agendaSessionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.listenerType;
        if (i == 0) {
            WeldeTecActivity weldeTecActivity = (WeldeTecActivity) this.target;
            int i2 = WeldeTecActivity.DEFAULT_STATE;
            Context applicationContext = weldeTecActivity.getApplicationContext();
            // Lazily create the shared preferences singleton
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs();
                SecurePrefs newPrefs = SecurePrefs.instance;
                if (newPrefs != null) {
                    String appName = applicationContext.getString(R.string.app_name);
                    Store store = Store.INSTANCE;
                    // Mode 0 is MODE_PRIVATE; the file name is built from a fixed prefix, the
                    // app_name string and Store.prefsSuffix.
                    newPrefs.prefs = applicationContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                }
            }
            SecurePrefs securePrefs = SecurePrefs.instance;
            if (securePrefs != null) {
                // The key ends with the event id, so each event keeps its own 12 or 24 hour
                // choice.
                securePrefs.putBoolean("IS_24_HOUR_FORMAT_" + EventConfig.INSTANCE.getEventId(), z);
            }
            // Posted after the value is stored, so subscribers that read the preference see the
            // new setting.
            EventBus.getDefault().post(new Label("CHANGE_IN_HR_FORMAT", z));
            AppUtils appUtils = AppUtils.INSTANCE;
            String language = AppUtils.getLanguage(weldeTecActivity);
            String timeZoneId = AppUtils.getTimeZoneId(weldeTecActivity);
            String timeZoneName = appUtils.getTimeZoneName(weldeTecActivity);
            // Only a non-empty, all-digit id is parsed: "330" gives 330, while "" or "UTC" gives
            // 0.
            int parseInt = timeZoneId.length() != 0 && TextUtils.isDigitsOnly(timeZoneId) ? Integer.parseInt(timeZoneId) : 0;
            // Example: switching the toggle on gives "24", switching it off gives "12".
            String hourFormat = z ? "24" : "12";
            // Only the last four constructor arguments get values: hour format, numeric time zone,
            // time zone name and language; all earlier ones are null.
            WebSettings webSettings = new WebSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, hourFormat, Integer.valueOf(parseInt), timeZoneName, language);
            // The activity's viewModel is a lazy holder, so getValue() may create the view model
            // on first use.
            weldeTecActivity.viewModel.getValue().fetchWebSettings(new Request<>(new Payload(webSettings)));
        } else if (i == 1) {
            ProfileSectionsActivity profileSectionsActivity = (ProfileSectionsActivity) this.target;
            int i3 = ProfileSectionsActivity.DEFAULT_SECTION_INDEX;
            Context applicationContext2 = profileSectionsActivity.getApplicationContext();
            // Lazily create the shared preferences singleton
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs();
                SecurePrefs newPrefs2 = SecurePrefs.instance;
                if (newPrefs2 != null) {
                    String appName2 = applicationContext2.getString(R.string.app_name);
                    Store store2 = Store.INSTANCE;
                    newPrefs2.prefs = applicationContext2.getSharedPreferences("TORRITRA_APP_" + appName2 + "_" + Store.prefsSuffix, 0);
                }
            }
            SecurePrefs securePrefs2 = SecurePrefs.instance;
            if (securePrefs2 != null) {
                securePrefs2.putBoolean("IS_24_HOUR_FORMAT_" + EventConfig.INSTANCE.getEventId(), z);
            }
            EventBus.getDefault().post(new Label("CHANGE_IN_HR_FORMAT", z));
            AppUtils appUtils2 = AppUtils.INSTANCE;
            String language2 = AppUtils.getLanguage(profileSectionsActivity);
            String timeZoneId2 = AppUtils.getTimeZoneId(profileSectionsActivity);
            String timeZoneName2 = appUtils2.getTimeZoneName(profileSectionsActivity);
            int parseInt2 = timeZoneId2.length() != 0 && TextUtils.isDigitsOnly(timeZoneId2) ? Integer.parseInt(timeZoneId2) : 0;
            String hourFormat2 = z ? "24" : "12";
            WebSettings webSettings2 = new WebSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, hourFormat2, Integer.valueOf(parseInt2), timeZoneName2, language2);
            profileSectionsActivity.getProfileViewModel().fetchWebSettings(new Request<>(new Payload(webSettings2)));
        } else {
            AgendaSessionFragment agendaSessionFragment = (AgendaSessionFragment) this.target;
            int i4 = AgendaSessionFragment.DEFAULT_POSITION;
            // This branch ignores z and reads the fragment's switch state directly, so the request
            // always follows whatever toggleSwitch shows when the callback runs.
            if (agendaSessionFragment.getBinding().toggleSwitch.isChecked()) {
                agendaSessionFragment.fetchAgenda("", "YES");
            } else {
                agendaSessionFragment.fetchAgenda("", "NO");
            }
        }
    }
}
