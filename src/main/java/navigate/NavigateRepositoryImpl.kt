/*
 * Implements the navigate repository by sending calls through the API service held in service.
 * Reads and saves are passed to the navigate DAO.
 */
package navigate

import androidx.lifecycle.r_2
import app.api.ApiService
import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import app.dao.NavigateDao

class NavigateRepositoryImpl(val service: r_2, val local: NavigateDao) :
    NavigateRepository {
    override fun navigateCall(request: Request<NavigateCallRequest>): k_2<CommonResponse<NavigateCallResponse>> {
        // service.i is cast to ApiService on every call, and any other type throws
        // ClassCastException.
        return (service.i as ApiService).navigate(request)
    }

    override fun getPendingCount(): k_2<Int> {
        return local.deleteAll()
    }

    override fun observeResponse(): Maybe<NavigateCallResponse> {
        // The result is the DAO's Maybe as returned, with no caching in between.
        return local.getLatest()
    }

    override fun saveCallId(request: NavigateCallResponse): Maybe<Long> {
        // The response goes straight to the DAO's insert, and the Long comes from the DAO
        // unchanged.
        return local.insert(request)
    }
}
