/*
 * Drives the sign-up screen end to end under Robolectric, against a StandInServer that is started
 * before each test and stopped after it. The test first checks that the address has no account. It
 * then launches SignUpActivity with the address and an event item as extras, fills the four inputs
 * and submits. Finally it waits for the next started activity, checks that it is MainActivity and
 * that the login flag is stored, and reads the new account back from the server's database.
 */
package com.torritra.ui.activity.signup

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.models.event_list.EventListItem
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Sign up: an unknown address fills in its names and a password; the server stores the new
 * account, the app keeps its login and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Each test gets a fresh server, and JUnit runs stopServer even when a test fails, so no
        // server outlives its test.
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun signUpStoresTheUserAndOpensTheMainScreen() {
        val email = "katherine@example.com"
        // Precondition: the address must be unknown, or the later assertNotNull would prove
        // nothing about sign-up creating the account.
        assertNull(server.db().account(email))
        val intent = Intent(ApplicationProvider.getApplicationContext(), SignUpActivity::class.java)
            .putExtra("EmailData", email)
            .putExtra("event", EventListItem(id = 101))
        Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The binding's slots: emailInput is the first name, phoneInput the last name,
            // firstNameInput the password's confirmation.
            activity.binding.emailInput.setText("Katherine")
            activity.binding.phoneInput.setText("Johnson")
            activity.binding.passwordInput.setText("Orbit#1962")
            activity.binding.firstNameInput.setText("Orbit#1962")
            activity.binding.submitButton.performClick()
            // The submit completes asynchronously, so the test idles until an activity start is
            // queued; peek leaves that intent in place for nextStartedActivity below, which takes
            // it.
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("com.torritra.ui.activity.main.MainActivity",
                shadowOf(activity).nextStartedActivity.component!!.className)
            // IsLoggedIn defaults to false when absent, so true here can only have been written
            // during the sign-up flow.
            assertTrue(SecurePrefs.getInstance(activity)!!.getBoolean("IsLoggedIn", false))
        }
        val account = server.db().account(email)
        assertNotNull(account)
        // The first-name slot's text must come back as the profile's firstName; hasPassword checks
        // only that a password exists, not its value.
        assertEquals("Katherine", account.profile.get("firstName").asString)
        assertTrue(account.hasPassword())
    }
}
