package com.torritra.ui.activity.videocall

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapters.VideoCallAdapter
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
 * The call's tiles: the room's participants who share audio and video show as tiles with
 * their names, and the moderator's menu on a tile switches that user's audio and video off on the
 * server and takes the tile away.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTilesTest {

    private lateinit var server: StandInServer

    /**
     * Grace's account id, matched against userId in the room's users array.
     */
    private val grace = "64f0aa0000000000000000a2"

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Looks the entry up again on each call, so a check sees the server's latest value.
     */
    private fun graceInRoom(): JsonObject =
        server.db().collection("rooms").map { it.asJsonObject }
            .first { it.get("_id").asString == "64f0cc0000000000000000e1" }
            .getAsJsonArray("users").map { it.asJsonObject }.first { it.get("userId").asString == grace }

    @Test
    fun participantsShowAsTilesAndTheModeratorsMenuTakesOneOff() {
        // Marked active before the call opens, so Grace is the one participant shown as a tile.
        graceInRoom().addProperty("avStatus", "ACTIVE")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Ada's token and id are stored before the activity is built; the menu used below is the
        // moderator's.
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)

        val intent = Intent(context, VideoCallActivity::class.java)
            .putExtra("camefrom", "ROOMS")
            .putExtra("ROOM_ID", "501")
            .putExtra("ROOM_DATA", RoomsItem(name = "Open studio", id = "501", roomId = "64f0cc0000000000000000e1"))
        Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().use { controller ->
            val tiles: RecyclerView = controller.get().binding.actionBinding.recyclerView
            // Waits for exactly one tile, Grace's.
            idleUntil { tiles.childCount == 1 }
            val tile = tiles.getChildViewHolder(tiles.getChildAt(0)) as VideoCallAdapter.VideoViewHolder
            // The tile's name joins first and last name with a space.
            assertEquals("Grace Hopper", tile.binding.textTwo.text.toString())

            // A single tap on iconOne is enough here for the request to reach the server.
            tile.binding.iconOne.performClick()
            // Both must hold: the server flag can be set before the adapter drops the tile.
            idleUntil { graceInRoom().has("isOffAVByModerator") && tiles.adapter?.itemCount == 0 }
            assertEquals("YES", graceInRoom().get("isOffAVByModerator").asString)
            assertEquals(0, tiles.adapter!!.itemCount)
        }
    }
}
