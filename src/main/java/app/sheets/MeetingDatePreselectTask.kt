package app.sheets

import android.os.Handler
import android.os.Looper
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.models.MeetingDates
import java.util.Date

/**
 * Posted once the schedule sheet's day list is filled: picks the day of the quick slot the sheet
 * was opened on (today's row at once, another day's row after scrolling to it, through
 * [MeetingDateClickTask]), or the first day when it was opened on no slot. Kinds 23 and 24 of the
 * merged androidx.constraintlayout.motion.widget.TaskRunnable, as classes of their own (the
 * merged class stays excluded); its date helpers are DateTimeHelper's isSameDay,
 * getRelativeDateLabel, getDayOfMonth and formatMillis ("MMM" for the month).
 */
class MeetingDatePreselectTask(
    private val sheet: ScheduleMeetingSheet,
    private val dates: List<MeetingDates>
) : Runnable {

    override fun run() {
        val quickSlot = sheet.quickSlotsItem
        val dateList = sheet.layoutBottomSheetBinding.listView
        if (quickSlot != null && !quickSlot.meetingStartTimeMilli.isNullOrEmpty()
            && !quickSlot.meetingEndTimeMilli.isNullOrEmpty()
        ) {
            if (DateTimeHelper.isSameDay(quickSlot.meetingStartTimeMilli!!, sheet.requireContext())) {
                if (dateList.adapter != null) {
                    if (dateList.adapter!!.itemCount > 0) {
                        dateList.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                    }
                }
                return
            }

            val dateTime = DateTimeHelper.getRelativeDateLabel(sheet.requireContext(), quickSlot.meetingStartTimeMilli!!)
            // Without a match the first date, or for tomorrow the second, is selected.
            var position = 0
            if (dateTime == sheet.resources.getString(R.string.TOMORROW)) {
                position = 1
            }

            if (dates.isNotEmpty()) {
                val start = Date(quickSlot.meetingStartTimeMilli!!.toLong())
                // the one entry whose open-slot date falls on the meeting's start day, if exactly one does
                val matchingDate = dates.singleOrNull {
                    val day = it.meetingOpenSlotsDate?.date
                    if (day != null) {
                        DateTimeHelper.formatMillis(day.time, "MMM", sheet.requireContext()) ==
                            DateTimeHelper.formatMillis(start.time, "MMM", sheet.requireContext()) &&
                            DateTimeHelper.getDayOfMonth(day, sheet.requireContext()) ==
                            DateTimeHelper.getDayOfMonth(start, sheet.requireContext())
                    } else false
                }
                if (matchingDate != null) {
                    position = dates.indexOf(matchingDate)
                }
            }

            if (dateList.adapter != null) {
                if (dateList.adapter!!.itemCount > position) {
                    dateList.scrollToPosition(position)
                    // Rows past index 1 may not be laid out right after scrolling, so their click
                    // waits 250 ms.
                    val time = if (position > 1) 250L else 0L
                    Handler(Looper.getMainLooper()).postDelayed(MeetingDateClickTask(sheet, position), time)
                }
            }
            return
        }

        // No quick slot, or one without a start or end: the first date is selected.
        dateList.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
    }
}
