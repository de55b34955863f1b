/*
 * Implements LiveStatusApi by passing each request unchanged to ApiService.liveStatus.
 */
package app.livestatus

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse

class LiveStatusRemoteSource(private val retrofitHolder: r_2) :
    LiveStatusApi {

    override fun fetchLiveStatus(request: Request<LiveStatusCallRequest>): Single<CommonResponse<LiveStatusCallResponse>> {
        // The cast throws ClassCastException if the holder's value is not an ApiService.
        return (retrofitHolder.i as ApiService).liveStatus(request)
    }

}
