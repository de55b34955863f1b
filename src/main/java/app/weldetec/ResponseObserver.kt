/*
 * Handles LiveData updates for the analytics fragment and picks its behavior from the type given
 * at construction. With type 0 the value must be a CommonResponse: a success fills the active user
 * count and the top users list, and an error is shown. Any other type expects an Error or null and
 * shows a non-null error with an empty message. The fragment's binding, topUsers and adapter
 * fields are written directly from here.
 */
package app.weldetec

import android.view.View
import androidx.lifecycle.Observer
import app.exhibitor.video.ActiveUsersAdapter
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.TopUsersItem

/**
 * Observer for the analytics fragment: type 0 handles the active users response,
 * any other type shows the received error.
 */
class ResponseObserver(
    private val weldeTecAnalyticsFragment: WeldeTecAnalyticsFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (type) {
            // A value that is not a CommonResponse throws ClassCastException at this cast.
            0 -> weldeTecAnalyticsFragment.run {
                (o as CommonResponse<*>).let { commonResponse ->
                    if (commonResponse.error == null) {
                        (commonResponse.success?.data as ExhibitorAnalyticsActiveUserResponse?).let { exhibitorObjectResponse ->
                            if (exhibitorObjectResponse?.totalUsers != null) {
                                // titleText shows the count, and the label is plural only above 1:
                                // 2 shows ACTIVE_USERS, while 1 or 0 shows ACTIVE_USER.
                                binding.titleText.text = exhibitorObjectResponse.totalUsers.toString()
                                if (exhibitorObjectResponse.totalUsers > 1) {
                                    binding.subtitleText.text = getString(R.string.ACTIVE_USERS)
                                } else {
                                    binding.subtitleText.text = getString(R.string.ACTIVE_USER)
                                }
                            }
                            // A missing body or topUsers falls back to an empty list, which
                            // hides the list below.
                            topUsers = (exhibitorObjectResponse?.topUsers as ArrayList<TopUsersItem>?) ?: ArrayList<TopUsersItem>()
                            // A non-empty list gets a new ActiveUsersAdapter on each update;
                            // INVISIBLE keeps the list area's space in the layout when there are
                            // no top users.
                            if (topUsers.isNotEmpty()) {
                                binding.firstLayout.visibility = View.VISIBLE
                                activeUsersAdapter = ActiveUsersAdapter(topUsers, null, contextToPass, WeldeTecAnalyticsFragment::class.java.simpleName)
                                binding.firstList.adapter = activeUsersAdapter
                            } else {
                                binding.firstLayout.visibility = View.INVISIBLE
                            }
                        }
                    } else {
                        // The error's own message is passed along as text, converted with toString
                        // so a null message becomes the text "null".
                        AppUtils.showError(requireActivity(), commonResponse.error, commonResponse.error.message.toString())
                    }
                }
            }
            else -> weldeTecAnalyticsFragment.run {
                (o as Error?)?.let { errorResponse ->
                    AppUtils.showError(requireActivity(), errorResponse, "")
                }
            }
        }
    }
}
