package contest.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.FeedType
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * The entry text of CreateContestFragment as it is typed: shows the count against the contest's
 * limit, and lets the entry be posted once the text has the minimum length and a chosen photo or
 * video has been uploaded; otherwise the length rule is shown.
 */
class WorkerStatusTask(private val fragment: CreateContestFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val length = s.toString().trim().length
        fragment.binding?.titleText?.text = "$length/${fragment.maxChars}"
        val mediaReady = fragment.mediaType == FeedType.DISCUSSION.toString() || !fragment.photoFileName.isNullOrEmpty()
        if (length >= fragment.minChars && mediaReady) {
            fragment.binding?.labelText?.visibility = View.GONE
            (fragment.activity as ContestNavigationActivity).setPostEnabled(true)
        } else {
            (fragment.activity as ContestNavigationActivity).setPostEnabled(false)
            if (length < fragment.minChars) {
                fragment.binding?.labelText?.visibility = View.VISIBLE
                fragment.binding?.labelText?.text = fragment.getString(
                    R.string.CHAR_VALIDATION,
                    AppUtils.formatNumber(fragment.minChars),
                    AppUtils.formatNumber(fragment.maxChars)
                )
            }
        }
    }
}
