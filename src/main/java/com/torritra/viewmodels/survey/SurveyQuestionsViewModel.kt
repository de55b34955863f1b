package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.SurveyInteractor

/**
 * Holds survey question and survey save responses, each wrapped in CommonResponse, plus shared
 * loading and error state.
 */
class SurveyQuestionsViewModel(
    private val surveyQuestionsUseCase: SurveyInteractor
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val surveyQuestionResponse = MutableLiveData<CommonResponse<SurveyQuestionResponse?>>()
    val surveySaveResponse = MutableLiveData<CommonResponse<SurveySaveResponse?>>()

    override fun onCleared() {

    }
}
