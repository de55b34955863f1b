package app.dorterex

import app.callback.UserMeetingCallback
import app.sheets.ScheduleMeetingSheet
import com.torritra.models.usermeeting.UserMeetingResponse

/**
 * The meeting slots of the booth member whose set-meeting button was tapped in the meet dialog:
 * opens the schedule sheet for that member on them, with no slot chosen yet (as a profile's "view
 * more" slot does). Written from StringCompareHelper, which hands it to BaseActivity.fetchUserMeeting.
 */
class BoothMemberMeetingCallback(
    private val dialog: ExhibitorUserMeetDialog,
    private val position: Int
) : UserMeetingCallback {

    override fun onUserMeetingLoaded(userMeetingResponse: UserMeetingResponse) {
        val member = dialog.exhibitorMemberItems[position]
        val name = listOfNotNull(member.firstName, member.lastName).joinToString(" ")
        ScheduleMeetingSheet(
            userMeetingResponse,
            null,
            name,
            member.userId ?: "",
            false,
            ExhibitorUserMeetDialog.TAG
        ).show(dialog.requireActivity().supportFragmentManager, ScheduleMeetingSheet.TAG)
    }
}
