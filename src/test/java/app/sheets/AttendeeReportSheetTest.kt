/*
 * Covers reporting another attendee from her profile sheet, under Robolectric, against a local
 * server that stores the reports. Each test signs Ada in, records her id, sets the event and
 * starts the main activity. It waits out the activity's first tab load, shows Grace's profile
 * sheet, and opens the report sheet through the popup menu on the report option. One test picks
 * the first listed reason and posts twice: first while signed out, to check the error path, then
 * signed in. The other test types its own reason. Both check what the server stored after the
 * sheet leaves.
 */
package app.sheets

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.freshSnackbars
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Report a person: on Grace's profile sheet the report option's menu opens the report
 * sheet; picking the first reason and posting stores the report of Grace on the server. A failed
 * post shows a message and leaves Post usable.
 */
@RunWith(RobolectricTestRunner::class)
class AttendeeReportSheetTest {

    /**
     * A new server per test keeps the reports collection empty at the start of each one, which the
     * zero and one counts below rely on.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        // An earlier test's snackbar, left current, would make the refused report's one wait behind it.
        freshSnackbars()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun reportsThePerson() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        val grace = server.db().account("grace@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The main screen first loads its own first tab (the reception), 500 ms after its tabs.
            idleUntil { activity.tabs.isNotEmpty() && activity.binding.rvDrawer.childCount == activity.tabs.size }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            // The sheet is built and shown by hand, with Grace's id as its only argument; a
            // non-null peopleDetail means her profile has loaded.
            val profile = PeopleProfileSheet(0, "PeopleFragment")
            profile.arguments = Bundle().apply { putString("AttendeeId", grace.id) }
            profile.show(activity.supportFragmentManager, PeopleProfileSheet.TAG)
            idleUntil { profile.peopleDetail != null }

            profile.requireDialog().findViewById<View>(R.id.ivReportOption).performClick()
            // The report option opens a PopupWindow, which Robolectric's shadow application keeps
            // as the latest one, so its menu items can be tapped without searching the view tree.
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            menu.contentView.findViewById<View>(R.id.menuItemLayout).performClick()
            // Idling the main looper lets the transaction that shows the report sheet run;
            // single() then fails if there is no AttendeeReportSheet or more than one.
            shadowOf(Looper.getMainLooper()).idle()
            val report = activity.supportFragmentManager.fragments.filterIsInstance<AttendeeReportSheet>().single()

            val reasons = report.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReportOptions)
            // The list is measured and laid out at a fixed size so the reason rows exist as views;
            // position 0 is the reason whose text REPORT_USER_OPTION1 the server must store.
            reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            reasons.layout(0, 0, 1080, 1920)
            reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Signed out meanwhile, the report fails: a message shows, and Post stops spinning and
            // can be tapped again.
            server.db().signOut(SecurePrefs.getInstance(app)!!.getString("AccessToken", "")!!)
            // Post is a ProgressButton, whose progressBar and enabled state are checked after the
            // failed post.
            val post = report.requireDialog().findViewById<com.torritra.customview.ProgressButton>(R.id.tvPost)
            post.performClick()
            // The snackbar is looked up in the report dialog's own window, not the activity's,
            // because the sheet's dialog is where it appears.
            val decor = report.requireDialog().window!!.decorView
            idleUntil { decor.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) != null }
            assertEquals(false, decor.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text).text.isEmpty())
            // After the failure the spinner must be hidden, the button must be enabled and
            // clickable again, and the server must hold no report.
            assertEquals(View.GONE, post.progressBar.visibility)
            assertEquals(true, post.isEnabled && post.isClickable)
            assertEquals(0, server.db().collection("reports").size())
            // A fresh sign-in gives a valid token again, so the second tap on the same Post button
            // must now succeed.
            SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
            post.performClick()

            // The sheet leaving the fragment manager marks a successful post; the stored report
            // must then name Grace as the target, the first option's text as the reason and Ada as
            // the reporter.
            idleUntil { !report.isAdded }
            val stored = server.db().collection("reports")
            assertEquals(1, stored.size())
            val sent = stored[0].asJsonObject
            assertEquals(grace.id, sent.get("targetUserId").asString)
            assertEquals(app.getString(R.string.REPORT_USER_OPTION1), sent.get("reason").asString)
            assertEquals(ada.id, sent.get("reportedBy").asString)
        }
    }

    /** A reason typed without picking an option is sent as the report's reason. */
    @Test
    fun reportsWithATypedReason() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        val grace = server.db().account("grace@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            idleUntil { activity.tabs.isNotEmpty() && activity.binding.rvDrawer.childCount == activity.tabs.size }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            val profile = PeopleProfileSheet(0, "PeopleFragment")
            profile.arguments = Bundle().apply { putString("AttendeeId", grace.id) }
            profile.show(activity.supportFragmentManager, PeopleProfileSheet.TAG)
            idleUntil { profile.peopleDetail != null }
            profile.requireDialog().findViewById<View>(R.id.ivReportOption).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
                .findViewById<View>(R.id.menuItemLayout).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val report = activity.supportFragmentManager.fragments.filterIsInstance<AttendeeReportSheet>().single()

            // Only the free-text field is filled and no reason row is tapped, so the typed text is
            // what the server must store as the reason.
            report.requireDialog().findViewById<com.torritra.customview.CustomEditTextWithCounter>(R.id.edtOther)
                .editTextView!!.setText("Sends spam in chat")
            report.requireDialog().findViewById<View>(R.id.tvPost).performClick()

            // No sign-out happens in this test, so one tap is expected to post the report and
            // close the sheet.
            idleUntil { !report.isAdded }
            val stored = server.db().collection("reports")
            assertEquals(1, stored.size())
            assertEquals("Sends spam in chat", stored[0].asJsonObject.get("reason").asString)
        }
    }
}
