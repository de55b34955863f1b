/*
 * Opens the TICKET_INVOICES section of ProfileSectionsActivity under Robolectric against a
 * StandInServer. It checks the invoice the fragment shows once the server's reply is in, then
 * follows the download path through the more-menu popup to the view intent it starts. signIn keeps
 * the account's id in adaId so the test can match the file URL the server returns. The local
 * idleUntil moves the main looper on in 100 ms steps, with short sleeps between them, for up to
 * ten seconds.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.TicketInvoiceFragment
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

/**
 * Tickets and invoices: the section shows the account's invoice (ticket) with its amount, and the
 * download entry of its more menu asks for the invoice file (ticket/download) and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class TicketInvoiceTest {

    private lateinit var server: StandInServer
    /**
     * The signed-in account's id, set in signIn and used to check that the opened file is this
     * account's invoice.
     */
    private lateinit var adaId: String

    @Before
    fun signIn() {
        server = StandInServer.start().pointAppAtIt()
        EventConfig.eventId = 101
        val ada = server.db().account("ada@example.com")
        adaId = ada.id
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun invoiceIsShownAndDownloaded() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "TICKET_INVOICES")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val tickets = activity.supportFragmentManager.fragments.filterIsInstance<TicketInvoiceFragment>().single()
            // The fragment sets this field once its reply is in; the view checks come only after
            // it.
            idleUntil { tickets.ticketInvoiceResponse != null }
            assertEquals(activity.getString(R.string.INVOICE_NUMBER, "DF-2025-0001"), tickets.binding.titleText.text.toString())
            assertEquals(View.VISIBLE, tickets.binding.containerLayout.visibility)
            // In a Kotlin string, $ followed by a digit is not a template, so $0 here is the
            // literal amount text.
            assertEquals("Date: 2025-05-01, Amount: $0", tickets.binding.subtitleText.text.toString())

            tickets.binding.imageView.performClick()
            // The more menu is a PopupWindow outside the fragment's view tree, so it is reached
            // through the application shadow's latestPopupWindow.
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            menu.contentView.findViewById<View>(R.id.tvDownload).performClick()
            var opened: Intent? = null
            // Robolectric removes an intent from the queue when nextStartedActivity is read, so
            // the first one seen is kept in opened.
            idleUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }
            assertEquals(Intent.ACTION_VIEW, opened!!.action)
            // The first argument only labels a failure with the actual URL; the check is that the
            // URL ends in this account's invoice file.
            assertTrue(opened!!.data.toString(), opened!!.data.toString().endsWith("/files/invoice-$adaId.pdf"))
        }
    }
}
