package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.startup.results.UserLanguageRepository
import app.startup.results.UserLanguageRepository.LanguagesState

/**
 * Exposes the available languages with loading and error state.
 */
class UserLanguageViewModel(
    private val userLanguageUseCase: UserLanguageRepository
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val languages = MutableLiveData<CommonResponse<Languages?>>()

    /** Loads a page of the languages; the reply goes to [languages]. */
    fun getLanguageList(request: Request<UserSettingRequest>) {
        userLanguageUseCase.fetchLanguages(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is LanguagesState.Loading -> loading.value = true
                    is LanguagesState.Success -> {
                        @Suppress("UNCHECKED_CAST")
                        languages.value = state.userLanguages as CommonResponse<Languages?>
                    }
                    is LanguagesState.Failure -> {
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
            .addTo(disposables)
    }

    override fun onCleared() {

    }
}
