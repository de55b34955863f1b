/*
 * Handles clicks on the contest list screen by working directly on the owning
 * ContestListFragment's state. Mode 0 collects one answer per quiz from the quiz adapter, wraps
 * them as ContestRequest inside Payload inside Request, submits them through the contest view
 * model and watches quizContestItem with a ContestObserver. Any other mode packs the selected
 * contest into a Bundle and navigates to the contest post list.
 */
package contest.ui

import android.os.Bundle
import android.view.View

import app.contest.listeners.ContestResultConsumer
import app.util.addDisposable
import com.torritra.common.AppFragmentState
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.Answers
import com.torritra.models.contest.ContestRequest
import com.torritra.ui.activity.ContestNavigationActivity
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * ContestClickListener: Click handler for the contest list screen.
 * Mode 0 submits the selected quiz answers, any other mode opens the contest entries list.
 */
internal class ContestClickListener(
    private val fragment: ContestListFragment,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Observer added by this listener's last submit, kept so the next submit can detach it; null
     * until the first submit.
     */
    private var resultObserver: ContestObserver? = null

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                fragment.apply {
                    // Only submit once the last quiz has been reached.
                    if (quizAdapter != null && lastPosition != quizAdapter?.quizzes?.size) {
                        // With five quizzes, lastPosition 4 returns here and 5 goes on; a null
                        // adapter skips this check, but the later non-empty check then stops the
                        // submit.
                        return
                    }

                    val request = ContestRequest()
                    request.contestId = selectedContest?.id
                    val answerGiven = ArrayList<Answers>()
                    // A null adapter or an empty quiz list sends nothing and adds no observer.
                    if (quizAdapter != null && quizAdapter?.quizzes != null && quizAdapter?.quizzes?.isNotEmpty()!!) {
                        for (i in 0 until quizAdapter?.quizzes?.size!!) {
                            // One Answers entry is added per quiz in adapter order, even when none
                            // of its options is chosen.
                            val answers = Answers()
                            answers.feedId = quizAdapter?.quizzes?.get(i)?.id
                            for (j in 0 until quizAdapter?.quizzes?.get(i)?.options?.size!!) {
                                // An option counts as chosen when isSelected is true or isChecked
                                // equals YES ignoring case, so "yes" also matches.
                                if (quizAdapter?.quizzes?.get(i)?.options?.get(
                                        j
                                    )?.isSelected!! || quizAdapter?.quizzes?.get(i)?.options?.get(j)?.isChecked!!.equals(
                                        "YES", true
                                    )
                                ) {
                                    // Each matching option overwrites optionId, so if options 1
                                    // and 3 both match, option 3's id is sent.
                                    answers.optionId = quizAdapter?.quizzes?.get(i)?.options?.get(j)?.id
                                }
                            }

                            answerGiven.add(answers)
                        }

                        request.answers = answerGiven
                        val payload = Payload(request)
                        val contestRequest = Request(payload)
                        val model = contestViewModel
                        // The result is handed to ContestResultConsumer with mode 0, and the
                        // subscription joins the view model's disposables.
                        model.contestUseCase.submitQuiz(contestRequest)
                            .h(Schedulers.io())
                            .c(AndroidSchedulers.mainThread())
                            .f(ContestResultConsumer(model, 0))
                            .addDisposable(model.disposables)
                        // Each successful submit click replaces the observer from the previous
                        // click, so only one stays on quizContestItem.
                        resultObserver?.let { contestViewModel.quizContestItem.removeObserver(it) }
                        val observer = ContestObserver(this, 1)
                        resultObserver = observer
                        contestViewModel.quizContestItem.observe(
                            viewLifecycleOwner,
                            observer
                        )
                    }
                }
            }

            else -> {
                fragment.apply {
                    // The keys are passed exactly as written; hostActivity must be a
                    // ContestNavigationActivity or the cast throws, and a null navigator skips
                    // navigation.
                    val bundle = Bundle()
                    bundle.putSerializable("ContestDataItem", selectedContest)
                    bundle.putString("SelectedContestType", contestType)
                    bundle.putBoolean("SeeAllEntries", true)
                    (hostActivity as ContestNavigationActivity).navigator?.navigateTo(
                        AppFragmentState.CONTEST_POST_LIST,
                        bundle,
                        true
                    )
                }
            }
        }
    }
}
