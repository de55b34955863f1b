package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.disposables.CompositeDisposable
import ig.LiveEvent
import app.viewstate.ExhibitorTagListSource

/**
 * Holds tag list state. tagCache is a LiveEvent constructed with 12, and nothing in this class
 * writes any field.
 */
class ExhibitorTagListViewModel(val exhibitorCategoryTagListUseCase: ExhibitorTagListSource) : ViewModel() {


    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()

    val tagCache = LiveEvent<Boolean>(12)


    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
