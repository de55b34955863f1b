package app.sheets

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.sheets.SingleDeviceAlertSheet
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse

/**
 * The reply of logout-other-devices from the single-device alert: the access token kept from
 * before is stored again; on success a toast and, a second later, the app's restart; else the
 * sheet's callback hears "FAILED". (The shrunk build had merged this observer into
 * app.response.ResponseCallback as its kind 8.)
 */
class SingleDeviceLogoutObserver(private val sheet: SingleDeviceAlertSheet, private val accessToken: String) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val response = obj as CommonResponse<*>?
        if (response!!.success != null) {
            // The access token is saved in both branches, success or not.
            SecurePrefs.getInstance(sheet.requireContext())?.putString("AccessToken", accessToken)
            val message = response.success?.message ?: ""
            AppUtils.showToast(
                sheet.requireActivity(),
                message,
                sheet.activity?.window?.decorView as ViewGroup
            )
            // The restart is posted one second later so the toast can show first. The
            // sheet is dismissed at once, so restartApp runs after dismissal.
            val activity = sheet.requireActivity()
            Handler(Looper.getMainLooper()).postDelayed({ sheet.restartApp(activity) }, 1000L)
            sheet.dismiss()
        } else {
            SecurePrefs.getInstance(sheet.requireContext())?.putString("AccessToken", accessToken)
            // The result callback hears "FAILED" only on this branch. The success branch
            // does not call it.
            sheet.sessionHelper?.onResult("FAILED")
            // This branch runs only when success is null, so the string resource is always
            // the message shown here.
            val message = response.success?.message
                ?: sheet.getString(R.string.SOMETHING_WENT_WRONG)
            AppUtils.showToast(
                sheet.requireActivity(),
                message,
                sheet.requireActivity().window?.decorView as ViewGroup
            )
        }
    }
}
