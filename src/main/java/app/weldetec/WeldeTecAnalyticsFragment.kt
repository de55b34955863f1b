/*
 * Shows a booth's analytics inside a tab. Each time the tab's menu becomes visible, paging
 * restarts at zero. After a short delay, the active users and the first page of engaged users
 * load, from the local store when offline and from the network otherwise. Every load is an Rx
 * chain that emits Loading and then a success or failure result, and it hands each state to a
 * view-model chooser on the main thread. Each subscription is kept in the view model's shared
 * disposables, which onDestroy clears. Scrolling to the very bottom asks for the next page, and
 * tapping the export row requests the download info.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailSectionsBinding
import app.exhibitor.video.ActiveUsersAdapter
import app.exhibitor.video.AnalyticsAdapter
import app.exhibitor.video.ExhibitorEngageAdapter
import app.touch.NetworkUtils
import app.viewstate.ExhibitorAnalyticsStates.ActiveUserResult
import app.viewstate.ExhibitorAnalyticsStates.DownloadResult
import app.viewstate.ExhibitorAnalyticsStates.ExhibitorAnalyticsResult
import util.addDisposable
import app.util2.SecurePrefs
import theme.ThemeColors
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.AnalyticsItem
import com.torritra.models.weldetec.TopUsersItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Exhibitor central's analytics tab: the booth's active users (ResponseObserver), its engaged
 * users page by page with the summary of counts (AnalyticsObserver), and the export of the engaged
 * users (DownloadObserver); the three observers show the errors too. The fields the observers set
 * are theirs.
 */
class WeldeTecAnalyticsFragment : HiltFragment(), View.OnClickListener {
    @JvmField var analyticsAdapter: AnalyticsAdapter? = null
    @JvmField var engageAdapter: ExhibitorEngageAdapter? = null
    var activeUsersAdapter: ActiveUsersAdapter? = null
    lateinit var binding: DetailSectionsBinding
    /**
     * Both are set in onViewCreated, and the loads read contextToPass, so running a load before
     * the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    /**
     * This paging state is shared with the scroll listener. isLoading blocks a second request
     * while one is in flight, hasMorePages stops requests after the last page, and page, which
     * starts at 0, is the index sent in the next request.
     */
    @JvmField var isLoading = false
    @JvmField var hasMorePages = true
    @JvmField var page = 0
    @JvmField var totalPages = 0
    /**
     * This is the page size sent with every analytics request; with page 2, the request carries
     * page=2 and limit=10.
     */
    private var limit = 10
    /**
     * Each flag records that the matching LiveData observer is already registered, so repeated
     * loads add it only once; onCreateView resets them.
     */
    private var isAnalyticsObserving = false
    private var isActiveUsersObserving = false
    private var isExportObserving = false
    @JvmField val analyticsItems = ArrayList<AnalyticsItem>()
    var topUsers = ArrayList<TopUsersItem>()
    @JvmField var profileViewCount = 0
    @JvmField var profileDownloadCount = 0
    @JvmField var chatCount = 0
    @JvmField var meetingCount = 0
    @JvmField var ctaCount = 0
    @JvmField var imageViewCount = 0
    @JvmField var videoViewCount = 0
    @JvmField var businessCount = 0
    @JvmField var loungeMeetingCount = 0
    @JvmField var leadsScanned = 0
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The view model is scoped to this fragment, and its disposables hold every Rx subscription
     * started here.
     */
    private val viewModel: WeldeTecViewModel by viewModels()

