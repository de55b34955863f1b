package meetings.schedule

/**
 * Re-enables a meeting row's header after its sheet was opened (taps in between open no second
 * sheet). The MeetingScheduleAdapter holder's case of the app's DelayedUpdateRunnable, which is not
 * in the tree.
 */
class MeetingRowEnabler(val viewHolder: MeetingScheduleAdapter.ScheduleViewHolder) : Runnable {
    override fun run() {
        viewHolder.binding.headerLayout.isEnabled = true
    }
}
