package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.AttendeeAdapter
import com.torritra.models.chat.AttendeeResponse

/**
 * The session's attendee list of ChatParticipantsFragment (AttendeeViewModel): the page of
 * attendees (its error goes through app.response.ResponseObserver). Not in the tree;
 * written from the fragment: the first page fills listVM and its adapter, later pages append, the
 * bottom loader (relGifBorder) stays visible while more pages exist, and nextPage is the page
 * that the scroll loads next.
 */
class ChatParticipantsObserver(private val fragment: ChatParticipantsFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as AttendeeResponse? ?: return
        val binding = fragment.binding
        binding.shimmerLayout1.hideShimmerAdapter()
        if (fragment.currentPage == 1) {
            fragment.listVM.clear()
        }
        fragment.listVM.addAll(response.attendees)
        if (fragment.currentPage == 1 || fragment.attendeeAdapter == null) {
            fragment.attendeeAdapter = AttendeeAdapter(
                fragment.listVM,
                fragment.requireActivity(),
                fragment.requireContext(),
                ChatParticipantsFragment::class.java.simpleName,
                NoOpStateListener2()
            )
            binding.shimmerLayout1.setAdapter(fragment.attendeeAdapter)
        } else {
            fragment.attendeeAdapter!!.notifyDataSetChanged()
        }
        binding.whiteTriaryWithShadow.visibility = if (fragment.listVM.isEmpty()) View.VISIBLE else View.GONE
        binding.shimmerLayout1.visibility = if (fragment.listVM.isEmpty()) View.GONE else View.VISIBLE
        val hasMore = fragment.currentPage < response.totalPages
        fragment.nextPage = if (hasMore) fragment.currentPage + 1 else fragment.currentPage
        binding.relGifBorder.visibility = if (hasMore) View.VISIBLE else View.GONE
        fragment.isPagination = false
    }
}
