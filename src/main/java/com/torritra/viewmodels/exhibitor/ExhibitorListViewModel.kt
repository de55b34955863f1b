/*
 * Loads exhibitors through exhibitorListUseCase.fetchExhibitors, subscribed on io and observed on
 * the main thread. Every state is handed to ViewStateConsumer with this ViewModel, which decides
 * what the fields receive. saveExhibitors writes a reply into the repository on io through
 * SubscriptionHelper, outside disposables.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.ViewStateConsumer
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.disposables.CompositeDisposable
import util.addDisposable
import app.viewstate.ExhibitorListInteractor
import app.util2.SingleLiveEvent
import app.dispatch.SubscriptionHelper

class ExhibitorListViewModel(val exhibitorListUseCase: ExhibitorListInteractor) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val pagedResponse = SingleLiveEvent<CommonResponse<ExhibitorListResponse>>()
    val response = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    val error = MutableLiveData<Error>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadExhibitors(
            saveExhibitors: Boolean,
            request: Request<ExhibitorListRequest>
    ) {
        // Both arguments are passed straight to the use case, so this class does not choose
        // between stored and fetched data itself.
        exhibitorListUseCase
            .fetchExhibitors(saveExhibitors, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ViewStateConsumer(this)
            ).addDisposable(disposables)
    }

    /**
     * The lint check is silenced because the insert's subscription result is not kept here.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitors(success: ExhibitorListResponse) {
        // subscribeOn only sets the thread the insert runs on once something subscribes; it starts
        // no work by itself.
        val successIO = exhibitorListUseCase.repository.insert(success).subscribeOn(Schedulers.io())
        SubscriptionHelper.dispatchAndCommit(successIO)
    }
}
