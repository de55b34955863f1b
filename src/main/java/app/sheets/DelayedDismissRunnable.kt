package app.sheets

/**
 * Closes the report options sheet; the merged app.response.ResponseObserver2 (case 20) posts it
 * 500 ms after a report's reply. Not in the tree; written from that case.
 */
class DelayedDismissRunnable(private val sheet: ReportOptionsSheet) : Runnable {
    override fun run() {
        sheet.dismiss()
    }
}
