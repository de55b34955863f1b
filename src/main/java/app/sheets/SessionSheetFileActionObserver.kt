package app.sheets

import android.widget.Toast
import androidx.lifecycle.Observer
import com.torritra.models.profile.BriefcaseActionResponse

/**
 * The reply to a briefcase action on one of the session sheet's files: its message is shown as a
 * toast and the file's row is redrawn. (The shrunk build had merged this observer into
 * app.feed.FileActionObserver as its kind 2; it stands apart so that the session sheet does not
 * wait for the other kinds' screens.)
 */
class SessionSheetFileActionObserver(
    private val bottomSheet: SessionDetailBottomSheet,
    private val position: Int
) : Observer<Any?> {

    override fun onChanged(arg: Any?) {
        val response = arg as BriefcaseActionResponse?
        if (response != null && response.message != null) {
            // requireActivity throws IllegalStateException if the sheet is detached. It is
            // only reached when there is a message.
            val activity = bottomSheet.requireActivity()
            val message = response.message ?: ""
            if (message.isNotEmpty()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
        // A missing adapter is skipped rather than throwing.
        bottomSheet.actionListener?.notifyItemRangeChanged(position, 1, null)
    }
}
