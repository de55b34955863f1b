/*
 * Loads the user's sessions through MySessionInteractor and exposes loading, mySessionResponse and
 * mySessionError. The refresh flag is passed straight to the interactor rather than chosen here.
 * The stream goes to a ResultObserver built on this view model, and its subscription is held in a
 * private CompositeDisposable until onCleared.
 */
package com.torritra.viewmodels.mysession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.MySessionInteractor
import app.observers.ResultObserver

class MySessionViewModel(
    val mySessionUseCase: MySessionInteractor
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val mySessionResponse = MutableLiveData<CommonResponse<MySessionResponse>>()
    val mySessionError = MutableLiveData<Error>()

    /**
     * Clears the subscriptions made by fetchSessions before the base class cleanup.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** Loads my schedule: from the server when refresh (online), else from the device. */
    fun fetchSessions(request: Request<MySessionRequest>, refresh: Boolean) {
        // No leading state is added here, unlike the other loaders in these view models. Any
        // loading state must come from the interactor's stream itself. addDisposable is used in
        // its extension form on the returned subscription.
        mySessionUseCase.fetchMySessions(request, refresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addDisposable(disposables)
    }
}
