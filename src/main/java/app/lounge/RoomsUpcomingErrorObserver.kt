package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed load of the rooms list's upcoming rooms (from RoomResponseObserver, kind 0): the empty
 * state and the loader are updated whether or not an error came, then the error is shown.
 */
class RoomsUpcomingErrorObserver(private val roomsFragment: RoomsFragment) : Observer<Error?> {
    override fun onChanged(error: Error?) {
        roomsFragment.updateEmptyState()
        roomsFragment.getBinding.leftPanel.visibility = View.GONE
        roomsFragment.resetPending = false
        if (error != null) {
            println("Error room")
            AppUtils.showErrorMessage(roomsFragment.requireActivity(), error, "", false)
        }
    }
}
