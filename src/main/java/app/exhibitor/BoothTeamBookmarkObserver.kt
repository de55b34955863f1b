package app.exhibitor

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * A member's bookmark answer on the booth profile's team tab (contest/ui/ResponseObserver, kind 20,
 * the removal; the addition's observer, app.weldetec.FilesListObserver, is not in the tree and is
 * taken to be the same): an error is shown over the whole window.
 */
class BoothTeamBookmarkObserver(private val fragment: ExhibitorTeamMemberFragment) : Observer<CommonResponse<*>?> {
    override fun onChanged(value: CommonResponse<*>?) {
        (value as CommonResponse<*>).error?.let {
            // Throws if the error carries no message, since the value is forced non-null.
            val errorMessage: String = it.message!!
            AppUtils.showSnackBar(
                fragment.requireActivity(),
                errorMessage,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
