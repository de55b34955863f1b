/*
 * Observes one LiveData stream for a contest list screen and reacts in one of three ways, chosen
 * by kind when the observer is built. Kind 1 takes a page of quiz questions and updates the
 * fragment. It builds or refreshes the QuizAdapter, counts checked and correct options, and
 * switches the footer, bottom bar, timer text and search box according to contestType and
 * isWinnerDeclared. Any other kind deletes the fragment's pendingItem from entryAdapter and posts
 * a Token on the EventBus. All state lives on the fragment: page, retryCount, quizItems,
 * quizAdapter, lastPosition and shouldReload are read or written here.
 */
package contest.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.Observer
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.error.Error
import contest.QuizAdapter
import app.model.Token
import org.greenrobot.eventbus.EventBus
import theme.ThemeColors
import app.util2.AppUtils

// kind 0 shows an error, kind 1 handles a loaded quiz page, any other kind handles a removed contest entry
class QuizContestObserver(val fragment: ContestListFragment, val kind: Int) : Observer<Any?> {
    /**
     * The branch depends only on kind, fixed at construction, so each instance treats every
     * emitted value as the same type. A value of another type fails at the cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null value through. showError then gets a null error
                // and an empty message.
                val error = value as Error?
                with(AppUtils) {
                    showError(fragment.requireActivity(), error, error?.message ?: "")
                }
            }
            1 -> {
                // This cast is not nullable, so kinds 1 and up need a non-null CommonResponse. A
                // null value throws here.
                val response = value as CommonResponse<*>
                with(AppUtils) {
                    when {
                        response.error == null -> {
                            // When the response has no error but its data is null, none of the UI
                            // changes run. Only the page check and hideProgress below still
                            // happen.
                            if (response.success?.data != null) {
                                if ((response.success?.data as QuizContestResponse?)?.totalPages != null) {
                                    // totalPages becomes the page limit checked at the end of this
                                    // branch. For example, totalPages 3 stops reloading once page
                                    // reaches 3.
                                    fragment.retryCount = (response.success?.data as QuizContestResponse).totalPages!!
                                }
                                val data = response.success!!.data as QuizContestResponse?
                                val temp = data?.list
                                // Only the first page, page 0, shows the empty state when it has
                                // no questions. A later empty page leaves the list as it was.
                                if (fragment.page == 0 && temp.isNullOrEmpty()) {
                                    fragment.binding?.footerLayout?.visibility = View.VISIBLE
                                    fragment.binding?.shimmerList?.visibility = View.GONE
                                    fragment.binding?.emptyStateBinding?.titleText?.visibility = View.GONE
                                    fragment.binding?.emptyStateBinding?.subtitleText?.text =
                                        fragment.getString(R.string.QUIZ_ONGOING)
                                } else if (!temp.isNullOrEmpty()) {
                                    fragment.binding?.shimmerList?.visibility = View.VISIBLE
                                    val quizzes = temp as ArrayList<QuizContestItem>
                                    // A null quizAdapter marks the first load. It sets up the
                                    // counters and creates the adapter; later pages take the else
                                    // branch and reuse it.
                                    if (fragment.quizAdapter == null) {
                                        fragment.binding?.locationText?.visibility = View.VISIBLE
                                        fragment.binding?.timeText?.visibility = View.VISIBLE
                                        fragment.binding?.locationText?.isEnabled = false
                                        fragment.binding?.locationText?.alpha = 0.5f
                                        // Both format arguments are quizzes.size, so the first
                                        // load starts by showing every question as unanswered, for
                                        // example 5 of 5.
                                        fragment.binding?.timeText?.text = fragment.getString(
                                            R.string.QUESTIONS_UNANSWERED,
                                            formatNumber(
                                                quizzes.size
                                            ),
                                            formatNumber(quizzes.size)
                                        )
                                        fragment.quizItems = arrayListOf()
                                        fragment.quizItems = quizzes
                                        fragment.quizAdapter =
                                            QuizAdapter(
                                                fragment.appContext!!, fragment.selectedContest?.isWinnerDeclared,
                                                fragment.contestType, fragment, QuizProgressListener(fragment)
                                            )
                                        // The adapter is attached to shimmerList first, and its
                                        // quizzes list is filled on the next line.
                                        fragment.binding?.shimmerList?.setAdapter(fragment.quizAdapter)
                                        fragment.quizAdapter?.quizzes?.addAll(fragment.quizItems!!)
                                        // When winners are declared, the score counts options
                                        // marked "YES" (any letter case) both as correct and as
                                        // checked. For example, 3 such options over 4 questions
                                        // makes descriptionText end with " - 3/4".
                                        if (fragment.selectedContest?.isWinnerDeclared == 1) {
                                            var correct = 0
                                            for (item in fragment.quizItems!!) {
                                                for (answer in item.options!!) {
                                                    if (answer?.isCorrectAnswer.equals("YES", true) &&
                                                        answer?.isChecked.equals("YES", true)
                                                    ) {
                                                        correct++
                                                    }
                                                }
                                            }
                                            fragment.binding?.tabLayout?.visibility = View.VISIBLE
                                            fragment.binding?.descriptionText?.text =
                                                fragment.resources.getString(R.string.CORRECT_ANSWER) + " - " + correct + "/" + fragment.quizItems!!.size
                                        }
                                    } else {
                                        // quizItems is replaced by the new page, while the
                                        // adapter's quizzes list has the page appended before
                                        // notifyDataSetChanged redraws it.
                                        fragment.quizItems?.clear()
                                        fragment.quizItems?.addAll(quizzes)
                                        fragment.quizAdapter?.quizzes?.addAll(fragment.quizItems!!)
                                        fragment.quizAdapter?.notifyDataSetChanged()
                                    }
                                    // When isOptionChecked is true for the items, the timer text
                                    // shows the all-submitted message. Otherwise it shows the
                                    // unanswered count.
                                    if (fragment.isOptionChecked(fragment.quizItems!!)) {
                                        fragment.binding?.timeText?.visibility = View.VISIBLE
                                        if (fragment.contestType.equals(ContestStatus.ENDED.toString(), true)) {
                                            // Both cases show the bottom bar and differ only in
                                            // the message: ended contests say results come soon,
                                            // others say results follow the end.
                                            fragment.binding?.bottomLayout?.visibility = View.VISIBLE
                                            fragment.binding?.actionText?.text =
                                                fragment.resources.getString(R.string.CONTEST_ENDED_RESULTS_WILL_BE_DECLARED_SOON)
                                        } else {
                                            fragment.binding?.bottomLayout?.visibility = View.VISIBLE
                                            fragment.binding?.actionText?.text =
                                                fragment.resources.getString(R.string.RESULT_WILL_BE_DECLARED_ONCE_THE_CONTEST_END)
                                        }
                                        // A declared winner hides the bottom bar again right after
                                        // it was shown.
                                        if (fragment.selectedContest?.isWinnerDeclared == 1) {
                                            fragment.binding?.bottomLayout?.visibility = View.GONE
                                        }
                                        fragment.binding?.timeText?.text = fragment.getString(R.string.ANSWER_ALL_QUESTIONS_SUBMITTED)
                                    } else {
                                        // position counts every checked option across all items,
                                        // not questions with an answer. 5 questions with 2 checked
                                        // options give lastPosition 2 and show 3 of 5 unanswered.
                                        var position = 0
                                        for (item in fragment.quizItems!!) {
                                            for (answer in item.options!!) {
                                                if (answer?.isChecked.equals("YES", true)) {
                                                    position++
                                                }
                                            }
                                        }
                                        fragment.lastPosition = position
                                        fragment.binding?.timeText?.text = fragment.getString(
                                            R.string.QUESTIONS_UNANSWERED,
                                            formatNumber(
                                                quizzes.size - position
                                            ),
                                            formatNumber(quizzes.size)
                                        )
                                    }
                                    // Ended contests hide the timer text even if it was made
                                    // visible above, because this check runs after it.
                                    if (fragment.contestType.equals(ContestStatus.ENDED.toString(), true)) {
                                        fragment.binding?.timeText?.visibility = View.GONE
                                    }
                                    when {
                                        // This when runs last, so it decides the bottom bar's
                                        // final visibility. It is hidden if winners are declared
                                        // or isOptionChecked is false, and shown otherwise.
                                        fragment.selectedContest?.isWinnerDeclared == 1 -> fragment.binding?.bottomLayout?.visibility =
                                            View.GONE
                                        fragment.isOptionChecked(quizzes).not() -> fragment.binding?.bottomLayout?.visibility =
                                            View.GONE
                                        else -> fragment.binding?.bottomLayout?.visibility = View.VISIBLE
                                    }
                                }
                                // contestType is compared, ignoring case, with the string form of
                                // the ContestStatus values. Ended contests skip the search box and
                                // hide locationText.
                                if (!fragment.contestType.equals(ContestStatus.ENDED.toString(), true)) {
                                    fragment.binding?.searchLayout?.visibility = View.VISIBLE
                                    fragment.binding?.searchLayout?.run {
                                        // The search box gets a rectangular background with
                                        // rounded corners. The fill resolves ACCENT_COLOR with an
                                        // extra argument of 25; the stroke uses the same color
                                        // without it, 1sdp wide.
                                        background = GradientDrawable().apply {
                                            setColor(
                                                ThemeColors.resolveColor(
                                                    fragment.requireActivity(), fragment.getString(R.string.ACCENT_COLOR),
                                                    25
                                                )
                                            )
                                            cornerRadius = fragment.appContext?.resources!!.getDimension(R.dimen._5sdp)
                                            setStroke(
                                                fragment.appContext?.resources!!.getDimension(R.dimen._1sdp).toInt(),
                                                ThemeColors.resolveColor(
                                                    fragment.requireContext(), fragment.getString(R.string.ACCENT_COLOR)
                                                )
                                            )
                                            shape = GradientDrawable.RECTANGLE
                                        }
                                    }
                                    // Upcoming contests replace the list with the not-started
                                    // empty state, even when this page held questions.
                                    if (fragment.contestType.equals(ContestStatus.UPCOMING.toString(), true)) {
                                        fragment.binding?.footerLayout?.visibility = View.VISIBLE
                                        fragment.binding?.shimmerList?.visibility = View.GONE
                                        fragment.binding?.emptyStateBinding?.titleText?.visibility = View.GONE
                                        fragment.binding?.emptyStateBinding?.subtitleText?.text =
                                            fragment.getString(R.string.QUIZ_CONTEST_NOT_STARTED_YET)
                                    } else {
                                        // temp can be null or empty here, for example when the
                                        // first page is empty; the emptiness check below covers
                                        // both.
                                        val quizzesList = temp as ArrayList<QuizContestItem>?
                                        if (!quizzesList.isNullOrEmpty()) {
                                            // When isOptionChecked is false, locationText is
                                            // shown. When it is true, locationText stays but is
                                            // disabled and dimmed to half opacity.
                                            if (!fragment.isOptionChecked(quizzesList)) {
                                                fragment.binding?.locationText?.visibility = View.VISIBLE
                                            } else {
                                                fragment.binding?.locationText?.isEnabled = false
                                                fragment.binding?.locationText?.alpha = 0.5f
                                            }
                                        }

                                    }
                                } else {
                                    fragment.binding?.searchLayout?.visibility = View.GONE
                                    fragment.binding?.locationText?.visibility = View.GONE
                                }
                            }
                            // This runs for every error-free response, even one without data.
                            // retryCount must be set by now, either here or earlier, or the
                            // non-null assertion throws.
                            if (fragment.page >= fragment.retryCount!!) {
                                fragment.shouldReload = false
                            }
                            // Progress is hidden on success here and in the error branch below.
                            fragment.hideProgress()
                        }
                        else -> {
                            // On failure the progress indicator is hidden before the error is
                            // shown.
                            fragment.hideProgress()
                            showError(fragment.requireActivity(), response.error, response.error?.message ?: "")
                        }
                    }
                }
            }
            else -> {
                // Only the response's data being non-null is checked; its content is never read.
                // The response just confirms that pendingItem was removed.
                val response = value as CommonResponse<*>
                with(AppUtils) {
                    when {
                        response.error == null -> {
                            if (response.success?.data != null) {
                                // only removed when exactly one entry matches the pending item
                                val targetItem = fragment.entryAdapter?.feedItems?.singleOrNull {
                                    it.id == fragment.pendingItem?.id
                                }
                                targetItem?.let { item ->
                                    val index = fragment.entryAdapter?.feedItems?.indexOf(item) ?: -1
                                    if (index != -1) {
                                        // The Token with the item id, or an empty string if the id
                                        // is null, is posted before the item leaves the list.
                                        EventBus.getDefault().post(Token(item.id ?: ""))
                                        fragment.entryAdapter?.feedItems?.removeAt(index)
                                        fragment.entryAdapter?.notifyItemRemoved(index)
                                        // When the last entry is removed, the list is hidden and
                                        // the footer empty state is shown.
                                        if (fragment.entryAdapter?.itemCount == 0) {
                                            fragment.binding?.shimmerList?.visibility = View.GONE
                                            fragment.binding?.footerLayout?.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Errors in this branch use hostActivity, which must be non-null, and
                            // pass an empty fallback message instead of the error's own.
                            showError(fragment.hostActivity!!, response.error, "")
                        }
                    }
                }
            }
        }
    }

}
