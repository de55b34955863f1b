package app.ui.bottomsheet

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Notifications: the sheet opened on the main screen lists the signed-in user's notifications,
 * newest first; "mark as read" is stored by the server for all of them.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationBottomSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun unread() = server.db().collection("notifications").map { it.asJsonObject }
        .count { it.get("userId").asString == "64f0aa0000000000000000a1" && !it.get("isRead").asBoolean }

    @Test
    fun listsNotificationsAndMarksThemRead() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(account))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = NotificationBottomSheet()
            sheet.show(activity.supportFragmentManager, NotificationBottomSheet.TAG)
            val list = { sheet.layoutBottomSheetBinding.rvLoginFlow }
            idleUntil { sheet.isAdded && sheet.dialog != null && (list().adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
            assertEquals(3, list().adapter!!.itemCount)
            val firstRow = (list().adapter as app.adapters.NotificationAdapter).items[0]
            assertEquals("Opening keynote starts in 10 minutes", firstRow.simpleText)
            assertEquals(2, unread())

            // "Mark as read" in the sheet's header.
            sheet.layoutBottomSheetBinding.txtDate.performClick()
            idleUntil { unread() == 0 }
            idleUntil { sheet.dialog?.isShowing != true }
        }
    }
}
