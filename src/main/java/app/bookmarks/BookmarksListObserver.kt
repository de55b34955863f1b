package app.bookmarks

import androidx.lifecycle.Observer
import com.torritra.models.profile.BookmarkListResponse

/**
 * A page of [BookmarksDelegateFragment]'s bookmarked attendees or speakers: the first page sets the
 * page count and hides the placeholder, the people are added to the tab's list and the empty state
 * follows. (The shrunk build had merged this observer into contest.ui.ResponseObserver as its kind
 * 10, written with the layout's view names; here they are the binding's: recyclerView is
 * shimmerList, swipeRefreshLayout refreshLayout, and updateAttendees / updateSpeakers the
 * fragment's updateAttendeesEmptyState / updateSpeakersEmptyState.)
 */
class BookmarksListObserver(private val fragment: BookmarksDelegateFragment) : Observer<BookmarkListResponse?> {

    override fun onChanged(response: BookmarkListResponse?) {
        fragment.run {
            binding.refreshLayout.isRefreshing = false
            // Only the first page resets the total page count and the list view; later pages
            // append to attendees or speakers.
            if (page == 1) {
                // With no response the page count becomes 0.
                maxPage = response?.totalPages ?: 0
                binding.shimmerList.hideShimmerAdapter()
            }
            // Tab types other than "ATTENDEE" and "SPEAKER" add nothing, but the adapter is
            // still refreshed.
            when (tabType) {
                "ATTENDEE" -> {
                    attendees.addAll(response?.attendee ?: listOf())
                    updateAttendeesEmptyState()
                }
                "SPEAKER" -> {
                    speakers.addAll(response?.speaker ?: listOf())
                    updateSpeakersEmptyState()
                }
            }
            binding.shimmerList.adapter?.notifyDataSetChanged()
        }
    }
}
