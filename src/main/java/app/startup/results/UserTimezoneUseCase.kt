/*
 * Fetches the selectable time zones through TimezoneRepository.getTimezones and maps the result
 * through a chain of calls into TimezonesState: Success wraps the response, Failure wraps the
 * throwable, and Loading is passed as the final argument.
 */
package app.startup.results

import app.repository.TimezoneRepository
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest

class UserTimezoneUseCase(val api: TimezoneRepository) {

    /** The time zones a user can choose (timezones/list). */
    fun fetchTimezones(request: Request<UserSettingRequest>): g_2<TimezonesState> =
        api.getTimezones(request).c().b<TimezonesState> { TimezonesState.Success(it) }
            .d { TimezonesState.Failure(it) }.e(TimezonesState.Loading)

    sealed class TimezonesState {
        object Loading : TimezonesState()
        data class Success(val userTimezones: CommonResponse<Timezones>) : TimezonesState()
        data class Failure(val throwable: Throwable) : TimezonesState()
    }
}
