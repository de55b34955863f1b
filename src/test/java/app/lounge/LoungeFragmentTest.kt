package app.lounge

import agora.StandInRtcEngine
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapters.EventBannerAdapter
import app.adapters.LoungeTableAdapter
import app.adapters.ParticipantsAdapter
import app.session.SocketHelper
import app.sheets.FilterBottomSheetFragment
import app.sheets.LoungeJoinSheet
import app.sheets.PeopleProfileBottomSheet
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import engage.EngageTestSupport.descendants
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.postAs
import engage.EngageTestSupport.freshEventBus
import engage.EngageTestSupport.freshSnackbars
import eventconfig.EventConfig
import java.time.Duration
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
import server.StandInServer

/**
 * The lounge: the main screen's lounge tab lists the stand-in server's tables with
 * who sits at each; a table's row opens its join sheet, whose button takes a seat on the server; a
 * seated user's sheet leaves the table on the server (MainActivity.leaveLounge, LOUNGE_LEAVE); a
 * join at a table where someone sits comes back on the live socket and opens the table's call, whose
 * tabs show who sits there (kept current live; a tap opens a profile) and the table's topic. The
 * filter sheet's clear control reloads the tables.
 */
@RunWith(RobolectricTestRunner::class)
class LoungeFragmentTest {

    private lateinit var server: StandInServer

    private val green = "64f0bb0000000000000000b1"
    private val library = "64f0bb0000000000000000b2"

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        // An earlier test's snackbar, left current, would make the failed load's one wait behind it.
        freshSnackbars()
        // The live socket is kept across screens; an earlier test's points at its own server.
        SocketHelper.socket?.disconnect()
        SocketHelper.socket = null
        // A new default event bus: one that an earlier test left with a main-thread event queued
        // delivers none.
        freshEventBus()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun seats(tableId: String) =
        server.db().collection("loungeTables").map { it.asJsonObject }
            .first { it.get("Id").asString == tableId }.getAsJsonArray("channelUsers")

    private fun seated(tableId: String, userId: String): Boolean =
        seats(tableId).any { (it as JsonObject).get("userId").asString == userId }

