package com.torritra.ui.activity.leaderboard

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.LeaderBoardAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

/**
 * The points rules on [activity]'s list, or the reply's error; the list or the empty view shows
 * by the adapter's item count. (The shrunk build had merged this observer into
 * app.response.ResponseObserver2 as its kind 6; it stands apart so that the points screen does not
 * wait for the screens of the other kinds.)
 */
class LeaderBoardPointsObserver(private val activity: LeadearboardPointsRewardActivity) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val response = obj as CommonArrayResponse<*>
        activity.viewModel.disposables.c()
        // Any missing part of the reply (an error, no success or no data) takes the error path,
        // and that path reads error.message.
        if (response.error == null && response.success != null && response.success?.data != null)
            activity.binding.shimmerList.adapter = LeaderBoardAdapter(activity.viewModel, response.success?.data as ArrayList<LeaderBoardPointsResponse>, "LeaderboardPointList", activity, activity)
        else
            AppUtils.showApiError(activity, null, response.error?.message!!, true)

        if (activity.binding.shimmerList.adapter != null && activity.binding.shimmerList.adapter!!.itemCount > 0) {
            activity.binding.emptyContainer.visibility = View.GONE
            activity.binding.scrollView.visibility = View.VISIBLE
        } else {
            activity.binding.scrollView.visibility = View.GONE
            activity.binding.emptyContainer.visibility = View.VISIBLE
        }
    }
}
