package com.torritra.ui.activity.videocall

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.adapters.ParticipantsAdapter
import app.databinding.SessionDetailBinding
import app.lounge.ParticipantTabsFragment
import app.lounge.RoomParticipantsFragment
import app.sheets.RoomJoinSheet
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.selectTab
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
 * Raise a hand in a room's call: a participant's raise-hand button asks the moderator
 * (rooms/sendRaiseHandRequest) and shows the hand as raised; the room's moderator, in the call
 * opened from the join sheet, finds the hand on the PEOPLE tab's raised hands and accepts it
 * (rooms/acceptRaiseHandRequest) and another's rejects, and the list is loaded again without them.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallRaiseHandTest {

    /**
     * Set in startServer before each test and stopped in stopServer after it.
     */
    private lateinit var server: StandInServer

    /**
     * Grace's account id, matched against the userId of each entry in the room's users array.
     */
    private val grace = "64f0aa0000000000000000a2"
    /**
     * Id given to the second participant the moderator test adds; no test signs in with it.
     */
    private val alanId = "64f0aa0000000000000000a3"

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Looks the entry up again on each call, so a check reads the value the server holds at that
     * moment; first throws NoSuchElementException if the room or Grace's entry is missing.
     */
    private fun graceInRoom(): JsonObject =
        server.db().collection("rooms").map { it.asJsonObject }
            .first { it.get("_id").asString == "64f0cc0000000000000000e1" }
            .getAsJsonArray("users").map { it.asJsonObject }.first { it.get("userId").asString == grace }

    /**
     * Stores the token the server issues for the account and the account's id under the keys the
     * app reads; call it before building an activity.
     */
    private fun signIn(email: String) {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account(email)
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
    }

    @Test
    fun participantRaisesAHand() {
        signIn("grace@example.com")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "501")
            .putExtra("ROOM_DATA", RoomsItem(name = "Open studio", id = "501", roomId = "64f0cc0000000000000000e1"))
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // Taps wait for this, so they act on a joined call: a channel name is set and the
            // session id reads ON.
            idleUntil { activity.channelName2.isNotEmpty() && activity.callSessionId == "ON" }

            // The header's root layout is the raise-hand control; its tag carries the request
            // state the waits below check.
            val button = activity.binding.headerBinding.rootLayout
            button.performClick()
            // The tag flips once the request is answered, after which the server's stored status
            // reads PENDING.
            idleUntil { button.tag == "REQUESTED" }
            assertEquals("PENDING", graceInRoom().get("raiseHandStatus").asString)

            // A second tap lowers the hand again.
            button.performClick()
            // Lowering the hand puts the tag back to NOT_REQUESTED and the server's status to NO.
            idleUntil { button.tag == "NOT_REQUESTED" }
            assertEquals("NO", graceInRoom().get("raiseHandStatus").asString)
        }
    }

    @Test
    fun moderatorAcceptsARaisedHand() {
        // Set before any screen opens, so the moderator's first load of raised hands already
        // includes Grace.
        graceInRoom().addProperty("raiseHandStatus", "PENDING")
        // Alan has raised his hand too.
        val alan = graceInRoom().deepCopy()
        // The copy is taken after Grace's status was set, so Alan's entry is pending too; only the
        // fields naming him are replaced.
        alan.addProperty("userId", alanId)
        alan.addProperty("firstName", "Alan")
        alan.addProperty("lastName", "Turing")
        alan.addProperty("agoraJoinId", "20003")
        // Appended to the same room's users array, which gives the moderator two raised hands.
        server.db().collection("rooms").map { it.asJsonObject }
            .first { it.get("_id").asString == "64f0cc0000000000000000e1" }.getAsJsonArray("users").add(alan)
        // Ada is the account this test expects to be the moderator; the three-tab check below
        // depends on it.
        signIn("ada@example.com")

        // The call as the room's join sheet opens it, with the room the server lists.
        val started = Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
            val sheet = RoomJoinSheet(RoomsItem(id = "501"), "501")
            sheet.show(main.get().supportFragmentManager, RoomJoinSheet.TAG)
            // The sheet starts with only an id; waiting for the name means the room's details are
            // loaded before the follow button is tapped.
            idleUntil { sheet.room?.name != null }
            (sheet.layoutBottomSheetBinding as SessionDetailBinding).followButton.performClick()
            // The shadow records the started intent without launching it, and the block's last
            // expression returns that intent as started.
            idleUntil { shadowOf(main.get()).peekNextStartedActivity() != null }
            shadowOf(main.get()).nextStartedActivity
        }
        // Built from the sheet's own intent, so the call gets exactly the extras the join path
        // puts in.
        Robolectric.buildActivity(VideoCallActivity::class.java, started).setup().use { controller ->
            val activity = controller.get()
            selectTab(activity.binding.headerBinding.tabLayout, activity.getString(R.string.PEOPLE))
            // The pager adapter exists only some time after the PEOPLE tab is selected; waiting
            // avoids reading it as null.
            idleUntil { activity.supportFragmentManager.fragments.any { it is ParticipantTabsFragment && it.pagerAdapter != null } }
            val people = activity.supportFragmentManager.fragments.first { it is ParticipantTabsFragment } as ParticipantTabsFragment

            // Only the moderator has the third tab, the raised hands.
            assertEquals(3, people.pagerAdapter!!.count)
            // Index 2 is the third, zero-based page: the raised hands.
            people.binding.viewPager.currentItem = 2
            val hands = people.pagerAdapter!!.findFragment("Raise Hands") as RoomParticipantsFragment
            idleUntil {
                // Each poll moves the main looper's clock on by 600 ms, so posts delayed on it run
                // before the list is checked.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                // Both the loaded list and the laid-out rows must reach 2, because row maps a list
                // index to the child view at the same position.
                hands.participantsList.size == 2 && hands.binding.shimmerList.childCount == 2
            }
            val list = hands.binding.shimmerList
            // Finds a user's row by their index in participantsList; this needs every row laid out
            // in list order, which the wait above ensures.
            val row = { userId: String ->
                list.getChildViewHolder(list.getChildAt(hands.participantsList.indexOfFirst { it!!.userId == userId }))
                    as ParticipantsAdapter.ParticipantViewHolder
            }
            // Grace's hand is accepted from its accept icon, Alan's rejected from its reject icon.
            row(grace).binding!!.actionTwo.performClick()
            // Accepting stores ACCEPTED on the server and reloads the list, leaving only Alan in a
            // single row.
            idleUntil { graceInRoom().get("raiseHandStatus").asString == "ACCEPTED" && hands.participantsList.size == 1 && list.childCount == 1 }
            assertEquals("ACCEPTED", graceInRoom().get("raiseHandStatus").asString)
            // Looked up again after the reload, where Alan is now at index 0.
            row(alanId).binding!!.actionThree.performClick()
            // Rejecting stores REJECT on alan, the entry handed to the users array, and the
            // reloaded list comes back empty.
            idleUntil { alan.get("raiseHandStatus").asString == "REJECT" && hands.participantsList.isEmpty() }
        }
    }
}
