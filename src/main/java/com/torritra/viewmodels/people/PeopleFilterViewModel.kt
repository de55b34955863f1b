/*
 * Loads the people filter as a stream of PeopleFilterResult states that starts with Loading and
 * then carries the mapped reply or the mapped failure. applyFilter picks the source by the refresh
 * flag, runs it on the io scheduler, and delivers each state on the main thread to a
 * ViewModelEventConsumer built on this ViewModel. The subscription stays in disposables until
 * onCleared.
 */
package com.torritra.viewmodels.people

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observers.ViewModelEventConsumer
import app.viewstate.ApiResultMapper
import app.viewstate.NotificationResponseMapper
import app.viewstate.PeopleFilterResult
import app.viewstate.PeopleFilterStore
import app.viewstate.RatingResponseMapper
import app.viewstate.ResponseMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.disposables.CompositeDisposable
import util.addDisposable

class PeopleFilterViewModel(val peopleFilterUseCase: PeopleFilterStore) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val peopleFilterResponse = MutableLiveData<CommonResponse<PeopleFilterResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    fun applyFilter(refresh: Boolean, request: Request<FilterRequest>) {
        // Without refresh the stored filter is read and request is not used; with refresh the
        // request goes to filterPeople. Both branches yield the same state type, so one chain
        // below serves either.
        val source = if (!refresh) {
            peopleFilterUseCase.repository.getPeopleFilter().toObservable()
                .map(ApiResultMapper.`INSTANCE$26`)
                .onErrorReturn(NotificationResponseMapper.MAPPER_28)
                .startWith(PeopleFilterResult.Loading)
        } else {
            peopleFilterUseCase.repository.getPeopleCount()
            peopleFilterUseCase.repository.filterPeople(request).toObservable()
                .map(ResponseMapper.twentyNinthMapper)
                .onErrorReturn(RatingResponseMapper.MAPPER_29)
                .startWith(PeopleFilterResult.Loading)
        }
        addDisposable(
            source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(
                    this)
                ),
            disposables)

    }

    /**
     * Disposes the filter subscription when the ViewModel is cleared.
     */
    public override fun onCleared() {
        // clear disposes every subscription added by applyFilter but leaves the bag usable.
        disposables.clear()
    }

}
