/*
 * Reacts to the result of sending a GIF from GroupChatFragment: kind 0 expects a CommonResponse,
 * and any other kind expects a nullable Error. A success clears the text input and the chosen
 * media, and hides the preview views that GiphySelectionListener made visible. A failure leaves
 * them in place and shows the error.
 */
package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import app.util2.AppUtils

class GifSentObserver(private val owner: GroupChatFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(__unused: Any?) {
        when (kind) {
            0 -> {
                val __this__ = owner
                val cr = __unused as CommonResponse<*>
                if (cr.error == null) {
                    __this__.binding.loungeTitleTxt.text?.clear()
                    __this__.binding.profileImgParent.setMedia(null)
                    __this__.binding.profileImg.visibility = View.GONE
                    __this__.binding.mainFrameLayout.visibility = View.GONE
                } else AppUtils.showError(__this__.requireActivity(), cr.error!!, cr.error?.message.toString())
            }
            else -> {
                val __this__ = owner
                val cr = __unused as com.torritra.models.error.Error?
                if (null != cr) {
                    // A non-null Error from this branch is shown with an empty message string.
                    AppUtils.showError(__this__.requireActivity(), cr, "")
                }
            }
        }
    }
}
