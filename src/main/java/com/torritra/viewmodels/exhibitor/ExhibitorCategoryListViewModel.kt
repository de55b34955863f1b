/*
 * Holds exhibitor category list state in loading, response and error. No method here starts a
 * request or writes a field, and onCleared clears disposables before calling super.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.ExhibitorCategoryUseCase

class ExhibitorCategoryListViewModel(val exhibitorCategoryListUseCase: ExhibitorCategoryUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()
    val error = MutableLiveData<Error>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
