package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed load of the join sheet's room (RoomViewModel.joinRoomResultErrorLiveData): the error
 * shows. The sheet names it as app.response.ResponseObserver, which the tree lacks; written from
 * that call, as the call screen's error observers show an Error (VideoCallObserver, kind 1).
 */
class RoomJoinSheetErrorObserver(private val sheet: RoomJoinSheet) : Observer<Error?> {

    override fun onChanged(value: Error?) {
        if (value != null) {
            AppUtils.showErrorMessage(sheet.requireActivity(), value, "", false)
        }
    }
}
