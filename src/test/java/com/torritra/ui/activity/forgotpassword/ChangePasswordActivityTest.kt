/*
 * Runs ChangePasswordActivity under Robolectric against a fresh in-process server, signed in as
 * one account, fills in the current password and the new one twice, submits, and waits for the
 * screen to finish. It then checks the change directly against the API: a login with the new
 * password returns an access token and no error, and a login with the old password fails with
 * INVALID_PASSWORD.
 */
package com.torritra.ui.activity.forgotpassword

import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import engage.EngageTestSupport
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
import server.StandInServer
import engage.EngageTestSupport.idleUntil

/**
 * Change a password: a signed-in user gives the current password and a new one twice; the
 * screen closes and the account logs in with the new password.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    /**
     * Created in startServer before each test and stopped afterwards, so no account or password
     * change carries into another test.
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
    fun changesThePassword() {
        val email = "ada@example.com"
        // Stored before the activity is built, so the change request carries the signed-in
        // account's token.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account(email)))
        Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The binding's slots: phoneEdit is the current password, emailEdit the new one,
            // nameEdit its confirmation.
            activity.binding.phoneEdit.setText("Analytical#1")
            activity.binding.emailEdit.setText("Engine#1843")
            activity.binding.nameEdit.setText("Engine#1843")
            activity.binding.submitButton.performClick()
            // Finishing is the screen's sign that the server accepted the change; the request is
            // asynchronous, so it is waited for.
            idleUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
        }
        val api = EngageTestSupport.signedIn(server, email).i as ApiService
        // blockingGet waits for the single reply, so the results below come from the server after
        // the change.
        val login = api.loginUser(Request(Payload(UserRequest(email = email, password = "Engine#1843")))).blockingGet()
        assertNull(login.error)
        assertNotNull(login.success?.data?.accessToken)
        // The old password must now be refused, which shows the change replaced it.
        val old = api.loginUser(Request(Payload(UserRequest(email = email, password = "Analytical#1")))).blockingGet()
        assertEquals("INVALID_PASSWORD", old.error?.code)
    }
}
