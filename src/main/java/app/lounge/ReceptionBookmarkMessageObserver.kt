package app.lounge

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * A speaker bookmarked or unbookmarked from the reception (from the merged
 * app.lounge.ResponseObserver3, kind 5): the reply's message is shown for 3 seconds; an error
 * reply shows nothing.
 */
class ReceptionBookmarkMessageObserver(private val fragment: ReceptionFragment) : Observer<CommonResponse<*>> {
    override fun onChanged(value: CommonResponse<*>) {
        if (value.error == null) {
            AppUtils.showMessage(
                fragment.requireActivity(), value.success?.message.toString(),
                fragment.requireActivity().window.decorView as ViewGroup, 3000
            )
        }
    }
}
