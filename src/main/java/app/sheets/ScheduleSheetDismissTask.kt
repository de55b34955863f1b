package app.sheets

/**
 * Closes the schedule sheet once its meeting request is sent. Kind 2 of the merged
 * app.sheets.DeferredAction, as a class of its own (the merged class stays excluded).
 */
class ScheduleSheetDismissTask(private val sheet: ScheduleMeetingSheet) : Runnable {

    override fun run() {
        sheet.dismiss()
    }
}
