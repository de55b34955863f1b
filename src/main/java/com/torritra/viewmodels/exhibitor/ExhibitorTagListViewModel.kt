/*
 * Holds exhibitor tag list state in loading, response and tagCache. No method here starts a
 * request or writes a field, and onCleared clears disposables before calling super.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import app.viewstate.ExhibitorTagListSource

/**
 * Holds tag list state. tagCache is a PublishSubject, and nothing in this class
 * writes any field.
 */
class ExhibitorTagListViewModel(val exhibitorCategoryTagListUseCase: ExhibitorTagListSource) : ViewModel() {


    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()

    /**
     * A PublishSubject delivers only to observers that are subscribed when a value is emitted.
     */
    val tagCache = PublishSubject.create<Boolean>()


    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
