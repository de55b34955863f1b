package app.bookmarks

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.profile.ExhibitorItem

/**
 * The reply to taking a booth off [BookmarksBoothTabFragment]'s grid: the booth with the returned
 * module id leaves the list. (The shrunk build had merged this observer into
 * contest.ui.ResponseObserver as its kind 9, written with the layout's view names: recyclerView is
 * shimmerList and updateEmptyView setupEmptyState.)
 */
class BoothBookmarkRemovedObserver(private val fragment: BookmarksBoothTabFragment) : Observer<CommonResponse<*>?> {

    override fun onChanged(o: CommonResponse<*>?) {
        fragment.run {
            // Both error and success are checked, so a null response or one without data leaves
            // the list untouched.
            if (o?.error == null && o?.success != null) {
                // If no item matches the returned moduleId, the loop ends with index at the last
                // position and that last item is removed. An empty list makes removeAt(0) throw.
                var index = 0
                for (indexedItem in items.withIndex()) {
                    index = indexedItem.index
                    val item = indexedItem.value as ExhibitorItem?
                    val id = item?.id.toString()
                    val exhibitorResponse = o.success?.data as ExhibitorRemoveBookmarkResponse?
                    val moduleID = exhibitorResponse?.moduleId
                    if (id == moduleID) {
                        break
                    }
                }
                items.removeAt(index)
                binding.shimmerList.adapter?.notifyItemRemoved(index)
                setupEmptyState()
            }
        }
    }
}
