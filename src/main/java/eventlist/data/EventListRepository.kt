/*
 * Implements EventListSource. Reads and bulk saves of event items go to MultiEventListDao, and the
 * remote list request goes to ApiService.
 */
package eventlist.data

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.MultiEventListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Maybe

class EventListRepository(val api:r_2,val dataSource: MultiEventListDao):EventListSource {

    override fun getEventItem(eventId: Int): Maybe<EventListItem> = dataSource.findById(eventId)

    override fun getEventItems(eventIds: List<Int>): Maybe<List<EventListItem>> = dataSource.findByIds(eventIds)

    override fun saveEventItems(eventList: List<EventListItem>) = dataSource.insertAll(eventList)


    /**
     * The api object's i member is cast to ApiService; the cast throws if it is anything else.
     */
    override fun fetchEventList(request: Request<EventListRequest>): ch.k_2<CommonResponse<EventListResponse>> = (api.i as ApiService).listEvents(request)


}
