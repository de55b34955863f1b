package com.torritra.viewmodels.mysession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.mysession.MySessionResponse
import subscriptions.CompositeDisposable
import app.viewstate.MySessionInteractor

/**
 * Declares only LiveData fields and a disposable container. No method here loads sessions, so
 * these fields are filled only from outside this class.
 */
class MySessionViewModel(
    private val mySessionUseCase: MySessionInteractor
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val mySessionResponse = MutableLiveData<CommonResponse<MySessionResponse>>()
    val mySessionError = MutableLiveData<Error>()

    override fun onCleared() {
    }
}