    /** Signs Ada in, opens the main screen and chooses its lounge tab; [test] gets the tab's fragment once it lists [shown] tables. */
    private fun onLoungeTab(shown: Int = 2, test: (MainActivity, LoungeFragment) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        SecurePrefs.getInstance(app)!!.putString("LoggedInUSerMongoId", ada.id)
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val tabList = activity.binding.rvDrawer
            idleUntil { activity.tabs.isNotEmpty() && tabList.childCount == activity.tabs.size }
            val reception = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as ReceptionFragment
            idleUntil { reception.binding!!.pager.adapter is EventBannerAdapter }

            val lounge = activity.tabs.indexOfFirst { it.tabOrignalName == "LOUNGE" }
            tabList.findViewHolderForAdapterPosition(lounge)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.layout_inflate) as LoungeFragment
            idleUntil { (fragment.adapter?.itemCount ?: 0) == shown }
            test(activity, fragment)
        }
    }

    private fun row(fragment: LoungeFragment, position: Int): LoungeTableAdapter.LoungeTableViewHolder {
        val list = fragment.fragmentLayoutBinding.shimmerList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as LoungeTableAdapter.LoungeTableViewHolder
    }

    private fun openSheet(activity: MainActivity, fragment: LoungeFragment, position: Int): LoungeJoinSheet {
        row(fragment, position).itemView.performClick()
        idleUntil {
            (activity.supportFragmentManager.findFragmentByTag(LoungeJoinSheet.TAG) as LoungeJoinSheet?)?.dialog != null
        }
        return activity.supportFragmentManager.findFragmentByTag(LoungeJoinSheet.TAG) as LoungeJoinSheet
    }

    /** The first table's sheet, its join button tapped: the video call that the lounge starts. */
    private fun joinTheFirstTable(activity: MainActivity, fragment: LoungeFragment): Intent {
        openSheet(activity, fragment, 0).layoutBottomSheetBinding.submitButton.performClick()
        var started: Intent? = null
        idleUntil {
            started = shadowOf(activity).nextStartedActivity ?: started
            started?.component?.className == VideoCallActivity::class.java.name
        }
        return started!!
    }

    @Test
    fun showsTheTablesWithWhoSitsThere() = onLoungeTab { _, fragment ->
        assertEquals(listOf("Green table", "Library corner"), fragment.tables.map { it.tableName })
        val green = row(fragment, 0).binding!!
        assertEquals("Green table", green.subtitleText.text.toString())
        assertTrue(green.relativeBottom.visibility == View.VISIBLE)
        assertEquals(1, green.recyclerView.adapter!!.itemCount)
        assertEquals(listOf("Grace Hopper"), fragment.tables[0].channelUsers!!.map { "${it!!.firstName} ${it.lastName}" })
        assertEquals(View.GONE, row(fragment, 1).binding!!.relativeBottom.visibility)

        // Alan, who has no picture, sits down at the Library corner; the live socket's join shows him.
        idleUntil { SocketHelper.socket?.connected() == true }
        assertEquals(200, postAs(server, "alan@example.com", "lounge/join", "{\"loungeTableId\":\"$library\",\"seatNumber\":1}"))
        idleUntil(60_000) { fragment.tables[1].channelUsers!!.size == 1 }
        val libraryRow = row(fragment, 1).binding!!
        assertEquals(View.VISIBLE, libraryRow.relativeBottom.visibility)
        assertEquals(1, libraryRow.recyclerView.childCount)

        // A third table is set up; the filter sheet's clear control reloads the tables and closes.
        server.db().collection("loungeTables").add(com.google.gson.JsonParser.parseString("""{"Id": "64f0bb0000000000000000b3",
            "eventId": 101, "loungeChannelId": "lounge-b3", "tableName": "Rooftop", "capacity": "4", "tableType": "TABLE",
            "isActive": "YES", "status": "ACTIVE", "priority": 3, "channelUsers": []}"""))
        fragment.fragmentLayoutBinding.backImage.performClick()
        idleUntil { (fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.isResumed == true }
        val sheet = fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
        sheet.requireDialog().findViewById<View>(R.id.txtClearFilter).performClick()
        idleUntil { fragment.tables.size == 3 && fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) == null }
        assertEquals("Rooftop", fragment.tables[2].tableName)
    }

    /**
     * Fifteen tables, ten a page: Ada scrolls to the bottom of the first ten, a little up and down
     * again before the next page has come; it comes once, and the paging ends with it.
     */
    @Test
    fun theNextPageLoadsOnceAtTheBottom() {
        for (n in 3..15) server.db().collection("loungeTables").add(com.google.gson.JsonParser.parseString("""{"Id": "64f0bb0000000000000001${n + 10}",
            "eventId": 101, "loungeChannelId": "lounge-$n", "tableName": "Table $n", "capacity": "4", "tableType": "TABLE",
            "isActive": "YES", "status": "ACTIVE", "priority": $n, "channelUsers": []}"""))
        onLoungeTab(10) { _, fragment ->
            val scroll = fragment.fragmentLayoutBinding.scrollView
            scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            scroll.layout(0, 0, 1080, 400)
            scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
            scroll.scrollBy(0, -1)
            scroll.scrollBy(0, 1)
            idleUntil { fragment.tables.size == 15 }
            assertEquals(listOf("Green table", "Library corner") + (3..15).map { "Table $it" }, fragment.tables.map { it.tableName })
            assertEquals(2, fragment.pageNum)
            assertTrue(fragment.isPageEnded)
        }
    }

    /**
     * A failed load of the tables (the server is gone when the live-only switch reloads them): the
     * error shows and the loader goes, while the list of tables stays (OrganisationFilterObserver, case 0).
     */
    @Test
    fun aFailedLoadHidesTheLoaderNotTheTables() = onLoungeTab { activity, fragment ->
        server.stop()
        fragment.fragmentLayoutBinding.toggleSwitch.performClick()
        val error = androidx.lifecycle.ViewModelProvider(fragment)[com.torritra.viewmodels.lounge.LoungeViewModel::class.java].loungeError
        idleUntil { error.value != null }
        val decor = activity.window.decorView
        assertTrue(decor.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) != null)
        assertEquals(View.GONE, fragment.fragmentLayoutBinding.leftLayout.visibility)
        assertEquals(View.VISIBLE, fragment.fragmentLayoutBinding.shimmerList.visibility)
    }

    @Test
    fun joiningATableFromTheTab() = onLoungeTab { activity, fragment ->
        val ada = server.db().account("ada@example.com")
        val sheet = openSheet(activity, fragment, 0)
        assertEquals("Green table", sheet.table!!.tableName)
        sheet.layoutBottomSheetBinding.submitButton.performClick()
        idleUntil { seated(green, ada.id) && !sheet.isAdded }
        assertTrue(seated(green, ada.id))
        assertEquals(green, SecurePrefs.getInstance(activity)!!.getString("loungeId", ""))
    }

    @Test
    fun joiningATableWithSomeoneThereOpensTheCall() = onLoungeTab { activity, fragment ->
        val ada = server.db().account("ada@example.com")
        // The main screen connects the live socket; the server's join event comes back on it.
        idleUntil { SocketHelper.socket?.connected() == true }
        val started = joinTheFirstTable(activity, fragment)
        assertEquals(VideoCallActivity::class.java.name, started.component!!.className)
        assertEquals("LOUNGE", started.getStringExtra("camefrom"))
        assertEquals(green, started.getStringExtra("LOUNGE_ID"))

        Robolectric.buildActivity(VideoCallActivity::class.java, started).setup().use { call ->
            idleUntil { StandInRtcEngine.current()?.channel() != null && call.get().roomUsers[ada.id] != null }
            assertEquals("lounge-b1", StandInRtcEngine.current()!!.channel())
            // The table's people (Grace and Ada) fill the call's tiles.
            idleUntil { call.get().channelUsers.size == 2 }
            assertEquals(2, call.get().usersAdapter!!.itemCount)

            // Its tabs: People, who sits at the table (Alan, who sits down, too), and Info, the table's topic.
            val tabs = call.get().binding.headerBinding.tabLayout
            assertEquals(listOf(call.get().getString(R.string.PEOPLE), call.get().getString(R.string.INFO)),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            idleUntil { call.get().supportFragmentManager.fragments.any { it is LoungeChatParticipateFragment && it.view != null } }
            val people = call.get().supportFragmentManager.fragments.first { it is LoungeChatParticipateFragment } as LoungeChatParticipateFragment
            assertEquals(listOf("Grace", "Ada"), people.channelUsersItem.map { it.firstName })
            assertEquals(200, postAs(server, "alan@example.com", "lounge/join", "{\"loungeTableId\":\"$green\",\"seatNumber\":3}"))
            idleUntil(60_000) { people.channelUsersItem.size == 3 }
            assertEquals("Alan", people.channelUsersItem[2].firstName)
            // A tap on Grace's picture opens her profile.
            val list = descendants(people.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is ParticipantsAdapter }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            assertEquals(3, list.adapter!!.itemCount)
            (list.findViewHolderForAdapterPosition(0) as ParticipantsAdapter.ParticipantViewHolder).binding!!.avatarImage.performClick()
            idleUntil { call.get().supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG) != null }
            assertEquals("64f0aa0000000000000000a2",
                call.get().supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheet.TAG)!!.requireArguments().getString("AttendeeId"))
            tabs.getTabAt(1)!!.select()
            idleUntil { call.get().supportFragmentManager.fragments.any { it is LoungeTableInfoFragment && it.view != null } }
            val info = call.get().supportFragmentManager.fragments.first { it is LoungeTableInfoFragment } as LoungeTableInfoFragment
            assertEquals("Meet the organisers", info.binding.valueText.text.toString())

            // Leaving the call gives the seat back.
            call.get().binding.avatarView.performClick()
            idleUntil { !seated(green, ada.id) && call.get().isFinishing }
        }
    }

    /** Turned during a table's call, the call still shows the table's topic on its Info tab. */
    @Test
    fun theTablesInfoStaysWhenTheCallTurns() = onLoungeTab { activity, fragment ->
        idleUntil { SocketHelper.socket?.connected() == true }
        val started = joinTheFirstTable(activity, fragment)
        Robolectric.buildActivity(VideoCallActivity::class.java, started).setup().use { call ->
            idleUntil { call.get().binding.headerBinding.tabLayout.tabCount == 2 }
            call.get().binding.headerBinding.tabLayout.getTabAt(1)!!.select()
            idleUntil { call.get().supportFragmentManager.fragments.any { it is LoungeTableInfoFragment && it.view != null } }

            call.recreate()
            idleUntil { call.get().supportFragmentManager.fragments.any { it is LoungeTableInfoFragment && it.view != null } }
            val info = call.get().supportFragmentManager.fragments.first { it is LoungeTableInfoFragment } as LoungeTableInfoFragment
            assertEquals("Meet the organisers", info.binding.valueText.text.toString())
        }
    }

    /** Turned during a table's call, the call still lists who sits at the table on its People tab. */
    @Test
    fun theTablesPeopleStayWhenTheCallTurns() = onLoungeTab { activity, fragment ->
        idleUntil { SocketHelper.socket?.connected() == true }
        val started = joinTheFirstTable(activity, fragment)
        Robolectric.buildActivity(VideoCallActivity::class.java, started).setup().use { call ->
            idleUntil { call.get().supportFragmentManager.fragments.any { it is LoungeChatParticipateFragment && it.view != null } }

            call.recreate()
            idleUntil { call.get().supportFragmentManager.fragments.any { it is LoungeChatParticipateFragment && it.view != null } }
            val people = call.get().supportFragmentManager.fragments.first { it is LoungeChatParticipateFragment } as LoungeChatParticipateFragment
            assertEquals(2, descendants(people.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is ParticipantsAdapter }.adapter!!.itemCount)
        }
    }

    @Test
    fun leavingTheTable() {
        val ada = server.db().account("ada@example.com")
        seats(library).add(JsonObject().apply {
            addProperty("Id", "64f0bc0000000000000000c9")
            addProperty("loungeChannelUserId", "64f0bc0000000000000000d9")
            addProperty("loungeTableId", library)
            addProperty("loungeChannelId", "lounge-b2")
            addProperty("userId", ada.id)
            addProperty("firstName", "Ada")
            addProperty("lastName", "Lovelace")
            addProperty("seatNumber", 1)
        })
        onLoungeTab { activity, fragment ->
            val sheet = openSheet(activity, fragment, 1)
            assertEquals(activity.getString(R.string.LEAVE_TABLE), sheet.layoutBottomSheetBinding.submitButton.tag)
            sheet.layoutBottomSheetBinding.submitButton.performClick()
            idleUntil { !seated(library, ada.id) }
            assertFalse(seated(library, ada.id))
            assertFalse(sheet.isAdded)
        }
    }
}
