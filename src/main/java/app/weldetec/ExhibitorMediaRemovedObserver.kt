package app.weldetec

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * A product image or video removed on exhibitor central (app/feed/FileActionObserver, the kinds of
 * ExhibitorProductAndServiceFragment and WeldeTecProductVideosFragment, which are the same but for
 * the adapter): the server's message is shown and the row at the captured position goes from the
 * list; an error is shown.
 */
class ExhibitorMediaRemovedObserver(
    private val fragment: Fragment,
    private val position: Int,
    private val adapter: () -> RecyclerView.Adapter<*>
) : Observer<CommonResponse<Any>?> {
    override fun onChanged(value: CommonResponse<Any>?) {
        val response = value ?: return
        if (response.error == null) {
            val message = response.success?.message!!
            AppUtils.showToast(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
            adapter().notifyItemRangeRemoved(position, 1)
            adapter().notifyDataSetChanged()
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error.message.toString())
        }
    }
}
