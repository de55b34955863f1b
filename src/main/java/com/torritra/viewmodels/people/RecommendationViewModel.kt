/*
 * Sends the recommendation request on the io scheduler and handles the reply itself, with two
 * lambdas run on the main thread. loading is switched on before the call and off in either
 * outcome.
 */
package com.torritra.viewmodels.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.addDisposable
import app.viewstate.RecommendationSource
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Request
import com.torritra.models.people.RecommendationRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.RecommendationResponse
import io.reactivex.disposables.CompositeDisposable as DisposableBag

/**
 * The attendees tab's recommendations: getRecommendation asks the server (when online) and posts
 * the reply to recommendationResponse, a failure to error.
 */
class RecommendationViewModel(val recommendationUseCase: RecommendationSource) :
    ViewModel() {
    val disposables = DisposableBag()
    val loading = MutableLiveData<Boolean>()
    val recommendationResponse = MutableLiveData<CommonResponse<RecommendationResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()
    fun getRecommendation(isOnline: Boolean, request: Request<RecommendationRequest>) {
        // Offline, the method returns at once: loading is not touched and nothing is posted.
        if (!isOnline) {
            return
        }
        // Set before subscribing, on the caller's thread, since LiveData.setValue must run on the
        // main thread.
        loading.value = true
        recommendationUseCase.repository.fetchRecommendations(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                recommendationResponse.value = it
            }, { throwable ->
                loading.value = false
                val error = com.torritra.models.error.Error()
                // A HttpException gives its status as the code (404 becomes "404") and its HTTP
                // message. Any other Exception gives an empty code and its own message. A
                // Throwable that is not an Exception leaves the Error as constructed, and that
                // Error is still posted.
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                this.error.value = error
            })
            .addDisposable(disposables)
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
