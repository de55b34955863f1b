/*
 * An enum that ties each in-app screen state to the fragment class that shows it. Each constant
 * carries one class in its fragment property, and that class must extend EventIdFragment. Code
 * that holds a state can read this property to know which fragment to create for it. The contest,
 * profile, exhibitor and lounge screens all use this one mapping.
 */
package com.torritra.common

import app.bookmarks.BookmarksFragment
import app.bookmarks.BriefcaseFragment
import app.bookmarks.EditProfileFragment
import app.bookmarks.LanguageTimezoneFragment
import app.bookmarks.ProfileHomeFragment
import app.bookmarks.SessionHistoryFragment
import app.bookmarks.SettingsFragment
import app.bookmarks.TicketInvoiceFragment
import app.exhibitor.DorteRexFragment
import app.weldetec.AddProductImageFragment
import app.weldetec.AddVideoFragment
import app.weldetec.BrochureUploadFragment
import app.weldetec.ExhibitorBannerImagesFragment
import app.weldetec.WeldeTecCustomCtaFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.ExhibitorInformationFragment
import app.weldetec.ExhibitorSocialLinksFragment
import app.feeds2.FeedsFragment
import app.lounge.AgendaSessionFragment
import app.lounge.EventIdFragment
import app.lounge.LeaderBoardFragment
import app.lounge.PeopleFragment
import app.lounge.RoomsFragment
import app.schedule.ui.TabsFragment
import contest.ui.ContestDetailFragment
import contest.ui.ContestListFragment
import contest.ui.CreateContestFragment
import contest.ui.QuizFinishFragment
import contest.ui.VideoPlayerFragment

/**
 * fragment is a var. Each enum constant exists once per process, so assigning it changes the class
 * for every reader of that state.
 */
enum class AppFragmentState(var fragment: Class<out EventIdFragment>) {
    CONTEST_POST_LIST(ContestListFragment::class.java),
    CONTEST_DETAIL(ContestDetailFragment::class.java),
    QUIZ_CONTEST_FINISH(QuizFinishFragment::class.java),
    POST_CONTEST(CreateContestFragment::class.java),
    FULL_SCREEN_VIDEO(VideoPlayerFragment::class.java),
    PROFILE_FRAGMENT(ProfileHomeFragment::class.java),
    LANGUAGE_TIMEZONE(LanguageTimezoneFragment::class.java),
    BRIEFCASE_FRAGMENT(BriefcaseFragment::class.java),
    TICKET_INVOICES_FRAGMENT(TicketInvoiceFragment::class.java),
    SETTINGS_FRAGMENT(SettingsFragment::class.java),
    BOOKMARKS_FRAGMENT(BookmarksFragment::class.java),
    SESSION_HISTORY_FRAGMENT(SessionHistoryFragment::class.java),
    EXHIBITOR_CENTRAL(WeldeTecFragment::class.java),
    EXHIBITOR_CENTRAL_INFORMATION(ExhibitorInformationFragment::class.java),
    EXHIBITOR_CENTRAL_SOCIAL_LINK(ExhibitorSocialLinksFragment::class.java),
    EXHIBITOR_CENTRAL_BROUCHER(BrochureUploadFragment::class.java),
    EXHIBITOR_CENTRAL_CTA(WeldeTecCustomCtaFragment::class.java),
    EXHIBITOR_CENTRAL_BANNER_IMAGE(ExhibitorBannerImagesFragment::class.java),
    EXHIBITOR_CENTRAL_ADD_PRODUCT(AddProductImageFragment::class.java),
    EXHIBITOR_CENTRAL_ADD_VIDEO(AddVideoFragment::class.java),
    /**
     * Two constants are declared on this line. ROOM_FRAGMENT is its own state, mapped to
     * RoomsFragment.
     */
    EDIT_PROFILE_FRAGMENT(EditProfileFragment::class.java), ROOM_FRAGMENT(RoomsFragment::class.java),
    SESSION_FRAGMENT(AgendaSessionFragment::class.java),
    LEADERBOARD_FRAGMENT(LeaderBoardFragment::class.java),
    MY_MEETING_FRAGMENT(TabsFragment::class.java),
    PEOPLE_FRAGMENT(PeopleFragment::class.java),
    VIRTUAL_BOOTH_FRAGMENT(DorteRexFragment::class.java),
    FEED_FRAGMENT(FeedsFragment::class.java),
    /**
     * This semicolon ends the constant list, which is required before the companion object can be
     * declared.
     */
    ;

    companion object {

    }
}
