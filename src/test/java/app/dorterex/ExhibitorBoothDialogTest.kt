/*
 * Robolectric tests drive the booth sheet against a local server that is started before each test
 * and stopped after it. Each test signs Ada in by writing her token and id into SecurePrefs and
 * setting event 101, all before MainActivity is built. The test then shows the dialog on the
 * activity's fragment manager and clicks its bookmark row. The outcome is checked in two places:
 * the calls recorded by the BookmarkListener and the server's bookmarks collection.
 */
package app.dorterex

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * A booth's sheet: the booth's sheet, opened on the main screen for Baker Library as the
 * booth list opens it, shows the booth's name; its bookmark button bookmarks the booth (the
 * stand-in server keeps Ada's EXHIBITOR bookmark of booth 401) and tells the list; for a bookmarked
 * booth it takes the bookmark off.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorBoothDialogTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // A new server for each test keeps one test's bookmark records out of the next test's
        // counts.
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun bookmarksTheBooth() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        // The token and Ada's id are stored before the activity is built. The final check matches
        // bookmarks on this same id.
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // This records each listener call in order, so the test can wait for the first call
            // and then check that exactly one came, with true.
            val told = ArrayList<Boolean>()
            val booth = ExhibitorsItem(name = "Baker Library", profileImg = "", boothSize = "LARGE", category = "Campus")
            // 401 is the booth id, and the stored bookmark carries it as moduleId "401". Passing
            // false opens the sheet as not bookmarked, so the click adds a bookmark rather than
            // removing one.
            val dialog = ExhibitorBoothDialog(booth, 401, false, object : ExhibitorBoothDialog.BookmarkListener {
                override fun onBookmarkChanged(isBookmarked: Boolean) {
                    told.add(isBookmarked)
                }
            })
            dialog.show(activity.supportFragmentManager, ExhibitorBoothDialog.TAG)
            // show() commits the fragment asynchronously, so the dialog's views can only be looked
            // up once the dialog exists.
            idleUntil { dialog.dialog != null }
            assertEquals("Baker Library", dialog.requireDialog().findViewById<TextView>(R.id.tvSponsorName).text.toString())

            dialog.requireDialog().findViewById<View>(R.id.llBookmark).performClick()
            // The bookmark result arrives after the click returns, so the test waits for the
            // listener before asserting.
            idleUntil { told.isNotEmpty() }
            assertEquals(listOf(true), told)
            // Counting, rather than only checking that a match exists, also fails on a duplicate
            // bookmark for the same user, booth and type.
            assertEquals(1, server.db().collection("bookmarks").count {
                val bookmark = it.asJsonObject
                bookmark.get("userId").asString == ada.id && bookmark.get("moduleId").asString == "401" &&
                    bookmark.get("moduleType").asString == "EXHIBITOR"
            })
        }
    }

    @Test
    fun unbookmarksTheBooth() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)
        // This seeds the server with the bookmark the dialog is told exists, so the removal has a
        // record to take off.
        val mark = com.google.gson.JsonObject()
        mark.addProperty("_id", server.db().newId())
        mark.addProperty("userId", ada.id)
        mark.addProperty("moduleType", "EXHIBITOR")
        mark.addProperty("moduleId", "401")
        server.db().collection("bookmarks").add(mark)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val told = ArrayList<Boolean>()
            val booth = ExhibitorsItem(name = "Baker Library", profileImg = "", boothSize = "LARGE", category = "Campus")
            // Opened for a booth the list shows as bookmarked.
            val dialog = ExhibitorBoothDialog(booth, 401, true, object : ExhibitorBoothDialog.BookmarkListener {
                override fun onBookmarkChanged(isBookmarked: Boolean) {
                    told.add(isBookmarked)
                }
            })
            dialog.show(activity.supportFragmentManager, ExhibitorBoothDialog.TAG)
            idleUntil { dialog.dialog != null }

            dialog.requireDialog().findViewById<View>(R.id.llBookmark).performClick()
            idleUntil { told.isNotEmpty() }
            // Here the listener must report false, the reverse of the adding test.
            assertEquals(listOf(false), told)
            // This matches on moduleId only, so any bookmark of booth 401 left over, by any user
            // or of any type, fails the test.
            assertEquals(0, server.db().collection("bookmarks").count { it.asJsonObject.get("moduleId").asString == "401" })
        }
    }
}
