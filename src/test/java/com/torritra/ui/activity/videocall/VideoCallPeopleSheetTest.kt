/*
 * Checks the overflow of call tiles. The test adds four users to the room document, marks every
 * user active, opens the call and waits until the tile list holds four items. The fourth tile's
 * relativeOne overlay must be visible, and clicking it opens ParticipantsBottomSheet. The sheet's
 * RecyclerView with a ParticipantsAdapter is found by walking the dialog's view tree and must list
 * all five users in room order.
 */
package com.torritra.ui.activity.videocall

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapters.ParticipantsAdapter
import app.adapters.VideoCallAdapter
import app.sheets.ParticipantsBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.models.roomresponse.RoomsItem
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The call's people list: with more than four users sharing audio and video, the call shows
 * four tiles, and the fourth's "+N more" overlay, standing for the rest, opens the sheet that lists all of them.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallPeopleSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Collects every RecyclerView under view, nested ones included, in depth-first order.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFourthTileOpensTheListOfEveryone() {
        // The room document is edited before the activity starts, so the call sees all five users
        // from its first load.
        val users = server.db().collection("rooms").map { it.asJsonObject }
            .first { it.get("_id").asString == "64f0cc0000000000000000e1" }.getAsJsonArray("users")
        // The room's existing first user is made ACTIVE too; with the four added users, five share
        // audio and video.
        users[0].asJsonObject.addProperty("avStatus", "ACTIVE")
        for ((i, name) in listOf("Katherine", "Dorothy", "Mary", "Annie").withIndex()) {
            users.add(JsonObject().apply {
                // Ids and join ids differ by the loop index i, which runs from 0 to 3.
                addProperty("userId", "64f0aa00000000000000009$i")
                addProperty("firstName", name)
                addProperty("lastName", "Guest")
                addProperty("agoraJoinId", "2010$i")
                addProperty("userJoinAs", "PARTICIPANT")
                addProperty("avStatus", "ACTIVE")
                add("profilePictures", JsonObject())
            })
        }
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
            val tiles: RecyclerView = activity.binding.actionBinding.recyclerView
            // Five users give four tiles, the fourth standing for the rest; waiting for position
            // 3's view holder ensures it is laid out before the cast below.
            idleUntil { tiles.adapter?.itemCount == 4 && tiles.findViewHolderForAdapterPosition(3) != null }

            // The fourth tile's "+N more" overlay.
            val more = (tiles.findViewHolderForAdapterPosition(3) as VideoCallAdapter.VideoViewHolder).binding
            assertEquals(View.VISIBLE, more.relativeOne.visibility)
            more.relativeOne.performClick()
            // The sheet is found by tag first, while its dialog and list appear later, hence the
            // second wait.
            idleUntil { activity.supportFragmentManager.findFragmentByTag(ParticipantsBottomSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(ParticipantsBottomSheet.TAG) as ParticipantsBottomSheet
            idleUntil { sheet.dialog?.window?.decorView?.let { view -> lists(view).any { it.adapter is ParticipantsAdapter } } == true }
            val people = lists(sheet.dialog!!.window!!.decorView).first { it.adapter is ParticipantsAdapter }.adapter as ParticipantsAdapter
            // All five are listed: the existing user first, then the added users in insertion
            // order.
            assertEquals(listOf("Grace", "Katherine", "Dorothy", "Mary", "Annie"), people.arrayList.map { it!!.firstName })
            assertEquals(5, people.itemCount)
        }
    }
}
