package app.lounge

import android.content.res.Resources
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.SessionListAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse
import com.torritra.ui.activity.main.MainActivity

/**
 * The happening-now list's sessions: the live agenda of the reply replaces the list's items and is
 * shown in a SessionListAdapter of this screen, and the main screen's progress dialog is hidden;
 * an error is shown in a snackbar. Written from its caller (HappeningNowFragment.loadSessions,
 * which named it observers.ResponseObserver, a class the tree does not hold), the fragment's
 * items, binding and progress dialog, and SessionListAdapter's happening-now origin; the
 * reception's agenda observer (app.lounge.ResponseObserver, kind 0) fills its list the same way.
 */
class HappeningNowSessionsObserver(private val fragment: HappeningNowFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>
        (fragment.requireActivity() as MainActivity).hideProgressDialog()
        if (response.error == null) {
            val sessionResponse = response.success?.data as SessionResponse?
            fragment.agendaItems.clear()
            sessionResponse?.liveAgenda?.let { fragment.agendaItems.addAll(it) }
            fragment.getLayoutBinding().recyclerView.adapter = SessionListAdapter(
                fragment.requireActivity(),
                fragment.requireContext(),
                false,
                Resources.getSystem().displayMetrics.widthPixels,
                fragment.agendaItems,
                HappeningNowFragment::class.java.simpleName
            )
        } else {
            AppUtils.showSnackbar(
                fragment.requireActivity(),
                response.error!!.message!!,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
