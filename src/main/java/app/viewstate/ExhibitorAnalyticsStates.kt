package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorResponse
import exhibitor.WeldeTecRepository

/**
 * Groups the result states for each exhibitor call, so a `when` over one sealed class can cover
 * every case without an else branch.
 */
class ExhibitorAnalyticsStates(val analyticsRepository: WeldeTecRepository) {
    sealed class ExhibitorAnalyticsResult {
        /**
         * An object, not a class, so every Loading is one instance and matches by identity.
         */
        object Loading : ExhibitorAnalyticsResult()

        /**
         * Keeps the whole CommonResponse wrapper, not just the analytics body, so handlers see the
         * response envelope too.
         */
        data class Success(val exhibitorAnalyticsResponse: CommonResponse<ExhibitorAnalyticsResponse>) :
            ExhibitorAnalyticsResult()

        /**
         * Holds the bare model rather than a CommonResponse, so it has no wrapper to inspect,
         * unlike Success.
         */
        data class SuccessFromDB(val exhibitorAnalyticsResponse: ExhibitorAnalyticsResponse) :
            ExhibitorAnalyticsResult()

        /**
         * Carries the Throwable itself instead of a message, so the handler picks what to show.
         */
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
     * Has no SuccessFromDB, so a download only ever ends in Success or Failure.
     */
    sealed class DownloadResult {
        object Loading : DownloadResult()

        data class Success(val exhibitorAnalyticsDownloadResponse: CommonResponse<ExhibitorAnalyticsDownloadResponse>) :
            DownloadResult()

        data class Failure(val throwable: Throwable) : DownloadResult()
    }

    sealed class SaveResult {
        object Loading : SaveResult()

        /**
         * The body is typed Any, so callers can't read a typed payload from a save.
         */
        data class Success(val exhibitorSaveResponse: CommonResponse<Any>) :
            SaveResult()

        data class Failure(val throwable: Throwable) : SaveResult()
    }

    sealed class CentralUpdateResult {
        object Loading : CentralUpdateResult()

        data class Success(val weldeTecUpdateResponse: CommonResponse<Any>) :
            CentralUpdateResult()

        data class Failure(val throwable: Throwable) : CentralUpdateResult()
    }

    sealed class ExhibitorDataResult {
        object Loading : ExhibitorDataResult()
        data class Success(val exhibitorDataResponse: CommonResponse<ExhibitorResponse>) :
            ExhibitorDataResult()

        data class SuccessFromDB(val exhibitorDataResponse: ExhibitorResponse) :
            ExhibitorDataResult()

        data class Failure(val throwable: Throwable) : ExhibitorDataResult()
    }

    sealed class ShareEngagementResult {
        object Loading : ShareEngagementResult()

        data class Success(val shareEngagementStatusResponse: CommonResponse<Any>) :
            ShareEngagementResult()

        data class Failure(val throwable: Throwable) : ShareEngagementResult()
    }

    sealed class ShareDetailsResult {
        object Loading : ShareDetailsResult()

        data class Success(val shareDetailsResponse: CommonResponse<Any>) :
            ShareDetailsResult()

        data class Failure(val throwable: Throwable) : ShareDetailsResult()
    }
}
