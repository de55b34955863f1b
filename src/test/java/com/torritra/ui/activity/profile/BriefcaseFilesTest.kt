/*
 * Opens ProfileSectionsActivity on its MY_BRIEFCASE section under Robolectric against a
 * StandInServer. signIn seeds that server with one briefcase file for the signed-in account. Both
 * tests find the single BriefcaseFragment and poll for its FileAndDocumentsFragment child until
 * that child's files list is filled. The first test checks the listed file; the second lays out
 * the list, opens a row's menu and checks that Download starts a view intent for the stored file
 * name.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bookmarks.BriefcaseFragment
import app.bookmarks.FileAndDocumentsFragment
import app.adapters.FilesAdapter
import app.util2.SecurePrefs
import android.view.View
import com.torritra.dartmouthfest.R
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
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
 * Briefcase: the profile's briefcase section opens on its files tab, which lists the files
 * the account keeps in its briefcase on the server; a file's menu downloads it (opens its address).
 */
@RunWith(RobolectricTestRunner::class)
class BriefcaseFilesTest {

    /**
     * Created in signIn before each test and stopped in stop after each test.
     */
    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = StandInServer.start().pointAppAtIt()
        // Set directly on EventConfig before any activity is built.
        EventConfig.eventId = 101
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(ada))
        // One FILE record owned by this account: "filename" is the stored name the download
        // address ends with, and "real_filename" is the name the list shows.
        val file = JsonObject()
        file.addProperty("userId", ada.id)
        file.addProperty("filename", "brochure-1.pdf")
        file.addProperty("real_filename", "Festival map.pdf")
        file.addProperty("briefcase_type", "FILE")
        // Marked not hidden and active.
        file.addProperty("isHidden", "NO")
        file.addProperty("isActive", "YES")
        server.db().collection("briefcaseFiles").add(file)
    }

    @After
    fun stop() {
        server.stop()
    }

    // The tab asks for its page half a second after it opens, so the main looper's clock moves on.
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each round moves the looper clock 100 ms, so the half-second delay has passed after
            // five rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun briefcaseFilesAreListed() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "MY_BRIEFCASE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            // single fails the test unless exactly one BriefcaseFragment is attached.
            val briefcase = activity.supportFragmentManager.fragments.filterIsInstance<BriefcaseFragment>().single()
            var files: FileAndDocumentsFragment? = null
            idleUntil {
                // The child fragment is looked up again each round, because it may not be attached
                // yet when polling starts.
                files = briefcase.childFragmentManager.fragments.filterIsInstance<FileAndDocumentsFragment>().firstOrNull()
                files?.files?.isNotEmpty() == true
            }

            assertEquals(listOf("Festival map.pdf"), files!!.files.map { it.real_filename })
            // One row for the one seeded file.
            assertEquals(1, files!!.binding.shimmerList.adapter!!.itemCount)
        }
    }

    @Test
    fun briefcaseFileIsDownloaded() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileSectionsActivity::class.java)
            .putExtra("PROFILE_SECTION_NAME", "MY_BRIEFCASE")
        Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val briefcase = activity.supportFragmentManager.fragments.filterIsInstance<BriefcaseFragment>().single()
            var files: FileAndDocumentsFragment? = null
            idleUntil {
                files = briefcase.childFragmentManager.fragments.filterIsInstance<FileAndDocumentsFragment>().firstOrNull()
                files?.files?.isNotEmpty() == true
            }
            val list = files!!.binding.shimmerList
            // Measured and laid out by hand at 1080 wide so the RecyclerView creates its rows. The
            // height spec of 0 is MeasureSpec's UNSPECIFIED mode.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 1920)
            idleUntil { list.findViewHolderForAdapterPosition(0) != null }
            val row = list.findViewHolderForAdapterPosition(0) as FilesAdapter.FilesViewHolder
            // A tap on the row's photoImage opens the file's popup menu, read below as the
            // application's latest popup window.
            row.layoutFilesBroucherItemBinding!!.photoImage.performClick()
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            menu.contentView.findViewById<View>(R.id.tvDownload).performClick()

            var opened: Intent? = null
            // The started intent is read inside the loop, because the download may start only
            // after further looper work.
            idleUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }
            assertEquals(Intent.ACTION_VIEW, opened!!.action)
            // The full address is the failure message, and its end must be the stored filename,
            // not the shown name.
            assertTrue(opened!!.data.toString(), opened!!.data.toString().endsWith("/brochure-1.pdf"))
        }
    }
}
