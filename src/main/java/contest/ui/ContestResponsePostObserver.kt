package contest.ui

import android.content.Intent
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * The reply to a response posted from the entry form (CreateContestFragment) to a response
 * contest: a response waiting for a moderator shows the server's message and closes the screen;
 * any other is broadcast to the contest's list (its receiver puts it on top) and the form is left.
 * Split out of the merged ResponseObserver (app/blockedusers), kind 27; the contest listener's
 * onContestUpdated it called is not in the tree, the host's navigator pops the form instead.
 */
class ContestResponsePostObserver(private val fragment: CreateContestFragment) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        val commentResponse = response as CommonResponse<*>
        if (commentResponse.error == null) {
            if (commentResponse.success != null && commentResponse.success!!.data != null) {
                if (commentResponse.success!!.code.equals("WAIT_MODERATOR_APPROVE", false)) {
                    AppUtils.showError(
                        fragment.requireActivity(),
                        null,
                        commentResponse.success!!.message.toString()
                    )
                    fragment.binding?.searchEditText?.setText("")
                    fragment.requireActivity().finish()
                } else {
                    val intent = Intent("com.example.ACTION_SOMETHING")
                    val contest = commentResponse.success!!.data as CreateResponseContest?
                    intent.putExtra("CreateResponseContestFeed", contest?.comment)
                    fragment.requireActivity().sendBroadcast(intent)
                    (fragment.requireActivity() as ContestNavigationActivity).navigator?.pop(true)
                }
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), commentResponse.error, commentResponse.error?.message.toString())
        }
    }
}
