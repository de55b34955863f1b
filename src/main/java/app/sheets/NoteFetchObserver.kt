package app.sheets

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * The note sheet's stored note (the SESSION_GET_NOTE reply): an existing note fills the note field
 * and the sheet switches to an unchanged note (delete enabled, save disabled until edited); an
 * error is shown as a toast. (The shrunk build had merged this observer into
 * app.blockedusers.ResponseObserver as its kind 8; it stands apart so that the note sheet does
 * not wait for the other kinds' screens.)
 */
class NoteFetchObserver(private val dialogFragment: NoteBottomSheetDialog) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val commonResponse = value as CommonResponse<*>
        if (commonResponse.error == null) {
            val response =
                (commonResponse.success?.data as UserInteractionResponse?)!!
            if (response.notes != null && response.notes.isNotEmpty()) {
                dialogFragment.layoutBottomSheetBinding.searchEdit.setText(
                    response.notes.toString().trim()
                )
                dialogFragment.hasText = true
                dialogFragment.setSaveEnabled(false)
            }
        } else {
            AppUtils.showToast(
                dialogFragment.requireActivity(),
                commonResponse.error!!.message!!,
                dialogFragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
