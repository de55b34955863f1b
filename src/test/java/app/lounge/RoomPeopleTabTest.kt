package app.lounge

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.idleUntil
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
 * Issue 10, job 2, a room's people: in the video call of the seeded "Open studio", the PEOPLE tab
 * lists who takes part in the room, as the stand-in server has them (Grace Hopper, seeded, and the
 * signed-in Ada, who joined as a participant).
 */
@RunWith(RobolectricTestRunner::class)
class RoomPeopleTabTest {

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
    fun peopleTabListsTheRoomsParticipants() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)

        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "501")
            .putExtra("ROOM_DATA", RoomsItem(name = "Open studio", id = "501", roomId = "64f0cc0000000000000000e1"))
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val tabs = activity.binding.headerBinding.tabLayout
            idleUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == activity.getString(R.string.PEOPLE) } }
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
                .first { it.text == activity.getString(R.string.PEOPLE) }.select()

            idleUntil { activity.supportFragmentManager.fragments.any { it is ParticipantTabsFragment && it.pagerAdapter != null } }
            val people = activity.supportFragmentManager.fragments.first { it is ParticipantTabsFragment } as ParticipantTabsFragment
            val participants = people.pagerAdapter!!.findFragment("Participants") as RoomParticipantsFragment
            idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                participants.participantsList.size == 2
            }
            assertEquals(listOf("Grace Hopper", "${account.profile.get("firstName").asString} ${account.profile.get("lastName").asString}"),
                participants.participantsList.map { "${it!!.firstName} ${it.lastName}" })
            assertEquals(2, participants.binding.shimmerList.adapter!!.itemCount)
        }
    }
}
