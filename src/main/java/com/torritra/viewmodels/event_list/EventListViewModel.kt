/*
 * Keeps the event list screen's state in LiveData fields. loadEventList hands a ready list to
 * items from an io thread. fetchEventList subscribes on io to the repository reached through
 * eventListUseCase and delivers on the main thread into eventListResponse or error. Both
 * subscriptions are added to disposables, which onCleared disposes.
 */
package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.viewstate.EventListHolder

class EventListViewModel(val eventListUseCase: EventListHolder) : ViewModel() {

    val disposables = CompositeDisposable()

    val eventListResponse = MutableLiveData<CommonResponse<EventListResponse>>()
    val items = MutableLiveData<List<EventListItem>>()
    val item = MutableLiveData<EventListItem>()
    val error = MutableLiveData<Error>()


    /**
     * An empty list is posted as it is, so observers of items receive an empty list, not a missing
     * update.
     */
    fun loadEventList(eventList: List<EventListItem>) {
        // the action runs on the io scheduler, so the value is posted
        Completable.fromAction { items.postValue(eventList) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
            .addTo(disposables)
    }

    /**
     * Fetches one page of the event list; the reply goes to eventListResponse, a failure to error.
     */
    fun fetchEventList(request: Request<EventListRequest>) {
        // Only the throwable's message reaches error; its type and stack trace are dropped.
        eventListUseCase.repository.fetchEventList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ eventListResponse.value = it }, { error.value = Error(message = it.message) })
            .addTo(disposables)
    }

    override fun onCleared() {
        // After dispose, the composite at once disposes any subscription added to it later, so a
        // fetch started after clearing never delivers.
        disposables.dispose()
        super.onCleared()
    }
}
