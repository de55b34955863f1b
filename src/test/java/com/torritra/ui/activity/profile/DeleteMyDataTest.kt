/*
 * Drives the settings section of ProfileSectionsActivity against a StandInServer. Setup signs an
 * account in and gives it one bookmark. The test then opens the general settings, taps the account
 * entry and confirms the yes/no sheet. It checks that the server's bookmarks are gone and that
 * log-in was started as a logout.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.GeneralSettingsFragment
import app.bookmarks.SettingsFragment
import app.dialog.YesNoBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.login.LoginActivity
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Delete my data: the general settings' delete-my-data entry, once confirmed, takes the
 * account's stored data off the server (settings/delete-my-data) and logs the user out to log-in.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteMyDataTest {

    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        // Started first, since the account, token and bookmark below are all written through its
        // db().
        server = StandInServer.start().pointAppAtIt()
        EventConfig.eventId = 101
        val ada = server.db().account("ada@example.com")
        // The token returned by the server's signIn goes into SecurePrefs under AccessToken before
        // any activity is built.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // One bookmark owned by ada's id gives the deletion something to remove; without it, the
        // final size check of 0 would pass even if nothing were deleted.
        server.db().collection("bookmarks").add(JsonObject().apply {
            addProperty("userId", ada.id)
            addProperty("moduleType", "SPEAKER")
            addProperty("moduleId", "201")
        })
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun confirmedDeletionClearsTheAccountsDataAndLogsOut() {
        // The PROFILE_SECTION_NAME extra set to SETTINGS picks the section the activity opens.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "SETTINGS")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // Idling lets posted fragment work run so SettingsFragment is attached; single()
            // throws if there is none or more than one.
            shadowOf(Looper.getMainLooper()).idle()
            val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            var general: GeneralSettingsFragment? = null
            // The general tab is a child of SettingsFragment and may attach later, so the lambda
            // re-reads it each pass and reports done only once its view exists, because its
            // binding is used next.
            idleUntil {
                general = settings.childFragmentManager.fragments.filterIsInstance<GeneralSettingsFragment>().firstOrNull()
                general?.view != null
            }

            general!!.binding.txtAccountInfoDetails.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val confirm = activity.supportFragmentManager.findFragmentByTag(YesNoBottomSheet.TAG) as YesNoBottomSheet
            confirm.dialog!!.findViewById<View>(R.id.tvPositiveButton).performClick()

            var opened: Intent? = null
            // nextStartedActivity removes the intent it returns, so the lambda keeps it in opened
            // for the assertions.
            idleUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }
            assertEquals(0, server.db().collection("bookmarks").size())
            assertEquals(LoginActivity::class.java.name, opened!!.component!!.className)
            // The IS_FROM_LOGOUT extra and the finishing settings activity show that the logout
            // path was taken.
            assertTrue(opened!!.getBooleanExtra("IS_FROM_LOGOUT", false))
            assertTrue(activity.isFinishing)
        }
    }
}
