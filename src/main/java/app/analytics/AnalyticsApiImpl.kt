/*
 * Implements the analytics call by handing the request to ApiService.saveAnalytics, reached
 * through the holder's i field.
 */
package app.analytics

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request

class AnalyticsApiImpl(val serviceHolder: r_2) : AnalyticsApi {
    override fun postAnalytics(
        analyticsRequest: Request<AnalyticsRequest>,
        code: Int
    ): k_2<CommonResponse<AnalyticsRequest>> {
        // The Int argument is not passed on, and the cast fails at call time if i does not hold an
        // ApiService.
        return (serviceHolder.i as ApiService).saveAnalytics(analyticsRequest)
    }
}
