package app.lounge

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.adapters.ParticipantsAdapter
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.selectTab
import engage.EngageTestSupport.postAs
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
 * A room's people: in the video call of the seeded "Open studio", the PEOPLE tab
 * lists who takes part in the room, as the stand-in server has them (Grace Hopper, seeded, and the
 * signed-in Ada, who joined as a participant). Ada moderates the room (the rooms list says so): the more
 * icon on Grace's row opens her menu, whose Remove takes Grace off the participants; on the spectators
 * tab, Ban moves Alan, who joined as a spectator, to the banned list (the tab's switch) and Unban back.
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
        assertEquals(200, postAs(server, "alan@example.com", "rooms/join", "{\"roomId\":\"501\",\"isSpectator\":\"YES\"}"))

        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "501")
            .putExtra("ROOM_DATA", RoomsItem(name = "Open studio", id = "501", roomId = "64f0cc0000000000000000e1", isModerator = "YES"))
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            selectTab(activity.binding.headerBinding.tabLayout, activity.getString(R.string.PEOPLE))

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

            // The moderator's menu on a row (its more icon) and the word of its one item.
            fun menuOn(list: RoomParticipantsFragment, position: Int): TextView {
                list.binding.shimmerList.layout(0, 0, 1080, 1920)
                val row = list.binding.shimmerList.findViewHolderForAdapterPosition(position) as ParticipantsAdapter.ParticipantViewHolder
                assertEquals(View.VISIBLE, row.binding!!.rowThree.visibility)
                row.binding!!.iconSecondary.performClick()
                return shadowOf(context).latestPopupWindow.contentView.findViewById(R.id.tvRemoveFromThisRoom)
            }
            // A list's reload has answered (isLoading is set again) with these people, by first name and isBan.
            fun shows(list: RoomParticipantsFragment, vararg people: String) =
                list.isLoading && list.participantsList.map { "${it!!.firstName} ${it.isBan}" } == people.toList()

            val remove = menuOn(participants, 0)
            assertEquals(activity.getString(R.string.REMOVE_FROM_THIS_ROOM), remove.text.toString())
            remove.performClick()
            idleUntil { shows(participants, "${account.profile.get("firstName").asString} null") }

            people.binding.tabLayout.getTabAt(1)!!.select()
            val spectators = people.pagerAdapter!!.findFragment("Spectators") as RoomParticipantsFragment
            idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                shows(spectators, "Alan null")
            }
            val ban = menuOn(spectators, 0)
            assertEquals(activity.getString(R.string.BAN_FROM_THIS_ROOM), ban.text.toString())
            ban.performClick()
            idleUntil { shows(spectators) }
            spectators.binding.notifySwitch.performClick()
            idleUntil { shows(spectators, "Alan YES") }
            val unban = menuOn(spectators, 0)
            assertEquals(activity.getString(R.string.UNBAN_FROM_THIS_ROOM), unban.text.toString())
            unban.performClick()
            // The ban's reply, handled once already, is not handed on again to reload the list.
            assertEquals(1, spectators.participantsList.size)
            idleUntil { shows(spectators) }
            spectators.binding.notifySwitch.performClick()
            idleUntil { shows(spectators, "Alan NO") }
        }
    }
}
