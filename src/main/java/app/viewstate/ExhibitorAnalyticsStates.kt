/*
 * Wraps calls on a WeldeTecRepository in RxJava Observables of view-state results, with one sealed
 * result family for each kind of operation. Each method converts the repository's stream with
 * toObservable and maps each emitted value to that family's Success or SuccessFromDB case.
 * onErrorReturn turns any error into a single Failure item, so subscribers receive failures as
 * ordinary items rather than through onError. The methods keep no state of their own: the
 * repository is the only shared field, and each call builds a new pipeline.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import exhibitor.WeldeTecRepository
import io.reactivex.Observable

/**
 * Takes the repository as a public constructor property; every method delegates to it and adds
 * only the result wrapping.
 */
class ExhibitorAnalyticsStates(val analyticsRepository: WeldeTecRepository) {
    /**
     * Success holds the server envelope (CommonResponse), while SuccessFromDB holds the bare
     * response object; ActiveUserResult and ExhibitorDataResult repeat the same split.
     */
    sealed class ExhibitorAnalyticsResult {
        /**
         * Has no payload, so a single shared instance serves every subscriber and compares equal
         * by identity.
         */
        object Loading : ExhibitorAnalyticsResult()

        data class Success(val exhibitorAnalyticsResponse: CommonResponse<ExhibitorAnalyticsResponse>) :
            ExhibitorAnalyticsResult()

        data class SuccessFromDB(val exhibitorAnalyticsResponse: ExhibitorAnalyticsResponse) :
            ExhibitorAnalyticsResult()

        data class Failure(val throwable: Throwable) : ExhibitorAnalyticsResult()
    }

    sealed class ActiveUserResult {
        object Loading : ActiveUserResult()

        data class Success(val exhibitorAnalyticsActiveUserResponse: CommonResponse<ExhibitorAnalyticsActiveUserResponse>) :
            ActiveUserResult()

        data class SuccessFromDB(val exhibitorAnalyticsActiveUserResponse: ExhibitorAnalyticsActiveUserResponse) :
            ActiveUserResult()

        data class Failure(val throwable: Throwable) : ActiveUserResult()
    }

    /**
     * Unlike the families above, has no SuccessFromDB case, only the server Success.
     */
    sealed class DownloadResult {
        object Loading : DownloadResult()

        data class Success(val exhibitorAnalyticsDownloadResponse: CommonResponse<ExhibitorAnalyticsDownloadResponse>) :
            DownloadResult()

        data class Failure(val throwable: Throwable) : DownloadResult()
    }

    /**
     * Produced by getActiveUsers, which sends its request to updateExhibitorList; the
     * CommonResponse<Any> body is passed through without being read.
     */
    sealed class SaveResult {
        object Loading : SaveResult()

        data class Success(val exhibitorSaveResponse: CommonResponse<Any>) :
            SaveResult()

        data class Failure(val throwable: Throwable) : SaveResult()
    }

    /**
     * Produced by getDownloadResponse from the response of deleteExhibitorList, again with an
     * untyped body.
     */
    sealed class CentralUpdateResult {
        object Loading : CentralUpdateResult()

        data class Success(val weldeTecUpdateResponse: CommonResponse<Any>) :
            CentralUpdateResult()

        data class Failure(val throwable: Throwable) : CentralUpdateResult()
    }

    /**
     * Two methods share this family: getWeldeTecResponse3 yields Success on the server path, and
     * getWeldeTecResponse yields SuccessFromDB from getExhibitor, so a view can tell the source by
     * the case. In getWeldeTecResponse, the !! throws at call time if getExhibitor returns null,
     * before any Observable exists, so that error reaches the caller rather than becoming a
     * Failure.
     */
    sealed class ExhibitorDataResult {
        object Loading : ExhibitorDataResult()
        data class Success(val exhibitorDataResponse: CommonResponse<ExhibitorResponse>) :
            ExhibitorDataResult()

        data class SuccessFromDB(val exhibitorDataResponse: ExhibitorResponse) :
            ExhibitorDataResult()

        data class Failure(val throwable: Throwable) : ExhibitorDataResult()
    }

    /**
     * Produced by shareEngagement from saveEngagement, whose request is an
     * ExhibitorEngagementSaveRequest rather than the ExhibitorListRequest that the other writing
     * methods take.
     */
    sealed class ShareEngagementResult {
        object Loading : ShareEngagementResult()

        data class Success(val shareEngagementStatusResponse: CommonResponse<Any>) :
            ShareEngagementResult()

        data class Failure(val throwable: Throwable) : ShareEngagementResult()
    }

    /**
     * Produced by getExhibitorList from submitExhibitorList.
     */
    sealed class ShareDetailsResult {
        object Loading : ShareDetailsResult()

        data class Success(val shareDetailsResponse: CommonResponse<Any>) :
            ShareDetailsResult()

        data class Failure(val throwable: Throwable) : ShareDetailsResult()
    }

    /**
     * The owner's booth from the server (exhibitor central's load); the stored one is cleared
     * first.
     */
    fun getWeldeTecResponse3(): Observable<ExhibitorDataResult> {
        // getExhibitorCount must succeed before fetchExhibitor is called, and the flatMap drops
        // its value. If it errors, the fetch never runs and a Failure is emitted instead. The
        // explicit map type argument widens the stream to ExhibitorDataResult, so onErrorReturn
        // can return the sibling Failure case.
        return analyticsRepository.getExhibitorCount().flatMap { analyticsRepository.fetchExhibitor() }.toObservable()
            .map<ExhibitorDataResult> { ExhibitorDataResult.Success(it) }
            .onErrorReturn { ExhibitorDataResult.Failure(it) }
    }

    /**
     * The owner's booth as kept in the database.
     */
    fun getWeldeTecResponse(): Observable<ExhibitorDataResult> =
        analyticsRepository.getExhibitor()!!.toObservable()
            .map<ExhibitorDataResult> { ExhibitorDataResult.SuccessFromDB(it) }
            .onErrorReturn { ExhibitorDataResult.Failure(it) }

    /**
     * Saves the booth's information (save-exhibitor-info).
     */
    fun getActiveUsers(request: Request<ExhibitorListRequest>): Observable<SaveResult> =
        analyticsRepository.updateExhibitorList(request).toObservable()
            .map<SaveResult> { SaveResult.Success(it) }
            .onErrorReturn { SaveResult.Failure(it) }

    /**
     * Changes a product, its images, videos or files (update/product).
     */
    fun getDownloadResponse(request: Request<ExhibitorListRequest>): Observable<CentralUpdateResult> =
        analyticsRepository.deleteExhibitorList(request).toObservable()
            .map<CentralUpdateResult> { CentralUpdateResult.Success(it) }
            .onErrorReturn { CentralUpdateResult.Failure(it) }

    /**
     * Shares the booth's details (share-details).
     */
    fun getExhibitorList(request: Request<ExhibitorListRequest>): Observable<ShareDetailsResult> =
        analyticsRepository.submitExhibitorList(request).toObservable()
            .map<ShareDetailsResult> { ShareDetailsResult.Success(it) }
            .onErrorReturn { ShareDetailsResult.Failure(it) }

    /**
     * Saves the booth's engagement settings (chat, Q&A, polls).
     */
    fun shareEngagement(request: Request<ExhibitorEngagementSaveRequest>): Observable<ShareEngagementResult> =
        analyticsRepository.saveEngagement(request).toObservable()
            .map<ShareEngagementResult> { ShareEngagementResult.Success(it) }
            .onErrorReturn { ShareEngagementResult.Failure(it) }
}
