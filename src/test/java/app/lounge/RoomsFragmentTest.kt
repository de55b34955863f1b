package app.lounge

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.adapters.RoomsAdapter
import app.util2.SecurePrefs
import com.torritra.ui.activity.main.MainActivity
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
 * Job 2, the rooms list: the rooms section, opened on the main screen, lists the event's rooms
 * that the stand-in server has, with their names.
 */
@RunWith(RobolectricTestRunner::class)
class RoomsFragmentTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheRooms() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fragment = RoomsFragment()
            fragment.arguments = bundleOf("camefrom" to "ViewAllNavigationActivity")
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idleUntil { fragment.getBinding.secondaryList.adapter is RoomsAdapter && fragment.rooms.isNotEmpty() }
            val list = fragment.getBinding.secondaryList
            assertEquals(2, list.adapter!!.itemCount)
            assertEquals(listOf("Open studio", "Speakers' green room"), fragment.rooms.map { it.name })
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val first = list.findViewHolderForAdapterPosition(0) as RoomsAdapter.RoomViewHolder
            assertEquals("Open studio", first.binding.txtSubtitle.text.toString())
        }
    }
}
