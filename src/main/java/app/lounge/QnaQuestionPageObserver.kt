package app.lounge

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.QnaAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.ListItem

/**
 * A page of a room's or booth's questions (QnaFragment.refreshQuestions): the first page builds the
 * list's adapter and its empty state, later pages are added below. (The shrunk build had merged this
 * into [responseObserver1] as its mode 1, on the fragment's older name.)
 */
class QnaQuestionPageObserver(private val fragment: QnaFragment) : Observer<CommonResponse<GetQnAQuestionsResponse>> {

    /** The page count, taken from the first page; paging stops when it is reached. */
    private var totalPages = 0

    override fun onChanged(o: CommonResponse<GetQnAQuestionsResponse>) {
        // Loading ends and the spinner hides before the response is read, so an error also
        // unblocks paging.
        fragment.isLoading = false
        fragment.binding.vsPost.root.visibility = View.GONE

        o.apply {
            if (error == null) {
                val questionsData = success?.data
                with(fragment) {
                    if (questionsData != null) {
                        if (currentPage == 0) {
                            totalPages = questionsData.totalPages ?: 0
                        }
                        // Replaces the current list with this page; the cast fails if the list is
                        // not an ArrayList.
                        listItems = questionsData.list as ArrayList<ListItem>
                        if (listItems.size > 0) binding.relTrackingContainer.visibility = View.VISIBLE
                        showIcon = questionsData.isAnonymous == true
                        // The first page builds a new adapter and sets the empty state; later pages
                        // append to the current adapter.
                        if (currentPage == 0) {
                            if (listItems.isEmpty())
                                showEmptyState(true)
                            else showEmptyState(false)

                            questionsAdapter = QnaAdapter(
                                0,
                                channelId,
                                false,
                                listItems,
                                activityToPass,
                                contextToPass,
                                moduleId,
                                isHost,
                                AnswerListener2(this),
                                sourceScreen
                            )
                            binding.shimmerLayout2.adapter = questionsAdapter
                        } else {
                            questionsAdapter?.appendItems(listItems, comments, AnswerListener2(this))
                        }
                    }
                    // Once the current page reaches the page count, isFirstPage is cleared; for
                    // example page 3 of 3 clears it.
                    if (currentPage >= totalPages)
                        isFirstPage = false
                }
            } else {
                // A null error message shows as an empty snackbar.
                AppUtils.showSnackbar(fragment.requireActivity(), error?.message ?: "", fragment.requireActivity().window.decorView as ViewGroup, 3000)
            }
        }
    }
}
