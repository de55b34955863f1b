/*
 * Contract for fetching live status: a Request wrapping a LiveStatusCallRequest goes in, and the
 * type imported as Single, carrying a CommonResponse, comes back.
 */
package app.livestatus

import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse

interface LiveStatusApi {
    fun fetchLiveStatus(request: Request<LiveStatusCallRequest>): Single<CommonResponse<LiveStatusCallResponse>>
}
