package com.torritra.viewmodels.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.session.SessionFilterResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.SessionFilterUseCase

/**
 * Holds three separate filter result streams, each paired with its own error LiveData. Nothing in
 * this class writes to them.
 */
class SessionFilterViewModel(val sessionFilterUseCase: SessionFilterUseCase): ViewModel() {

    val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val sessionFilterLiveData: MutableLiveData<CommonResponse<SessionFilterResponse>> = MutableLiveData()
    val sessionFilterResultLiveData: MutableLiveData<CommonResponse<SessionFilterResponse>> = MutableLiveData()
    val sessionFilterSecondLiveData: MutableLiveData<CommonResponse<SessionFilterResponse>> = MutableLiveData()
    val sessionFilterErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val sessionFilterResultErrorLiveData: MutableLiveData<Error> = MutableLiveData()
    val sessionFilterSecondErrorLiveData: MutableLiveData<Error> = MutableLiveData()

    override fun onCleared() {
    }

}
