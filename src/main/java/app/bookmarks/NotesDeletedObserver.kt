package app.bookmarks

import android.widget.RadioButton
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * The reply of a note's deletion in [BriefcaseNotesFragment]: the notes of the chosen filter load
 * again from the first page, or the error is shown. (The fragment created it as
 * app.weldetec.FilesListObserver, a merged observer that the tree does not hold.)
 */
class NotesDeletedObserver(private val fragment: BriefcaseNotesFragment) : Observer<CommonResponse<*>?> {

    override fun onChanged(response: CommonResponse<*>?) {
        if (response?.error == null) {
            val group = fragment.binding.filterGroup
            val checked = group.findViewById<RadioButton>(group.checkedRadioButtonId) ?: return
            fragment.onRadioOptionSelected(checked.text.toString(), true)
        } else {
            AppUtils.handleApiError(fragment.requireActivity(), response.error, "")
        }
    }
}
