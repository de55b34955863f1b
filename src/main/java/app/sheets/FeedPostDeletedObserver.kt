package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * The answer to deleting a post (or a contest entry) from its more sheet: the sheet closes, and a
 * success with data tells the sheet's owner (primaryAction: the post's detail or the feed list)
 * which row went, with the server's message; an error shows. (A post's deletion goes through the
 * merged `app.blockedusers.ResponseObserver(this)`, kind 12; this stands for
 * `app.response.ResponseObserver2(this)`, kind 12, the same handling under the names binding(),
 * adapterFeedListListener and activityToPass, which stand here under the sheet's names.)
 */
class FeedPostDeletedObserver(private val sheet: FeedMoreBottomSheet) : Observer<CommonResponse<*>?> {

    override fun onChanged(value: CommonResponse<*>?) {
        val response = value ?: return
        sheet.bottomSheet.dismiss()
        if (response.error == null) {
            if (response.success?.data != null) {
                sheet.primaryAction?.onIdText(sheet.position, response.success?.message.toString())
            }
        } else {
            sheet.hostActivity?.let { AppUtils.showError(it, response.error, "") }
        }
    }
}
