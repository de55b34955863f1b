/*
 * Opens ProfileSectionsActivity on its MY_BRIEFCASE section under Robolectric and drives the
 * BriefcaseNotesFragment against a StandInServer. signIn seeds the server with one note, n1, by
 * the signed-in account about another account. The first test checks the note's row, deletes it
 * through YesNoBottomSheet, and waits for the server, the fragment's list and the container to
 * agree. The second test adds 24 more notes and scrolls a fixed-height list to its end. It then
 * checks that all 25 notes appear once each.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.BriefcaseFragment
import app.bookmarks.BriefcaseNotesFragment
import app.databinding.ProfileHeaderBinding5
import app.dialog.YesNoBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonObject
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
import java.time.Duration

/**
 * Briefcase notes: the briefcase's notes tab lists the note the account keeps about a
 * person (briefcase/notes), and deleting it from its row, once confirmed, takes it off the server
 * and the list.
 */
@RunWith(RobolectricTestRunner::class)
class BriefcaseNotesTest {

    /**
     * Created in signIn before each test and stopped in stop after each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = StandInServer.start().pointAppAtIt()
        EventConfig.eventId = 101
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // Note n1 belongs to ada; both tests rely on it, and the second counts it among its 25.
        val note = JsonObject()
        note.addProperty("_id", "n1")
        note.addProperty("user", ada.id)
        note.addProperty("note_type", "ATTENDEE")
        // As notes/add keeps it: the noted person's id, also as the target.
        val grace = server.db().account("grace@example.com").id
        note.addProperty("noted_id", grace)
        note.addProperty("note", "Ask about the festival map")
        note.addProperty("target", grace)
        server.db().collection("notes").add(note)
    }

    @After
    fun stop() {
        server.stop()
    }

    // The tab asks for its page half a second after it opens, so the main looper's clock moves on.
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun noteIsListedAndDeleted() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "MY_BRIEFCASE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            // single fails the test unless exactly one BriefcaseFragment is attached.
            val briefcase = activity.supportFragmentManager.fragments.filterIsInstance<BriefcaseFragment>().single()
            var notes: BriefcaseNotesFragment? = null
            idleUntil {
                // The notes tab is looked up again each round, because it may not be attached yet
                // when polling starts.
                notes = briefcase.childFragmentManager.fragments.filterIsInstance<BriefcaseNotesFragment>().firstOrNull()
                notes?.notes?.isNotEmpty() == true
            }
            assertEquals(listOf("Ask about the festival map"), notes!!.notes.map { it.notes })

            val list = notes!!.binding.shimmerList
            // Measured and laid out by hand so the list creates its first row; the height spec of
            // 0 is MeasureSpec's UNSPECIFIED mode.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 1920)
            // The first child is bound with ProfileHeaderBinding5; its name text is the noted
            // account's name.
            val row = DataBindingUtil.getBinding<ProfileHeaderBinding5>(list.getChildAt(0))!!
            assertEquals("Grace Hopper", row.txtName.text.toString())

            // A tap on the row's imgCover opens the YesNoBottomSheet that asks before the note is
            // deleted.
            row.imgCover.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val confirm = activity.supportFragmentManager.findFragmentByTag(YesNoBottomSheet.TAG) as YesNoBottomSheet
            // The positive button confirms the delete.
            confirm.dialog!!.findViewById<View>(R.id.tvPositiveButton).performClick()
            // Waits until the server's notes collection is empty, the fragment's list is empty and
            // listContainer is visible.
            idleUntil { server.db().collection("notes").size() == 0 && notes!!.notes.isEmpty() && notes!!.binding.listContainer.visibility == View.VISIBLE }
            assertEquals(0, server.db().collection("notes").size())
            assertEquals(View.VISIBLE, notes!!.binding.listContainer.visibility)
        }
    }
    /** Scrolled to its end, the notes tab adds the next page (the briefcase counts pages from 0). */
    @Test
    fun theNextPageFollowsTheFirst() {
        val ada = server.db().account("ada@example.com")
        // Adds n2 to n25, 24 notes, which with n1 from signIn makes 25. These use "u-grace" as
        // noted_id and carry no target.
        for (n in 2..25) {
            server.db().collection("notes").add(JsonObject().apply {
                addProperty("_id", "n$n")
                addProperty("user", ada.id)
                addProperty("note_type", "ATTENDEE")
                addProperty("noted_id", "u-grace")
                addProperty("note", "Note $n")
            })
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "MY_BRIEFCASE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val briefcase = controller.get().supportFragmentManager.fragments.filterIsInstance<BriefcaseFragment>().single()
            var notes: BriefcaseNotesFragment? = null
            idleUntil {
                notes = briefcase.childFragmentManager.fragments.filterIsInstance<BriefcaseNotesFragment>().firstOrNull()
                // Waits for exactly 20 notes, which the test takes as the size of the first page.
                notes?.notes?.size == 20
            }
            val list = notes!!.binding.shimmerList
            // A fixed 400-pixel height leaves most rows off screen, so scrolling 5000 pixels
            // reaches the end and asks for the next page.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 400)
            list.scrollBy(0, 5000)
            idleUntil { notes!!.notes.size > 20 }
            // 20 from the first page plus 5 from the next makes 25. That all 25 texts are distinct
            // shows no first-page note came back again.
            assertEquals(25, notes!!.notes.map { it.notes }.distinct().size)
            assertEquals(25, notes!!.notes.size)
        }
    }
}
