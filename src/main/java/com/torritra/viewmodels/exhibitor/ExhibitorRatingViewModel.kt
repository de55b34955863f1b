/*
 * Loads exhibitor ratings from the local repository or the server, and sends lead rating updates
 * through fetchPage. Every path yields an ExhibitorRatingResult stream that starts with Loading
 * and carries errors as a Failure value, subscribed on io and observed on the main thread.
 * loadRatings gives its states to ResultObserver and setRating gives its states to
 * ViewStateConsumer, each along with this ViewModel. onRatingResult maps a state to loading,
 * response or ratingCache, and stores the data of an error-free server reply.
 */
package com.torritra.viewmodels.exhibitor

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import util.addDisposable
import app.viewstate.ExhibitorRatingStore
import app.viewstate.ExhibitorRatingResult
import app.dispatch.SubscriptionHelper
import app.observers.ResultObserver
import app.exhibitor.ViewStateConsumer

class ExhibitorRatingViewModel(val exhibitorRatingUseCase: ExhibitorRatingStore) : ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val response = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()
    val ratingCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        // Unlike clear, dispose makes the composite dispose at once any subscription added later,
        // so calls made after clearing deliver nothing.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * saveRatings picks the source: false reads getAll, true fetches with request.
     */
    fun loadRatings(saveRatings: Boolean, request: Request<ExhibitorListRequest>) {
        (if (!saveRatings) {
            exhibitorRatingUseCase.repository.getAll().toObservable()
                .map<ExhibitorRatingResult> { ExhibitorRatingResult.SuccessFromDB(it) }
                .onErrorReturn { ExhibitorRatingResult.Failure(it) }
                .startWith(ExhibitorRatingResult.Loading)
        }
        else {
            exhibitorRatingUseCase.repository.count()
                .let {
                    // Example: a failing fetch emits Loading, then Failure, and the stream
                    // completes without an error signal.
                    exhibitorRatingUseCase.repository.fetch(request).toObservable()
                        .map<ExhibitorRatingResult> { ExhibitorRatingResult.Success(it) }
                        .onErrorReturn { ExhibitorRatingResult.Failure(it) }
                        .startWith(ExhibitorRatingResult.Loading)
                }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResultObserver(this)
            ).addDisposable(disposables)
    }

    /**
     * Sends a lead's quality or status (the scan-lead profile sheet) through the source's fetchPage
     * (exhibitors/attendee-lead-status-update); the results go where loadRatings' fetched ones go.
     */
    fun setRating(request: Request<ExhibitorListRequest>) {
        exhibitorRatingUseCase.repository.fetchPage(request).toObservable()
            .map<ExhibitorRatingResult> { ExhibitorRatingResult.Success(it) }
            .onErrorReturn { ExhibitorRatingResult.Failure(it) }
            .startWith(ExhibitorRatingResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this)).addDisposable(disposables)
    }

    fun onRatingResult(result: ExhibitorRatingResult) {
        when (result) {
            is ExhibitorRatingResult.Loading -> {
                // Only this branch writes loading, and only with true.
                loading.value = true
            }
            is ExhibitorRatingResult.Success -> {

                if (result.exhibitorRatingResponse.error == null) {
                    val ratingItem = result.exhibitorRatingResponse.success?.data
                    // The !! requires an error-free reply to carry success.data. The insert is
                    // handed to SubscriptionHelper, not added to disposables.
                    exhibitorRatingUseCase.repository.insert(ratingItem!!)
                        .subscribeOn(Schedulers.io())
                        .let(SubscriptionHelper::dispatchAndCommit)
                    // Both branches put the same reply into response; they differ only in the
                    // insert.
                    response.value = result.exhibitorRatingResponse
                }
                else {
                    response.value = result.exhibitorRatingResponse
                }
            }
            is ExhibitorRatingResult.Failure -> {
                // Emitted on a PublishSubject, so a failure with no current subscriber is lost.
                ratingCache.onNext(true)
            }
            is ExhibitorRatingResult.SuccessFromDB -> {
                // This local response shadows the field, which is why the field is written as
                // this.response below.
                val response = CommonResponse<ExhibitorRatingResponse>()
                val success = Success<ExhibitorRatingResponse>()
                // Stored data is wrapped with only success filled in, so observers get the same
                // shape as a server reply.
                success.data = result.exhibitorRatingResponse
                response.success = success
                this.response.value = response
            }
        }
    }
}
