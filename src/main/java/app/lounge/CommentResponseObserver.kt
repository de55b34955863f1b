/*
 * Handles the results of three kinds of request for AskQuestionStatusFragment, chosen by the id
 * passed to the constructor: 0 for a posted answer, 1 for a page of comments, and any other value
 * for a page of questions. For the two paging cases it writes the page data, the total page count
 * and the loading flags into the fragment's fields. On page 0 it builds the list and its empty
 * state, and on later pages it appends to the existing adapter. Every error is shown as a toast
 * over the activity's decor view for 3000.
 */
package app.lounge

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import android.view.ViewGroup
import app.adapters.QnaAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem
import com.torritra.ui.activity.main.MainActivity
import java.util.ArrayList

class CommentResponseObserver(val id: Int, val fragment: AskQuestionStatusFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        // Each branch casts the value to CommonResponse, so the LiveData being observed must emit
        // that type; a null or different value makes the cast throw.
        when(id) {
            0 -> {
                val response1 = response as CommonResponse<*>
                if (response1.error == null) {
                    // The success toast appears only when the server sent a message and the
                    // fragment still holds a pendingAnswer. Otherwise a successful response shows
                    // nothing.
                    if (!response1.success?.message.isNullOrEmpty() && !fragment.pendingAnswer.isNullOrEmpty()) {
                        val activity = fragment.requireActivity()
                        val message = response1.success?.message ?: ""
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // The message falls back to an empty string when the error has none.
                    val message = response1.error?.message ?: ""
                    AppUtils.showToast(
                        fragment.requireActivity(),
                        message, fragment.requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
            }
            1 -> {
                val response1 = response as CommonResponse<*>
                // The loading flag is cleared before the error check, so a failed page also lets
                // the next page be requested.
                fragment.isLoadingMore = false
                if (response1.error == null) {
                    val response = response1.success?.data as CommentResponse?
                    if (response != null) {
                        if (fragment.currentPage == 0) {
                            // The total page count is taken only from the first page, so later
                            // pages cannot change it.
                            fragment.pageIndex = response.totalPages ?: 0
                        }
                        // commentItems is replaced by this page's comments alone, not added to.
                        // The adapter receives only the new page in the append call below.
                        fragment.commentItems = response.comments as ArrayList<CommentsItem>
                        // The container is only ever made visible here. An empty page leaves it as
                        // it was.
                        if (fragment.commentItems.size > 0) {
                            fragment.binding.containerLayout.visibility = View.VISIBLE
                        }
                        // Page 0 sets the empty state and rebuilds the list through setupAdapter,
                        // while later pages reuse the current adapter.
                        if (fragment.currentPage == 0) {
                            if (fragment.commentItems.isEmpty()) {
                                fragment.updateEmptyState(true)
                            } else {
                                fragment.updateEmptyState(false)
                            }
                            fragment.setupAdapter()
                        } else {
                            // If no adapter exists yet, the safe call skips the append and the
                            // page is lost.
                            fragment.adapter?.appendItems(
                                fragment.listItems,
                                fragment.commentItems,
                                QuizAnswerForwarder(fragment)
                            )
                        }
                    }
                    // Example: with pageIndex 3, reaching currentPage 3 sets isFirstPage to false.
                    // currentPage is not advanced here.
                    if (fragment.currentPage >= fragment.pageIndex) {
                        fragment.isFirstPage = false
                    }
                } else {
                    AppUtils.showToast(
                        fragment.requireActivity(),
                        response1.error?.message ?: "", fragment.requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
            }
            else -> {
                val response1 = response as CommonResponse<*>
                fragment.isLoadingMore = false
                if (response1.error == null) {
                    // The host is told that the questions loaded before the data is read, so it is
                    // notified even when data is null.
                    if (fragment.hostActivity is MainActivity) (fragment.hostActivity as MainActivity).onQnaLoaded()
                    val response = response1.success?.data as GetQnAQuestionsResponse?
                    if (response != null) {
                        if (fragment.currentPage == 0) {
                            fragment.pageIndex = response.totalPages ?: 0
                        }
                        // listItems holds only the questions from this page, the same way
                        // commentItems does in the comments branch.
                        fragment.listItems = response.list as ArrayList<ListItem>
                        if (fragment.listItems.size > 0) {
                            fragment.binding.containerLayout.visibility = View.VISIBLE
                        }
                        if (fragment.currentPage == 0) {
                            if (fragment.listItems.isEmpty()) {
                                fragment.updateEmptyState(true)
                            } else {
                                fragment.updateEmptyState(false)
                            }
                            // On the first page a new QnaAdapter is built from the fragment's
                            // current settings and set on shimmerList. Any earlier adapter and its
                            // items are dropped.
                            fragment.adapter =
                                QnaAdapter(
                                    fragment.questionStatus,
                                    fragment.channelId,
                                    true,
                                    fragment.listItems,
                                    fragment.hostActivity,
                                    fragment.hostContext,
                                    fragment.moduleId,
                                    fragment.isHost,
                                    QuestionAnswerListener(fragment),
                                    fragment.sourceScreen
                                )
                            fragment.binding.shimmerList.adapter = fragment.adapter
                        } else {
                            // Later question pages go through appendItems with an AnswerForwarder,
                            // while the comments branch passes a QuizAnswerForwarder.
                            fragment.adapter?.appendItems(
                                fragment.listItems,
                                fragment.commentItems,
                                AnswerForwarder(fragment)
                            )
                        }
                    }
                    if (fragment.currentPage >= fragment.pageIndex) {
                        fragment.isFirstPage = false
                    }
                } else {
                    AppUtils.showToast(
                        fragment.requireActivity(),
                        response1.error?.message ?: "", fragment.requireActivity().window.decorView as ViewGroup, 3000
                    )
                }
            }
        }
    }
}
