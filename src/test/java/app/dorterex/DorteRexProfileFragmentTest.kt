package app.dorterex

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Job 2, a booth's detail: the profile of a seeded booth, opened on the main screen as the booth
 * list opens it, shows the booth's name and category; three stars rate the booth and the rating
 * reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class DorteRexProfileFragmentTest {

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
    fun showsTheBoothAndSendsARating() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val profile = DorteRexProfileFragment.newInstance(401)
            profile.show(activity.supportFragmentManager, DorteRexProfileFragment.TAG)
            idleUntil { profile.isAdded && profile.binding.hintLabel.text.toString() == "Baker Library" }
            assertEquals("Campus", profile.binding.captionLabel.text.toString())

            // The third star (ivRatingThree) rates the booth 3.
            profile.binding.imageFour.performClick()
            idleUntil {
                server.db().collection("ratings").any {
                    it.asJsonObject.get("moduleId").asString == "401" && it.asJsonObject.get("rating").asInt == 3
                }
            }
        }
    }
}
