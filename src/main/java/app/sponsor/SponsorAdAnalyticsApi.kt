/*
 * Contract for posting one sponsor ad analytics request with an integer call method, returning a
 * k_2 of CommonResponse typed on that request model.
 */
package app.sponsor

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest

interface SponsorAdAnalyticsApi {

    fun postAnalytics(
        body: Request<SponsorAdAnalyticsRequest>,
        apiCallMethod: Int
    ): k_2<CommonResponse<SponsorAdAnalyticsRequest>>
}
