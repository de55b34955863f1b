/*
 * Holds an AuthRepository and declares three sealed result types, for login, generic and app
 * update calls, each with a Loading object, a Success wrapping a CommonResponse and a Failure
 * wrapping a Throwable.
 */
package app.startup.results

import app.repository.AuthRepository
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse

class UserModuleUseCase(val api: AuthRepository) {

    sealed class LoginState {
        object Loading : LoginState()
        data class Success(val userResponse: CommonResponse<LoginResponse>) : LoginState()
        data class Failure(val throwable: Throwable) : LoginState()
    }

    sealed class GenericState {
        object Loading : GenericState()
        /**
         * Success carries CommonResponse<Any>, so callers get no typed payload and must cast its
         * contents themselves.
         */
        data class Success(val userResponse: CommonResponse<Any>) : GenericState()
        data class Failure(val throwable: Throwable) : GenericState()
    }

    sealed class AppUpdateState {
        object Loading : AppUpdateState()
        data class Success(val appUpdateResponse: CommonResponse<AppUpdateResponse>) : AppUpdateState()
        data class Failure(val throwable: Throwable) : AppUpdateState()
    }
}
