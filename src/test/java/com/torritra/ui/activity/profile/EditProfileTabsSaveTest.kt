package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.EditProfileFragment
import app.bookmarks.PersonalInfoFragment
import app.bookmarks.SocialLinksFragment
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
 * Job 1, personal details and social links: each of the edit-profile section's tabs lists its
 * fields from the profile; a value typed into one and saved is stored in the account's profile on
 * the server.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTabsSaveTest {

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

    private fun editProfile(check: (EditProfileFragment) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "EDIT_PROFILE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            check(activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single())
        }
    }

    private fun singleInput(fields: android.view.ViewGroup): EditText =
        (0 until fields.childCount).map { fields.getChildAt(it) }.filterIsInstance<EditText>().single()

    @Test
    fun typedDetailIsStoredOnTheServer() = editProfile { edit ->
        var tab: PersonalInfoFragment? = null
        idleUntil {
            tab = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().firstOrNull()
            tab?.profileResponse != null
        }

        val input = singleInput(tab!!.getBinding().layoutThree)
        assertEquals("Favourite talk", input.hint.toString())
        input.setText("The keynote")
        tab!!.getBinding().progressButton.performClick()

        val profile = server.db().account("ada@example.com").profile
        idleUntil { profile.getAsJsonObject("profileFieldValues")?.get("64f0fd0000000000000000e1")?.asString == "The keynote" }
        assertEquals("The keynote", profile.getAsJsonObject("profileFieldValues")?.get("64f0fd0000000000000000e1")?.asString)
    }

    @Test
    fun changedNameIsStoredOnTheServer() = editProfile { edit ->
        var tab: PersonalInfoFragment? = null
        idleUntil {
            tab = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().firstOrNull()
            tab?.profileResponse != null
        }

        // The first-name field (edtFirstName) shows the profile's name.
        val firstName = tab!!.getBinding().editFieldSix.editTextView!!
        assertEquals("Ada", firstName.text.toString())
        firstName.setText("Augusta Ada")
        tab!!.getBinding().progressButton.performClick()

        val profile = server.db().account("ada@example.com").profile
        idleUntil { profile.get("firstName")?.asString == "Augusta Ada" }
        assertEquals("Augusta Ada", profile.get("firstName")?.asString)
        assertEquals("Lovelace", profile.get("lastName")?.asString)
    }

    @Test
    fun typedLinkIsStoredOnTheServer() = editProfile { edit ->
        var tab: SocialLinksFragment? = null
        idleUntil {
            tab = edit.childFragmentManager.fragments.filterIsInstance<SocialLinksFragment>().firstOrNull()
            tab?.profileResponse != null
        }

        val input = singleInput(tab!!.binding.llFooter)
        assertEquals("LinkedIn", input.hint.toString())
        input.setText("https://www.linkedin.com/in/ada")
        tab!!.binding.btnProgress.performClick()

        val profile = server.db().account("ada@example.com").profile
        idleUntil { profile.get("linkdin_url")?.asString == "https://www.linkedin.com/in/ada" }
        assertEquals("https://www.linkedin.com/in/ada", profile.get("linkdin_url")?.asString)
        assertEquals("https://www.linkedin.com/in/ada",
            profile.getAsJsonObject("profileFieldValues")?.get("64f0fd0000000000000000e2")?.asString)
    }
}
