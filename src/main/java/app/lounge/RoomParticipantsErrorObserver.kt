package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed page of a room's participants list: loading stops, the first page shows the list or
 * its empty picture, and the error is shown. Split from app.response.ResponseObserver2, kind 25.
 */
class RoomParticipantsErrorObserver(private val fragment: RoomParticipantsFragment) : Observer<Error?> {
    override fun onChanged(error: Error?) {
        fragment.isLoading = false
        // The shimmer and the empty-or-list toggle are handled only on the first page. Later pages
        // leave the visible layout unchanged.
        if (fragment.pageNumber == 0) {
            fragment.binding.shimmerList.hideShimmerAdapter()
            if (fragment.participantsList.size == 0) {
                fragment.binding.shimmerList.visibility = View.GONE
                fragment.binding.coverImage.visibility = View.VISIBLE
            } else {
                fragment.binding.shimmerList.visibility = View.VISIBLE
                fragment.binding.coverImage.visibility = View.GONE
            }
        }
        if (error != null) {
            println("Error Live room")
            AppUtils.showApiError(fragment.requireActivity(), error, "", false)
        }
    }
}
