package app.sessiondetail

import android.widget.Toast
import androidx.lifecycle.Observer
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * The reply to a briefcase action on one of the session screen's files: its message is shown as a
 * toast and the file's row is redrawn. (The shrunk build had merged this observer into
 * app.feed.FileActionObserver as its kind 1; it stands apart so that the session screen does not
 * wait for the other kinds' screens. The row's adapter is the screen's filesAdapter, which the
 * merged case read as sessionAdapter.)
 */
class SessionFileActionObserver(
    private val activity: SessionDetailActivity,
    private val position: Int
) : Observer<Any?> {

    override fun onChanged(arg: Any?) {
        val response = arg as BriefcaseActionResponse?
        // A toast appears only for a non-empty message. The row refresh below runs
        // regardless, even for a null response.
        val message = response?.message ?: ""
        if (message.isNotEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
        activity.filesAdapter!!.notifyItemRangeChanged(position, 1, null)
    }
}
