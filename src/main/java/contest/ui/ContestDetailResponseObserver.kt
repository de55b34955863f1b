/*
 * Observes one kind of response and applies it to a ContestDetailFragment; the kind given at
 * construction picks how each value is read. Kind 0 stores the navigation data on the fragment.
 * Every other kind treats the value as a new comment. That comment is built into a list item
 * carrying the logged-in user's details and placed at the top of the fragment's comment adapter.
 * The fragment's comment count and views are then refreshed, the updated contest item is
 * broadcast, and a DeferredAction is posted on the nested scroll view.
 */
package contest.ui

import contest.CommentAdapter
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import app.sheets.DeferredAction
import app.util2.SecurePrefs

class ContestDetailResponseObserver(
    private val fragment: ContestDetailFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Only 0 is special; any other kind falls through to the comment branch.
        when (kind) {
            0 -> {
                val response = value as CommonResponse<*>
                // On an error the previously stored navigateResponse is left as it was.
                if (response.error == null) {
                    fragment.navigateResponse =
                        (response.success?.data as NavigateCallResponse?)!!
                }
            }

            else -> {
                val response = value as CommonResponse<*>
                // Nothing at all changes unless there is no error and the payload is a non-null
                // ContestCommentResponse.
                if (response.error == null && (response.success?.data as ContestCommentResponse?) != null) {
                    val comment = (response.success?.data as ContestCommentResponse?)!!.comment

                    val list = fragment.contestItems
                    // The first successful comment creates the item list and the adapter and
                    // attaches the adapter to the recycler view. The adapter gets the value stored
                    // under "LoggedInUSerMongoId", with "" as the default. Later calls only clear
                    // contestItems.
                    if (list == null) {
                        fragment.contestItems = ArrayList()
                        val host = fragment.hostActivity!!
                        val context = fragment.requireContext()
                        fragment.feedAdapter = CommentAdapter(
                            host,
                            SecurePrefs.getInstance(context)!!.getString(
                                "LoggedInUSerMongoId",
                                ""
                            ),
                            fragment,
                            fragment.contestStatus
                        )
                        fragment.binding?.recyclerView?.adapter = fragment.feedAdapter
                    } else {
                        list.clear()
                    }

                    // Inserting at index 0 puts the newest comment first. If the adapter or its
                    // comments list is null, nothing is inserted.
                    fragment.feedAdapter?.comments?.let { comments ->
                        comment!!
                        // The host activity must be a ContestNavigationActivity, because its login
                        // response supplies the author shown on the new item.
                        val login = (fragment.hostActivity as ContestNavigationActivity).loginResponse
                        val newItem = ResponseContestItem().apply {
                            id = comment.id
                            feedId = comment.feedId
                            likes = comment.likes
                            isApproved = comment.isApproved
                            this.comment = comment.comment
                            // Without a login response the item is added with no user attached.
                            if (login != null) {
                                this.user = UserData().apply {
                                    firstName = login.firstName
                                    lastName = login.lastName
                                    profilePictures = com.torritra.models.contest.ProfilePictures(
                                        login.profilePictures?.thumb,
                                        login.profilePictures?.orignal
                                    )
                                    userId = login.id
                                    id = login.id
                                }
                            }
                            localCreatedAt = comment.localCreatedAt
                        }
                        comments.add(0, newItem)
                    }

                    fragment.feedAdapter?.notifyDataSetChanged()
                    fragment.binding?.commentInput?.setText("")
                    // For example, a count of 4 becomes 5. The count must already be non-null
                    // whenever contestItem exists.
                    fragment.contestItem?.let { it.commentCount = it.commentCount!! + 1 }
                    fragment.binding?.recyclerView?.visibility = View.VISIBLE

                    // Runs after the count is incremented, so the rebound contest shows the new
                    // total.
                    fragment.bindContest()

                    // Receivers get the updated contest item, including its new count, under the
                    // "FeedCommentData" extra.
                    Intent().apply {
                        action = "com.example.ACTION_SOMETHING"
                        putExtra("FeedCommentData", fragment.contestItem)
                        fragment.hostActivity?.sendBroadcast(this)
                    }

                    // Posting queues DeferredAction to run later on the UI thread, after the list
                    // and input changes above have been applied.
                    fragment.binding?.nestedScroll?.post(DeferredAction(fragment))
                }
            }
        }
    }
}
