/*
 * Updates the quiz progress views each time an answered count arrives. When the last position
 * reaches the end of the quiz, locationText is enabled; otherwise timeText is shown. The text then
 * reports either unanswered or fully answered questions.
 */
package contest.ui

import android.view.View
import app.callback.IntResultCallback
import com.torritra.dartmouthfest.R
import app.util2.AppUtils

class QuizProgressListener(private val fragment: ContestListFragment) : IntResultCallback {
    override fun onIntResult(value: Int) {
        if (fragment.lastPosition == fragment.quizItems!!.size) {
            fragment.binding?.locationText?.setEnabled(true)
            fragment.binding?.locationText?.alpha = 1.0f
        } else {
            fragment.binding?.timeText?.visibility = View.VISIBLE
        }


        // For example, 10 questions with 7 answered leaves 3, which gives the unanswered text with
        // 3 and 10. A result of 0 or less selects the answered text, with the question total in
        // both places.
        val unansweredCount = fragment.quizItems?.size!! - value
        if (unansweredCount > 0) {
            fragment.binding?.timeText?.text = fragment.getString(
                R.string.QUESTIONS_UNANSWERED,
                AppUtils.formatCount(unansweredCount),
                AppUtils.formatCount(fragment.quizItems?.size ?: 0)
            )
        } else {
            fragment.binding?.timeText?.text = fragment.getString(
                R.string.QUESTIONS_ANSWERED,
                AppUtils.formatCount(fragment.quizItems?.size ?: 0),
                AppUtils.formatCount(fragment.quizItems?.size ?: 0)
            )
        }
    }
}
