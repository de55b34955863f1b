package app.bookmarks

import android.view.View
import androidx.lifecycle.Observer
import com.torritra.dartmouthfest.R
import com.torritra.models.profile.BriefcaseNoteResponse

/**
 * A page of [BriefcaseNotesFragment]'s notes: they are added to the list, and an empty list shows
 * the empty screen. (The shrunk build had merged this observer into contest.ui.ResponseObserver as
 * its kind 14, written with the layout's view names; here they are the binding's: recyclerView is
 * shimmerList, swipeRefreshLayout swipeRefresh, emptyScreen toolbar and emptyLayout
 * listContainer.)
 */
class NotesLoadedObserver(private val fragment: BriefcaseNotesFragment) : Observer<BriefcaseNoteResponse?> {

    override fun onChanged(response: BriefcaseNoteResponse?) {
        val binding = fragment.binding
        binding.shimmerList.hideShimmerAdapter()
        binding.swipeRefresh.isRefreshing = false
        // Notes are only appended here, never cleared, so repeated emissions accumulate
        // unless notes is reset elsewhere before reloading.
        if (response?.list != null && response.list.isNotEmpty()) fragment.notes.addAll(
            response.list.filterNotNull()
        )
        val text = binding.toolbar
        val headingText = fragment.getString(R.string.EMPTY_NOTES_TEXT)
        (text).run {
            imageView.setImageResource(R.drawable.ic_empty_note)
            titleText.text = headingText
            subtitleText.text = ""
        }
        // The empty state is decided from the accumulated notes, not from this response
        // alone.
        if (fragment.notes.isEmpty()) {
            binding.listContainer.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
        } else {
            binding.listContainer.visibility = View.GONE
            binding.shimmerList.visibility = View.VISIBLE
        }
        binding.shimmerList.adapter?.notifyDataSetChanged()
    }
}
