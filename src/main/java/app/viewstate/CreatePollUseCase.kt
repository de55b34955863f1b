/*
 * Turns a poll-creation call on PollRepository into a stream of CreatePollResult states that a
 * screen can render as loading, success or failure.
 */
package app.viewstate

import app.dorterex.repo.PollRepository
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.CreatePollResponse

class CreatePollUseCase constructor(private val repository: PollRepository) {

    /**
     * Success keeps the whole CommonResponse envelope from the repository, while Failure keeps the
     * Throwable so the caller gets the cause.
     */
    sealed class CreatePollResult {
        data class SuccessFromDB(val createPollResponse: CreatePollResponse) : CreatePollResult()
        data class Success(val createPollResponse: CommonResponse<CreatePollResponse>) : CreatePollResult()
        data class Failure(val throwable: Throwable) : CreatePollResult()
        object Loading : CreatePollResult()
    }

    /** Creates a poll (a session's or a booth's or room's, by mode); Loading first. */
    fun createPoll(request: Request<PollRequest>, mode: String): g_2<CreatePollResult> =
        repository.createPoll(request, mode).c().b<CreatePollResult> { CreatePollResult.Success(it) }
            .d { CreatePollResult.Failure(it) }.e(CreatePollResult.Loading)
}
