/*
 * ContestObserver sends each observed CommonResponse to one of five handlers on a
 * ContestListFragment, picked by the branch number fixed at construction. Branch 1 handles a
 * submitted answer set. Branches 2 and 3 load paged entry and response lists. Branch 0 stores
 * navigation data, and every other number only toasts errors. The list branches read and write
 * fragment state (page, retryCount, shouldReload, isRefreshing). They run only while the fragment
 * is resumed, and they stop further reloads once page reaches the stored page total.
 */
package contest.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.lounge.ViewTask
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.navigate.NavigateCallResponse
import contest.ContestFeedAdapter
import eventconfig.EventConfig
import java.io.File

/**
 * Handles the responses observed by [ContestListFragment]; [branch] selects which response this observer handles.
 */
class ContestObserver(
    private val fragment: ContestListFragment,
    private val branch: Int
) : Observer<Any?> {

    /**
     * Every branch casts value to CommonResponse<*> first, so a null value or a value of any other
     * type makes the cast throw before any handling happens.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            // Unlike branches 2 and 3, this branch does not check isResumed, so it updates the
            // fragment whenever a success arrives.
            1 -> {
                val l = fragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // The success message goes through showError with a null error argument. If
                    // success is null, toString produces the text "null".
                    AppUtils.showError(
                        l.requireActivity(), null, response.success?.message.toString()
                    )
                    // Disables the location text and dims it to half opacity, so it cannot be
                    // edited after submission.
                    l.binding?.locationText?.isEnabled = false
                    l.binding?.locationText?.alpha = 0.5f
                    l.binding?.timeText?.text =
                        l.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED)
                    // answered is set before update() is called, so the refresh triggered through
                    // updater already sees the submitted state.
                    l.quizAdapter?.answered = true
                    l.quizAdapter?.updater?.update()
                    // ViewTask runs on the main thread 3200 ms after submission.
                    Handler(Looper.getMainLooper())
                        .postDelayed(ViewTask(l), 3200L)
                }
            }
            2 -> {
                val l = fragment
                val response = value as CommonResponse<*>
                println("Contest observed")
                // When the fragment is not resumed, the response is dropped: isRefreshing,
                // progress and paging state all stay as they were.
                if (l.isResumed) {
                    l.isRefreshing = false
                    if (response.error == null) {
                        if (response.success != null && response.success!!.data != null) {
                            // retryCount takes totalPages only when the server sends it. Otherwise
                            // it keeps its earlier value, and that value is what the page check
                            // below compares against.
                            if ((response.success?.data as EntryContestResponse?)?.totalPages != null) {
                                l.retryCount =
                                    (response.success?.data as EntryContestResponse?)!!.totalPages!!
                            }
                            val responseContestList =
                                (response.success!!.data as EntryContestResponse?)?.list
                            // The empty state appears only for the first page. For example, page 0
                            // with a null or empty list shows the footer and hides the list, while
                            // page 2 with an empty list goes to showEntries with an empty
                            // ArrayList.
                            if (l.page == 0 && (responseContestList == null || responseContestList.isEmpty())) {
                                l.binding?.footerLayout?.visibility = View.VISIBLE
                                // The contest type is compared with the enum's name ignoring case,
                                // so "ongoing" and "ONGOING" both select the ongoing-contest
                                // subtitle.
                                if (l.contestType.equals(ContestStatus.ONGOING.toString(), true)) {
                                    l.binding?.emptyStateBinding?.subtitleText?.text =
                                        l.appContext?.resources?.getString(
                                            R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_ENTRY
                                        )
                                }
                                l.binding?.shimmerList?.visibility = View.GONE
                                // On an empty first page, entryItems is replaced and a fresh
                                // adapter with null data is attached, so rows left from an earlier
                                // load are not kept.
                                l.entryItems = ArrayList()
                                l.entryAdapter =
                                    ContestFeedAdapter(
                                        l.requireActivity(),
                                        l.requireContext(),
                                        l,
                                        null,
                                        ContestListFragment::class.java.simpleName
                                    )
                                l.binding?.shimmerList?.adapter = l.entryAdapter
                            } else {
                                l.binding?.shimmerList?.visibility = View.VISIBLE
                                l.binding?.footerLayout?.visibility = View.GONE
                                // The list is cast to ArrayList; a null list on a page after
                                // the first is passed as an empty list.
                                l.showEntries((responseContestList ?: ArrayList<ResponseContestItem>()) as ArrayList<ResponseContestItem>)
                            }
                        }
                        // This check runs even when success or data is null. For example, with
                        // retryCount 3 and page 3, shouldReload becomes false and paging stops.
                        if (l.page >= l.retryCount) {
                            l.shouldReload = false
                        }
                    } else {
                        AppUtils.showError(
                            l.requireActivity(),
                            response.error,
                            response.error?.message.toString()
                        )
                    }
                    // Progress is hidden after errors too.
                    l.hideProgress()
                }
            }
            // Mirrors branch 2 for ResponseContestResponse, and also fills the header from
            // contestDetail. It keeps the existing adapter on an empty first page and does not
            // hide the footer when rows arrive.
            3 -> {
                val l = fragment
                val response = value as CommonResponse<*>
                if (l.isResumed) {
                    l.isRefreshing = false
                    if (response.error == null) {
                        if (response.success != null && response.success!!.data != null) {
                            if ((response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                                l.retryCount =
                                    (response.success?.data as ResponseContestResponse?)!!.totalPages!!
                            }
                            val responseContestList =
                                (response.success!!.data as ResponseContestResponse?)?.responseContestList
                            // The avatar view is made visible even when no banner is set, so it
                            // then keeps whatever image it already showed.
                            l.binding?.avatarImage?.visibility = View.VISIBLE
                            // The image is loaded only when a banner is set, from the CDN base,
                            // "contest/", the event id, a path separator, then the banner.
                            if (l.contestDetail != null && l.contestDetail?.banner != null) {
                                // Glide loads the banner at a requested size of 400 by 400 pixels
                                // and shows the contest placeholder drawable until the image is
                                // ready.
                                Glide.with(l.appContext!!)
                                    .load(
                                        StringBuilder().append(Store.cdnBaseUrl)
                                            .append(
                                                "contest/"
                                            )
                                            .append(EventConfig.eventId()).append(
                                                File.separator
                                            )
                                            .append(l.contestDetail?.banner)
                                            .toString()
                                    )
                                    .placeholder(R.drawable.ic_bg_contest_placeholder)
                                    .override(400, 400)
                                    .into(l.binding?.avatarImage!!)
                            }
                            // The title is updated only when the caption is non-empty. Otherwise
                            // titleText keeps its earlier text and visibility.
                            if (!l.contestDetail?.caption.isNullOrEmpty()) {
                                l.binding?.titleText?.text = l.contestDetail?.caption
                                l.binding?.titleText?.visibility = View.VISIBLE
                            }
                            // Same first-page rule as branch 2, but the comment-prompt subtitle is
                            // used for ongoing contests.
                            if (l.page == 0 && (responseContestList == null || responseContestList.isEmpty())) {
                                l.binding?.footerLayout?.visibility = View.VISIBLE
                                if (l.contestType.equals(ContestStatus.ONGOING.toString(), true)) {
                                    l.binding?.emptyStateBinding?.subtitleText?.text =
                                        l.appContext?.resources?.getString(
                                            R.string.CONTEST_HAS_STARTED_PLEASE_POST_YOUR_COMMENT
                                        )
                                }
                                l.binding?.shimmerList?.visibility = View.GONE
                            } else {
                                l.binding?.shimmerList?.visibility = View.VISIBLE
                                l.showResponses((responseContestList ?: ArrayList<ResponseContestItem>()) as ArrayList<ResponseContestItem>)
                            }
                        }
                        if (l.page >= l.retryCount) {
                            l.shouldReload = false
                        }
                    } else {
                        AppUtils.showError(
                            l.requireActivity(),
                            response.error,
                            response.error?.message.toString()
                        )
                    }
                    // Progress is hidden after errors too.
                    l.hideProgress()
                }
            }
            // Branch 0 expects success and its data to be non-null whenever error is null. The !!
            // throws if either is missing.
            0 -> {
                val l = fragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    l.navigateResponse = (response.success?.data as NavigateCallResponse?)!!
                }
            }
            else -> {
                // Any other branch ignores successes and only shows the error message as a short
                // toast, and only when that message text is non-empty.
                val l = fragment
                val response = value as CommonResponse<*>
                if (response.error != null) {
                    val activity = l.requireActivity()
                    val msg = response.error!!.message.toString()
                    if (msg.isNotEmpty()) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
