/*
 * Shows a paged, searchable, tag-filtered feed list and keeps it in step with feed changes made
 * elsewhere in the app. onViewCreated starts loading: online, loadFeeds turns currentPage,
 * searchInput, featureList and sortingValue into a FeedRequest for FeedViewModel; offline, a
 * stored list is observed instead. onTagsLoaded and onFlagChanged reset paging to page 1 and
 * reload. Outside changes arrive as EventBus FeedsItem events and as in-app broadcasts handled by
 * FeedActionReceiver, and both patch the adapter's items in place. onDestroyView undoes the
 * per-view setup and paging state, and onDestroy drops the EventBus subscription.
 */
package app.feeds2

import app.search.RefreshListener
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.motion.widget.a0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.adapters.FilterOptionAdapter
import app.blockedusers.ResponseObserver
import app.callback.BooleanCallback
import onboarding.CaptureClickListener
import app.callback.TagsCallback
import app.databinding.RefreshableListBinding2
import app.lounge.ViewTask
import app.model.EnabledState
import app.sheets.LikesBottomSheet as FeedCommentsDialogFragment
import app.sheets.FilterBottomSheetFragment
import sponsor.SponsorAdsController
import theme.ThemeColors
import app.touch.NetworkUtils
import app.ui.listeners.PopupGrandparentUtils
import app.ui.listeners.PopupParentUtils
import app.ui.listeners.PopupStyleUtils
import app.ui.listeners.PopupViewUtils
import app.util2.SecurePrefs
import app.util2.AppUtils
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.Tags
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.collections.ArrayList

class FeedsFragment : DelayedSessionLoad(), TagsCallback, FilterBottomSheetFragment.OnCategoryChangeListener, FilterBottomSheetFragment.OnInterestChangeListener, FilterBottomSheetFragment.OnIndustryChangeListener, FilterBottomSheetFragment.OnResetListener {
    lateinit var binding: RefreshableListBinding2
    private var filterAdapter: FilterOptionAdapter? = null
    /**
     * Set to null whenever the list is reset (flag change, new tags, view destroyed). While it is
     * null, the broadcast receiver and the EventBus handler leave the list alone.
     */
    @JvmField var feedsListAdapter: FeedAdapter? = null
    var loginResponse: LoginResponse? = null
    var hasMorePages = true
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Cleared in place on flag or tag changes but set to null in onDestroyView. The ?. calls skip
     * it while it is null.
     */
    @JvmField var feedItems: ArrayList<FeedsItem>? = null
    var isFirstLoad = false
    /**
     * An empty value means loadFeeds sends no sorting. Any other value must parse as an Int,
     * because loadFeeds converts it with toInt.
     */
    private var sortingValue: String = ""
    /**
     * Sent as the request's input on every reload in this class. It is reset to empty in
     * onDestroyView.
     */
    @JvmField var searchInput: String = ""
    /**
     * Feature values for the request. A list whose first entry is "ALL" is treated like an empty
     * one, and no feature filter is sent.
     */
    @JvmField var featureList: ArrayList<String> = ArrayList()
    @JvmField var navigateResponse: NavigateCallResponse? = null
    var visibleItemCount: Int = 0
    private var lastVisibleIndex: Int = 0
    private var isLoadingMore = false
    var isRefreshing = false
    /** Set once a poll vote's observer is attached (PollOptionClickListener). */
    @JvmField var isPaused = false
    var likeInProgress = false
    var pageLimit: Int = 0
    var totalPages: Int = 0
    /**
     * Page number that loadFeeds sends. Every path that resets the list puts it back to 1 before
     * reloading.
     */
    @JvmField var currentPage = 1
    /**
     * Guards the feed-response observer, which is tied to the view's lifecycle. That is why
     * onDestroyView resets it.
     */
    private var isFeedObserverAdded = false
    /**
     * Not reset in onDestroyView. The error observer it guards is bound to the activity, so it
     * stays attached across view re-creation and is added once per fragment instance.
     */
    private var isErrorObserverAdded = false
    /**
     * Also never reset in onDestroyView. The like observer is bound to the activity and is created
     * only on the first like.
     */
    private var isLikeObserverAdded = false
    var isInterestObserverAdded = false
    private var canLoadMore = false
    /**
     * Created in onCreateView and handed to the sponsor rotation in onViewCreated, so onCreateView
     * must run first.
     */
    private var timer: Timer? = null
    @JvmField var lastRequestTime: Long = 0
    /**
     * Host activity captured in onCreateView. Its type decides which fragment manager
     * onViewCreated counts and openFeedSheet uses.
     */
    var activityContext: Context? = null
    /**
     * Registered in onViewCreated and unregistered in onDestroyView.
     */
    private var feedReceiver: FeedActionReceiver? = null
    /**
     * Fragment-scoped, so the same FeedViewModel outlives view re-creation. Observers re-attached
     * by a new view see its existing LiveData.
     */
    val feedViewModel: FeedViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()

