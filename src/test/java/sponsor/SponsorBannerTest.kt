package sponsor

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adapters.SponsorBannerAdapter
import app.lounge.LeaderBoardFragment
import app.util2.SecurePrefs
import com.torritra.database.AppDatabase
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The sponsor banners: with the event's state call kept, a section's screen
 * (here the leaderboard, on the main screen) shows the sponsor ads that the stand-in server's
 * state places in that section, in its banner pager.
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

    @Test
    fun showsTheLeaderboardsSponsorAd() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(app)!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        // The festival, chosen on the event list.
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The main screen's state call; once it has answered, the screen keeps the state.
            idleUntil { activity.stateCallResponse != null }
            val stateCalls = AppDatabase.build(app).stateCallDao()
            idleUntil {
                runCatching { stateCalls.findByEventId(101).subscribeOn(Schedulers.io()).blockingGet() }.getOrNull() != null
            }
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
