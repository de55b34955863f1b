package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.GeneralSettingsFragment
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
 * Job 4, settings: the profile's settings section opens on its general tab; turning on the chat
 * opt-out switch saves the privacy settings, and the server keeps them for the account.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSaveTest {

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
                general?.view != null
            }

            general!!.binding.switchPushNotifyTwo.performClick()

            idleUntil { mySettings()?.get("is_opt_out_chat") != null }
            assertEquals(true, mySettings()!!.get("is_opt_out_chat").asBoolean)
        }
    }
}
