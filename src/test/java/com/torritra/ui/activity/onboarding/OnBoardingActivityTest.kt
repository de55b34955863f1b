package com.torritra.ui.activity.onboarding

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Job 6, onboarding: for a user whose onboarding is not done, the main screen's navigate reply asks
 * for it, and the main screen opens OnBoardingActivity, which comes up with its form's layout.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun mainScreenOpensOnboardingWhenTheReplyAsks() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("alan@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
        prefs.putBoolean("IsLoggedIn", true)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val shadow = shadowOf(controller.get())
            var started: Intent? = null
            idleUntil {
                started = shadow.nextStartedActivityForResult?.intent
                started?.component?.className == OnBoardingActivity::class.java.name
            }
            assertEquals(OnBoardingActivity::class.java.name, started?.component?.className)

            Robolectric.buildActivity(OnBoardingActivity::class.java, started).setup().use { onboarding ->
                assertNotNull(onboarding.get().binding.llCustomFieldContainer)
            }
        }
    }
}
