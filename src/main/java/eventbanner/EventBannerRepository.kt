/*
 * Implements EventBannerSource by splitting work between two backends. fetchEventBanner goes to
 * the ApiService reached through api. Saving, counting and reading the stored banner go to the
 * EventBannerDao. Nothing here links the two, so a fetched response is stored only when a caller
 * passes it to saveEventBanner.
 */
package eventbanner

import androidx.lifecycle.r_2

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single

import app.api.ApiService
import app.dao.EventBannerDao

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse

/**
 * EventBannerRepository is a repository which fetches eventBanner information from apis and
 * from local cache
 *
 */
class EventBannerRepository(val api: r_2, val localSource: EventBannerDao) : EventBannerSource {

    override fun fetchEventBanner(request: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>> {

        // The cast throws ClassCastException if api.i holds any other type.
        return (api.i as ApiService).getEventBanner(request)
    }

    override fun saveEventBanner(response: EventBannerResponse): DataStream<Long> {

        return localSource.insertEventBanner(response)
    }

    override fun countEventBanners(): Single<Int> {

        return localSource.getEventBannerCount()
    }

    override fun getEventBanner(): DataStream<EventBannerResponse> {
        return localSource.getEventBanner()
    }

}
