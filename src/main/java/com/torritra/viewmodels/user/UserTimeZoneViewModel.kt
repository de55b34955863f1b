package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Timezones
import io.reactivex.disposables.CompositeDisposable
import users.UserTimezoneUseCase

/**
 * Exposes the available time zones with loading and error state. This class starts no request of
 * its own.
 */
class UserTimeZoneViewModel(
    private val userTimezoneUseCase: UserTimezoneUseCase
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val timezones = MutableLiveData<CommonResponse<Timezones?>>()

    override fun onCleared() {

    }
}
