/*
 * Keeps the sponsor ad analytics screen's shared state as LiveData: a loading flag, the last error
 * and the analytics request, each readable and writable by any code holding this model.
 */
package com.torritra.viewmodels.sponsorAd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.SponsorAdAnalyticsHolder

class SponsorAdAnalyticsViewModel(
    private val sponsoradanalyticsUseCase: SponsorAdAnalyticsHolder
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val sponsorAdAnalyticsRequest = MutableLiveData<SponsorAdAnalyticsRequest>()
}
