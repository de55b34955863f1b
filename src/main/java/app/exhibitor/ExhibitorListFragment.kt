/*
 * Shows exhibitors in a two-column staggered grid, filtered by category and tag. onViewCreated
 * resets paging and selection state, builds a new adapter and wires observers for the exhibitor,
 * category and tag view models. When the arguments carry a category list, it also fetches the
 * first exhibitor page and the section's categories and tags. applyFilters restarts at page 0 with
 * the chosen titles, or with the defaults when none are chosen, and re-marks isSelected on the
 * cached lists, which onResume hands to filterListener.
 */
package app.exhibitor

import androidx.core.content.ContextCompat
import app.exhibitor.listeners.ExhibitorListAdapter
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callback.BooleanCallback
import app.ui.inject.RefreshListener
import com.google.common.base.Joiner
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel
import app.databinding.ShimmerListBinding2
import app.model.EnabledState
import app.util.addDisposable
import app.touch.NetworkUtils
import app.observers.ViewModelEventConsumer
import app.util2.ScrollTouchListener
import contest.ui.ResponseObserver
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Fragment displaying list of exhibitors with tag and category filtering
 */
class ExhibitorListFragment : HiltFragment() {

    lateinit var binding: ShimmerListBinding2
    /**
     * appContext and activityToPass are assigned in onViewCreated and passed to
     * ExhibitorListAdapter, so both must be set before the adapter is built.
     */
    lateinit var appContext: Context
    lateinit var activityToPass: Activity

    lateinit var layoutManager: StaggeredGridLayoutManager
    @JvmField var exhibitors: ArrayList<ExhibitorsItem>? = null
    @JvmField var totalItems: Int = 0
    /**
     * Page index sent with each exhibitor request; onViewCreated and applyFilters reset it to 0 so
     * the next request asks for the first page.
     */
    @JvmField var currentPage = 0
    @JvmField var adapter: ExhibitorListAdapter? = null
    var isLoading = false
    @JvmField var hasMore = true
    var pendingCount: Int = 0
    /**
     * Filled from the CategoryList argument; applyFilters falls back to this list and defaultTags
     * when the user selects no category and no tag.
     */
    @JvmField var defaultCategories: ArrayList<String> = ArrayList()
    @JvmField var defaultTags: ArrayList<String> = ArrayList()

    /**
     * Obtained with viewModels(), so each is scoped to this fragment and outlives recreation of
     * its view.
     */
    val exhibitorViewModel: ExhibitorListViewModel by viewModels()
    val categoryViewModel: ExhibitorCategoryListViewModel by viewModels()
    val tagViewModel: ExhibitorTagListViewModel by viewModels()

    /**
     * Holds the tagCache subscription; the category and tag request subscriptions go to the view
     * models' own disposables instead.
     */
    val disposables = CompositeDisposable()

    var unusedCategoryBuffer: ArrayList<String> = arrayListOf()
    var unusedTagBuffer: ArrayList<String> = arrayListOf()

    /**
     * Titles chosen by the user; a Tags entry counts as selected only when its title equals one of
     * these strings exactly.
     */
    var selectedTagTitles: ArrayList<String> = arrayListOf()
    var selectedCategoryTitles: ArrayList<String> = arrayListOf()

    /**
     * These same list instances are passed to filterListener, so later isSelected changes made by
     * markCategoriesSelected, markTagsSelected or applyFilters show through them.
     */
    var categories = ArrayList<Tags>()
    var tags = ArrayList<Tags>()

    /**
     * Stays 0 when the argument is absent; only -1 suppresses a request, so a missing
     * EVENT_SECTION_ID still sends the category request with section 0.
     */
    var eventSectionId: Int = 0
    var eventSubSectionId: Int = 0
    var pageLimit = 10
    var pendingSectionCount = 0
    var pendingSubSectionCount = 0


