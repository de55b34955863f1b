package app.lounge

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Issue 13, job 1, the leaderboard: on the main screen, the leaderboard section loads the ranking
 * from the stand-in server and puts its top three on the podium, first place Grace Hopper, with
 * the signed-in user's own rank below.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardFragmentTest {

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
    fun showsThePodiumAndMyRank() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = LeaderBoardFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            idleUntil { fragment.binding.dateText.text.isNotEmpty() }
            assertEquals("Grace Hopper", fragment.binding.dateText.text.toString())
            assertEquals("120 pts", fragment.binding.timeText.text.toString())
            assertEquals(View.VISIBLE, fragment.binding.rightLayout.visibility)
            assertEquals("2", fragment.binding.countText.text.toString())
        }
    }
}
