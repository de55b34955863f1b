/*
 * Fetches an event's general surveys and exposes the reply, loading flag and error as LiveData;
 * the request's states go to ResultObserver built from this model, and its handle is passed to
 * addDisposable with a CompositeDisposable that onCleared clears.
 */
package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.addDisposable
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.error.Error
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.disposables.CompositeDisposable
import app.viewstate.SurveyResultHolder
import app.observers.ResultObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SurveyViewModel(private val generalSurveyUseCase: SurveyResultHolder) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    /**
     * The data inside the reply is nullable, so observers must handle a reply that carries none.
     */
    val generalSurveyResponse = MutableLiveData<CommonResponse<GeneralSurveyResponse?>>()

    /**
     * Loads the event's surveys; the app's shared observer (ResultObserver, case 17) hands the
     * states on.
     */
    fun getGeneralSurvey(request: Request<GeneralSurveyRequest>) {
        generalSurveyUseCase.getGeneralSurvey(request)
            .h(Schedulers.io())
            .c(AndroidSchedulers.mainThread())
            .f(ResultObserver(this))
            .addDisposable(disposables)
    }

    override fun onCleared() {
        // Disposes what the set holds when the model is discarded.
        disposables.clear()
        super.onCleared()
    }
}
