package app.viewstate

import app.dorterex.repo.PollRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse

class CreatePollUseCase constructor(private val repository: PollRepository) {

    /**
     * Success wraps the response in CommonResponse; SuccessFromDB carries the bare
     * CreatePollResponse.
     */
    sealed class CreatePollResult {
        data class SuccessFromDB(val createPollResponse: CreatePollResponse) : CreatePollResult()
        data class Success(val createPollResponse: CommonResponse<CreatePollResponse>) : CreatePollResult()
        data class Failure(val throwable: Throwable) : CreatePollResult()
        object Loading : CreatePollResult()
    }
}
