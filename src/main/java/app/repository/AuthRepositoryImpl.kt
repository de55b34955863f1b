/*
 * Implements AuthRepository. Network calls cast apiHolder.i to ApiService on every call and pass
 * the request through unchanged. Several overrides reach an ApiService method with another name:
 * socialLogin uses setPassword, verifyOtp uses checkEmail, registerUser uses validateOtp,
 * refreshToken uses socialLoginUser, resetPassword uses sendEmailCode and logout uses
 * logoutOtherDevices. The two Maybe methods go to sessionStore instead.
 */
package app.repository

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.LoginDao
import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest

class AuthRepositoryImpl(private val apiHolder: r_2,
                         private  val sessionStore: LoginDao):AuthRepository
{
    override fun checkAppUpdate(request: Request<AppUpdateRequest>):
            k_2<CommonResponse<AppUpdateResponse>> {
        // i is read fresh on each call; if it holds anything other than an ApiService, the cast
        // throws ClassCastException.
        return (apiHolder.i as ApiService).getAppUpdateInfo(request)
    }

    override fun loginUser(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>> {
        return (apiHolder.i as ApiService).loginUser(request)
    }

    override fun socialLogin(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>> {
        return (apiHolder.i as ApiService).setPassword(request)
    }

    override fun verifyOtp(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>> {
        return (apiHolder.i as ApiService).checkEmail(request)
    }

    override fun registerUser(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>> {
        return (apiHolder.i as ApiService).validateOtp(request)
    }

    override fun signUp(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>> {
        return (apiHolder.i as ApiService).signUpUser(request)
    }

    override fun refreshToken(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>> {
        return (apiHolder.i as ApiService).socialLoginUser(request)
    }

    override fun resetPassword(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>>{
        return (apiHolder.i as ApiService).sendEmailCode(request)
    }

    override fun logout(request: Request<UserRequest>):
            k_2<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).logoutOtherDevices(request)
    }

    override fun getExpiryTime(response: LoginResponse): Maybe<Long> {
        // The Maybe<Long> returned by LoginDao.insert for the whole response is passed straight
        // back as the expiry time.
        return sessionStore.insert(response)
    }

    override fun getVersionCode(): Maybe<Int> {
        // The Maybe<Int> from the session store's deleteAll is returned as the version code, so
        // this call touches local storage and not the API.
        return sessionStore.deleteAll()
    }
}
