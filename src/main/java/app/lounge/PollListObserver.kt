package app.lounge

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.PollOptionAdapter
import app.response.ErrorMessageGetter
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.google.gson.internal.LinkedTreeMap
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollListItem
import com.torritra.ui.activity.search.SearchActivity

/**
 * A page of the polls tab (app/response/ResponseObserver2, kind 27, whose owner the merged class
 * names AttendeeFragment; the case reads the poll list, PollOptionAdapter and PollOptionListener,
 * so it is this screen's). The merged case's names are the screen's: its loading flag is
 * hasPendingPoll, its poll source sourceScreen, its list shimmerLayout1 (rvParticipate), its
 * empty view updateEmptyState; the reply's count is kept as totalCount, which the tab's paging
 * compares with the list's size.
 */
class PollListObserver(private val fragment: PollFragment) : Observer<CommonResponse<GetPollResponse>?> {
    override fun onChanged(value: CommonResponse<GetPollResponse>?) {
        val response = value as CommonResponse<*>
        // The loading flag is cleared before the error check, so a failed call allows a retry.
        fragment.hasPendingPoll = false
        if (response.error == null) {
            if (fragment.getActivityToPass() is SearchActivity) {
                (fragment.getActivityToPass() as SearchActivity).hideProgressDialog()
            }
            val pollResponse = response.success?.data as GetPollResponse?
            if (pollResponse != null && pollResponse.pollList is ArrayList<*>) {
                // The count is taken only from the first page.
                if (fragment.currentPage == 0) {
                    fragment.totalCount = pollResponse.count ?: 0
                }
                val polls = pollResponse.pollList as ArrayList<PollListItem>
                for (i in 0 until polls.size) {
                    // Session polls keep their raw result list; all other polls must carry a map
                    // in pollResultAPI, because the cast throws otherwise.
                    if (fragment.sourceScreen != "SESSION") {
                        polls[i].pollResult = HashMap(polls[i].pollResultAPI as LinkedTreeMap<String, Any>)
                    }
                }
                if (fragment.currentPage == 0) {
                    fragment.pollList.clear()
                    fragment.pollList.addAll(polls)
                    fragment.updateEmptyState(fragment.pollList.isEmpty())
                    // The adapter is created only when a network is available. When offline, the
                    // list data is updated but the recycler keeps its old adapter.
                    if (NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                        fragment.pollAdapter = PollOptionAdapter(
                            fragment.pollList,
                            fragment.getActivityToPass(),
                            fragment.getContextToPass(),
                            fragment,
                            PollOptionListener(fragment)
                        )
                        fragment.getBinding().shimmerLayout1.adapter = fragment.pollAdapter
                    }
                } else {
                    // Later pages go straight into the adapter's list.
                    fragment.pollAdapter?.let {
                        it.items.addAll(polls)
                        it.notifyDataSetChanged()
                    }
                }
            }
        } else {
            AppUtils.showSnackBar(
                fragment.requireActivity(),
                ErrorMessageGetter.getErrorMessage(response),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
