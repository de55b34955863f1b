package com.torritra.ui.activity.leaderboard

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed load of the points rules, shown as the app's error alert. (The screen observed its
 * error with app.response.ResponseObserver, a merged observer the tree doesn't hold; this follows
 * the Error kinds of its sibling ResponseObserver2, which show a non-null error with
 * AppUtils.showApiError.)
 */
class LeaderBoardPointsErrorObserver(private val activity: LeadearboardPointsRewardActivity) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val error = obj as Error?
        if (error != null) {
            AppUtils.showApiError(activity, error, "", false)
        }
    }
}
