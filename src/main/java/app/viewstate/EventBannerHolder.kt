/*
 * Turns the banner source into a stream of EventBannerResult states for a screen. getEventBanners
 * picks the server fetch or the stored copy by isOnline, then wraps both branches the same way, so
 * callers handle one state type whichever path ran.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import eventbanner.EventBannerSource

class EventBannerHolder(
    val repository: EventBannerSource
) {

    /**
     * Online, the banners from the server (Success); offline, the kept ones (SuccessFromDB).
     * Loading comes first and an error becomes Failure.
     */
    fun getEventBanners(isOnline: Boolean, request: Request<EventBannerRequest>): g_2<EventBannerResult> {
        // The type argument given to b makes both branches streams of EventBannerResult, so they
        // share one element type before d and e are applied.
        val states = if (isOnline) {
            repository.fetchEventBanner(request).c()
                .b<EventBannerResult> { EventBannerResult.Success(it) }
        } else {
            // Offline, the request is not used, and the stored banners are a bare
            // EventBannerResponse with no CommonResponse wrapper, hence the separate SuccessFromDB
            // case.
            g_2.of(repository.getEventBanner().toObservable())
                .b<EventBannerResult> { EventBannerResult.SuccessFromDB(it) }
        }
        return states.d { EventBannerResult.Failure(it) }.e(EventBannerResult.Loading)
    }

    sealed class EventBannerResult {
        object Loading : EventBannerResult()
        data class Success(val eventBannerResponse: CommonResponse<EventBannerResponse>) : EventBannerResult()
        data class SuccessFromDB(val eventBannerResponse: EventBannerResponse): EventBannerResult()
        data class Failure(val throwable: Throwable) : EventBannerResult()
    }


}
