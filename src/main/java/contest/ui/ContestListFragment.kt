/*
 * Shows one contest's content in a scrolling list (entries, quiz questions or responses, depending
 * on the contest's type) and keeps that list in step with actions taken elsewhere in the host
 * activity. onCreateView reads the contest and its status from the arguments. onViewCreated
 * registers a broadcast receiver, sets up the list and wires the buttons. fetchContestDetail
 * requests the contest detail, and loadContestData requests a page of content whose results
 * showEntries and showResponses put into the adapters. Likes, new entries, new responses, comments
 * and deletions arrive either as EventBus events or as broadcast extras; each handler finds the
 * affected row by id, changes it in place and notifies only the positions involved. Boolean flags
 * record which LiveData observers are already attached, so each one is added once per cycle, and
 * the refresh handler clears them along with the page counter.
 */
package contest.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import contest.ContestAdapter
import contest.ContestFeedAdapter
import contest.QuizAdapter
import contest.WinnerAdapter
import app.analytics.AnalyticsTracker
import app.databinding.ShimmerListScreenBinding
import app.model.ContestLikeEvent
import app.model.ResponseLikeEvent
import app.sheets.LikesBottomSheet
import app.search.RefreshListener
import app.ui.listeners.PopupGrandparentUtils
import app.ui.listeners.PopupParentUtils
import app.ui.listeners.PopupStyleUtils
import app.ui.listeners.PopupViewUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import eventconfig.EventConfig
import app.touch.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.analytics.AnalyticsEnum
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.enumeration.FeedType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.Comment
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ProfilePictures
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.File
import theme.ThemeColors

/**
 * Holds the state for one contest screen: the selected contest and its detail, one adapter per
 * content kind, paging counters and observer flags. The nested receiver and the EventBus handlers
 * read and write these public fields directly, so changing a field's name, type or visibility also
 * affects those paths.
 */
class ContestListFragment : HiltBaseSheet() {
    /**
     * Set in onCreateView. It is nullable, so every view access goes through ?. and does nothing
     * while there is no view.
     */
    @JvmField var binding: ShimmerListScreenBinding? = null
    /**
     * appContext and hostActivity are both set at the end of onCreateView. Code that uses them
     * with !! (adapters, dividers, Glide, the receiver) must run after that point.
     */
    var appContext: Context? = null
    var hostActivity: Activity? = null
    var pendingItem: ResponseContestItem? = null
    val contestViewModel: ContestViewModel by viewModels()
    val optionsViewModel: ContestOptionsViewModel by viewModels()
    /**
     * Read from the ContestDataItem argument. Its id and contestName are used with !! in onResume,
     * in the entry button handler and in likeFeedItem, so it must be present.
     */
    var selectedContest: ContestListItem? = null
     /**
      * Read by updateButtonVisibility (isMultipleEntries, myEntries), by the response page request
      * (feedId) and by the response header (banner). The receiver raises myEntries by one for each
      * new entry or response it inserts.
      */
     var contestDetail: ContestDetailResponse? = null
     /**
      * Last page handed to showResponses; the rows actually displayed live in the adapter's
      * responseContestList.
      */
     @JvmField var responseItems: ArrayList<ResponseContestItem>? = null
     /**
      * Last page handed to showEntries; the displayed rows live in the entry adapter's feedItems.
      */
     @JvmField var entryItems: ArrayList<ResponseContestItem>? = null
     @JvmField var quizItems: ArrayList<QuizContestItem>? = null
    @JvmField var quizItemsCopy: ArrayList<QuizContestItem>? = null
     @JvmField var responseAdapter: ContestAdapter? = null
    @JvmField var entryAdapter : ContestFeedAdapter? = null
    @JvmField var quizAdapter: QuizAdapter? = null
    @JvmField var optionsAdapter: WinnerAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var isRefreshing: Boolean = false
    /**
     * Only broadcasts with this action reach ContestFeedReceiver, which onViewCreated registers as
     * not exported.
     */
    private val feedAction = "com.example.ACTION_SOMETHING"
    /**
     * Contest status name, compared ignoring case with ContestStatus values. It stays empty when
     * the argument is missing, which matches neither ONGOING nor ENDED, so updateButtonVisibility
     * hides the button. Switching to all entries sets it to ONGOING.
     */
    var contestType = ""
    var shouldReload: Boolean = true
    var scrollOffset : Int = 0
    var lastVisiblePosition : Int = 0
    var itemCount : Int = 0
    /**
     * Zero-based page sent with every content request, at ten items per page. The refresh handler
     * and the entries toggle reset it to 0.
     */
    @JvmField var page: Int = 0
    @JvmField var retryCount: Int =0
     /**
      * seeAllEntries and myEntriesOnly select the entry filter. loadContestData sends type MY when
      * myEntriesOnly is true and ALL otherwise; the countText toggle flips both together.
      */
     var seeAllEntries : Boolean = false
    var myEntriesOnly : Boolean = false
    @JvmField var lastPosition: Int = 0
    /**
     * Each of these flags guards one LiveData observe call so that it happens once. The refresh
     * handler clears the quiz, entry, response, feed and detail flags, so the next load attaches
     * its observers again.
     */
    var entryObserved: Boolean = false
    var quizObserved: Boolean = false
    var quizWinnersObserved: Boolean = false
    var responseObserved: Boolean = false
    var responseObserverAdded: Boolean = false
    var feedObserved: Boolean = false
    var detailObserved: Boolean = false
    var dataLoaded: Boolean = false
    var likeObserved: Boolean = false
    var isFirstLoad : Boolean =false
    /**
     * Latest navigation result, which showContestSheet passes to LikesBottomSheet. It is null
     * until fetchNavigation's LiveData emits one.
     */
    var navigateResponse : NavigateCallResponse? = null
    val feedViewModel: FeedViewModel by viewModels()
    val navigationViewModel : NavigationCallViewModel by viewModels()
    /**
     * Created and registered in onViewCreated, and unregistered in onDestroyView.
     */
    private var feedReceiver: ContestFeedReceiver? = null

