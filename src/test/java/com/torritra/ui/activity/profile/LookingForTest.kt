/*
 * Drives the edit-profile section of ProfileSectionsActivity under Robolectric against a
 * StandInServer that is started before each test and stopped after it. signIn sets the event id
 * and stores the server's access token in SecurePrefs before the activity is built, so the
 * screen's requests run as the signed-in account. The test polls with idleUntil until the
 * looking-for tab holds both its options and its profile reply. It then picks the second option
 * from the sheet the tab opens, submits, and polls the account's stored profile on the server,
 * since the save finishes asynchronously.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.EditProfileFragment
import app.bookmarks.LookingForFragment
import app.sheets.CountryCodeBottomSheet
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
 * Looking for: the edit-profile section's looking-for tab offers the event's options in its
 * picker; the one picked and saved is stored in the account's profile on the server.
 */
@RunWith(RobolectricTestRunner::class)
class LookingForTest {

    /**
     * Created afresh in signIn for every test and stopped in stop, so no test sees another's
     * server data.
     */
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = StandInServer.start().pointAppAtIt()
        // Set in setup, so it is in place before any activity in the test is built.
        EventConfig.eventId = 101
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
    }

    @After
    fun stop() {
        server.stop()
    }

    // The tab asks for its profile half a second after its options arrive, so the main looper's clock moves on.
    private fun idleUntil(condition: () -> Boolean) {
        // Polls for at most ten seconds of wall time; on timeout it returns without failing, and
        // the assertion that follows reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each round moves the paused main looper on by 100 ms so delayed posts run; the short
            // sleep gives work on other threads time to progress between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the view followed by all of its descendants, depth-first with each parent before its
     * children. It is used to reach views inside the sheet's dialog and the option row without
     * knowing their ids.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    @Test
    fun pickedLookingForIsStoredOnTheServer() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "EDIT_PROFILE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val edit = activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
            var tab: LookingForFragment? = null
            idleUntil {
                tab = edit.childFragmentManager.fragments.filterIsInstance<LookingForFragment>().firstOrNull()
                // The tab is looked up again on every round because it may not exist yet on the
                // first polls; both the options and the profile reply must be in before the picker
                // is used.
                tab?.profileSettingResponse != null && tab?.lookingForOptions?.isNotEmpty() == true
            }

            // Clicking the field opens the picker as a CountryCodeBottomSheet in the activity's
            // fragment manager, which is found by its TAG once the looper has idled.
            tab!!.binding.emailInput.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag(CountryCodeBottomSheet.TAG) as DialogFragment
            val options = descendants(sheet.dialog!!.window!!.decorView).first { it is RecyclerView } as RecyclerView
            @Suppress("UNCHECKED_CAST")
            val adapter = options.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            // Row 1 is created and bound by hand rather than found through layout, because the
            // sheet's list is never measured; the assertion below expects this row to be the
            // Partners option.
            val holder = adapter.createViewHolder(options, adapter.getItemViewType(1))
            adapter.bindViewHolder(holder, 1)
            // Clicks the first view in the row that has a click listener, which is expected to
            // write the option's text into the tab's field.
            descendants(holder.itemView).first { it.hasOnClickListeners() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Partners", tab!!.binding.emailInput.text.toString())

            tab!!.binding.submitButton.performClick()

            // The profile object is fetched once and then polled in place, so the wait relies on
            // the server updating that same object when the save arrives.
            val profile = server.db().account("ada@example.com").profile
            idleUntil { profile.get("lookingfor")?.asString == "Partners" }
            assertEquals("Partners", profile.get("lookingfor")?.asString)
        }
    }
}
