package app.errors

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.EventListType
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse
import com.torritra.ui.activity.event_list.EventListActivity

/**
 * The reply of the event list call: fills the ongoing and all-events lists of the page, the chip
 * counts and the empty text. (The shrunk build had merged this observer into
 * app.blockedusers.ResponseObserver as its kind 2; it stands apart so that the event list does not
 * wait for the screens of the other kinds.)
 */
class EventListResponseObserver(private val activity: EventListActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>

        if (response.success != null) {
            val eventListResponse = response.success?.data as EventListResponse?

            if (eventListResponse != null) {
                activity.isLoading = false

                activity.binding.swipeRefresh.isRefreshing = false
                activity.binding.rvExhibitors.hideShimmerAdapter()
                activity.binding.rvSearchResults.hideShimmerAdapter()

                activity.binding.chipGroup.visibility = View.VISIBLE

                // A missing totalPage counts as 0, so any current page of 0 or more stops
                // further reloads.
                if (activity.currentPage >= (eventListResponse.totalPage ?: 0)) {
                    activity.shouldReload = false
                }

                if (activity.currentPage == 1) {
                    activity.eventsAdapter?.apply {
                        eventListResponse.ongoingEventList?.let {
                            items?.addAll(it)
                            // The elvis binds looser than the minus, so this reads as
                            // `size ?: (0 - it.size)`. With a non-null list of 10 after
                            // adding 4, previousSize is 10, not 6.
                            val previousSize = items?.size ?: 0 - it.size
                            // The second argument of notifyItemRangeInserted is an item
                            // count, and the whole list size is passed here. With the
                            // numbers above, the call reports 10 items inserted starting
                            // at position 10.
                            notifyItemRangeInserted(previousSize, items?.size ?: 0)
                        }
                    }

                    activity.allEventsAdapter?.apply {
                        val filterID = activity.selectedEventType
                        events?.clear()
                        eventListType = filterID
                        eventListResponse.eventList?.let { events?.addAll(it) }
                        notifyDataSetChanged()
                    }

                    if ((eventListResponse.eventList?.size ?: 0) > 0) {
                        activity.binding.rvExhibitors.visibility = View.VISIBLE
                        activity.binding.tvNoData.visibility = View.GONE
                    } else {
                        activity.binding.rvExhibitors.visibility = View.GONE
                        activity.binding.tvNoData.visibility = View.VISIBLE
                        activity.binding.tvNoData.text = if (activity.selectedEventType.name == EventListType.ALL.name) {
                            activity.resources.getString(R.string.NO_EVENTS_HERE)
                        } else {
                            activity.resources.getString(
                                R.string.NO_EVENTS_LIST_HERE,
                                if (activity.selectedEventType.name == EventListType.ALL.name) activity.resources.getString(R.string.ALL)
                                else if (activity.selectedEventType.name == EventListType.UPCOMING.name) activity.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL).lowercase().trim()
                                else if (activity.selectedEventType.name == EventListType.ONGOING.name) activity.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL).lowercase().trim()
                                else activity.resources.getString(R.string.EVENT_TITLE_PAST).lowercase().trim()
                            )
                        }
                    }

                    if (!activity.isCountLoaded) {
                        val totalCount = eventListResponse.totalCount ?: 0
                        val upcomingCount = eventListResponse.upcomingCount ?: 0
                        val ongoingCount = eventListResponse.ongoingCount ?: 0
                        val endedCount = eventListResponse.endedcount ?: 0
                        activity.isCountLoaded = true
                        activity.binding.chipAll.text = "${activity.resources.getString(R.string.ALL_MULTI_EVENT_LABEL)} (${AppUtils.formatCount(totalCount)})"
                        activity.binding.chipPast.text = "${activity.resources.getString(R.string.EVENT_TITLE_PAST)} (${AppUtils.formatCount(endedCount)})"
                        activity.binding.chipUpcoming.text = "${activity.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL)} (${AppUtils.formatCount(upcomingCount)})"
                        activity.binding.chipOngoing.text = "${activity.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL)} (${AppUtils.formatCount(ongoingCount)})"

                        if ((eventListResponse.ongoingCount ?: 0) > 0) {
                            activity.binding.rvSearchResults.visibility = View.VISIBLE
                            activity.binding.tvOngoingTag.visibility = View.VISIBLE
                        } else {
                            activity.binding.rvSearchResults.visibility = View.GONE
                            activity.binding.tvOngoingTag.visibility = View.GONE
                        }
                    }
                } else {
                    activity.allEventsAdapter?.apply {
                        eventListType = activity.selectedEventType
                        eventListResponse.eventList?.let {
                            events?.addAll(it)
                            // Same precedence as the first-page branch: the list size
                            // after the append is used, not the size before it.
                            val previousSize = events?.size ?: 0 - it.size
                            notifyItemRangeInserted(previousSize, events?.size ?: 0)
                        }
                    }
                }

                eventListResponse.ongoingEventList?.let { activity.eventListViewModel.loadEventList(it) }
                eventListResponse.eventList?.let { activity.eventListViewModel.loadEventList(it) }
            }
        }
    }
}
