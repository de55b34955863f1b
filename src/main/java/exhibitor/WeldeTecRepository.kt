/*
 * Declares the exhibitor data contract. Remote calls take a Request wrapper and return a Single of
 * CommonResponse. Local save and read calls use Maybe streams, aliased as DataStream. Each fetch
 * result carries the same payload type that its matching save method accepts, so a caller can
 * unwrap a response and store it.
 */
package exhibitor

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

interface WeldeTecRepository {
    /**
     * The payload type matches what saveActiveUsers accepts, so a fetched result can be stored as
     * is.
     */
    fun fetchActiveUsers(analyticsRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>
    fun saveActiveUsers(responseObject: ExhibitorAnalyticsActiveUserResponse) : DataStream<Long>
    /**
     * The stream itself is nullable, so callers must handle null as well as an empty Maybe.
     */
    fun getActiveUsers(): DataStream<ExhibitorAnalyticsActiveUserResponse>?
    fun getAnalytics(): DataStream<ExhibitorAnalyticsResponse>?
    fun getAnalyticsCount(): Single<Int>
    fun fetchAnalytics(analyticsRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsResponse>>
    fun saveAnalytics(responseObject: ExhibitorAnalyticsResponse): DataStream<Long>
    fun deleteExhibitorList(productListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>
    fun updateExhibitorList(productListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>
    fun getExhibitorCount(): Single<Int>
    fun fetchExhibitor(): Single<CommonResponse<ExhibitorResponse>>
    fun saveExhibitor(responseObject: ExhibitorResponse): DataStream<Long>
    fun getExhibitor(): DataStream<ExhibitorResponse>?
    fun saveEngagement(apiRequest: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any>>
    fun getActiveUserCount(): Single<Int>
    /**
     * Uses the same ExhibitorListRequest wrapper as the list and analytics calls.
     */
    fun fetchDownloadInfo(event: Request<ExhibitorListRequest>):Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>
    fun submitExhibitorList(event: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>
}
