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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailSectionsBinding
import app.exhibitor.video.ActiveUsersAdapter
import app.exhibitor.video.AnalyticsAdapter
import app.exhibitor.video.ExhibitorEngageAdapter
import app.touch.NetworkUtils
import app.usecases.WeldeTecUseCase.AnalyticsState
import app.usecases.WeldeTecUseCase.ExhibitorListState
import app.usecases.WeldeTecUseCase.ExhibitorUsersState
import app.util.addDisposable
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeldeTecAnalyticsFragment : HiltFragment(), View.OnClickListener {
    private var analyticsAdapter: AnalyticsAdapter? = null
    private var engageAdapter: ExhibitorEngageAdapter? = null
    private var activeUsersAdapter: ActiveUsersAdapter? = null
    lateinit var binding: DetailSectionsBinding
    lateinit var contextToPass: Context
    lateinit var hostActivity: Activity
    private var flagT = false
    private var page = 0
    private var limit = 10
    private var isAnalyticsObserving = false
    private var isActiveUsersObserving = false
    private var isExportObserving = false
    private var isExhibitorObserving = false
    private var isFirstLoad = true
    private val analyticsItems = ArrayList<AnalyticsItem>()
    private val topUsers = ArrayList<TopUsersItem>()
    private lateinit var layoutManager: LinearLayoutManager
    private val viewModel: WeldeTecViewModel by viewModels()

    companion object {
        const val NO_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_analytics,
            null,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity = requireActivity()
        contextToPass = requireContext()
        layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
        binding.rvTopUsers.layoutManager = layoutManager
        binding.searchLayout.etSearch.isEnabled = true
        binding.searchLayout.etSearch.isClickable = true
        binding.searchLayout.etSearch.isFocusableInTouchMode = true
        binding.searchLayout.ivClear.visibility = View.GONE
        binding.searchLayout.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.searchLayout.etSearch.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val colorAccent = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR))
        val strokeColor = ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR))
        binding.llExportEngageUser.background = a0_2.a(
            colorAccent,
            requireContext().resources.getDimension(R.dimen._100sdp),
            0,
            strokeColor,
            0
        )
        // tint the search field's background with the primary colour
        val primaryColor = ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.PRIMARY_COLOR))
        when (val background = binding.searchLayout.etSearch.background) {
            is ShapeDrawable -> background.paint.color = primaryColor
            is GradientDrawable -> background.setColor(primaryColor)
            is ColorDrawable -> background.color = primaryColor
        }
        binding.searchLayout.etSearch.addTextChangedListener(ExhibitorSearchTextWatcher(this))
        binding.rvAnalytics.layoutManager = LinearLayoutManager(contextToPass, RecyclerView.HORIZONTAL, false)
        binding.llExportEngageUser.setOnClickListener(this)

        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {

                // Loads the next page only when scrolling down and the scroll position equals the
                // child's measured height minus the viewport height, which is the exact bottom.
                // Nothing in the shown code ever sets flagT, so it stays false and never blocks
                // paging here.
                if (v.scrollY == ((binding.nestedScrollView.getChildAt(0).measuredHeight - v.measuredHeight)) && !flagT) {
                    page += 1
                    loadExhibitors()
                }
            }
        })
    }

    private suspend fun loadAnalytics() {
        // Waits 200 ms before reading prefs and touching the view model. Because it is a suspend
        // delay, the caller's main thread is not blocked.
        delay(200L)
        // Falls back to 0 when no "PartnerId" is stored, and 0 is then sent as the exhibitor id.
        val partnerId = SecurePrefs.getInstance(contextToPass).getInt(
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
        val repository = viewModel.weldeTecUseCase.repository
        // Offline, the cached analytics are read from the database. Online, the cache is cleared
        // first and the network result is used, so the cache holds only the latest fetch.
        val analyticsObservable = if (!isOnline) {
            repository.getAnalyticsFromDb().toObservable()
                .map<AnalyticsState> { AnalyticsState.Success(it) }
                .onErrorReturn { AnalyticsState.Error(it) }
        } else {
            repository.clearAnalytics()
            repository.getAnalytics(request).toObservable()
                .map<AnalyticsState> { AnalyticsState.Success(it) }
                .onErrorReturn { AnalyticsState.Error(it) }
        }
        // Loading is emitted before the result, so analyticsChooser always sees Loading, then
        // Success or Error. onErrorReturn turns failures into Error, so the stream never
        // terminates with an exception.
        analyticsObservable.startWith(AnalyticsState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::analyticsChooser)
            .addDisposable(viewModel.disposables)
        loadExhibitors()
        // These observe calls run on every loadAnalytics call, with no guard flag. Each reload
        // adds another observer to viewLifecycleOwner, so a single error can show several
        // snackbars.
        viewModel.loading.observe(
            viewLifecycleOwner
        ) { response ->
            if (response) {
                binding.progressBar.fadeIn()
            } else {
                binding.progressBar.fadeOut()
            }
        }
        viewModel.errorResponse.observe(viewLifecycleOwner) { response ->
            val newDate = Date()
            // Renders times like "05-Mar-2024 (14:30 PM)". HH is a 24-hour field, so aa repeats
            // information the hour already carries.
            val dateFormat = SimpleDateFormat("dd-MMM-yyyy (HH:mm aa)", Locale.ENGLISH)

            val getCurrentDate = dateFormat.format(newDate)
            binding.root.longSnackbar(
                response.throwable.toString() + " (" + getCurrentDate + ")",
                "RETRY"
            ) {
                // RETRY reruns the whole analytics load, which also reloads exhibitors.
                lifecycleScope.launch { loadAnalytics() }
            }

        }
    }

    private fun loadExhibitors() {
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.page = page
        exhibitorListRequest.limit = limit
        val request = Request(
            Payload(
                exhibitorListRequest
            )
        )

        val isOnline = NetworkUtils.isNetworkConnected(requireContext())
        val repository = viewModel.weldeTecUseCase.repository
        val exhibitorListObservable = if (!isOnline) {
            repository.getExhibitorListFromDb().toObservable()
                .map<ExhibitorListState> { ExhibitorListState.Success(it) }
                .onErrorReturn { ExhibitorListState.Error(it) }
        } else {
            // Online loads clear the stored exhibitor list before fetching. Each page request
            // therefore replaces the cache rather than adding to it.
            repository.clearExhibitorList()
            repository.getExhibitorList(request).toObservable()
                .map<ExhibitorListState> { ExhibitorListState.Success(it) }
                .onErrorReturn { ExhibitorListState.Error(it) }
        }
        exhibitorListObservable.startWith(ExhibitorListState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::exhibitorListChooser)
            .addDisposable(viewModel.disposables)
        // These flags ensure each observer is added only once, however many times loadExhibitors
        // runs during paging. This observer is tied to the activity, not the view lifecycle, so it
        // outlives the view.
        if (!isAnalyticsObserving) {
            isAnalyticsObserving = true
            viewModel.analyticsResponse.observe(
                requireActivity()
            ) { response ->
                analyticsAdapter?.setListData(response)
            }
        }

        if (!isActiveUsersObserving) {
            isActiveUsersObserving = true
            // A second errorResponse observer, guarded separately. It coexists with the ones
            // loadAnalytics registers, so one error can produce more than one snackbar.
            viewModel.errorResponse.observe(
                viewLifecycleOwner
            ) { response ->
                val newDate = Date()
                val dateFormat = SimpleDateFormat("dd-MMM-yyyy (HH:mm aa)", Locale.ENGLISH)

                val getCurrentDate = dateFormat.format(newDate)
                binding.root.longSnackbar(
                    response.throwable.toString() + " (" + getCurrentDate + ")",
                    "RETRY"
                ) {
                    lifecycleScope.launch { loadAnalytics() }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Throws if v is null. In practice, only llExportEngageUser is registered with this
        // listener.
        when (v!!.id) {
            R.id.llExportEngageUser -> {
                // The request carries a default ExhibitorListRequest with no page, limit or id
                // set.
                val exhibitorListRequest = ExhibitorListRequest()
                val request = Request(
                    Payload(
                        exhibitorListRequest
                    )
                )

                // The result is ignored, so the network request below is made whether or not the
                // device is online.
                NetworkUtils.isNetworkConnected(requireContext())
                viewModel.weldeTecUseCase.repository.getExhibitorUsers(request).toObservable()
                    .map<ExhibitorUsersState> { ExhibitorUsersState.Success(it) }
                    .onErrorReturn { ExhibitorUsersState.Error(it) }
                    .startWith(ExhibitorUsersState.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel::exhibitorUsersChooser)
                    .addDisposable(viewModel.disposables)

                if (!isExportObserving) {
                    isExportObserving = true
                    viewModel.activeUserResponse.observe(
                        viewLifecycleOwner
                    ) { userResponse ->
                        activeUsersAdapter?.setListData(userResponse)
                    }
                }

                // On retry, this handler reloads exhibitors, while the analytics handlers reload
                // analytics.
                if (!isExhibitorObserving) {
                    isExhibitorObserving = true
                    viewModel.errorResponse.observe(
                        viewLifecycleOwner
                    ) { response ->
                        val newDate = Date()
                        val dateFormat = SimpleDateFormat("dd-MMM-yyyy (HH:mm aa)", Locale.ENGLISH)

                        val getCurrentDate = dateFormat.format(newDate)
                        binding.root.longSnackbar(
                            response.throwable.toString() + " (" + getCurrentDate + ")",
                            "RETRY"
                        ) {
                            lifecycleScope.launch { loadExhibitors() }
                        }
                    }
                }

            }

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears subscriptions in onDestroy rather than onDestroyView. Streams started for a
        // destroyed view can still deliver until the fragment itself is destroyed.
        viewModel.disposables.clear()
    }

    override fun setMenuVisibility(menuVisibility: Boolean) {
        super.setMenuVisibility(menuVisibility)
        if (menuVisibility) {
            page = 0
            // Each time the fragment becomes menu-visible, paging restarts at page 0 and analytics
            // reload. GlobalScope is not cancelled with the view, so loadAnalytics can run after
            // the view is destroyed.
            GlobalScope.launch(Dispatchers.Main) { loadAnalytics() }

        }
    }
}
