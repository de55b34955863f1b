/*
 * Handles API responses for an exhibitor booth dialog and writes the results straight into that
 * dialog's member list and view binding. Each observer instance handles one kind of response,
 * fixed when it is built. On success it updates the dialog's views. On error it shows the
 * response's error message for 3000 ms over the activity's decor view.
 */
package app.dorterex

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem
import app.util2.AppUtils

// i selects the handled response: 0 for the team member list, anything else for the bookmark update
class BoothResponseObserver(private val fragment: ExhibitorBoothDialog, private val i: Int)
    : Observer<Any> {

    /**
     * Every emitted value is cast to CommonResponse<*> without a type check, so any other type
     * throws ClassCastException.
     */
    override fun onChanged(apiResponse: Any) {
        when (i) {
            0 -> {
                val dialog = fragment
                val response = apiResponse as CommonResponse<*>
                if (response.error == null) {
                    val success: Success<*>? = (response).success
                    // If success is null or its data is null, the non-null assertion throws
                    // NullPointerException.
                    val exhibitorTeamMemberResponse = (success?.data as ExhibitorTeamMemberResponse?)!!
                    // Members are appended rather than replacing the list, so each emission adds
                    // to whatever dialog.members already holds.
                    dialog.members.addAll(exhibitorTeamMemberResponse.members as ArrayList<MembersItem>)
                    // The bottom layout is shown only when the list is non-empty after the append.
                    if(!dialog.members.isNullOrEmpty()){
                        dialog.fragmentDorteRexViewMoreBinding.bottomLayout.visibility = View.VISIBLE
                    }
                    else {
                        dialog.fragmentDorteRexViewMoreBinding.bottomLayout.visibility = View.GONE
                    }
                } else {
                    val err = response.error.message!!
                    AppUtils.showMessage(
                        dialog.requireActivity(),
                        err,
                        dialog.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            else -> {
                val dialog = fragment
                val response1 = apiResponse as CommonResponse<*>
                if (response1.error == null) {
                    // The listener is told false and the banner is switched to ic_bookmark.
                    dialog.callbackListener.onBookmarkChanged(false)
                    dialog.fragmentDorteRexViewMoreBinding.bannerImage.setImageResource(R.drawable.ic_bookmark)
                } else {
                    val err1 = (response1).error.message!!
                    AppUtils.showMessage(
                        dialog.requireActivity(),
                        err1,
                        dialog.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                // This runs after both the success and error branches, so the status layout is
                // re-enabled either way.
                dialog.fragmentDorteRexViewMoreBinding.statusLayout.isEnabled = true
            }
        }
    }

}
