/*
 * Loads an exhibitor's team members from the local repository or from the server, depending on
 * saveTeamMembers. The result is one stream of ExhibitorTeamResult values that starts with Loading
 * and carries errors as a Failure value. The stream runs on io and is handed, on the main thread,
 * to ViewStateConsumer with this ViewModel, which decides what the fields receive. onCleared
 * clears disposables, stopping any load still in flight.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.ViewStateConsumer
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import util.addDisposable
import app.viewstate.ExhibitorTeamSource
import app.viewstate.ExhibitorTeamSource.ExhibitorTeamResult

class ExhibitorTeamMemberViewModel(val exhibitorTeamMemberUseCase: ExhibitorTeamSource) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()

    /**
     * A PublishSubject, so it reaches only observers that are subscribed at emission time.
     */
    val memberCache = PublishSubject.create<Boolean>()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadTeamMembers(
            saveTeamMembers: Boolean,
            exhibitorTeamMemberRequest: Request<ExhibitorListRequest>
    ) {
        (if (!saveTeamMembers) {
            // With saveTeamMembers false, exhibitorTeamMemberRequest is ignored, and getAll's rows
            // arrive as SuccessFromDB after Loading.
            exhibitorTeamMemberUseCase.repository.getAll()
                .toObservable()
                .map<ExhibitorTeamResult> { ExhibitorTeamResult.SuccessFromDB(it) }
                .onErrorReturn { ExhibitorTeamResult.Failure(it) }
                .startWith(ExhibitorTeamResult.Loading)


        }
        else {
            exhibitorTeamMemberUseCase.repository.count()
                .let {
                    // The explicit map type widens Success to ExhibitorTeamResult, so both if
                    // branches share one Observable type.
                    exhibitorTeamMemberUseCase.repository.fetch(exhibitorTeamMemberRequest).toObservable()
                        .map<ExhibitorTeamResult> { ExhibitorTeamResult.Success(it) }
                        .onErrorReturn { ExhibitorTeamResult.Failure(it) }
                        .startWith(ExhibitorTeamResult.Loading)

                }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

}
