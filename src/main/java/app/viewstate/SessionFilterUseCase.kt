package app.viewstate

import app.session.data.SessionFilterDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionFilterResponse

class SessionFilterUseCase constructor(private val repository: SessionFilterDataSource) {

    /**
     * SuccessFromDB holds the bare SessionFilterResponse, while Success holds it inside
     * CommonResponse.
     */
    sealed class SessionFilterResult {
        data class SuccessFromDB(val sessionFilterResponse: SessionFilterResponse) : SessionFilterResult()
        data class Success(val sessionFilterResponse: CommonResponse<SessionFilterResponse>) :
            SessionFilterResult()

        data class Failure(val throwable: Throwable) : SessionFilterResult()
        /**
         * Loading is a single shared object, so it carries no data and compares equal everywhere.
         */
        object Loading : SessionFilterResult()
    }
}
