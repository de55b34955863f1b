package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.customview.ProgressButton
import com.torritra.models.error.Error

/**
 * A failed room-code check (RoomViewModel.roomResultErrorLiveData) on the room's join sheet: the
 * button stops loading, the sheet closes and the error shows. Split from the merged
 * app.response.ResponseCallback (kind 6, RoomJoinSheet and its button).
 */
class RoomJoinValidationErrorObserver(
    private val sheet: RoomJoinSheet,
    private val progressButton: ProgressButton
) : Observer<Error?> {

    override fun onChanged(value: Error?) {
        val error = value

        sheet.setButtonLoading(progressButton, false)
        sheet.dismiss()
        if (error != null) {
            AppUtils.showErrorMessage(
                sheet.requireActivity(),
                error,
                "",
                false
            )
        }
    }
}
