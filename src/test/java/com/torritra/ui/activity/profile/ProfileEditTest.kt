package com.torritra.ui.activity.profile

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.InterestsFragment
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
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
 * Editing the profile: on the profile screen the interests tab (one of the edit-profile
 * tabs) lists the event's interests with those saved before marked; picking one and saving
 * stores it with them in the account's profile on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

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

    @Test
    fun chosenInterestIsStoredOnTheServer() {
        Robolectric.buildActivity(ProfileActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.fragmentNavigator.navigateTo(com.torritra.common.AppFragmentState.EDIT_PROFILE_FRAGMENT, null, false)
            shadowOf(Looper.getMainLooper()).idle()
            // The tab is a page of the edit-profile section.
            val edit = activity.supportFragmentManager
                .findFragmentByTag(app.bookmarks.EditProfileFragment::class.java.name) as app.bookmarks.EditProfileFragment
            var tab: InterestsFragment? = null
            idleUntil {
                tab = edit.childFragmentManager.fragments.filterIsInstance<InterestsFragment>().firstOrNull()
                tab?.view != null
            }
            val fragment = tab!!
            // The profile is asked for half a second after the interests arrive.
            idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                fragment.industries.isNotEmpty() && fragment.profileSettingResponse != null
            }
            assertEquals("Climate", fragment.industries[1]?.name)
            // Music, which Ada saved before, is marked.
            assertEquals(listOf(false, false, true), fragment.industries.map { it?.isSelected })

            val grid = fragment.binding.shimmerLayout
            grid.measure(0, 0)
            grid.layout(0, 0, 1000, 2000)
            idleUntil { grid.findViewHolderForAdapterPosition(1) != null }
            grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.relRounded).performClick()
            fragment.binding.btnSubmit.performClick()

            val profile = server.db().account("ada@example.com").profile
            idleUntil { profile.get("intrests")?.toString() == "[\"Climate\",\"Music\"]" }
            assertEquals("[\"Climate\",\"Music\"]", profile.get("intrests").toString())
        }
    }
}
