/*
 * Runs the account requests of the user module's api and publishes their replies and failures as
 * LiveData. Stream-based calls wrap one request as states that begin with a loading state and turn
 * success or failure into states; each runs on the IO scheduler and delivers on the main thread to
 * a consumer built from this model and a numeric id. The direct calls write the reply straight
 * into a field and send failures to handleLoginResult. That method is the shared sink: it raises
 * loading, saves and publishes an error-free login, or turns a failure into an Error.
 * Subscriptions held in disposables are cleared in onCleared.
 */
package com.torritra.viewmodels.user

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodels.callbacks.UserViewModelConsumer
import app.viewmodels.callbacks.UserViewModelErrorConsumer
import app.viewmodels.callbacks.UserViewModelStateConsumer
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.startup.results.UserModuleUseCase
import app.startup.results.UserModuleUseCase.AppUpdateState
import app.startup.results.UserModuleUseCase.LoginState as UserResult
import com.torritra.models.appupdate.AppUpdateRequest
import app.viewstate.CommonResultMapper
import app.viewstate.EventResponseMapper
import app.viewstate.SessionFilterResultMapper
import app.viewstate.SessionResultMapper
import app.viewstate.StateResponseMapper

class UserViewModel(
    private val userModuleUseCase: UserModuleUseCase
) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    /**
     * Written by requestOtp, updatePass and handleLoginResult (which login goes through), so
     * observers get the latest reply from any of them.
     */
    val loginResponse = MutableLiveData<CommonResponse<LoginResponse?>>()
    val registerResponse = MutableLiveData<CommonResponse<LoginResponse?>>()
    /**
     * handleLoginResult fills this for failures, including those of the direct calls.
     */
    val error = MutableLiveData<Error>()
    val genericResponse = MutableLiveData<CommonResponse<Any?>>()
    val appUpdateResponse = MutableLiveData<CommonResponse<AppUpdateResponse?>>()
    private val fetchUserMutableLiveData = MutableLiveData<Any>()
    val checkEmailResponse = MutableLiveData<CommonResponse<LoginResponse?>>()

    /**
     * users/check-email: whether the address has an account and a password; the reply goes to
     * checkEmailResponse.
     */
    fun checkEmail(request: Request<UserRequest>) {
        // A direct call that emits no loading state; a failure is wrapped as UserResult.Failure,
        // so handleLoginResult fills error as it does for a failed login.
        userModuleUseCase.api.verifyOtp(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ @Suppress("UNCHECKED_CAST") checkEmailResponse.value = it as CommonResponse<LoginResponse?> }, { handleLoginResult(UserResult.Failure(it)) })
            .addTo(disposables)
    }

    /**
     * users/login with e-mail and password; handled as every login is, by handleLoginResult (through
     * UserViewModelConsumer, case 1).
     */
    fun loginUser(request: Request<UserRequest>) {
        // Loading is emitted first, then Success with the reply or Failure with the error; because
        // of onErrorReturn, the consumer never receives an error signal.
        userModuleUseCase.api.loginUser(request).toObservable()
            .map<UserResult> { UserResult.Success(it) }
            .onErrorReturn { UserResult.Failure(it) }
            .startWith(UserResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserViewModelConsumer(this, 1))
            .addTo(disposables)
    }

    /**
     * users/logout-other-devices for the single-device alert; the reply goes to genericResponse.
     */
    fun logoutOtherDevices(request: Request<UserRequest>) {
        // Same pattern as checkEmail, writing genericResponse; the cast only changes the generic
        // type.
        userModuleUseCase.api.logout(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ @Suppress("UNCHECKED_CAST") genericResponse.value = it as CommonResponse<Any?> }, { handleLoginResult(UserResult.Failure(it)) })
            .addTo(disposables)
    }

    /**
     * users/email/send-code for a code to change the signed-in user's password; the reply goes to
     * loginResponse.
     */
    fun requestOtp(request: Request<UserRequest>) {
        // Same direct pattern; the reply shares loginResponse with updatePass and login.
        userModuleUseCase.api.resetPassword(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ @Suppress("UNCHECKED_CAST") loginResponse.value = it as CommonResponse<LoginResponse?> }, { handleLoginResult(UserResult.Failure(it)) })
            .addTo(disposables)
    }

    /**
     * users/otp/validate of the code mailed for a password change; the reply goes to
     * loginResponse.
     */
    fun updatePass(request: Request<UserRequest>) {
        userModuleUseCase.api.registerUser(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ @Suppress("UNCHECKED_CAST") loginResponse.value = it as CommonResponse<LoginResponse?> }, { handleLoginResult(UserResult.Failure(it)) })
            .addTo(disposables)
    }

    /**
     * users/signup; the new account's login is stored and published as registerResponse.
     */
    fun signUp(request: Request<UserRequest>) {
        // Same state shape as loginUser, but handed to UserViewModelStateConsumer with id 1;
        // fetchUserInfo uses the same class with id 0.
        userModuleUseCase.api.signUp(request).toObservable()
            .map<UserResult> { UserResult.Success(it) }
            .onErrorReturn { UserResult.Failure(it) }
            .startWith(UserResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserViewModelStateConsumer(this, 1))
            .addTo(disposables)
    }

    fun fetchUserInfo(requestBean: Request<Any?>?) {
        // requestBean must be non-null: the cast to a non-null Request throws on null before
        // anything is subscribed. The states begin with AppUpdateState.Loading.
        @Suppress("UNCHECKED_CAST")
        val source = userModuleUseCase.api.checkAppUpdate(requestBean as Request<AppUpdateRequest>).toObservable()
            .map(StateResponseMapper.twentyFirstMapper)
            .onErrorReturn(EventResponseMapper.twentySecondMapper)
            .startWith(AppUpdateState.Loading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserViewModelStateConsumer(this, 0))
            .addTo(disposables)
    }

    fun fetchUserSettings(param: Request<Any?>?) {
        // Subscribed with no scheduler set here and not added to disposables; its value and any
        // error are discarded.
        userModuleUseCase.api.getVersionCode().subscribe({}, {})
        // param must be non-null, as in fetchUserInfo, or the cast throws.
        @Suppress("UNCHECKED_CAST")
        val source =  userModuleUseCase.api.registerUser(param as Request<UserRequest>).toObservable()
            .map(StateResponseMapper.twentyThirdMapper)
            .onErrorReturn(EventResponseMapper.twentyFourthMapper)
            .startWith(UserResult.Loading)

        // The states go to UserViewModelErrorConsumer with id 2, where updateUser uses id 1.
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserViewModelErrorConsumer(this, 2))
            .addTo(disposables)
    }

    fun updateUser(userRequest: Request<UserRequest?>?) {
        // userRequest must be non-null for the cast; the nullable UserRequest inside Request's
        // type is not checked at run time.
        @Suppress("UNCHECKED_CAST")
        val source =  userModuleUseCase.api.resetPassword(userRequest as Request<UserRequest>).toObservable()
            .map(SessionResultMapper.`INSTANCE$19`)
            .onErrorReturn(SessionFilterResultMapper.`INSTANCE$19`)
            .startWith(UserResult.Loading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserViewModelErrorConsumer(this, 1))
            .addTo(disposables)
    }

    fun handleLoginResult(resultState: UserResult) {
        if (resultState is UserResult.Loading) {
            loading.value = true
        } else if (resultState is UserResult.Success) {
            // A reply counts as a login only when error is null; success.data must then be
            // present, since the !! throws otherwise.
            if (resultState.userResponse.error == null) {
                val response = resultState.userResponse.success?.data!!
                // saveLoginResponse only starts the save on the IO scheduler, so loginResponse
                // below may be observed before the save finishes.
                saveLoginResponse(response)
            }
            @Suppress("UNCHECKED_CAST")
            loginResponse.value = resultState.userResponse as CommonResponse<LoginResponse?>
        } else if (resultState is UserResult.Failure) {
            val error = Error()
            val throwable = resultState.throwable
            // Example: an HTTP 401 gives code "401" and the response's reason text; a Throwable
            // that is not an Exception leaves the Error as it was constructed.
            if (throwable is HttpException) {
                error.code = throwable.code().toString()
                error.message = throwable.message()
            } else if (throwable is Exception) {
                error.code = ""
                error.message = resultState.throwable.message
            }

            // Only error changes on failure; loginResponse keeps its previous value.
            this.error.value = error
        }
    }

    @SuppressLint("CheckResult")
    fun saveLoginResponse(loginResponse: LoginResponse) {
        // The handle is not kept, so onCleared does not stop this save, and both its result and
        // any error are dropped.
        userModuleUseCase.api.getExpiryTime(loginResponse).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    fun updateUserSettings(requestBean: Request<UserRequest?>?) {
        // As in fetchUserSettings, this call's result is discarded and its subscription is not
        // tracked.
        userModuleUseCase.api.getVersionCode().subscribe({}, {})
        @Suppress("UNCHECKED_CAST")
        val source =  userModuleUseCase.api.socialLogin(requestBean as Request<UserRequest>).toObservable()
            .map(CommonResultMapper.`INSTANCE$18`)
            .onErrorReturn(SessionResultMapper.`INSTANCE$20`)
            .startWith(UserResult.Loading)

        // requestBean must be non-null for the cast above; the states go to UserViewModelConsumer
        // with id 0, where loginUser uses id 1.
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserViewModelConsumer(this, 0))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Clears every tracked subscription; the untracked calls above keep running.
        disposables.clear()
        super.onCleared()
    }
}
