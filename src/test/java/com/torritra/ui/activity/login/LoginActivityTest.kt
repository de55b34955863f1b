package com.torritra.ui.activity.login

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.sheets.SingleDeviceAlertSheet
import app.util2.SecurePrefs
import com.torritra.models.event_list.EventListItem
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.StandInServer

/**
 * Log in with e-mail and password: the e-mail is checked, the password row shows, a wrong
 * password is refused on the screen, the right one stores the login (with the user's picture) and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun logsInWithPassword() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
            .putExtra("event", EventListItem(id = 101))
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val prefs = SecurePrefs.getInstance(activity)!!
            prefs.putString("LoggedInUserProfileThumb", "")
            activity.binding.searchEdit.setText("ada@example.com")
            activity.binding.progressButton.performClick()
            idleUntil { activity.binding.linLayoutFour.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, activity.binding.linLayoutFour.visibility)

            activity.binding.keywordEdit.setText("wrong")
            activity.binding.progressButton.performClick()
            idleUntil { activity.binding.valueText.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, activity.binding.valueText.visibility)

            activity.binding.keywordEdit.setText("Analytical#1")
            activity.binding.progressButton.performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("com.torritra.ui.activity.main.MainActivity",
                shadowOf(activity).nextStartedActivity.component!!.className)
            // Her own picture (the reply's thumb), which the booth Q&A shows beside its question box (BoothQnaTest).
            assertEquals("ada-thumb.jpg", prefs.getString("LoggedInUserProfileThumb", ""))
        }
    }

    /**
     * The stored login keeps no pattern: the same value stored under two keys is written as two
     * different texts (a fresh IV each time), and each reads back as stored.
     */
    @Test
    fun equalStoredValuesAreWrittenApart() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val prefs = SecurePrefs.getInstance(app)!!
        prefs.putString("LoggedInUserProfileThumb", "ada-thumb.jpg")
        prefs.putString("LoggedInUSerMongoId", "ada-thumb.jpg")
        assertNotEquals(prefs.prefs!!.getString("LoggedInUserProfileThumb", null),
            prefs.prefs!!.getString("LoggedInUSerMongoId", null))
        assertEquals("ada-thumb.jpg", prefs.getString("LoggedInUSerMongoId", ""))
    }

    /**
     * The single-device alert: an account signed in on another device gets the alert after its
     * login; confirming it ends the other device's session (users/logout-other-devices) and starts
     * the app again from its launcher.
     */
    @Test
    fun signedInElsewhereEndsTheOtherSession() {
        val ada = server.db().account("ada@example.com")
        val elsewhere = server.db().signIn(ada)
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
            .putExtra("event", EventListItem(id = 101))
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            activity.binding.searchEdit.setText("ada@example.com")
            activity.binding.progressButton.performClick()
            idleUntil { activity.binding.linLayoutFour.visibility == View.VISIBLE }
            activity.binding.keywordEdit.setText("Analytical#1")
            activity.binding.progressButton.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(SingleDeviceAlertSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(SingleDeviceAlertSheet.TAG) as SingleDeviceAlertSheet
            assertNotNull(server.db().accountByToken(elsewhere))

            sheet.layoutBottomSheetBinding.titleText.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            idleUntil { server.db().accountByToken(elsewhere) == null }
            assertNull(server.db().accountByToken(elsewhere))
            idleUntil {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                shadowOf(activity).peekNextStartedActivity() != null
            }
            assertEquals("com.torritra.ui.activity.splash.SplashScreenActivity",
                shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
