package contest.ui

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity
import java.io.Serializable

/**
 * The reply to an entry posted from the entry form (CreateContestFragment): an entry waiting for a
 * moderator shows the server's message and closes the screen; any other posted entry is broadcast
 * to the contest's entries list (its receiver puts it on top) and the form is left. Split out of
 * the merged ResponseObserver (contest/ui), kind 1 (its ContestSubmitFragment); the screen
 * adapter's notifyContestActionDone it called is not in the tree, the host's navigator pops the
 * form instead.
 */
class ContestEntryPostObserver(private val fragment: CreateContestFragment) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        fragment.run {
            o as CommonResponse<*>
            if (o.error == null) {
                val data = o.success
                if (data != null) {
                    val d = data.data as ResponseContestItem?
                    if (d != null) {
                        if (o.success?.code.equals("WAIT_MODERATOR_APPROVE")) {
                            val msgToDisplay = o.success?.message.toString()
                            if (msgToDisplay.isNotEmpty()) {
                                Toast.makeText(requireActivity(), msgToDisplay, Toast.LENGTH_SHORT).show()
                            }
                            binding?.searchEditText?.setText("")
                            requireActivity().finish()
                        } else {
                            val dataToSent = Intent()
                            dataToSent.action = "com.example.ACTION_SOMETHING"
                            dataToSent.putExtra("CreateFeedData", o.success!!.data as Serializable)
                            requireActivity().sendBroadcast(dataToSent)
                            val act = requireActivity() as ContestNavigationActivity
                            act.navigator?.pop(true)
                        }
                    }
                }
            } else {
                AppUtils.showError(requireActivity(), o.error, o.error?.message.toString())
            }
        }
    }
}
