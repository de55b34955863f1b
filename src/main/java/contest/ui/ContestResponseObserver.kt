/*
 * Routes the results of contest network calls into a ContestListFragment's views, with the branch
 * number choosing how a CommonResponse is read. Branch 0 handles the contest detail and, for an
 * ended contest, starts a follow-up request and registers a branch 1 observer for quiz winners or
 * a branch 2 observer for entries and responses; fragment flags stop each of those from being
 * added twice. Branches 1 and 2 store the page total in retryCount, fill lists and clear
 * shouldReload once page reaches it. Errors in every branch go to AppUtils.showError.
 */
package contest.ui

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import app.util2.AppUtils
import contest.WinnerAdapter
import eventconfig.EventConfig
import java.io.File

/**
 * The branch value must match the LiveData being observed (0 detail, 1 quiz results, anything else
 * entry or response lists), since onChanged casts the payload to that branch's type.
 */
class ContestResponseObserver(val fragment: ContestListFragment, val branch: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A value that is not a CommonResponse throws ClassCastException here.
        val response = value as CommonResponse<*>
        when (branch) {
            0 -> {
                // contest detail: show it directly or load the results of an ended contest first
                if (response.error == null) {
                    if (response.success != null && response.success?.data != null) {
                        // The detail is stored first so later steps, such as the banner load in
                        // the list branch, can read it.
                        fragment.contestDetail = response.success?.data as ContestDetailResponse
                        // With seeAllEntries set, the detail is shown straight away and no result
                        // request is made.
                        if (fragment.seeAllEntries) {
                            fragment.loadContestData(fragment.selectedContest!!)
                        } else {
                            // Requires the selected contest and its contestType to be non-null, or
                            // the !! throws; both comparisons ignore case.
                            if (fragment.contestType.equals(ContestStatus.ENDED.toString(), true) &&
                                fragment.selectedContest?.contestType?.equals(
                                    ContestType.QUIZ.toString(),
                                    true
                                )!!
                            ) {
                                // Quiz winners are shown alongside the detail, so the detail loads
                                // first and then page 0 of the winners, limit 10, is requested.
                                fragment.loadContestData(fragment.selectedContest!!)
                                val request = ContestRequest()
                                request.contestId = fragment.selectedContest?.id
                                request.limit = 10
                                request.page = 0
                                val payload = Payload(request)
                                val apiRequest = Request(payload)
                                fragment.contestViewModel.fetchQuizResult(apiRequest, true)
                                // The flag keeps a single branch 1 observer on the view lifecycle;
                                // a second one would handle every quiz update twice.
                                if (!fragment.quizWinnersObserved) {
                                    fragment.quizWinnersObserved = true
                                    fragment.contestViewModel.quizContestResponseUpdate.observe(
                                        fragment.viewLifecycleOwner,
                                        ContestResponseObserver(fragment, 1)
                                    )
                                }
                                return
                            }
                            // A null isWinnerDeclared also passes this test, since only the value
                            // 0 is excluded.
                            if (fragment.contestType.equals(ContestStatus.ENDED.toString(), true) &&
                                fragment.selectedContest?.isWinnerDeclared != 0
                            ) {
                                val request = ContestRequest()
                                request.contestId = fragment.selectedContest?.id
                                request.type = fragment.selectedContest?.contestType
                                request.limit = 10
                                // Unlike the quiz request, which always asks for page 0, this one
                                // sends the fragment's current page.
                                request.page = fragment.page
                                val payload = Payload(request)
                                val apiRequest = Request(payload)
                                fragment.contestViewModel.updateContest(apiRequest, true)
                                if (!fragment.responseObserverAdded) {
                                    fragment.responseObserverAdded = true
                                    fragment.contestViewModel.responseContestResponseUpdate.observe(
                                        fragment.viewLifecycleOwner,
                                        ContestResponseObserver(fragment, 2)
                                    )
                                }
                                return
                            }
                            // Reached for contests that are not ended, or for ended non-quiz
                            // contests whose isWinnerDeclared is 0.
                            fragment.loadContestData(fragment.selectedContest!!)
                        }
                    }
                } else {
                    AppUtils.showError(
                        fragment.requireActivity(), response.error!!,
                        response.error?.message.toString()
                    )
                }
            }
            1 -> {
                if (response.error == null) {
                    if (response.success != null && response.success?.data != null) {
                        // retryCount holds the server's page total, which the check at the end of
                        // this branch compares page against.
                        if ((response.success?.data as QuizContestResponse?)?.totalPages != null) {
                            fragment.retryCount =
                                (response.success?.data as QuizContestResponse?)!!.totalPages!!
                        }

                        val responseItemList =
                            (response.success!!.data as QuizContestResponse?)?.list

                        // An empty first page hides the grid; an empty later page keeps it visible
                        // and adds nothing.
                        if (fragment.page == 0 && responseItemList.isNullOrEmpty()) {
                            fragment.binding?.shimmerGrid?.visibility = View.GONE
                        } else {
                            fragment.binding?.shimmerGrid?.visibility = View.VISIBLE

                            responseItemList as ArrayList<QuizContestItem>

                            // The first result creates the adapter and binds it to the grid; later
                            // pages take the else path and are appended.
                            if (fragment.optionsAdapter == null) {
                                fragment.quizItemsCopy = arrayListOf()
                                // quizItemsCopy now refers to the response list itself rather than
                                // a copy, so the empty list made just above is discarded.
                                fragment.quizItemsCopy = responseItemList

                                fragment.optionsAdapter = fragment.requireContext().let { rContext ->
                                    WinnerAdapter(
                                        rContext,
                                        fragment.requireActivity()
                                    )
                                }
                                fragment.binding?.shimmerGrid?.adapter = fragment.optionsAdapter
                                fragment.optionsAdapter?.quizzes?.addAll(fragment.quizItemsCopy!!)
                            } else {
                                // quizItemsCopy holds only the latest page, while the adapter's
                                // quizzes list grows with each appended page.
                                fragment.quizItemsCopy?.clear()
                                fragment.quizItemsCopy?.addAll(responseItemList)
                                fragment.optionsAdapter?.quizzes?.addAll(fragment.quizItemsCopy!!)
                                fragment.optionsAdapter?.notifyDataSetChanged()
                            }
                        }

                        // The subtitle shows only when isWinnerDeclared is exactly 1.
                        if (fragment.selectedContest?.isWinnerDeclared == 1) {
                            fragment.binding?.subtitleText?.visibility = View.VISIBLE
                        } else {
                            fragment.binding?.subtitleText?.visibility = View.GONE
                        }
                    }

                    // With totalPages 3, page 3 clears shouldReload while page 2 leaves it set;
                    // the check also runs when no data arrived, using the previous retryCount.
                    if (fragment.page >= fragment.retryCount) {
                        fragment.shouldReload = false
                    }

                } else {
                    AppUtils.showError(
                        fragment.requireActivity(), response.error!!,
                        response.error?.message.toString()
                    )
                }
            }
            else -> {
                // The refresh flag is reset before the error check, so it ends on success and
                // failure alike.
                fragment.isRefreshing = false
                if (response.error == null) {
                    if (response.success != null && response.success?.data != null) {
                        if ((response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                            fragment.retryCount =
                                (response.success?.data as ResponseContestResponse?)!!.totalPages!!
                        }

                        val responseItemList =
                            (response.success!!.data as ResponseContestResponse?)?.responseContestList

                        // An empty first page falls back to showing only the contest detail.
                        if (fragment.page == 0 && responseItemList.isNullOrEmpty()) {
                            fragment.loadContestData(fragment.selectedContest!!)
                        } else {
                            fragment.binding?.subtitleText?.visibility = View.VISIBLE
                            fragment.binding?.shimmerList?.visibility = View.VISIBLE

                            fragment.binding?.countText?.visibility = View.VISIBLE
                            // Types other than ENTRY and RESPONSE make the subtitle, list and
                            // count views visible but fill no list; a null contestType throws on
                            // the !!.
                            if (fragment.selectedContest?.contestType?.equals(
                                    ContestType.ENTRY.toString(),
                                    true
                                )!!
                            ) {
                                fragment.showEntries(responseItemList as ArrayList<ResponseContestItem>)
                            } else if (fragment.selectedContest?.contestType?.equals(
                                    ContestType.RESPONSE.toString(),
                                    true
                                )!!
                            ) {
                                fragment.binding?.avatarImage?.visibility = View.VISIBLE
                                if (fragment.contestDetail != null && fragment.contestDetail?.banner != null) {
                                    // The banner URL joins the CDN base, the contest folder, the
                                    // event id, the platform file separator and the banner name,
                                    // and the image loads at 400 by 400 with a placeholder shown
                                    // until it arrives.
                                    Glide.with(fragment.appContext!!)
                                        .load("${Store.cdnBaseUrl}contest/${EventConfig.instance.eventId}${File.separator}${fragment.contestDetail?.banner}")
                                        .placeholder(R.drawable.ic_bg_contest_placeholder)
                                        .override(400, 400)
                                        .into(fragment.binding?.avatarImage!!)
                                }

                                fragment.showResponses(responseItemList as ArrayList<ResponseContestItem>)
                            }
                        }
                    }

                    // This is the same page-limit check as in the quiz branch, made against the
                    // total from the list response.
                    if (fragment.page >= fragment.retryCount) {
                        fragment.shouldReload = false
                    }
                } else {
                    AppUtils.showError(
                        fragment.requireActivity(), response.error!!,
                        response.error?.message.toString()
                    )
                }
            }
        }
    }
}
