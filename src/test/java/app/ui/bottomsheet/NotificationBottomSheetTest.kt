/*
 * Robolectric tests open NotificationBottomSheet over MainActivity, either directly or through the
 * bar's ivLogo button. They then check what the server's notifications and meetings collections
 * hold. tapNewNotification does the shared setup: it signs Ada in, adds one unread notification
 * row to the server, opens the sheet and taps the first row or its accept control. It then passes
 * the activity to a check that each test supplies. The checks read started intents from
 * Robolectric's shadows or fragments by tag, and wait on a condition for anything that updates
 * asynchronously.
 */
package app.ui.bottomsheet

import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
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
 * Notifications: the sheet opened on the main screen lists the signed-in user's notifications,
 * newest first; "mark as read" is stored by the server for all of them. Tapping a notification
 * opens what its context points to (a profile view the viewer's profile, a meeting request the
 * meetings screen, a post the post); a meeting request's accept button accepts it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationBottomSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // The instance returned by pointAppAtIt is kept and read through db() by the helpers and
        // checks.
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        // Stopping after each test means the next test starts again from the seed.
        server.stop()
    }

    /**
     * Counts unread notifications for one fixed userId. The listing test expects 2 before
     * mark-as-read and 0 after it.
     */
    private fun unread() = server.db().collection("notifications").map { it.asJsonObject }
        .count { it.get("userId").asString == "64f0aa0000000000000000a1" && !it.get("isRead").asBoolean }

    @Test
    fun listsNotificationsAndMarksThemRead() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(account))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val sheet = NotificationBottomSheet()
            sheet.show(activity.supportFragmentManager, NotificationBottomSheet.TAG)
            // A lambda, so the RecyclerView is read from the binding each time the condition is
            // checked.
            val list = { sheet.layoutBottomSheetBinding.rvLoginFlow }
            // All four must hold before the counts are read: the sheet is attached, its dialog
            // exists, the adapter has items and at least one row is laid out.
            idleUntil { sheet.isAdded && sheet.dialog != null && (list().adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
            // The seed gives three rows, with the newest first, as the next assertion checks.
            assertEquals(3, list().adapter!!.itemCount)
            val firstRow = (list().adapter as app.adapters.NotificationAdapter).items[0]
            assertEquals("Opening keynote starts in 10 minutes", firstRow.simpleText)
            assertEquals(2, unread())

            // "Mark as read" in the sheet's header.
            idleUntil { activity.binding.tvLabel2.text.toString() == "2" }
            // txtDate is the header's mark-as-read control.
            sheet.layoutBottomSheetBinding.txtDate.performClick()
            idleUntil { unread() == 0 }
            // Using != true also accepts a dialog that is already null, so the wait ends whether
            // the sheet was dismissed or destroyed.
            idleUntil { sheet.dialog?.isShowing != true }
            // The bar's badge goes with the unread count.
            idleUntil { activity.binding.mainTransaction.visibility == android.view.View.GONE }
        }
    }

    /** Adds a newest, unread notification of the given context for Ada, opens the sheet from the bar's bell and taps that row (or, with [cta], its accept button). */
    private fun tapNewNotification(context: String, contextId: String, cta: Boolean = false,
                                   ctas: String = """[{"label": "Accept"}, {"label": "Decline"}]""", check: (MainActivity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(account))
        // Built as raw JSON so that fields such as showCta and cta are stored exactly as given.
        val row = com.google.gson.JsonObject()
        row.addProperty("_id", "64f0ee0000000000000000e9")
        row.addProperty("userId", account.id)
        row.addProperty("eventId", 101)
        row.addProperty("organiserId", "1")
        row.addProperty("action", context)
        // action and context both take the given string, so either field leads to the same target.
        row.addProperty("context", context)
        row.addProperty("contextId", contextId)
        row.addProperty("text", "Tap me")
        row.addProperty("simpleText", "Tap me")
        row.addProperty("isRead", false)
        row.addProperty("showCta", cta)
        // The cta array is added only when cta is true; otherwise the row has showCta false and no
        // cta field.
        if (cta) {
            // ctas is parsed from JSON text, so a caller can pass two actions or only the accept
            // action.
            row.add("cta", com.google.gson.JsonParser.parseString(ctas))
        }
        // items[0] below must be this row, so its localCreatedAt has to sort ahead of the seeded
        // notifications.
        row.addProperty("localCreatedAt", 1746200000000L)
        // Added before the activity is built, so the sheet's first load already includes it.
        server.db().collection("notifications").add(row)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Waits for the tabs before tapping the bar's button.
            idleUntil { activity.tabs.isNotEmpty() }
            activity.binding.ivLogo.performClick()
            // Idling the main looper runs the pending fragment transaction, so findFragmentByTag
            // finds the sheet on the next line.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag(NotificationBottomSheet.TAG) as NotificationBottomSheet
            val list = { sheet.layoutBottomSheetBinding.rvLoginFlow }
            idleUntil { sheet.dialog != null && (list().adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
            assertEquals("Tap me", (list().adapter as app.adapters.NotificationAdapter).items[0].simpleText)
            // getChildAt(0) is the first laid-out row, which is items[0] while the list is at its
            // top.
            val tapped = list().getChildAt(0)
            // llAccept is the accept control inside the row; without cta, the whole row is tapped.
            if (cta) tapped.findViewById<android.view.View>(com.torritra.dartmouthfest.R.id.llAccept).performClick() else tapped.performClick()
            // check runs inside use, while the activity is still alive.
            check(activity)
        }
    }

    @Test
    fun aProfileViewOpensTheViewersProfile() = tapNewNotification("PROFILE_VIEW", "64f0aa0000000000000000a2") { activity ->
        idleUntil { activity.supportFragmentManager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG) != null }
        val profile = activity.supportFragmentManager.findFragmentByTag(app.sheets.PeopleProfileSheet.TAG)!!
        // The profile sheet gets the notification's contextId as its AttendeeId argument.
        assertEquals("64f0aa0000000000000000a2", profile.requireArguments().getString("AttendeeId"))
    }

    @Test
    fun aMeetingRequestOpensTheMeetings() = tapNewNotification("MEETING_SEND", "64f0bb0000000000000000b1") { activity ->
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(com.torritra.ui.activity.ViewAllNavigationActivity::class.java.name, opened.component!!.className)
        // LOAD_FRAGMENT selects the meetings screen inside ViewAllNavigationActivity.
        assertEquals("MEETINGS", opened.getStringExtra("LOAD_FRAGMENT"))
    }

    @Test
    fun acceptingAMeetingRequestFromItsNotification() = tapNewNotification("MEETING_SEND", "64f0ce0000000000000000e1", cta = true) { activity ->
        val meeting = server.db().collection("meetings").map { it.asJsonObject }.first { it.get("_id").asString == "64f0ce0000000000000000e1" }
        idleUntil { meeting.get("meetingStatus").asString == "APPROVED" }
        val sheet = activity.supportFragmentManager.findFragmentByTag(NotificationBottomSheet.TAG) as NotificationBottomSheet
        // Once accepted, the notification's showCta is expected to turn false in the adapter's
        // first item.
        idleUntil { (sheet.layoutBottomSheetBinding.rvLoginFlow.adapter as app.adapters.NotificationAdapter).items[0].showCta == false }
    }

    /** A meeting request whose notification carries only its accept action: the sheet lists it, and its accept button accepts it. */
    @Test
    fun acceptingAMeetingRequestWithOnlyAnAcceptAction() = tapNewNotification("MEETING_SEND", "64f0ce0000000000000000e1", cta = true,
        ctas = """[{"label": "Accept"}]""") { _ ->
        val meeting = server.db().collection("meetings").map { it.asJsonObject }.first { it.get("_id").asString == "64f0ce0000000000000000e1" }
        // The same wait as in the two-action case, so a single accept action must be enough.
        idleUntil { meeting.get("meetingStatus").asString == "APPROVED" }
        assertEquals("APPROVED", meeting.get("meetingStatus").asString)
    }

    @Test
    fun aPostOpensThePost() = tapNewNotification("POST_CREATED", "64f0ff0000000000000000f1") { activity ->
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(com.torritra.ui.activity.feed.FeedDetailActivity::class.java.name, opened.component!!.className)
        // The default of 0 differs from the expected 2, so an absent type extra fails.
        assertEquals(2, opened.getIntExtra("type", 0))
        // Bundle.get is deprecated; the FeedsItem extra is read through it and cast, and only its
        // id is compared.
        @Suppress("DEPRECATION")
        assertEquals("64f0ff0000000000000000f1", (opened.extras!!.get("FeedsItem") as com.torritra.models.feeds.FeedsItem).id)
    }
}
