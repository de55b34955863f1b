package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.eventbanner.EventBannerResponse
import eventbanner.EventBannerSource

class EventBannerHolder(
    val repository: EventBannerSource
) {

    /**
     * Sealed, so a when over these states covers every case and needs no else branch.
     * SuccessFromDB carries the bare response without the CommonResponse wrapper.
     */
    sealed class EventBannerResult {
        object Loading : EventBannerResult()
        data class Success(val eventBannerResponse: CommonResponse<EventBannerResponse>) : EventBannerResult()
        data class SuccessFromDB(val eventBannerResponse: EventBannerResponse): EventBannerResult()
        data class Failure(val throwable: Throwable) : EventBannerResult()
    }


}
