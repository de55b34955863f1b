/*
 * Declares the states an analytics call can report and a store that holds an AnalyticsApi but
 * defines no operations.
 */
package app.viewstate

import app.analytics.AnalyticsApi
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse

sealed class AnalyticsResult {
    object Idle : AnalyticsResult()
    /**
     * Carries a CommonResponse whose payload is typed as AnalyticsRequest.
     */
    data class Success(val analyticsResponse: CommonResponse<AnalyticsRequest>) : AnalyticsResult()

    data class Failure(val throwable: Throwable) : AnalyticsResult()
}

class AnalyticsStore(
    val repository: AnalyticsApi
) {

}
