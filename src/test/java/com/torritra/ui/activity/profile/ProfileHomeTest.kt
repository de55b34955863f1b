package com.torritra.ui.activity.profile

import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.ProfileHomeFragment
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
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
 * Job 1, profile home: the profile screen opens on its home, whose 24-hour switch, turned on,
 * saves the 24-hour time format with the account's settings on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileHomeTest {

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
    fun twentyFourHourSwitchIsSaved() {
        Robolectric.buildActivity(ProfileActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val home = activity.supportFragmentManager
                .findFragmentByTag(ProfileHomeFragment::class.java.name) as ProfileHomeFragment
            val switch = home.requireView().findViewById<SwitchCompat>(R.id.swOnOff24HrTimeFormat)

            switch.isPressed = true
            switch.performClick()

            idleUntil { mySettings()?.get("timeFormat") != null }
            assertEquals("24", mySettings()!!.get("timeFormat").asString)
            assertEquals(true, SecurePrefs.getInstance(activity)!!.getBoolean("IS_24_HOUR_FORMAT_101", false))
        }
    }
}
