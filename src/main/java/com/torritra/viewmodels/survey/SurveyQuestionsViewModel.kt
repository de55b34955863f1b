/*
 * Loads a survey's questions and saves its answers, each through one call on the survey interactor
 * whose states go to a shared handler built from this model. Both calls are handed the IO and
 * main-thread schedulers and the same disposables set. Separate LiveData fields exist for the
 * questions and for the save reply, while loading and error are shared by both calls.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.exhibitor.ViewStateConsumer
import app.util.addDisposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.SurveyInteractor
import app.viewstate.SurveyInteractor.SurveyQuestionState
import app.observers.ResultObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SurveyQuestionsViewModel(
    private val surveyQuestionsUseCase: SurveyInteractor
) : ViewModel() {
    /**
     * One set for both calls; onCleared clears it, disposing every subscription it holds at that
     * time.
     */
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val surveyQuestionResponse = MutableLiveData<CommonResponse<SurveyQuestionResponse?>>()
    val surveySaveResponse = MutableLiveData<CommonResponse<SurveySaveResponse?>>()

    /**
     * Loads a survey's questions; the states are handed on as the app's shared consumer
     * (ViewStateConsumer's survey handler) does.
     */
    fun getSurvey(request: Request<SurveyQuestionsRequest>) {
        surveyQuestionsUseCase.getSurvey(request)
            .h(Schedulers.io())
            .c(AndroidSchedulers.mainThread())
            .f(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

    /**
     * Saves the answers; the app's shared observer (ResultObserver, case 16) hands the states on.
     */
    fun saveSurvey(request: Request<SurveySaveRequest>) {
        surveyQuestionsUseCase.saveSurvey(request)
            .h(Schedulers.io())
            .c(AndroidSchedulers.mainThread())
            .f(ResultObserver(this))
            .addDisposable(disposables)
    }

    override fun onCleared() {
        // Clearing before super.onCleared leaves no subscription in the set once the model is
        // discarded; a cleared CompositeDisposable stays usable.
        disposables.clear()
        super.onCleared()
    }
}
