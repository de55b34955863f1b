/*
 * Opens ProfileActivity, navigates to the edit-profile fragment and finds its PersonalInfoFragment
 * page. It then taps the cover's edit button to open EditCoverImageSheet in that page's child
 * manager. The sheet's list must hold three entries: the server's covers followed by an upload
 * tile with an empty name. The first test picks the first cover and saves it, then reads the
 * account's profile on the server. The second taps the upload tile and checks that an activity was
 * started for a result.
 */
package app.bookmarks

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.sheets.EditCoverImageSheet
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.profile.ProfileActivity
import engage.EngageTestSupport.idleUntil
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
 * The profile's cover image: on the personal details tab the cover's edit button opens the
 * cover sheet with the event's covers and the upload tile; picking one and saving stores it in the account's profile
 * on the server and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class EditCoverImageSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        // A new server per test, stopped in stop.
        server = StandInServer.start().pointAppAtIt()
        // The event id and the token are set before any activity is built, so each test's activity
        // starts for event 101 already signed in.
        EventConfig.eventId = 101
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun chosenCoverIsStoredOnTheServer() {
        Robolectric.buildActivity(ProfileActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // navigateTo gets no arguments and false. The edit fragment is then found in the
            // activity's manager under its class name as tag.
            activity.fragmentNavigator.navigateTo(com.torritra.common.AppFragmentState.EDIT_PROFILE_FRAGMENT, null, false)
            // One idle runs the pending transaction, so the edit fragment can be found.
            shadowOf(Looper.getMainLooper()).idle()
            // The tab is a page of the edit-profile section.
            val edit = activity.supportFragmentManager
                .findFragmentByTag(app.bookmarks.EditProfileFragment::class.java.name) as app.bookmarks.EditProfileFragment
            // tab is reassigned inside the polling lambda because the page appears later in the
            // edit fragment's child manager. The loop ends only once the page also has a view, so
            // requireView below does not throw.
            var tab: PersonalInfoFragment? = null
            idleUntil {
                tab = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().firstOrNull()
                tab?.view != null
            }
            val fragment = tab!!
            fragment.requireView().findViewById<View>(R.id.imgCoverImageEdit).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The sheet is shown on the page's childFragmentManager, not the activity's, under
            // EditCoverImageSheet.TAG.
            val sheet = fragment.childFragmentManager.findFragmentByTag(EditCoverImageSheet.TAG) as EditCoverImageSheet
            // The event's covers, then the upload tile (app.response.ResponseObserver2, case 11).
            idleUntil { sheet.coverImages.size == 3 }
            // Index 0 is the server's first cover, and index 2, with an empty name, is the upload
            // tile.
            assertEquals("cover-green.jpg", sheet.coverImages[0].name)
            assertEquals("", sheet.coverImages[2].name)

            // The grid is measured exactly at 1080 by 1920 and laid out, so view holders exist for
            // positions 0 and 2.
            val grid = sheet.requireDialog().findViewById<RecyclerView>(R.id.rvCoverImages)
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
            // relMain is the clickable area of a grid item; position 0 picks the first cover
            // before Save is tapped.
            grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.relMain).performClick()
            sheet.requireDialog().findViewById<View>(R.id.btnSaveProfile).performClick()

            val profile = server.db().account("ada@example.com").profile
            // The sheet leaving its manager marks the save as done, and only then are the stored
            // fields checked.
            idleUntil { !sheet.isAdded }
            assertEquals("cover-green.jpg", profile.get("cover_image").asString)
            // The saved profile gets the picked cover's name and cover_image_type set to YES.
            assertEquals("YES", profile.get("cover_image_type").asString)
        }
    }

    /** The upload tile opens the gallery picker (no storage permission exists to ask for from Android 13). */
    @Test
    fun uploadTileOpensTheGallery() {
        Robolectric.buildActivity(ProfileActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.fragmentNavigator.navigateTo(com.torritra.common.AppFragmentState.EDIT_PROFILE_FRAGMENT, null, false)
            shadowOf(Looper.getMainLooper()).idle()
            val edit = activity.supportFragmentManager
                .findFragmentByTag(app.bookmarks.EditProfileFragment::class.java.name) as app.bookmarks.EditProfileFragment
            var tab: PersonalInfoFragment? = null
            idleUntil {
                tab = edit.childFragmentManager.fragments.filterIsInstance<PersonalInfoFragment>().firstOrNull()
                tab?.view != null
            }
            tab!!.requireView().findViewById<View>(R.id.imgCoverImageEdit).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = tab!!.childFragmentManager.findFragmentByTag(EditCoverImageSheet.TAG) as EditCoverImageSheet
            idleUntil { sheet.coverImages.size == 3 }
            val grid = sheet.requireDialog().findViewById<RecyclerView>(R.id.rvCoverImages)
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)

            // Position 2 is the upload tile. The click must start an ACTION_PICK activity for a
            // result, which is read from the activity's shadow.
            grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.relMain).performClick()
            assertEquals(android.content.Intent.ACTION_PICK, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
        }
    }
}
