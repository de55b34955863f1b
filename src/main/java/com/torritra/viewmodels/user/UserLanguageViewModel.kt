package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import io.reactivex.disposables.CompositeDisposable
import users.UserLanguageRepository

/**
 * Exposes the available languages with loading and error state. This class starts no request of
 * its own.
 */
class UserLanguageViewModel(
    private val userLanguageUseCase: UserLanguageRepository
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val languages = MutableLiveData<CommonResponse<Languages?>>()

    override fun onCleared() {

    }
}
