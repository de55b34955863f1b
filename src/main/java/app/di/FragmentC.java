package app.di;

import app.sheets.SingleDeviceAlertSheet;

import androidx.fragment.app.Fragment;

import app.sheets.FragmentInjector;
import app.sheets.ReportPostSheet;
import app.sheets.SessionDetailBottomSheet;
import app.sheets.NoteBottomSheetDialog;
import app.lounge.HappeningNowFragment;


import ui.meeting.schedule.MyScheduleMeetingBottomSheet;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component (Hilt's FragmentC): one per fragment, bottom sheet or dialog fragment,
 * made by Hilt's FragmentComponentManager from its activity's component. The fragment base casts
 * it to the fragment's injector and calls inject; it gives the fragment its ViewModel factory.
 *
 * Its type is ViewModelComponent, which lists the fragment and sheet injectors; the list below
 * holds those that the fragments' bases cast to and ViewModelComponent doesn't name. A part adds
 * its fragment's injector to one of the two lists and its inject method, setting the fragment's
 * injected fields from singleton.
 */
public final class FragmentC extends ViewModelComponent implements FragmentInjector,
        app.lounge.Listener,
        app.sheets.RoomJoinSheetInjector,
        app.bookmarks.ActivityInjector,
        app.bookmarks.ItemClickListener,
        app.bookmarks.ItemListener,
        app.bookmarks.EventCallback,
        app.bookmarks.InjectorL,
        app.sheets.MeritScanSheetEntryPoint,
        app.bookmarks.InjectorP,
        app.bookmarks.InjectorR,
        app.bookmarks.ServiceInjector,
        app.bookmarks.InjectorG,
        app.bookmarks.InjectorI,
        app.bookmarks.ResultCallback,
        app.bookmarks.SettingsCallback,
        app.lounge.ResultCallback,
        app.bookmarks.InjectorM,
        contest.ui.ActivityInjector,
        contest.ui.ServiceInjector,
        contest.ui.FragmentInjector,
        app.bookmarks.ResultListener,
        app.lounge.ResultListener,
        app.bookmarks.VersionCallback,
        app.sheets.ResultCallback,
        app.weldetec.ResultCallback,
        app.weldetec.EventCallback,
        app.weldetec.FragmentInjector,
        app.weldetec.ActivityInjector,
        app.weldetec.ServiceInjector,
        app.bookmarks.InjectorII,
        app.dialog.FragmentInjector,
        app.sheets.ResultListener,
        app.sheets.FragmentCallback,
        app.dorterex.DorteRexInjectorK,
        app.dorterex.DorteRexInjectorI,
        app.lounge.PollFragmentInjector,
        app.dorterex.DorteRexInjectorB,
        app.dorterex.DorteRexInjectorO,
        app.bookmarks.FragmentInjector,
        app.bookmarks.BookmarkTabsFragmentInjector,
        app.lounge.FragmentInjector,
        FragmentComponent {

    public final SingletonC singleton;

    public final ActivityRetainedC retained;

    public final ActivityC activityComponent;

    public final Fragment fragment;

    FragmentC(SingletonC singleton, ActivityRetainedC retained, ActivityC activityComponent, Fragment fragment) {
        this.singleton = singleton;
        this.retained = retained;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void onSessionSelected(app.lounge.RoomsFragment roomsFragment) {
        // The rooms list has no injected fields.
    }

    @Override
    public void onResult(app.lounge.LoungeFragment loungeFragment) {
        // The lounge has no injected fields.
    }

    @Override
    public void onEvent(app.lounge.HappeningNowFragment2 happeningNowFragment2) {
        // The happening-now tabs have no injected fields.
    }

    @Override
    public void injectInto(ReportPostSheet reportPostSheet) {
        // The report sheet has no injected fields.
    }

    @Override
    public void onResult(app.sheets.LikesBottomSheet likesBottomSheet) {
        // The likes sheet has no injected fields.
    }

    @Override
    public void inject(app.feeds2.FeedsFragment feedsFragment) {
        // The feed tab has no injected fields.
    }

    @Override
    public void injectRoomFragment(SingleDeviceAlertSheet singleDeviceAlertSheet) {
        // The single-device alert has no injected fields.
    }

    @Override
    public void injectFilterFragment(SessionDetailBottomSheet sessionDetailBottomSheet) {
        // The session sheet has no injected fields.
    }

    @Override
    public void onSelected(NoteBottomSheetDialog noteBottomSheetDialog) {
        // The note sheet has no injected fields.
    }

    @Override
    public void inject(MyScheduleMeetingBottomSheet myScheduleMeetingBottomSheet) {
        // The meeting sheet of my schedule has no injected fields.
    }

    @Override
    public void onContent(app.sheets.ScheduleMeetingSheet scheduleMeetingSheet) {
        // The schedule-meeting sheet has no injected fields.
    }

    @Override
    public void onResult(app.sheets.RoomJoinSheet roomJoinSheet) {
        // The room's join sheet has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.ProfileHomeFragment profileHomeFragment) {
        // The profile home has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.PersonalInfoFragment personalInfoFragment) {
        // The personal details tab has no injected fields.
    }

    @Override
    public void onEvent(app.bookmarks.InterestsFragment interestsFragment) {
        // The interests tab has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.SocialLinksFragment socialLinksFragment) {
        // The social links tab has no injected fields.
    }

    @Override
    public void onEventSelected(HappeningNowFragment happeningNowFragment) {
        // The happening-now list has no injected fields.
    }

    @Override
    public void inject(app.sheets.LoungeJoinSheet loungeJoinSheet) {
        // The lounge join sheet has no injected fields.
    }

    @Override
    public void onUpdate(app.sheets.LoungeJoinSheet loungeJoinSheet) {
        // The lounge join sheet has no injected fields.
    }

    @Override
    public void onAction(app.sheets.TakeNoteBottomSheet takeNoteBottomSheet) {
        // The take-note sheet has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.TicketInvoiceFragment ticketInvoiceFragment) {
        // The tickets and invoices section has no injected fields.
    }

    @Override
    public void onData(app.sheets.LanguageTimezoneSheet languageTimezoneSheet) {
        // The language and timezone sheet has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.LanguageTimezoneFragment languageTimezoneFragment) {
        // The language and timezone section has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.SettingsFragment settingsFragment) {
        // The settings section has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.GeneralSettingsFragment generalSettingsFragment) {
        // The general settings tab has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.NotificationsSettingsFragment notificationsSettingsFragment) {
        // The notification settings tab has no injected fields.
    }

    @Override
    public void onResult(app.bookmarks.EditProfileFragment editProfileFragment) {
        // The edit-profile section has no injected fields.
    }

    @Override
    public void onSettings(app.bookmarks.LookingForFragment lookingForFragment) {
        // The looking-for tab has no injected fields.
    }

    @Override
    public void onResult(app.lounge.LeaderBoardFragment leaderBoardFragment) {
        // The leaderboard has no injected fields.
    }

    @Override
    public void injectFragment(app.exhibitor.ExhibitorListFragment exhibitorListFragment) {
        // The booth list has no injected fields.
    }

    @Override
    public void onResultSelected(app.sheets.ReportOptionsSheet reportOptionsSheet) {
        // The report options sheet has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.BriefcaseFragment briefcaseFragment) {
        // The briefcase section has no injected fields.
    }

    @Override
    public void onResult(app.bookmarks.FileAndDocumentsFragment fileAndDocumentsFragment) {
        // The briefcase's files tab has no injected fields.
    }

    @Override
    public void injectActivity(contest.ui.ContestListFragment contestListFragment) {
        // The contest's entries screen has no injected fields.
    }

    @Override
    public void injectContestFeed(contest.ui.ContestDetailFragment contestDetailFragment) {
        // A contest entry's detail has no injected fields.
    }

    @Override
    public void injectService(contest.ui.CreateContestFragment createContestFragment) {
        // The entry form has no injected fields.
    }

    @Override
    public void setJoinResultListener(app.sheets.ContestInfoBottomSheet contestInfoBottomSheet) {
        // The contest's info sheet has no injected fields.
    }

    @Override
    public void injectDialog(contest.ui.ContestFragment contestFragment) {
        // The engage tab's contest list has no injected fields.
    }

    @Override
    public void injectFragment(contest.ui.ContestStatusListFragment contestListFragment2) {
        // A page of the engage tab's contest list has no injected fields.
    }

    @Override
    public void onVersion(app.bookmarks.BriefcaseNotesFragment notesFragment) {
        // The briefcase's notes tab has no injected fields.
    }

    @Override
    public void onDataLoaded(app.sheets.LeaveRoomSheet leaveRoomSheet) {
        // The leave-room sheet has no injected fields.
    }

    @Override
    public void injectMySession(app.schedule.ui.MySessionFragment mySessionFragment) {
        // The my-schedule sessions tab has no injected fields.
    }

    @Override
    public void onInit(app.weldetec.WeldeTecFragment weldeTecFragment) {
        // Exhibitor central's tabs have no injected fields.
    }

    @Override
    public void onUpdate(app.weldetec.ExhibitorSocialLinksFragment exhibitorSocialLinksFragment) {
        // The booth's social links have no injected fields.
    }
    @Override
    public void injectFragment(app.exhibitor.ExhibitorTeamMemberFragment exhibitorTeamMemberFragment) {
        // The booth profile's team tab has no injected fields.
    }


    @Override
    public void onComplete(app.weldetec.ExhibitorTeamMemberFragment exhibitorTeamMemberFragment) {
        // Exhibitor central's team tab has no injected fields.
    }

    @Override
    public void onResult(app.weldetec.ExhibitorProductAndServiceFragment exhibitorProductAndServiceFragment) {
        // Exhibitor central's products tab has no injected fields.
    }

    @Override
    public void handle(app.weldetec.WeldeTecEditProfileFragment weldeTecEditProfileFragment) {
        // Exhibitor central's edit-profile tab has no injected fields.
    }

    @Override
    public void onEvent(app.weldetec.WeldeTecEngagementFragment weldeTecEngagementFragment) {
        // Exhibitor central's engagement tab has no injected fields.
    }

    @Override
    public void onLoad(app.weldetec.WeldeTecProductVideosFragment weldeTecProductVideosFragment) {
        // Exhibitor central's videos tab has no injected fields.
    }

    @Override
    public void onReady(app.weldetec.WeldeTecAnalyticsFragment weldeTecAnalyticsFragment) {
        // Exhibitor central's analytics tab has no injected fields.
    }

    @Override
    public void inject(app.weldetec.WeldeTecCustomCtaFragment weldeTecCustomCtaFragment) {
        // The booth's call to action has no injected fields.
    }

    @Override
    public void inject(app.weldetec.BrochureUploadFragment brochureUploadFragment) {
        // The booth's brochure has no injected fields.
    }

    @Override
    public void inject(app.weldetec.ExhibitorBannerImagesFragment exhibitorBannerImagesFragment) {
        // The booth's banners have no injected fields.
    }

    @Override
    public void inject(app.weldetec.AddVideoFragment addVideoFragment) {
        // The product video editor has no injected fields.
    }

    @Override
    public void inject(app.weldetec.AddProductImageFragment addProductImageFragment) {
        // The product editor has no injected fields.
    }

    @Override
    public void inject(app.weldetec.ExhibitorInformationFragment exhibitorInformationFragment) {
        // The booth's information has no injected fields.
    }

    @Override
    public void inject(app.lounge.ChatParticipantsFragment chatParticipantsFragment) {
        // The session's participants tab has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.BookmarksDelegateFragment bookmarksDelegateFragment) {
        // The bookmarks' speakers and attendees tab has no injected fields.
    }

    @Override
    public void inject(app.sheets.PeopleProfileBottomSheet peopleProfileBottomSheet) {
        // The speaker's profile sheet has no injected fields.
    }

    @Override
    public void onSelected(app.sheets.FeedMoreBottomSheet sheet) {
        // The post's more sheet has no injected fields.
    }

    @Override
    public void onTabSelected(app.lounge.QnaFragment qnaFragment) {
        // The session's Q&A tab has no injected fields.
    }

    @Override
    public void onResult(app.lounge.AskQuestionStatusFragment askQuestionStatusFragment) {
        // A moderated Q&A's status page has no injected fields.
    }

    @Override
    public void inject(app.lounge.PeopleDelegateFragment peopleDelegateFragment) {
        // The attendees tab has no injected fields.
    }

    @Override
    public void onBoothSelected(app.lounge.PeopleListFragment peopleListFragment) {
        // The speakers tab has no injected fields.
    }

    @Override
    public void inject(app.dialog.ChatConversationFragment chatConversationFragment) {
        // The one-to-one conversation has no injected fields.
    }

    @Override
    public void inject(app.dialog.ChatPayload chatPayload) {
        // The new-chat contact list has no injected fields.
    }

    @Override
    public void injectSession(app.lounge.AgendaSessionFragment agendaSessionFragment) {
        // The agenda has no injected fields.
    }

    @Override
    public void onResult(app.sheets.FilterBottomSheetFragment filterBottomSheetFragment) {
        // The filter sheet has no injected fields.
    }

    @Override
    public void onItemsLoaded(app.lounge.PeopleFilterFragment peopleFilterFragment) {
        // The filter sheet's pages have no injected fields.
    }

    @Override
    public void onItem(app.bookmarks.FullScreenImageDialog dialog) {
        // The full-screen picture (the profile's QR code) has no injected fields.
    }

    @Override
    public void onItemClicked(app.lounge.PeopleFragment peopleFragment) {
        // The people section has no injected fields.
    }

    @Override
    public void injectFragment(app.exhibitor.DorteRexFragment dorteRexFragment) {
        // The booths section has no injected fields.
    }

    @Override
    public void onFragmentReady(app.sheets.LikesBottomSheet2 likesBottomSheet2) {
        // The interested-people sheet has no injected fields.
    }

    @Override
    public void inject(app.ui.bottomsheet.NotificationBottomSheet notificationBottomSheet) {
        // The notifications sheet has no injected fields.
    }

    @Override
    public void onItem(app.sheets.ScanLeadProfileSheet scanLeadProfileSheet) {
        // The lead profile sheet has no injected fields.
    }


    @Override
    public void inject(app.dorterex.ExhibitorBoothDialog exhibitorBoothDialog) {
        // The booth's sheet has no injected fields.
    }
    @Override
    public void inject(app.bookmarks.BookmarksBoothTabFragment bookmarksBoothTabFragment) {
        // The bookmarks' booths tab has no injected fields.
    }

    @Override
    public void inject(app.bookmarks.BookmarksFragment bookmarksFragment) {
        // The bookmarks' tabs have no injected fields.
    }


    @Override
    public void inject(app.lounge.ReceptionFragment receptionFragment) {
        // The reception has no injected fields.
    }
    static final class Builder implements FragmentComponentBuilder {

        private final SingletonC singleton;

        private final ActivityRetainedC retained;

        private final ActivityC activityComponent;

        private Fragment fragment;

        Builder(SingletonC singleton, ActivityRetainedC retained, ActivityC activityComponent) {
            this.singleton = singleton;
            this.retained = retained;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentC(singleton, retained, activityComponent, fragment);
        }
    }

    @Override
    public void inject(app.lounge.GroupChatFragment groupChatFragment) {
        // The group chat tab has no injected fields.
    }

    @Override
    public void inject(app.dorterex.QnAVoteDialog qnAVoteDialog) {
        // The Q&A votes sheet has no injected fields.
    }

    @Override
    public void inject(app.dorterex.ExhibitorUserMeetDialog exhibitorUserMeetDialog) {
        // The booth's meet dialog has no injected fields.
    }

    @Override
    public void onResult(app.lounge.PollFragment pollFragment) {
        // The polls tab has no injected fields.
    }

    @Override
    public void inject(app.dorterex.DorteRexProfileFragment dorteRexProfileFragment) {
        // The booth's profile has no injected fields.
    }

    @Override
    public void inject(app.lounge.RoomParticipantsFragment roomParticipantsFragment) {
        // A room's participants tab has no injected fields.
    }

    @Override
    public void onPayload(app.sheets.AttendeeReportSheet attendeeReportSheet) {
        // The report-a-person sheet has no injected fields.
    }

    @Override
    public void onResult(app.sheets.EditCoverImageSheet editCoverImageSheet) {
        // The cover image sheet has no injected fields.
    }
}
