package app.sheets

import android.view.View
import android.view.ViewGroup
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.SetMeetingResponse

/**
 * The schedule sheet's submit button: asks the person for a meeting at the chosen day and slot,
 * with the message typed (attendee/{id}/meet through MeetingInteractionViewModel.setMeeting); the
 * reply goes to [MeetingRequestSentObserver]. The button is enabled only once a slot is checked
 * (ScheduleMeetingSheet.setLoading). The shrunk build left the button's listener empty; the time
 * is read from the chosen slot as the slot listener (merged FilterCheckedListener kind 1) reads it.
 */
class MeetingRequestSubmitListener(private val sheet: ScheduleMeetingSheet) : View.OnClickListener {

    private var observingResponse = false

    override fun onClick(view: View?) {
        val pattern = "yyyy-MM-dd " + DateTimeHelper.getTimePattern(sheet.requireContext())
        val startMillis = DateTimeHelper.parseToMillis(
            (sheet.selectedDate + " " + sheet.selectedTimeSlot).trim(), pattern, sheet.requireContext()
        )
        val endMillis = DateTimeHelper.parseToMillis(
            (sheet.selectedDate + " " + sheet.comment).trim(), pattern, sheet.requireContext()
        )
        if (NetworkUtils.isNetworkConnected(sheet.requireContext())) {
            sheet.setLoading(true)
            val setMeetingResponse = SetMeetingResponse()
            setMeetingResponse.meetingStartTimeMilli = startMillis
            setMeetingResponse.meetingEndTimeMilli = endMillis
            setMeetingResponse.slotDuration = sheet.durationMinutes
            setMeetingResponse.message = sheet.layoutBottomSheetBinding.searchField.text.toString()
            sheet.viewModel.setMeeting(sheet.targetUserId, Request(Payload(setMeetingResponse)))
            if (!observingResponse) {
                observingResponse = true
                sheet.viewModel.setMeetingResponse.observe(sheet, MeetingRequestSentObserver(sheet))
            }
        } else {
            AppUtils.showToast(
                sheet.requireActivity(),
                sheet.requireActivity().getString(R.string.NO_INTERNET_CONNECTION),
                sheet.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
