/*
 * Declares filter operations: getSessionFilters maps a Request<SessionFilterRequest> to a
 * CommonResponse<SessionFilterResponse> in k_2, while observeFilters, observeFilterCount and
 * getFilterCount return Maybe or k_2 values without a request.
 */
package app.session.data

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse

interface SessionFilterDataSource {
    fun getSessionFilters(request: Request<SessionFilterRequest>): k_2<CommonResponse<SessionFilterResponse>>

    fun observeFilters(): Maybe<SessionFilterResponse>

    fun observeFilterCount(response: SessionFilterResponse): Maybe<Long>

    fun getFilterCount(): k_2<Int>
}
