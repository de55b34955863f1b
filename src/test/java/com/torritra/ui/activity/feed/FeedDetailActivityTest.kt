/*
 * Runs FeedDetailActivity under Robolectric against a fresh in-process server for each test,
 * signed in as one account, and checks the post detail screen from first load to what the server
 * stores. Each test seeds or edits the server's database, opens the screen by post id through
 * open(), and waits with idleUntil for the asynchronous loads to reach the adapters. It then
 * clicks through the screen and asserts on the views and on the stored data. startServer must run
 * before anything else because it points the app at the server, clears leftover snackbars and
 * stores the access token. comments() reads the comments of the default post, both to seed extra
 * comments and to check what was saved or deleted.
 */
package com.torritra.ui.activity.feed

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.widget.TextView
import app.adapters.AttendeeListAdapter
import app.adapters.LikesAdapter
import app.sheets.LikesBottomSheet
import app.sheets.LikesBottomSheet2
import com.google.gson.JsonParser
import com.torritra.dartmouthfest.R
import app.util2.SecurePrefs
import engage.EngageTestSupport.freshSnackbars
import engage.EngageTestSupport.idleUntil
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
 * A post's detail: opened from the post's id (as the notifications and search open it), it
 * shows the post and its comments; a comment written there is stored by the server and shows at
 * the top; the post's like count opens the likes sheet with who liked it, where a person can be
 * bookmarked, and on one's own introduction post "check who is interested" opens the sheet of the
 * people interested, who can be bookmarked there too.
 */
@RunWith(RobolectricTestRunner::class)
class FeedDetailActivityTest {

    /**
     * Created anew in startServer before each test and stopped in stopServer; every helper reaches
     * the database through it.
     */
    private lateinit var server: StandInServer

    /**
     * Default post for open() and comments(); if no stored post has this id, first{} in comments()
     * throws NoSuchElementException.
     */
    private val postId = "64f0ff0000000000000000f1"

