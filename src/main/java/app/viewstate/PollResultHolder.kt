/*
 * Chooses where polls come from and wraps the outcome in a state for the view. With refresh set,
 * it asks the source to fetch by request and mode, and the answer arrives as Success with its
 * response envelope. Otherwise it reads through getAll and yields SuccessFromDB holding the bare
 * GetPollResponse. Either way an error becomes Failure and Loading is passed in as well.
 */
package app.viewstate

import app.dorterex.repo.PollSource
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.GetPollResponse

class PollResultHolder(val pollApi: PollSource) {
    sealed class PollResult {
        object Loading : PollResult()
        data class Success(val getPollResponse: CommonResponse<GetPollResponse>) : PollResult()
        data class SuccessFromDB(val getPollResponse: GetPollResponse) : PollResult()
        data class Failure(val throwable: Throwable) : PollResult()
    }

    /** The polls from the server when online (a session's or a booth's or room's, by mode), else those kept; Loading first. */
    fun fetchPolls(request: Request<PollRequest>, mode: String, refresh: Boolean): g_2<PollResult> =
        if (refresh) {
            g_2.of(pollApi.fetch(request, mode).toObservable()).b<PollResult> { PollResult.Success(it) }
                .d { PollResult.Failure(it) }.e(PollResult.Loading)
        } else {
            g_2.of(pollApi.getAll().toObservable()).b<PollResult> { PollResult.SuccessFromDB(it) }
                .d { PollResult.Failure(it) }.e(PollResult.Loading)
        }
}
