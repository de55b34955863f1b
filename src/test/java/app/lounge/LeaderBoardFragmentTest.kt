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
 * The leaderboard: on the main screen, the leaderboard section loads the ranking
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
            // dateText stays empty until the ranking has arrived, so non-empty text marks the load
            // as done for all the assertions below.
            idleUntil { fragment.binding.dateText.text.isNotEmpty() }
            assertEquals("Grace Hopper", fragment.binding.dateText.text.toString())
            assertEquals("120 pts", fragment.binding.timeText.text.toString())
            assertEquals(View.VISIBLE, fragment.binding.rightLayout.visibility)
            // Ada's own rank, as the fragment shows it in countText.
            assertEquals("2", fragment.binding.countText.text.toString())
        }
    }

    /** Below the podium, a ranked person who gave a job title but no organisation shows the title alone. */
    @Test
    fun aRankWithoutAnOrganisationShowsTheTitleAlone() {
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // The profile has a designation but no organisation field, which is the case this test
        // covers.
        val profile = com.google.gson.JsonObject()
        profile.addProperty("firstName", "Edsger")
        profile.addProperty("lastName", "Dijkstra")
        profile.addProperty("designation", "Professor")
        val edsger = server.db().createAccount("edsger@example.com", "Shortest#1", profile)
        val score = com.google.gson.JsonObject()
        score.addProperty("userId", edsger.id)
        score.addProperty("score", 10)
        // The score is appended to the server's in-memory leaderboard before the activity starts,
        // so the fragment's first load already includes it.
        server.db().`object`("leaderboard").getAsJsonArray("scores").add(score)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = LeaderBoardFragment()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitNow()
            val list = fragment.binding.categoryRecycler
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            // Under Robolectric the list gets no layout pass by itself; without this measure and
            // layout, findViewHolderForAdapterPosition would find no holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // The cast fails if position 0 is not a user row. The test expects the added entry
            // there.
            val row = list.findViewHolderForAdapterPosition(0) as app.adapters.LeaderboardAdapter.UserViewHolder
            assertEquals("Edsger Dijkstra", row.binding!!.txtUserName.text.toString())
            // With no organisation, txtName shows the designation by itself.
            assertEquals("Professor", row.binding!!.txtName.text.toString())
        }
    }
}