    /**
     * Callback interface for filter selection updates
     */
    var filterListener: FilterListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Interface to notify about filter changes
     */
    interface FilterListener {
        fun onCategoriesUpdated(categories: ArrayList<Tags>)
        fun onTagsUpdated(tags: ArrayList<Tags>)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and attachToRoot false; the returned root becomes the fragment
        // view, and binding must exist before onViewCreated runs.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth,
            null,
            false
        )
        return binding.root
    }

    /**
     * Everything is reset here, so a recreated view starts again from page 0 with no selections,
     * empty category and tag caches and a new adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityToPass = requireActivity()
        appContext = requireContext()
        currentPage = 0
        adapter?.items?.clear()
        unusedCategoryBuffer.clear()
        unusedTagBuffer.clear()
        selectedTagTitles.clear()
        selectedCategoryTitles.clear()
        categories.clear()
        tags.clear()
        exhibitors = ArrayList()
        layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.shimmerList.layoutManager = layoutManager
        adapter = ExhibitorListAdapter(activityToPass, appContext, "")
        binding.shimmerList.adapter = adapter

        /**
         * Observe the exhibitor list, category and tag results.
         */
        exhibitorViewModel.response
            .observe(viewLifecycleOwner, ResponseObserver(this))

        // The same ExhibitorObserver class serves the category response, the tag response and the
        // category error, told apart by its integer argument.
        categoryViewModel.response
            .observe(viewLifecycleOwner, ExhibitorObserver(this, 0))

        categoryViewModel.error.observe(
            viewLifecycleOwner,
            ExhibitorObserver(this, 2)
        )

        tagViewModel.response.observe(viewLifecycleOwner, ExhibitorObserver(this, 1))
        // This subscription sits in disposables, which onDestroyView clears, so paging updates
        // continue until the view is destroyed.
        tagViewModel.tagCache
            .hide()
            .subscribe(ViewStateConsumer(this))
            .addDisposable(disposables)

        /**
         * Load default categories from the arguments, fetch exhibitors for them
         * and request the categories and tags of the section.
         */
        arguments?.let {
            if (it.containsKey("EVENT_SECTION_ID")) {
                eventSectionId = it.getInt("EVENT_SECTION_ID")
            }
            if (it.containsKey("EVENT_SUB_SECTION_ID")) {
                eventSubSectionId = it.getInt("EVENT_SUB_SECTION_ID")
            }
            // Only when CategoryList is present are any requests made here; without it this method
            // fetches no exhibitors, categories or tags.
            if (it.containsKey("CategoryList")) {
                val categories =
                    it.getStringArrayList("CategoryList")
                defaultCategories.clear()
                if (categories != null) {
                    defaultCategories.addAll(categories)
                }
                // Asks for the first page, since currentPage is 0 here, for the default categories
                // with no tag filter.
                fetchExhibitors(defaultCategories, arrayListOf())
                // Example: with EVENT_SECTION_ID 12 and EVENT_SUB_SECTION_ID 3, a CATEGORY request
                // carries 12 and 3; with the section id set to -1 it is skipped.
                if (eventSectionId != -1) {
                    val request = ExhibitorListRequest()
                    request.type = "CATEGORY"
                    request.eventSectionId = eventSectionId
                    request.eventSubsectionId = eventSubSectionId
                    val payload = Payload(request)
                    val categoryRequest = Request(payload)
                    val model = categoryViewModel
                    val isOnline = NetworkUtils.isNetworkConnected(requireContext())
                    val categoryStream = ch.g_2.of(model.exhibitorCategoryListUseCase.categories(isOnline, categoryRequest))
                    // The results go to ViewModelEventConsumer for the category view model, and
                    // the subscription is added to that view model's disposables, so onDestroyView
                    // does not clear it.
                    categoryStream.h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(ViewModelEventConsumer(model))
                        .addDisposable(model.disposables)
                }
                if(eventSubSectionId != -1) {
                    val tagRequest = ExhibitorListRequest()
                    tagRequest.type = "TAGS"
                    tagRequest.eventSectionId = eventSectionId
                    tagRequest.eventSubsectionId = eventSubSectionId
                    val tagRequestPayload = Payload(tagRequest)
                    val tagRequest2 = Request(tagRequestPayload)
                    val model = tagViewModel
                    val isOnline = NetworkUtils.isNetworkConnected(requireContext())
                    val tagStream = ch.g_2.of(model.exhibitorCategoryTagListUseCase.tags(isOnline, tagRequest2))
                    tagStream.h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(ViewModelEventConsumer(model))
                        .addDisposable(model.disposables)
                }
            }
        }

        binding.shimmerList.setDemoLayoutReference(R.layout.virtual_booth_list_item_shimmer_placeholder)
        binding.shimmerList.r0()

        val orientation = resources.configuration.orientation

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.shimmerList.addOnScrollListener(ScrollPagingListener(this))
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(appContext, R.color.appColor))
        // Touch handling reports through ExhibitorLoadingCallback, which turns each boolean into
        // an EnabledState event on the default EventBus.
        binding.shimmerList.setOnTouchListener(
            ScrollTouchListener(
                binding.shimmerList,
                ExhibitorLoadingCallback()
            )
        )

    }


    /**
     * Requests a page of non-featured exhibitors for the given categories and tags.
     */
    fun fetchExhibitors(categories: ArrayList<String>, tags: ArrayList<String>) {
        // Each call builds a new non-featured request from pageLimit and currentPage as they are
        // now, so callers set currentPage first; tags travel as one comma-joined string, e.g.
        // ["food", "music"] becomes "food,music".
        val request = ExhibitorListRequest()
        request.featured = false
        request.limit = pageLimit
        request.currentPage = currentPage
        request.categoryList = categories
        request.customTag = Joiner.on(',').join(tags)
        val payload = Payload(request)
        val request2 = Request(payload)
        // Connectivity is checked at call time and passed along with the request, so an offline
        // call still reaches loadExhibitors.
        exhibitorViewModel.loadExhibitors(NetworkUtils.isNetworkConnected(requireContext()), request2)
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Cleared before super so the tagCache subscription stops along with the view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Passes the current categories and tags to the filter listener.
     */
    override fun onResume() {
        super.onResume()
        filterListener?.onCategoriesUpdated(categories)
        filterListener?.onTagsUpdated(tags)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        selectedCategoryTitles.clear()
        selectedTagTitles.clear()
        exhibitorViewModel.response.removeObservers(this)
        exhibitorViewModel.error.removeObservers(this)
        super.onDestroy()

    }

    /**
     * Sets isSelected on each cached category in place and returns the same list; e.g. with
     * selected titles ["Food"], categories Food and Tech become true and false.
     */
    fun markCategoriesSelected(): ArrayList<Tags> {
        for (i in categories.indices) {
            categories[i].isSelected = selectedCategoryTitles.find { it ->
                it == categories[i].title
            } != null
        }
        return categories
    }

    /**
     * Same in-place marking for tags against selectedTagTitles; matching is exact, so "food" does
     * not select "Food".
     */
    fun markTagsSelected(): ArrayList<Tags> {
        for (i in tags.indices) {
            tags[i].isSelected = selectedTagTitles.find { it ->
                it == tags[i].title
            } != null
        }
        return tags
    }

    /**
     * Maps the touch listener's boolean to an inverted EnabledState: true posts enabled = false,
     * false posts enabled = true.
     */
    class ExhibitorLoadingCallback : BooleanCallback {
        override fun onBooleanResult(result: Boolean) {
            when (true) {
                result -> {
                    EventBus.getDefault().post(EnabledState().also { it.enabled = false })
                }
                !result -> {
                    EventBus.getDefault().post(EnabledState().also { it.enabled = true })
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces the selection and refetches from page 0. Example: selectedCategory ["Food"] with
     * selectedTag [] fetches with ["Food"] and no tags, while two empty lists fall back to
     * defaultCategories and defaultTags. The flags on categories and tags are then recomputed as
     * in markCategoriesSelected and markTagsSelected.
     */
    fun applyFilters(
        selectedCategory: ArrayList<String>,
        selectedTag: ArrayList<String>
    ) {
        currentPage = 0
        selectedCategoryTitles.clear()
        selectedTagTitles.clear()

        selectedCategoryTitles.addAll(selectedCategory)
        selectedTagTitles.addAll(selectedTag)

        if (selectedCategory.size + selectedTag.size > 0) {
            fetchExhibitors(selectedCategory, selectedTag)
        } else {
            fetchExhibitors(defaultCategories, defaultTags)
        }

        for (i in categories.indices) {
            categories[i].isSelected =
                selectedCategoryTitles.find { it == categories[i].title } != null
        }

        for (i in tags.indices) {
            tags[i].isSelected = selectedTagTitles.find { it == tags[i].title } != null
        }
    }
}
