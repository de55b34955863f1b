/*
 * Defines event-list data access: local lookup of one or several items by id, bulk save, and a
 * remote fetch wrapped in CommonResponse.
 */
package eventlist.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Maybe

interface EventListSource {
    //EventItem
    fun getEventItem(eventId: Int): Maybe<EventListItem>

    /**
     * Returns matching items for all given ids as one Maybe emission.
     */
    fun getEventItems(eventIds: List<Int>): Maybe< List<EventListItem>>

    fun saveEventItems(eventList: List<EventListItem>)

    //API
    fun fetchEventList(request: Request<EventListRequest>):ch.k_2<CommonResponse<EventListResponse>>

}
