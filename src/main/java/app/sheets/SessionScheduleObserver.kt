package app.sheets

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.AgendaInfo
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * The reply to adding a session to (or removing it from) My Schedule in the session sheet: the
 * sheet's agenda is marked in or out of the schedule, an error is shown as a toast, and the add
 * button is enabled again. (The shrunk build had merged this observer into
 * app.response.ResponseCallback as its kind 7; it stands apart so that the session sheet does not
 * wait for the other kinds' screens.)
 */
class SessionScheduleObserver(
    private val event: String,
    private val fragment: SessionDetailBottomSheet
) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val response = obj as CommonResponse<*>?
        if (response!!.error == null) {
            // the interaction body must be present even though it is not read
            val interactionResponse = (response.success?.data as UserInteractionResponse?)!!
            // Only this event marks the agenda as removed. Every other event string marks
            // it as added to My Schedule.
            if (event == "SESSION_REMOVE_MY_SCHEDULE") {
                val agendaInfo: AgendaInfo? = fragment.agendaInfo
                agendaInfo?.isInMySchedule = "false"
            } else {
                val meetingInfo: AgendaInfo? = fragment.agendaInfo
                meetingInfo?.isInMySchedule = "true"
            }
        } else {
            val message = response.error!!.message!!
            AppUtils.showToast(
                fragment.requireActivity(),
                message,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
        // The schedule button is re-enabled whatever the outcome, so the user can retry
        // after an error.
        fragment.binding.frameOne.isEnabled = true
        fragment.binding.frameOne.isFocusable = true
        fragment.binding.frameOne.isClickable = true
    }
}
