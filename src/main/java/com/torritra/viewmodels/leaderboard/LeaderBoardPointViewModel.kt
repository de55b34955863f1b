package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

import eh.a_2

import app.viewstate.LeaderBoardPointsUseCase

/**
 * Holds the leaderboard points list and its error state. It exposes no load method of its own.
 */
class LeaderBoardPointViewModel(private val leaderBoardPointUseCase: LeaderBoardPointsUseCase) : ViewModel() {


    private val disposables: a_2 = a_2(0)

    val isLoading: s_2<Boolean> = s_2<Boolean>()
    val leaderBoardPointsResponse: s_2<CommonArrayResponse<LeaderBoardPointsResponse>> = s_2<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val leaderBoardPointError: s_2<Error> = s_2<Error>()

    public override fun onCleared() {
    }
}
