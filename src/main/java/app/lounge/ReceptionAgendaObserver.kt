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
 * The reception's featured sessions (from the merged app.lounge.ResponseObserver, kind 0): the
 * agenda of the reply fills the featured row's list, which is hidden when the agenda is empty; an
 * error reply's message is shown for 3 seconds.
 */
class ReceptionAgendaObserver(private val fragment: ReceptionFragment) : Observer<CommonResponse<SessionResponse>> {
    override fun onChanged(value: CommonResponse<SessionResponse>) {
        if (value.error == null) {
            val sessionResponse = value.success?.data!!
            fragment.agendaItems.clear()
            val agenda = sessionResponse.agenda
            if (!agenda.isNullOrEmpty()) {
                fragment.binding?.rowTwo?.visibility = View.VISIBLE
                fragment.agendaItems.addAll(agenda)
            } else {
                fragment.binding?.rowTwo?.visibility = View.GONE
            }
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            fragment.binding?.listOne?.adapter = SessionListAdapter(
                fragment.requireActivity(), fragment.requireContext(), false, widthPixels,
                fragment.agendaItems, ReceptionFragment::class.java.simpleName
            )
        } else {
            AppUtils.showSnackbar(
                fragment.requireActivity(), value.error?.message!!,
                fragment.requireActivity().window.decorView as ViewGroup, 3000
            )
        }
    }
}
