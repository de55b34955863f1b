/*
 * Fetches the list of languages for the user settings screens: fetchLanguages runs on the IO
 * scheduler, its emissions go to ViewModelEventConsumer on the main thread, and the handle joins a
 * CompositeDisposable cleared in onCleared.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.startup.results.UserLanguageRepository
import app.observers.ViewModelEventConsumer

/**
 * Exposes the available languages with loading and error state.
 */
class UserLanguageViewModel(
    private val userLanguageUseCase: UserLanguageRepository
) : ViewModel() {
    /**
     * Holds the subscription of every getLanguageList call; each repeated call adds one more.
     */
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val languages = MutableLiveData<CommonResponse<Languages?>>()

    /** Loads a page of the languages; the reply goes to [languages]. */
    fun getLanguageList(request: Request<UserSettingRequest>) {
        userLanguageUseCase.fetchLanguages(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelEventConsumer(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Clearing disposes pending loads, so no reply is delivered to a discarded model.
        disposables.clear()
        super.onCleared()
    }
}
