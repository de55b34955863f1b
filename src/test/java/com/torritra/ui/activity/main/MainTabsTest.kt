package com.torritra.ui.activity.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.EventBannerAdapter
import app.adapters.FeedAdapter
import app.adapters.TabsPagerAdapter
import app.downloads.BrowserFragment
import app.exhibitor.DorteRexFragment
import app.exhibitor.ExhibitorListFragment
import app.feeds2.FeedsFragment
import app.lounge.AgendaSessionFragment
import app.lounge.HappeningNowFragment
import app.lounge.HappeningNowFragment2
import app.lounge.LeaderBoardFragment
import app.lounge.ReceptionFragment
import app.lounge.PeopleDelegateFragment
import app.lounge.PeopleFragment
import app.lounge.RoomsFragment
import app.schedule.ui.TabsFragment
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The main screen's tabs: choosing the agenda in the tab list of a signed-in
 * user's main screen shows the agenda section in the content frame, with the event's sessions
 * from the stand-in server by track; choosing the people tab shows its speakers and attendees pages,
 * labelled as the event's PEOPLE subsections are, the attendees page listing the event's people;
 * choosing the embedded app's tab shows its embed code in the content frame, and its page's
 * download and location requests are answered.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun choosingTheAgendaTabShowsTheSessions() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabList = activity.binding.rvDrawer
            idleUntil { activity.tabs.isNotEmpty() && tabList.childCount == activity.tabs.size }

            // The first tab, the reception, loads its sections on the event the main screen posts.
            val reception = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as ReceptionFragment
            idleUntil { reception.binding!!.pager.adapter is EventBannerAdapter }
            assertEquals(2, (reception.binding!!.pager.adapter as EventBannerAdapter).eventBanners.size)

            val agenda = activity.tabs.indexOfFirst { it.tabOrignalName == "AGENDA" }
            tabList.findViewHolderForAdapterPosition(agenda)!!.itemView.performClick()
            // The chosen tab opens half a second after the tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            val shown = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate)
            assertEquals(AgendaSessionFragment::class.java, shown!!.javaClass)
            val fragment = shown as AgendaSessionFragment
            idleUntil { fragment.pagerAdapter != null }
            assertEquals(listOf("All", "Main stage", "Workshops"), fragment.trackList)
            assertEquals(3, fragment.trackAndAgendaStack["All"]!!.size)
        }
    }

    @Test
    fun choosingThePeopleTabShowsItsSpeakersAndAttendees() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabList = activity.binding.rvDrawer
            idleUntil { activity.tabs.isNotEmpty() && tabList.childCount == activity.tabs.size }

            val people = activity.tabs.indexOfFirst { it.tabOrignalName == "PEOPLE" }
            tabList.findViewHolderForAdapterPosition(people)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            val shown = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate)
            assertEquals(PeopleFragment::class.java, shown!!.javaClass)
            val pager = (shown as PeopleFragment).adapter
            assertEquals(listOf("Speakers", "Attendees"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
            val attendees = pager.getItem(1) as PeopleDelegateFragment
            idleUntil { (attendees.listAdapter?.itemCount ?: 0) > 0 }
            assertEquals(
                listOf("Grace Hopper", "Alan Turing"),
                attendees.attendees.take(2).map { "${it.firstName} ${it.lastName}" }
            )
        }
    }

    @Test
    fun choosingTheEmbeddedAppTabShowsItsContent() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabList = activity.binding.rvDrawer
            idleUntil { activity.tabs.isNotEmpty() && tabList.childCount == activity.tabs.size }

            // The reply's "Embed Your App" tab shows its embed code in the content frame's page.
            val embed = activity.tabs.indexOfFirst { it.tabOrignalName == "Embed Your App" }
            tabList.findViewHolderForAdapterPosition(embed)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            val shown = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate)
            assertEquals(BrowserFragment::class.java, shown!!.javaClass)
            val page = shadowOf((shown as BrowserFragment).getBinding().webView).lastLoadData
            assertTrue(page.data.contains("<body>\n<iframe src=\"https://example.org/fest/app\"></iframe></body>"))

            // The page's link to a plain-text data URL (no ";base64") is saved in Downloads as its text.
            shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            shadowOf(shown.getBinding().webView).downloadListener
                .onDownloadStart("data:text/plain,Hello%20Ada", "", null, "text/plain", 0)
            val saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
                .listFiles()!!.single { it.name.endsWith(".plain") }
            assertEquals("Hello Ada", saved.readText())

            // The page's location request, while location isn't granted, gets its answer: refused.
            var allowed: Boolean? = null
            shadowOf(shown.getBinding().webView).webChromeClient
                .onGeolocationPermissionsShowPrompt("https://example.org") { _, allow, _ -> allowed = allow }
            assertEquals(false, allowed)
        }
    }

    /**
     * The rooms, meetings and booths tabs each show their section with the event's content; the
     * reception, the feed and the booths, opened again from the drawer, show their rows as on
     * their first visit.
     */
    @Test
    fun choosingTheRoomsMeetingsAndBoothsTabsShowsThem() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabList = activity.binding.rvDrawer
            idleUntil { activity.tabs.isNotEmpty() && tabList.childCount == activity.tabs.size }
            val choose = { name: String ->
                tabList.findViewHolderForAdapterPosition(activity.tabs.indexOfFirst { it.tabOrignalName == name })!!.itemView.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                activity.supportFragmentManager.findFragmentById(R.id.layout_inflate)
            }

            // The reception, shown first, lists its banners, live and featured sessions, rooms,
            // meetings, speakers and leaderboard.
            val reception = activity.receptionFragment as ReceptionFragment
            val receptionRows = {
                listOf(R.id.viewpagerReceptionBanner, R.id.rvLiveSessions, R.id.rvFeaturedSessions, R.id.rvReceptionRooms,
                    R.id.rvReceptionMyMeetings, R.id.rvReceptionSpeaker, R.id.rvReceptionLeaderboard).map { id ->
                    reception.requireView().findViewById<View>(id)
                        .let { if (it is ViewPager2) it.adapter else (it as RecyclerView).adapter }?.itemCount ?: 0
                }
            }
            idleUntil { receptionRows().all { it > 0 } }
            val receptionShown = receptionRows()

            val rooms = choose("ROOMS") as RoomsFragment
            idleUntil { rooms.rooms.isNotEmpty() }
            assertEquals(listOf("Open studio", "Speakers' green room"), rooms.rooms.map { it.name })

            val meetings = choose("MEETINGS") as TabsFragment
            // Meetings and my schedule's sessions.
            assertEquals(2, meetings.fragmentLayoutBinding.viewPager.adapter!!.count)

            // The booth section's subsection ("All booths") is its one tab, listing its categories' booths.
            val booths = choose("VIRTUAL_BOOTH") as DorteRexFragment
            idleUntil { booths.tabFragments.isNotEmpty() }
            assertEquals(listOf("All booths"), booths.tabFragments.map { it.title })
            val list = booths.tabFragments[0].fragment as ExhibitorListFragment
            idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
            assertEquals(listOf("Baker Library", "Hopkins Center for the Arts"), list.adapter!!.items.map { it.name })

            // The reception from the drawer, then the feed: its posts under its "Write a post" row.
            choose("RECEPTION")
            idleUntil { reception.requireView().isShown && receptionRows().all { it > 0 } }
            assertEquals(receptionShown, receptionRows())
            val feed = choose("EVENT_FEED") as FeedsFragment
            idleUntil { (feed.feedsListAdapter?.itemCount ?: 0) > 1 }
            val posts = feed.feedsListAdapter!!.items.map { it.id }
            assertEquals("HEADER", feed.feedsListAdapter!!.items[0].feedType)

            // Each opened again shows its rows as on its first visit.
            choose("RECEPTION")
            idleUntil { reception.requireView().isShown && receptionRows().all { it > 0 } }
            assertEquals(receptionShown, receptionRows())
            choose("EVENT_FEED")
            idleUntil { feed.requireView().isShown && feed.binding.shimmerList.findViewHolderForAdapterPosition(0) != null }
            assertTrue(feed.binding.shimmerList.findViewHolderForAdapterPosition(0) is FeedAdapter.HeaderViewHolder)
            assertEquals(posts, (feed.binding.shimmerList.adapter as FeedAdapter).items.map { it.id })
            choose("VIRTUAL_BOOTH")
            idleUntil { booths.requireView().isShown && list.view?.isShown == true }
            assertEquals(listOf("Baker Library", "Hopkins Center for the Arts"), list.adapter!!.items.map { it.name })
        }
    }

    /**
     * The happening-now and leaderboard tabs (when the reply lists them): happening now shows the
     * session on now on its agenda page, whose tab is marked live as the live status says; the
     * leaderboard tab shows the leaderboard.
     */
    @Test
    fun choosingTheHappeningNowAndLeaderboardTabsShowsThem() {
        val navigate = server.db().`object`("navigate").getAsJsonObject("navigate")
        navigate.addProperty("LEADERBOARD", 12)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabList = activity.binding.rvDrawer
            idleUntil { activity.tabs.isNotEmpty() && tabList.childCount == activity.tabs.size }
            idleUntil { SecurePrefs.getInstance(app)!!.getBoolean("AGENDA_IS_LIVE", false) }
            val choose = { name: String ->
                tabList.findViewHolderForAdapterPosition(activity.tabs.indexOfFirst { it.tabOrignalName == name })!!.itemView.performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                activity.supportFragmentManager.findFragmentById(R.id.layout_inflate)
            }

            val now = choose("HAPPENING_NOW") as HappeningNowFragment2
            val tab = now.fragmentLayoutBinding.tabLayout.getTabAt(0)!!
            assertEquals("Agenda", tab.text.toString())
            assertEquals(View.VISIBLE, tab.customView!!.findViewById<View>(R.id.liveTagIcon).visibility)
            val agenda = (now.fragmentLayoutBinding.viewPager.adapter as TabsPagerAdapter).getItem(0) as HappeningNowFragment
            idleUntil { agenda.agendaItems.isNotEmpty() }
            assertEquals(listOf("Opening keynote: Time-sharing for everyone"), agenda.agendaItems.map { it.title })

            assertEquals(LeaderBoardFragment::class.java, choose("LEADERBOARD")!!.javaClass)
        }
    }
}
