/*
 * Fetches the list of time zones for the user settings screens: fetchTimezones runs on the IO
 * scheduler, its emissions go to ViewModelResultConsumer on the main thread, and the handle joins
 * a CompositeDisposable cleared in onCleared.
 */
package com.torritra.viewmodels.user

import app.viewmodels.callbacks.ViewModelResultConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

/**
 * Exposes the available time zones with loading and error state.
 */
class UserTimeZoneViewModel(
    private val userTimezoneUseCase: UserTimezoneUseCase
) : ViewModel() {
    /**
     * Holds the subscription of every getTimezoneList call; each repeated call adds one more.
     */
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val timezones = MutableLiveData<CommonResponse<Timezones?>>()

    /** Loads a page of the time zones; the reply goes to [timezones]. */
    fun getTimezoneList(request: Request<UserSettingRequest>) {
        userTimezoneUseCase.fetchTimezones(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelResultConsumer(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Clearing disposes pending loads, so no reply is delivered to a discarded model.
        disposables.clear()
        super.onCleared()
    }
}
