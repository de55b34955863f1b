/*
 * One observer class serves several responses, chosen by caseIndex, which is fixed at
 * construction. Cases 0, 2 and 4 show a non-null Error. Case 1 fills listFour with meetings,
 * toggles rowFive and then notifies MainActivity. Case 3 hides the progress bar and fills listFive
 * with rooms, toggling rowSix. Any other index shows the success message as a snackbar. Each case
 * casts `value` to the type it expects, so the index must match what the observed source emits or
 * the cast throws.
 */
package app.lounge

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.adapters.RoomsAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.ui.activity.main.MainActivity
import meetings.schedule.MeetingScheduleAdapter

class ReceptionResponseObserver(private val fragment: ReceptionFragment, val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(caseIndex) {
            0 -> {
                // The cast is nullable, and a null Error means there is nothing to report.
                val o = value as Error?
                fragment.let { fragment ->
                    if (o != null) {
                        AppUtils.showErrorMessage(fragment.requireActivity(), o, "", false)
                    }
                }
            }
            1 -> {
                // This is a non-null cast, so a null value throws here.
                val meetingSchedule = value as CommonResponse<*>
                fragment.let { fragment ->
                    if (meetingSchedule.error == null && meetingSchedule.success?.data != null) {
                        val data = meetingSchedule.success?.data as MeetingResponse
                        // A null or empty list hides rowFive and still sets an empty adapter, so
                        // rows from an earlier load are cleared. On either path,
                        // MainActivity.onMeetingsLoaded then runs, and the cast to MainActivity
                        // throws if the fragment is hosted elsewhere.
                        if(data.meetings?.listitem != null && data.meetings?.listitem!!.isNotEmpty()) {
                            fragment.binding?.rowFive?.isVisible = true
                            // The meeting list is copied into a new ArrayList before it reaches
                            // the adapter.
                            val adapter = MeetingScheduleAdapter(ArrayList(data.meetings?.listitem!!), fragment.requireActivity(), fragment.requireContext(), arrayListOf(), fragment.meetingInteractionViewModelLazy.value, fragment.meetingJoinViewModelLazy.value, fragment.viewLifecycleOwner,
                                NoOpAction(), ReceptionFragment::class.java.simpleName)
                            fragment.binding?.listFour?.adapter = adapter
                        } else {
                            fragment.binding?.rowFive?.isVisible = false
                            val adapter = MeetingScheduleAdapter(arrayListOf(), fragment.requireActivity(), fragment.requireContext(), arrayListOf(), fragment.meetingInteractionViewModelLazy.value, fragment.meetingJoinViewModelLazy.value,
                                fragment.viewLifecycleOwner,
                                NoOpCallback(), ReceptionFragment::class.java.simpleName)
                            fragment.binding?.listFour?.adapter = adapter
                        }
                        (fragment.requireActivity() as MainActivity).onMeetingsLoaded()
                    } else {
                        val message = meetingSchedule.error?.message.toString()
                        AppUtils.showErrorMessage(fragment.requireActivity(), null, message, true)
                    }
                }
            }
            2 -> {
                val o = value as Error?
                fragment.let { fragment ->
                    if (o != null) {
                        AppUtils.showErrorMessage(fragment.requireActivity(), o, "", false)
                    }
                }
            }
            3 -> {
                val meetingSchedule = value as CommonResponse<*>
                fragment.let { fragment ->
                    fragment.binding?.progressBar?.isVisible = false
                    if (meetingSchedule.error == null) {
                        // The nullable cast lets missing data fall into the hidden, empty-list
                        // branch instead of throwing.
                        val data = meetingSchedule.success?.data as RoomResponse?
                        if(data != null && !data.rooms.isNullOrEmpty()) {
                            fragment.binding?.rowSix?.isVisible = true
                            // The `as` cast does not copy, so the adapter gets the response's own
                            // rooms list.
                            fragment.binding?.listFive?.adapter = RoomsAdapter(data.rooms as ArrayList<RoomsItem>, fragment.requireActivity(), fragment.requireContext(), ReceptionFragment::class.java.simpleName)
                        } else {
                            fragment.binding?.rowSix?.isVisible = false
                            fragment.binding?.listFive?.adapter = RoomsAdapter(arrayListOf(), fragment.requireActivity(), fragment.requireContext(), ReceptionFragment::class.java.simpleName)
                        }
                    } else {
                        // An error with no message shows an empty message.
                        val message = meetingSchedule.error?.message.orEmpty()
                        AppUtils.showErrorMessage(fragment.requireActivity(), null, message, true)
                    }
                }
            }
            4 -> {
                val o = value as Error?
                fragment.let { fragment ->
                    if (o != null) {
                        AppUtils.showErrorMessage(fragment.requireActivity(), o, "", false)
                    }
                }
            }
            else -> {
                // This branch takes every caseIndex other than 0 to 4.
                val meetingSchedule = value as CommonResponse<*>
                fragment.let { fragment ->
                    if (meetingSchedule.error == null) {
                        // The snackbar shows only when error is null, and an error produces no
                        // message at all. A missing success message shows as "null".
                        AppUtils.showSnackbar(fragment.requireActivity(), meetingSchedule.success?.message.toString(), fragment.requireActivity().window.decorView as ViewGroup, 3000)
                    }
                }
            }
        }
    }
}
