package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.common.SuccessArray
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

import eh.a_2

import app.viewstate.LeaderBoardPointsUseCase
import app.viewstate.LeaderBoardPointsUseCase.LeaderBoardPointsResult
import util.addDisposable

/**
 * Holds the leaderboard points list and its error state. It exposes no load method of its own.
 */
class LeaderBoardPointViewModel(private val leaderBoardPointUseCase: LeaderBoardPointsUseCase) : ViewModel() {


    val disposables: a_2 = a_2(0)

    val isLoading: s_2<Boolean> = s_2<Boolean>()
    val leaderBoardPointsResponse: s_2<CommonArrayResponse<LeaderBoardPointsResponse>> = s_2<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val leaderBoardPointError: s_2<Error> = s_2<Error>()

    /**
     * Loads the points rules; the states are handed on as the app's shared observer
     * (ResultObserver, case 7) does: the list, or the kept rule as a one-item list, or an Error.
     */
    fun fetchLeaderBoardPointResponse(request: Request<LeaderBoardPointRequest>, isOnline: Boolean) {
        addDisposable(
            leaderBoardPointUseCase.fetchLeaderBoardPoints(request, isOnline)
                .h(qh.a_2.a)
                .c(dh.a_2.a())
                .f { state ->
                    when (state) {
                        is LeaderBoardPointsResult.Loading -> isLoading.value = true
                        is LeaderBoardPointsResult.Success -> leaderBoardPointsResponse.value = state.leaderBoardPointResponse
                        is LeaderBoardPointsResult.SuccessFromDB -> {
                            val success = SuccessArray<LeaderBoardPointsResponse>()
                            success.data = listOf(state.leaderBoardPointResponse)
                            leaderBoardPointsResponse.value = CommonArrayResponse(success)
                        }
                        is LeaderBoardPointsResult.Failure -> {
                            val error = Error()
                            val throwable = state.throwable
                            if (throwable is HttpException) {
                                error.code = throwable.code().toString()
                                error.message = throwable.message()
                            }
                            leaderBoardPointError.value = error
                        }
                    }
                }
            , disposables
        )
    }

    public override fun onCleared() {
    }
}
