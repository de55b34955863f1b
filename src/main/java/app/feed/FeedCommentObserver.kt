/*
 * Observes comment responses for FeedDetailActivity and writes the results straight into that
 * activity's fields, adapter and views. For a loaded page it updates pageCount and hasMore, hides
 * the list when the first page is empty, and otherwise creates the CommentsAdapter or appends to
 * it. For a posted comment it inserts the comment at the top, clears the input, raises the feed's
 * comment count, rebinds the feed, broadcasts it and posts FeedDetailCommentShownTask. Errors in
 * either mode go to AppUtils.showError.
 */
package app.feed

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.adapters.CommentsAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.feed.FeedDetailActivity
import java.util.ArrayList

// Mode 0 handles a loaded page of comments, any other mode a newly added comment.
class FeedCommentObserver(val activity: FeedDetailActivity, val mode: Int) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		when (mode) {
            0  -> {
                // The cast throws on a null value or any other type, so both modes need a
                // CommonResponse.
                val it = value as CommonResponse<*>
                // Cleared before the error check, so the refreshing state ends whatever the
                // outcome.
                activity.isRefreshing = false
                if (it.error == null) {
                    val commentResponse = it.success?.data as CommentResponse?
                    if ((it.success?.data as CommentResponse?)?.totalPages != null)
                        activity.pageCount = (it.success?.data as CommentResponse?)?.totalPages ?: 0

                    // Only an empty first page hides the list; an empty later page leaves the list
                    // as it is and goes on to the hasMore check.
                    if (activity.currentPage == 1 && commentResponse?.comments.isNullOrEmpty()) {
                        activity.binding?.shimmerList?.visibility = View.GONE
                        activity.binding?.shimmerList?.p0()
                    } else {
                        val commentsFromResponse = commentResponse?.comments
                        if (!commentsFromResponse.isNullOrEmpty()) {
                            if (activity.commentsAdapter == null) {
                                activity.comments = ArrayList()
                                activity.comments = commentsFromResponse as ArrayList<CommentsItem>
                                activity.commentsAdapter = CommentsAdapter(activity)
                                activity.binding?.shimmerList?.adapter = activity.commentsAdapter

                                activity.commentsAdapter?.comments?.addAll(activity.comments ?: ArrayList())
                            } else {
                                // activity.comments keeps only the latest page while the adapter's
                                // list grows: with 10 comments shown and a page of 10 more, the
                                // adapter then holds 20.
                                activity.comments?.clear()
                                activity.comments?.addAll(commentsFromResponse as ArrayList<CommentsItem>)
                                activity.commentsAdapter?.comments?.addAll(activity.comments ?: ArrayList())
                                activity.commentsAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    // Example: totalPages 3 and currentPage 3 set hasMore to false; at currentPage
                    // 2 it stays as it was, since nothing here sets it back to true.
                    if (activity.currentPage >= activity.pageCount) activity.hasMore = false
                } else AppUtils.showError(activity, it.error, it.error?.message.toString())
            }
            else -> {
                val it = value as CommonResponse<*>

                if (it.error == null) {
                    // Only a non-null CommentsItem payload updates the screen; errors in this mode
                    // show a message.
                    if (it.success?.data as CommentsItem? != null) {
                        activity.binding?.shimmerList?.visibility = View.VISIBLE
                        val commentsItem: CommentsItem? = it.success?.data as CommentsItem?
                        if (activity.comments == null) {
                            activity.comments = ArrayList()
                            activity.commentsAdapter = CommentsAdapter(activity)
                            activity.binding?.shimmerList?.setAdapter(activity.commentsAdapter)
                        } else
                            activity.comments?.clear()

                        if (commentsItem != null)
                            activity.commentsAdapter?.comments?.add(0, commentsItem)

                        activity.commentsAdapter?.notifyDataSetChanged()
                        activity.binding?.inputCounter?.setText("")

                        // A null commentCount counts as 0 and becomes 1; with no feedsItem nothing
                        // changes.
                        activity.feedsItem?.commentCount = (activity.feedsItem?.commentCount ?: 0) + 1
                        activity.feedsItem?.let { item -> activity.bindFeedByType(item) }

                        AppUtils.showError(activity, null, it.success?.message.toString())
                        val intent2 = Intent()
                        intent2.setAction("com.example.ACTION_SOMETHING")
                        // The updated feedsItem, with its new count, travels as the
                        // FeedCommentData extra.
                        intent2.putExtra("FeedCommentData", activity.feedsItem)
                        activity.sendBroadcast(intent2)
                        // post runs FeedDetailCommentShownTask later on the UI thread, after this
                        // callback returns.
                        activity.binding?.layoutBottom?.post(FeedDetailCommentShownTask(activity))
                    }
                } else AppUtils.showError(activity, it.error, it.error?.message.toString())
            }
        }
	}
}
