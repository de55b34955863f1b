/*
 * Handles the LiveData results a RoomsFragment observes, with kind choosing how each result is
 * treated. Kind 0 fills the paged room list and moves the fragment's paging fields, currentPage,
 * pendingOffset and isLoading, forward. Kind 1 fills a horizontal ViewPager2 banner and starts a
 * Timer that slides it. Any other kind treats the value as an Error. All branches write straight
 * into the owner's shared state and views, so they must run where view access is allowed.
 */
package app.lounge

import android.view.View
import app.adapters.RoomsAdapter
import app.adapters.RoomsAdapter2
import app.util2.AppUtils
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import sponsor.MarginPageTransformer
import java.util.Timer

/**
 * Each instance is bound to one kind. Kinds 0 and 1 expect a CommonResponse, and every other kind
 * expects an Error or null.
 */
class RoomObserver(private val owner: RoomsFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val commonResponse = t as CommonResponse<*>
                // The progress indicator is hidden before the result is checked, so it also clears
                // when an error is shown.
                if (owner.hostActivity is MainActivity) {
                    (owner.hostActivity as MainActivity).hideProgress()
                } else if (owner.hostActivity is ViewAllNavigationActivity) {
                    (owner.hostActivity as ViewAllNavigationActivity).hideProgress()
                }
                if (commonResponse.error == null) {
                    // A success must carry RoomResponse data. Null data makes the !! throw.
                    val roomResponse = (commonResponse.success?.data as RoomResponse?)!!
                    // Page 1 clears the old rooms, so a refresh replaces the list rather than
                    // appending to it.
                    if (owner.currentPage == 1) owner.rooms.clear()
                    if (roomResponse.rooms != null && roomResponse.rooms.isNotEmpty()) {
                        if (owner.currentPage == 1) owner.getBinding.footerContainer.setVisibility(View.VISIBLE)
                        owner.rooms.addAll(roomResponse.rooms)
                        // Only page 1 creates the adapter. Later pages need one built by an
                        // earlier page, or the !! throws.
                        if (owner.currentPage == 1) {
                            owner.roomsAdapter = RoomsAdapter(
                                owner.rooms,
                                owner.requireActivity(),
                                owner.requireContext(),
                                RoomsFragment::class.java.simpleName
                            )
                            owner.getBinding.secondaryList.adapter = owner.roomsAdapter
                        } else {
                            owner.roomsAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // The total page count is read only from the page 1 response. A missing or
                    // unparseable value leaves pendingOffset at 0.
                    if (owner.currentPage == 1) {
                        owner.pendingOffset = 0
                        try {
                            if (roomResponse.totalPages != null) owner.pendingOffset =
                                roomResponse.totalPages.toInt()
                        } catch (e: Exception) {
                        }
                    }

                    //Pagination
                    owner.isLoading = owner.pendingOffset == 0 || owner.pendingOffset == 1 || owner.pendingOffset == owner.currentPage
                    // isLoading is true when no further page exists: a total of 0 or 1 pages, or a
                    // current page equal to the total. With a total of 3, pages 1 and 2 advance
                    // currentPage, and at page 3 it stays put.
                    if (!owner.isLoading) {
                        owner.currentPage++
                    }
                } else {
                    AppUtils.showErrorMessage(
                        owner.requireActivity(),
                        null,
                        commonResponse.error.message.toString(),
                        true
                    )
                }
                // Both the success and the error path clear resetPending and refresh the empty
                // state.
                owner.resetPending = false
                owner.updateEmptyState()
            }

            1 -> {
                val commonResponse = t as CommonResponse<*>
                if (commonResponse.error == null) {
                    val roomResponse = (commonResponse.success?.data as RoomResponse?)!!
                    if (roomResponse.rooms != null && roomResponse.rooms.isNotEmpty()) {
                        owner.getBinding.viewPager.setVisibility(View.VISIBLE)
                        // The banner gets this response's rooms directly and does not use the
                        // owner's paged list.
                        val adapter = RoomsAdapter2(
                            owner.requireActivity(),
                            owner.requireContext(),
                            roomResponse.rooms,
                            RoomsFragment::class.java.simpleName
                        )
                        owner.getBinding.viewPager.adapter = adapter
                        owner.getBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        // Keeps three pages on each side of the current page created off screen.
                        owner.getBinding.viewPager.offscreenPageLimit = 3
                        owner.getBinding.viewPager.setPageTransformer(
                            MarginPageTransformer(
                                owner.resources.getDimensionPixelOffset(R.dimen.offset)
                                    .toFloat(), owner.resources.getDimensionPixelOffset(R.dimen.pageMargin)
                                    .toFloat(), owner
                            )
                        )

                        //Started Slider
                        val time = owner.spanCount.toLong()
                        val rooms = roomResponse.rooms
                        owner.timer = Timer()
                        // The slide task starts from index 0 and is given the same rooms and pager
                        // it moves through.
                        owner.bannerTask = RoomsFragment.BannerSlideTask(
                            owner.requireActivity(),
                            0,
                            rooms,
                            owner.getBinding.viewPager
                        )
                        // The first slide runs with no delay, then every spanCount seconds. A
                        // spanCount of 4 gives a 4000 ms period, and a spanCount of 0 or less
                        // makes scheduleAtFixedRate throw.
                        owner.timer!!.scheduleAtFixedRate(owner.bannerTask, 0, time * 1000)
                    } else {
                        // An empty or missing room list hides the banner instead of leaving an
                        // empty pager.
                        owner.getBinding.viewPager.visibility = View.GONE
                    }
                } else {
                    System.out.println("Error Live room1")
                    AppUtils.showErrorMessage(
                        owner.requireActivity(),
                        null,
                        commonResponse.error.message.toString(),
                        true
                    )
                }
                owner.updateEmptyState()
            }

            else -> {
                // isFiltering is set to true even when the error is null. Only a non-null error is
                // shown.
                val errorose = t as Error?
                owner.isFiltering = true
                if (errorose != null)
                    AppUtils.showErrorMessage(owner.requireActivity(), errorose, "" , false)

            }
        }
    }
}
