/*
 * Fetches one exhibitor's details as a stream of ExhibitorDetailState values. Offline, the details
 * are read by exhibitorId from the local repository; online, they are fetched with request. Either
 * stream starts with ExhibitorDetailLoading, turns any error into ExhibitorDetailFailure and runs
 * on io. On the main thread it is handed to ViewStateConsumer with this ViewModel.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import util.addDisposable
import io.reactivex.subjects.PublishSubject
import app.viewstate.ExhibitorDetailInteractor
import app.exhibitor.ViewStateConsumer

/**
 * Holds exhibitor profile state. profileCache is a PublishSubject, and nothing in
 * this class writes any field.
 */
class ExhibitorProfileViewModel(val exhibitorProfileUseCase: ExhibitorDetailInteractor) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()

    /**
     * A PublishSubject, so it reaches only observers that are subscribed when something is
     * emitted.
     */
    val profileCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * A booth's details: online from the server, offline the kept ones.
     */
    fun fetch(isOnline: Boolean, exhibitorId: Int, request: Request<ExhibitorListRequest>) {
        (if (!isOnline) {
            // exhibitorId is used only here. Example: fetch(false, 12, request) emits
            // ExhibitorDetailLoading, then ExhibitorDetailSuccessFromDB with the stored details,
            // or ExhibitorDetailFailure if the read fails.
            exhibitorProfileUseCase.repository.getById(exhibitorId).toObservable()
                .map<ExhibitorDetailInteractor.ExhibitorDetailState> { ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailSuccessFromDB(it) }
                .onErrorReturn { ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailFailure(it) }
                .startWith(ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailLoading)
        } else {
            // Online, exhibitorId is not used; the server learns which exhibitor is meant only
            // from request.
            exhibitorProfileUseCase.repository.fetch(request).toObservable()
                .map<ExhibitorDetailInteractor.ExhibitorDetailState> { ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailSuccess(it) }
                .onErrorReturn { ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailFailure(it) }
                .startWith(ExhibitorDetailInteractor.ExhibitorDetailState.ExhibitorDetailLoading)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this)).addDisposable(disposables)
    }
}
