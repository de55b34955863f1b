package app.lounge

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.SessionListAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse

/**
 * The reception's live sessions (from the merged app.lounge.ResponseObserver3, kind 2): the live
 * agenda of the reply fills the live row's list, which is hidden when nothing is live; an error
 * reply's message is shown for 3 seconds.
 */
class ReceptionLiveAgendaObserver(private val fragment: ReceptionFragment) : Observer<CommonResponse<SessionResponse>> {
    override fun onChanged(value: CommonResponse<SessionResponse>) {
        if (value.error == null) {
            val data = value.success?.data as SessionResponse
            fragment.featuredAgendaItems.clear()
            val liveAgenda = data.liveAgenda
            if (!liveAgenda.isNullOrEmpty()) {
                fragment.binding?.rowFour?.visibility = View.VISIBLE
                fragment.featuredAgendaItems.addAll(liveAgenda)
            } else {
                fragment.binding?.rowFour?.visibility = View.GONE
            }
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            fragment.binding?.listTwo?.adapter = SessionListAdapter(
                fragment.requireActivity(), fragment.requireContext(), false, widthPixels,
                fragment.featuredAgendaItems, ReceptionFragment::class.java.simpleName
            )
        } else {
            AppUtils.showMessage(
                fragment.requireActivity(), value.error?.message!!,
                fragment.requireActivity().window.decorView as ViewGroup, 3000
            )
        }
    }
}
