package app.sheets

/** Clicks the day row [position] of the schedule sheet once it is laid out (TaskRunnable kind 24). */
class MeetingDateClickTask(private val sheet: ScheduleMeetingSheet, private val position: Int) : Runnable {

    override fun run() {
        sheet.layoutBottomSheetBinding.listView.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
    }
}