    @Before
    fun startServer() {
        // pointAppAtIt returns the same server, so one reference serves for database access and
        // for stopping it.
        server = StandInServer.start().pointAppAtIt()
        // An earlier test's snackbar, left current, would make a bookmark's message wait behind it.
        freshSnackbars()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The failed-bookmark test replaces this AccessToken value and the server then refuses the
        // request, so the app's calls are authorised by the token stored here.
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Seeding tests add to the array this returns and then expect the screen to load the extra
     * comments, so they rely on it being the stored post's own array.
     */
    private fun comments() = server.db().collection("feeds").map { it.asJsonObject }
        .first { it.get("_id").asString == postId }.getAsJsonArray("comments")

    /**
     * setup() takes the activity through create, start and resume with the FEED_ID extra already
     * set; the parameter lets openInterestedSheet open a different post.
     */
    private fun open(postId: String = this.postId) = Robolectric.buildActivity(
        FeedDetailActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), FeedDetailActivity::class.java)
            .putExtra("camefrom", "ViewAllNavigationActivity")
            .putExtra("FEED_ID", postId)
    ).setup()

    @Test
    fun addsAComment() {
        // use closes the controller at the end of the block, so the activity is torn down even
        // when an assertion fails.
        open().use { controller ->
            val activity = controller.get()
            // The comments load asynchronously; until the adapter exists the elvis default counts
            // it as empty, so the wait continues.
            idleUntil { (activity.commentsAdapter?.itemCount ?: 0) > 0 }
            // Here textVenue carries the post's own text.
            assertEquals("Welcome to Dartmouth Fest! Say hello in the comments.", activity.binding!!.textVenue.text.toString())
            // The seeded post starts with exactly one comment.
            assertEquals(1, activity.commentsAdapter!!.itemCount)

            // inputCounter is the comment box and textStatus the send control.
            activity.binding!!.inputCounter.setText("See you at the keynote")
            activity.binding!!.textStatus.performClick()
            // Waits for both sides: the server holding 2 comments and the adapter showing 2 rows.
            idleUntil { comments().size() == 2 && activity.commentsAdapter!!.itemCount == 2 }
            // The server appends the new comment after the existing one, at index 1.
            assertEquals("See you at the keynote", comments()[1].asJsonObject.get("comment").asString)
            // The adapter lists newest first, so the same text sits at index 0.
            assertEquals("See you at the keynote", activity.commentsAdapter!!.comments[0].comment)
        }
    }

    /**
     * Delete one's own comments: each comment's more button opens Delete, and once confirmed
     * the server deletes it and its row goes (app.feed.FileActionObserver, case 0); a second
     * deletion on the same post takes its own row, not the first one's place.
     */
    @Test
    fun deletesTwoOfMyCommentsOneAfterTheOther() {
        // Each extra comment is a deep copy of the stored one, so it has every field the screen
        // parses; without the copy all three would be one object with one id and text.
        val first = comments()[0].asJsonObject
        for (text in listOf("A", "B", "C")) {
            val comment = first.deepCopy()
            comment.addProperty("_id", "64f0ff00000000000000d00$text")
            comment.addProperty("comment", text)
            // The author id here is the one stored as LoggedInUSerMongoId below, so these three
            // comments are the signed-in user's own.
            comment.add("user", JsonParser.parseString("""{"_id": "64f0aa0000000000000000a1", "firstName": "Ada", "lastName": "Lovelace"}"""))
            comments().add(comment)
        }
        // Stored before open(), so it is already in place when the rows are bound.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("LoggedInUSerMongoId", "64f0aa0000000000000000a1")
        open().use { controller ->
            val activity = controller.get()
            // 1 original comment plus 3 seeded ones gives 4 rows.
            idleUntil { activity.commentsAdapter?.itemCount == 4 }
            val list = activity.binding!!.shimmerList
            fun delete(text: String) {
                // Flushes pending main-thread work, such as the previous deletion's row removal,
                // before laying the list out again.
                shadowOf(android.os.Looper.getMainLooper()).idle()
                // Without a measure and layout at a real size the RecyclerView creates no view
                // holders, and findViewHolderForAdapterPosition would return null.
                list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                // Positions shift after each deletion, so the row is looked up by text: with C, B,
                // A and the original, B is at 1; after B goes, C is at 0.
                val at = activity.commentsAdapter!!.comments.indexOfFirst { it.comment == text }
                (list.findViewHolderForAdapterPosition(at) as app.adapters.CommentsAdapter.CommentViewHolder).binding.coverImage.performClick()
                // The menu is a PopupWindow, reached through Robolectric's latestPopupWindow on
                // the application shadow.
                shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
                    .contentView.findViewById<android.view.View>(R.id.tvDelete).performClick()
                // Declared outside the lambda so idleUntil can hand the sheet it finds back to the
                // code below.
                lateinit var sheet: app.dialog.YesNoBottomSheet
                idleUntil {
                    // The confirm button exists only after the sheet is added and its dialog
                    // created, so all three conditions are waited for.
                    val shown = activity.supportFragmentManager.findFragmentByTag(app.dialog.YesNoBottomSheet.TAG) as app.dialog.YesNoBottomSheet?
                    if (shown != null) sheet = shown
                    shown != null && shown.isAdded && shown.dialog != null
                }
                sheet.dialog!!.findViewById<android.view.View>(R.id.tvPositiveButton).performClick()
                // Done only when the server no longer holds the text and the adapter count matches
                // the server count, so the row has gone as well.
                idleUntil { comments().none { it.asJsonObject.get("comment").asString == text } && activity.commentsAdapter!!.itemCount == comments().size() }
            }
            // Newest first: C, B, A, then Grace's. B goes, then C.
            delete("B")
            // A second deletion on the same post checks that it removes C's row and leaves A in
            // place.
            delete("C")
            // The server keeps its stored order, the original first and then A, while the adapter
            // shows A first because it is newest.
            assertEquals(listOf("Hello from Hanover!", "A"), comments().map { it.asJsonObject.get("comment").asString })
            assertEquals(listOf("A", "Hello from Hanover!"), activity.commentsAdapter!!.comments.map { it.comment })
        }
    }

    @Test
    fun scrollingToTheEndLoadsTheNextCommentsPage() {
        val first = comments()[0].asJsonObject
        // 11 copies plus the original make 12 comments, more than one page.
        for (i in 1..11) {
            val comment = first.deepCopy()
            // %03d pads to 001…011, so every id is distinct and of equal length.
            comment.addProperty("_id", "64f0ff00000000000000c%03d".format(i))
            comment.addProperty("comment", "Comment $i")
            comments().add(comment)
        }
        open().use { controller ->
            val activity = controller.get()
            // The first page stops at 10 of the 12 comments.
            idleUntil { activity.commentsAdapter?.itemCount == 10 }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // On a screen shorter than the post and its comments, the user scrolls to the end.
            val scroll = activity.binding!!.scrollView
            // A 300-pixel-high scroll view is shorter than the post and its comments, so there is
            // an end to scroll to.
            scroll.layout(scroll.left, scroll.top, scroll.right, scroll.top + 300)
            // Scrolls so the last child's bottom meets the viewport's bottom: the child's bottom
            // minus the 300-pixel height.
            scroll.scrollTo(0, scroll.getChildAt(scroll.childCount - 1).bottom - 300)
            // dispatchOnScrollChanged is not public, so it is called by reflection to run the
            // observer's scroll-changed listeners for this scroll.
            android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
                .apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
            // The next page brings the remaining 2 comments: 10 + 2 = 12.
            idleUntil { activity.commentsAdapter!!.itemCount == 12 }
        }
    }

    @Test
    fun listsWhoLikedThePost() {
        open().use { controller ->
            val activity = controller.get()
            // feedsItem is set once the post loads; the seeded post has one like.
            idleUntil { activity.feedsItem?.likeCount == 1 }
            // labelEnd is the like count, which opens the likes sheet.
            activity.binding!!.includedTabs.labelEnd.performClick()
            lateinit var sheet: LikesBottomSheet
            idleUntil {
                val shown = activity.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as LikesBottomSheet?
                if (shown != null) sheet = shown
                // The sheet is added before its list loads, so the wait also needs adapter rows.
                shown != null && (shown.likesAdapter?.itemCount ?: 0) > 0
            }
            assertEquals(1, sheet.likesAdapter!!.itemCount)
            assertEquals("Grace", sheet.likesAdapter!!.likes[0].firstName)
        }
    }

    /** A person who liked the post and gave no last name shows by the first name alone. */
    @Test
    fun aLikerWithoutALastNameShowsTheFirstName() {
        // The liker's last name is removed before opening, so the likes list is built without it.
        server.db().account("grace@example.com").profile.remove("lastName")
        open().use { controller ->
            val activity = controller.get()
            idleUntil { activity.feedsItem?.likeCount == 1 }
            activity.binding!!.includedTabs.labelEnd.performClick()
            lateinit var sheet: LikesBottomSheet
            idleUntil {
                val shown = activity.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as LikesBottomSheet?
                if (shown != null) sheet = shown
                shown != null && (shown.likesAdapter?.itemCount ?: 0) > 0
            }
            val list = sheet.binding.shimmerList
            fun row() = list.findViewHolderForAdapterPosition(0) as LikesAdapter.LikesViewHolder?
            idleUntil { row() != null }
            // trim drops any whitespace around the shown name before comparing.
            assertEquals("Grace", row()!!.binding.roleText.text.toString().trim())
        }
    }

    @Test
    fun bookmarksAPersonWhoLikedThePost() {
        open().use { controller ->
            val activity = controller.get()
            idleUntil { activity.feedsItem?.likeCount == 1 }
            activity.binding!!.includedTabs.labelEnd.performClick()
            lateinit var sheet: LikesBottomSheet
            idleUntil {
                val shown = activity.supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as LikesBottomSheet?
                if (shown != null) sheet = shown
                shown != null && (shown.likesAdapter?.itemCount ?: 0) > 0
            }
            val list = sheet.binding.shimmerList
            fun row() = list.findViewHolderForAdapterPosition(0) as LikesAdapter.LikesViewHolder?
            idleUntil { row() != null }
            // firstIcon is the row's bookmark control.
            row()!!.binding.firstIcon.performClick()
            // The server keeps the bookmark, and its answer's message shows (CommonResponseObserver).
            val decor = activity.window.decorView
            // The snackbar is attached under the window's decor view; its text view exists only
            // once it is shown.
            idleUntil { decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
            assertEquals("Bookmarked", decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
            // The stored bookmark's moduleId is the liker's account id.
            assertEquals("64f0aa0000000000000000a2", server.db().collection("bookmarks")[0].asJsonObject.get("moduleId").asString)
        }
    }

    @Test
    fun listsWhoIsInterestedInMyIntroduction() {
        openInterestedSheet { _, sheet ->
            assertEquals(1, sheet.adapter!!.itemCount)
            assertEquals("Grace", sheet.adapter!!.likes[0].firstName)
        }
    }

    @Test
    fun bookmarksAPersonInterestedInMyIntroduction() {
        openInterestedSheet { _, sheet ->
            val list = sheet.layoutBottomSheetBinding.shimmerList
            // The nullable cast yields null while the row is not laid out, so icon() can be
            // polled.
            fun icon() = (list.findViewHolderForAdapterPosition(0) as AttendeeListAdapter.LikeViewHolder?)?.binding?.firstIcon
            idleUntil { icon() != null }
            icon()!!.performClick()
            // The server keeps the bookmark, and its answer marks the row (SelectionResponseObserver).
            idleUntil { server.db().collection("bookmarks").size() == 1 }
            // createdFromResId tells which drawable resource the icon was last set from.
            idleUntil { shadowOf(icon()!!.drawable).createdFromResId == R.drawable.ic_bookmark_selected }
            assertEquals("64f0aa0000000000000000a2", server.db().collection("bookmarks")[0].asJsonObject.get("moduleId").asString)
        }
    }

    @Test
    fun aFailedBookmarkOfAnInterestedPersonSaysSo() {
        openInterestedSheet { activity, sheet ->
            val list = sheet.layoutBottomSheetBinding.shimmerList
            fun icon() = (list.findViewHolderForAdapterPosition(0) as AttendeeListAdapter.LikeViewHolder?)?.binding?.firstIcon
            idleUntil { icon() != null }
            // The session has ended: the server refuses the bookmark (LikesBookmarkFailureConsumer).
            SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!.putString("AccessToken", "expired")
            icon()!!.performClick()
            val decor = activity.window.decorView
            idleUntil { decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
            // The message shown is the app's generic SOMETHING_WENT_WRONG string.
            assertEquals(activity.getString(R.string.SOMETHING_WENT_WRONG),
                decor.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
            // The refused bookmark leaves the bookmarks collection empty.
            assertEquals(0, server.db().collection("bookmarks").size())
        }
    }

    /**
     * Shared setup for the interested tests: seeds an intro post owned by the signed-in account,
     * opens it, opens its interested sheet, and calls check while the activity is still alive
     * inside use.
     */
    private fun openInterestedSheet(check: (FeedDetailActivity, LikesBottomSheet2) -> Unit) {
        val introId = "64f0ff00000000000000f0f4"
        // feedType INTRO with a userId equal to the stored LoggedInUSerMongoId makes this one's
        // own introduction; interested lists the account whose id the bookmark tests expect as
        // moduleId.
        server.db().collection("feeds").add(JsonParser.parseString(
            """{"_id": "$introId", "feedType": "INTRO", "eventId": 101, "organiserId": 1, "isActive": 1,
               "userId": "64f0aa0000000000000000a1", "createdAt": "2025-05-01T17:00:00.000Z",
               "info": "Looking for a co-founder.", "introType": "LOOK", "isTemplateType": "DEFAULT",
               "interested": ["64f0aa0000000000000000a2"], "likedBy": [], "comments": []}"""))
        // The screen knows the post is mine by the id the log-in stores.
        SecurePrefs.getInstance(ApplicationProvider.getApplicationContext())!!
            .putString("LoggedInUSerMongoId", "64f0aa0000000000000000a1")
        open(introId).use { controller ->
            val activity = controller.get()
            val checkWho = activity.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            // The header label shows the check-who text only after the post has loaded, so its
            // click is meaningful.
            idleUntil { activity.binding!!.includedHeader.thirdLabelText.text.toString() == checkWho }
            activity.binding!!.includedHeader.thirdLabelText.performClick()
            lateinit var sheet: LikesBottomSheet2
            idleUntil {
                val shown = activity.supportFragmentManager.findFragmentByTag(LikesBottomSheet2.TAG) as LikesBottomSheet2?
                if (shown != null) sheet = shown
                // The sheet is added before its list loads, so the wait also needs adapter rows.
                shown != null && (shown.adapter?.itemCount ?: 0) > 0
            }
            check(activity, sheet)
        }
    }
}
