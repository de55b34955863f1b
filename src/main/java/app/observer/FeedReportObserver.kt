package app.observer

import androidx.lifecycle.Observer
import app.blockedusers.ResponseObserver
import app.sheets.ReportOptionsSheet

/**
 * The answer to a post's report from the report options sheet (feedItemResponse), under the name
 * the sheet gives it: the shrunk build merged it into `app.blockedusers.ResponseObserver` as its
 * kind 16 (handleReportResponse), which handles it.
 */
class FeedReportObserver(sheet: ReportOptionsSheet) : Observer<Any?> by ResponseObserver(sheet)
