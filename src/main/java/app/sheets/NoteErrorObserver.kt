package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils

/**
 * An error of the note sheet's save (SpeakerViewModel.speakerErrorLiveData), shown in an alert as
 * the session sheet's and the screens' error observers show theirs. Written from its caller,
 * which named it app.response.ResponseObserver, a class the tree does not hold.
 */
class NoteErrorObserver(private val dialogFragment: NoteBottomSheetDialog) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val error = value as com.torritra.models.error.Error?
        if (error != null) {
            AppUtils.showErrorAlert(dialogFragment.requireActivity(), error, "", false)
        }
    }
}
