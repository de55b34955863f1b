package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.RecommendationSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse
import eh.a_2 as DisposableBag

/**
 * Holds recommendation state only; this class issues no request, so the LiveData fields are
 * written from elsewhere.
 */
class RecommendationViewModel(val recommendationUseCase: RecommendationSource) :
    ViewModel() {
    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val recommendationResponse = MutableLiveData<CommonResponse<RecommendationResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()
    public override fun onCleared() {

    }

}
