package com.torritra.ui.activity.event_list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.google.gson.Gson
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import engage.EngageTestSupport.idleUntil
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
 * Choose an event: the event list loads the organiser's events from the stand-in server
 * (multipleEvents/list); choosing one loads its state (the state call) and, with no stored login
 * for it, opens the log-in screen with the event.
 */
@RunWith(RobolectricTestRunner::class)
class EventListActivityTest {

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
    fun choosingAnEventOpensLogIn() {
        // Created and resumed, not laid out: the list rows' bindings need the app's binder mapper.
        Robolectric.buildActivity(EventListActivity::class.java).create().start().resume().use { controller ->
            val activity = controller.get()
            idleUntil { !activity.allEventsAdapter?.events.isNullOrEmpty() }
            val names = activity.allEventsAdapter!!.events!!.map(EventListItem::name)
            assertTrue(names.toString(), names.contains("Dartmouth Fest 2025"))

            val event = activity.allEventsAdapter!!.events!!.first { it.name == "Dartmouth Fest 2025" }
            activity.allEventsAdapter!!.onItemClick(event, AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT)
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

            val next = shadowOf(activity).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
            assertEquals(101, next.getParcelableExtra<EventListItem>("event")!!.id)
            // The log-in screen names the chosen event and words its button.
            Robolectric.buildActivity(LoginActivity::class.java, next).setup().use { login ->
                assertEquals("Dartmouth Fest 2025", login.get().binding.includedHeader.subtitleView.text.toString())
                assertEquals("Continue", login.get().binding.progressButton.label.text.toString())
                // The event's theme from its state call: the button's label in the secondary font
                // colour on the accent colour.
                val button = login.get().binding.progressButton
                assertEquals(Color.parseColor("#FFFFFF"), button.label.currentTextColor)
                assertEquals(Color.parseColor("#00693E"), (button.background as ColorDrawable).color)
            }
        }
    }

    /** Choosing an event the user is already logged in to opens the main screen. */
    @Test
    fun choosingALoggedInEventOpensTheMainScreen() {
        val token = server.db().signIn(server.db().account("ada@example.com"))
        val login = LoggedInUserDetails("Ada", "Lovelace", null, null, null, null, null, token, 101,
            true, null, null, null, null, null, null, null, null)
        val prefs = SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
        prefs.putString("MultiEventLoggedInUsersData", Gson().toJson(hashMapOf(101 to login)))
        try {
            openLoggedInEvent()
        } finally {
            // The stored logins outlive the test in the preferences' holder.
            prefs.putString("MultiEventLoggedInUsersData", "")
        }
    }

    private fun openLoggedInEvent() {
        Robolectric.buildActivity(EventListActivity::class.java).create().start().resume().use { controller ->
            val activity = controller.get()
            idleUntil { !activity.allEventsAdapter?.events.isNullOrEmpty() }
            val event = activity.allEventsAdapter!!.events!!.first { it.id == 101 }
            activity.allEventsAdapter!!.onItemClick(event, AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT)
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("com.torritra.ui.activity.main.MainActivity",
                shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