    private val stateViewModel: StateCallViewModel by viewModels()

    val handler = Handler()
    @JvmField var refreshDelayMs: Long = 1000 //Delay for 1 seconds.  One second = 1000 milliseconds.

    var selectedTabIndex = 0;

    /**
     * The feed receiver is registered for this action as not exported, so only broadcasts sent
     * from this app reach it.
     */
    private val ACTION_SOMETHING = "com.example.ACTION_SOMETHING"

    val scrollRunnable: Runnable = ViewTask(this)

    /**
     * Builds and sends one page request of up to 10 items. Example: featureList ["ALL", "MUSIC"]
     * sends no feature, ["MUSIC"] sends ["MUSIC"], and an empty or null list sends none.
     * Connectivity is checked on each call and passed to fetchFeedList along with isNextPage.
     * Because requireContext() throws when detached, the fragment must be attached.
     */
    fun loadFeeds(input: String, featureList: ArrayList<String>?, isNextPage: Boolean) {
        val request = FeedRequest()
        request.currentPage = currentPage
        request.input = input
        request.limit = 10
        featureList?.let {
            if (it.isNotEmpty()) {
                if (it[0] != "ALL") {
                    request.feature = it
                }
            }
        }
        if (sortingValue.isNotEmpty())
            request.sorting = sortingValue.toInt()
        val payload = Payload(request)
        val postBody = Request(payload)
        feedViewModel.fetchFeedList(postBody, NetworkUtils.isNetworkConnected(requireContext()), isNextPage)
        // The observer is attached only while the fragment is added. Otherwise the flag stays
        // false and a later call can still attach it.
        if (!isFeedObserverAdded && isAdded) {
            isFeedObserverAdded = true
            // Observed with the view as lifecycle owner, so the observer goes with this view;
            // onDestroyView resets isFeedObserverAdded so the next view attaches a fresh observer.
            feedViewModel.feedResponse.observe(viewLifecycleOwner,
                ResponseDispatcher(this)
            )
        }
        if (!isErrorObserverAdded) {
            isErrorObserverAdded = true
            // Bound to the activity's lifecycle rather than the view's, so errors keep reaching
            // ResponseObserver after the view is re-created.
            feedViewModel.feedError.observe(requireActivity(), ResponseObserver(this))
        }
    }


    /**
     * Acts only on a true flag. It empties the list state, drops the sorting and reloads page 1
     * with the current search. An empty feature list is passed for this request, but the
     * featureList field itself is left unchanged.
     */
    override fun onFlagChanged(isClicked: Boolean) {
        if (isClicked) {
            currentPage = 1
            feedsListAdapter = null
            feedItems?.clear()
            sortingValue = ""
            loadFeeds(searchInput, ArrayList(), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Captured before onViewCreated reads it to count fragments and before openFeedSheet uses
        // it.
        activityContext = activity
        timer = Timer()

        // Inflated with a null parent, so the root's layout parameters are not generated against a
        // container. The fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.event_feeds_frag_layout,
            null,
            false
        )
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // EventBus is registered in onViewCreated but only unregistered here, so the subscription
        // spans view re-creation. Between views, onFeedsDetailChangeEvent finds a null adapter and
        // changes nothing.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (feedReceiver != null) {
            // Pairs with the registration made in onViewCreated.
            activity?.unregisterReceiver(feedReceiver)
        }
        feedViewModel.clearDisposables()
        // Cancelled timers cannot be reused, so the sponsor rotation's timer goes with this view
        // and onCreateView makes a new one for the next.
        timer?.cancel()
        // Resets the observer flag, paging, search, filter and sort state. The next view then
        // starts from page 1 with no search text or tags.
        isFeedObserverAdded = false
        currentPage = 1
        searchInput = ""
        featureList = ArrayList()
        feedsListAdapter = null
        feedItems = null
        sortingValue = ""
    }

