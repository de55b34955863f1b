/*
 * Contract for authentication. Each network method takes a Request wrapping a UserRequest, or an
 * AppUpdateRequest for the update check, and returns a k_2 around a CommonResponse. getVersionCode
 * and getExpiryTime return Maybe instead and are served from a local store in AuthRepositoryImpl.
 */
package app.repository

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest

interface AuthRepository {
    fun loginUser(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>>

    fun socialLogin(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>>

    fun verifyOtp(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>>

    fun registerUser(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>>

    fun signUp(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>>

    fun refreshToken(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>>

    fun resetPassword(request: Request<UserRequest>):
            k_2<CommonResponse<LoginResponse>>

    /**
     * The payload type is Any, so callers get no typed body back from logout.
     */
    fun logout(request:Request<UserRequest>):
            k_2<CommonResponse<Any>>
    //local
    fun getVersionCode(): Maybe<Int>

    fun checkAppUpdate(request: Request<AppUpdateRequest>):
            k_2<CommonResponse<AppUpdateResponse>>

    /**
     * AuthRepositoryImpl produces this Long by inserting the given response into LoginDao.
     */
    fun getExpiryTime(response:LoginResponse): Maybe<Long>
}
