/*
 * Covers taking a seat at a lounge table through LoungeJoinSheet, shown over the main activity.
 * The test signs Ada in and builds a two-seat table item with no users, whose id matches a table
 * on the server. It shows the sheet with a listener that does nothing and checks the sheet's
 * heading text. It then taps submit and waits until the server's record lists Ada and the sheet is
 * gone.
 */
package app.sheets

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Take a seat at a lounge table: the table's join sheet, opened from the main screen, shows
 * the table and its free spots; its button takes a seat on the server, and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class LoungeJoinSheetTest {

    private lateinit var server: StandInServer

    /**
     * Must match the Id of a table in the server's loungeTables collection; the sheet gets this
     * id, and seated() reads that table back.
     */
    private val tableId = "64f0bb0000000000000000b2"

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * True when any user in that table's channelUsers has the given id; first() throws if no table
     * has tableId.
     */
    private fun seated(userId: String): Boolean =
        server.db().collection("loungeTables").map { it.asJsonObject }
            .first { it.get("Id").asString == tableId }
            .getAsJsonArray("channelUsers").any { (it as JsonObject).get("userId").asString == userId }

    @Test
    fun takesASeat() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val table = LoungeTablesItem(id = tableId, tableName = "Library corner", capacity = "2",
                channelUsers = ArrayList<ChannelUsersItem>())
            // The listener is empty, so Ada's seat on the server can only come from the sheet's
            // own request, not from this callback.
            val sheet = LoungeJoinSheet(table, object : LoungeJoinSheet.OnJoinListener {
                override fun onJoinRequested(name: String, user: ChannelUsersItem) {}
            }, "LoungeFragment")
            sheet.show(activity.supportFragmentManager, LoungeJoinSheet.TAG)
            idleUntil { sheet.isAdded && sheet.dialog != null }
            // The heading must start with the table name and its capacity, joined by " | ".
            assertTrue(sheet.layoutBottomSheetBinding.actionText.text.toString().startsWith("Library corner | 2"))

            sheet.layoutBottomSheetBinding.submitButton.performClick()
            idleUntil { seated(account.id) && !sheet.isAdded }
            assertTrue(seated(account.id))
            assertFalse(sheet.isAdded)
        }
    }
}
