package app.scanlead

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import org.json.JSONObject

/**
 * The reply to a scanned code (exhibitors/share-details with the code's qrCodeHash): its message
 * is shown, and the scanned person's "userId" in its data opens their profile; a reply without it,
 * or an error, hides the loader and shows the error. Taken from the merged
 * app.response.ResponseObserver2 (kind 9).
 */
class ScanLeadResponseObserver(private val activity: ScanLeadActivity) : Observer<CommonResponse<Any>?> {

    override fun onChanged(response: CommonResponse<Any>?) {
        if (response?.success != null) {
            response.success?.message?.let {
                AppUtils.showSnackbar(
                    activity, it, activity.window.decorView as ViewGroup, 3000
                )
            }

            try {
                // The data is turned into a string and parsed as JSON for "userId". A
                // non-JSON payload or a missing key lands in the catch, which hides the
                // loader and shows the generic error.
                val resultObject = JSONObject(response.success?.data.toString())
                    .getString("userId")
                activity.getProfileDetails(resultObject)
            } catch (e: Exception) {
                activity.hideOverlayLoader()
                AppUtils.showSnackbar(
                    activity,
                    activity.getString(R.string.SOMETHING_WENT_WRONG),
                    activity.window.decorView as ViewGroup,
                    3000
                )
            }
        } else {
            activity.hideOverlayLoader()
            // A null response and a response without success both end here. The server
            // message is preferred, with the generic text as the fallback.
            val error: String = response?.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
            AppUtils.showSnackbar(
                activity, error, activity.window.decorView as ViewGroup, 3000
            )
        }
    }
}
