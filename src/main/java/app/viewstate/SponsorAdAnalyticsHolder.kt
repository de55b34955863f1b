/*
 * Holds the sponsor ad analytics API and declares the analytics states; no method here produces
 * them.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest
import app.sponsor.SponsorAdAnalyticsApi

class SponsorAdAnalyticsHolder(
    val repository: SponsorAdAnalyticsApi
) {

    sealed class SponsorAdAnalyticsResult {
        object Loading : SponsorAdAnalyticsResult()
        /**
         * Success carries the request model type inside CommonResponse.
         */
        data class Success(val analyticsResponse: CommonResponse<SponsorAdAnalyticsRequest>) : SponsorAdAnalyticsResult()
        data class Failure(val throwable: Throwable) : SponsorAdAnalyticsResult()
    }
}
