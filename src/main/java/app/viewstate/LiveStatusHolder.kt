/*
 * Holds the live status API and declares the states a live status call can reach: Loading, a
 * server Success or Failure; no method here produces them.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse
import app.livestatus.LiveStatusApi

class LiveStatusHolder(
    val repository: LiveStatusApi
) {

    sealed class LiveStatusResult {
        object Loading : LiveStatusResult()
        data class Success(val liveStatusResponse: CommonResponse<LiveStatusCallResponse>) : LiveStatusResult()
        data class Failure(val throwable: Throwable) : LiveStatusResult()
    }


}
