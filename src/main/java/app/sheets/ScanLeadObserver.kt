package app.sheets

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/**
 * The lead profile sheet's replies, told apart by [kind]: 0 the reply to a lead's rating or
 * status (its message, or its error), 1 a profile that could not be loaded (its error). Each
 * shows over the sheet.
 */
class ScanLeadObserver(private val sheet: ScanLeadProfileSheet, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val message = when (kind) {
            0 -> {
                val response = value as CommonResponse<*>?
                if (response?.success != null) response.success?.message else response?.error?.message
            }
            else -> (value as Error?)?.message
        }
        AppUtils.showToast(
            sheet.requireActivity(),
            message ?: sheet.getString(R.string.SOMETHING_WENT_WRONG),
            sheet.bottomSheet.window?.decorView as ViewGroup,
            3000
        )
    }
}
