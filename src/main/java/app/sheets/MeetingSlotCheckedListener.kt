package app.sheets

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.SetMeetingResponse

/**
 * The schedule sheet's time slots: a checked slot ("start - end") becomes the sheet's chosen time,
 * the message starts again from the greeting, and for a meeting on site ([ScheduleMeetingSheet.startFromSlot])
 * the place is checked for that time (meetings/check-location), with the message and the submit
 * button held until the answer. Kind 1 of the merged app.search.FilterCheckedListener, as a class
 * of its own (the merged class stays excluded).
 */
class MeetingSlotCheckedListener(private val sheet: ScheduleMeetingSheet) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        sheet.layoutBottomSheetBinding.searchField.setText(
            sheet.resources.getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, sheet.targetUserName)
        )
        val editText = sheet.layoutBottomSheetBinding.searchField
        editText.setSelection(editText.length())
        val radioButton = radioGroup.findViewById<View>(checkedId) as RadioButton
        // "10:00 AM - 10:30 AM" gives the start and, kept in comment, the end.
        sheet.selectedTimeSlot = radioButton.text.split("-")[0]
        sheet.comment = radioButton.text.split("-")[1]
        sheet.updateRadioButtonState(radioButton, true)
        sheet.clearOtherRadioButtons(radioGroup, radioButton.id)
        sheet.setLoading(false)
        sheet.layoutBottomSheetBinding.countText.visibility = View.GONE
        if (sheet.startFromSlot) {
            sheet.layoutBottomSheetBinding.searchField.isEnabled = false
            sheet.layoutBottomSheetBinding.submitButton.isEnabled = false
            println("Set meeting request " + sheet.selectedDate + " <=> " + sheet.selectedTimeSlot + " <=> " + sheet.comment)
            val startDateTime = sheet.selectedDate + " " + sheet.selectedTimeSlot
            val endDateTime = sheet.selectedDate + " " + sheet.comment
            val startMillis = DateTimeHelper.parseToMillis(
                startDateTime.trim(),
                "yyyy-MM-dd " + DateTimeHelper.getTimePattern(sheet.requireContext()),
                sheet.requireContext()
            )
            val endMillis = DateTimeHelper.parseToMillis(
                endDateTime.trim(),
                "yyyy-MM-dd " + DateTimeHelper.getTimePattern(sheet.requireContext()),
                sheet.requireContext()
            )
            println("Set meeting request $startMillis <=> $endMillis")
            if (NetworkUtils.isNetworkConnected(sheet.requireContext())) {
                val setMeetingResponse = SetMeetingResponse()
                setMeetingResponse.meetingEndTime = endMillis
                setMeetingResponse.meetingStartTime = startMillis
                sheet.viewModel.checkLocation(Request(Payload(setMeetingResponse)))
                // Each checked slot adds another observer, as the merged listener did.
                sheet.viewModel.checkLocationResponse.observe(sheet, MeetingLocationObserver(sheet))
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
}
