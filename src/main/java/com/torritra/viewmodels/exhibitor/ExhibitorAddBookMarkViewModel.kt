/*
 * Loads exhibitor bookmarks either from the local repository or from the server. Both sources are
 * funnelled into one stream of ExhibitorBookmarkResult values that starts with Loading and carries
 * errors as a Failure value. handleResult handles each state on the main thread: it drives
 * loading, response and bookmarkCache, and writes server data back through insertBookmark.
 */
package com.torritra.viewmodels.exhibitor

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import util.addDisposable
import com.torritra.models.common.Success
import app.viewstate.ExhibitorBookmarkHolder
import app.viewstate.ExhibitorBookmarkHolder.ExhibitorBookmarkResult

class ExhibitorAddBookMarkViewModel(val exhibitorAddBookMarkListUseCase: ExhibitorBookmarkHolder) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()

    val bookmarkCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        disposables.clear()
    }

    /**
     * saveBookmark picks the source. False reads getBookmarks and ignores bookmarkRequest; true
     * calls fetchBookmarks with bookmarkRequest.
     */
    fun addBookmark(
        saveBookmark: Boolean,
        bookmarkRequest: Request<ExhibitorListRequest>
    ) {
        (if (!saveBookmark) {
            // The explicit map type widens both branches to ExhibitorBookmarkResult, so the if
            // yields one Observable type. onErrorReturn ends the stream with a Failure item, so
            // the subscriber never gets an error. Example: a failing read gives Loading, then
            // Failure.
            exhibitorAddBookMarkListUseCase.repository.getBookmarks()
                .toObservable()
                .map<ExhibitorBookmarkResult> { ExhibitorBookmarkResult.SuccessFromDB(it) }
                .onErrorReturn { ExhibitorBookmarkResult.Failure(it) }
                .startWith(ExhibitorBookmarkResult.Loading)
        }
        else {
            exhibitorAddBookMarkListUseCase.repository.fetchBookmarks(bookmarkRequest).toObservable()
                .map<ExhibitorBookmarkResult> { ExhibitorBookmarkResult.Success(it) }
                .onErrorReturn { ExhibitorBookmarkResult.Failure(it) }
                .startWith(ExhibitorBookmarkResult.Loading)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }.addDisposable(disposables)
    }

    /**
     * A bookmark reply without error is kept in the database and posted; a kept one is posted
     * wrapped; a failure is sent on bookmarkCache, which the screens take as "not bookmarked".
     */
    private fun handleResult(state: ExhibitorBookmarkResult) {
        when (state) {
            is ExhibitorBookmarkResult.Loading -> loading.value = true
            is ExhibitorBookmarkResult.Success -> {
                loading.value = false
                // An error-free reply must carry success.data, or the !! throws on the main
                // thread.
                if (state.ExhibitorBookmarkResponse.error == null) {
                    // The insert's disposable is not added to disposables and both callbacks are
                    // empty. A failed insert therefore goes unnoticed, and onCleared does not stop
                    // it.
                    exhibitorAddBookMarkListUseCase.repository
                        .insertBookmark(state.ExhibitorBookmarkResponse.success?.data!!)
                        .subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                // Set whether or not the reply has an error, so observers must check error
                // themselves.
                response.value = state.ExhibitorBookmarkResponse
            }
            is ExhibitorBookmarkResult.SuccessFromDB -> {
                loading.value = false
                // Stored data is wrapped in a CommonResponse with only success filled in, giving
                // observers the same shape as a server reply.
                val success = Success<ExhibitorBookmarkResponse>()
                success.data = state.ExhibitorBookmarkResponse
                val cached = CommonResponse<ExhibitorBookmarkResponse>()
                cached.success = success
                response.value = cached
            }
            is ExhibitorBookmarkResult.Failure -> {
                loading.value = false
                // loading is reset to false before the failure is signalled.
                bookmarkCache.onNext(true)
            }
        }
    }


}
