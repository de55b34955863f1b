/*
 * Drives the code log-in and set-password screens under Robolectric, against a StandInServer that
 * each test starts and stops, reading mailed codes, sessions and passwords from its database. Each
 * test starts a screen from an intent or from stored preferences and taps through its binding's
 * views. It then calls idleUntil to run the main looper until the server or the next started
 * activity shows the result. In the first test, the code screen must open SetPasswordActivity
 * before that screen is built, and a direct API log-in then checks the new password.
 */
package com.torritra.ui.activity.login

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.sheets.SingleDeviceAlertSheet
import app.dialog.YesNoBottomSheet
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.UserRequest
import engage.EngageTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Log in with a mailed code and set a password: opening the screen mails a code, entering
 * it signs the user in and opens the set-password screen, which sets the account's password and
 * opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWithCodeActivityTest {

    /**
     * Assigned again in startServer before every test, so no test sees another test's codes or
     * sessions.
     */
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
    fun logsInWithMailedCodeThenSetsPassword() {
        val email = "alan@example.com"
        // The code screen reads the address from the EmailData extra and the event from the event
        // extra; opening it is what makes the server record a code, which the first wait polls
        // for.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginWithCodeActivity::class.java)
            .putExtra("EmailData", email)
            .putExtra("event", EventListItem(id = 101))
        Robolectric.buildActivity(LoginWithCodeActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            idleUntil { server.db().lastCode(email) != null }
            activity.binding.editText.setText(server.db().lastCode(email))
            activity.binding.submitButton.performClick()
            // peekNextStartedActivity leaves the intent in place, so the wait can poll it;
            // nextStartedActivity below then takes it off.
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(SetPasswordActivity::class.java.name,
                shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // The code log-in alone leaves the account without a password; the set-password screen is
        // what sets one.
        assertFalse(server.db().account(email).hasPassword())

        Robolectric.buildActivity(SetPasswordActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Both fields take the same value, which the direct log-in at the end sends as the
            // password.
            activity.binding.edtFirstName.setText("Enigma#1945")
            activity.binding.edtLastName.setText("Enigma#1945")
            activity.binding.btnSave.performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("com.torritra.ui.activity.main.MainActivity",
                shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // EngageTestSupport.signedIn gives a client for this server and address, cast to
        // ApiService so the log-in call can be made outside any screen.
        val api = EngageTestSupport.signedIn(server, email).i as ApiService
        // blockingGet waits for the reply; a log-in that succeeds with the chosen value shows that
        // the set-password save stored it on the account.
        val login = api.loginUser(Request(Payload(UserRequest(email = email, password = "Enigma#1945")))).blockingGet()
        assertNull(login.error)
        assertNotNull(login.success?.data?.accessToken)
    }

    /**
     * The single-device alert after a code log-in: with the event's single-device setting on (as
     * its state call stores it), an account signed in elsewhere gets the alert.
     */
    @Test
    fun aCodeLogInSignedInElsewhereGetsTheSingleDeviceAlert() {
        val email = "alan@example.com"
        // A server session for the account exists before the code log-in, so the account counts as
        // signed in elsewhere.
        server.db().signIn(server.db().account(email))
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        // Written before the screen is built, so the code log-in finds the setting already on.
        prefs.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginWithCodeActivity::class.java)
            .putExtra("EmailData", email)
            .putExtra("event", EventListItem(id = 101))
        try {
            Robolectric.buildActivity(LoginWithCodeActivity::class.java, intent).setup().use { controller ->
                val activity = controller.get()
                idleUntil { server.db().lastCode(email) != null }
                activity.binding.editText.setText(server.db().lastCode(email))
                activity.binding.submitButton.performClick()
                idleUntil { activity.supportFragmentManager.findFragmentByTag(SingleDeviceAlertSheet.TAG) != null }
                assertNotNull(activity.supportFragmentManager.findFragmentByTag(SingleDeviceAlertSheet.TAG))
            }
        } finally {
            // The setting outlives the test in the preferences' holder.
            prefs.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false)
        }
    }

    /**
     * Log out (app.login.LogoutObserver): leaving the set-password screen asks to log out; confirmed,
     * the session ends on the server and here, and log-in opens.
     */
    @Test
    fun theSetPasswordScreenLogsOut() {
        // A session opened on the server, with its token stored as AccessToken and IsLoggedIn set
        // to true, lets this screen start signed in.
        val token = server.db().signIn(server.db().account("alan@example.com"))
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        prefs.putString("AccessToken", token)
        prefs.putBoolean("IsLoggedIn", true)
        Robolectric.buildActivity(SetPasswordActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.binding.frmContainer.performClick()
            // Running the looper commits the confirmation sheet's transaction, so the tag lookup
            // below finds it.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val confirm = activity.supportFragmentManager.findFragmentByTag(YesNoBottomSheet.TAG) as YesNoBottomSheet
            confirm.requireDialog().findViewById<View>(R.id.tvPositiveButton).performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val login = shadowOf(activity).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, login.component!!.className)
            assertTrue(login.getBooleanExtra("IS_FROM_LOGOUT", false))
            // With a default of true, this passes only when the flag was written as false, not
            // when the key is missing.
            assertFalse(prefs.getBoolean("IsLoggedIn", true))
            // accountByToken returning null shows that the server ended the session behind the
            // token.
            assertNull(server.db().accountByToken(token))
        }
    }
}
