package com.torritra.viewmodels.exhibitor

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import eh.CompositeDisposable
import ig.LiveEvent
import app.util.addDisposable
import app.viewstate.ExhibitorBookmarkHolder
import app.viewstate.ExhibitorBookmarkHolder.ExhibitorBookmarkResult
import app.dispatch.BookmarkResultObserver

/**
 * Bookmark screen state. Results reach loading, response and bookmarkCache only through
 * BookmarkResultObserver.
 */
class ExhibitorAddBookMarkViewModel(val exhibitorAddBookMarkListUseCase: ExhibitorBookmarkHolder) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()

    val bookmarkCache = LiveEvent<ExhibitorBookmarkResponse>(12)

    public override fun onCleared() {
    }

    /**
     * With saveBookmark false, this reads stored bookmarks and ignores bookmarkRequest. With true,
     * it sends bookmarkRequest. Either way the stream emits Loading first, then one Success or
     * SuccessFromDb. Errors become Failure, so the observer never sees onError.
     */
    fun addBookmark(
        saveBookmark: Boolean,
        bookmarkRequest: Request<ExhibitorListRequest>
    ) {
        (if (!saveBookmark) {
            exhibitorAddBookMarkListUseCase.repository.getBookmarks()
                .toObservable()
                .map<ExhibitorBookmarkResult> { ExhibitorBookmarkResult.SuccessFromDb(it) }
                .onErrorReturn { ExhibitorBookmarkResult.Failure(it) }
                .startWith(ExhibitorBookmarkResult.Loading)
        }
        else {
            // This path yields Success, not SuccessFromDb, so the observer can tell a network
            // result from a stored one.
            exhibitorAddBookMarkListUseCase.repository.addBookmark(bookmarkRequest).toObservable()
                .map<ExhibitorBookmarkResult> { ExhibitorBookmarkResult.Success(it) }
                .onErrorReturn { ExhibitorBookmarkResult.Failure(it) }
                .startWith(ExhibitorBookmarkResult.Loading)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BookmarkResultObserver(this)
            ).addDisposable(disposables)
    }


}
