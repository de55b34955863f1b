/*
 * Covers blocking another attendee from her profile sheet, and how that sheet looks once she is
 * blocked. After signing Ada in and waiting out the main screen's first tab load, the test opens
 * Grace's profile. It picks the block item from the report option's popup menu and confirms in the
 * confirmation sheet. It then reads the blocked users straight from the app's Hilt singleton
 * component, and reopens Grace's profile to check that its report option is invisible.
 */
package app.sheets

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonC
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import dagger.hilt.internal.GeneratedComponentManager
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import io.reactivex.schedulers.Schedulers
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
 * Block a person: on Grace's profile sheet the report option's menu asks to block her;
 * confirming stores her among the blocked users, and her profile opened again shows the blocked
 * state (its report option hidden).
 */
@RunWith(RobolectricTestRunner::class)
class BlockUserTest {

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
    fun blocksThePerson() {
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
            val profile = PeopleProfileSheet(0, "PeopleFragment")
            profile.arguments = Bundle().apply { putString("AttendeeId", grace.id) }
            profile.show(activity.supportFragmentManager, PeopleProfileSheet.TAG)
            idleUntil { profile.peopleDetail != null }

            profile.requireDialog().findViewById<View>(R.id.ivReportOption).performClick()
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            menu.contentView.findViewById<View>(R.id.menuItemLayoutBlockUser).performClick()
            // Idling runs the transaction that adds the confirmation sheet, so single() finds
            // exactly one.
            shadowOf(Looper.getMainLooper()).idle()
            val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmationBottomSheet>().single()
            confirm.requireDialog().findViewById<View>(R.id.tvPositiveButton).performClick()
            // The application is Hilt's generated component manager; casting its component to
            // SingletonC reaches the same blocked-users repository the app writes to, so the
            // result is read from storage rather than inferred from the UI.
            val singleton = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonC
            // The Rx single is subscribed on the io scheduler and blocked on, so each call returns
            // the list as currently stored.
            fun blockedUsers() = singleton.blockedUsersSource.get().repository.getBlockedUsers()
                .subscribeOn(Schedulers.io()).blockingGet()
            // The sheet closes on the tap; the server's reply is stored after it.
            idleUntil { !confirm.isAdded && blockedUsers().isNotEmpty() }

            val stored = blockedUsers()
            // Exactly one entry, with Grace's id, shows that the block added no duplicate and no
            // other user.
            assertEquals(1, stored.size)
            assertEquals(grace.id, stored[0].userID)
            // The first profile is dismissed and the looper idled, so the new sheet shown under
            // the same tag is the only profile sheet.
            profile.dismiss()
            shadowOf(Looper.getMainLooper()).idle()

            val again = PeopleProfileSheet(0, "PeopleFragment")
            again.arguments = Bundle().apply { putString("AttendeeId", grace.id) }
            again.show(activity.supportFragmentManager, PeopleProfileSheet.TAG)
            // A blocked person's sheet hides the report option.
            idleUntil { again.isAdded && again.dialog?.findViewById<View>(R.id.ivReportOption)?.visibility == View.INVISIBLE }
            assertEquals(View.INVISIBLE, again.requireDialog().findViewById<View>(R.id.ivReportOption).visibility)
        }
    }
}
