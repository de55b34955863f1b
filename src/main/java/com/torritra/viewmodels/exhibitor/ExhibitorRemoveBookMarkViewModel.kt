/*
 * Removes an exhibitor bookmark on the server or reads removed bookmarks from the local
 * repository, depending on deleteBookmark. Either branch is a stream of
 * ExhibitorRemoveBookmarkResult values, which is app.viewstate.ExhibitorBookmarkResult under
 * another name. The stream starts with Loading and carries errors as a Failure value. It runs on
 * io and goes, on the main thread, to ResultObserver with this ViewModel, which decides what the
 * fields receive.
 */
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
import io.reactivex.subjects.PublishSubject
import util.addDisposable
import com.torritra.models.common.Success
import app.viewstate.ExhibitorBookmarkStore
import app.viewstate.ExhibitorBookmarkResult as ExhibitorRemoveBookmarkResult
import app.observers.ResultObserver

class ExhibitorRemoveBookMarkViewModel(val ExhibitorRemoveBookMarkListUseCase: ExhibitorBookmarkStore) : ViewModel() {
    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()

    /**
     * A PublishSubject, so it reaches only observers that are subscribed at emission time.
     */
    val bookmarkCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()

    }

    /**
     * False reads getRemovedBookmarks and ignores bookmarkRequest; true sends bookmarkRequest to
     * removeBookmark.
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
            ExhibitorRemoveBookMarkListUseCase.repository.countRemovedBookmarks()
                .let {
                    // The explicit map type lets both branches yield one Observable type. Because
                    // of onErrorReturn, the observer sees Failure and then completion, never an
                    // error.
                    ExhibitorRemoveBookMarkListUseCase.repository.removeBookmark(bookmarkRequest)
                        .toObservable()
                        .map<ExhibitorRemoveBookmarkResult> { ExhibitorRemoveBookmarkResult.Success(it) }
                        .onErrorReturn { ExhibitorRemoveBookmarkResult.Failure(it) }
                        .startWith(ExhibitorRemoveBookmarkResult.Loading)
                }

        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResultObserver(this)
            ).addDisposable(disposables)


    }
}