    companion object {
        const val NO_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent returns the root unattached, and the fragment manager then
        // adds it to the container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_analytics,
            null,
            false
        )
        // LiveData drops observers bound to an earlier view's lifecycle owner when that view is
        // destroyed, so a new view must register them again; clearing the flags allows that.
        isAnalyticsObserving = false
        isActiveUsersObserving = false
        isExportObserving = false
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are stored first because the layout managers and every later load read them.
        activityToPass = requireActivity()
        contextToPass = requireContext()
        layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
        binding.firstList.layoutManager = layoutManager
        // These settings make the search field editable, with a Done key and a plain-text
        // keyboard.
        binding.sectionInclude.nameInput.isEnabled = true
        binding.sectionInclude.nameInput.isClickable = true
        binding.sectionInclude.nameInput.isFocusableInTouchMode = true
        binding.sectionInclude.avatarImage.visibility = View.GONE
        binding.sectionInclude.nameInput.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.sectionInclude.nameInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val colorAccent = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR))
        val strokeColor = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR))
        binding.headerLayout.background = a0_2.a(
            colorAccent,
            requireContext().resources.getDimension(R.dimen._100sdp),
            0,
            strokeColor,
            0
        )
        // tint the search field's background with the primary colour
        val primaryColor = ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.PRIMARY_COLOR))
        // Any other drawable type keeps its original colour.
        when (val background = binding.sectionInclude.nameInput.background) {
            is ShapeDrawable -> background.paint.color = primaryColor
            is GradientDrawable -> background.setColor(primaryColor)
            is ColorDrawable -> background.color = primaryColor
        }
        binding.sectionInclude.nameInput.addTextChangedListener(ExhibitorSearchTextWatcher(this))
        binding.thirdList.layoutManager = LinearLayoutManager(contextToPass, RecyclerView.HORIZONTAL, false)
        // Header taps go to onClick, which acts only on the export row's id.
        binding.headerLayout.setOnClickListener(this)

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {

                // Loads the next page only when scrolling down and the scroll position equals the
                // child's measured height minus the viewport height, which is the exact bottom.
                // AnalyticsObserver clears isLoading when a page arrives and hasMorePages at the
                // last one.
                if (v.scrollY == ((binding.scrollView.getChildAt(0).measuredHeight - v.measuredHeight)) && !isLoading && hasMorePages) {
                    // The flag is set before the request so that further bottom-of-scroll events
                    // do nothing until AnalyticsObserver clears it; after page 0, the first time
                    // the bottom is reached asks for page 1.
                    isLoading = true
                    page += 1
                    loadExhibitors()
                }
            }
        })
    }

    /**
     * This runs from a GlobalScope coroutine that is not bound to this fragment's lifecycle. After
     * the 200 ms delay it stops if no view exists, because reading viewLifecycleOwner without a
     * view throws.
     */
    private suspend fun loadAnalytics() {
        delay(200L)
        if (view == null) return
        // If PartnerId is not stored, 0 is sent as the exhibitor id.
        val partnerId = SecurePrefs.getInstance(contextToPass)!!.getInt(
            "PartnerId",
            0
        )

        val analyticsRequest = ExhibitorListRequest()
        analyticsRequest.exhibitorId = partnerId
        val request = Request(
            Payload(
                analyticsRequest
            )
        )
        val isOnline = NetworkUtils.isNetworkConnected(requireContext())
        val repository = viewModel.weldeTecUseCase.analyticsRepository
        // The booth's active users. Offline, the kept ones are read from the database. Online,
        // the kept ones are cleared first and the network result is used.
        val activeUsersObservable = if (!isOnline) {
            repository.getActiveUsers()!!.toObservable()
                .map<ActiveUserResult> { ActiveUserResult.SuccessFromDB(it) }
                .onErrorReturn { ActiveUserResult.Failure(it) }
        } else {
            repository.getActiveUserCount()
            repository.fetchActiveUsers(request).toObservable()
                .map<ActiveUserResult> { ActiveUserResult.Success(it) }
                .onErrorReturn { ActiveUserResult.Failure(it) }
        }
        // Loading is emitted before any result so the chooser can show progress. The repository
        // work runs on the io scheduler, and the chooser runs on the main thread.
        activeUsersObservable.startWith(ActiveUserResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::activeUsersChooser)
            .addDisposable(viewModel.disposables)
        // The page load starts at once, without waiting for the active users, so both requests run
        // side by side; page is 0 here when this is reached from setMenuVisibility.
        loadExhibitors()
        // Registering after the subscription still shows an earlier result, if the chooser has
        // already set activeUserResponse, because LiveData hands its current value to an observer
        // when it becomes active.
        if (!isActiveUsersObserving) {
            isActiveUsersObserving = true
            viewModel.activeUserResponse.observe(viewLifecycleOwner, ResponseObserver(this, 0))
        }
    }

    /**
     * Builds a request for the current page and limit and loads it. It is called with page 0 from
     * loadAnalytics and with the next page from the scroll listener. Each call adds another
     * subscription to the shared disposables.
     */
    private fun loadExhibitors() {
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.exhibitorId = SecurePrefs.getInstance(contextToPass)!!.getInt("PartnerId", 0)
        exhibitorListRequest.page = page
        exhibitorListRequest.limit = limit
        val request = Request(
            Payload(
                exhibitorListRequest
            )
        )

        val isOnline = NetworkUtils.isNetworkConnected(requireContext())
        val repository = viewModel.weldeTecUseCase.analyticsRepository
        // The booth's analytics, a page of engaged users with the counts. Online loads clear
        // the stored analytics before fetching, so each page replaces the kept one.
        val analyticsObservable = if (!isOnline) {
            repository.getAnalytics()!!.toObservable()
                .map<ExhibitorAnalyticsResult> { ExhibitorAnalyticsResult.SuccessFromDB(it) }
                .onErrorReturn { ExhibitorAnalyticsResult.Failure(it) }
        } else {
            repository.getAnalyticsCount()
            repository.fetchAnalytics(request).toObservable()
                .map<ExhibitorAnalyticsResult> { ExhibitorAnalyticsResult.Success(it) }
                .onErrorReturn { ExhibitorAnalyticsResult.Failure(it) }
        }
        analyticsObservable.startWith(ExhibitorAnalyticsResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::analyticsChooser)
            .addDisposable(viewModel.disposables)
        // These flags ensure each observer is added only once, however many times loadExhibitors
        // runs during paging.
        if (!isAnalyticsObserving) {
            isAnalyticsObserving = true
            // Both observers are the same class and differ only by the second argument: 1 for
            // analyticsResponse and 0 for errorResponse.
            viewModel.analyticsResponse.observe(viewLifecycleOwner, AnalyticsObserver(this, 1))
            viewModel.errorResponse.observe(viewLifecycleOwner, AnalyticsObserver(this, 0))
        }
    }

    /**
     * A null view throws here. Only the export row's id starts any work, and every other id falls
     * through.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llExportEngageUser -> {
                // The request carries the booth's id only, with no page or limit.
                val exhibitorListRequest = ExhibitorListRequest()
                exhibitorListRequest.exhibitorId = SecurePrefs.getInstance(contextToPass)!!.getInt("PartnerId", 0)
                val request = Request(
                    Payload(
                        exhibitorListRequest
                    )
                )

                NetworkUtils.isNetworkConnected(requireContext())
                // The export has no offline branch and always calls the network; Loading and then
                // Success or Failure reach downloadChooser on the main thread.
                viewModel.weldeTecUseCase.analyticsRepository.fetchDownloadInfo(request).toObservable()
                    .map<DownloadResult> { DownloadResult.Success(it) }
                    .onErrorReturn { DownloadResult.Failure(it) }
                    .startWith(DownloadResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel::downloadChooser)
                    .addDisposable(viewModel.disposables)

                // This observer is registered on the first export tap only, and later taps reuse
                // it.
                if (!isExportObserving) {
                    isExportObserving = true
                    viewModel.analyticsDownloadResponse.observe(viewLifecycleOwner, DownloadObserver(this, 0))
                }

            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription started here but leaves the container usable, so loads
        // still in flight stop delivering to the choosers.
        viewModel.disposables.clear()
    }

    /**
     * Runs when the tab's menu visibility changes. Each time the tab becomes visible, paging
     * restarts at page 0 with more pages assumed, and the full load runs again.
     */
    override fun setMenuVisibility(menuVisibility: Boolean) {
        super.setMenuVisibility(menuVisibility)
        if (menuVisibility) {
            page = 0
            hasMorePages = true
            // Dispatchers.Main keeps the view and viewLifecycleOwner access in loadAnalytics on
            // the UI thread.
            GlobalScope.launch(Dispatchers.Main) { loadAnalytics() }

        }
    }
}
