package com.torritra.viewmodels.exhibitor

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import io.reactivex.disposables.CompositeDisposable
import ig.LiveEvent
import util.addDisposable
import com.torritra.models.common.Success
import app.viewstate.ExhibitorTeamSource
import app.viewstate.ExhibitorTeamSource.ExhibitorTeamResult

/**
 * Team member state. Results reach loading, response and memberCache only through
 * ViewStateConsumer.
 */
class ExhibitorTeamMemberViewModel(val exhibitorTeamMemberUseCase: ExhibitorTeamSource) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val response = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()

    val memberCache = LiveEvent<Boolean>(12)

    public override fun onCleared() {

    }

    /**
     * With saveTeamMembers false, this reads stored members and ignores the request, which may be
     * null. With true, it passes the nullable request on to fetchTeamMembers. Both paths emit
     * Loading first and map errors to Failure.
     */
    fun loadTeamMembers(
            saveTeamMembers: Boolean,
            exhibitorTeamMemberRequest: Request<ExhibitorListRequest>
    ) {
        (if (!saveTeamMembers) {
            exhibitorTeamMemberUseCase.repository.getAll()
                .toObservable()
                .map<ExhibitorTeamResult> { ExhibitorTeamResult.SuccessFromDB(it) }
                .onErrorReturn { ExhibitorTeamResult.Failure(it) }
                .startWith(ExhibitorTeamResult.Loading)


        }
        else {
            // The value from clearTeamMembers is not subscribed here. Only the fetch stream built
            // inside let is returned and observed.
            exhibitorTeamMemberUseCase.repository.count()
                .let {
                    exhibitorTeamMemberUseCase.repository.fetch(exhibitorTeamMemberRequest).toObservable()
                        .map<ExhibitorTeamResult> { ExhibitorTeamResult.Success(it) }
                        .onErrorReturn { ExhibitorTeamResult.Failure(it) }
                        .startWith(ExhibitorTeamResult.Loading)

                }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }
            .addDisposable(disposables)
    }

    /**
     * As the app's shared consumer (ViewStateConsumer) hands the states on: a team without error
     * is kept in the database and posted, a kept one is posted wrapped, a failure is sent on
     * memberCache.
     */
    private fun handleResult(state: ExhibitorTeamResult) {
        when (state) {
            is ExhibitorTeamResult.Loading -> loading.value = true
            is ExhibitorTeamResult.Success -> {
                val reply = state.exhibitorTeamMemberResponse
                if (reply.error == null) {
                    exhibitorTeamMemberUseCase.repository.insert(reply.success?.data!!)
                        .subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                response.value = reply
            }
            is ExhibitorTeamResult.SuccessFromDB -> {
                val success = Success<ExhibitorTeamMemberResponse>()
                success.data = state.exhibitorTeamMemberResponse
                val cached = CommonResponse<ExhibitorTeamMemberResponse>()
                cached.success = success
                response.value = cached
            }
            is ExhibitorTeamResult.Failure -> memberCache.m(true)
        }
    }
}
