package app.observer

import android.os.Bundle
import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.sheets.ReportOptionsSheet
import app.util2.AppUtils
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedItem
import org.json.JSONObject

/**
 * The answer to a post's report from the report options sheet (feedItemResponse): a success that
 * carries the post is recorded for analytics and its message shown; an error shows the server's
 * message. (The shrunk build had merged this observer into `app.blockedusers.ResponseObserver` as
 * its kind 16, handleReportResponse; the sheet has no progress dialog to close, and the feed tab's
 * class name is written out so that the sheet does not wait for the feed tab.)
 */
class FeedReportObserver(private val sheet: ReportOptionsSheet) : Observer<CommonResponse<FeedItem>?> {

    override fun onChanged(value: CommonResponse<FeedItem>?) {
        val commonResponse = value ?: return
        if (commonResponse.error == null) {
            if (commonResponse.success?.data != null) {
                val bundle = Bundle()
                val jobj = JSONObject()
                jobj.put("action", "report")
                jobj.put("post id", sheet.feedId)
                AnalyticsTracker(9).logEvent(
                    sheet.requireActivity(),
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "enagage with post",
                    "FeedsFragment",
                    bundle,
                    jobj
                )
                AppUtils.showError(sheet.requireActivity(), commonResponse.error, commonResponse.success?.message!!)
            }
        } else {
            AppUtils.showError(sheet.requireActivity(), commonResponse.error, commonResponse.error.message!!)
        }
    }
}
