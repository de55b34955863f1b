/*
 * Reacts to a meeting action in the notification list: it records the tapped position on the
 * sheet, then, when a network is connected, wraps the meeting id and new status in a Payload and
 * Request and passes them with the session id to the sheet's meeting view model, while offline it
 * only shows a no-connection toast.
 */
package app.ui.bottomsheet

import android.view.ViewGroup
import app.adapters.NotificationAdapter
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingInteractionRequest

class MeetingInteractionCallback(private val sheet: NotificationBottomSheet) : NotificationAdapter.OnNotificationActionListener {

    override fun onAction(meetingId: String, meetingStatus: String, selectedMeetingPosition: Int, sessionId: String) {
        sheet.meetingViewModel?.disposables?.clear()
        sheet.selectedIndex = selectedMeetingPosition
        if (NetworkUtils.isNetworkConnected(sheet.requireContext())) {
            val meetingInteractionRequest = MeetingInteractionRequest()
            meetingInteractionRequest.status = meetingStatus
            meetingInteractionRequest.meetingId = meetingId
            val payload = Payload(meetingInteractionRequest)
            val request = Request(payload)
            sheet.meetingViewModel?.updateMeetingStatus(NetworkUtils.isNetworkConnected(sheet.contextWrapper), meetingId, sessionId, request)

            // The shared observing flag keeps the schedule response observer from being added
            // again on later taps, so later taps reuse that first observer.
            if (!sheet.observing) {
                sheet.observing = true
                sheet.meetingViewModel?.listScheduleResponse?.observe(sheet, NotificationResponseObserver(sheet, 2))
            }
        } else AppUtils.showToast(sheet.requireActivity(), sheet.requireContext().getString(R.string.NO_INTERNET_CONNECTION), sheet.requireActivity().window.decorView as ViewGroup, 3000)
    }
}
