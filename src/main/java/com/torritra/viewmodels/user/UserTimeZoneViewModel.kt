package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.startup.results.UserTimezoneUseCase
import app.startup.results.UserTimezoneUseCase.TimezonesState

/**
 * Exposes the available time zones with loading and error state.
 */
class UserTimeZoneViewModel(
    private val userTimezoneUseCase: UserTimezoneUseCase
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val timezones = MutableLiveData<CommonResponse<Timezones?>>()

    /** Loads a page of the time zones; the reply goes to [timezones]. */
    fun getTimezoneList(request: Request<UserSettingRequest>) {
        userTimezoneUseCase.fetchTimezones(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }
            .addTo(disposables)
    }

    /**
     * Loading sets the flag, success publishes the response, failure publishes a built Error; the
     * loading flag is never cleared here.
     */
    private fun handleResult(state: TimezonesState) {
        when (state) {
            is TimezonesState.Loading -> loading.value = true
            is TimezonesState.Success -> {
                @Suppress("UNCHECKED_CAST")
                timezones.value = state.userTimezones as CommonResponse<Timezones?>
            }
            is TimezonesState.Failure -> {
                // Status code as text and status message for HTTP failures; empty code for other
                // exceptions.
                val error = Error()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                this.error.value = error
            }
        }
    }

    override fun onCleared() {

    }
}
