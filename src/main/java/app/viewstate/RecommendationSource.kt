/*
 * Holds a recommendation repository and the states a recommendation request reports: loading,
 * failure, or success, either from the server inside a common response or from local storage as
 * the bare response.
 */
package app.viewstate

import app.people.repository.RecommendationRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse

class RecommendationSource constructor(val repository: RecommendationRepository){
    sealed class RecommendationResult{
        data class Success(val recommendationResponse: CommonResponse<RecommendationResponse>): RecommendationResult()
        data class SuccessFromDB(val recommendationResponse: RecommendationResponse): RecommendationResult()
        data class Failure(val throwable: Throwable): RecommendationResult()
        object Loading: RecommendationResult()
    }
}
