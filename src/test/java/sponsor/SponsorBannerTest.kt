package sponsor

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adapters.SponsorBannerAdapter
import app.lounge.LeaderBoardFragment
import app.util2.SecurePrefs
import app.statecall.StateCallRepositoryImpl
import com.torritra.database.AppDatabase
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import engage.EngageTestSupport.signedIn
import com.torritra.ui.activity.main.MainActivity
import eventconfig.EventConfig
import io.reactivex.schedulers.Schedulers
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
 * Issue 13, job 4, the sponsor banners: with the event's state call kept, a section's screen
 * (here the leaderboard, on the main screen) shows the sponsor ads that the stand-in server's
 * state places in that section, in its banner pager. (The main screen clears the kept state and
 * keeps the new one in two background calls that can run in either order, so the test keeps the
 * state once more after they have run.)
 */
@RunWith(RobolectricTestRunner::class)
class SponsorBannerTest {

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
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheLeaderboardsSponsorAd() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        // The festival, chosen on the event list.
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The main screen's state call; once it has answered (the screen clears the kept
            // state and keeps the new one in the background), the event's state is kept again
            // through the app's state-call repository, so the section reads it settled.
            idleUntil { activity.stateCallResponse != null }
            Thread.sleep(500)
            val stateCalls = StateCallRepositoryImpl(signedIn(server, "ada@example.com"), AppDatabase.build(app).stateCallDao())
            val state = stateCalls.fetchStateCall(Request(Payload(StateCallRequest(event_id = 101)))).subscribeOn(Schedulers.io()).blockingGet()
            stateCalls.getStateCallTimestamp(state.success!!.data!!).subscribeOn(Schedulers.io()).blockingGet()
            val fragment = LeaderBoardFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            val pager = fragment.binding.progressOverlay.pager
            idleUntil { pager.adapter is SponsorBannerAdapter }
            val ads = (pager.adapter as SponsorBannerAdapter).sponsorAds
            assertEquals(1, ads.size)
            assertEquals("keene-knits.png", ads[0].imgFileName)
            assertEquals(View.VISIBLE, pager.visibility)
        }
    }
}
