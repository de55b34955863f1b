/*
 * Opens ProfileSectionsActivity on its SESSION_HISTORY section under Robolectric, against a
 * StandInServer signed in through SecurePrefs. After a single main-looper idle it checks the
 * activity's title and the section fragment's list. There is no polling, so the four rows must be
 * present as soon as the fragment is created and idled, without waiting for a server reply.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.SessionHistoryFragment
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

/**
 * Session history: the profile's session-history entry opens its section, titled so, which shows
 * the session list the fragment fills (four placeholder rows).
 */
@RunWith(RobolectricTestRunner::class)
class SessionHistoryTest {

    /**
     * Started in signIn and stopped in stop for every test.
     */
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
    fun showsTheSessionHistorySection() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "SESSION_HISTORY")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails the test if the section fragment is missing or has been added more
            // than once.
            val history = activity.supportFragmentManager.fragments.filterIsInstance<SessionHistoryFragment>().single()
            assertEquals(activity.getString(R.string.SESSION_HISTORY), activity.binding.titleView.text.toString())
            // The count is read straight from the list's adapter; no layout is needed for
            // itemCount.
            assertEquals(4, history.binding.shimmerList.adapter!!.itemCount)
        }
    }
}
