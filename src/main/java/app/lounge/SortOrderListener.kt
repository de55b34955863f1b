/*
 * Applies a new sort order to QnaFragment's questions. It sets the label, goes back to the first
 * page and loads the questions again.
 */
package app.lounge

import app.callback.IntValueCallback
import com.torritra.dartmouthfest.R

class SortOrderListener(val fragment: QnaFragment) : IntValueCallback {
    override fun onIntValue(value: Int) {
        fragment.sort = value
        // Only the value 1 is labelled as recent. Any other value is labelled as most upvoted.
        if (value == 1) {
            fragment.binding.txtLabel.text = fragment.contextToPass.resources.getString(R.string.SORT_BY_TYPE, fragment.contextToPass.resources.getString(R.string.RECENT))
        } else {
            fragment.binding.txtLabel.text = fragment.contextToPass.resources.getString(R.string.SORT_BY_TYPE, fragment.contextToPass.resources.getString(R.string.MOST_UPVOTED))
        }
        // The page and lastAction2 are reset before the reload, so the list starts again from page
        // 0.
        fragment.currentPage = 0
        fragment.lastAction2 = 0
        // When the source screen is SessionDetailActivity, fetchQuestions is used. All other
        // source screens use refreshQuestions.
        if (fragment.sourceScreen == "SessionDetailActivity") {
            fragment.fetchQuestions()
        } else {
            fragment.refreshQuestions()
        }
    }
}
