package com.torritra.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.NavMenuAdapter;
import app.base.BaseMainActivity;
import app.base.EventSwitchHandler;
import app.base.LiveStatusObserver;
import app.base.MainTabRunnable;
import app.base.NavigateResponseObserver;
import app.base.TabSelectListener;
import app.callback.StateCallback;
import app.downloads.BrowserFragment;
import app.databinding.MainDrawerBinding;
import app.exhibitor.DorteRexFragment;
import app.feeds2.FeedsFragment;
import app.lounge.AgendaSessionFragment;
import app.lounge.HappeningNowFragment2;
import app.lounge.LeaderBoardFragment;
import app.lounge.LoungeFragment;
import app.lounge.PeopleFragment;
import app.lounge.ReceptionFragment;
import app.lounge.RoomsFragment;
import app.response.DispatchingClickListener;
import app.response.StateCallsKt;
import app.schedule.ui.TabsFragment;
import app.sheets.LanguageTimezoneSheet;
import app.sheets.SwitchEventAlertSheet;
import app.ui.bottomsheet.NotificationBottomSheet;
import app.touch.NetworkUtils;
import app.util2.AppUtils;
import app.util2.DateTimeHelper;
import app.util2.SecurePrefs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.models.TabsModel;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.event_list.EventListItem;
import com.torritra.models.event_list.EventListRequest;
import com.torritra.models.event_list.EventListResponse;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.Profile;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.EventSubsectionsItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.WebTabItem;
import com.torritra.models.user.LoggedInUserDetails;
import com.torritra.models.userinteraction.UserInteractionRequest;
import com.torritra.ui.activity.chat.MessageListActivity;
import com.torritra.ui.activity.profile.ProfileActivity;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.navigation.LiveStatusViewModel;
import com.torritra.viewmodels.navigation.NavigationCallViewModel;
import com.torritra.viewmodels.user.UserViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import contest.ui.ContestFragment;
import eventconfig.EventConfig;
import eventlist.LoggedInEventAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: the event's tabs (from the navigate call's "navigate" map, in its order) in the
 * bottom bar of activity_main, the drawer, and the tab's fragment in layout_inflate. The tab
 * fragments, the people settings lists and the navigate reply are read by the tabs' own screens
 * and by the main screen's listeners.
 */
public class MainActivity extends BaseMainActivity<MainDrawerBinding> implements StateCallback {

    /** Marker constants that other classes read; none of them changes. */
    public static final int CLASS_MARKER = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_TAB = 0;
    public static final int INITIAL_STATE = 0;

    /** The navigate call's reply, set by NavigateResponseObserver. */
    public NavigateCallResponse navigateResponse;

    public Profile profile;

    public StateCallResponse stateResponse;

    /** The event description dialog (DispatchingClickListener's EVENT_DESC_DIALOG case); its close button dismisses it. */
    public Dialog descDialog;

    /** The tabs built from the navigate reply, in the reply's order. */
    public final ArrayList<TabsModel> tabs = new ArrayList<>();

    /** The tab list of the drawer (rvDrawer), over {@link #tabs}. */
    public NavMenuAdapter sideMenuAdapter;

    /** The navigate call (platformNew/navigate-new). */
    public NavigationCallViewModel navigationCallViewModel;

    /** The user calls: the app-update check. */
    private UserViewModel userViewModel;

    /** The events the user is logged in to, by event id (switch event). */
    public HashMap<Integer, LoggedInUserDetails> loggedInUsers = new HashMap<>();

    /** The drawer's list of those events (rvGroup); choosing one switches to it. */
    public LoggedInEventAdapter loggedInEventAdapter;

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

