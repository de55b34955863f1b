package app.startup.results

import app.repository.TimezoneRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones

class UserTimezoneUseCase(val api: TimezoneRepository) {

    /**
     * Sealed so that a `when` over the states can be exhaustive without an else branch.
     */
    sealed class TimezonesState {
        object Loading : TimezonesState()
        data class Success(val userTimezones: CommonResponse<Timezones>) : TimezonesState()
        data class Failure(val throwable: Throwable) : TimezonesState()
    }
}
