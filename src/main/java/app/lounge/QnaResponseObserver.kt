/*
 * Applies LiveData values to QnaFragment, with the constructor's mode choosing how each value is
 * read. Mode 0 treats the value as an action result: it shows an error in a snackbar, or a
 * non-empty success message in a toast. Mode 1 handles a page of questions, and any other mode
 * handles a page of comments. Both of these clear the loading state, take lastAction from page 0's
 * totalPages, set up the adapter on page 0 and append on later pages. Both set isFirstPage false
 * once currentPage reaches lastAction. Every mode casts the value to CommonResponse, so any other
 * type throws.
 */
package app.lounge

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapters.QnaAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem

class QnaResponseObserver(
    private val fragment: QnaFragment,
    private val mode: Int
) : Observer<Any>{
    override fun onChanged(o: Any) {
        when (mode) {
            0 -> {
                with(fragment) {
                    (o as CommonResponse<*>).apply {
                        when {
                            // An error takes precedence. The success message is checked only when
                            // error is null, and a missing or empty message shows nothing.
                            error!=null -> {
                                AppUtils.showSnackbar(
                                    requireActivity(),
                                    error?.message ?: "",
                                    requireActivity().window.decorView as ViewGroup,
                                    3000
                                )
                            }
                            success?.message?.isNotEmpty() == true -> {
                                Toast.makeText(
                                    requireActivity(),
                                    success?.message.toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
            1 -> {
                // These are cleared before the error check, so a failed page load still ends
                // loading and hides the vsPost view.
                fragment.isLoading = false
                fragment.binding.vsPost.root.visibility=View.GONE

                (o as CommonResponse<*>).apply {
                    if (error==null) {
                        // Null data skips the list handling but still runs the lastAction check
                        // below.
                        val questionsData = success?.data as GetQnAQuestionsResponse?
                        with(fragment) {
                            if (questionsData != null) {
                                if (currentPage == 0) {
                                    // totalPages is read only from page 0. A missing value gives
                                    // 0, so the check below sets isFirstPage false at once.
                                    lastAction = questionsData.totalPages ?: 0
                                }
                                // The first page becomes the list that the adapter shows; a later
                                // page is appended to it. The cast fails if the list is not an ArrayList.
                                val page = questionsData.list as ArrayList<ListItem>
                                if (currentPage == 0) listItems = page
                               // This is made visible when listItems has entries, and nothing here
                               // hides it again.
                               if (listItems.size>0) { fragment.binding.relTrackingContainer.visibility=View.VISIBLE}
                                // showIcon is read by the submit listener to decide whether
                                // rsvpActionTxtView is visible. It is true only for an explicit
                                // true, and null gives false.
                                showIcon = questionsData.isAnonymous == true
                                if (currentPage == 0) {
                                    if (listItems.isEmpty())
                                        showEmptyState(true)
                                    else showEmptyState(false)

                                    // A new adapter over listItems replaces any earlier one, so
                                    // reloading page 0 drops the pages that were appended before.
                                    questionsAdapter = QnaAdapter(
                                        0,
                                        channelId,
                                        false,
                                        listItems,
                                        activityToPass,
                                        contextToPass,
                                        moduleId,
                                        isHost,
                                        AnswerListener(this),
                                        sourceScreen
                                    )
                                    binding.shimmerLayout2.setAdapter(questionsAdapter)
                                } else {
                                    // Later pages pass the new page together with the fragment's
                                    // current comments. On a null adapter nothing happens.
                                    questionsAdapter?.appendItems(page,
                                        comments,
                                        QuestionAnswerListener2(this)
                                    )
                                }
                            }
                            // With lastAction 3, currentPage 3 sets isFirstPage false, while
                            // currentPage 2 leaves it as it was.
                            if (currentPage >= lastAction)
                                isFirstPage = false
                        }
                    }else{
                        AppUtils.showSnackbar(fragment.requireActivity(), error?.message?:"", fragment.requireActivity().window.decorView as ViewGroup, 3000)
                    }
                }
            }
            else -> {

                fragment.isLoading = false
                fragment.binding.vsPost.root.visibility=View.GONE

                (o as CommonResponse<*>).apply {
                    if (error==null) {
                        // Comment pages fill comments, not listItems.
                        val commentData = success?.data as CommentResponse?
                        with(fragment) {
                            if (commentData != null) {
                                if (currentPage == 0) {
                                    lastAction = commentData.totalPages ?: 0
                                }
                                // This replaces comments on every page, not only on page 0. The
                                // cast throws if the list is null or not an ArrayList.
                                comments = commentData.comments as ArrayList<CommentsItem>
                                // A null isAnonymous falls back to false through the elvis
                                // default.
                                showIcon =  commentData.isAnonymous ?: false

                                if (comments.size>0) {
                                    binding.relTrackingContainer.visibility=View.VISIBLE
                                }
                                if (currentPage == 0) {
                                    if (comments.isEmpty())
                                        showEmptyState(true)
                                    else showEmptyState(false)

                                    // On page 0, building the adapter is left to the fragment's
                                    // setupAdapter.
                                    setupAdapter()
                                } else {
                                    // Later pages pass the fragment's existing listItems together
                                    // with the comments just received.
                                    questionsAdapter?.appendItems(listItems,
                                        comments,
                                        AnswerListener2(this)
                                    )
                                }

                            }
                            if (currentPage >= lastAction)
                                isFirstPage = false
                        }
                    }else{
                        // Errors leave the lists, the adapter and the paging fields untouched. A
                        // null message gives an empty snackbar text.
                        AppUtils.showSnackbar(fragment.requireActivity(), error?.message?:"", fragment.requireActivity().window.decorView as ViewGroup, 3000)
                    }
                }
            }
        }
    }
}