    /** The fragment shown in the content frame. */
    private Fragment shownFragment;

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
        sideMenuAdapter = new NavMenuAdapter(tabs, this, new TabSelectListener(this));
        getBinding().rvDrawer.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvDrawer.setAdapter(sideMenuAdapter);
        navigationCallViewModel = new ViewModelProvider(this).get(NavigationCallViewModel.class);
        // The reply's settings, profile, onboarding and update check first, then the tabs.
        navigationCallViewModel.getNavigateCallResponse().observe(this, new NavigateResponseObserver(this, false, 1));
        navigationCallViewModel.getNavigateCallResponse().observe(this, new NavigateResponseObserver(this, false, 0));
        loadLoggedInEvents();
        // The unread notification and chat counts on the bar, and the live flags.
        LiveStatusViewModel liveStatusViewModel = new ViewModelProvider(this).get(LiveStatusViewModel.class);
        liveStatusViewModel.getLiveStatusResponse().observe(this, new LiveStatusObserver(this, 1));
        liveStatusViewModel.getError().observe(this, new LiveStatusObserver(this, 0));
        liveStatusViewModel.fetchLiveStatus();
        // Once the notifications sheet closes ("mark as read" closes it), the counts are asked again.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
                if (fragment instanceof NotificationBottomSheet && !isFinishing()) {
                    liveStatusViewModel.fetchLiveStatus();
                }
            }
        }, false);
        // The profile picture is the signed-in user's (the initial of the name while there is none,
        // as onboarding shows it) and opens the user's profile.
        SecurePrefs userPrefs = SecurePrefs.getInstance(this);
        String userName = userPrefs.getString("LoggedInUserFirstName", "") + " " + userPrefs.getString("LoggedInUserLastName", "");
        AppUtils.loadProfileImage(this, getBinding().ivProfile, null,
                Store.cdnBaseUrl + "profile/" + userPrefs.getString("LoggedInUserProfileThumb", ""),
                AppUtils.INSTANCE.getFirstNameInitial(userName));
        getBinding().ivProfile.setOnClickListener(view -> startActivity(new Intent(this, ProfileActivity.class)));
        // The bar's chat icon opens the user's chats.
        getBinding().ivChat.setOnClickListener(view -> startActivity(new Intent(this, MessageListActivity.class)));
        // The bar's notification icon opens the notifications.
        getBinding().ivLogo.setOnClickListener(view -> new NotificationBottomSheet(screenName)
                .show(getSupportFragmentManager(), NotificationBottomSheet.Companion.getTAG()));
        // The signed-in session's live socket (its listeners and the torritraBroadcast handler,
        // which hands the live events to the screens on the event bus).
        getSocketViewModel().socketRepository.connect();
        showLoader(true);
        // The event's state (the tabs' labels and icons) comes first; the navigate call follows.
        StateCallsKt.fetchStateCall(this, this, NetworkUtils.isNetworkConnected(this), EventConfig.INSTANCE.getEventId(),
                false, screenName, this, false);
    }

    /**
     * Switch event: the drawer lists the organiser's events that the user is logged in to (the
     * stored logins), the current one highlighted; choosing another asks to switch
     * (EventSwitchHandler).
     */
    public void loadLoggedInEvents() {
        SecurePrefs prefs = SecurePrefs.getInstance(this);
        HashMap<Integer, LoggedInUserDetails> stored = prefs == null ? null : new Gson().fromJson(
                prefs.getString("MultiEventLoggedInUsersData", ""),
                new TypeToken<HashMap<Integer, LoggedInUserDetails>>() {}.getType());
        if (stored != null) {
            loggedInUsers.putAll(stored);
        }
        loggedInEventAdapter = new LoggedInEventAdapter(this, EventConfig.INSTANCE.getEventId(),
                new EventSwitchHandler(this, loggedInUsers));
        getBinding().rvGroup.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvGroup.setAdapter(loggedInEventAdapter);
        EventListViewModel eventListViewModel = new ViewModelProvider(this).get(EventListViewModel.class);
        eventListViewModel.getEventListResponse().observe(this, this::showLoggedInEvents);
        EventListRequest request = new EventListRequest();
        request.setCurrentPage(1);
        request.setLimit(10);
        request.setOrganiserId(Integer.parseInt(EventConfig.eventKey));
        request.setType("ALL");
        eventListViewModel.fetchEventList(new Request<>(new Payload<>(request)));
    }

    /** The organiser's events that have a stored login go to the drawer's list. */
    public void showLoggedInEvents(CommonResponse<EventListResponse> response) {
        if (response.getError() != null || response.getSuccess() == null || response.getSuccess().getData() == null
                || response.getSuccess().getData().getEventList() == null) {
            return;
        }
        loggedInEventAdapter.getItems().clear();
        for (EventListItem event : response.getSuccess().getData().getEventList()) {
            if (loggedInUsers.containsKey(event.getId())) {
                loggedInEventAdapter.getItems().add(event);
            }
        }
        loggedInEventAdapter.notifyDataSetChanged();
    }

    public UserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        }
        return userViewModel;
    }

    @Override
    public void onStateCallSuccess(StateCallResponse response) {
        fillPeopleLists(response);
        // The event's name and date range, which the About dialog copies from the drawer.
        EventSettings settings = response == null ? null : response.getEventSettings();
        if (settings != null) {
            getBinding().tvLabel5.setText(settings.getName());
            getBinding().tvLabel4.setText(DateTimeHelper.INSTANCE.getOrdinalDate(Long.parseLong(settings.getStartTimeMilli()), this, false)
                    + " - " + DateTimeHelper.INSTANCE.getOrdinalDate(Long.parseLong(settings.getEndTimeMilli()), this, true));
        }
        // The drawer's About row opens the event's description dialog (DispatchingClickListener's EVENT_DESC_DIALOG).
        getBinding().mainProfile.setVisibility(View.VISIBLE);
        getBinding().mainProfile.setOnClickListener(new DispatchingClickListener(this, getBinding(),
                response == null ? null : response.getEventSettings()));
        navigationCallViewModel.fetchNavigationCall();
    }

    /**
     * The people tab's settings from the state reply's PEOPLE section: the name, label, default
     * sort order and type (its name) of each visible subsection, in the reply's order.
     */
    private void fillPeopleLists(StateCallResponse response) {
        for (ArrayList<String> list : Arrays.asList(peopleTabs, peopleList, peopleNameList, peopleLableList, peopleSortList, peopleTypeList)) {
            list.clear();
        }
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
                    peopleTabs.add(name);
                    peopleList.add(name);
                    peopleTypeList.add(name);
                    peopleNameList.add(label);
                    peopleLableList.add(label);
                    peopleSortList.add(subsection.getDefaultSortOrder() == null ? "" : subsection.getDefaultSortOrder());
                }
            }
        }
        // The bookmarks show a speakers' and an attendees' tab when the people section shows them.
        SecurePrefs prefs = SecurePrefs.getInstance(this);
        prefs.putBoolean("SPEAKERS_TAB_VISIBILITY" + EventConfig.INSTANCE.getEventId(), peopleTabs.contains("SPEAKERS"));
        prefs.putBoolean("ATTENDEES_TAB_VISIBILITY" + EventConfig.INSTANCE.getEventId(), peopleTabs.contains("ATTENDEES"));
    }

    @Override
    public void onStateCallFailure(com.torritra.models.error.Error error) {
        navigationCallViewModel.fetchNavigationCall();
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

    /**
     * Lists the navigate map's tabs in the order of their numbers, each with the label, icon and
     * embed code of the state call's mobile tab of that name, and opens the first.
     */
    public void buildTabs(NavigateCallResponse response) {
        tabs.clear();
        HashMap<String, Integer> navigate = response.getNavigate();
        if (navigate == null) {
            return;
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(navigate.entrySet());
        entries.sort(Map.Entry.comparingByValue());
        for (Map.Entry<String, Integer> entry : entries) {
            MobileTabItem item = mobileTab(entry.getKey());
            String label = item == null || item.getLabel() == null ? "" : item.getLabel();
            String iconSvg = item == null || item.getSvgIcon() == null ? "" : item.getSvgIcon();
            String embedCode = item == null || item.getEmbedCode() == null ? "" : item.getEmbedCode();
            TabsModel tab = new TabsModel(label, null, entry.getValue(), iconSvg, false,
                    null, entry.getKey(), embedCode, false);
            tabs.add(tab);
            makeTabFragment(entry.getKey());
        }
        if (sideMenuAdapter != null) {
            sideMenuAdapter.setSelectedIndex(tabs.isEmpty() ? -1 : DEFAULT_TAB);
            sideMenuAdapter.notifyDataSetChanged();
        }
        if (!tabs.isEmpty()) {
            tabs.get(DEFAULT_TAB).setSelected(true);
            new MainTabRunnable(tabs.get(DEFAULT_TAB), this).run();
        }
        // Sign-up and onboarding leave this flag so that the first screen asks for the language
        // and time zone (the sheet's MainActivity flow); it is asked once.
        SecurePrefs prefs = SecurePrefs.getInstance(this);
        if (prefs != null && prefs.getBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false)) {
            prefs.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false);
            LanguageTimezoneSheet sheet = new LanguageTimezoneSheet();
            Bundle arguments = new Bundle();
            arguments.putString("camefrom", "MainActivity");
            sheet.setArguments(arguments);
            sheet.show(getSupportFragmentManager(), LanguageTimezoneSheet.Companion.getTAG());
        }
    }

    /**
     * Makes the fragment of the section with this name once, as MainTabRunnable loads it when its
     * tab is chosen (the lounge's is made there, afresh each time), told it is on the main screen.
     */
    private void makeTabFragment(String sectionName) {
        switch (sectionName) {
            case "PEOPLE":
                peopleFragment = fromMainScreen(new PeopleFragment());
                break;
            case "RECEPTION":
                receptionFragment = fromMainScreen(new ReceptionFragment());
                break;
            case "MEETINGS":
                meetingsFragment = fromMainScreen(new TabsFragment());
                break;
            case "ROOMS":
                roomsFragment = fromMainScreen(new RoomsFragment());
                break;
            case "LEADERBOARD":
                leaderboardFragment = fromMainScreen(new LeaderBoardFragment());
                break;
            case "VIRTUAL_BOOTH":
                dorteRexFragment = fromMainScreen(new DorteRexFragment());
                break;
            case "HAPPENING_NOW":
                happeningNowFragment = fromMainScreen(new HappeningNowFragment2());
                break;
            case "EVENT_FEED":
                eventFeedFragment = fromMainScreen(new FeedsFragment());
                break;
            case "AGENDA":
                agendaFragment = fromMainScreen(new AgendaSessionFragment());
                break;
            case "ENGAGE":
                engageFragment = fromMainScreen(new ContestFragment());
                break;
            default:
                break;
        }
    }

    /** The fragment with the argument "camefrom" naming this screen. */
    private static Fragment fromMainScreen(Fragment fragment) {
        Bundle args = new Bundle();
        args.putString("camefrom", MainActivity.class.getSimpleName());
        fragment.setArguments(args);
        return fragment;
    }

    /** The state call's mobile tab of the section with this name. */
    private MobileTabItem mobileTab(String sectionName) {
        if (stateCallResponse == null || stateCallResponse.getMobileTab() == null) {
            return null;
        }
        for (MobileTabItem item : stateCallResponse.getMobileTab()) {
            if (item != null && sectionName.equals(item.getEventSectionMetaName())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Shows a tab's fragment in the content frame. A tab's fragment made once (makeTabFragment) is
     * hidden with its view when another is shown, and shown again; the lounge's and the embedded
     * app's, made afresh on each visit, are removed when left, so that the fragments kept stay in
     * the order they were added (the feed finds itself by its index).
     */
    public void loadFragment(Fragment fragment) {
        if (fragment == null || fragment == shownFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shownFragment instanceof LoungeFragment || shownFragment instanceof BrowserFragment) {
            transaction.remove(shownFragment);
        } else if (shownFragment != null) {
            transaction.hide(shownFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else if (shownFragment == null) {
            // The first one takes the place of what the frame kept from an earlier instance of this screen.
            transaction.replace(R.id.layout_inflate, fragment);
        } else {
            transaction.add(R.id.layout_inflate, fragment);
        }
        shownFragment = fragment;
        transaction.commitAllowingStateLoss();
    }

    /** The "Embed Your App" tab: its embed code (HTML) shows in the content frame, in BrowserFragment's page. */
    public void openEmbeddedApp(TabsModel tab) {
        loadFragment(BrowserFragment.Constants.newInstance(tab.getEmbedCode(), false));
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

    /**
     * Leaving a lounge table: the seat kept when it was taken is left on the server (LOUNGE_LEAVE),
     * and the lounge tab is opened again, fresh when asked.
     */
    public void leaveLounge(boolean reload) {
        SecurePrefs prefs = SecurePrefs.getInstance(this);
        UserInteractionRequest request = new UserInteractionRequest();
        request.setLoungeChannelId(prefs.getString("loungeChannelId", ""));
        request.setLoungeChannelUserId(prefs.getString("loungeChannelUserId", ""));
        request.setSourceId(prefs.getInt("loungeSourceId", 0));
        prefs.putBoolean("isUserJoinedInLounge", false);
        new ViewModelProvider(this).get(UserInteractionViewModel.class)
                .submitInteraction(true, new Request<>(new Payload<>(request)), "LOUNGE_LEAVE");
        if (reload) {
            loungeFragment = LoungeFragment.newInstance(1, MainActivity.class.getSimpleName());
        }
        if (loungeFragment == null) {
            return;
        }
        loadFragment(loungeFragment);
    }

    /** The rooms' filter options have arrived: the loading dialog goes before their sheet opens. */
    public void prepareForBottomSheet() {
        hideProgressDialog();
    }

    /** The lounge's filter options have arrived: the loading dialog goes before their sheet opens. */
    public void prepareForDialog() {
        hideProgressDialog();
    }

    /** The event description dialog is on screen (nothing in the tree is known to follow it). */
    public void afterDescriptionDialogShown() {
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
