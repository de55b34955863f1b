package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingResponse
import com.torritra.ui.activity.main.MainActivity
import meetings.schedule.MeetingScheduleAdapter

/**
 * The reception's meetings (from the merged app.lounge.ResponseObserver2, kind 1): the user's
 * meetings fill the meetings row's list, an empty reply leaves an empty list and hides the row;
 * the main screen is told that the meetings have arrived. An error reply's message is shown.
 */
class ReceptionMeetingsObserver(private val fragment: ReceptionFragment) : Observer<CommonResponse<MeetingResponse>> {
    override fun onChanged(value: CommonResponse<MeetingResponse>) {
        if (value.error == null && value.success?.data != null) {
            val data = value.success?.data as MeetingResponse
            val meetings = data.meetings?.listitem
            if (meetings != null && meetings.isNotEmpty()) {
                fragment.binding?.rowFive?.visibility = View.VISIBLE
                fragment.binding?.listFour?.adapter = MeetingScheduleAdapter(
                    ArrayList(meetings), fragment.requireActivity(), fragment.requireContext(), arrayListOf(),
                    fragment.meetingInteractionViewModelLazy.value, fragment.meetingJoinViewModelLazy.value,
                    fragment.viewLifecycleOwner, NoOpAction(), ReceptionFragment::class.java.simpleName
                )
            } else {
                fragment.binding?.rowFive?.visibility = View.GONE
                fragment.binding?.listFour?.adapter = MeetingScheduleAdapter(
                    arrayListOf(), fragment.requireActivity(), fragment.requireContext(), arrayListOf(),
                    fragment.meetingInteractionViewModelLazy.value, fragment.meetingJoinViewModelLazy.value,
                    fragment.viewLifecycleOwner, NoOpCallback(), ReceptionFragment::class.java.simpleName
                )
            }
            (fragment.requireActivity() as MainActivity).onMeetingsLoaded()
        } else {
            AppUtils.showErrorMessage(fragment.requireActivity(), null, value.error?.message.toString(), true)
        }
    }
}
