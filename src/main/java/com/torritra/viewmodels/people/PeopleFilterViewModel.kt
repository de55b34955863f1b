package com.torritra.viewmodels.people

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.PeopleFilterResult
import app.viewstate.PeopleFilterStore
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.disposables.CompositeDisposable
import util.addDisposable

/**
 * The people filter lists (the fields a people list can be filtered by). The states are handled
 * here, as the app's shared consumer (ViewModelEventConsumer, kind 12) hands them on; the merged
 * mappers' cases (ApiResultMapper 26, NotificationResponseMapper 28, ResponseMapper 29,
 * RatingResponseMapper 29) are the lambdas below.
 */
class PeopleFilterViewModel(val peopleFilterUseCase: PeopleFilterStore) : ViewModel() {
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val peopleFilterResponse = MutableLiveData<CommonResponse<PeopleFilterResponse>>()
    val error = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * When refresh is false the current filter is loaded and request is ignored. When it is true
     * the request is applied. Both paths emit Loading first and turn errors into a mapped result.
     */
    fun applyFilter(refresh: Boolean, request: Request<FilterRequest>) {
        val source = if (!refresh) {
            peopleFilterUseCase.repository.getPeopleFilter().toObservable()
                .map<PeopleFilterResult> { PeopleFilterResult.SuccessFromDB(it) }
                .onErrorReturn { PeopleFilterResult.Failure(it) }
                .startWith(PeopleFilterResult.Loading)
        } else {
            // The return value of this call is discarded, so it has no effect on source.
            peopleFilterUseCase.repository.getPeopleCount()
            peopleFilterUseCase.repository.filterPeople(request).toObservable()
                .map<PeopleFilterResult> { PeopleFilterResult.Success(it) }
                .onErrorReturn { PeopleFilterResult.Failure(it) }
                .startWith(PeopleFilterResult.Loading)
        }
        // Both branches are built as cold chains, so nothing runs until this subscribe. The work
        // happens on the io scheduler and results are delivered on the main thread.
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleFilterState(it) }
            .addDisposable(disposables)
    }

    /** Loading, a network reply (an error-free one is stored), the stored reply, or a failure. */
    fun handleFilterState(state: PeopleFilterResult) {
        when (state) {
            is PeopleFilterResult.Loading -> loading.value = true
            is PeopleFilterResult.Success -> {
                if (state.peopleFilterResponse.error == null) {
                    peopleFilterUseCase.repository.countPeople(state.peopleFilterResponse.success?.data!!)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
                }
                peopleFilterResponse.value = state.peopleFilterResponse
            }
            is PeopleFilterResult.SuccessFromDB -> {
                val cached = CommonResponse<PeopleFilterResponse>()
                val success = Success<PeopleFilterResponse>()
                success.data = state.peopleFilterResponse
                cached.success = success
                peopleFilterResponse.value = cached
            }
            is PeopleFilterResult.Failure -> {
                val failure = com.torritra.models.error.Error()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    failure.code = throwable.code().toString()
                    failure.message = throwable.message()
                } else if (throwable is Exception) {
                    failure.code = ""
                    failure.message = throwable.message
                }
                error.value = failure
            }
        }
    }

    /**
     * Left empty, so the filter subscription is not disposed when the ViewModel is cleared.
     */
    public override fun onCleared() {

    }

}
