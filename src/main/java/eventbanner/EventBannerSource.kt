/*
 * Declares one remote banner fetch wrapped in CommonResponse, plus local save, count and read
 * operations.
 */
package eventbanner

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse

interface EventBannerSource {

    /**
     * Only this call takes a request; the other three use stored data.
     */
    fun fetchEventBanner(request: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>>

    fun saveEventBanner(response: EventBannerResponse): DataStream<Long>

    fun countEventBanners(): Single<Int>

    fun getEventBanner(): DataStream<EventBannerResponse>

}
