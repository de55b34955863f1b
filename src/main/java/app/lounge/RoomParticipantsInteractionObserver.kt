package app.lounge

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * The reply to a moderator's action on a row of a room's participants tab (accept or reject a
 * raised hand, ban, turn off audio and video: RoomParticipantsFragment.setTabIndex, then
 * UserInteractionViewModel): the tab's list is loaded again from its first page, an error is shown.
 * The fragment names it app.response.ResponseObserver, which the tree does not have; written from
 * the fragment (a cleared value, null, is no reply).
 */
class RoomParticipantsInteractionObserver(private val fragment: RoomParticipantsFragment) :
    Observer<CommonResponse<UserInteractionResponse>?> {
    override fun onChanged(response: CommonResponse<UserInteractionResponse>?) {
        val reply = response ?: return
        if (reply.error != null) {
            AppUtils.showErrorAlert(fragment.requireActivity(), null, reply.error!!.message ?: "", true)
            return
        }
        fragment.participantsList.clear()
        fragment.pageNumber = 0
        fragment.isLoading = false
        fragment.emptyStateCount = 0
        fragment.fetchParticipants()
    }
}
