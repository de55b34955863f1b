/*
 * Loads the leaderboard through LeaderBoardUseCase, chains the stream with Schedulers.io() and
 * AndroidSchedulers.mainThread(), and attaches a ViewModelEventConsumer built with this ViewModel.
 * The subscriptions are private to the class; clearDisposables and onCleared both clear them.
 */
package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import util.addDisposable

import app.observers.ViewModelEventConsumer

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse

import io.reactivex.disposables.CompositeDisposable

import app.viewstate.LeaderBoardUseCase
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LeaderBoardViewModel(val leaderBoardUseCase: LeaderBoardUseCase) : ViewModel() {


    private val disposables: CompositeDisposable = CompositeDisposable()

    val isLoading: s_2<Boolean> = s_2<Boolean>()
    val leaderBoardResponse: s_2<CommonResponse<LeaderBoardResponse>> = s_2<CommonResponse<LeaderBoardResponse>>()
    val leaderBoardError: s_2<Error> = s_2<Error>()

    fun loadLeaderBoard(isCached: Boolean, request: Request<LeaderBoardRequest>) {
        // The request is used only when isCached is true. For example, loadLeaderBoard(false, r)
        // calls the no-argument loadLeaderBoard() and r is ignored.
        val disposable = if (!isCached) {
            leaderBoardUseCase.loadLeaderBoard()
        } else {
            leaderBoardUseCase.loadLeaderBoard(request)
        }


        addDisposable(
            disposable.h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(ViewModelEventConsumer(this))
            , disposables
        )
    }

    fun clearDisposables() {
        // Clears without ending the ViewModel, so pending loads can be cancelled while later calls
        // still add to the same container.
        disposables.clear()
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
