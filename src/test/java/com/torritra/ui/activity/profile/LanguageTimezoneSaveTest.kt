/*
 * Exercises the language-and-timezone section of ProfileSectionsActivity and the first-run prompt
 * of MainActivity against a StandInServer. Each test signs ada in first. Results are read back
 * from the server's userSettings collection for that account. Sheets are found by their TAG in the
 * activity's fragment manager, and their rows are clicked directly, with the main looper idled
 * after each click so posted work runs. Teardown stops the server and puts the default locale back
 * to US, since one test expects the app's texts to switch to Spanish.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.LanguageTimezoneFragment
import app.sheets.LanguageTimezoneSheet
import app.sheets.TimeZoneBottomSheet
import java.time.Duration
import java.util.Locale
import java.util.TimeZone
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.ui.activity.main.MainActivity
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Language and timezone: the profile's language and timezone section opens the timezone
 * sheet with the server's list; the zone picked there is saved with the settings, and the app
 * restarts its main screen under it. A language picked on the language sheet is saved the same
 * way, and the app's texts switch to it. After sign-up or onboarding, the main screen asks for both once.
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
        // Locale.setDefault is process-wide, so it is reset after every test to keep a language
        // change from reaching later tests.
        Locale.setDefault(Locale.US)
    }

    /**
     * Finds the userSettings document whose userId equals ada's id and returns its settings
     * object. It returns null when no such document exists yet, which is the state the waits below
     * poll past.
     */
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
            // The timezone sheet is filled from the activity's timezoneList, so the test waits
            // until the server's list has arrived.
            idleUntil { activity.timezoneList.isNotEmpty() }
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LanguageTimezoneFragment>().single()

            fragment.binding.rightCard.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag(TimeZoneBottomSheet.TAG) as TimeZoneBottomSheet
            val list = sheet.layoutBottomSheetBinding.recyclerView
            // A hand layout of 1000 by 2000 lets the list bind rows, so position 1 can get a view
            // holder to click.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            idleUntil { list.findViewHolderForAdapterPosition(1) != null }
            // Position 1 is the row the assertions expect to be London: its label fills footerText
            // and its zone id Europe/London is what gets saved.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("(GMT+00:00) London", fragment.binding.footerText.text.toString())

            fragment.binding.submitButton.performClick()

            idleUntil { mySettings()?.get("timeZone") != null }
            assertEquals("Europe/London", mySettings()!!.get("timeZone").asString)
            // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can still
            // read it in the assertion below.
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    /** Once the zones are listed, the section shows the zone saved before. */
    @Test
    fun theSectionShowsTheSavedZone() {
        // The zone is stored before the activity starts, so the section has a saved zone to show.
        app.util2.AppUtils.saveTimezone(ApplicationProvider.getApplicationContext(), "Europe/London", "(GMT+00:00) London")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "LANGUAGE_AND_TIMEZONE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LanguageTimezoneFragment>().single()
            // The label appears only after the zones are listed, so the test waits for it instead
            // of reading it at once.
            idleUntil { fragment.binding.footerText.text.toString() == "(GMT+00:00) London" }
            assertEquals("(GMT+00:00) London", fragment.binding.footerText.text.toString())
        }
    }

    /** Turned while the timezone sheet shows, the screen shows it again, from the same zone. */
    @Test
    fun theTimezoneSheetStaysWhenTheScreenTurns() {
        app.util2.AppUtils.saveTimezone(ApplicationProvider.getApplicationContext(), "Europe/London", "(GMT+00:00) London")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "LANGUAGE_AND_TIMEZONE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<LanguageTimezoneFragment>().single()
            idleUntil { fragment.binding.footerText.text.toString() == "(GMT+00:00) London" }
            fragment.binding.rightCard.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // recreate() rebuilds the activity as a configuration change would. The sheet is then
            // looked up in the new fragment manager, and it is usable only once its dialog exists.
            // Its timeZoneCode must still hold the London label.
            controller.recreate()
            idleUntil { (controller.get().supportFragmentManager.findFragmentByTag(TimeZoneBottomSheet.TAG) as TimeZoneBottomSheet?)?.dialog != null }
            assertEquals("(GMT+00:00) London", (controller.get().supportFragmentManager.findFragmentByTag(TimeZoneBottomSheet.TAG) as TimeZoneBottomSheet).timeZoneCode)
        }
    }

    // The language sheet shows its list 200 ms after it arrives, so the main looper's clock moves on.
    private fun idleClockUntil(condition: () -> Boolean) {
        // Each pass moves the main looper's clock on by 100 ms and sleeps 20 ms of real time so
        // background callbacks can land. After 10 s of wall-clock time it stops without failing,
        // leaving the assertion that follows to report.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun pickedLanguageIsSavedAndApplied() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "LANGUAGE_AND_TIMEZONE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LanguageTimezoneFragment>().single()

            fragment.binding.leftCard.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag(LanguageTimezoneSheet.TAG) as LanguageTimezoneSheet
            val list = sheet.layoutBottomSheetBinding.shimmerList
            // languageAdapter is set only after the sheet's delay, which idle() alone does not
            // pass, so the clock-advancing wait is used.
            idleClockUntil { sheet.languageAdapter != null }
            val adapter = sheet.languageAdapter!!
            // The row at position 1 is built and bound by hand instead of laid out; its click
            // selects that language before titleText is tapped and the fragment's title is checked
            // for Español.
            val row = adapter.createViewHolder(list, adapter.getItemViewType(1))
            adapter.bindViewHolder(row, 1)
            row.itemView.performClick()
            sheet.layoutBottomSheetBinding.titleText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Español", fragment.binding.titleText.text.toString())

            fragment.binding.submitButton.performClick()

            // Waits for both the saved language and the restarted screen, because the assertions
            // below read both.
            idleUntil { mySettings()?.get("language") != null && shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("es", mySettings()!!.get("language").asString)
            // The row at position 1 must be saved as code es with languageId 2.
            assertEquals(2, mySettings()!!.get("languageId").asInt)
            assertEquals("es", activity.resources.configuration.locales[0].language)
        }
    }

    @Test
    fun theMainScreenAsksOnceAfterSignUp() {
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        // Set as sign-up or onboarding would set it, so MainActivity shows the
        // language-and-timezone sheet.
        prefs.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(LanguageTimezoneSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(LanguageTimezoneSheet.TAG) as LanguageTimezoneSheet
            // The flag is read with a default of true, so false here means the activity wrote
            // false, which keeps the sheet from showing again.
            assertFalse(prefs.getBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true))

            // Skipping saves the device's zone.
            sheet.layoutBottomSheetBinding.cancelText.performClick()
            // After cancel, the saved timeZone must equal the JVM's default zone id.
            idleUntil { mySettings()?.get("timeZone") != null }
            assertEquals(TimeZone.getDefault().id, mySettings()!!.get("timeZone").asString)
        }
    }
}
