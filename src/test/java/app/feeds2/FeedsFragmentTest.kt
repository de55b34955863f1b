package app.feeds2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.adapters.FeedAdapter
import app.adapters.FilterOptionAdapter
import app.sheets.FilterBottomSheetFragment
import androidx.recyclerview.widget.RecyclerView
import app.login.saveLoginResponse
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.models.login.LoginResponse
import com.google.gson.JsonPrimitive
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import app.sheets.PeopleProfileSheet
import com.torritra.ui.activity.main.MainActivity
import app.sheets.FeedMoreBottomSheet
import app.dialog.YesNoBottomSheet
import com.torritra.dartmouthfest.R
import com.torritra.database.AppDatabase
import io.reactivex.schedulers.Schedulers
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
import eventconfig.EventConfig
import server.StandInServer
import java.time.Duration

/**
 * On the main screen's feed tab: the tab lists the event's posts (newest first, under the
 * row for a new post), and the filter's post types narrow the list.
 */
@RunWith(RobolectricTestRunner::class)
class FeedsFragmentTest {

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
            // The clock moves on too, so that posted and frame callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun openFeedTab(): Pair<MainActivity, FeedsFragment> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FeedsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { (fragment.feedsListAdapter?.itemCount ?: 0) > 0 }
        return activity to fragment
    }

    @Test
    fun listsPosts() {
        val (_, fragment) = openFeedTab()
        val adapter = fragment.feedsListAdapter!!
        assertEquals(listOf("HEADER", "POLLS", "DISCUSSION", "DISCUSSION"), adapter.items.map { it.feedType })
        assertEquals("64f0ff0000000000000000f2", adapter.items[2].id)
        assertEquals(1, adapter.items[3].likeCount)
        // Each post is dated by the time it was posted (the seed's createdAt).
        assertEquals(java.time.Instant.parse("2025-05-01T14:00:00.000Z").toEpochMilli(), adapter.items[3].localCreatedAt)
    }

    @Test
    fun filtersByPostType() {
        val (_, fragment) = openFeedTab()
        // The filter button opens the sheet's feed form: the user ticks "Polls" and taps Apply.
        fragment.binding.footer.avatarImage.performClick()
        idleUntil { (fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?)?.isResumed == true }
        val sheet = fragment.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment
        val types = sheet.requireView().findViewById<RecyclerView>(R.id.rvFilterList)
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        types.layout(0, 0, 1080, types.measuredHeight)
        val polls = (types.findViewHolderForAdapterPosition(3) as FilterOptionAdapter.FilterViewHolder).binding
        assertEquals("Polls", polls.labelText.text.toString())
        polls.container.performClick()
        // "Reset all" unticks it; the user ticks it again.
        sheet.requireView().findViewById<View>(R.id.tvResetAll).performClick()
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        types.layout(0, 0, 1080, types.measuredHeight)
        val unticked = (types.findViewHolderForAdapterPosition(3) as FilterOptionAdapter.FilterViewHolder).binding
        assertEquals(R.drawable.ic_add, shadowOf(unticked.iconImage.drawable).createdFromResId)
        assertTrue(sheet.filterAdapter!!.getSelectedTags().isEmpty())
        unticked.container.performClick()
        sheet.requireView().findViewById<View>(R.id.tvApply).performClick()
        idleUntil { fragment.feedsListAdapter?.items?.size == 2 }
        assertEquals(listOf("HEADER", "POLLS"), fragment.feedsListAdapter!!.items.map { it.feedType })
    }

    /**
     * A poll post: on the main screen's feed tab, tapping an option of the open poll votes
     * for it (poll/vote), and the post shows the server's result.
     */
    @Test
    fun votesInAPoll() {
        val account = server.db().account("ada@example.com")
        val (_, fragment) = openFeedTabFromTheDrawer()
        // The list takes the settings that have come when it is built; a list built before them is
        // pulled down again, as a user does, and takes them then.
        idleUntil { fragment.navigateResponse != null }
        if (fragment.feedsListAdapter!!.navigateCallResponse == null) {
            pullDown(fragment)
            idleUntil { fragment.feedsListAdapter?.navigateCallResponse != null && (fragment.feedsListAdapter?.itemCount ?: 0) > 0 }
        }
        val list = fragment.binding.shimmerList
        val poll = fragment.feedsListAdapter!!.items.indexOfFirst { it.feedType == "POLLS" }
        // The new-post row fills the screen: the user scrolls to the poll and taps its second option.
        list.scrollToPosition(poll)
        idleUntil { list.findViewHolderForAdapterPosition(poll) != null }

        val row = list.findViewHolderForAdapterPosition(poll) as FeedAdapter.PollViewHolder
        val music = row.binding!!.loaderLayout.getChildAt(1) as ViewGroup
        music.getChildAt(1).performClick()
        idleUntil { fragment.feedsListAdapter!!.items[poll].result?.get("64f0fd0000000000000000d2") == 100.0 }
        val item = fragment.feedsListAdapter!!.items[poll]

        val voters = server.db().collection("feeds").map { it.asJsonObject }
            .first { it.get("_id").asString == item.id }.getAsJsonArray("option")[1].asJsonObject.getAsJsonArray("voters")
        assertTrue(voters.contains(JsonPrimitive(account.id)))
        assertEquals(100.0, item.result!!["64f0fd0000000000000000d2"]!!, 0.0)
    }

    /** An open poll that closes in two days and half an hour shows the days left. */
    @Test
    fun showsTheDaysLeftOfAnOpenPoll() {
        server.db().collection("feeds").map { it.asJsonObject }.first { it.get("feedType").asString == "POLLS" }
            .addProperty("pollEndMilli", System.currentTimeMillis() + Duration.ofDays(2).plusMinutes(30).toMillis())
        val (_, fragment) = openFeedTab()
        val list = fragment.binding.shimmerList
        val poll = fragment.feedsListAdapter!!.items.indexOfFirst { it.feedType == "POLLS" }
        list.scrollToPosition(poll)
        idleUntil { list.findViewHolderForAdapterPosition(poll) != null }
        val row = list.findViewHolderForAdapterPosition(poll) as FeedAdapter.PollViewHolder
        assertEquals("2 days left", row.binding!!.emptyTitle.text.toString())
    }

    /** Signs Ada in and opens the feed tab from the main screen's drawer, as the user does. */
    private fun openFeedTabFromTheDrawer(): Pair<MainActivity, FeedsFragment> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        val prefs = SecurePrefs.getInstance(context)!!
        prefs.putString("AccessToken", server.db().signIn(account))
        prefs.putString("LoggedInUSerMongoId", account.id)
        EventConfig.setEventId(context, 101)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.tabs.isNotEmpty() && main.binding.rvDrawer.childCount == main.tabs.size }
        // The feed tab reads the event's settings (voting among them) from the navigate reply that
        // the main screen stores; the user opens the tab once that is stored.
        val navigation = AppDatabase.build(context).navigateDao()
        idleUntil { runCatching { navigation.getLatest().subscribeOn(Schedulers.io()).blockingGet() }.getOrNull() != null }
        val feedTab = main.tabs.indexOfFirst { it.tabOrignalName == "EVENT_FEED" }
        main.binding.rvDrawer.findViewHolderForAdapterPosition(feedTab)!!.itemView.performClick()
        val fragment = main.eventFeedFragment as FeedsFragment
        idleUntil { (fragment.feedsListAdapter?.itemCount ?: 0) > 0 }
        return main to fragment
    }

    /** Scrolls the list to the post and gives its (text post) row. */
    private fun textRow(fragment: FeedsFragment, postId: String): FeedAdapter.TextViewHolder {
        val list = fragment.binding.shimmerList
        val position = fragment.feedsListAdapter!!.items.indexOfFirst { it.id == postId }
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as FeedAdapter.TextViewHolder
    }

    private fun post(postId: String) =
        server.db().collection("feeds").map { it.asJsonObject }.firstOrNull { it.get("_id").asString == postId }

    /** Pulls the list down: the swipe-refresh layout's listener, as the gesture calls it. */
    private fun pullDown(fragment: FeedsFragment) {
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(fragment.binding.swipeRefresh)
        (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Pulling the list down loads it again from page 1, with a post written since. */
    @Test
    fun pullToRefreshLoadsNewPosts() {
        val (_, fragment) = openFeedTab()
        val newPost = post("64f0ff0000000000000000f2")!!.deepCopy()
        newPost.addProperty("_id", "64f0ff00000000000000f2f2")
        newPost.addProperty("createdAt", "2025-05-02T09:00:00.000Z")
        server.db().collection("feeds").add(newPost)

        pullDown(fragment)
        idleUntil { fragment.feedsListAdapter?.items?.any { it.id == "64f0ff00000000000000f2f2" } == true }
        assertEquals("64f0ff00000000000000f2f2", fragment.feedsListAdapter!!.items[1].id)
    }

    /** The like button of a post in the list likes it (feed/like), and a second tap unlikes it. */
    @Test
    fun likesAndUnlikesAPostFromTheList() {
        val (_, fragment) = openFeedTabFromTheDrawer()
        val postId = "64f0ff0000000000000000f2"
        val ada = JsonPrimitive(server.db().account("ada@example.com").id)
        val item = fragment.feedsListAdapter!!.items.first { it.id == postId }

        textRow(fragment, postId).binding!!.header.iconEnd.performClick()
        idleUntil { item.isLiked == true }
        assertTrue(post(postId)!!.getAsJsonArray("likedBy").contains(ada))
        assertEquals(1, item.likeCount)

        textRow(fragment, postId).binding!!.header.iconEnd.performClick()
        idleUntil { item.isLiked == false }
        assertFalse(post(postId)!!.getAsJsonArray("likedBy").contains(ada))
        assertEquals(0, item.likeCount)
    }

    /** Tapping a post in the list opens its detail screen, which shows the post. */
    @Test
    fun opensAPostsDetailFromTheList() {
        val (main, fragment) = openFeedTabFromTheDrawer()
        val postId = "64f0ff0000000000000000f2"
        textRow(fragment, postId).binding!!.container.performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(FeedDetailActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(FeedDetailActivity::class.java, started).setup().use { controller ->
            val detail = controller.get()
            idleUntil { detail.binding!!.textVenue.text.isNotEmpty() }
            assertEquals(postId, detail.feedsItem!!.id)
            assertEquals(post(postId)!!.get("info").asString, detail.binding!!.textVenue.text.toString())
        }
    }

    /**
     * The new-post row at the top of the list opens the post screen, and the own picture of
     * a text post opens the signed-in user's profile sheet (FeedCreateClickListener's two cases).
     */
    @Test
    fun theNewPostRowOpensThePostScreenAndTheOwnPictureTheProfile() {
        val ada = server.db().account("ada@example.com")
        AppUtils.saveLoginResponse(ApplicationProvider.getApplicationContext(),
            LoginResponse(id = ada.id, accessToken = server.db().signIn(ada)), null)
        val (main, fragment) = openFeedTabFromTheDrawer()
        val list = fragment.binding.shimmerList
        list.scrollToPosition(0)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as FeedAdapter.HeaderViewHolder).binding!!.container.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FeedCreateActivity::class.java.name, started.component!!.className)

        textRow(fragment, "64f0ff0000000000000000f2").binding!!.actions.avatar.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag(PeopleProfileSheet.TAG) != null }
        val sheet = main.supportFragmentManager.findFragmentByTag(PeopleProfileSheet.TAG) as PeopleProfileSheet
        assertEquals(ada.id, sheet.requireArguments().getString("AttendeeId"))
    }

    /**
     * On one's own post opened from the list, the detail's more sheet deletes it
     * (feed/delete); the detail closes and the post leaves the list.
     */
    @Test
    fun deletesOwnPostFromItsMoreSheet() {
        val (main, fragment) = openFeedTabFromTheDrawer()
        val postId = "64f0ff0000000000000000f1"
        // The log-in keeps the user's record (AppUtils.saveLoginResponse); the detail screen reads
        // it back to know the post is hers.
        val ada = server.db().account("ada@example.com")
        AppUtils.saveLoginResponse(ApplicationProvider.getApplicationContext(),
            LoginResponse(id = ada.id, accessToken = server.db().signIn(ada)), null)
        textRow(fragment, postId).binding!!.container.performClick()

        Robolectric.buildActivity(FeedDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().use { controller ->
            val detail = controller.get()
            assertTrue(detail.isOwnUser)
            detail.binding!!.imageThumb.performClick()
            lateinit var sheet: FeedMoreBottomSheet
            idleUntil {
                val shown = detail.supportFragmentManager.findFragmentByTag(FeedMoreBottomSheet.TAG) as FeedMoreBottomSheet?
                if (shown != null) sheet = shown
                shown != null && shown.isAdded
            }
            sheet.layoutBottomSheetBinding.centerText.performClick()
            idleUntil { post(postId) == null && detail.isFinishing }
            assertEquals(null, post(postId))
            assertTrue(detail.isFinishing)
            idleUntil { fragment.feedsListAdapter!!.items.none { it.id == postId } }
            assertTrue(fragment.feedsListAdapter!!.items.none { it.id == postId })
        }
    }

    /**
     * Job: the more icon of her own post in the list opens the delete popup (the merged
     * app.feed.ActionClickListener); Delete, confirmed, removes the post through the merged
     * onboarding.CaptureClickListener.
     */
    @Test
    fun deletesOwnPostFromTheListsMoreIcon() {
        val ada = server.db().account("ada@example.com")
        AppUtils.saveLoginResponse(ApplicationProvider.getApplicationContext(),
            LoginResponse(id = ada.id, accessToken = server.db().signIn(ada)), null)
        val (main, fragment) = openFeedTabFromTheDrawer()
        val postId = "64f0ff0000000000000000f1"
        textRow(fragment, postId).binding!!.comments.badgeIcon.performClick()

        val popup = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
        assertEquals("Delete", popup.contentView.findViewById<TextView>(R.id.tvDelete).text.toString())
        popup.contentView.findViewById<View>(R.id.clDeleteCommentParent).performClick()
        lateinit var sheet: YesNoBottomSheet
        idleUntil {
            val shown = main.supportFragmentManager.findFragmentByTag(YesNoBottomSheet.TAG) as YesNoBottomSheet?
            if (shown != null) sheet = shown
            shown != null && shown.isAdded && shown.dialog != null
        }
        sheet.dialog!!.findViewById<View>(R.id.tvPositiveButton).performClick()
        idleUntil { post(postId) == null && fragment.feedsListAdapter!!.items.none { it.id == postId } }
        assertEquals(null, post(postId))
    }
}
