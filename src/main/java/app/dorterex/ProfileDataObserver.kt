/*
 * Handles every LiveData emission for DorteRexProfileFragment, choosing its work by the kind code.
 * Kind 0 stores the navigation response, 1 appends team members and shows or hides the members
 * section, 2 shows an error, and any other code toasts a briefcase message. Each emission is cast
 * to the type its kind expects, so registering with the wrong code makes the cast fail.
 */
package app.dorterex

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapters.MembersAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

/** Shared observer of the profile fragment; [kind] selects which response it handles. */
internal class ProfileDataObserver(private val owner: DorteRexProfileFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    // On success, both success and data are asserted non-null.
                    owner.navigateResponse = response.success!!.data!! as NavigateCallResponse
                }
            }

            1 -> {
                val response = o as CommonResponse<*>
                if (response.error == null) {
                    val exhibitorTeamMemberResponse = response.success!!.data as ExhibitorTeamMemberResponse
                    // Members are appended, so each emission grows the list, and the adapter is
                    // rebuilt over the whole list.
                    val members = exhibitorTeamMemberResponse.members as ArrayList<MembersItem>
                    owner.members.addAll(members)
                    if (owner.members.size > 0) {
                        owner.fragmentDorteRexViewProfileBinding.frameThree.visibility = View.VISIBLE
                        owner.fragmentDorteRexViewProfileBinding.recyclerThree.visibility = View.VISIBLE
                        owner.fragmentDorteRexViewProfileBinding.headerLabel.visibility = View.VISIBLE
                        owner.fragmentDorteRexViewProfileBinding.listRowOne.visibility = View.VISIBLE
                        val membersAdapter = MembersAdapter(
                            owner.members,
                            DorteRexProfileFragment::class.java.simpleName,
                            owner.activityToPass,
                            owner.contextToPass,
                            SessionResultListener(owner)
                        )
                        owner.fragmentDorteRexViewProfileBinding.recyclerThree.adapter = membersAdapter
                    } else {
                        owner.fragmentDorteRexViewProfileBinding.frameThree.visibility = View.GONE
                        owner.fragmentDorteRexViewProfileBinding.recyclerThree.visibility = View.GONE
                        owner.fragmentDorteRexViewProfileBinding.headerLabel.visibility = View.GONE
                        owner.fragmentDorteRexViewProfileBinding.listRowOne.visibility = View.GONE
                    }
                } else {
                    AppUtils.showToast(
                        owner.requireActivity(),
                        response.error!!.message ?: "",
                        owner.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            // A null error is ignored; any other error goes to AppUtils.showError.
            2 -> {
                val error = o as Error?
                if (error != null) {
                    AppUtils.showError(owner.requireActivity(), error, "")
                }
            }

            else -> {
                // Only a non-empty message is shown, as a short toast.
                val actionBriefCaseResponse = o as BriefcaseActionResponse?
                if (actionBriefCaseResponse?.message != null) {
                    val message1 = actionBriefCaseResponse.message
                    if (message1.isNotEmpty()) {
                        Toast.makeText(owner.activityToPass, message1, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
