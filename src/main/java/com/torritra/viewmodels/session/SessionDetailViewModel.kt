/*
 * Loads one session's detail for the screen. getSessionDetail passes the caller's refresh flag to
 * the use case and runs the stream on the io scheduler. Its states arrive on the main thread at a
 * ViewStateConsumer built over this view model. The subscription is held in disposables until
 * onCleared, and no method here writes the three public LiveData fields.
 */
package com.torritra.viewmodels.session

import app.exhibitor.ViewStateConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.SessionRepository as SessionDetailUseCase

//session detail
 class SessionDetailViewModel(val sessionDetailUseCase: SessionDetailUseCase): ViewModel() {

    val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val sessionDetailLiveData: MutableLiveData<CommonResponse<SessionDetailResponse>> = MutableLiveData()
    val sessionDetailErrorLiveData: MutableLiveData<Error> = MutableLiveData()

    /**
     * Each call adds a new subscription, and earlier ones keep running until the view model is
     * cleared.
     */
    fun getSessionDetail(refresh: Boolean, request: Request<SessionDetailRequest>) {
        sessionDetailUseCase
            .fetchSession(refresh, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
