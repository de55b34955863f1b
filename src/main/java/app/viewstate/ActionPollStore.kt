package app.viewstate

import app.dorterex.repo.ActionPollService
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse

/**
 * Loading is a singleton object, and only Success wraps its payload in CommonResponse.
 */
sealed class ActionPollResult {
    object Loading : ActionPollResult()
    data class SuccessFromDB(val actionPollResponse: ActionPollResponse) : ActionPollResult()
    data class Success(val actionPollResponse: CommonResponse<ActionPollResponse>) : ActionPollResult()
    data class Failure(val throwable: Throwable) : ActionPollResult()
}

class ActionPollStore(
    val repository: ActionPollService
) {

}
