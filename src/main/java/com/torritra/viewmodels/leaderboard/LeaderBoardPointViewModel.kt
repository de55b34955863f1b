/*
 * Loads the leaderboard points data from LeaderBoardPointsUseCase, passing on an online flag, and
 * sorts each emitted LeaderBoardPointsResult. Only the SuccessFromDB state is handled in this
 * class; it writes leaderBoardPointsResponse directly. Every other state goes to a ResultObserver
 * built with this ViewModel. onCleared clears the subscriptions.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.common.SuccessArray
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

import io.reactivex.disposables.CompositeDisposable

import app.viewstate.LeaderBoardPointsUseCase
import app.viewstate.LeaderBoardPointsUseCase.LeaderBoardPointsResult
import util.addDisposable
import app.observers.ResultObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LeaderBoardPointViewModel(private val leaderBoardPointUseCase: LeaderBoardPointsUseCase) : ViewModel() {


    val disposables: CompositeDisposable = CompositeDisposable()

    val isLoading: s_2<Boolean> = s_2<Boolean>()
    val leaderBoardPointsResponse: s_2<CommonArrayResponse<LeaderBoardPointsResponse>> = s_2<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val leaderBoardPointError: s_2<Error> = s_2<Error>()

    /**
     * Loads the points rules through the app's shared observer (ResultObserver, case 7): the list
     * or an Error; the kept rule, which the case has no branch for, as a one-item list.
     */
    fun fetchLeaderBoardPointResponse(request: Request<LeaderBoardPointRequest>, isOnline: Boolean) {
        // A new ResultObserver is created for every emission that is not SuccessFromDB. isOnline
        // reaches the use case unchanged.
        addDisposable(
            leaderBoardPointUseCase.fetchLeaderBoardPoints(request, isOnline)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f { state ->
                    if (state is LeaderBoardPointsResult.SuccessFromDB) {
                        // SuccessFromDB carries one response, so it is wrapped as a one-item list:
                        // a single rule R becomes data = [R], which fits the CommonArrayResponse
                        // type the field holds.
                        val success = SuccessArray<LeaderBoardPointsResponse>()
                        success.data = listOf(state.leaderBoardPointResponse)
                        leaderBoardPointsResponse.value = CommonArrayResponse(success)
                    } else ResultObserver(this).accept(state)
                }
            , disposables
        )
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
