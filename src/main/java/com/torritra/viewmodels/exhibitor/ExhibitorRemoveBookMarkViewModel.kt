package com.torritra.viewmodels.exhibitor

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.disposables.CompositeDisposable
import ig.LiveEvent
import util.addDisposable
import com.torritra.models.common.Success
import app.viewstate.ExhibitorBookmarkStore
import app.viewstate.ExhibitorBookmarkResult as ExhibitorRemoveBookmarkResult

/**
 * Bookmark removal state. Results reach the fields only through ResultObserver.
 */
class ExhibitorRemoveBookMarkViewModel(val ExhibitorRemoveBookMarkListUseCase: ExhibitorBookmarkStore) : ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()

    val bookmarkCache = LiveEvent<Boolean>(12)

    public override fun onCleared() {

    }

    /**
     * With deleteBookmark false, this reads stored bookmarks and ignores bookmarkRequest. With
     * true, it removes with bookmarkRequest. Both paths emit Loading first and map errors to
     * Failure, so the stream ends without onError.
     */
    fun removeBookmark(
            deleteBookmark: Boolean,
            bookmarkRequest: Request<ExhibitorListRequest>
    ) {
        (if (!deleteBookmark) {
            ExhibitorRemoveBookMarkListUseCase.repository.getRemovedBookmarks()
                .toObservable()
                .map<ExhibitorRemoveBookmarkResult> { ExhibitorRemoveBookmarkResult.SuccessFromDB(it) }
                .onErrorReturn { ExhibitorRemoveBookmarkResult.Failure(it) }
                .startWith(ExhibitorRemoveBookmarkResult.Loading)


        }
        else {
            // The value from clearBookmarks is not subscribed here. Only the removal stream built
            // inside let is returned.
            ExhibitorRemoveBookMarkListUseCase.repository.countRemovedBookmarks()
                .let {
                    ExhibitorRemoveBookMarkListUseCase.repository.removeBookmark(bookmarkRequest)
                        .toObservable()
                        .map<ExhibitorRemoveBookmarkResult> { ExhibitorRemoveBookmarkResult.Success(it) }
                        .onErrorReturn { ExhibitorRemoveBookmarkResult.Failure(it) }
                        .startWith(ExhibitorRemoveBookmarkResult.Loading)
                }

        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }.addDisposable(disposables)


    }

    /**
     * As the app's shared observer (ResultObserver, case 1) hands the states on: the reply is
     * posted, a kept one wrapped; a failure is sent on bookmarkCache, which the screens take as
     * "still bookmarked".
     */
    private fun handleResult(state: ExhibitorRemoveBookmarkResult) {
        when (state) {
            is ExhibitorRemoveBookmarkResult.Loading -> loading.value = true
            is ExhibitorRemoveBookmarkResult.Success -> response.value = state.ExhibitorRemoveBookmarkResponse
            is ExhibitorRemoveBookmarkResult.SuccessFromDB -> {
                val success = Success<ExhibitorRemoveBookmarkResponse>()
                success.data = state.ExhibitorRemoveBookmarkResponse
                val cached = CommonResponse<ExhibitorRemoveBookmarkResponse>()
                cached.success = success
                response.value = cached
            }
            is ExhibitorRemoveBookmarkResult.Failure -> bookmarkCache.m(true)
        }
    }
}
