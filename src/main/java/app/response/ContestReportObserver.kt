package app.response

import androidx.lifecycle.Observer
import app.sheets.ReportOptionsSheet
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * The answer to a contest entry's report from the report options sheet (contestOptionsResponse):
 * the server's message is shown, as for a reported post. (Its merged case is not in the tree; it
 * is written from the sheet's feed branch, FeedReportObserver.)
 */
class ContestReportObserver(private val sheet: ReportOptionsSheet) : Observer<CommonResponse<Any>?> {

    override fun onChanged(value: CommonResponse<Any>?) {
        val commonResponse = value ?: return
        if (commonResponse.error == null) {
            AppUtils.showError(sheet.requireActivity(), null, commonResponse.success?.message ?: "")
        } else {
            AppUtils.showError(sheet.requireActivity(), commonResponse.error, commonResponse.error.message ?: "")
        }
    }
}
