package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils

/**
 * A failed seat request at a lounge table (LoungeViewModel.joinError): the button stops loading,
 * the error shows and the sheet closes. Split from the merged app.response.ResponseObserver2
 * (kind 16, LoungeJoinSheet).
 */
class LoungeJoinErrorObserver(private val owner: LoungeJoinSheet) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val sheet = owner
        val error = value as com.torritra.models.error.Error?
        sheet.setButtonLoading(sheet.layoutBottomSheetBinding.submitButton, false)
        if (error != null) {
            AppUtils.showApiError(sheet.requireActivity(), error, "", false)
        }
        sheet.dismiss()
    }
}
