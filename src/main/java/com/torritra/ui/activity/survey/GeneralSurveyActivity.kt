package com.torritra.ui.activity.survey

import app.blockedusers.ResponseObserver
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SurveysListBinding
import app.hilt.viewmodel.ViewModelFactoryResolver
import app.response.BaseBindingActivity
import app.survey.question.SurveyListAdapter
import app.ui.inject.RefreshListener
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.viewmodels.survey.SurveyViewModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import re.SurveyScrollListener

/**
 * The event's general surveys (layout activity_general_survey): a refreshable, paged list; a tap
 * opens SurveyQuestionActivity for the survey, and coming back reloads the list. Written from its
 * binding and what its listeners and observer read and call on it (SurveyScrollListener,
 * SurveyItemClickHandler, RefreshListener, ResponseObserver).
 */
class GeneralSurveyActivity : BaseBindingActivity<SurveysListBinding>("GeneralSurveyActivity"),
    GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()

    val viewModel: SurveyViewModel by viewModels()

    var layoutManager: LinearLayoutManager? = null
    var surveyAdapter: SurveyListAdapter? = null
    var surveyList: ArrayList<GeneralSurveyListItem>? = null

    /** Zero-based page sent with a page size of 10; currentPage is the page last shown. */
    @JvmField var page = 0
    @JvmField var pageIndex = 0
    var currentPage = 0
    var totalPages = 0

    var isLoading = false
    var hasMore = true
    var isFirstLoad = true
    @JvmField var reloadRequested = false
    private var observing = false

    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    /** The survey opened last, and the request code its result comes back with. */
    var selectedIndex = -1
    val requestCode = 1001

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryResolver.resolve(this) ?: super.defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_general_survey)
        layoutManager = LinearLayoutManager(this)
        binding.shimmerList.layoutManager = layoutManager
        binding.shimmerList.addOnScrollListener(SurveyScrollListener(this))
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.logoImage.setOnClickListener { finish() }
        loadSurveys()
    }

    /** The current page of the general surveys; ResponseObserver (kind 7) shows it. */
    fun loadSurveys() {
        isLoading = true
        currentPage = page + 1
        val request = GeneralSurveyRequest()
        request.surveyType = "GENERAL"
        request.currentPage = page
        request.limit = 10
        viewModel.getGeneralSurvey(Request(Payload(request)))
        if (!observing) {
            observing = true
            viewModel.generalSurveyResponse.observe(this, ResponseObserver(this))
        }
    }

    fun loadNextPage() {
        loadSurveys()
    }

    /** Back from a survey: the list is loaded again from the first page. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            binding.progressBar.visibility = View.VISIBLE
            page = 0
            pageIndex = 0
            isFirstLoad = true
            hasMore = true
            loadSurveys()
        }
    }
}
