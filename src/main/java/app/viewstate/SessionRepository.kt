package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionDetailResponse
import app.session.data.SessionDetailDataSource

class SessionRepository constructor(
    val api: SessionDetailDataSource
) {

    /**
     * SuccessFromDB carries an unwrapped SessionDetailResponse, keeping stored data apart from the
     * wrapped network Success.
     */
    sealed class SessionDetailResult {
        object Loading : SessionDetailResult()
        data class Success(val sessionDetailResponse: CommonResponse<SessionDetailResponse>) :
            SessionDetailResult()

        data class SuccessFromDB(val sessionDetailResponse: SessionDetailResponse) : SessionDetailResult()
        data class Failure(val throwable: Throwable) : SessionDetailResult()
    }

}
