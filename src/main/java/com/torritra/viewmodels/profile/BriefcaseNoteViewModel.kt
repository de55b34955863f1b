package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BriefcaseNoteStore
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds note state only; no request is made here, so the fields are set from outside.
 */
class BriefcaseNoteViewModel(val briefcaseNoteUseCase: BriefcaseNoteStore) :
    ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val briefcaseNoteResponse = MutableLiveData<BriefcaseNoteResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

}
