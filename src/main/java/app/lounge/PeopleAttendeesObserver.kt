package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.AttendeeAdapter
import com.torritra.models.chat.AttendeeResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity

/**
 * The attendees tab's list (AttendeeViewModel.attendeeResponse): page 0 replaces the list and its
 * adapter (cards, as AttendeeAdapter draws them for this tab), later pages append; the empty state
 * shows when there is nobody. (PeopleDelegateFragment observed it with the merged
 * `app.response.ResponseObserver2`, whose case for the tab (23) is the tab's error case; the list's
 * case is not in the tree, and is written in the shape of the agenda's attendee case (26) on the
 * tab's paging fields: page counts from 0, isRefreshing marks the last page, hasMore a page on its
 * way.)
 */
class PeopleAttendeesObserver(private val fragment: PeopleDelegateFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as AttendeeResponse
        val binding = fragment.fragmentLayoutBinding
        binding.shimmerList.hideShimmerAdapter()
        binding.trackShimmer.visibility = View.GONE
        if (fragment.page == 0) {
            fragment.attendees.clear()
        }
        fragment.attendees.addAll(response.attendees)
        if (fragment.page == 0 || fragment.listAdapter == null) {
            fragment.listAdapter = AttendeeAdapter(
                fragment.attendees,
                fragment.requireActivity(),
                fragment.requireContext(),
                PeopleDelegateFragment::class.java.simpleName,
                SelectionResultListener(fragment)
            )
            binding.shimmerList.adapter = fragment.listAdapter
        } else {
            fragment.listAdapter!!.notifyDataSetChanged()
        }
        if (fragment.attendees.isEmpty()) {
            binding.tvNoRecord.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
        } else {
            binding.tvNoRecord.visibility = View.GONE
            binding.shimmerList.visibility = View.VISIBLE
        }
        // Pages count from 0: with totalPages 3 the page goes 0, 1, 2 and stops there.
        if (fragment.page + 1 < response.totalPages) {
            fragment.page = fragment.page + 1
            fragment.isRefreshing = false
        } else {
            fragment.isRefreshing = true
        }
        fragment.hasMore = false
        if (fragment.requireActivity() is MainActivity) {
            (fragment.requireActivity() as MainActivity).hideLoader()
        } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
            (fragment.requireActivity() as ViewAllNavigationActivity).hideLoader()
        }
    }
}
