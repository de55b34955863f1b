/*
 * Fills PeopleProfileSheet's meeting section once the person's meeting data arrives. It stores the
 * response on the sheet, where the schedule row's tap later reads it, and writes the time zone
 * label. It then branches on the end time and the quick slots. A future end time with quick slots
 * lists them in MeetingSlotAdapter. A future end time without slots shows the tap-to-schedule row.
 * A past or missing end time hides the meeting section. The sheet's isMeetingScheduled flag lasts
 * between loads.
 */
package app.sheets

import android.view.View
import app.adapters.MeetingSlotAdapter
import app.callback.UserMeetingCallback
import app.util2.DateTimeHelper
import app.util2.SecurePrefs
import com.torritra.di.Store
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import eventconfig.EventConfig
import prefs.AppNameBuilder
import prefs.PreferenceHelper
import com.torritra.dartmouthfest.R

class MeetingResponseCallback(private val fragment: PeopleProfileSheet) : UserMeetingCallback {

    override fun onUserMeetingLoaded(response: UserMeetingResponse) {
        fragment.userMeetingResponse = response

        val offset = DateTimeHelper.getUtcOffsetString(fragment.requireContext())
        val prefsContext = fragment.requireContext()
        // Create the shared preferences holder on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val prefs = SecurePrefs.instance
            if (prefs != null) {
                val builder = StringBuilder("TORRITRA_APP_")
                AppNameBuilder.appendString(prefsContext, R.string.app_name, builder, '_')
                prefs.prefs = PreferenceHelper.getPreferences(builder, Store.prefsSuffix, prefsContext, 0)
            }
        }
        SecurePrefs.instance?.getString("TimeZoneDesc_" + EventConfig.eventId, "")

        // Takes the first word of the name for the prompts: "Ann Marie" gives "Ann". A null name
        // splits to an empty word, and so does " Ann", so the prompt falls back to the whole name.
        var attendeeFirstNameQ: String? = (fragment.attendeeFirstName ?: "").split(" ")[0]
        if (attendeeFirstNameQ.isNullOrEmpty()) {
            attendeeFirstNameQ = fragment.attendeeFirstName
        }

        fragment.layoutBottomSheetBinding.txtTwelfth.setText(
            fragment.resources.getString(com.torritra.dartmouthfest.R.string.TIMEZONE) + " GMT" + offset + " "
        )

        val endTimeStr = response.endTimeMilli
        // A null or empty end time becomes 0, which is never in the future, so it takes the
        // expired branch. A non-numeric string makes toLong throw.
        val endTime = if (endTimeStr.isNullOrEmpty()) 0L else endTimeStr.toLong()

        if (endTime > System.currentTimeMillis()) {
            if (!response.quickSlots.isNullOrEmpty()) {
                val size = response.quickSlots.size
                // The loop only raises the flag when some slot is already a view-more item. The
                // flag is never cleared here.
                for (i in 0 until size) {
                    val qt = response.quickSlots[i]
                    if (qt?.isViewMoreSlotItem == true) {
                        fragment.isMeetingScheduled = true
                    }
                }

                // Appends one view-more item at the end of the list, but only when the flag is
                // still false. A later load on the same sheet adds none.
                if (!fragment.isMeetingScheduled) {
                    val vm = QuickSlotsItem()
                    vm.isViewMoreSlotItem = true
                    response.quickSlots.add(vm)
                    fragment.isMeetingScheduled = true
                }

                fragment.layoutBottomSheetBinding.txtEighth.setText(
                    fragment.activityToPass.resources.getString(
                        com.torritra.dartmouthfest.R.string.EARLIEST_SLOTS_TO_MEET, attendeeFirstNameQ
                    )
                )

                fragment.layoutBottomSheetBinding.recyclerViewFirst.adapter = MeetingSlotAdapter(
                    fragment.requireActivity(),
                    fragment.requireContext(),
                    response,
                    fragment.attendeeFirstName ?: "",
                    fragment.attendeeUserId ?: "",
                    fragment.isHybridMeeting,
                    fragment.camefrom
                )
                // The slot list replaces the tap-to-schedule row, which opens the schedule sheet
                // instead.
                fragment.layoutBottomSheetBinding.recyclerViewFirst.visibility = View.VISIBLE
                fragment.layoutBottomSheetBinding.relFirstSection.visibility = View.GONE
            } else {
                fragment.layoutBottomSheetBinding.txtEighth.setText(
                    fragment.activityToPass.resources.getString(
                        com.torritra.dartmouthfest.R.string.SETUP_MEETING_WITH, attendeeFirstNameQ
                    )
                )
                fragment.layoutBottomSheetBinding.recyclerViewFirst.visibility = View.GONE
                fragment.layoutBottomSheetBinding.relFirstSection.visibility = View.VISIBLE
            }
        } else {
            fragment.layoutBottomSheetBinding.txtEighth.setText(
                fragment.activityToPass.resources.getString(
                    com.torritra.dartmouthfest.R.string.SETUP_MEETING_WITH, attendeeFirstNameQ
                )
            )
            fragment.layoutBottomSheetBinding.recyclerViewFirst.visibility = View.GONE
            fragment.layoutBottomSheetBinding.linFirst.visibility = View.GONE
        }
    }
}