    /**
     * Runs on the main thread for each FeedsItem posted to EventBus. It finds the first adapter
     * row whose id equals the event's id, ignoring case, and replaces that row. Example: rows with
     * ids "a1" and "B2" and an event with id "b2" give position 1, so only row 1 is rebound. With
     * no adapter or no match, position stays -1 and nothing changes. Kotlin's equals with
     * ignoreCase counts two null ids as equal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedsDetailChangeEvent(feedsItem: FeedsItem) {
        var position = -1
        val adapter = feedsListAdapter
        val originalList = adapter?.items
        adapter?.let {
            originalList?.withIndex()?.firstOrNull { indexedFeed ->
                feedsItem.id.equals(indexedFeed.value.id, true)
            }?.let { position = it.index }
        }
        if (position != -1) {
            feedsListAdapter?.items?.set(position, feedsItem)
            feedsListAdapter?.notifyItemChanged(position)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventBus throws if the same subscriber registers twice. The subscription from the first
        // view is still active when later views are created, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Set to the number of fragments in the host's support fragment manager at this moment.
        // The receiver later acts on the fragment at index fragmentPosition - 1. Any other host
        // activity leaves it at 0.
        var fragmentPosition = 0

        when (val acti = activityContext) {
            is MainActivity -> {
                fragmentPosition = acti.supportFragmentManager.fragments.size
            }
            is ViewAllNavigationActivity -> {
                fragmentPosition = acti.supportFragmentManager.fragments.size
            }
        }


        val receiver = FeedActionReceiver(requireActivity(), fragmentPosition)
        feedReceiver = receiver
        activity?.let {
            ContextCompat.registerReceiver(
                it,
                receiver,
                IntentFilter(ACTION_SOMETHING),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        SponsorAdsController().startSponsorRotation(
            viewLifecycleOwner,
            stateViewModel,
            requireActivity(),
            requireContext(),
            "EVENT_FEED",
            binding.errorState.pager,
            timer
        )

        // The same observer class serves the navigation result here (second argument 1) and the
        // offline list below (second argument 0).
        navigationViewModel.fetchNavigation()
        navigationViewModel.navigateResponse.observe(viewLifecycleOwner,
            FeedListObserver(this, 1))

        binding.footer.nameInput.setOnClickListener {
        }
        binding.footer.avatarImage.setOnClickListener(FeedFilterClickListener(this))


        val views = binding.footer
        val searchView = views.nameInput

        val primaryColor = ThemeColors.resolveColor(
            requireActivity(),
            requireActivity().getString(R.string.PRIMARY_COLOR)
        )
        // Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are tinted. Any other
        // type, or a null background, is left as it is.
        when (val background = searchView?.background) {
            is ShapeDrawable -> background.paint.color = primaryColor
            is GradientDrawable -> background.setColor(primaryColor)
            is ColorDrawable -> background.color = primaryColor
        }



        // Horizontal list backed by an empty tag list, which onTagsLoaded fills later.
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        filterAdapter = FilterOptionAdapter(
            requireActivity(),
            arrayListOf<Tags>(),
            true,
            this,
            false,
            false,
            false,
            ""
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = filterAdapter
        binding.shimmerList.layoutManager = linearLayoutManager
        binding.shimmerList.addItemDecoration(
            DividerItemDecoration(requireActivity(), RecyclerView.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.recyclerview_item_drawable_space
                    )!!
                )
            }
        )
        binding.shimmerList.setDemoLayoutReference(R.layout.shimar_feed)
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.appColor)
        )
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

        binding.shimmerList.addOnScrollListener(PaginationScrollListener(this))
        // When no stored user data exists, the JSON is empty or null and Gson returns null, so
        // loginResponse stays null.
        val json = SecurePrefs.getInstance(requireActivity())?.getString("LoggedInUserData", "")
        loginResponse = Gson().fromJson(json, LoginResponse::class.java)



        binding.footer.nameInput.addTextChangedListener(FeedSearchTextWatcher(this))
        // Online start-up requests page 1 through loadFeeds. Offline start-up observes the view
        // model's stored list instead, so no feed-response or error observer is attached in that
        // case.
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            loadFeeds(
                input = searchInput,
                featureList = featureList,
                isNextPage = false
            )
        } else {
            feedViewModel.fetchFeedsItemsOfflineList()
            feedViewModel.feedsList.observe(
                viewLifecycleOwner,
                FeedListObserver(this, 0)
            )
        }

        binding.bottomContainer.setOnClickListener(
            FeedClickListener(this)
        )

        // Tells the rest of the app whether the feed list is scrolling
        com.google.common.reflect.c_2.j(binding.shimmerList, object : BooleanCallback {
            // Posts an EnabledState whose enabled value is the opposite of isScrolling: false
            // while the list scrolls, true once it is idle.
            override fun onBooleanResult(isScrolling: Boolean) {
                if (isScrolling) {
                    println("Scroll state scrolling")
                    val obj = EnabledState()
                    obj.enabled = false
                    EventBus.getDefault().post(obj)
                } else {
                    println("Scroll state idel")
                    val obj = EnabledState()
                    obj.enabled = true
                    EventBus.getDefault().post(obj)
                }
            }
        })

    }


    /**
     * Replaces the filter tags, rebuilds featureList from each tag's featureValue in order, and
     * reloads page 1. Example: tags with values "ALL" and "MUSIC" give ["ALL", "MUSIC"], which
     * loadFeeds treats as no filter. An empty list clears featureList, reloads unfiltered and
     * hides the footer container. A non-empty list shows the container with a new background and
     * the text "1".
     */
    override fun onTagsLoaded(tagsList: ArrayList<Tags>) {
        featureList.clear()
        binding.recyclerView.visibility = View.GONE
        filterAdapter?.filterTags?.clear()
        filterAdapter?.filterTags?.addAll(tagsList)
        filterAdapter?.notifyDataSetChanged()

        if (!tagsList.isNullOrEmpty()) {
            val size = tagsList.size
            if (size > 0) {
                tagsList.forEachIndexed { index, _ ->
                    featureList.add(tagsList[index].featureValue)
                }
            }
        }
        // The paging reset comes after featureList is rebuilt, so the reload uses the new
        // features.
        currentPage = 1
        feedsListAdapter = null
        feedItems?.clear()
        loadFeeds(searchInput, featureList, false)
        if (tagsList.size > 0) {
            binding.footer.container.visibility = View.VISIBLE
            val primaryColor = ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.PRIMARY_COLOR)
            )
            val backgroundColor =
                ContextCompat.getColor(requireContext(), R.color.color_20_black)
            val cornerRadius = resources.getDimension(R.dimen._500sdp)
            val backgroundDrawable =
                a0_2.a(
                    primaryColor,
                    cornerRadius,
                    0,
                    backgroundColor,
                    1
                )
            binding.footer.container.background = backgroundDrawable
            binding.footer.titleText.text = "1"
        } else
            binding.footer.container.visibility = View.GONE
    }

    override fun onCategoriesChanged(categorySelectedList: ArrayList<String>) {

    }

    override fun onInterestsChanged(tagSelectedList: ArrayList<String>) {

    }

    override fun onReset() {
    }

    // Applies feed changes broadcast from other screens to the feed list
    class FeedActionReceiver(val activity: Activity, val fragmentPosition: Int) :
        BroadcastReceiver() {
        /**
         * Handles only the first matching extra key, checked in this order: DeleteFeedPosition,
         * ModeratorDataFeed, LikeFeedPosition, FeedCommentData. Each branch looks up index
         * fragmentPosition - 1 in the host's support fragment manager and acts only if that entry
         * is a FeedsFragment. Hosts other than MainActivity and ViewAllNavigationActivity get no
         * list change.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.extras?.containsKey("DeleteFeedPosition") == true) {
                // The position goes straight to removeFeedAt, so it must be a valid index into
                // that fragment's adapter items.
                intent.getIntExtra("DeleteFeedPosition", 0).let {
                    when (activity) {
                        is MainActivity -> {
                            val fragments = activity.supportFragmentManager.fragments[fragmentPosition - 1]
                            if (fragments is FeedsFragment) {
                                fragments.removeFeedAt(it)
                            }
                        }
                        is ViewAllNavigationActivity -> {
                            val fragments = activity.supportFragmentManager.fragments[fragmentPosition - 1]
                            if (fragments is FeedsFragment) {
                                fragments.removeFeedAt(it)
                            }
                        }
                    }
                }
                // The message is shown whether or not a matching fragment was found.
                if (intent.extras?.containsKey("FeedMessage") == true) {
                    AppUtils.showError(
                        activity,
                        null,
                        intent.extras?.getString("FeedMessage").toString()
                    )
                }
            } else if (intent?.extras?.containsKey("ModeratorDataFeed") == true) {
                // Bundle.getBoolean returns false when the value is not a boolean, so anything
                // other than true takes the create-feed path.
                val isEnable = intent.extras?.getBoolean("ModeratorDataFeed")
                if (isEnable == true) {
                    intent.extras?.getString("ModeratorMessage")?.let {
                        AppUtils.showError(
                            activity,
                            null,
                            it
                        )
                    }
                } else {
                    val createdFeed = intent.extras?.getSerializable("CreateFeedData")
                    when (activity) {
                        is MainActivity, is ViewAllNavigationActivity -> {
                            val fragment =
                                if (activity is MainActivity) {
                                    activity.supportFragmentManager.fragments[fragmentPosition - 1]
                                } else {
                                    (activity as ViewAllNavigationActivity).supportFragmentManager.fragments[fragmentPosition - 1]
                                }
                            // The new feed goes in at index minOf(1, size). An empty list gets it
                            // at 0, and a list of 5 gets it at 1, right after the first row.
                            // Nothing is inserted unless CreateFeedData holds a FeedsItem and the
                            // fragment has an adapter.
                            if (fragment is FeedsFragment && createdFeed is FeedsItem) {
                                fragment.feedsListAdapter?.let { adapter ->
                                    adapter.items?.add(minOf(1, adapter.items?.size ?: 0), createdFeed)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    if (intent.extras?.containsKey("FeedMessage") == true) {
                        AppUtils.showError(
                            activity,
                            null,
                            intent.extras?.getString("FeedMessage").toString()
                        )
                    }
                }
            } else if (intent?.extras?.containsKey("LikeFeedPosition") == true) {
                // The FeedsItem carries its own position. The row at that position is replaced
                // only when the position is 0 or more and the list is not empty.
                val feedItem: FeedsItem =
                    intent.extras?.getSerializable("LikeFeedPosition") as FeedsItem
                when (activity) {
                    is MainActivity -> {
                        // In this branch, an index beyond the current fragment list yields null,
                        // so no fragment is touched.
                        val fragments =
                            if (fragmentPosition - 1 < activity.supportFragmentManager.fragments.size) {
                                activity.supportFragmentManager.fragments[fragmentPosition - 1]
                            } else {
                                null
                            }
                        if (fragments is FeedsFragment && feedItem.position?.let { it > -1 } == true) {
                            fragments.feedsListAdapter?.let {
                                if (!it.items.isNullOrEmpty()) {
                                    it.items?.set(feedItem.position ?: -1, feedItem)
                                    it.notifyItemChanged(feedItem.position ?: -1)
                                }
                            }
                        }
                    }
                    is ViewAllNavigationActivity -> {
                        val fragment = activity.supportFragmentManager.fragments[fragmentPosition - 1]
                        if (fragment is FeedsFragment && feedItem.position?.let { it > -1 } == true) {
                            fragment.feedsListAdapter?.let {
                                if (!it.items.isNullOrEmpty()) {
                                    it.items?.set(feedItem.position ?: -1, feedItem)
                                    it.notifyItemChanged(feedItem.position ?: -1)
                                }
                            }
                        }
                    }
                }
            } else if (intent?.extras?.containsKey("FeedCommentData") == true) {
                // Same replacement as the like branch, but read from the FeedCommentData extra. It
                // also issues a range change starting at the item's position.
                val feedItem: FeedsItem =
                    intent.extras?.getSerializable("FeedCommentData") as FeedsItem
                when (activity) {
                    is MainActivity -> {
                        val fragment = activity.supportFragmentManager.fragments[fragmentPosition - 1]
                        if (fragment is FeedsFragment && feedItem.position?.let { it > -1 } == true) {
                            fragment.feedsListAdapter?.let {
                                if (!it.items.isNullOrEmpty()) {
                                    it.items?.set(feedItem.position ?: -1, feedItem)
                                    fragment.feedsListAdapter?.notifyItemChanged(feedItem.position ?: -1)
                                    fragment.feedsListAdapter?.notifyItemRangeChanged(
                                        feedItem.position ?: -1,
                                        fragment.feedsListAdapter?.items?.size ?: 0
                                    )
                                }
                            }
                        }
                    }
                    is ViewAllNavigationActivity -> {
                        val fragment = activity.supportFragmentManager.fragments[fragmentPosition - 1]
                        if (fragment is FeedsFragment && feedItem.position?.let { it > -1 } == true) {
                            fragment.feedsListAdapter?.let {
                                if (!it.items.isNullOrEmpty()) {
                                    it.items?.set(feedItem.position ?: -1, feedItem)
                                    fragment.feedsListAdapter?.notifyItemChanged(feedItem.position ?: -1)
                                    fragment.feedsListAdapter?.notifyItemRangeChanged(
                                        feedItem.position ?: -1,
                                        fragment.feedsListAdapter?.items?.size ?: 0
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a toggle. An item whose isLiked is true is sent "NO", and false or null is sent "YES".
     * While likeInProgress is true, later calls return without sending, so whatever handles the
     * response must set it back to false. The item's position is saved under "itemPosition" first,
     * with 0 when it is null.
     */
    fun likeFeed(feedsItem: FeedsItem) {
        if (!likeInProgress) {
            likeInProgress = true
            val feedsDetailRequest = FeedsItem().apply {
                position = feedsItem.position
            }
            SecurePrefs.getInstance(requireContext())?.putInt("itemPosition", feedsItem.position ?: 0)
            val request = FeedRequest()
            request.feedId = feedsItem.id
            if (feedsItem.isLiked == true) {
                request.isLike = "NO"
            } else {
                request.isLike = "YES"
            }
            val payload = Payload(request)
            val postBody = Request(payload)
            feedViewModel.loadFeedUsers(postBody, NetworkUtils.isNetworkConnected(requireContext()))
            // Created once, holding the item from the first like. Later likes reuse this observer,
            // and because it is bound to the activity it stays attached across views.
            if (!isLikeObserverAdded) {
                isLikeObserverAdded = true
                feedViewModel.likeFeedResponse.observe(
                    requireActivity(),
                    FeedsLikeObserver(this, feedsItem, 0)
                )
            }
        }
    }

    /**
     * The sheet opens on the host's support fragment manager. For any other host, fragmentManager
     * stays null and nothing is shown.
     */
    fun openFeedSheet(item: FeedsItem) {
        val commentDialog =
            FeedCommentsDialogFragment.newInstance(item.id.toString(), false, navigateResponse)

        var fragmentManager: FragmentManager? = null

        when (activityContext) {
            is MainActivity -> {
                fragmentManager = (activityContext as MainActivity).supportFragmentManager
            }
            is ViewAllNavigationActivity -> {
                fragmentManager = (activityContext as ViewAllNavigationActivity).supportFragmentManager
            }
        }
        fragmentManager?.let { commentDialog.show(it, FeedCommentsDialogFragment.TAG) }
    }

    /**
     * The popup's label reads DELETE when the logged-in user's id matches the feed author's id,
     * ignoring case, and REPORT otherwise. Taps on its container go to CaptureClickListener with
     * the popup, the label, this fragment, the item and its position.
     */
    fun showDeletePopup(selectedView: View, position: Int, feedsItem: FeedsItem) {
        val popupWindow = PopupWindow(context)
        val layoutInflater = LayoutInflater.from(context)
        val popupView = layoutInflater.inflate(R.layout.comment_delete_popup_layout, null)
        popupWindow.isFocusable = true

        PopupStyleUtils.applyStyle(0, popupWindow, true, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        popupWindow.contentView = popupView

        val sdk = Build.VERSION.SDK_INT
        // Positioning and showing happen only inside this block.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.elevation = 20.0f
            val locationOnScreen = IntArray(2)
            selectedView.getLocationInWindow(locationOnScreen)
            val y = locationOnScreen[1]
            val displayMetrics = requireActivity().resources.displayMetrics
            val density = requireActivity().resources.getBoolean(R.bool.isTablet)
            // The threshold is 2.4/3 of the screen height on tablets and 2.2/3 on phones,
            // truncated to Int. Example: a 1920 px tall phone gives 4224 / 3 = 1408.
            val height =
                if (density) {
                    (displayMetrics.heightPixels.times(2.4) / 3).toInt()
                } else {
                    (displayMetrics.heightPixels.times(2.2) / 3).toInt()
                }
            val yPolicy = (selectedView.height) - 20

            if (!popupWindow.isShowing) {
                // If the view's bottom passes the threshold, the popup is pulled up by 115 on
                // tablets or 150 on phones. Otherwise it is offset by (height - 20) / 2 - 25.
                // Example on that phone: a 100 px view at y 1500 ends at 1600 > 1408 and gets
                // -150; at y 400 it gets 80 / 2 - 25 = 15.
                if (((selectedView.height) + y) > height) {
                    if (density)
                        popupWindow.showAsDropDown(selectedView, 0, -115)
                    else popupWindow.showAsDropDown(selectedView, 0, -150)
                } else {
                    popupWindow.showAsDropDown(selectedView, 0, (yPolicy / 2) - 25)
                }
            }
        }
        var mWindow: View? = if (sdk > Build.VERSION_CODES.LOLLIPOP_MR1) {
            PopupGrandparentUtils.getContentGrandparent(popupWindow, "null cannot be cast to non-null type android.view.View") as View?
        } else {
            PopupParentUtils.getContentParent(popupWindow, "null cannot be cast to non-null type android.view.View") as View?
        }
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = mWindow!!.layoutParams as WindowManager.LayoutParams
        // Sets FLAG_DIM_BEHIND, but with dimAmount 0 nothing behind the popup is darkened.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.0f
        val tvRemove: TextView = PopupViewUtils.updateLayoutAndFindView(wm, mWindow!!, p, popupWindow, R.id.tvDelete) as TextView
        val ivRemove = popupWindow.contentView.findViewById<ImageView>(R.id.ivDelete)
        val linearLayout =
            popupWindow.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
        tvRemove.movementMethod = ScrollingMovementMethod()

        // With loginResponse null, neither branch runs, so the label and icon stay as the layout
        // defines them.
        loginResponse?.let {
            if (it.id.equals(feedsItem.userId?.id, ignoreCase = true)) {
                tvRemove.text = getString(R.string.DELETE)
                ivRemove.setImageResource(R.drawable.ic_delete)
            } else {
                tvRemove.text = getString(R.string.REPORT)
                ivRemove.setImageResource(R.drawable.ic_report)
            }
        }

        linearLayout.setOnClickListener(
            CaptureClickListener(popupWindow, tvRemove, this,
                feedsItem, position)
        )
    }

    /**
     * position must be an index within the adapter's items, or removeAt throws
     * IndexOutOfBoundsException. After the removal, rows from position onward are rebound so they
     * are bound again at their new indexes.
     */
    fun removeFeedAt(
        position: Int
    ) {
        feedsListAdapter?.let {
            it.items.removeAt(position)
            it.notifyItemRemoved(position)
            it.notifyItemRangeChanged(position, it.itemCount)
        }
    }

    companion object {
        const val SORT_NONE = 0
    }
}
