/*
 * Loads the bookmark list as a stream of BookmarkListState values: BookmarkListLoading first, then
 * the reply or the failure as turned into states by the two shared mappers. The request runs on
 * the io scheduler, and the states reach a ResultObserver built on this ViewModel on the main
 * thread. The subscription is kept in disposables.
 */
package com.torritra.viewmodels.profile

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observers.ResultObserver
import app.profile.state.BookmarkListStore
import util.addDisposable
import app.viewstate.SessionFilterResultMapper
import app.viewstate.StateResponseMapper
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.disposables.CompositeDisposable

class BookmarksListViewModel(val bookmarksListUseCase: BookmarkListStore) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val bookmarkListResponse = MutableLiveData<BookmarkListResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    fun fetchBookmarks(request: Request<BookmarkListRequest>) {
        addDisposable(
            bookmarksListUseCase.bookmarkApi.fetchBookmarks(request).toObservable()
                .map(SessionFilterResultMapper.`INSTANCE$12`)
                .onErrorReturn(StateResponseMapper.fourteenthMapper)
                .startWith(BookmarkListStore.BookmarkListState.BookmarkListLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ResultObserver(
                        this
                    )
                ),
            disposables
        )
    }

    override fun onCleared() {
        // dispose, unlike clear, leaves the bag disposed, so any subscription added to it
        // afterwards is disposed at once.
        disposables.dispose()
        super.onCleared()
    }


}
