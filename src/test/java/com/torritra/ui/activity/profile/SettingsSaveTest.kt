/*
 * Checks that settings changed on the profile screens reach the server. Each test builds
 * ProfileSectionsActivity or ProfileActivity under Robolectric against a StandInServer signed in
 * through SecurePrefs, changes one control, and polls mySettings until the server's userSettings
 * record for the account shows the change. The settings-tab tests first wait for the tab fragment
 * to appear in SettingsFragment's child fragment manager, because the tabs are added after the
 * section itself. The QR test stores the code hash in SecurePrefs before the activity is built, so
 * the home fragment can read it when it is shown.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.GeneralSettingsFragment
import androidx.appcompat.widget.SwitchCompat
import app.bookmarks.NotificationsSettingsFragment
import app.bookmarks.ProfileHomeFragment
import com.torritra.dartmouthfest.R
import app.bookmarks.SettingsFragment
import app.util2.SecurePrefs
import com.google.gson.JsonObject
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
import engage.EngageTestSupport.idleUntil

/**
 * Settings: the profile's settings section opens on its general tab; turning on the chat
 * opt-out switch saves the privacy settings, and the server keeps them for the account.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSaveTest {

    /**
     * Started in signIn and stopped in stop, so settings saved by one test never reach another.
     */
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = StandInServer.start().pointAppAtIt()
        EventConfig.eventId = 101
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Finds the account's entry in the server's userSettings collection by matching userId, and
     * returns its settings object. It returns null while no entry exists yet, which lets the polls
     * below wait for the first save.
     */
    private fun mySettings(): JsonObject? {
        val me = server.db().account("ada@example.com").id
        return server.db().collection("userSettings")
            .map { it.asJsonObject }
            .firstOrNull { it.get("userId").asString == me }
            ?.getAsJsonObject("settings")
    }

    @Test
    fun chatOptOutIsStoredOnTheServer() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "SETTINGS")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            var general: GeneralSettingsFragment? = null
            idleUntil {
                general = settings.childFragmentManager.fragments.filterIsInstance<GeneralSettingsFragment>().firstOrNull()
                // A non-null view shows that the tab has created its view, so its binding can be
                // used.
                general?.view != null
            }

            // One click is expected to turn the opt-out on and save it, with no separate save
            // step.
            general!!.binding.switchPushNotifyTwo.performClick()

            // The wait ends when the key appears, whatever its value, so a stored false would
            // still end the wait and fail clearly at the next line.
            idleUntil { mySettings()?.get("is_opt_out_chat") != null }
            assertEquals(true, mySettings()!!.get("is_opt_out_chat").asBoolean)
        }
    }

    /**
     * Notification settings: the settings section's notifications tab ticks the options the
     * server holds; one unticked and saved with the desktop group's save is kept off on the server.
     */
    @Test
    fun untickedOptionIsStoredOnTheServer() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "SETTINGS")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            var tab: NotificationsSettingsFragment? = null
            idleUntil {
                tab = settings.childFragmentManager.fragments.filterIsInstance<NotificationsSettingsFragment>().firstOrNull()
                // The wait also requires the QnA box to be ticked, which shows the server's
                // current settings have been applied, so the next click unticks it.
                tab?.view != null && tab!!.binding.checkQnaAlerts.isChecked
            }

            tab!!.binding.checkQnaAlerts.performClick()
            // The secondary progress button is the save that the DESKTOP assertions below depend
            // on.
            tab!!.binding.progressButtonSecondary.performClick()

            idleUntil { mySettings()?.getAsJsonObject("DESKTOP")?.get("newPostActivity") != null }
            // The unticked QnA box is expected under DESKTOP as newPostActivity false, while
            // pushFromOrganiser stays true, which shows the other options are saved as they were
            // shown rather than cleared.
            assertEquals(false, mySettings()!!.getAsJsonObject("DESKTOP").get("newPostActivity").asBoolean)
            assertEquals(true, mySettings()!!.getAsJsonObject("DESKTOP").get("pushFromOrganiser").asBoolean)
        }
    }

    /** Profile home: the QR code opens full screen with the account's code. */
    @Test
    fun theQrCodeOpensFullScreen() {
        // Stored before the activity is built so the home fragment finds the hash when it is first
        // shown.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.putString("QR_CODE_HASH", "ada-code")
        Robolectric.buildActivity(ProfileActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val home = activity.supportFragmentManager
                .findFragmentByTag(ProfileHomeFragment::class.java.name) as ProfileHomeFragment
            home.requireView().findViewById<android.view.View>(R.id.imgQrCode).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog is looked up by its TAG in the activity's own fragment manager after
            // idling, and its subtitle must carry the stored hash unchanged.
            val dialog = activity.supportFragmentManager.findFragmentByTag(app.bookmarks.FullScreenImageDialog.TAG) as app.bookmarks.FullScreenImageDialog
            assertEquals("ada-code", dialog.layoutBottomSheetBinding.subtitleText.text.toString())
        }
    }

    /**
     * Profile home: the profile screen opens on its home, whose 24-hour switch, turned on,
     * saves the 24-hour time format with the account's settings on the server.
     */
    @Test
    fun twentyFourHourSwitchIsSaved() {
        Robolectric.buildActivity(ProfileActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val home = activity.supportFragmentManager
                .findFragmentByTag(ProfileHomeFragment::class.java.name) as ProfileHomeFragment
            val switch = home.requireView().findViewById<SwitchCompat>(R.id.swOnOff24HrTimeFormat)

            // The pressed state is set before the click, as a real touch would set it, so that a
            // listener which checks isPressed treats the change as the user's own.
            switch.isPressed = true
            switch.performClick()

            idleUntil { mySettings()?.get("timeFormat") != null }
            assertEquals("24", mySettings()!!.get("timeFormat").asString)
            // The preference key ends in the event id set in signIn (101 here), so the flag is
            // kept separately for each event.
            assertEquals(true, SecurePrefs.getInstance(activity)!!.getBoolean("IS_24_HOUR_FORMAT_101", false))
        }
    }
}
