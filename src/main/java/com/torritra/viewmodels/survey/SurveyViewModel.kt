package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.addDisposable
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.error.Error
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.SurveyResultHolder
import app.viewstate.SurveyResultHolder.SurveyResult

/**
 * Exposes the general survey response together with loading and error LiveData.
 */
class SurveyViewModel(private val generalSurveyUseCase: SurveyResultHolder) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val generalSurveyResponse = MutableLiveData<CommonResponse<GeneralSurveyResponse?>>()

    /**
     * Loads the event's surveys; the states are handed on as the app's shared observer
     * (ResultObserver's survey case) does.
     */
    fun getGeneralSurvey(request: Request<GeneralSurveyRequest>) {
        generalSurveyUseCase.getGeneralSurvey(request)
            .h(qh.a_2.a)
            .c(dh.a_2.a())
            .f { state ->
                when (state) {
                    is SurveyResult.Loading -> loading.value = true
                    is SurveyResult.Success -> generalSurveyResponse.value = state.generalSurveyResponse as CommonResponse<GeneralSurveyResponse?>
                    is SurveyResult.Failure -> {
                        val failure = Error()
                        val throwable = state.throwable
                        if (throwable is HttpException) {
                            failure.code = throwable.code().toString()
                            failure.message = throwable.message()
                        } else if (throwable is Exception) {
                            failure.code = ""
                            failure.message = throwable.message
                        }
                        error.value = failure
                    }
                }
            }
            .addDisposable(disposables)
    }

    override fun onCleared() {

    }
}
