package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseFileStore
import com.torritra.models.profile.BriefcaseFileResponse
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds briefcase file state only; this class starts no request, so the fields are written from
 * outside.
 */
class BriefcaseFilesViewModel(val briefcaseFilesUseCase: BriefcaseFileStore) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val briefcaseFileResponse = MutableLiveData<BriefcaseFileResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

}
