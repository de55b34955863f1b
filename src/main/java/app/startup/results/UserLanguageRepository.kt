package app.startup.results

import app.repository.LanguagesRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages

class UserLanguageRepository(val api: LanguagesRepository) {

    /**
     * Sealed so that a `when` over the states can be exhaustive without an else branch.
     */
    sealed class LanguagesState {
        object Loading : LanguagesState()
        data class Success(val userLanguages: CommonResponse<Languages>) : LanguagesState()
        data class Failure(val throwable: Throwable) : LanguagesState()
    }
}
