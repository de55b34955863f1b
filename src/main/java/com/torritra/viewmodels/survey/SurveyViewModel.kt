package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.SurveyResultHolder

/**
 * Exposes the general survey response together with loading and error LiveData.
 */
class SurveyViewModel(private val generalSurveyUseCase: SurveyResultHolder) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val generalSurveyResponse = MutableLiveData<CommonResponse<GeneralSurveyResponse?>>()

    override fun onCleared() {

    }
}
