/*
 * Declares one call that posts a wrapped analytics request, plus an Int argument, and returns a
 * common response typed on that request.
 */
package app.analytics

import ch.k_2
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request

interface AnalyticsApi {

    fun postAnalytics(
        analyticsRequest: Request<AnalyticsRequest>,
        hashCode: Int
    ): k_2<CommonResponse<AnalyticsRequest>>
}
