package app.lounge

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.WebTabItem
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Browse attendees: the people section's attendees tab, on the main screen of an event whose
 * PEOPLE section has an ATTENDEES subsection, lists the event's people from the stand-in server
 * (everyone but the signed-in Ada) as cards.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleAttendeesTabTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Ada signed in to event 101. */
    private fun signInAda(): server.Db.Account {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
        return ada
    }

    /** The attendees tab, on the main screen once the event's PEOPLE section has its ATTENDEES subsection. */
    private fun openAttendeesTab(activity: MainActivity): PeopleDelegateFragment {
        idleUntil { activity.stateCallResponse != null }
        val people = WebTabItem(
            eventSectionMetaName = "PEOPLE",
            eventSubsections = arrayListOf(EventSubsectionsItem(eventSubectionMetaName = "ATTENDEES"))
        )
        activity.stateCallResponse = activity.stateCallResponse!!.copy(webTab = listOf(people))

        val fragment = PeopleDelegateFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun listsTheEventsPeople() {
        signInAda()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = openAttendeesTab(controller.get())
            idleUntil { (fragment.listAdapter?.itemCount ?: 0) > 0 }
            assertEquals(
                listOf("Grace Hopper", "Alan Turing"),
                fragment.attendees.take(2).map { "${it.firstName} ${it.lastName}" }
            )
            assertEquals(fragment.attendees.size, fragment.fragmentLayoutBinding.shimmerList.adapter!!.itemCount)
        }
    }

    /**
     * Recommendations: the attendees tab shows the people the server recommends to Ada
     * (those who finished onboarding: Grace, not Alan) in its row above the list.
     */
    @Test
    fun showsRecommendedPeople() {
        signInAda()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = openAttendeesTab(controller.get())
            val row = fragment.fragmentLayoutBinding.trackIndicatorList
            idleUntil { row.adapter is app.adapters.MembersAdapter }
            assertEquals(listOf("Grace Hopper"), fragment.members.map { "${it.firstName} ${it.lastName}" })
            assertEquals(1, row.adapter!!.itemCount)
            assertEquals(android.view.View.VISIBLE, row.visibility)
        }
    }
    /**
     * Bookmark: a person Ada bookmarked (as bookmark/add keeps it) shows bookmarked on the
     * attendees tab, and the others not.
     */
    @Test
    fun showsWhomIBookmarked() {
        val ada = signInAda()
        val grace = server.db().account("grace@example.com")
        val bookmark = com.google.gson.JsonObject()
        bookmark.addProperty("userId", ada.id)
        bookmark.addProperty("moduleType", "ATTENDEE")
        bookmark.addProperty("moduleId", grace.id)
        server.db().collection("bookmarks").add(bookmark)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = openAttendeesTab(controller.get())
            idleUntil { (fragment.listAdapter?.itemCount ?: 0) > 0 }
            assertEquals(listOf("Grace" to true, "Alan" to false), fragment.attendees.map { it.firstName to it.isBookmark })
        }
    }

    /** Bookmark: the bookmark icon of Grace's card bookmarks her on the server. */
    @Test
    fun bookmarksAPersonFromTheirCard() {
        val ada = signInAda()
        val grace = server.db().account("grace@example.com")

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = openAttendeesTab(controller.get())
            idleUntil { (fragment.listAdapter?.itemCount ?: 0) > 0 }
            val list = fragment.fragmentLayoutBinding.shimmerList
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val card = list.findViewHolderForAdapterPosition(0) as app.adapters.AttendeeAdapter.AttendeeViewHolder
            card.cardBinding!!.photoImage.performClick()
            idleUntil {
                server.db().collection("bookmarks").map { it.asJsonObject }.any {
                    it.get("userId").asString == ada.id && it.get("moduleId").asString == grace.id
                }
            }
        }
    }
}
