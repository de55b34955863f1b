/*
 * Holds the event list source and declares the list's screen states: Loading, a server Success, or
 * Failure with its throwable; no method here produces them.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse
import eventlist.data.EventListSource

class EventListHolder(
    val repository: EventListSource
) {

    sealed class EventListResult {
        object Loading : EventListResult()
        data class Success(val eventsResponse: CommonResponse<EventListResponse>) : EventListResult()
        data class Failure(val throwable: Throwable) : EventListResult()
    }
}
