/*
 * Shows, in a bottom sheet, the people who liked a feed item, a contest entry or a contest
 * comment, fetched ten per request. onCreate and onCreateDialog take the id and mode flags from
 * the arguments; onCreateDialog then builds the list, sizes the sheet and calls exactly one of the
 * three loaders. Each loader sends a request for currentPage through a view model use case and
 * registers an answer observer once, guarded by a shared flag. The sheet hands itself to the
 * scroll listener and to the observers, and its paging fields are public.
 */
package app.sheets

import app.util2.SecurePrefs
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import app.adapters.LikesAdapter
import app.comments.CommentLikesObserver
import app.databinding.ShimmerListBinding5
import app.blockedusers.ResponseObserver
import app.response.ResponseObserver2
import app.touch.NetworkUtils
import app.contest.listeners.ContestOptionsUpdateConsumer
import util.addDisposable
import app.feed.observers.FeedEventConsumer
import theme.ThemeColors
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class LikesBottomSheet : SessionBottomSheetBase() {
    var isContest: Boolean = false
    var isFromResponseContest: Boolean = false
    lateinit var contextToPass: Context
    lateinit var binding: ShimmerListBinding5
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View?>
    var hasMore: Boolean = false
    var displayHeight: Int = 0
    var navigateResponse: NavigateCallResponse? = null
    var isFirstLoad: Boolean = false
    /**
     * Holds a feed id for the feed and contest loaders and a comment id for loadCommentLikes; it
     * stays empty until newInstance or the arguments set it.
     */
    var itemId: String = ""

    private val feedViewModel: FeedViewModel by viewModels()
    private val contestOptionsViewModel: ContestOptionsViewModel by viewModels()

    private val exhibitorAddBookMarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val exhibitorRemoveBookMarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    var disposables: CompositeDisposable = CompositeDisposable()
    var likedByItems: ArrayList<LikedByItem>? = null
    var likesAdapter: LikesAdapter? = null
    /**
     * Sent as currentPage by the feed and contest loaders and as page by loadCommentLikes; starts
     * at 0.
     */
    var currentPage: Int = 0
    var isLoadingPage: Boolean = false
    var shouldRefresh: Boolean = true
    var totalPages: Int = 0
    var loadedCount: Int = 0
    var layoutManager: LinearLayoutManager? = null
    var pageSize: Int = 0
    var lastVisiblePosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Missing keys leave the fields as they are: a null from getString falls back to
            // itemId, and getBoolean defaults to the current isContest.
            itemId = it.getString("itemId") ?: itemId
            isContest = it.getBoolean("isContest", isContest)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException unless the base class's dialog is a
        // BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent; setContentView then attaches it, which gives the root the sheet
        // container as the parent used below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(componentContext), R.layout.fragment_likes, null, false)
        bottomSheet.setContentView(binding.root)

        val hostActivity = requireActivity()
        contextToPass = requireContext()

        layoutManager = LinearLayoutManager(
            hostActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.shimmerList.layoutManager = layoutManager
        // Dividers are coloured with the theme colour named by the PRIMARY_FONT_COLOR string,
        // resolved through ThemeColors.
        binding.shimmerList.addItemDecoration(
            DividerItemDecoration(
                contextToPass,
                RecyclerView.VERTICAL
            ).apply {
                setDrawable(
                    ColorDrawable(
                        ThemeColors.resolveColor(
                            contextToPass,
                            contextToPass.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                )
            })

        // The listener receives this sheet itself, so it can reach the public paging fields and
        // loaders.
        binding.shimmerList.addOnScrollListener(InfiniteScrollListener(this))

        // Must come after setContentView, when the root has a parent; BottomSheetBehavior.from
        // throws if that parent carries no BottomSheetBehavior.
        val parentView = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parentView)

        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        // The root layout's height is overwritten with the _10dp dimension, whatever the layout
        // file declared.
        val rootLayout = binding!!.rootLayout
        val layoutParams = rootLayout.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = notchHeight
        rootLayout.layoutParams = layoutParams

        // Both values use the whole screen from the system metrics, not this window's size.
        displayHeight = Resources.getSystem().displayMetrics.heightPixels
        val height = Resources.getSystem().displayMetrics.heightPixels / 3

        // Peek height is two thirds of the screen: a 2400 px display gives 2400 / 3 = 800 and a
        // peek of 1600, while integer division makes 2000 give 666 and a peek of 1334.
        bottomSheetBehavior.setPeekHeight(displayHeight - height)
        // Collapsed state opens the sheet at that peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.shimmerList.setDemoLayoutReference(R.layout.shimar_likes_row_item)

        // Read only here and only when the key exists, so otherwise it keeps its earlier value;
        // newInstance never puts this key, so callers must add it to the arguments themselves.
        if (arguments?.containsKey("isFromResponseContest") == true) {
            isFromResponseContest = arguments?.getBoolean("isFromResponseContest") ?: false
        }
        // isContest with isFromResponseContest loads comment likes, isContest alone loads contest
        // likes, and neither loads feed likes.
        if (isContest) {
            if (isFromResponseContest) {
                loadCommentLikes()
            } else {
                loadContestLikes()
            }

        } else {
            loadFeedLikes()
        }

        return bottomSheet
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view models' disposables collections, into which the loaders add their
        // request chains.
        feedViewModel.disposables.clear()
        contestOptionsViewModel.disposables.clear()
    }

    /** The likes list's bookmark button: bookmarks the person (app.feed.ClickHandler, kind 12). */
    fun addBookmark(id: String, position: Int) {
        // Both bookmark calls tag the request with the ATTENDEE_CAPS string as module type and the
        // person's id as module id.
        val bookmarkRequest = ExhibitorListRequest()
        bookmarkRequest.moduleId = id
        bookmarkRequest.moduleType = getString(R.string.ATTENDEE_CAPS)
        // The bookmark answer marks the row stored as "itemPosition" (CommonResponseObserver).
        SecurePrefs.getInstance(requireContext())?.putInt("itemPosition", position)
        // The connectivity check result is passed to the view model along with the request.
        exhibitorAddBookMarkViewModel.addBookmark(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(bookmarkRequest)))
        // One answer observer at a time, so repeated taps don't stack them.
        exhibitorAddBookMarkViewModel.response.removeObservers(this)
        // The observer gets 0 here and 1 in removeBookmark, matching the view model that sent the
        // request.
        exhibitorAddBookMarkViewModel.response.observe(this, CommonResponseObserver(this, position, 0))
        // The row is toggled at once, before any answer arrives; adding passes false and removing
        // passes true.
        likesAdapter?.toggleBookmark(position, false)
    }

    /** The likes list's bookmark button on a bookmarked person: removes the bookmark. */
    fun removeBookmark(id: String, position: Int) {
        val bookmarkRequest = ExhibitorListRequest()
        bookmarkRequest.moduleId = id
        bookmarkRequest.moduleType = getString(R.string.ATTENDEE_CAPS)
        // The bookmark answer marks the row stored as "itemPosition" (CommonResponseObserver).
        SecurePrefs.getInstance(requireContext())?.putInt("itemPosition", position)
        exhibitorRemoveBookMarkViewModel.removeBookmark(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(bookmarkRequest)))
        // One answer observer at a time, so repeated taps don't stack them.
        exhibitorRemoveBookMarkViewModel.response.removeObservers(this)
        exhibitorRemoveBookMarkViewModel.response.observe(this, CommonResponseObserver(this, position, 1))
        likesAdapter?.toggleBookmark(position, true)
    }

    companion object {
        @JvmField val TAG: String = LikesBottomSheet::class.java.getSimpleName()

        @JvmStatic fun newInstance(
            itemId: String,
            isContest: Boolean,
            navigateResponse: NavigateCallResponse?
        ): LikesBottomSheet {
            // Sets the fields directly on this instance and copies only itemId and isContest into
            // a fresh arguments bundle; navigateResponse is kept only on the field.
            val fragment = LikesBottomSheet()
            val args = Bundle()
            // itemId and isContest are also stored in the arguments bundle so that a fragment
            // recreated by the system restores them in onCreate.
            fragment.itemId = itemId
            fragment.isContest = isContest
            args.putString("itemId", itemId)
            args.putBoolean("isContest", isContest)
            fragment.navigateResponse = navigateResponse
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shared by all three loaders: the first loader call registers its observer, and every later
     * call of any loader skips registering, so loading page 1 after page 0 adds no second
     * observer. The contest and comment loaders observe the same contestFeedLikesResponse with
     * different observer classes, so whichever runs first decides which observer handles answers.
     */
    var isViewModelObserved: Boolean = false

    /**
     * Requests ten contest likes for itemId at currentPage through the contest use case; answers
     * are read from contestFeedLikesResponse by ResponseObserver2.
     */
    fun loadContestLikes() {
        val feedRequest = FeedRequest()
        feedRequest.feedId = itemId
        feedRequest.currentPage = currentPage
        feedRequest.limit = 10

        val payload = Payload(feedRequest)
        val request = Request(payload)

        // The chain is added to the view model's disposables, the collection onDestroyView clears;
        // the consumer is given the view model and 0.
        contestOptionsViewModel.contestOptionsUseCase.execute(request).h(Schedulers.io()).c(AndroidSchedulers.mainThread())
            .f(ContestOptionsUpdateConsumer(contestOptionsViewModel, 0)).addDisposable(
            contestOptionsViewModel.disposables
        )

        if (!isViewModelObserved) {
            isViewModelObserved = true
            // Observed with this sheet as owner, so the observer is removed when the sheet is
            // destroyed.
            contestOptionsViewModel.contestFeedLikesResponse.observe(
                this,
                ResponseObserver2(this)
            )
        }
    }

    /**
     * Sends the same request shape through the feed use case's fetchLikes; answers are read from
     * feedLikesResponse by ResponseObserver.
     */
    fun loadFeedLikes() {
        val feedRequest = FeedRequest()
        feedRequest.feedId = itemId
        feedRequest.currentPage = currentPage
        feedRequest.limit = 10

        val payload = Payload(feedRequest)
        val request = Request(payload)

        NetworkUtils.isNetworkConnected(requireContext())
        // Added to feedViewModel.disposables, which onDestroyView clears.
        addDisposable(
            feedViewModel.feedUseCase.fetchLikes(request).h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(FeedEventConsumer(feedViewModel, 1)),
            feedViewModel.disposables
        )

        if (!isViewModelObserved) {
            isViewModelObserved = true
            feedViewModel.feedLikesResponse.observe(this, ResponseObserver(this))
        }
    }

    /**
     * Unlike the other two loaders, this one puts itemId in commentId and the page number in page,
     * and calls executeComment; answers come through the same contestFeedLikesResponse as contest
     * likes and are read by CommentLikesObserver.
     */
    fun loadCommentLikes() {
        val feedRequest = FeedRequest()
        feedRequest.commentId = itemId
        feedRequest.page = currentPage
        feedRequest.limit = 10

        val payload = Payload(feedRequest)
        val request = Request(payload)

        contestOptionsViewModel.contestOptionsUseCase.executeComment(request).h(Schedulers.io()).c(AndroidSchedulers.mainThread())
            .f(ContestOptionsUpdateConsumer(contestOptionsViewModel, 0)).addDisposable(
            contestOptionsViewModel.disposables
        )

        if (!isViewModelObserved) {
            isViewModelObserved = true
            contestOptionsViewModel.contestFeedLikesResponse.observe(
                this,
                CommentLikesObserver(this)
            )
        }
    }
}
