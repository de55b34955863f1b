package app.weldetec

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorResponse

/**
 * The owner's booth for exhibitor central's edit-profile tab: the tab keeps the booth, which its
 * rows hand to the editors, and opens them only once it has it (hasAccess). The tab's observer
 * (its app/feeds2/ResponseDispatcher case) names members the tab doesn't have; this does what the
 * tab's members imply, filling exhibitorResponse and hasAccess, which nothing else sets. An error
 * is shown.
 */
class ExhibitorCentralProfileObserver(private val frag: WeldeTecEditProfileFragment) : Observer<CommonResponse<ExhibitorResponse>?> {
    override fun onChanged(value: CommonResponse<ExhibitorResponse>?) {
        val commonResponse = value ?: return
        if (commonResponse.error == null) {
            val data = commonResponse.success?.data
            if (data != null) {
                frag.exhibitorResponse = data
                frag.hasAccess = true
            }
        } else {
            AppUtils.handleApiError(frag.requireActivity(), commonResponse.error, commonResponse.error.message.toString())
        }
    }
}
