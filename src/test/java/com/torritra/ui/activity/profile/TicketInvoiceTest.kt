package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.TicketInvoiceFragment
import app.util2.SecurePrefs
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

/**
 * Job 4, tickets and invoices: the profile's tickets section (opened as the profile home opens
 * it) shows the signed-in account's invoice from the server.
 */
@RunWith(RobolectricTestRunner::class)
class TicketInvoiceTest {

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

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheInvoice() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "TICKET_INVOICES")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager
                .findFragmentByTag(TicketInvoiceFragment::class.java.name) as TicketInvoiceFragment
            idleUntil { fragment.ticketInvoiceResponse != null }
            assertEquals(activity.getString(com.torritra.dartmouthfest.R.string.TICKET_INVOICES), activity.binding.titleView.text.toString())
            assertTrue(fragment.binding.titleText.text.toString().contains("DF-2025-0001"))
            assertEquals(View.VISIBLE, fragment.binding.containerLayout.visibility)
        }
    }
}
