/*
 * Forwards the request body to ApiService.sponsorBannerAnalytics and returns that call as it is.
 * The service is reached by casting the i member of the injected r_2, so that member must be an
 * ApiService or the cast throws.
 */
package app.sponsor

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest

internal class SponsorAdAnalyticsApiImpl(val retrofit: r_2) : SponsorAdAnalyticsApi {
    override fun postAnalytics(
        body: Request<SponsorAdAnalyticsRequest>,
        apiCallMethod: Int
    ): k_2<CommonResponse<SponsorAdAnalyticsRequest>> {
        return (retrofit.i as ApiService).sponsorBannerAnalytics(body)
    }
}
