/*
 * Fetches the selectable languages through LanguagesRepository.getLanguages and maps the result
 * through a chain of calls into LanguagesState: Success wraps the response, Failure wraps the
 * throwable, and Loading is passed as the final argument.
 */
package app.startup.results

import app.repository.LanguagesRepository
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest

class UserLanguageRepository(val api: LanguagesRepository) {

    /** The languages a user can choose (language/list). */
    fun fetchLanguages(request: Request<UserSettingRequest>): g_2<LanguagesState> =
        api.getLanguages(request).c().b<LanguagesState> { LanguagesState.Success(it) }
            .d { LanguagesState.Failure(it) }.e(LanguagesState.Loading)

    /**
     * fetchLanguages yields each outcome as one of these three cases.
     */
    sealed class LanguagesState {
        object Loading : LanguagesState()
        data class Success(val userLanguages: CommonResponse<Languages>) : LanguagesState()
        data class Failure(val throwable: Throwable) : LanguagesState()
    }
}