    /**
     * Applies broadcast changes to the visible contest list. The context must be a
     * ContestNavigationActivity, because both the constructor and onReceive cast it. Each branch
     * tests for one extra key in a fixed order, and the first key found wins, so an intent
     * carrying two keys is handled only once.
     */
    class ContestFeedReceiver(val context: Context?) : BroadcastReceiver() {
        // Position of the contest list fragment in the host's fragment list when the receiver was created
        val initialFragmentCount: Int = (context as ContestNavigationActivity).supportFragmentManager.fragments.size
        /**
         * The target fragment is looked up again on every broadcast. The receiver acts on whatever
         * fragment sits at that index now and does nothing when it is not a ContestListFragment.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            // Deletion branch: the extra holds the id of the entry to drop from the entry list.
            if (intent != null && intent.extras != null && intent.extras!!.containsKey("DeleteContestWithId")){
                var feedId = intent.getStringExtra("DeleteContestWithId")
                var curFrag = (this.context as ContestNavigationActivity).supportFragmentManager.fragments[initialFragmentCount-1]
                if (curFrag is ContestListFragment && !feedId.isNullOrEmpty()){
                    var adapter = curFrag.entryAdapter
                    if (adapter!=null){
                        // singleOrNull returns null for zero matches and also for two or more, so
                        // a duplicated id leaves the list unchanged.
                        var removedItem = adapter.feedItems?.singleOrNull { it.id == feedId }
                        if (removedItem!=null){
                            var removedItemPos = curFrag.entryAdapter?.feedItems?.indexOf(removedItem) ?: -1
                            if (removedItemPos!=-1) {
                                adapter.feedItems.removeAt(removedItemPos)
                                adapter.notifyItemRemoved(removedItemPos)
                                // Rebinds every row from the removed index to the end, so rows
                                // that show their position pick up the shift.
                                adapter.notifyItemRangeChanged(removedItemPos, adapter.itemCount)
                            }
                        }
                    }
                }
            }else if (intent != null && intent.extras != null && intent.extras!!.containsKey("LikeFeedPosition")) {
                // Like branch: the extra is the whole updated entry. If it is missing or of
                // another type, the as? cast gives null and the branch does nothing.
                var likedItem = intent.extras?.getSerializable("LikeFeedPosition") as? ResponseContestItem
                var curFrag =
                    (this.context as ContestNavigationActivity).supportFragmentManager.fragments[initialFragmentCount - 1]
                if (curFrag is ContestListFragment && likedItem!=null) {
                    var adapter = curFrag.entryAdapter
                    if (adapter != null) {
                        var item = adapter.feedItems?.singleOrNull { it.id == likedItem.id }
                        if (item!=null){
                            var pos1 = curFrag.entryAdapter?.feedItems?.indexOf(item) ?: -1
                            if (pos1 != -1) {
                                // Puts the received copy in place of the stored object at the same
                                // index, so the row shows the broadcast's like state, then redraws
                                // only that row.
                                curFrag.entryAdapter?.feedItems?.removeAt(pos1)
                                curFrag.entryAdapter?.feedItems?.add(pos1, likedItem)
                                curFrag.entryAdapter?.notifyItemChanged(pos1)
                            }
                        }
                    }
                }
            }else if(intent!= null && intent.extras !=null && intent.extras!!.containsKey("CreateFeedData")) {
                // New-entry branch: before the item is inserted, it gets an author built from the
                // activity's loginResponse, when one exists.
                var feedItem = intent.extras?.getSerializable("CreateFeedData") as? ResponseContestItem
                var respData = (this.context as ContestNavigationActivity).loginResponse
                if (respData != null && feedItem != null) {
                    var userData = UserData()
                    userData.firstName = respData.firstName
                    userData.lastName = respData.lastName
                    userData.designation = respData.designation
                    // A null or empty organisation name is not copied, so UserData keeps its
                    // default value.
                    if (!respData.organisationName.isNullOrEmpty()) {
                        userData.organisationName = respData.organisationName
                    }
                    userData.id = respData.id
                    var profiles = ProfilePictures()
                    profiles.thumb = respData.profilePictures?.thumb
                    userData.profilePictures = profiles
                    feedItem.user = userData
                }
                var curFrag =(this.context as ContestNavigationActivity).supportFragmentManager.fragments[initialFragmentCount-1]
                if (curFrag is ContestListFragment && feedItem!=null) {
                    var adapter = curFrag.entryAdapter
                    if (adapter != null) {
                        // New entries go to the top of the list. The three notifications rebind
                        // every row from index 0, so all positions below shift correctly.
                        adapter.feedItems?.add(0, feedItem)
                        adapter.notifyItemInserted(0)
                        adapter.notifyItemChanged(0)
                        adapter.notifyItemRangeChanged(0, adapter.feedItems.size)
                        // If the list was hidden behind the empty state, it is shown again and the
                        // empty footer is hidden.
                        if(curFrag.binding?.shimmerList!=null && (curFrag.binding?.shimmerList?.visibility==View.GONE)){
                            curFrag.binding?.shimmerList?.visibility= View.VISIBLE
                            curFrag.binding?.footerLayout?.visibility=View.GONE
                        }
                    }
                    //Increase the user's entry count
                    if (curFrag.contestDetail!=null){
                        var count = curFrag.contestDetail?.myEntries
                        // A null count stays null. Otherwise, for example, 0 becomes 1, which on a
                        // single-entry contest makes updateButtonVisibility hide the entry button.
                        if (count!=null){
                            curFrag.contestDetail?.myEntries = count+1
                        }
                    }
                    // Also runs when contestDetail is null; in that case the button ends up
                    // hidden.
                    curFrag.updateButtonVisibility()
                }
            }else if (intent!=null && intent.extras!=null && intent.extras!!.containsKey("FeedCommentData")){
                // Comment branch: the entry carrying the new comment count replaces the stored
                // entry at the same index, and only that row is redrawn.
                println("New comment added")
                // A post's comment count (a FeedsItem from the feed's detail) is not an entry's: it is skipped.
                var commentData = intent.extras?.getSerializable("FeedCommentData") as? ResponseContestItem ?: return
                var pageCurLiveFrag = (this.context as ContestNavigationActivity).supportFragmentManager.fragments[initialFragmentCount-1]
                if(pageCurLiveFrag is ContestListFragment) {
                    var adapter = pageCurLiveFrag.entryAdapter
                    if (adapter != null) {
                        var adapterItem =
                            adapter.feedItems?.singleOrNull { it.id == commentData.id }
                        if (adapterItem != null) {
                            val adapterItemPos =
                                pageCurLiveFrag.entryAdapter?.feedItems?.indexOf(adapterItem) ?: -1
                            if (adapterItemPos != -1) {
                                pageCurLiveFrag.entryAdapter?.feedItems?.removeAt(adapterItemPos)
                                pageCurLiveFrag.entryAdapter?.feedItems?.add(
                                    adapterItemPos,
                                    commentData
                                )
                                pageCurLiveFrag.entryAdapter?.notifyItemChanged(adapterItemPos)
                            }
                        }
                    }
                }
            }else if (intent!= null && intent.extras !=null && intent.extras!!.containsKey("CreateResponseContestFeed")) {
                // New-response branch: the extra must be a Comment. Its fields are copied into a
                // fresh ResponseContestItem, and the author is attached the same way as for new
                // entries.
                var comment = intent.extras?.getSerializable("CreateResponseContestFeed") as Comment
                var responseFeedItem = ResponseContestItem()
                responseFeedItem.position = comment.position
                responseFeedItem.likes = comment.likes
                responseFeedItem.localCreatedAt = comment.localCreatedAt
                responseFeedItem.comment = comment.comment
                responseFeedItem.isDeleted = comment.isDeleted
                responseFeedItem.isApproved = comment.isApproved
                responseFeedItem.feedId = comment.feedId
                responseFeedItem.id = comment.id
                responseFeedItem.createdAt = comment.createdAt
                responseFeedItem.localCreatedAt = comment.localCreatedAt
                //profile stuff
                var respData = (this.context as ContestNavigationActivity).loginResponse
                if (respData != null) {
                    var userData = UserData()
                    userData.firstName = respData.firstName
                    userData.lastName = respData.lastName
                    userData.designation = respData.designation
                    userData.id = respData.id
                    if (!respData.organisationName.isNullOrEmpty()) {
                        userData.organisationName = respData.organisationName
                    }
                    var profiles = ProfilePictures()
                    profiles.thumb = respData.profilePictures?.thumb
                    userData.profilePictures = profiles
                    responseFeedItem.user = userData
                }
                var curFrag =(this.context as ContestNavigationActivity).supportFragmentManager.fragments[initialFragmentCount-1]
                if (curFrag is ContestListFragment) {
                    var adapter = curFrag.responseAdapter
                    if (adapter != null) {
                        // With an existing adapter, the response goes to the top of the list and
                        // every row is rebound from index 0.
                        adapter.responseContestList.add(0, responseFeedItem)
                        adapter.notifyItemInserted(0)
                        adapter.notifyItemChanged(0)
                        adapter.notifyItemRangeChanged(0, adapter.responseContestList.size)
                        // Shows the list when the adapter has rows and the empty footer otherwise.
                        if (curFrag.responseAdapter?.itemCount==0){
                            curFrag.binding?.shimmerList?.visibility = View.GONE
                            curFrag.binding?.footerLayout?.visibility = View.VISIBLE
                        }else{
                            curFrag.binding?.shimmerList?.visibility = View.VISIBLE
                            curFrag.binding?.footerLayout?.visibility = View.GONE
                        }
                    }else{
                        // With no response adapter yet, the code builds one, shows the list and
                        // the banner image, and seeds the list with the new response.
                        curFrag.responseItems = ArrayList()
                        curFrag.responseAdapter = ContestAdapter(curFrag.hostActivity!!,curFrag)
                        curFrag.binding?.shimmerList?.visibility = View.VISIBLE
                        curFrag.binding?.footerLayout?.visibility = View.GONE
                        curFrag.binding?.avatarImage?.visibility = View.VISIBLE
                        if (curFrag.contestDetail?.banner != null){
                            // The banner URL is cdnBaseUrl, then contest/, then the event id, a
                            // path separator and the banner name. It is loaded at 400 by 400 px,
                            // with a placeholder drawable shown meanwhile.
                            Glide.with(curFrag.appContext!!).load("${Store.cdnBaseUrl}contest/${EventConfig.instance.eventId}${File.separator}${curFrag.contestDetail?.banner}")
                                .placeholder(R.drawable.ic_bg_contest_placeholder)
                                .override(400,400).into(curFrag.binding?.avatarImage!!)
                        }
                        // This adapter replaces the one assigned a few lines above, and it is the
                        // one attached to the list.
                        adapter = ContestAdapter(curFrag.hostActivity!!, curFrag)
                        curFrag.responseAdapter = adapter
                        adapter.responseContestList.add(0, responseFeedItem)
                        curFrag.binding?.shimmerList?.setAdapter(curFrag.responseAdapter)
                        // responseItems was set to a new empty list above, so this call adds
                        // nothing and the list holds only the new response.
                        curFrag.responseAdapter?.responseContestList?.addAll(curFrag.responseItems!!)
                    }
                    //Increase the user's entry count
                    if (curFrag.contestDetail!=null){
                        var count = curFrag.contestDetail?.myEntries
                        if (count!=null){
                            curFrag.contestDetail?.myEntries = count+1
                        }
                    }
                    curFrag.updateButtonVisibility()
                }
            }
        }
    }
    /**
     * Shows the scrollView entry button only for ONGOING contests that either allow multiple
     * entries (isMultipleEntries 1) or where the user has no entries yet (myEntries 0). Without a
     * detail the button is hidden, and the final check always hides it for ENDED. Examples:
     * ONGOING with isMultipleEntries 0 and myEntries 1 hides it; ONGOING with isMultipleEntries 1
     * and myEntries 3 shows it.
     */
    fun updateButtonVisibility() {
        if (contestDetail != null && contestDetail!!.isMultipleEntries == 1) {
            if (contestType.equals(ContestStatus.ONGOING.toString(),true))
                binding?.scrollView?.visibility = View.VISIBLE
            else
                binding?.scrollView?.visibility = View.GONE
        } else if (contestDetail != null && contestDetail!!.myEntries == 0) {
            if (contestType.equals(ContestStatus.ONGOING.toString(),true))
                binding?.scrollView?.visibility = View.VISIBLE
            else
                binding?.scrollView?.visibility = View.GONE
        } else {
            binding?.scrollView?.visibility = View.GONE
        }

        if (contestType.equals(ContestStatus.ENDED.toString(),true)) {
            binding?.scrollView?.visibility = View.GONE
        }
    }
    /**
     * Main-thread EventBus handler for entry likes, such as the event likeFeedItem posts before
     * its request goes out. It finds the entry by id, copies liked and likes from the event onto
     * that object and redraws its row. Nothing happens when no entry, or more than one, has the
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(event: ContestLikeEvent?) {
        if (entryAdapter!=null){
            var item = entryAdapter!!.feedItems?.singleOrNull { it.id==event?.id }
            if (item!=null){
                var pos = entryAdapter?.feedItems?.indexOf(item) ?: -1
                item.isLiked = event?.liked
                item.likes = event?.likes
                if (pos != -1){
                    entryAdapter?.feedItems?.removeAt(pos)
                    entryAdapter?.feedItems?.add(pos,item)
                    entryAdapter?.notifyItemChanged(pos)
                }
            }
        }
    }
    /**
     * Works like onContestLikeEvent but on the response list held by responseAdapter. Because the
     * same object is removed and reinserted, the list order stays the same and only the row is
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseLikeEvent(event: ResponseLikeEvent?){
        if (responseAdapter!=null){
            var item = responseAdapter?.responseContestList?.singleOrNull { it.id==event?.id }
            if (item!=null){
                var pos = responseAdapter?.responseContestList?.indexOf(item) ?: -1
                item.isLiked = event?.liked
                item.likes = event?.likes
                if (pos != -1){
                    responseAdapter?.responseContestList?.removeAt(pos)
                    responseAdapter?.responseContestList?.add(pos,item)
                    responseAdapter?.notifyItemChanged(pos)
                }
            }
        }
    }
    /**
     * Inflates the contest list layout with componentContext, reads the arguments and sets the
     * empty-state text for ended and upcoming contests. hostActivity and appContext are assigned
     * last, before onViewCreated uses them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutInflater = LayoutInflater.from(componentContext)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_category_contests_list,
            null,
            false
        )
        navigationViewModel.fetchNavigation()
        // Keeps the latest navigation result for showContestSheet and ignores any other kind of
        // emission.
        navigationViewModel.navigateResponse.observe(viewLifecycleOwner) { it ->
            when (it) {
                is NavigateCallResponse ->
                    navigateResponse = it

                else -> {}
            }
        }

        if (arguments != null) {
            // ContestDataItem is required: the !! on the next line throws when it is missing or
            // null.
            selectedContest = arguments?.getSerializable("ContestDataItem") as ContestListItem?
            selectedContest!!
            if (arguments?.containsKey("SelectedContestType")!!)
                contestType = arguments?.getString("SelectedContestType").toString()
            if (arguments?.containsKey("SeeAllEntries")!!)
                seeAllEntries= arguments?.getBoolean("SeeAllEntries")!!
            // ENDED and UPCOMING both hide the entry button and the empty-state title. The
            // subtitle names which of the two applies, with one wording for entry contests and
            // another for all other types.
            if (contestType.equals(ContestStatus.ENDED.toString(), true)) {
                binding?.emptyStateBinding?.titleText?.visibility = View.GONE
                binding?.scrollView?.visibility = View.GONE
                if (selectedContest!!.contestType.equals(
                        ContestType.ENTRY.toString(),
                        true
                    )
                )
                    binding?.emptyStateBinding?.subtitleText?.text =
                        getString(R.string.CONTEST_ENDED_NO_ENTRIES_FOR_THIS_CONTEST)
                else
                    binding?.emptyStateBinding?.subtitleText?.text =
                        getString(R.string.CONTEST_ENDED_NO_RESPONSE_FOR_THIS_CONTEST)
            } else if (contestType.equals(ContestStatus.UPCOMING.toString(),true)) {
                binding?.scrollView?.visibility = View.GONE
                binding?.emptyStateBinding?.titleText?.visibility = View.GONE
                if (selectedContest!!.contestType.equals(
                        ContestType.ENTRY.toString(),
                        true
                    )
                )
                    binding?.emptyStateBinding?.subtitleText?.text =
                        getString(R.string.ENTRY_CONTEST_NOT_STARTED_YET)
                else
                    binding?.emptyStateBinding?.subtitleText?.text =
                        getString(R.string.RESPONSE_CONTEST_NOT_STARTED_YET)
            }
        }
        hostActivity = requireActivity()
        appContext = requireContext()
        return binding?.root
    }

    /**
     * Undoes the view's setup: unregisters from EventBus, clears the view model's disposables and
     * unregisters the feed receiver. Registration happens in onResume, so events keep arriving
     * after onPause until the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        contestViewModel.disposables.clear()
        feedReceiver?.let { activity?.unregisterReceiver(it) }
    }

    /**
     * onResume can run many times for one view, so registration is skipped when the fragment is
     * already registered. Setting the title requires a non-null contestName.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setScreenTitle(selectedContest?.contestName!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The receiver records the host's fragment count at this moment and later uses it to find
        // this fragment.
        feedReceiver = ContestFeedReceiver(hostActivity)
        activity?.let {
            ContextCompat.registerReceiver(
                it,
                feedReceiver,
                IntentFilter(feedAction),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        // Vertical content list. Until real data arrives, the shimmer list shows placeholder rows
        // from shimar_feed.
        layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
        binding?.shimmerList?.layoutManager = layoutManager
        binding?.shimmerList?.setDemoLayoutReference(R.layout.shimar_feed)
        binding?.shimmerList?.addItemDecoration(
            DividerItemDecoration(
                appContext!!,
                RecyclerView.VERTICAL
            ).apply {
                setDrawable(ContextCompat.getDrawable(appContext!!, R.drawable.recyclerview_item_drawable_space)!!)
            }
        )
        // Change animations are turned off, so notifyItemChanged, which every like and comment
        // update uses, redraws the row in place without a crossfade.
        val itemAnimator = binding?.shimmerList?.itemAnimator!!
        if (itemAnimator is DefaultItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding?.shimmerList?.itemAnimator?.changeDuration = 0
        // The horizontal grid gets its own layout manager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        var layoutManager2 = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL,
            false)
        binding?.shimmerGrid?.layoutManager = layoutManager2

        binding?.refreshLayout?.setColorSchemeColors(
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            )
        )
        // Refresh: resets paging and retries, clears the observed flags, and shows the spinner and
        // placeholders. It then picks a reload target by the host's fragment count: 1 reloads the
        // activity list, 2 reloads the landing fragment, and 3 only marks the fragment at index 2
        // as not loaded. Other counts reload nothing. For quiz contests, loadContestData replaces
        // this listener.
        binding?.locationText?.setOnClickListener {
                lastPosition = 0
                isRefreshing = false
                dataLoaded =false
                shouldReload = true
                seeAllEntries =false
                page= 0
                retryCount = 0
                quizObserved = false
                entryObserved = false
                responseObserved = false
                feedObserved = false
                detailObserved = false
                binding?.loadingProgress?.visibility = View.VISIBLE
                binding?.shimmerList?.showShimmerAdapter()
               when((activity as ContestNavigationActivity).supportFragmentManager.fragments.size){
                   1-> (activity as ContestNavigationActivity).refreshList()
                   2->((activity as ContestNavigationActivity).supportFragmentManager.fragments[1] as ContestLandingFragment).refreshList()
                   3->((activity as ContestNavigationActivity).supportFragmentManager.fragments[2] as ContestListFragment).dataLoaded=false
               }
            }
        // Pull-to-refresh is handled by RefreshListener, which is given this fragment.
        binding?.refreshLayout?.setOnRefreshListener(RefreshListener(this))
        binding?.scrollView?.setOnClickListener {
            // The entry form (POST_CONTEST) reads the contest as "contestType" and its detail.
            val bundle = Bundle()
            bundle.putSerializable("contestType", selectedContest)
            bundle.putSerializable("contestDetail", contestDetail)
            (activity as ContestNavigationActivity).navigator?.navigateTo(AppFragmentState.POST_CONTEST, bundle, true)
            // Uses contestId and contestName with !!, so both must be set on the selected contest.
            trackContestAction("submit entry",selectedContest?.id!!,selectedContest?.contestName!!)
        }
        // Toggles between all entries and the user's own. Either way the list refetches from page
        // 0 into a new adapter; switching to all refetches as ONGOING, and only from the user's
        // own entries or when the list already has items.
        binding?.countText?.setOnClickListener{
            // From all entries to only mine: myEntriesOnly makes loadContestData send type MY, and
            // the label then offers the way back to all entries.
            if(seeAllEntries){
                lastPosition = 0
                isRefreshing = false
                seeAllEntries = false
                myEntriesOnly = true
                page = 0
                entryAdapter = null
                binding?.shimmerList?.showShimmerAdapter()
                fetchContestDetail()
                binding?.countText!!.text = " ${getString(R.string.SEE_ALL_ENTRIES)}"
            }else if (myEntriesOnly || (entryAdapter!!.feedItems?.size ?: 0) > 0){
                lastPosition = 0
                isRefreshing = false
                myEntriesOnly = false
                page = 0
                entryAdapter = null
                contestType = ContestStatus.ONGOING.toString()
                binding?.shimmerList?.showShimmerAdapter()
                fetchContestDetail()
                seeAllEntries = true
                binding?.countText!!.text = " ${getString(R.string.SHOW_ONLY_MY_ENTRIES)}"
            }
        }
        // Tapping the empty-state title finishes the host activity.
        binding?.emptyStateBinding?.titleText?.setOnClickListener {
            when(activity){
                 is ContestNavigationActivity ->{
                     (activity as ContestNavigationActivity).finish()
                 }
                 else ->{
                      activity?.finish()
                 }
            }

        }

        // Initial detail request; its observers are attached on this first call.
        fetchContestDetail()
        // Existing scroll listeners are cleared first, so exactly one CommentScrollListener is
        // attached.
        binding?.shimmerList?.clearOnScrollListeners()
        binding?.shimmerList?.addOnScrollListener(CommentScrollListener(this))
    }

    /**
     * Sends an Amplitude contest-action event. The action, contest id and contest name go in as
     * JSON properties, alongside an empty Bundle. The contest type property is always entry,
     * whatever the contest's actual type.
     */
    fun trackContestAction(action : String?, contestId : String?, contestName : String?){
        val contestActionParams = Bundle()
        val contestActionProperties = JSONObject()
        contestActionProperties.put("action",action)
        contestActionProperties.put("contest id",contestId)
        contestActionProperties.put("contest name",contestName)
        contestActionProperties.put("contest type","entry")
        AnalyticsTracker(9).trackEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "contest action",
            ContestListFragment::class.java.simpleName,
            contestActionParams,
            contestActionProperties
        )
    }

