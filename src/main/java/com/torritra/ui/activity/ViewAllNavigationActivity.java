package com.torritra.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.callback.StateCallback;
import app.databinding.ToolbarScreenBinding;
import app.response.StateCallsKt;
import app.response.ViewAllBaseActivity;
import app.response.ViewAllLayoutListener;
import app.sheets.SwitchEventAlertSheet;
import app.touch.NetworkUtils;
import app.util2.SecurePrefs;

import com.torritra.dartmouthfest.R;
import com.torritra.models.statecall.EventSubsectionsItem;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.WebTabItem;
import com.torritra.models.user.LoggedInUserDetails;
import com.torritra.ui.activity.main.MainActivity;

import eventconfig.EventConfig;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One section of the main screen on its own screen: the extra LOAD_FRAGMENT names it (AGENDA,
 * LEADERBOARD, MEETINGS, PEOPLE, ROOMS, VIRTUAL_BOOTH), or CONTEXT for a push message's
 * notification (FEED the feed, EVENT the main screen); once the event's state has come (as on the main screen), its tab label is the
 * title, and its fragment fills content_frame. The people section reads its settings lists from here.
 */
public class ViewAllNavigationActivity extends ViewAllBaseActivity<ToolbarScreenBinding> implements StateCallback {

    public final ViewAllNavigationActivity activity = this;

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
        getBinding().imgLogo.setOnClickListener(view -> finish());
        getBinding().toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewAllLayoutListener(this));
        StateCallsKt.fetchStateCall(this, this, NetworkUtils.isNetworkConnected(this), EventConfig.INSTANCE.getEventId(),
                false, screenName, this, false);
    }

    @Override
    public void onStateCallSuccess(StateCallResponse response) {
        fillPeopleLists(response);
        showSection();
    }

    @Override
    public void onStateCallFailure(com.torritra.models.error.Error error) {
        showSection();
    }

    /** The people section's settings from the state reply's PEOPLE section, as the main screen fills its own. */
    private void fillPeopleLists(StateCallResponse response) {
        if (response == null || response.getWebTab() == null) {
            return;
        }
        for (WebTabItem section : response.getWebTab()) {
            if (section == null || !"PEOPLE".equals(section.getEventSectionMetaName()) || section.getEventSubsections() == null) {
                continue;
            }
            for (EventSubsectionsItem subsection : section.getEventSubsections()) {
                if ("1".equals(subsection.isVisible())) {
                    String name = subsection.getEventSubectionMetaName() == null ? "" : subsection.getEventSubectionMetaName();
                    String label = subsection.getLabel() == null ? "" : subsection.getLabel();
                    subsectionNames.add(name);
                    subsectionTypes.add(name);
                    subsectionLabels2.add(label);
                    peopleLableList.add(label);
                    sortOrders.add(subsection.getDefaultSortOrder() == null ? "" : subsection.getDefaultSortOrder());
                }
            }
        }
    }

    /** The section's title and fragment. */
    private void showSection() {
        String section = getIntent().getStringExtra("LOAD_FRAGMENT");
        if (section == null) {
            // Opened from a push message's notification: the section it points to.
            section = getIntent().getStringExtra("CONTEXT");
        }
        if (section == null) {
            section = "";
        }
        if ("EVENT".equals(section)) {
            // A message about the event itself: its main screen.
            redirectToHome();
            return;
        }
        if ("FEED".equals(section)) {
            // A like or comment on a post: the event's feed, the main screen's EVENT_FEED tab.
            section = "EVENT_FEED";
        }
        getBinding().txtTitle.setText(getMobileTabLabel(section));
        String fragmentClass = fragmentOf(section);
        if (fragmentClass != null && getSupportFragmentManager().findFragmentByTag(fragmentClass) == null) {
            // As the app's fragment navigator pushes a state's fragment: made by its class name,
            // the extras as its arguments, the class name as its tag.
            // The sections tell this screen by their "camefrom" being its name (RoomsFragment,
            // DorteRexFragment, PeopleDelegateViewPagerFragment).
            Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            arguments.putString("camefrom", "ViewAllNavigationActivity");
            Fragment fragment = Fragment.instantiate(this, fragmentClass, arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, fragmentClass)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The fragment that shows a section, as com.torritra.common.AppFragmentState maps the section's
     * state to it (SESSION_FRAGMENT, LEADERBOARD_FRAGMENT, MY_MEETING_FRAGMENT, PEOPLE_FRAGMENT,
     * ROOM_FRAGMENT, VIRTUAL_BOOTH_FRAGMENT), by class name: that enum names every part's fragments
     * and compiles only with all of them. Null for a name that has none.
     */
    public static String fragmentOf(String section) {
        switch (section) {
            case "AGENDA":
                return "app.lounge.AgendaSessionFragment";
            case "EVENT_FEED":
                return "app.feeds2.FeedsFragment";
            case "LEADERBOARD":
                return "app.lounge.LeaderBoardFragment";
            case "MEETINGS":
                return "app.schedule.ui.TabsFragment";
            case "PEOPLE":
                return "app.lounge.PeopleFragment";
            case "ROOMS":
                return "app.lounge.RoomsFragment";
            case "VIRTUAL_BOOTH":
                return "app.exhibitor.DorteRexFragment";
            default:
                return null;
        }
    }

    public void hideProgress() {
        hideProgressDialog();
    }

    /** The rooms' filter options have arrived: the loading dialog goes before their sheet opens. */
    public void prepareForBottomSheet() {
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
