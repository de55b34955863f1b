package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.NotificationsSettingsFragment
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
 * Job 4, notification settings: the settings section's notifications tab ticks the options the
 * server holds; one unticked and saved with the desktop group's save is kept off on the server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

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

    private fun myDesktopSettings(): JsonObject? {
        val me = server.db().account("ada@example.com").id
        return server.db().collection("userSettings")
            .map { it.asJsonObject }
            .firstOrNull { it.get("userId").asString == me }
            ?.getAsJsonObject("settings")?.getAsJsonObject("DESKTOP")
    }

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
                tab?.view != null && tab!!.binding.checkQnaAlerts.isChecked
            }

            tab!!.binding.checkQnaAlerts.performClick()
            tab!!.binding.progressButtonSecondary.performClick()

            idleUntil { myDesktopSettings()?.get("newPostActivity") != null }
            assertEquals(false, myDesktopSettings()!!.get("newPostActivity").asBoolean)
            assertEquals(true, myDesktopSettings()!!.get("pushFromOrganiser").asBoolean)
        }
    }
}
