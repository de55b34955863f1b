package app.sheets

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.SetMeetingResponse

/**
 * The reply to the schedule sheet's meeting request: the server's message shows on the screen and
 * the sheet closes ([DeferredAction]'s kind 2); a refusal
 * shows its message and gives the submit button back.
 */
class MeetingRequestSentObserver(private val sheet: ScheduleMeetingSheet) :
    Observer<CommonResponse<SetMeetingResponse>> {

    override fun onChanged(value: CommonResponse<SetMeetingResponse>) {
        val activity = sheet.requireActivity()
        if (value.success != null) {
            AppUtils.showToast(activity, value.success?.message, activity.window.decorView as ViewGroup, 3000)
            Handler(Looper.getMainLooper()).post(DeferredAction(sheet))
        } else {
            AppUtils.showToast(activity, value.error?.message, activity.window.decorView as ViewGroup, 3000)
            sheet.setLoading(false)
        }
    }
}
