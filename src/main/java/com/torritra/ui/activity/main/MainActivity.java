package com.torritra.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseMainActivity;
import app.databinding.MainDrawerBinding;
import app.sheets.SwitchEventAlertSheet;
import app.util2.SecurePrefs;

import com.torritra.dartmouthfest.R;
import com.torritra.models.TabsModel;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.Profile;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.user.LoggedInUserDetails;

import eventconfig.EventConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: the event's tabs (from the navigate call's "navigate" map, in its order) in the
 * bottom bar of activity_main, the drawer, and the tab's fragment in layout_inflate. The tab
 * fragments, the people settings lists and the navigate reply are read by the tabs' own screens
 * and by the main screen's listeners.
 */
public class MainActivity extends BaseMainActivity<MainDrawerBinding> {

    /** Marker constants that other classes read; none of them changes. */
    public static final int CLASS_MARKER = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_TAB = 0;
    public static final int INITIAL_STATE = 0;

    /** The navigate call's reply, set by NavigateResponseObserver. */
    public NavigateCallResponse navigateResponse;

    public Profile profile;

    public StateCallResponse stateResponse;

    /** The tabs built from the navigate reply, in the reply's order. */
    public final ArrayList<TabsModel> tabs = new ArrayList<>();

    public Fragment loungeFragment;
    public Fragment peopleFragment;
    public Fragment receptionFragment;
    public Fragment meetingsFragment;
    public Fragment roomsFragment;
    public Fragment leaderboardFragment;
    public Fragment dorteRexFragment;
    public Fragment happeningNowFragment;
    public Fragment eventFeedFragment;
    public Fragment agendaFragment;
    public Fragment engageFragment;

    /** The screen itself, as the drawer's listeners reach it. */
    public final MainActivity hostActivity = this;

    /** The switch-event confirmation, while it is shown. */
    public SwitchEventAlertSheet switchEventSheet;

    /** The request code onboarding is started with. */
    public int onboardingRequestCode = 101;

    /** The drawer header's measured height. */
    public int navHeaderHeight;

    /** Set to skip the status bar's colour animation once, when the bottom sheet collapses. */
    public boolean skipNextColorAnimation;

    /** Whether the bottom sheet shows its header content. */
    public boolean showHeaderContent = true;

    /** The people tab's settings: section names, their labels, sort orders and types. */
    public ArrayList<String> peopleTabs = new ArrayList<>();
    public ArrayList<String> peopleList = new ArrayList<>();
    public ArrayList<String> peopleNameList = new ArrayList<>();
    public ArrayList<String> peopleLableList = new ArrayList<>();
    public ArrayList<String> peopleSortList = new ArrayList<>();
    public ArrayList<String> peopleTypeList = new ArrayList<>();

    public MainActivity() {
        super("MainActivity");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateBinding(R.layout.activity_main);
    }

    /**
     * The state or navigate call's reply (NavigateResponseObserver, variant 0): an error is shown,
     * a navigate reply builds the tabs and opens the first one.
     */
    public static void handleCommonResponse(MainActivity activity, boolean skipOnboarding, CommonResponse response) {
        activity.hideLoader();
        if (response.getError() != null) {
            String message = response.getError().getMessage();
            activity.showMessage(message == null ? activity.getString(R.string.SOMETHING_WENT_WRONG) : message, 3000, true);
            return;
        }
        Object data = response.getSuccess() == null ? null : response.getSuccess().getData();
        if (data instanceof NavigateCallResponse) {
            activity.navigateResponse = (NavigateCallResponse) data;
            activity.profile = activity.navigateResponse.getProfile();
            activity.buildTabs(activity.navigateResponse);
        }
    }

    /** Lists the navigate map's tabs in the order of their numbers and opens the first. */
    public void buildTabs(NavigateCallResponse response) {
        tabs.clear();
        HashMap<String, Integer> navigate = response.getNavigate();
        if (navigate == null) {
            return;
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(navigate.entrySet());
        entries.sort(Map.Entry.comparingByValue());
        for (Map.Entry<String, Integer> entry : entries) {
            TabsModel tab = new TabsModel(getMobileTabLabel(entry.getKey()), null, entry.getValue(), "", false,
                    null, entry.getKey(), "", false);
            tabs.add(tab);
        }
        if (!tabs.isEmpty()) {
            tabs.get(0).setSelected(true);
        }
    }

    /** Shows a tab's fragment in the content frame. */
    public void loadFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_inflate, fragment).commitAllowingStateLoss();
    }

    /** The "Embed Your App" tab: its embed code opens in the web page screen. */
    public void openEmbeddedApp(TabsModel tab) {
        Intent intent = new Intent();
        intent.setClassName(this, "com.torritra.ui.activity.WebViewActivity");
        intent.putExtra("TITLE", tab.getTabName());
        intent.putExtra("URL", tab.getEmbedCode());
        intent.putExtra("camefrom", "MainActivity");
        startActivity(intent);
    }

    /** Shows or hides the loading dialog. */
    public void showLoader(boolean show) {
        if (show) {
            showProgressDialog(this);
        } else {
            hideProgressDialog();
        }
    }

    public void hideProgress() {
        hideProgressDialog();
    }

    /** The meetings tab's list has arrived. */
    public void onMeetingsLoaded() {
        hideProgressDialog();
    }

    /** A session's Q&A has arrived. */
    public void onQnaLoaded() {
        hideProgressDialog();
    }

    /** Leaving a lounge table: the lounge tab is opened again, fresh when asked. */
    public void leaveLounge(boolean reload) {
        if (reload || loungeFragment == null) {
            return;
        }
        loadFragment(loungeFragment);
    }

    /** Before a tab's fragment is swapped in. */
    public void prepareTabSwitch() {
        showProgressDialog(this);
    }

    /** After a tab's fragment has been asked for. */
    public void finishTabSwitch() {
        hideProgressDialog();
    }

    /**
     * Switch event: the chosen event's stored login becomes the current one, and the main screen
     * starts again for that event.
     */
    public void saveLoggedInUser(int eventId, HashMap<Integer, LoggedInUserDetails> loggedInUsers, MainActivity activity) {
        LoggedInUserDetails details = loggedInUsers.get(eventId);
        SecurePrefs prefs = SecurePrefs.getInstance(activity);
        if (details != null && prefs != null) {
            prefs.putString("AccessToken", details.getAccessToken());
            prefs.putBoolean("IsLoggedIn", true);
            prefs.putString("LoggedInUserFirstName", details.getFirstName());
            prefs.putString("LoggedInUserLastName", details.getLastName());
            prefs.putString("LoggedInUSerMongoId", details.getLoggedInUserMongoId());
        }
        EventConfig.INSTANCE.setEventId(activity, eventId);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
