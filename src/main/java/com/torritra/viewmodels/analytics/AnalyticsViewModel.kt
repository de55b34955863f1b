/*
 * Holds the LiveData that an analytics screen observes: a loading flag, the current
 * AnalyticsRequest and an Error. The class declares no methods, so nothing here starts a request
 * or uses disposables.
 */
package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.AnalyticsStore
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

class AnalyticsViewModel(val analyticsUseCase: AnalyticsStore) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val analyticsRequest: MutableLiveData<AnalyticsRequest> = MutableLiveData()
    val error = MutableLiveData<Error>()

}
