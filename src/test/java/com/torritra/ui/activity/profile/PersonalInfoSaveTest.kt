package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.EditProfileFragment
import app.bookmarks.PersonalInfoFragment
import app.util2.SecurePrefs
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
import java.time.Duration

/**
 * Job 1, personal details: the edit-profile section's personal details tab lists the profile's
 * fields; a value typed into one and saved is stored in the account's profile on the server.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoSaveTest {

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

    // The tab asks for the profile half a second after it opens, so the main looper's clock moves on.
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun typedDetailIsStoredOnTheServer() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "EDIT_PROFILE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val edit = activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
            var tab: PersonalInfoFragment? = null
            idleUntil {
                tab = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().firstOrNull()
                tab?.profileResponse != null
            }

            val fields = tab!!.getBinding().layoutThree
            val input = (0 until fields.childCount).map { fields.getChildAt(it) }.filterIsInstance<EditText>().single()
            assertEquals("Favourite talk", input.hint.toString())
            input.setText("The keynote")
            tab!!.getBinding().progressButton.performClick()

            val profile = server.db().account("ada@example.com").profile
            idleUntil { profile.getAsJsonObject("profileFieldValues")?.get("64f0fd0000000000000000e1")?.asString == "The keynote" }
            assertEquals("The keynote", profile.getAsJsonObject("profileFieldValues")?.get("64f0fd0000000000000000e1")?.asString)
        }
    }
}
