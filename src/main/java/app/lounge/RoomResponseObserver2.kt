/*
 * Handles three kinds of observed values, picked by kind: 0 is an optional Error that also hides
 * the host's progress, 1 is a paged room response, and any other kind is an optional Error without
 * the progress step. For kind 1, page 1 clears the fragment's rooms list and builds a new
 * RoomsAdapter over it, while later pages append and only notify. Paging state lives on the
 * fragment in currentPage, pendingOffset, isLoading and resetPending.
 */
package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.RoomsAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity

class RoomResponseObserver2(val fragment: RoomsFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            // The cast accepts null, which only refreshes the empty state; a value of another type
            // throws ClassCastException.
            0 -> {
                (t as Error?).let { error ->

                    fragment.apply {
                        val activity = hostActivity
                        // Progress is hidden only for a MainActivity or ViewAllNavigationActivity
                        // host.
                        if (activity is MainActivity) {
                            activity.hideProgress()
                        }else if (activity is ViewAllNavigationActivity) {
                            activity.hideProgress()
                        }
                        updateEmptyState()
                        if (error != null) {
                            AppUtils.showErrorMessage(requireActivity(), error, "", false)
                        }
                    }
                }
            }
            1 -> {
                (t as CommonResponse<*>).let {
                    // Kind 1 casts to a non-null CommonResponse, so a null value throws; leftPanel
                    // is hidden on every response, success or failure.
                    fragment.getBinding.leftPanel.visibility = View.GONE
                    // Success needs no error and a non-null data payload, which is then cast to
                    // RoomResponse.
                    if (it.error == null && it.success != null && it.success!!.data != null) {
                        val dataset = it.success?.data as RoomResponse
                        // Page 1 empties the shared list first, so a reload replaces the rooms
                        // instead of appending to them.
                        if (fragment.currentPage == 1) {
                            fragment.rooms.clear()
                        }
                        if ((dataset.rooms != null) && !(dataset.rooms.isEmpty())) {
                            println("Room List Size = " + dataset.rooms.size + "   page =" + fragment.currentPage)

                            if ((fragment.currentPage ==1)) {
                                fragment.getBinding.footerContainer.visibility = View.VISIBLE
                            }
                            fragment.rooms.addAll(dataset.rooms)
                            // Page 1 swaps in a fresh adapter over the same list; later pages call
                            // notifyDataSetChanged on the existing one, so a page-1 response has
                            // to have set it first.
                            if (fragment.currentPage == 1) {
                                fragment.roomsAdapter = RoomsAdapter(
                                    fragment.rooms,
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    RoomsFragment::class.java.simpleName
                                )
                                fragment.getBinding.secondaryList.adapter = fragment.roomsAdapter
                            } else {
                                fragment.roomsAdapter!!.notifyDataSetChanged()
                            }
                        }else{
                            // An empty page 1 hides the footer but still installs an adapter, so
                            // the list shows as empty.
                            if (fragment.currentPage == 1) {
                                fragment.getBinding.footerContainer.visibility = View.GONE
                                fragment.roomsAdapter = RoomsAdapter(
                                    fragment.rooms,
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    RoomsFragment::class.java.simpleName
                                )
                                fragment.getBinding.secondaryList.adapter = fragment.roomsAdapter
                            }else{
                                fragment.roomsAdapter!!.notifyDataSetChanged()
                            }
                        }
                        // The total page count is read only on page 1 and kept in pendingOffset; a
                        // null or unconvertible value leaves 0.
                        if (fragment.currentPage == 1) {
                            fragment.pendingOffset = 0
                            try {
                                if (dataset.totalPages != null) {
                                    fragment.pendingOffset = dataset.totalPages.toInt()
                                }
                            } catch (ignored: Exception) {
                            }
                        }
                        // Another page is allowed only when the total is neither 0 nor 1 and
                        // differs from currentPage. With a total of 3: page 1 moves currentPage to
                        // 2, page 2 moves it to 3, and at page 3 isLoading is set to true instead.
                        if ((fragment.pendingOffset != 0) && (fragment.pendingOffset != 1) && (fragment.pendingOffset != fragment.currentPage)) {
                            fragment.currentPage+=1
                            fragment.isLoading=false
                        }else{
                            fragment.isLoading=true                            }
                        fragment.resetPending= false
                        fragment.updateEmptyState()
                    } else {
                        println("Error room1")
                        // On failure the rooms list, adapter and paging fields stay as they were;
                        // the message is shown with its final flag set to true.
                        fragment.resetPending= false
                        // Passes an empty message if the failed response carries no error message.
                        AppUtils.showErrorMessage(fragment.requireActivity(), null, it.error?.message ?: "", true)

                        fragment.resetPending= false
                        fragment.updateEmptyState()
                    }
                }
            }
            else -> {
                fragment.apply {
                    (t as Error?).let { error ->
                        updateEmptyState()
                        if (error != null) {

                            println("Error Live room")
                            AppUtils.showErrorMessage(requireActivity(), error, "", false)
                        }
                    }
                }
            }
        }
    }
}
