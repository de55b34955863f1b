/*
 * Declares the data source for navigate calls. It covers a remote call wrapped in a common
 * response, a count of pending items, and local storage for reading the latest response and saving
 * a new one.
 */
package navigate

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse

interface NavigateRepository {
    fun navigateCall(request: Request<NavigateCallRequest>): k_2<CommonResponse<NavigateCallResponse>>
    fun getPendingCount(): k_2<Int>
    fun observeResponse(): Maybe<NavigateCallResponse>
    /**
     * Takes a whole response even though the method is named for a call id, and returns the Long
     * that the store gives back.
     */
    fun saveCallId(request: NavigateCallResponse): Maybe<Long>
}
