package app.feeds2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.models.feeds.Tags
import com.torritra.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Job 1 on the main screen's feed tab: the tab lists the event's posts (newest first, under the
 * row for a new post), and the filter's post types narrow the list.
 */
@RunWith(RobolectricTestRunner::class)
class FeedsFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // The clock moves on too, so that posted and frame callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun openFeedTab(): Pair<MainActivity, FeedsFragment> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FeedsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { (fragment.feedsListAdapter?.itemCount ?: 0) > 0 }
        return activity to fragment
    }

    @Test
    fun listsPosts() {
        val (_, fragment) = openFeedTab()
        val adapter = fragment.feedsListAdapter!!
        assertEquals(listOf("HEADER", "POLLS", "DISCUSSION", "DISCUSSION"), adapter.items.map { it.feedType })
        assertEquals("64f0ff0000000000000000f2", adapter.items[2].id)
        assertEquals(1, adapter.items[3].likeCount)
    }

    @Test
    fun filtersByPostType() {
        val (_, fragment) = openFeedTab()
        fragment.onTagsLoaded(arrayListOf(Tags("Polls", true, "", "", "POLLS")))
        idleUntil { fragment.feedsListAdapter?.items?.size == 2 }
        assertEquals(listOf("HEADER", "POLLS"), fragment.feedsListAdapter!!.items.map { it.feedType })
    }
}
