package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.LanguageTimezoneFragment
import app.sheets.TimeZoneBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.ui.activity.main.MainActivity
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
 * Job 5, language and timezone: the profile's language and timezone section opens the timezone
 * sheet with the server's list; the zone picked there is saved with the settings, and the app
 * restarts its main screen under it.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageTimezoneSaveTest {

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
    fun pickedTimezoneIsSaved() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "LANGUAGE_AND_TIMEZONE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.timezoneList.isNotEmpty() }
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LanguageTimezoneFragment>().single()

            fragment.binding.rightCard.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag(TimeZoneBottomSheet.TAG) as TimeZoneBottomSheet
            val list = sheet.layoutBottomSheetBinding.recyclerView
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            idleUntil { list.findViewHolderForAdapterPosition(1) != null }
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("(GMT+00:00) London", fragment.binding.footerText.text.toString())

            fragment.binding.submitButton.performClick()

            idleUntil { mySettings()?.get("timeZone") != null }
            assertEquals("Europe/London", mySettings()!!.get("timeZone").asString)
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
