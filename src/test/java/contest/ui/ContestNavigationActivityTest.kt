package contest.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapters.GalleryAdapter
import app.sheets.ContestInfoBottomSheet
import app.util2.PlainPrefs
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.ContestViewModel
import app.viewstate.ContestRepository
import contest.ContestApiImpl
import contest.ContestFeedAdapter
import contest.QuizAdapter
import contest.WinnerAdapter
import engage.EngageTestSupport.await
import engage.EngageTestSupport.idleUntil
import engage.EngageTestSupport.postAs
import engage.EngageTestSupport.signedIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.util.ReflectionHelpers
import org.robolectric.fakes.BaseCursor
import server.StandInServer

/**
 * The contest screens, opened as the contest list opens them (ContestDataItem and the
 * status as extras): a contest's entries, liking one, an entry's detail (liked by its heart), a
 * quiz's questions answered and submitted, an entry posted from the entry form, a comment on an
 * entry (and deleted again), and an ended contest's winners; each against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ContestNavigationActivityTest {

    private lateinit var server: StandInServer

    /** The device's storage, where a picked photo or video lies. */
    @get:Rule
    val storage = TemporaryFolder()

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())
            ?.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The contest of this type and status (ongoing unless named), as the contest list has it. */
    private fun contest(type: String, state: String = "ONGOING"): ContestListItem {
        val contests = ContestViewModel(ContestRepository(ContestApiImpl(signedIn(server, "ada@example.com"))))
        contests.loadContestList(Request(Payload(ContestRequest().apply {
            status = state
            contestType = type
            page = 0
            limit = 10
        })))
        return await(contests.contestResponse).success!!.data!!.list!![0]!!
    }

    private fun open(contest: ContestListItem, status: String = "ONGOING"): ContestNavigationActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContestNavigationActivity::class.java)
            .putExtra("ContestDataItem", contest)
            .putExtra("SelectedContestType", status)
        return Robolectric.buildActivity(ContestNavigationActivity::class.java, intent).setup().get()
    }

    private fun laidOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
    }

    private fun entries(activity: ContestNavigationActivity): ContestListFragment {
        val fragment = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (fragment.entryAdapter?.itemCount ?: 0) > 0 }
        return fragment
    }

    @Test
    fun showsAContestsEntries() {
        val fragment = entries(open(contest("ENTRY")))
        val list = fragment.binding!!.shimmerList
        laidOut(list)
        val row = list.findViewHolderForAdapterPosition(0) as ContestFeedAdapter.TextPostHolder
        // The text comes with its read-more toggle.
        assertTrue(row.binding.textView.text.toString().contains("Sunrise over Baker tower"))
        assertEquals("Grace Hopper", row.binding.bottomBinding.ivName.text.toString())

        // Pulled down, the list loads once more: each entry once, no placeholder rows, and the spinner stops.
        val shown = fragment.entryAdapter!!
        val swipe = fragment.binding!!.refreshLayout
        swipe.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { fragment.entryAdapter.let { it != null && it !== shown && list.adapter === it } }
        assertEquals(shown.itemCount, fragment.entryAdapter!!.itemCount)
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun showsAVideoEntryWithoutACommentCount() {
        val contest = contest("ENTRY")
        assertEquals(200, postAs(server, "grace@example.com", "contests/entry/create",
            "{\"contestId\":\"${contest.id}\",\"feedType\":\"VIDEO\",\"video\":\"parade.mp4\",\"info\":\"The carnival parade\"}"))
        val fragment = entries(open(contest))
        // The video entry comes without its comment count: the row counts none.
        fragment.entryAdapter!!.feedItems[0].commentCount = null
        fragment.entryAdapter!!.notifyItemChanged(0)
        val list = fragment.binding!!.shimmerList
        laidOut(list)
        val row = list.findViewHolderForAdapterPosition(0) as ContestFeedAdapter.VideoPostHolder
        assertEquals("0 comments", row.binding.profileTag.subtitleText.text.toString())
    }

    @Test
    fun showsOnlyTheUsersOwnEntries() {
        // Grace, whose entry in the ended contest did not win.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())
            ?.putString("AccessToken", server.db().signIn(server.db().account("grace@example.com")))
        val fragment = entries(open(contest("ENTRY", "ENDED"), "ENDED"))
        val toggle = fragment.binding!!.countText
        // See all entries: the winner and Grace's, each once.
        toggle.performClick()
        idleUntil { fragment.entryAdapter?.itemCount == 2 }
        assertEquals(listOf("The snow sculpture that walked away.", "Skating on Occom Pond at midnight."),
            fragment.entryAdapter!!.feedItems.map { it.info })
        // Show only my entries: Grace's alone.
        toggle.performClick()
        idleUntil { fragment.entryAdapter?.itemCount == 1 }
        assertEquals(listOf("Skating on Occom Pond at midnight."), fragment.entryAdapter!!.feedItems.map { it.info })
        assertEquals(" " + fragment.getString(com.torritra.dartmouthfest.R.string.SEE_ALL_ENTRIES), toggle.text.toString())
    }

    @Test
    fun pagesTheUsersEntriesInTheContestInfoSheet() {
        val contest = contest("ENTRY")
        // Eleven entries of Ada's: one more than the sheet's page of ten.
        for (n in 1..11) {
            assertEquals(200, postAs(server, "ada@example.com", "contests/entry/create",
                "{\"contestId\":\"${contest.id}\",\"feedType\":\"DISCUSSION\",\"info\":\"Entry $n\"}"))
        }
        val activity = open(contest)
        val sheet = ContestInfoBottomSheet(entries(activity)).apply { this.contest = contest }
        sheet.show(activity.supportFragmentManager, "info")
        idleUntil { (sheet.adapter?.itemCount ?: 0) == 10 }
        // The next page, as the sheet's scroll to its end asks for it (app.feed.LoadMoreScrollListener,
        // whose scroll view this layout leaves empty), shows below the first.
        sheet.page++
        sheet.requestMyContests(sheet.contest)
        idleUntil { sheet.page == 1 && sheet.adapter!!.itemCount != 10 }
        assertEquals((11 downTo 1).map { "Entry $it" }, sheet.adapter!!.feedItems.map { it.info })
    }

    @Test
    fun likesAnEntry() {
        val contest = contest("ENTRY")
        val fragment = entries(open(contest))
        val list = fragment.binding!!.shimmerList
        laidOut(list)
        val row = list.findViewHolderForAdapterPosition(0) as ContestFeedAdapter.TextPostHolder
        row.binding.contentBinding.icon.performClick()
        idleUntil { fragment.optionsViewModel.feedLikeResponse.value != null }
        // The server now counts Ada's like with the one seeded.
        val contests = ContestViewModel(ContestRepository(ContestApiImpl(signedIn(server, "ada@example.com"))))
        contests.loadContestDetail(Request(Payload(ContestRequest().apply {
            contestId = contest.id
            page = 0
            limit = 10
            type = "ALL"
        })))
        val entry = await(contests.entryContestResponse).success!!.data!!.list!![0]
        assertEquals("YES", entry.isLiked)
        assertEquals(2, entry.likes)
    }

    @Test
    fun opensAnEntrysDetail() {
        // The event's theme, as choosing the event stores it: its accent and font colours.
        PlainPrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .run { putString("AccentColorColor1", "#00693E"); putString("FontColorColor1", "#212121") }
        val accent = PorterDuffColorFilter(Color.parseColor("#00693E"), PorterDuff.Mode.SRC_ATOP)
        val font = PorterDuffColorFilter(Color.parseColor("#212121"), PorterDuff.Mode.SRC_ATOP)
        val activity = open(contest("ENTRY"))
        val fragment = entries(activity)
        val list = fragment.binding!!.shimmerList
        laidOut(list)
        val row = list.findViewHolderForAdapterPosition(0) as ContestFeedAdapter.TextPostHolder
        row.binding.titleLayout.performClick()
        idleUntil { activity.navigator!!.getCurrentFragment() is ContestDetailFragment }
        val detail = activity.navigator!!.getCurrentFragment() as ContestDetailFragment
        idleUntil { detail.binding != null && detail.isResumed }
        assertEquals("Sunrise over Baker tower", detail.binding!!.subtitleView.text.toString())
        assertEquals("Grace Hopper", detail.binding!!.secondaryItemInclude.ivName.text.toString())
        assertEquals("1 like", detail.binding!!.footerInclude.titleText.text.toString())
        val heart = detail.binding!!.footerInclude.icon
        assertEquals(font, heart.colorFilter)

        // The heart likes the entry: the server keeps Ada's like beside the one seeded, and the count and the heart show it.
        heart.performClick()
        idleUntil { detail.binding!!.footerInclude.titleText.text.toString() == "2 likes" }
        assertEquals("2 likes", detail.binding!!.footerInclude.titleText.text.toString())
        assertEquals(accent, heart.colorFilter)
        val liked = server.db().collection("contests").map { it.asJsonObject }
            .mapNotNull { it.getAsJsonArray("entries") }.flatten().single { it.asJsonObject.get("_id").asString == detail.contestItem!!.id }
        val adaLikes = { liked.asJsonObject.getAsJsonArray("likedBy").any { it.asString == server.db().account("ada@example.com").id } }
        assertTrue(adaLikes())

        // A second tap takes the like and the heart's colour back.
        heart.performClick()
        idleUntil { heart.colorFilter == font }
        assertEquals("1 like", detail.binding!!.footerInclude.titleText.text.toString())
        assertFalse(adaLikes())
    }

    @Test
    fun answersAQuiz() {
        val activity = open(contest("QUIZ"))
        val fragment = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (fragment.quizAdapter?.itemCount ?: 0) == 2 }
        val list = fragment.binding!!.shimmerList
        laidOut(list)
        val question = list.findViewHolderForAdapterPosition(0) as QuizAdapter.QuizViewHolder
        assertEquals("In which year was Dartmouth founded?", question.binding.descText.text.toString())

        // One option of each question.
        for (position in 0..1) {
            list.scrollToPosition(position)
            laidOut(list)
            val options = (list.findViewHolderForAdapterPosition(position) as QuizAdapter.QuizViewHolder)
                .binding.recyclerView.adapter as QuizAdapter.OptionAdapter
            val option = options.onCreateViewHolder(list, 0)
            options.onBindViewHolder(option, 1)
            option.binding.titleView.performClick()
            laidOut(list)
        }
        assertEquals(2, fragment.lastPosition)
        assertEquals(
            fragment.getString(com.torritra.dartmouthfest.R.string.QUESTIONS_ANSWERED, "2", "2"),
            fragment.binding!!.timeText.text.toString()
        )

        // Submitted: the server keeps both answers.
        fragment.binding!!.locationText.performClick()
        idleUntil { fragment.contestViewModel.quizContestItem.value != null }
        assertEquals(
            fragment.getString(com.torritra.dartmouthfest.R.string.ANSWER_ALL_QUESTIONS_SUBMITTED),
            fragment.binding!!.timeText.text.toString()
        )
        val contests = ContestViewModel(ContestRepository(ContestApiImpl(signedIn(server, "ada@example.com"))))
        contests.fetchQuizResult(Request(Payload(ContestRequest().apply {
            contestId = fragment.selectedContest!!.id
            page = 0
            limit = 10
        })))
        val answered = await(contests.quizContestResponse).success!!.data!!.list!!
        assertEquals("YES", answered[0].options!![1]!!.isChecked)
        assertEquals("YES", answered[1].options!![1]!!.isChecked)
    }

    @Test
    fun showsTheResultOfAnEndedQuiz() {
        val activity = open(contest("QUIZ", "ENDED"), "ENDED")
        val fragment = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (fragment.quizAdapter?.itemCount ?: 0) >= 2 && (fragment.optionsAdapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // Its two questions, each once, and its winners' grid: Ada, the only one who answered.
        assertEquals(2, fragment.quizAdapter!!.itemCount)
        val grid = fragment.binding!!.shimmerGrid
        assertEquals(View.VISIBLE, grid.visibility)
        laidOut(grid)
        val winner = grid.findViewHolderForAdapterPosition(0) as WinnerAdapter.WinnerViewHolder
        assertEquals("Ada Lovelace", winner.binding.tvUserName.text.toString())
        assertEquals(1, grid.adapter!!.itemCount)
        // Its winners declared, the quiz shows Ada's score: one of her two answers was right.
        assertEquals(
            fragment.getString(com.torritra.dartmouthfest.R.string.CORRECT_ANSWER) + " - 1/2",
            fragment.binding!!.descriptionText.text.toString()
        )
        assertEquals(View.VISIBLE, fragment.binding!!.tabLayout.visibility)
        // Each question: a right answer says so, a wrong one names the right option.
        val list = fragment.binding!!.shimmerList
        laidOut(list)
        val first = list.findViewHolderForAdapterPosition(0) as QuizAdapter.QuizViewHolder
        assertEquals(fragment.getString(com.torritra.dartmouthfest.R.string.CORRECT_ANSWER), first.binding.textView.text.toString())
        list.scrollToPosition(1)
        laidOut(list)
        val second = list.findViewHolderForAdapterPosition(1) as QuizAdapter.QuizViewHolder
        assertEquals("The Green", second.binding.textView.text.toString())
    }

    @Test
    fun postsAnEntry() {
        val activity = open(contest("ENTRY"))
        val form = openEntryForm(activity)
        form.binding!!.searchEditText.setText("The Green at dusk")
        activity.binding!!.actionButton.performClick()

        // Back on the entries, the new one on top, as the server now lists it.
        idleUntil { activity.navigator!!.getCurrentFragment() is ContestListFragment }
        val fragment = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { fragment.entryAdapter!!.feedItems[0].info == "The Green at dusk" }
        val shown = listedEntries(fragment)
        assertEquals("The Green at dusk", shown[0].info)
        assertEquals("DISCUSSION", shown[0].feedType)
    }

    @Test
    fun postsAResponse() {
        val activity = open(contest("RESPONSE"))
        val responses = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (responses.responseAdapter?.itemCount ?: 0) > 0 }
        // Closed, the entry form leaves the list without its Post button.
        openEntryForm(activity)
        activity.binding!!.leftImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.binding!!.actionButton.visibility)
        val form = openEntryForm(activity)
        form.binding!!.searchEditText.setText("Sir Hanover")
        activity.binding!!.actionButton.performClick()

        // Back on the responses, the new one on top; the server keeps it as the contest's response.
        idleUntil { activity.navigator!!.getCurrentFragment() is ContestListFragment }
        idleUntil { responses.responseAdapter!!.responseContestList[0].comment == "Sir Hanover" }
        val contest = server.db().collection("contests").map { it.asJsonObject }
            .single { it.get("_id").asString == responses.selectedContest!!.id }
        assertEquals("Sir Hanover", contest.getAsJsonArray("entries").last().asJsonObject.get("comment").asString)
        assertEquals(View.GONE, activity.binding!!.actionButton.visibility)
    }

    @Test
    fun showsAResponseContestsBanner() {
        // The running response contest gets a banner of its own.
        val contest = contest("RESPONSE")
        server.db().collection("contests").map { it.asJsonObject }.single { it.get("_id").asString == contest.id }
            .addProperty("banner", "contest-moose.jpg")
        val responses = open(contest).navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (responses.responseAdapter?.itemCount ?: 0) > 0 }
        val image = responses.binding!!.avatarImage
        val shown = ReflectionHelpers.getField<Any>(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model")
        assertTrue(shown.toString(), shown.toString().endsWith("/contest-moose.jpg"))
    }

    @Test
    fun likesAResponse() {
        val activity = open(contest("RESPONSE"))
        val responses = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (responses.responseAdapter?.itemCount ?: 0) > 0 }
        val list = responses.binding!!.shimmerList
        laidOut(list)
        val row = list.findViewHolderForAdapterPosition(0) as contest.ContestAdapter.ViewHolder
        row.binding.includedTitle.imageRight.performClick()
        // The server keeps Ada's like of the response (contests/feed-comment/like).
        val liked = server.db().collection("contests").map { it.asJsonObject }
            .single { it.get("_id").asString == responses.selectedContest!!.id }
            .getAsJsonArray("entries")[0].asJsonObject
        idleUntil { liked.getAsJsonArray("likedBy")?.any { it.asString == server.db().account("ada@example.com").id } == true }
    }

    @Test
    fun listsWhoLikedAResponse() {
        // Grace likes the running response contest's response (contests/feed-comment/likes/list lists her).
        val contest = contest("RESPONSE")
        server.db().collection("contests").map { it.asJsonObject }.single { it.get("_id").asString == contest.id }
            .getAsJsonArray("entries")[0].asJsonObject.getAsJsonArray("likedBy").add(server.db().account("grace@example.com").id)
        val activity = open(contest)
        val responses = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (responses.responseAdapter?.itemCount ?: 0) > 0 }
        val list = responses.binding!!.shimmerList
        laidOut(list)
        (list.findViewHolderForAdapterPosition(0) as contest.ContestAdapter.ViewHolder).binding.includedTitle.textTitle.performClick()
        lateinit var sheet: app.sheets.LikesBottomSheet
        idleUntil {
            val shown = activity.supportFragmentManager.findFragmentByTag(app.sheets.LikesBottomSheet.TAG) as app.sheets.LikesBottomSheet?
            if (shown != null) sheet = shown
            shown != null && (shown.likesAdapter?.itemCount ?: 0) > 0
        }
        assertEquals("Grace", sheet.likesAdapter!!.likes[0].firstName)
    }

    /**
     * The entry form of an ongoing contest, opened by its list's submit button, on a
     * device whose storage may be read and whose gallery is empty (the strip shows only its camera
     * and gallery cells).
     */
    private fun openEntryForm(activity: ContestNavigationActivity): CreateContestFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val noMedia = object : BaseCursor() {
            override fun getCount() = 0
            override fun close() {}
        }
        shadowOf(app.contentResolver).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, noMedia)
        shadowOf(app.contentResolver).setCursor(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, noMedia)
        val fragment = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { fragment.contestDetail != null }
        fragment.binding!!.scrollView.performClick()
        idleUntil { activity.navigator!!.getCurrentFragment() is CreateContestFragment }
        val form = activity.navigator!!.getCurrentFragment() as CreateContestFragment
        idleUntil { form.binding != null && form.isResumed }
        return form
    }

    /** The strip's gallery cell tapped, and [file] picked in the device's gallery that it opens. */
    private fun pickFromGallery(activity: ContestNavigationActivity, form: CreateContestFragment, file: java.io.File) {
        val strip = form.binding!!.recyclerView
        laidOut(strip)
        strip.scrollToPosition(strip.adapter!!.itemCount - 1)
        laidOut(strip)
        val gallery = strip.findViewHolderForAdapterPosition(strip.adapter!!.itemCount - 1) as GalleryAdapter.GalleryViewHolder
        gallery.binding.relSecond.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The contest's entries as the server lists them now, newest first. */
    private fun listedEntries(entries: ContestListFragment) =
        ContestViewModel(ContestRepository(ContestApiImpl(signedIn(server, "ada@example.com")))).run {
            loadContestDetail(Request(Payload(ContestRequest().apply {
                contestId = entries.selectedContest!!.id
                page = 0
                limit = 10
                type = "ALL"
            })))
            await(entryContestResponse).success!!.data!!.list!!
        }

    @Test
    fun postsAnEntryWithAPhoto() {
        val activity = open(contest("ENTRY"))
        val form = openEntryForm(activity)
        // The contest takes photos: its photo tab shows and opens the gallery strip.
        assertEquals(View.VISIBLE, form.binding!!.containerLayout.visibility)
        form.binding!!.closeImage.performClick()
        val photo = storage.newFile("green.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        pickFromGallery(activity, form, photo)
        form.binding!!.searchEditText.setText("The Green from Baker tower")
        // Uploaded to the signed URL, the entry may be posted.
        idleUntil { form.photoFileName != null && activity.binding!!.actionButton.isEnabled }
        val uploaded = form.photoFileName!!
        activity.binding!!.actionButton.performClick()

        idleUntil { activity.navigator!!.getCurrentFragment() is ContestListFragment }
        val entries = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { entries.entryAdapter!!.feedItems[0].info == "The Green from Baker tower" }
        // The server keeps the photo and lists the entry with it.
        assertArrayEquals(photo.readBytes(), server.db().file("files/$uploaded"))
        val shown = listedEntries(entries)[0]
        assertEquals("PHOTO", shown.feedType)
        assertEquals(uploaded, shown.image!!.orignal)
    }

    /**
     * Retrofit answers an enqueued call on the main thread on a device (its Android platform's
     * executor), but on OkHttp's thread under the JVM, where the form's Glide call that follows the
     * thumbnail's upload refuses to run; the test gives Retrofit its Android executor.
     */
    @Test
    @Config(instrumentedPackages = ["retrofit2"])
    fun postsAnEntryWithAVideo() {
        ReflectionHelpers.setStaticField(
            Class.forName("retrofit2.Platform"), "callbackExecutor",
            ReflectionHelpers.callConstructor(Class.forName("retrofit2.AndroidMainExecutor"))
        )
        val activity = open(contest("ENTRY"))
        val form = openEntryForm(activity)
        // The contest takes videos: its video tab shows and opens the gallery strip.
        assertEquals(View.VISIBLE, form.binding!!.parentLayout.visibility)
        form.binding!!.clearImage.performClick()
        // A two-second video, whose middle frame becomes its thumbnail.
        val video = storage.newFile("parade.mp4").apply { writeBytes(ByteArray(4096) { (it * 7).toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addFrame(video.absolutePath, 1_000_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
        pickFromGallery(activity, form, video)
        form.binding!!.searchEditText.setText("The carnival parade")
        // The thumbnail uploaded, then the video: the entry may be posted.
        idleUntil { form.photoFileName != null && activity.binding!!.actionButton.isEnabled }
        val thumb = form.videoFileName!!
        val uploaded = form.photoFileName!!
        activity.binding!!.actionButton.performClick()

        idleUntil { activity.navigator!!.getCurrentFragment() is ContestListFragment }
        val entries = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { entries.entryAdapter!!.feedItems[0].info == "The carnival parade" }
        // The server keeps the video and its thumbnail, and lists the entry with both.
        assertArrayEquals(video.readBytes(), server.db().file("files/$uploaded"))
        assertTrue(server.db().file("files/$thumb")!!.isNotEmpty())
        val shown = listedEntries(entries)[0]
        assertEquals("VIDEO", shown.feedType)
        assertEquals(uploaded, shown.video)
        assertEquals(thumb, shown.image!!.orignal)
    }

    /** A video picked after an uploaded photo is the one the entry is posted with. */
    @Test
    @Config(instrumentedPackages = ["retrofit2"])
    fun postsTheVideoPickedAfterAPhoto() {
        ReflectionHelpers.setStaticField(
            Class.forName("retrofit2.Platform"), "callbackExecutor",
            ReflectionHelpers.callConstructor(Class.forName("retrofit2.AndroidMainExecutor"))
        )
        val activity = open(contest("ENTRY"))
        val form = openEntryForm(activity)
        form.binding!!.closeImage.performClick()
        pickFromGallery(activity, form, storage.newFile("green.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) })
        idleUntil { form.photoFileName != null }
        val photo = form.photoFileName
        form.binding!!.clearImage.performClick()
        val video = storage.newFile("parade.mp4").apply { writeBytes(ByteArray(4096) { (it * 7).toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        ShadowMediaMetadataRetriever.addMetadata(video.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addFrame(video.absolutePath, 1_000_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
        pickFromGallery(activity, form, video)
        form.binding!!.searchEditText.setText("The carnival parade")
        // Posting waits for the video's upload, not the photo's.
        idleUntil { form.photoFileName != photo && activity.binding!!.actionButton.isEnabled }
        activity.binding!!.actionButton.performClick()

        idleUntil { activity.navigator!!.getCurrentFragment() is ContestListFragment }
        val entries = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { entries.entryAdapter!!.feedItems[0].info == "The carnival parade" }
        assertArrayEquals(video.readBytes(), server.db().file("files/${listedEntries(entries)[0].video}"))
    }

    /** The entry detail of the first entry, as tapping its row opens it. */
    private fun openFirstEntry(activity: ContestNavigationActivity): ContestDetailFragment {
        val list = entries(activity).binding!!.shimmerList
        laidOut(list)
        (list.findViewHolderForAdapterPosition(0) as ContestFeedAdapter.TextPostHolder).binding.titleLayout.performClick()
        idleUntil { activity.navigator!!.getCurrentFragment() is ContestDetailFragment }
        val detail = activity.navigator!!.getCurrentFragment() as ContestDetailFragment
        idleUntil { detail.binding != null && detail.isResumed }
        return detail
    }

    @Test
    fun commentsOnAnEntryAndSeesTheComments() {
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())
            ?.putString("LoggedInUSerMongoId", server.db().account("ada@example.com").id)
        val contest = contest("ENTRY")
        val detail = openFirstEntry(open(contest))
        detail.binding!!.commentInput.setText("Worth the early start")
        detail.binding!!.profileImage.performClick()
        idleUntil { (detail.feedAdapter?.itemCount ?: 0) == 1 }
        assertEquals("1 comment", detail.binding!!.footerInclude.subtitleText.text.toString())

        // The entry opened again lists the comment as the server keeps it, with its writer.
        val activity = open(contest)
        val again = openFirstEntry(activity)
        idleUntil { (again.feedAdapter?.itemCount ?: 0) == 1 }
        val comments = again.binding!!.recyclerView
        laidOut(comments)
        val row = comments.findViewHolderForAdapterPosition(0) as contest.CommentAdapter.CommentViewHolder
        assertEquals("Worth the early start", row.commentText.text.toString())
        assertEquals("Ada Lovelace", row.userName.text.toString())

        // Her own comment's more button (the merged app.feed.ActionClickListener, case 12) opens
        // Delete; confirmed, the server deletes the comment (contests/feed-comment/delete) and its row goes.
        assertEquals(View.VISIBLE, row.binding.coverImage.visibility)
        row.binding.coverImage.performClick()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
            .contentView.findViewById<View>(com.torritra.dartmouthfest.R.id.tvDelete).performClick()
        lateinit var sheet: app.dialog.YesNoBottomSheet
        idleUntil {
            val shown = activity.supportFragmentManager.findFragmentByTag(app.dialog.YesNoBottomSheet.TAG) as app.dialog.YesNoBottomSheet?
            if (shown != null) sheet = shown
            shown != null && shown.isAdded && shown.dialog != null
        }
        sheet.dialog!!.findViewById<View>(com.torritra.dartmouthfest.R.id.tvPositiveButton).performClick()
        idleUntil { again.feedAdapter!!.itemCount == 0 }
        assertEquals("0 comments", again.binding!!.footerInclude.subtitleText.text.toString())
        val entry = server.db().collection("contests").map { it.asJsonObject }
            .mapNotNull { it.getAsJsonArray("entries") }.flatten().single { it.asJsonObject.get("_id").asString == again.contestItem!!.id }
        assertEquals(0, entry.asJsonObject.getAsJsonArray("comments").size())
    }

    @Test
    fun showsANameWithoutALastName() {
        // Grace has no last name: her entry and her response name her "Grace", not "Grace null".
        server.db().account("grace@example.com").profile.remove("lastName")
        val list = entries(open(contest("ENTRY"))).binding!!.shimmerList
        laidOut(list)
        assertEquals("Grace", (list.findViewHolderForAdapterPosition(0) as ContestFeedAdapter.TextPostHolder).binding.bottomBinding.ivName.text.toString())
        val responses = open(contest("RESPONSE")).navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (responses.responseAdapter?.itemCount ?: 0) > 0 }
        laidOut(responses.binding!!.shimmerList)
        val row = responses.binding!!.shimmerList.findViewHolderForAdapterPosition(0) as contest.ContestAdapter.ViewHolder
        assertEquals("Grace", row.binding.includedButton.roleText.text.toString())
    }

    @Test
    fun showsTheWinnersOfAnEndedContest() {
        val activity = open(contest("ENTRY", "ENDED"), "ENDED")
        val fragment = entries(activity)
        // Of the two entries, the winner alone, under the winners' heading.
        assertEquals(listOf("The snow sculpture that walked away."), fragment.entryAdapter!!.feedItems.map { it.info })
        assertEquals(View.VISIBLE, fragment.binding!!.subtitleText.visibility)
    }

    @Test
    fun showsTheWinnersOfAnEndedResponseContest() {
        val activity = open(contest("RESPONSE", "ENDED"), "ENDED")
        val fragment = activity.navigator!!.getCurrentFragment() as ContestListFragment
        idleUntil { (fragment.responseAdapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // Of its two responses, the winning one alone (contests/winner/list), under the winners' heading.
        assertEquals(listOf("Is that a squirrel?"), fragment.responseAdapter!!.responseContestList.map { it.comment })
        assertEquals(View.VISIBLE, fragment.binding!!.subtitleText.visibility)
    }
}
