package app.sheets

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import engage.EngageTestSupport.idleUntil
import java.time.Duration

/**
 * Report a post: the report sheet that a post's menu opens on the main screen lists the
 * server's reasons; picking one and sending it files the report on the post, and the sheet closes. A contest
 * entry's report, after which the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class ReportOptionsSheetTest {

    private lateinit var server: StandInServer

    private val postId = "64f0ff0000000000000000f2"

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun reports() = server.db().collection("feeds").map { it.asJsonObject }
        .first { it.get("_id").asString == postId }.getAsJsonArray("reports")

    @Test
    fun reportsAPost() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(account))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = ReportOptionsSheet.newInstance(false, "", postId, 2)
            sheet.show(activity.supportFragmentManager, ReportOptionsSheet.TAG)
            val list = { sheet.layoutBottomSheetBinding.shimmerRecyclerView }
            idleUntil { sheet.isAdded && sheet.dialog != null && (list().adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
            assertEquals(5, list().adapter!!.itemCount)

            // The second reason, "Inappropriate", is picked and sent.
            list().getChildAt(1).performClick()
            sheet.layoutBottomSheetBinding.textView.performClick()
            idleUntil { reports() != null }
            assertEquals(1, reports().size())
            assertEquals("Inappropriate", reports()[0].asJsonObject.get("reportType").asString)
            // Once the report is stored the sheet closes (app.blockedusers.ResponseObserver, case 16).
            idleUntil { !sheet.isAdded }
            assertFalse(sheet.isAdded)
        }
    }

    /**
     * Report a contest entry: the sheet opened for an entry of the running contest sends its
     * reason to contests/report; the server keeps it, and the sheet shows the server's answer and
     * closes half a second later (app.response.ResponseObserver2, case 20).
     */
    @Test
    fun reportsAContestEntryAndCloses() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        val contest = server.db().collection("contests").map { it.asJsonObject }.first { it.get("_id").asString == "64f0cc0000000000000000c1" }
        val entryReports = { contest.getAsJsonArray("entries")[0].asJsonObject.getAsJsonArray("reports") }

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val sheet = ReportOptionsSheet.newInstance(true, "64f0cc0000000000000000c1", "64f0cc00000000000000e001", 0)
            sheet.show(controller.get().supportFragmentManager, ReportOptionsSheet.TAG)
            val list = { sheet.layoutBottomSheetBinding.shimmerRecyclerView }
            idleUntil { sheet.isAdded && sheet.dialog != null && (list().adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
            list().getChildAt(1).performClick()
            sheet.layoutBottomSheetBinding.textView.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Thank you for reporting", ShadowToast.getTextOfLatestToast())
            assertEquals("Inappropriate", entryReports()[0].asJsonObject.get("reason").asString)
            assertTrue(sheet.isAdded)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertFalse(sheet.isAdded)
        }
    }

    /** Report with no reason picked sends the report with an empty reason (the sheet's own rule). */
    @Test
    fun reportsAPostWithNoReasonPicked() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val sheet = ReportOptionsSheet.newInstance(false, "", postId, 2)
            sheet.show(controller.get().supportFragmentManager, ReportOptionsSheet.TAG)
            val list = { sheet.layoutBottomSheetBinding.shimmerRecyclerView }
            idleUntil { sheet.isAdded && sheet.dialog != null && (list().adapter?.itemCount ?: 0) > 0 }
            sheet.layoutBottomSheetBinding.textView.performClick()
            idleUntil { reports() != null }
            assertEquals(1, reports().size())
            // The stand-in keeps an empty reason as null.
            assertTrue(reports()[0].asJsonObject.get("reportType").isJsonNull)
        }
    }
}
