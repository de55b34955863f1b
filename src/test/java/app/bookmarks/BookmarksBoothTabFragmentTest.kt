/*
 * Drives BookmarksBoothTabFragment inside a Robolectric MainActivity against a local server whose
 * bookmarks collection each test fills directly. Each test first signs an account in and stores
 * its token under AccessToken in SecurePrefs, then commits the fragment synchronously. It then
 * moves the main looper on in 100 ms steps through idleUntil until the fragment's items match the
 * server. The first test removes a bookmark through its card, and the second adds one on the
 * server and runs the refresh listener.
 */
package app.bookmarks

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.databinding.BoothCardBinding
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Bookmarks: the booths' tab of the bookmarks lists the booth the signed-in user
 * bookmarked (the stand-in server's bookmark/list), and taking the bookmark off on its card removes
 * it on the server and from the grid.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksBoothTabFragmentTest {

    /**
     * A new server for every test, started in startServer and stopped in stopServer.
     */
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
    fun listsTheBookmarkedBoothAndRemovesIt() {
        // The bookmark goes straight into the server's collection with the account's id, module
        // type EXHIBITOR and booth id 401, so the tab's first request returns it without any UI
        // step.
        val ada = server.db().account("ada@example.com")
        // The token is stored before the activity is built, so it is already in place when the tab
        // loads.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        server.db().collection("bookmarks").add(JsonObject().apply {
            addProperty("userId", ada.id)
            addProperty("moduleType", "EXHIBITOR")
            addProperty("moduleId", "401")
        })

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = BookmarksBoothTabFragment()
            // commitNow attaches the fragment at once, so its binding and items exist when
            // idleUntil starts polling.
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            // The tab asks for its page half a second after it is shown.
            idleUntil { later(); fragment.items.isNotEmpty() }
            // The booth's name comes from the server's data for id 401.
            assertEquals(listOf("Baker Library"), fragment.items.map { it?.name })
            val list = fragment.binding.shimmerList
            // The list is measured and laid out by hand so that getChildAt(0) is a bound card; a
            // height spec of 0 means UNSPECIFIED.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 1920)
            // The !! fails the test if the first child has no BoothCardBinding.
            val card = DataBindingUtil.getBinding<BoothCardBinding>(list.getChildAt(0))!!
            assertEquals("Baker Library", card.cardTitle.text.toString())

            // A click on the card's frame takes the bookmark off. The wait below needs both the
            // server's collection and the fragment's items to be empty.
            card.cardFrame.performClick()
            idleUntil { later(); server.db().collection("bookmarks").size() == 0 && fragment.items.isEmpty() }
            // With nothing left, container turns VISIBLE.
            assertEquals(View.VISIBLE, fragment.binding.container.visibility)
        }
    }

    /** Pulling the grid down loads it again from the first page, with a booth bookmarked since. */
    @Test
    fun pullToRefreshListsABoothBookmarkedSince() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // A local function, so the second booth can be bookmarked after the tab has loaded the
        // first.
        fun bookmark(boothId: String) = server.db().collection("bookmarks").add(JsonObject().apply {
            addProperty("userId", ada.id)
            addProperty("moduleType", "EXHIBITOR")
            addProperty("moduleId", boothId)
        })
        bookmark("401")

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = BookmarksBoothTabFragment()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            idleUntil { later(); fragment.items.isNotEmpty() }
            // Added after the first load, so only a reload can show it.
            bookmark("402")

            // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
            // reflection and calling onRefresh runs the refresh a pull would start, without a
            // touch gesture.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
                .apply { isAccessible = true }.get(fragment.binding.refreshLayout)
            (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // Two items, not three, shows the reload started again from the first page instead of
            // appending to the old list.
            idleUntil { later(); fragment.items.size == 2 }
            // Compared as sets, so the order the server returns the booths in does not matter.
            assertEquals(setOf("Baker Library", "Hopkins Center for the Arts"), fragment.items.map { it?.name }.toSet())
        }
    }

    /**
     * Moves the main looper's clock on by 100 ms per poll. The tab's half-second delayed request
     * therefore fires after about five polls.
     */
    private fun later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
