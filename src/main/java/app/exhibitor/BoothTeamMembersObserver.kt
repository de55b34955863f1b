package app.exhibitor

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.MembersAdapter
import app.response.ErrorMessageGetter
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

/**
 * A page of the booth profile's team tab (app/feeds2/ResponseDispatcher, kind 23, whose
 * BoothTeamMembersFragment is this screen under another name). The merged case's names are the
 * screen's: its loading flag is hasLoaded, its page count pageOffset, its list members, its more-pages
 * flag shouldRefresh, its empty layout and image the binding's contentLayout and logoImage.
 */
class BoothTeamMembersObserver(private val frag: ExhibitorTeamMemberFragment) : Observer<CommonResponse<ExhibitorTeamMemberResponse>?> {
    override fun onChanged(value: CommonResponse<ExhibitorTeamMemberResponse>?) {
        val commonResponse = value as CommonResponse<*>
        // The loading flag is cleared first, so paging is released on both success and failure.
        frag.hasLoaded = false
        if (commonResponse.error == null) {
            val responseData = commonResponse.success?.data as ExhibitorTeamMemberResponse?
            if (responseData != null) {
                // The page count is only taken from the first page, where currentPage is 0.
                if (frag.currentPage == 0 && responseData.totalPages != null) {
                    frag.pageOffset = responseData.totalPages!!
                }
                frag.members = responseData.members as ArrayList<MembersItem>
                // An empty later page leaves the current visibility unchanged. The empty layout
                // appears only when the first page is empty.
                val binding = frag.fragmentDorteRexViewProfileTeamMemberBinding
                if (frag.members.isNotEmpty()) {
                    binding.contentLayout.visibility = View.GONE
                    binding.shimmerList.visibility = View.VISIBLE
                } else if (frag.currentPage == 0) {
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.shimmerList.visibility = View.GONE
                    binding.logoImage.setImageDrawable(
                        frag.resources.getDrawable(R.drawable.ic_team_member, frag.hostActivity.theme)
                    )
                }
                // The first page always creates the adapter, even when it is empty, so later pages
                // can append to it.
                if (frag.currentPage == 0) {
                    frag.membersAdapter = MembersAdapter(
                        frag.members,
                        ExhibitorTeamMemberFragment::class.java.simpleName,
                        frag.hostActivity,
                        frag.contextToPass,
                        FilterChangeListener(frag)
                    )
                    binding.shimmerList.adapter = frag.membersAdapter
                } else {
                    val adapter = frag.membersAdapter!!
                    // Later pages replace the listener that was set at creation.
                    adapter.listener = TeamMemberCallback(frag)
                    adapter.members.addAll(frag.members)
                    adapter.notifyDataSetChanged()
                }
            }
            if (frag.currentPage >= frag.pageOffset) frag.shouldRefresh = false
        } else {
            AppUtils.showSnackBar(
                frag.requireActivity(),
                ErrorMessageGetter.getErrorMessage(commonResponse),
                frag.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
