/*
 * Handles option actions on a contest feed item: loading the feed, deleting a contest, and
 * accepting like-list states from a caller. loadContestFeed and deleteContest subscribe to
 * use-case streams on the io scheduler and write their results on the main thread.
 * handleContestOptionsState is a plain callback that writes on the calling thread. All three map
 * failures to Error in the same way, and the two subscriptions live in disposables until
 * onCleared.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.addDisposable
import app.viewstate.ContestFeedActions
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ContestOptionsViewModel(val contestOptionsUseCase: ContestFeedActions) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    /**
     * contestOptionsResponse and feedUnlikeResponse are not assigned anywhere in this class.
     */
    val contestOptionsResponse: MutableLiveData<CommonResponse<Any>> = MutableLiveData()

    val deleteContestResponse: MutableLiveData<CommonResponse<Any>> = MutableLiveData()

    val contestFeedLikesResponse: MutableLiveData<CommonResponse<ContestFeedLikesResponse>> = MutableLiveData()

    val feedLikeResponse: MutableLiveData<CommonResponse<FeedLikeResponse>> = MutableLiveData()

    val feedUnlikeResponse: MutableLiveData<CommonResponse<FeedLikeResponse>> = MutableLiveData()

    val error = MutableLiveData<Error>()

    fun loadContestFeed(request: Request<FeedRequest>) {
        // getContestFeed's reply is wrapped as FeedLikeResult.Success and published whole on
        // feedLikeResponse, CommonResponse included. Observers have to read its success part
        // themselves.
        contestOptionsUseCase.contestApi
            .getContestFeed(request)
            .toObservable()
            .map<ContestFeedActions.FeedLikeResult> { ContestFeedActions.FeedLikeResult.Success(it) }
            .onErrorReturn { ContestFeedActions.FeedLikeResult.Failure(it) }
            .startWith(ContestFeedActions.FeedLikeResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ContestFeedActions.FeedLikeResult.Loading -> loading.value = true
                    is ContestFeedActions.FeedLikeResult.Success -> feedLikeResponse.value = result.likesResponse
                    is ContestFeedActions.FeedLikeResult.Failure -> {
                        // Maps an HttpException to its status code as text (500 becomes "500") and
                        // its status message. Other Exceptions get an empty code; any other
                        // Throwable leaves the fields as constructed.
                        val error = Error()
                        val throwable = result.throwable
                        if (throwable is HttpException) {
                            error.code = throwable.code().toString()
                            error.message = throwable.message()
                        } else if (throwable is Exception) {
                            error.code = ""
                            error.message = throwable.message
                        }
                        this.error.value = error
                    }
                }
            }
            .addDisposable(disposables)
    }

    fun deleteContest(request: Request<ContestRequest>) {
        // reportFeed is called with the string "delete" and already yields FeedReportResult
        // states, so this chain has no map, onErrorReturn or startWith. Loading and Failure reach
        // the handler only if reportFeed emits them itself.
        contestOptionsUseCase
            .reportFeed(request, "delete")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is ContestFeedActions.FeedReportResult.Loading -> loading.value = true
                    is ContestFeedActions.FeedReportResult.Success -> deleteContestResponse.value = state.feedReportResponse
                    is ContestFeedActions.FeedReportResult.Failure -> {
                        // Failures from the delete stream are mapped the same way as in
                        // loadContestFeed and published on error.
                        val error = Error()
                        val throwable = state.throwable
                        if (throwable is HttpException) {
                            error.code = throwable.code().toString()
                            error.message = throwable.message()
                        } else if (throwable is Exception) {
                            error.code = ""
                            error.message = throwable.message
                        }
                        this.error.value = error
                    }
                }
            }
            .addDisposable(disposables)

    }


    /**
     * Nothing here subscribes this handler; callers pass in each ContestLikesResult. It sets
     * LiveData.value, so it must be called on the main thread, because setValue throws on other
     * threads.
     */
    fun handleContestOptionsState(state: ContestFeedActions.ContestLikesResult) {
        when (state) {
            is ContestFeedActions.ContestLikesResult.Loading -> {
                loading.value = true

            }
            is ContestFeedActions.ContestLikesResult.Success -> {
                // Publishes the full CommonResponse of likes, unchanged.
                contestFeedLikesResponse.value = state.likesResponse
            }
            is ContestFeedActions.ContestLikesResult.Failure -> {
                // Same mapping as the other handlers: HTTP status text and status message, or an
                // empty code and the exception message.
                val error = Error()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                this.error.value = error
            }
        }
    }

    /**
     * Disposes the subscriptions from loadContestFeed and deleteContest. States passed to
     * handleContestOptionsState are not affected.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
