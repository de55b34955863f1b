package app.weldetec

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.exhibitor.video.TeamMemberAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem

/**
 * A page of the booth's team for exhibitor central (app/feeds2/ResponseDispatcher, kind 10): the
 * first page makes the list's adapter, later pages are appended; paging stops at the last page.
 * The merged case named the screen's members otherwise (isLoading, totalPages, teamMembers,
 * teamMemberAdapter, rvTeamMembers): here they are hasLoaded, pageIndex, members, adapter and the
 * binding's recyclerView.
 */
class ExhibitorTeamMembersObserver(private val frag: ExhibitorTeamMemberFragment) : Observer<CommonResponse<ExhibitorTeamMemberResponse>?> {
    override fun onChanged(value: CommonResponse<ExhibitorTeamMemberResponse>?) {
        val commonResponse = value ?: return
        frag.hasLoaded = false
        if (commonResponse.error == null) {
            val responseData = commonResponse.success?.data
            if (responseData != null) {
                if (frag.currentPage == 0 && responseData.totalPages != null) {
                    frag.pageIndex = responseData.totalPages!!
                }
                frag.members = responseData.members as ArrayList<MembersItem>
                if (frag.currentPage == 0) {
                    if (frag.members.isNotEmpty()) {
                        frag.adapter = TeamMemberAdapter(frag.members, frag.requireContext(), frag.requireActivity())
                        frag.binding.recyclerView.adapter = frag.adapter
                    }
                } else {
                    if (frag.members.isNotEmpty()) {
                        frag.adapter.teamMembers.addAll(frag.members)
                        frag.adapter.notifyDataSetChanged()
                    }
                }
            }
            if (frag.currentPage >= frag.pageIndex) frag.hasMorePages = false
        } else {
            val message = commonResponse.error.message!!
            AppUtils.showSnackBar(frag.requireActivity(), message, frag.requireActivity().window.decorView as ViewGroup, 3000)
        }
    }
}
