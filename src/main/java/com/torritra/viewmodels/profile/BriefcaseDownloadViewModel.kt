/*
 * Holds what a screen observes for a briefcase file download: a loading flag, the download reply
 * and an error, plus a disposables bag. No methods are defined here.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseFileDownloadStore
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import io.reactivex.disposables.CompositeDisposable

class BriefcaseDownloadViewModel(val briefcaseDownloadUseCase: BriefcaseFileDownloadStore) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val downloadResponse = MutableLiveData<BriefcaseFileDownloadResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

}
