package com.torritra.viewmodels.profile

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.state.BookmarkListStore
import util.addDisposable
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.disposables.CompositeDisposable

class BookmarksListViewModel(val bookmarksListUseCase: BookmarkListStore) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val bookmarkListResponse = MutableLiveData<BookmarkListResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * BookmarkListLoading is emitted before the response. A failed call is mapped to a state
     * instead of an error, so ResultObserver never gets onError. Each call adds another
     * subscription to disposables.
     */
    fun fetchBookmarks(request: Request<BookmarkListRequest>) {
        addDisposable(
            bookmarksListUseCase.bookmarkApi.fetchBookmarks(request).toObservable()
                .map<BookmarkListStore.BookmarkListState> { BookmarkListStore.BookmarkListState.Success(it) }
                .onErrorReturn { BookmarkListStore.BookmarkListState.Failure(it) }
                .startWith(BookmarkListStore.BookmarkListState.BookmarkListLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleBookmarkListState(it) },
            disposables
        )
    }


    /**
     * The list's states, as ResultObserver (case 12) hands them on: the unwrapped list (or null) is
     * posted.
     */
    private fun handleBookmarkListState(state: BookmarkListStore.BookmarkListState) {
        when (state) {
            is BookmarkListStore.BookmarkListState.BookmarkListLoading -> loading.value = true
            is BookmarkListStore.BookmarkListState.Success -> bookmarkListResponse.value = state.bookmarkListResponse.success?.data
            is BookmarkListStore.BookmarkListState.Failure -> error.value = errorOf(state.throwable)
        }
    }

    /** The HTTP status as code, otherwise an empty code, with the failure's message. */
    private fun errorOf(throwable: Throwable): com.torritra.models.error.Error {
        val error = com.torritra.models.error.Error()
        if (throwable is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else if (throwable is Exception) {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }
}
