package app.dorterex

import app.exhibitor.listeners.DorteRexMemberAdapter
import app.response.BaseActivity
import app.touch.isNetworkAvailable
import app.util.addDisposable
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * What the meet dialog does for a booth member's row: the set-meeting button asks for the member's
 * meeting slots and opens the schedule sheet on them (BoothMemberMeetingCallback); the bookmark icon
 * bookmarks the member (an ATTENDEE bookmark) or removes the bookmark, through the dialog's bookmark
 * view models, whose failures show the dialog's error (BoothMeetErrorConsumer). Written from its
 * callers: the dialog hands it to DorteRexMemberAdapter as the members' action listener.
 */
class StringCompareHelper(private val dialog: ExhibitorUserMeetDialog) : DorteRexMemberAdapter.MemberActionListener {

    override fun onMemberAction(isMember: Boolean, groupId: String?, position: Int) {
        val activity = dialog.activity as? BaseActivity ?: return
        activity.fetchUserMeeting(groupId ?: return, BoothMemberMeetingCallback(dialog, position))
    }

    override fun onBookmarkChanged(isBookmarked: Boolean, userId: String, position: Int) {
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.moduleId = userId
        exhibitorListRequest.moduleType = dialog.resources.getString(R.string.ATTENDEE_CAPS)
        val request = Request(Payload(exhibitorListRequest))
        // The row keeps the state just chosen, so the next tap on the icon asks the other way.
        dialog.exhibitorMemberItems[position].isBookmark = isBookmarked
        if (isBookmarked) {
            dialog.addBookMarkViewModel.addBookmark(dialog.requireContext().isNetworkAvailable(), request)
            dialog.addBookMarkViewModel.bookmarkCache.hide().subscribe(BoothMeetErrorConsumer(dialog))
                .addDisposable(dialog.compositeDisposable)
        } else {
            dialog.removeBookMarkViewModel.removeBookmark(dialog.requireContext().isNetworkAvailable(), request)
            dialog.removeBookMarkViewModel.bookmarkCache.hide().subscribe(BoothMeetErrorConsumer(dialog))
                .addDisposable(dialog.compositeDisposable)
        }
    }
}
