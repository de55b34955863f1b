/*
 * Declares recommendation data operations: fetchRecommendations sends a Request-wrapped
 * RecommendationRequest, and the other three store, read back or return a k_2 count for a
 * RecommendationResponse.
 */
package app.people.repository

import io.reactivex.Maybe
import ch.k_2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse

interface RecommendationRepository {

    fun fetchRecommendations(request: Request<RecommendationRequest>): k_2<CommonResponse<RecommendationResponse>>
    fun getRecommendationCount(): k_2<Int>
    fun countRecommendations(response: RecommendationResponse): Maybe<Long>
    fun getRecommendations(): Maybe<RecommendationResponse>
}
