/*
 * Turns a host's poll action, made through ActionPollService.actOnPoll with a request and a mode,
 * into a stream of ActionPollResult states for the caller to observe.
 */
package app.viewstate

import app.dorterex.repo.ActionPollService
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.ActionPollResponse

/**
 * States a poll action can report; performAction builds only Loading, Success with the whole
 * CommonResponse, and Failure with the thrown error, so SuccessFromDB is never produced here.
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

    /** A host's action on a poll (a session's or a booth's or room's, by mode); Loading first. */
    fun performAction(request: Request<PollRequest>, mode: String): g_2<ActionPollResult> =
        repository.actOnPoll(request, mode).c().b<ActionPollResult> { ActionPollResult.Success(it) }
            .d { ActionPollResult.Failure(it) }.e(ActionPollResult.Loading)

}
