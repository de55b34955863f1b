package app.weldetec

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed call of an exhibitor central screen: the error is shown. contest.ui.ResponseObserver's
 * kinds of ExhibitorProductAndServiceFragment, WeldeTecProductVideosFragment and
 * ExhibitorSocialLinksFragment and app/feeds2/ResponseDispatcher's error kinds of the central's
 * screens are this same body; the engagement tab's error observer (ImageActionListener) and the
 * edit-profile tab's (app.weldetec.FilesListObserver) are not in the tree and stand here.
 */
class ExhibitorCentralErrorObserver(private val fragment: Fragment) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        value?.let {
            AppUtils.showError(fragment.requireActivity(), it, "")
        }
    }
}
