package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.ParticipantsAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse

/**
 * A page of a room's participants (rooms/liveUsers) into the tab's list, with the paging state.
 * Split from app.blockedusers.ResponseObserver, kind 24 (its join-room reply); a cleared value
 * (null, after RoomViewModel.clearObservables) is no reply. The case also sets the adapter's
 * spectator filter flag (isLiveUserScreen), which only the room menu's ban case reads.
 */
class RoomParticipantsListObserver(private val fragment: RoomParticipantsFragment) :
    Observer<CommonResponse<JoinRoomResponse>?> {
    override fun onChanged(response: CommonResponse<JoinRoomResponse>?) {
        val commonResponse = response ?: return
        fragment.binding.shimmerList.hideShimmerAdapter()

        if (commonResponse.error == null && commonResponse.success != null &&
            commonResponse.success?.data != null
        ) {
            val joinRoomResponse = commonResponse.success?.data!!
            // Participant pages start at 0. Page 0 clears the list before appending.
            if (fragment.pageNumber == 0) {
                fragment.participantsList.clear()
            }

            if (!joinRoomResponse.liveUserData.isNullOrEmpty()) {
                fragment.participantsList.addAll(joinRoomResponse.liveUserData!!)
            }
            // The adapter is rebuilt whenever the list is not already a ParticipantsAdapter, for
            // example after a shimmer adapter. An empty page still installs one.
            if (fragment.binding.shimmerList.adapter == null || fragment.binding.shimmerList.adapter !is ParticipantsAdapter) {
                fragment.binding.shimmerList.adapter = ParticipantsAdapter(
                    fragment.cameFrom,
                    fragment.activityToPass,
                    fragment.requireContext(),
                    fragment.isModerator,
                    fragment.userInteractionViewModel,
                    fragment,
                    false,
                    fragment.participantsList
                )
            } else {
                fragment.binding.shimmerList.adapter!!.notifyDataSetChanged()
            }

            if (fragment.pageNumber == 0) {
                fragment.emptyStateCount = 0
                try {
                    if (joinRoomResponse.totalPages != null) {
                        fragment.emptyStateCount = joinRoomResponse.totalPages!!.toInt()
                    }
                } catch (e: Exception) {

                }
            }

            // Paging continues unless the total is 0 or 1 or equals pageNumber - 1.
            if (fragment.emptyStateCount != 0 && fragment.emptyStateCount != 1 && fragment.emptyStateCount != fragment.pageNumber - 1) {
                fragment.pageNumber++
                fragment.isLoading = false
            } else {
                fragment.isLoading = true
            }
        } else {
            println("Error Live room1")
            AppUtils.showErrorAlert(fragment.requireActivity(), null, commonResponse.error!!.message!!, true)
        }

        fragment.hasRaiseHandFilter = false
        // The empty state is only re-evaluated on the first page.
        if (fragment.pageNumber == 0) {
            if (fragment.participantsList.size == 0) {
                fragment.binding.shimmerList.visibility = View.GONE
                fragment.binding.coverImage.visibility = View.VISIBLE
            } else {
                fragment.binding.shimmerList.visibility = View.VISIBLE
                fragment.binding.coverImage.visibility = View.GONE
            }
        }
    }
}
