/*
 * Drives the rooms screen under Robolectric against a StandInServer that each test starts and
 * stops, signing Ada in by writing her access token and id into SecurePrefs before MainActivity is
 * built. One test attaches a RoomsFragment directly and checks its vertical list. The other
 * reaches the rooms screen through the drawer's ROOMS tab after the reception page has loaded,
 * taps the first card of its slider and checks the join sheet that opens. Both wait on the main
 * looper through idleUntil because results arrive asynchronously.
 */
package app.lounge

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapters.EventBannerAdapter
import app.adapters.RoomsAdapter
import app.adapters.RoomsAdapter2
import app.sheets.RoomJoinSheet
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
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
 * The rooms list: the rooms section, opened on the main screen, lists the event's rooms
 * that the stand-in server has, with their names; a card of its rooms slider opens the room's join
 * sheet.
 */
@RunWith(RobolectricTestRunner::class)
class RoomsFragmentTest {

    /**
     * A new server is made in startServer for each test, so no database state carries from one
     * test to the next.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Polls with a ten-second cap. Each round runs queued main-looper work, then sleeps 20 ms so
     * network threads can post their results. On timeout it returns without failing, so a
     * condition that never holds shows up as the next assertion failing.
     */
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
            // Both checks are needed: the adapter type alone says nothing about whether rooms has
            // been filled, and a filled rooms list alone says nothing about which adapter the list
            // shows.
            idleUntil { fragment.getBinding.secondaryList.adapter is RoomsAdapter && fragment.rooms.isNotEmpty() }
            val list = fragment.getBinding.secondaryList
            assertEquals(2, list.adapter!!.itemCount)
            assertEquals(listOf("Open studio", "Speakers' green room"), fragment.rooms.map { it.name })
            // Nothing lays the list out here, so it is measured and laid out at 1080x1920 by hand.
            // Without this, findViewHolderForAdapterPosition returns null for position 0, because
            // RecyclerView binds no holders before layout.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val first = list.findViewHolderForAdapterPosition(0) as RoomsAdapter.RoomViewHolder
            assertEquals("Open studio", first.binding.txtSubtitle.text.toString())
        }
    }

    @Test
    fun aCardOfTheRoomsSliderOpensTheRoomsJoinSheet() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabList = activity.binding.rvDrawer
            // Waits until the drawer list has a child view for every tab, so the ROOMS row's view
            // holder exists when it is looked up below.
            idleUntil { activity.tabs.isNotEmpty() && tabList.childCount == activity.tabs.size }
            val reception = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as ReceptionFragment
            // Lets the reception page, the fragment first shown in layout_inflate, finish loading
            // its banners before the tab switch replaces it.
            idleUntil { reception.binding!!.pager.adapter is EventBannerAdapter }
            // indexOfFirst gives -1 when no tab has this original name; the holder lookup below
            // would then be null, and the !! would throw.
            val rooms = activity.tabs.indexOfFirst { it.tabOrignalName == "ROOMS" }
            tabList.findViewHolderForAdapterPosition(rooms)!!.itemView.performClick()
            // Advances the looper clock by 500 ms so delayed work posted by the click runs before
            // layout_inflate is read again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as RoomsFragment
            val slider = fragment.getBinding.viewPager
            idleUntil { slider.adapter is RoomsAdapter2 && slider.adapter!!.itemCount > 0 }
            slider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            slider.layout(0, 0, 1080, 1920)
            // The slider's first child is the RecyclerView that holds its pages, so the first
            // card's holder is fetched from that child.
            val card = (slider.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as RoomsAdapter2.RoomViewHolder

            card.binding!!.cardPrimary.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentByTag(RoomJoinSheet.TAG) != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag(RoomJoinSheet.TAG) as RoomJoinSheet
            // The sheet must carry the room whose name the card shows, and its roomId must equal
            // that room's id.
            assertEquals(card.binding!!.textSubtitle.text.toString(), sheet.room!!.name)
            assertEquals(sheet.room!!.id, sheet.roomId)
        }
    }
}
