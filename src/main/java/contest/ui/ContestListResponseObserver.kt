package contest.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import contest.ContestListAdapter

/**
 * The reply of a page of contests (ContestListFragment2.loadContests): the first page builds the
 * grid's adapter, later pages are appended; the count goes to the tab's callback and an empty list
 * shows the empty state. (ContestListFragment2 created it as `app.response.ResponseObserver(this)`,
 * a merged observer whose case for this list the shrunk build lost; it is written from the list's
 * members.)
 */
class ContestListResponseObserver(private val fragment: ContestListFragment2) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val commonResponse = value as CommonResponse<*>
        fragment.isLoading = false
        if (commonResponse.error == null) {
            val contestResponse = commonResponse.success?.data as ContestResponse? ?: return
            val list = contestResponse.list ?: emptyList<ContestListItem>()
            if (fragment.contestAdapter == null) {
                fragment.contests = ArrayList(list)
                val adapter = ContestListAdapter(fragment.attachedActivity, fragment.contextToPass, fragment)
                adapter.contests = fragment.contests!!
                fragment.contestAdapter = adapter
                fragment.fragmentLayoutBinding.shimmerList.adapter = adapter
            } else {
                fragment.contests?.addAll(list)
                fragment.contestAdapter?.notifyDataSetChanged()
            }
            fragment.isFirstPage = false
            fragment.totalCount = fragment.contests?.size ?: 0
            fragment.onTotalCountCallback(fragment.totalCount)
            fragment.fragmentLayoutBinding.emptyState.root.visibility =
                if (fragment.totalCount == 0) View.VISIBLE else View.GONE
        } else {
            AppUtils.showError(fragment.requireActivity(), commonResponse.error, commonResponse.error?.message.toString())
        }
    }
}