    /**
     * Builds Request(Payload(ContestRequest)) with only the contest id and asks the view model for
     * the detail. The detail and error LiveData are observed once per detailObserved cycle; since
     * refresh clears the flag, the next call attaches fresh observers.
     */
    fun fetchContestDetail() {
        val contestRequest = ContestRequest()
        contestRequest.contestId = selectedContest?.id
        val payload = Payload(contestRequest)
        val request = Request(payload)
        contestViewModel.loadContestDetailResult(request)
        if (!detailObserved) {
            detailObserved = true
            contestViewModel.contestDetailResponse.observe(viewLifecycleOwner, ContestResponseObserver(this, 0))
            contestViewModel.error.observe(viewLifecycleOwner, QuizContestObserver(this, 0))
        }
    }

    /**
     * Loads the header avatar, updates the entry button, then requests one page of content for the
     * contest's type: ten items at the current page. Each type has its own request call, LiveData
     * and observed flag. A contest type other than ENTRY, QUIZ or RESPONSE requests nothing.
     */
    fun loadContestData(data: ContestListItem) {
        val prefs = SecurePrefs.getInstance(requireContext())
        // If prefs are unavailable, the name and picture fall back to empty strings. The name's
        // initial is handed to Glide's error() for when the profile image load fails.
        val userName = if (prefs == null) "" else prefs.getString("LoggedInUserFirstName", "")
        val userPic = if (prefs != null) prefs.getString("LoggedInUserProfileThumb","") else ""
        var userInitial = ""
        userInitial = AppUtils.getFirstNameInitial(userName)
        val userProfile = "${Store.cdnBaseUrl}profile/$userPic"
        Glide.with(requireContext()).asBitmap().load(userProfile).error(userInitial).diskCacheStrategy(
            DiskCacheStrategy.ALL).into(binding?.headerBinding?.avatarImage!!)
        binding?.headerBinding?.avatarImage!!.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        updateButtonVisibility()
        if (data.contestType.equals(ContestType.ENTRY.toString(),true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = selectedContest?.id
            contestRequest.page = page
            contestRequest.limit = 10
            // MY limits results to the user's own entries; ALL is sent otherwise.
            contestRequest.type = if (myEntriesOnly) "MY" else "ALL"
            val payload = Payload(contestRequest)
            val request = Request(payload)
            contestViewModel.loadContestDetail(request)
            if (!entryObserved) {
                entryObserved = true
                contestViewModel.entryContestResponse.observe(viewLifecycleOwner, ContestObserver(this, 2))
                contestViewModel.error.observe(viewLifecycleOwner) { }
            }
        } else if (data.contestType.equals(ContestType.QUIZ.toString(),true)) {
            binding?.scrollView?.visibility = View.GONE
            val contestRequest = ContestRequest()
            contestRequest.contestId = selectedContest?.id
            // Quiz questions are requested for the contest status name, uppercased.
            contestRequest.status = contestType.uppercase()
            contestRequest.limit = 10
            contestRequest.page = page
            val payload = Payload(contestRequest)
            val request = Request(payload)
            contestViewModel.fetchQuizResult(request)
            // A quiz's submit button sends its answers.
            binding?.locationText?.setOnClickListener(ContestClickListener(this, 0))
            if (!quizObserved) {
                quizObserved = true
                contestViewModel.quizContestResponse.observe(viewLifecycleOwner, QuizContestObserver(this, 1))
            }
        } else if (data.contestType.equals(ContestType.RESPONSE.toString(), true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = selectedContest?.id
            // feedId comes from contestDetail, so the response request carries null until the
            // detail has been loaded.
            contestRequest.feedId = contestDetail?.feedId
            contestRequest.limit = 10
            contestRequest.page = page
            val payload = Payload(contestRequest)
            val request = Request(payload)
            contestViewModel.updateContest(request)
            if (!responseObserved) {
                responseObserved = true
                contestViewModel.responseContestResponse.observe(viewLifecycleOwner, ContestObserver(this, 3))
            }
        }
    }

    // Reports whether the last question in the list has a checked option
    fun isOptionChecked(list: ArrayList<QuizContestItem>): Boolean {
        // The flag is reset for each question, so only the final question's options decide the
        // result. An empty list gives false. Every question must have a non-null options list,
        // because its size is read with !!.
        var isChecked = false
        for (i in 0 until list.size) {
            val options = list[i].options
            val optionCount: Int = options?.size!!
            isChecked = false
            for (j in 0 until optionCount) {
                val option = options!![j]
                if (option?.isChecked.equals("YES", true)) {
                    isChecked = true
                }
            }
        }
        return isChecked
    }

    fun hideProgress() {
        // INVISIBLE hides the spinner but keeps its space in the layout.
        binding?.loadingProgress?.visibility = View.INVISIBLE
    }

    /**
     * Offline, this only shows a toast. Online, it stores the item's position in prefs under
     * itemPosition (position must be non-null), works out the toggled state, and posts it as a
     * ContestLikeEvent so onContestLikeEvent updates the row at once. It then sends the like
     * request; the like response observer is attached on the first call only.
     */
    fun likeFeedItem(item: ResponseContestItem) {
        val isConnected = NetworkUtils.isNetworkConnected(requireContext())
        if (isConnected) {
            val feedItems = FeedsItem()
            feedItems.position = item.position
            val prefs = SecurePrefs.getInstance(requireContext())
            prefs?.putInt("itemPosition", item.position!!)
            val feedRequest = FeedRequest()
            feedRequest.feedId = item.id
            var likes: Int
            // Toggles the like. The count moves by one and a null count counts as 0; for example,
            // likes 1 while liked gives like "NO" and 0.
            if (item.isLiked.equals("YES",true)) {
                feedRequest.isLike = "NO"
                likes = item.likes?.minus(1) ?: 0
            } else {
                feedRequest.isLike = "YES"
                likes = item.likes?.plus(1) ?: 1
            }
            // The count is clamped at 0, and a null id is sent as an empty string. For example, an
            // item that is not liked and has a null count sends YES with a count of 1.
            val likeEvent = ContestLikeEvent(item.id ?: "", feedRequest.isLike ?: "NO", if (likes<0) 0 else likes)
            EventBus.getDefault().post(likeEvent)
            val payload = Payload(feedRequest)
            val request = Request(payload)
            trackContestAction("like",item.contestId,selectedContest?.contestName!!)
            optionsViewModel.loadContestFeed(request)
            if (!likeObserved) {
                likeObserved = true
                optionsViewModel.feedLikeResponse.observe(viewLifecycleOwner, ContestObserver(this, 4))
            }
        } else {
            val errorMessage = resources.getString(R.string.NO_INTERNET_CONNECTION)
            if (!errorMessage.isEmpty()) {
                val activity = requireActivity()
                activity.let {
                    Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The first call creates the entry adapter, attaches it to the list and hands it the page,
     * keeping the caller's list as entryItems. Later calls copy the new page into entryItems, pass
     * it to addFeedItems and redraw everything. The countText toggle sets entryAdapter to null, so
     * the next page starts a fresh adapter.
     */
    fun showEntries(items: ArrayList<ResponseContestItem>) {
        if (entryAdapter == null) {
            entryItems = ArrayList()
            entryItems = items
            entryAdapter = ContestFeedAdapter(requireActivity(),requireContext(),this,null,ContestListFragment::class.java.simpleName)
            binding?.shimmerList?.adapter = entryAdapter
            entryAdapter?.addFeedItems(entryItems!!)
        } else {
            entryItems?.clear()
            entryItems?.addAll(items)
            entryAdapter?.addFeedItems(entryItems!!)
            entryAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Follows the same pattern as showEntries for responses. Later calls append the page to the
     * adapter's responseContestList, so the displayed list grows by every page received until
     * responseAdapter is replaced.
     */
    fun showResponses(items: ArrayList<ResponseContestItem>) {
        if (responseAdapter == null) {
            responseItems = ArrayList()
            responseItems = items
            responseAdapter = ContestAdapter(hostActivity!!,this)
            binding?.shimmerList?.adapter = responseAdapter
            responseAdapter?.responseContestList?.addAll(responseItems!!)
        } else {
            responseItems?.clear()
            responseItems?.addAll(items)
            responseAdapter?.responseContestList?.addAll(responseItems!!)
            responseAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Opens LikesBottomSheet for eventId with the stored navigation result. isFromResponseContest
     * is added to the arguments newInstance already set instead of replacing them.
     */
    fun showContestSheet(activity:ContestNavigationActivity, eventId:String, isFromResponseContest: Boolean) {
        val loginBottomSheetFragment = LikesBottomSheet.newInstance(eventId,true,navigateResponse)
        var bundle = loginBottomSheetFragment.arguments ?: Bundle()
        bundle.putBoolean("isFromResponseContest",isFromResponseContest)
        loginBottomSheetFragment.arguments = bundle
        loginBottomSheetFragment.show(activity.supportFragmentManager, LikesBottomSheet.TAG)
    }
    /**
     * Shows a small popup under a row. It offers Delete on the user's own entry or response and
     * Report on anyone else's. Delete asks for confirmation, then marks the item deleted,
     * broadcasts its id, removes it from the matching adapter and has the activity delete it.
     * Report opens ReportFeedBottomSheet for the item.
     */
    fun showDeletePopup(anchorView: View, paramPosition:Int, paramFeedContent: ResponseContestItem) {
        val popupWindow = PopupWindow(componentContext)

        val layoutInflater = LayoutInflater.from(componentContext)
        val contentView = layoutInflater.inflate(R.layout.comment_delete_popup_layout, null)

        popupWindow.isFocusable = true
        PopupStyleUtils.applyStyle(0, popupWindow, true, -2, -2)

        popupWindow.contentView = contentView
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            popupWindow.elevation = 20.0f
        } else {
            popupWindow.elevation = 20.0f
        }

        val location: IntArray = intArrayOf(-1, -1)
        // Fills location with the anchor's window coordinates; only the y value is used for
        // placement.
        anchorView.getLocationInWindow(location)

        val y = location[1]
        val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics
        val containsBoolean: Boolean =
            requireActivity().resources.getBoolean(R.bool.isTablet)
        // The threshold is 2.4/3 of the screen height on tablets and 2.2/3 elsewhere. For a 2000
        // px phone screen, 2000 × 2.2 / 3 gives 1466 px.
        val height: Double =
            (displayMetrics.heightPixels.toDouble()) * (if (containsBoolean) 2.4 else 2.2) / 3
        val height2: Int = height.toInt()
        val positionOffset: Int = anchorView.height - 4 - 16

        if (!popupWindow.isShowing) {
            // When a row's bottom passes the threshold, the popup is pulled up by a fixed offset:
            // -115 on tablets, -150 on phones. Other rows drop it by (height − 20) / 2 − 25; for
            // example, a 100 px row gives 80 / 2 − 25 = 15.
            if (anchorView.height + y > height2) {
                if (containsBoolean) popupWindow.showAsDropDown(
                    anchorView,
                    0,
                    -115
                ) else popupWindow.showAsDropDown(anchorView, 0, -150)
            } else {
                popupWindow.showAsDropDown(
                    anchorView,
                    0,
                    positionOffset / 2 - 25
                )
            }
        }

        val popupParent: View
        // The popup's root view is found through a different helper above Lollipop MR1 than at or
        // below it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupParent = PopupGrandparentUtils.getContentGrandparent(
                popupWindow,
                "null cannot be cast to non-null type android.view.View"
            ) as View
        } else {
            popupParent = PopupParentUtils.getContentParent(
                popupWindow,
                "null cannot be cast to non-null type android.view.View"
            ) as View
        }

        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The root's params must be WindowManager.LayoutParams. A flag bit is set on them with
        // dimAmount 0, and PopupViewUtils applies the params and returns the delete text view.
        val parent: ViewGroup.LayoutParams = popupParent.layoutParams
        val layoutParams = parent as WindowManager.LayoutParams
        layoutParams.flags = layoutParams.flags or 2
        layoutParams.dimAmount = 0.0f

        val tvDeleteComment = PopupViewUtils.updateLayoutAndFindView(
            windowManager,
            popupParent,
            layoutParams,
            popupWindow,
            R.id.tvDelete
        ) as TextView
        val ivDeleteComment: ImageView = popupWindow.contentView.findViewById(R.id.ivDelete)
        val parentPopup: ConstraintLayout =
            popupWindow.contentView.findViewById(R.id.clDeleteCommentParent)

        tvDeleteComment.movementMethod = ScrollingMovementMethod()
        // The owner check compares ids ignoring case. With no loginResponse, the layout's own text
        // stays, and that text then decides what a tap does.
        if ((activity as ContestNavigationActivity).loginResponse != null) {
            val loginResp = (activity as ContestNavigationActivity).loginResponse?.id
            val profileResp = paramFeedContent.user?.id
            if (loginResp.equals(profileResp,true)) {
                tvDeleteComment.text = getString(R.string.DELETE)
                ivDeleteComment.setImageResource(R.drawable.ic_delete)
            } else {
                tvDeleteComment.text = getString(R.string.REPORT)
                ivDeleteComment.setImageResource(R.drawable.ic_report)
            }
        }

        // Taps on the text are passed to the parent's handler, so the whole popup acts as one
        // button.
        tvDeleteComment.setOnClickListener { parentPopup.performClick() }

        parentPopup.setOnClickListener {
            popupWindow.dismiss()
            // The action follows the label set by the owner check, compared ignoring case.
            if (tvDeleteComment.text.toString().equals(getString(R.string.DELETE), true)) {
                if (isAdded) {
                    var feedDeleteDialog: BaseDialogFragment
                    // The dialog wording depends on whether feedType is CONTEST_RESPONSE.
                    if (paramFeedContent.feedType.equals(FeedType.CONTEST_RESPONSE.toString(),true)) {
                        feedDeleteDialog = ReloadAlertDialog.newInstance(
                            getString(R.string.delete_response),
                            "", null, true
                        )
                    } else {
                        feedDeleteDialog = ReloadAlertDialog.newInstance(
                            getString(R.string.delete_entry),
                            "", null, true
                        )
                    }
                    feedDeleteDialog.supportDialogCallback = object : OnSupportDialogCallback {
                        override fun positiveCallback() {
                            super.positiveCallback()
                            // Marks the item deleted and broadcasts its id locally. The adapter to
                            // remove it from is chosen by comparing feedType with the RESPONSE
                            // string resource, and the index is read before the removal.
                            paramFeedContent.isDeleted=1
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("DeleteContestWithId").putExtra("DeleteContestWithId",paramFeedContent.id!!))
                            if (paramFeedContent.feedType == getString(R.string.RESPONSE)){
                                val removedPos = responseAdapter?.responseContestList?.indexOf(paramFeedContent) ?: -1
                                responseAdapter?.responseContestList?.remove(paramFeedContent)
                                // The removal is notified at the item's current index in the list.
                                if (removedPos != -1) {
                                    responseAdapter?.notifyItemRemoved(removedPos)
                                    responseAdapter?.notifyItemRangeChanged(removedPos, responseAdapter?.itemCount!!)
                                }
                            }else{
                                val removedPos = entryAdapter?.feedItems?.indexOf(paramFeedContent) ?: -1
                                entryAdapter?.feedItems?.remove(paramFeedContent)
                                if (removedPos != -1) {
                                    entryAdapter?.notifyItemRemoved(removedPos)
                                    entryAdapter?.notifyItemRangeChanged(removedPos, entryAdapter?.itemCount!!)
                                }
                            }
                            (activity as ContestNavigationActivity).deleteFeed(paramFeedContent)
                        }

                        override fun negativeCallback() {
                            super.negativeCallback()
                        }
                    }
                    // Shown on the activity's fragment manager, and only while this fragment is
                    // still added.
                    requireActivity().supportFragmentManager.let { feedDeleteDialog.show(it, "feedDeleteDialog") }
                }
            } else {
                if (isAdded) {
                    // Non-owners get the report sheet for the same item, shown on the activity's
                    // fragment manager.
                    val reportFeedBottomSheet = ReportFeedBottomSheet.newInstance(paramFeedContent)
                    requireActivity().supportFragmentManager.let {
                        reportFeedBottomSheet.show(it, "feedReportDialog") }
                }
            }

        }
    }
    companion object {
        const val START_INDEX = 0
    }

}
