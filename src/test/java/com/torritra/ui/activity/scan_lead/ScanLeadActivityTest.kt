/*
 * Runs the lead-scanning flow with StandInCamera supplying the frames and StandInServer holding
 * the accounts and the sharedDetails collection where scans are stored. Each test signs in as the
 * booth account by putting its token and id in SecurePrefs, and sets the event through
 * EventConfig.setEventId, before any activity is built. The first test reaches ScanLeadActivity
 * through MainActivity's drawer and the intent that MainActivity starts. The second builds
 * ScanLeadActivity directly. Both show the camera a QR bitmap of an account id and poll until the
 * lead sheet appears; after each test the camera image is cleared and the server is stopped.
 */
package com.torritra.ui.activity.scan_lead

import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.sheets.ScanLeadProfileSheet
import app.util2.AppUtils
import app.util2.SecurePrefs
import camera.StandInCamera
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Scan a lead's QR code: Grace, on Baker Library's team, opens the scan-leads tab of the
 * main screen; the camera is shown Ada's profile QR code (as the app draws it); the scan is stored
 * as the booth's lead on the server, Ada's profile opens in the lead sheet, and marking her HOT
 * stores the lead's status.
 */
@RunWith(RobolectricTestRunner::class)
class ScanLeadActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        // Clearing the shown image before the server stops keeps one test's code from being read
        // by the next test's scanner.
        StandInCamera.show(null)
        server.stop()
    }

    @Test
    fun scansAnAttendeesCodeAndKeepsTheLead() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        val grace = server.db().account("grace@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(grace))
        // Stored with the token under the key the app reads as the logged-in user's id; the lead's
        // scannedBy is checked against this id below.
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", grace.id)
        EventConfig.setEventId(app, 101)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Grace's navigate reply lists the scan-leads tab; choosing it opens the scanner half a second later.
        idleUntil { main.tabs.isNotEmpty() && main.binding.rvDrawer.childCount == main.tabs.size }
        // indexOfFirst gives -1 when no tab has that name, and the holder lookup on the next line
        // then fails the test.
        val scan = main.tabs.indexOfFirst { it.tabOrignalName == "SCAN_LEADS" }
        main.binding.rvDrawer.findViewHolderForAdapterPosition(scan)!!.itemView.performClick()
        // The scanner is started half a second after the click, so the looper is moved on by that
        // much before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // Robolectric records started activities but does not launch them, so the intent is
        // replayed into a second built activity.
        val intent = shadowOf(main).nextStartedActivity
        Robolectric.buildActivity(ScanLeadActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The bitmap comes from the app's own generateQrBitmap, so the scanner reads exactly
            // the account id that the app puts in a profile code.
            StandInCamera.show(AppUtils.generateQrBitmap(activity, ada.id))

            idleUntil { activity.supportFragmentManager.findFragmentByTag(ScanLeadProfileSheet.TAG) != null }
            // last() takes the newest entry in sharedDetails, the one this scan added; 401 is the
            // exhibitor id the scanning account is expected to belong to.
            val lead = server.db().collection("sharedDetails").last().asJsonObject
            assertEquals(ada.id, lead.get("userId").asString)
            assertEquals("401", lead.get("exhibitorId").asString)
            assertEquals(grace.id, lead.get("scannedBy").asString)

            val sheet = activity.supportFragmentManager.findFragmentByTag(ScanLeadProfileSheet.TAG) as ScanLeadProfileSheet
            val dialog = sheet.requireDialog()
            idleUntil { dialog.findViewById<TextView>(R.id.txtName).text.isNotEmpty() }
            assertEquals("Ada Lovelace", dialog.findViewById<TextView>(R.id.txtName).text.toString())
            assertEquals("Engineer", dialog.findViewById<TextView>(R.id.txtDesignation).text.toString())

            val hot = dialog.findViewById<RadioButton>(R.id.rbHot)
            hot.isPressed = true
            hot.performClick()
            // lead is the stored object read earlier, so the status appears on it in place once
            // the server handles the sheet's update.
            idleUntil { (lead as JsonObject).has("leadStatus") }
            assertEquals("HOT", lead.get("leadStatus").asString)
        }
    }

    /** A code that names no attendee is refused, and the scanner then reads the next code. */
    @Test
    fun readsAgainAfterACodeOfNoAttendee() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        val grace = server.db().account("grace@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(grace))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", grace.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(ScanLeadActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            StandInCamera.show(AppUtils.generateQrBitmap(activity, "not-an-attendee"))
            // 200 ms of looper time lets the first code be read and refused before the second
            // image replaces it.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            StandInCamera.show(AppUtils.generateQrBitmap(activity, ada.id))

            idleUntil { activity.supportFragmentManager.findFragmentByTag(ScanLeadProfileSheet.TAG) != null }
            // Only the second code produces a lead, so the newest entry must belong to the account
            // shown second.
            assertEquals(ada.id, server.db().collection("sharedDetails").last().asJsonObject.get("userId").asString)
        }
    }
}
