package com.torritra.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.databinding.ToolbarScreenBinding;
import app.response.ViewAllBaseActivity;
import app.sheets.SwitchEventAlertSheet;
import app.util2.SecurePrefs;

import com.torritra.common.AppFragmentState;
import com.torritra.dartmouthfest.R;
import com.torritra.models.user.LoggedInUserDetails;
import com.torritra.ui.activity.main.MainActivity;

import eventconfig.EventConfig;

import java.util.ArrayList;
import java.util.HashMap;

import navigation.ContestNavigationCallback;

/**
 * One section of the main screen on its own screen: the extra LOAD_FRAGMENT names it (AGENDA,
 * LEADERBOARD, MEETINGS, PEOPLE, ROOMS, VIRTUAL_BOOTH), its tab label is the title, and its
 * fragment fills content_frame. The people section reads its settings lists from here.
 */
public class ViewAllNavigationActivity extends ViewAllBaseActivity<ToolbarScreenBinding> {

    public final ViewAllNavigationActivity activity = this;

    public ContestNavigationCallback fragmentNavigator;

    public SwitchEventAlertSheet bottomSheetDialog;

    /** The people section's settings: names, labels, types and sort orders of its subsections. */
    public ArrayList<String> subsectionNames = new ArrayList<>();
    public ArrayList<String> subsectionLabels2 = new ArrayList<>();
    public ArrayList<String> subsectionTypes = new ArrayList<>();
    public ArrayList<String> sortOrders = new ArrayList<>();
    public ArrayList<String> peopleLableList = new ArrayList<>();

    public ViewAllNavigationActivity() {
        super("ViewAllNavigationActivity");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inflateBinding(R.layout.activity_view_all_navigation);
        String section = getIntent().getStringExtra("LOAD_FRAGMENT");
        if (section == null) {
            section = "";
        }
        getBinding().txtTitle.setText(getMobileTabLabel(section));
        getBinding().imgLogo.setOnClickListener(view -> finish());
        fragmentNavigator = new ContestNavigationCallback(this, R.id.content_frame);
        AppFragmentState state = stateOf(section);
        if (state != null) {
            fragmentNavigator.navigateTo(state, getIntent().getExtras(), false);
        }
    }

    /** The fragment state that shows a section, or null for a name that has none. */
    public static AppFragmentState stateOf(String section) {
        switch (section) {
            case "AGENDA":
                return AppFragmentState.SESSION_FRAGMENT;
            case "LEADERBOARD":
                return AppFragmentState.LEADERBOARD_FRAGMENT;
            case "MEETINGS":
                return AppFragmentState.MY_MEETING_FRAGMENT;
            case "PEOPLE":
                return AppFragmentState.PEOPLE_FRAGMENT;
            case "ROOMS":
                return AppFragmentState.ROOM_FRAGMENT;
            case "VIRTUAL_BOOTH":
                return AppFragmentState.VIRTUAL_BOOTH_FRAGMENT;
            default:
                return null;
        }
    }

    public void hideProgress() {
        hideProgressDialog();
    }

    /** Back to the main screen of the current event. */
    public void redirectToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Switch event: the chosen event's stored login becomes the current one. */
    public void saveLoggedInUser(int eventId, HashMap<Integer, LoggedInUserDetails> loggedInUsers, ViewAllNavigationActivity activity) {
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
        activity.redirectToHome();
    }
}
