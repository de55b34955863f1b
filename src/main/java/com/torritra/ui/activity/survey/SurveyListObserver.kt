package com.torritra.ui.activity.survey

import android.view.View
import androidx.lifecycle.Observer
import app.survey.question.SurveyListAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse
import re.SurveyItemClickHandler

/**
 * A page of the event's general surveys on [activity]'s list: the first page makes the adapter,
 * later ones are appended; paging stops at the last page. (The shrunk build had merged this
 * observer into app.blockedusers.ResponseObserver as its kind 7; it stands apart so that the
 * survey list does not wait for the screens of the other kinds.)
 */
class SurveyListObserver(private val activity: GeneralSurveyActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>
        activity.isLoading = false
        // A null or zero page total leaves totalPages unchanged and keeps the shimmer showing.
        if ((response.success?.data as GeneralSurveyResponse?)?.totalPages != null && !((response.success?.data as GeneralSurveyResponse?)?.totalPages == 0)) {
            activity.totalPages = (response.success?.data as GeneralSurveyResponse?)?.totalPages ?: 0
            activity.binding.shimmerList.hideShimmerAdapter()
        }
        activity.surveyList?.clear()
        val list = (response.success?.data as GeneralSurveyResponse?)?.list ?: ArrayList()
        if (activity.surveyAdapter == null) {
            activity.surveyList = ArrayList()
            activity.surveyList = list
            activity.surveyAdapter = SurveyListAdapter(activity, SurveyItemClickHandler(activity))
            activity.surveyAdapter!!.updateList(activity.surveyList!!, activity.isFirstLoad)
            activity.binding.shimmerList.adapter = activity.surveyAdapter
        } else {
            activity.surveyList?.clear()
            activity.surveyList?.addAll(list)
            activity.surveyAdapter?.updateList(activity.surveyList!!, activity.isFirstLoad)
        }

        activity.isFirstLoad = false

        // Paging stops once currentPage reaches totalPages.
        if (activity.currentPage >= activity.totalPages) {
            activity.hasMore = false
        }
        activity.binding.progressBar.visibility = View.GONE
    }
}
