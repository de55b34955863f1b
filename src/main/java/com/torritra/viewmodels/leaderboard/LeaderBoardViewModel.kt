package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import util.addDisposable

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse

import eh.a_2

import app.viewstate.LeaderBoardUseCase

class LeaderBoardViewModel(private val leaderBoardUseCase: LeaderBoardUseCase) : ViewModel() {


    private val disposables: a_2 = a_2(0)

    val isLoading: s_2<Boolean> = s_2<Boolean>()
    val leaderBoardResponse: s_2<CommonResponse<LeaderBoardResponse>> = s_2<CommonResponse<LeaderBoardResponse>>()
    val leaderBoardError: s_2<Error> = s_2<Error>()

    /**
     * When isCached is false, the no-argument overload runs and request is ignored. Only when it
     * is true is request passed on.
     */
    fun loadLeaderBoard(isCached: Boolean, request: Request<LeaderBoardRequest>) {
        val disposable = if (!isCached) {
            leaderBoardUseCase.loadLeaderBoard()
        } else {
            leaderBoardUseCase.loadLeaderBoard(request)
        }


        addDisposable(
            disposable.h(qh.a_2.a)
                .c(dh.a_2.a())
                .f { handleLeaderBoardState(it) }
            , disposables
        )
    }

    /**
     * The states of one load, as the app's shared consumer (ViewModelEventConsumer, case 6) hands
     * them on: a leaderboard without error is kept in the database and posted, the kept one is
     * posted wrapped, a failure posts an Error.
     */
    private fun handleLeaderBoardState(state: LeaderBoardUseCase.LeaderBoardResult) {
        when (state) {
            is LeaderBoardUseCase.LeaderBoardResult.Loading -> isLoading.value = true
            is LeaderBoardUseCase.LeaderBoardResult.Success -> {
                if (state.leaderBoardResponse.error == null) {
                    val data = state.leaderBoardResponse.success?.data
                    if (data != null) {
                        leaderBoardUseCase.service.observeRankOf(data).f(qh.a_2.a).b(dh.a_2.a()).c()
                    }
                }
                leaderBoardResponse.value = state.leaderBoardResponse
            }
            is LeaderBoardUseCase.LeaderBoardResult.SuccessFromDB -> {
                val success = Success<LeaderBoardResponse>()
                success.data = state.leaderBoardResponse
                val response = CommonResponse<LeaderBoardResponse>()
                response.success = success
                leaderBoardResponse.value = response
            }
            is LeaderBoardUseCase.LeaderBoardResult.Failure -> {
                val error = Error()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                }
                leaderBoardError.value = error
            }
        }
    }

    /**
     * Acts on the shared container, so it affects every leaderboard request added so far, not just
     * the latest one.
     */
    fun clearDisposables() {
        disposables.c()
    }

    public override fun onCleared() {
    }
}
