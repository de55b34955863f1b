/*
 * LiveData observer whose index chooses between two behaviours, one object created per observed
 * stream. Index 0 takes an error value and shows it through AppUtils, but only while the network
 * is connected. Any other index takes a CommonResponse carrying live status. It shows or hides two
 * badge views with the notification and chat counts and writes three live flags into shared
 * preferences. When the response holds an error, it shows a snackbar instead. The activity's
 * binding supplies every view, and SecurePrefs.instance is the preferences holder shared with the
 * rest of the app.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import androidx.core.content.ContextCompat;
import theme.ThemeColors;
import app.touch.NetworkUtils;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.livestatus.LiveStatusCallResponse;
import com.torritra.ui.activity.main.MainActivity;

public final class LiveStatusObserver implements Observer {
    /**
     * 0 selects the error branch; every other value selects the live-status branch.
     */
    public final int index;
    public final MainActivity activity;

    public LiveStatusObserver(MainActivity activity, int index){
        this.index=index;
        this.activity=activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (index) {
            case 0: {
                // Shows an error only when the check on the activity passes
                MainActivity mainActivity=activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) it;
                // A null error is ignored, and so is any error while offline.
                if (error != null && NetworkUtils.isNetworkConnected(mainActivity)) {
                    AppUtils.INSTANCE.showError(mainActivity, error, "", false);
                }
                return;
            }
            default: {
                // Updates badge counts and stores the live flags
                MainActivity mainActivity=activity;
                CommonResponse commonResponse = (CommonResponse) it;
                // With no error but a null success, liveStatusCallResponse stays null: both badges
                // are hidden and all three flags are written as false.
                if (commonResponse.getError() == null) {
                    LiveStatusCallResponse liveStatusCallResponse = null;
                    if (commonResponse.getSuccess() != null)
                        liveStatusCallResponse =
                                (LiveStatusCallResponse) commonResponse.getSuccess().getData();
                    // Only a count above zero shows the badge; a null count object, a null count
                    // or 0 all take the else branch and hide it. With notificationCount 3,
                    // mainTransaction becomes visible and tvLabel2 gets formatCount(3, null,
                    // null).
                    if (liveStatusCallResponse != null && liveStatusCallResponse.getCount() != null &&
                            liveStatusCallResponse.getCount().getNotificationCount() != null &&
                            liveStatusCallResponse.getCount().getNotificationCount() > 0) {
                        // The badge background is a rounded drawable filled with the ACCENT_COLOR
                        // resource through ThemeColors, with "#172DE3" passed as its fallback,
                        // plus a 20% black colour and a radius taken from the _500sdp dimension.
                        mainActivity.getBinding().mainTransaction.setBackground(AppUtils.INSTANCE
                                .createRoundedDrawable(
                                        ThemeColors.INSTANCE.resolveColor(mainActivity, mainActivity.getString(R.string.ACCENT_COLOR), 0, "#172DE3"),
                                        ContextCompat.getColor(mainActivity, R.color.color_20_black), 0,
                                        mainActivity.getResources()
                                                .getDimension(R.dimen._500sdp), 1));
                        mainActivity.getBinding().mainTransaction.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().tvLabel2.setText(AppUtils.INSTANCE.formatCount(liveStatusCallResponse.getCount().getNotificationCount(), null, null));
                    } else {
                        mainActivity.getBinding().mainTransaction.setVisibility(View.GONE);
                    }
                    // Same rule for the chat count, which drives mainDashboard and tvAddressTitle.
                    if (liveStatusCallResponse != null && liveStatusCallResponse.getCount() != null &&
                            liveStatusCallResponse.getCount().getChatCount() != null &&
                            liveStatusCallResponse.getCount().getChatCount() > 0) {
                        mainActivity.getBinding().mainDashboard.setBackground(AppUtils.INSTANCE
                                .createRoundedDrawable(
                                        ThemeColors.INSTANCE.resolveColor(mainActivity, mainActivity.getString(R.string.ACCENT_COLOR), 0, "#172DE3"),
                                        ContextCompat.getColor(mainActivity, R.color.color_20_black), 0,
                                        mainActivity.getResources()
                                                .getDimension(R.dimen._500sdp), 1));
                        mainActivity.getBinding().mainDashboard.setVisibility(View.VISIBLE);
                        mainActivity.getBinding().tvAddressTitle.setText(AppUtils.INSTANCE.formatCount(liveStatusCallResponse.getCount().getChatCount(), null, null));
                    } else {
                        mainActivity.getBinding().mainDashboard.setVisibility(View.GONE);
                    }
                    // Lazily creates the shared preferences holder
                    if (SecurePrefs.instance == null) {
                        // The holder is bound to preferences named from the app name and
                        // Store.prefsSuffix, so these flags are kept apart per app build and
                        // suffix; mode 0 is Context.MODE_PRIVATE.
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs newPrefs = SecurePrefs.instance;
                        if (newPrefs != null) {
                            String appName = mainActivity.getString(com.torritra.dartmouthfest.R.string.app_name);
                            newPrefs.prefs = mainActivity.getSharedPreferences(
                                    "TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                        }
                    }
                    SecurePrefs securePrefs = SecurePrefs.instance;
                    // A missing response or a null flag writes false rather than skipping the
                    // write, so a true stored by an earlier response is cleared.
                    if (liveStatusCallResponse != null && liveStatusCallResponse.getAgendaIsLive() != null) {
                        if (securePrefs != null) {
                            securePrefs.putBoolean("AGENDA_IS_LIVE", liveStatusCallResponse.getAgendaIsLive());
                        }
                    } else {
                        if (securePrefs != null) {
                            securePrefs.putBoolean("AGENDA_IS_LIVE", false);
                        }
                    }
                    // Same write-or-false rule for the room flag.
                    if (liveStatusCallResponse != null && liveStatusCallResponse.getRoomIsLive() != null) {
                        if (securePrefs != null) {
                            securePrefs.putBoolean("ROOM_IS_LIVE", liveStatusCallResponse.getRoomIsLive());
                        }
                    } else {
                        if (securePrefs != null) {
                            securePrefs.putBoolean("ROOM_IS_LIVE", false);
                        }
                    }
                    // Same write-or-false rule for the lounge flag.
                    if (liveStatusCallResponse != null && liveStatusCallResponse.isLoungeLive() != null) {
                        if (securePrefs != null) {
                            securePrefs.putBoolean("LOUNGE_IS_LIVE", liveStatusCallResponse.isLoungeLive());
                        }
                    } else {
                        if (securePrefs != null) {
                            securePrefs.putBoolean("LOUNGE_IS_LIVE", false);
                        }
                    }
                } else {
                    String message = commonResponse.getError().getMessage();
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // A null server message falls back to the generic SOMETHING_WENT_WRONG string,
                    // so the snackbar always has text.
                    if (message == null) {
                        message = mainActivity.getString(R.string.SOMETHING_WENT_WRONG);
                    }
                    // The snackbar is attached to the window's decor view, with 3000 passed as its
                    // last argument.
                    AppUtils.showSnackbar(mainActivity, message, (ViewGroup) mainActivity.getWindow().getDecorView(), 3000);
                }
                return;
            }
        }
    }
}
