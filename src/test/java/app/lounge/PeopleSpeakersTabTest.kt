package app.lounge

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.sheets.PeopleProfileBottomSheet
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Browse speakers: the people section's speakers tab, on the main screen, lists the event's
 * speakers from the stand-in server as speaker cards.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleSpeakersTabTest {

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
    fun listsTheSpeakers() {
        withSpeakersTab { _, fragment, list ->
            assertEquals(listOf("Grace Hopper", "John Kemeny"), fragment.speakers.take(2).map { it.name })
            assertEquals(fragment.speakersAdapter, list.adapter)
        }
    }

    /** A speaker whose name was left blank still gets a card in the tab. */
    @Test
    fun listsASpeakerWithABlankName() {
        server.db().collection("people").add(com.google.gson.JsonObject().apply {
            addProperty("id", "399")
            addProperty("name", " ")
        })
        withSpeakersTab { _, fragment, list ->
            val blank = fragment.speakers.indexOfFirst { it.name == " " }
            assertTrue(blank >= 0)
            assertTrue(list.findViewHolderForAdapterPosition(blank) != null)
        }
    }

    /** Pulling the speakers list down loads it again, with a name changed since, and the spinner stops. */
    @Test
    fun pullToRefreshReloadsTheSpeakers() {
        withSpeakersTab { _, fragment, _ ->
            server.db().collection("people").map { it.asJsonObject }.first { it.get("id").asString == "201" }
                .addProperty("name", "Grace B. Hopper")
            val swipe = fragment.binding!!.tvRefreshLayout
            swipe.isRefreshing = true
            val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
                .apply { isAccessible = true }.get(swipe)
            (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
            idleUntil { fragment.speakers.firstOrNull()?.name == "Grace B. Hopper" }
            assertTrue(!swipe.isRefreshing)
        }
    }

    /**
     * Browse speakers, further pages: with 20 speakers the tab shows the first 18, and
     * scrolling its list to the bottom shows the bottom loader and loads the other 2.
     */
    @Test
    fun loadsTheNextPageAtTheBottom() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        for (i in 1..18) {
            server.db().collection("people").add(com.google.gson.JsonObject().apply {
                addProperty("id", "3$i")
                addProperty("name", "Speaker $i")
            })
        }

        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = PeopleListFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idleUntil { (fragment.speakersAdapter?.itemCount ?: 0) > 0 }
            assertEquals(18, fragment.speakers.size)

            val list = fragment.binding!!.scrollActivities
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.scrollTo(0, list.getChildAt(0).height)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            idleUntil { fragment.speakers.size == 20 }
            assertEquals("Speaker 18", fragment.speakers.last().name)
        }
    }

    /**
     * A speaker's profile: tapping Grace Hopper's card opens her profile sheet with her name,
     * and its bookmark row bookmarks her as a speaker on the server and marks her card; tapped
     * again, it takes the bookmark off; her booth's row opens the booth; its close control closes it.
     */
    @Test
    fun opensASpeakersProfileAndBookmarksThem() {
        val ada = server.db().account("ada@example.com")
        withSpeakersTab { controller, fragment, list ->
            val activity = controller.get()
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

            var sheet: PeopleProfileBottomSheet? = null
            idleUntil {
                sheet = activity.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) as PeopleProfileBottomSheet?
                sheet?.peopleDetail != null
            }
            assertEquals("Grace Hopper", sheet!!.binding.unlockText.text.toString())

            sheet!!.binding.actionsLayout.performClick()
            idleUntil { fragment.speakers[0].isBookmark == true }
            assertTrue(graceBookmarkedBy(ada.id))

            // Tapped again, the bookmark comes off (bookmark/remove; app.response.ResponseObserver2 17 hears it).
            sheet!!.binding.actionsLayout.performClick()
            idleUntil { fragment.speakers[0].isBookmark == false }
            assertTrue(!graceBookmarkedBy(ada.id))

            // Grace is on Baker Library's team: the sheet shows the booth's row, which opens the booth.
            assertEquals(android.view.View.VISIBLE, sheet!!.binding.relayoutUser.visibility)
            assertEquals("Baker Library", sheet!!.binding.tagsText.text.toString())
            sheet!!.binding.relayoutUser.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(app.dorterex.DorteRexProfileFragment.TAG) != null }

            // Its close control closes the sheet.
            sheet!!.binding.bottomFrame.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) == null }
        }
    }

    /**
     * Bookmark a speaker: the bookmark icon on Grace Hopper's card bookmarks her as a speaker
     * on the server and marks her card; a second tap removes the bookmark (bookmark/remove).
     */
    @Test
    fun bookmarksASpeakerFromTheCard() {
        val ada = server.db().account("ada@example.com")
        withSpeakersTab { _, fragment, list ->
            val badge = { (list.findViewHolderForAdapterPosition(0) as app.adapters.SpeakersAdapter.SpeakerViewHolder).peopleListItemBinding!!.imgBadge }

            badge().performClick()
            idleUntil { graceBookmarkedBy(ada.id) }
            assertEquals(true, fragment.speakers[0].isBookmark)

            badge().performClick()
            idleUntil { !graceBookmarkedBy(ada.id) }
            assertEquals(false, fragment.speakers[0].isBookmark)
        }
    }

    /** Turned while Grace Hopper's profile sheet is open, the screen still shows her profile. */
    @Test
    fun theSpeakersProfileStaysWhenTheScreenTurns() {
        withSpeakersTab { controller, _, list ->
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idleUntil { controller.get().supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) != null }

            controller.recreate()
            var sheet: PeopleProfileBottomSheet? = null
            idleUntil {
                sheet = controller.get().supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) as PeopleProfileBottomSheet?
                sheet?.peopleDetail != null
            }
            assertEquals("Grace Hopper", sheet!!.binding.unlockText.text.toString())
        }
    }

    /** Signs Ada in on the festival, opens the speakers tab over the main screen and lays its list out. */
    private fun withSpeakersTab(block: (ActivityController<MainActivity>, PeopleListFragment, androidx.recyclerview.widget.RecyclerView) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        EventConfig.setEventId(app, 101)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = PeopleListFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idleUntil { (fragment.speakersAdapter?.itemCount ?: 0) > 0 }
            val list = fragment.binding!!.shimmerList
            layOut(list)
            block(controller, fragment, list)
        }
    }

    /** Lays the speakers list out on a phone-sized screen, so that its first rows have holders. */
    private fun layOut(list: android.view.View) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** Whether the server holds the user's SPEAKER bookmark of Grace Hopper (201). */
    private fun graceBookmarkedBy(userId: String) = server.db().collection("bookmarks").map { it.asJsonObject }.any {
        it.get("userId").asString == userId && it.get("moduleId").asString == "201" && it.get("moduleType").asString == "SPEAKER"
    }
}
