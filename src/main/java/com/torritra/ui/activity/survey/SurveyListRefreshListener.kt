package com.torritra.ui.activity.survey

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh on the survey list: the list is loaded again from the first page. (The shrunk
 * build had merged this listener into app.ui.inject.RefreshListener as its type 1.)
 */
class SurveyListRefreshListener(private val activity: GeneralSurveyActivity) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.binding.swipeRefresh.isRefreshing = false
        activity.reloadRequested = true
        activity.page = 0
        activity.pageIndex = 0
        activity.isFirstLoad = true
        activity.loadSurveys()
    }
}
