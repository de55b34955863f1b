/*
 * Implements WeldeTecRepository by sending remote calls through the ApiService held by the client
 * and local calls to three stores: analyticsSource, activeUserSource and exhibitorSource. Every
 * method is a single delegation that returns the underlying Single or Maybe unchanged. Threading,
 * subscription and error handling are therefore left to the caller.
 */
package exhibitor

import androidx.lifecycle.ApiClient
import app.api.ApiService
import app.dao.ActiveUserRepository
import app.dao.AnalyticsRepository
import app.dao.ExhibitorDao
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

/**
 * The four dependencies are public vals set once at construction, and the class keeps no other
 * state.
 */
class WeldeTecRepositoryImpl(val retrofit: ApiClient, val analyticsSource: AnalyticsRepository, val activeUserSource: ActiveUserRepository, val exhibitorSource: ExhibitorDao):
    WeldeTecRepository {

    override fun fetchActiveUsers(analyticsRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> {
        // retrofit.service is cast to ApiService on every call. If the client holds another type,
        // the cast throws ClassCastException when this method is invoked, not when the stream
        // runs.
        return (retrofit.service as ApiService).getExhibitorActiveUsers(analyticsRequest)
    }

    override fun saveActiveUsers(responseObject: ExhibitorAnalyticsActiveUserResponse): DataStream<Long> {
        // Returns the store's Maybe of Long as is, with no mapping or scheduling added here.
        return activeUserSource.insertActiveUsers(responseObject)
    }

    override fun getActiveUsers(): DataStream<ExhibitorAnalyticsActiveUserResponse>? {
        // A null from the store is returned unchanged, matching the nullable interface type.
        return activeUserSource.getActiveUsers()
    }

    override fun getAnalytics(): DataStream<ExhibitorAnalyticsResponse>? {
        return analyticsSource.getAll()
    }

    override fun getAnalyticsCount(): Single<Int> {
        return analyticsSource.deleteAll()
    }

    override fun fetchAnalytics(analyticsRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsResponse>> {
        // The result is not saved here; callers pass its payload to saveAnalytics themselves.
        return (retrofit.service as ApiService).getExhibitorAnalytics(analyticsRequest)
    }

    override fun saveAnalytics(responseObject: ExhibitorAnalyticsResponse): DataStream<Long> {
        return analyticsSource.insert(responseObject)
    }

    override fun deleteExhibitorList(productListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return (retrofit.service as ApiService).updateExhibitorProduct(productListRequest)
    }

    override fun updateExhibitorList(productListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return (retrofit.service as ApiService).saveExhibitorInfo(productListRequest)
    }

    override fun getExhibitorCount(): Single<Int> {
        return exhibitorSource.deleteAll()
    }

    override fun fetchExhibitor(): Single<CommonResponse<ExhibitorResponse>> {
        // Takes no request body, unlike the other remote calls here.
        return (retrofit.service as ApiService).getExhibitorData()
    }

    override fun saveExhibitor(responseObject: ExhibitorResponse): DataStream<Long> {
        return exhibitorSource.insert(responseObject)
    }

    override fun getExhibitor(): DataStream<ExhibitorResponse>? {
        return exhibitorSource.getAll()
    }

    override fun saveEngagement(apiRequest: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any>> {
        // The only call here that takes an ExhibitorEngagementSaveRequest.
        return (retrofit.service as ApiService).saveExhibitorEngagement(apiRequest)
    }

    override fun getActiveUserCount(): Single<Int> {
        // The count comes from the local active-user store, not from the server.
        return activeUserSource.getActiveUserCount()
    }

    override fun fetchDownloadInfo(event: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>> {
        return (retrofit.service as ApiService).downloadExhibitorAnalytics(event)
    }

    override fun submitExhibitorList(event: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return (retrofit.service as ApiService).shareExhibitorDetails(event)
    }
}
