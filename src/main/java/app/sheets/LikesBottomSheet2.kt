/*
 * Lists the people interested in one feed post inside a bottom sheet, loading them from
 * FeedViewModel.loadInterestedPeople in pages of 10 behind a shimmer placeholder. onCreateDialog
 * sets up the list, divider and paging scroll listener, subscribes to bookmark failures, sizes the
 * sheet and requests the first page. Each answer reaches ResponseObserver, which loadFeed
 * registers once on interestsResponse. The public fields, such as feedId, currentPage,
 * likedByItems, adapter, totalPages, isAttached and isInitialized, are the state that this sheet
 * shares with the observer and listener objects it creates. List rows call back into
 * onProfVisitClick, onConnectClick and onMessageClick to open a profile, toggle a bookmark or
 * start a chat.
 */
package app.sheets

import app.blockedusers.ResponseObserver
import app.util2.SecurePrefs
import app.adapters.AttendeeListAdapter
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import app.databinding.ShimmerListBinding5
import io.reactivex.disposables.CompositeDisposable
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedDetailToggleListener
import theme.ThemeColors
import app.touch.NetworkUtils
import app.util.addDisposable

class LikesBottomSheet2() : ProfileBottomSheetBase() {

    companion object{
        @JvmField val TAG = LikesBottomSheet2::class.java.simpleName!!
    }

    lateinit var layoutBottomSheetBinding: ShimmerListBinding5
    private lateinit var contextToPass : Context

    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var peekHeight = 0
    private var observing = false
    /**
     * setData dereferences this with !!, so it has to be set before setData runs.
     */
    var likedByItems : ArrayList<LikedByItem>? = null
    var adapter : AttendeeListAdapter? = null
    /**
     * Sent as the feed id of every page request, so it must be set before the dialog is created,
     * because onCreateDialog loads the first page.
     */
    @JvmField var feedId = ""
    var currentPage = 0
    private val feedViewModel by viewModels<FeedViewModel>()
    private val contestOptionsViewModel by viewModels<ContestOptionsViewModel>()
    private val addBookmarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    private val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    var isAttached: Boolean = false
    var isInitialized = true

    var maxItems = 0
    var lastVisible:Int = 0
    var firstVisible:Int = 0
    private  var scrollPosition:Int = 0
    var layoutManager: LinearLayoutManager? = null
    /** Pages the server has, from the last answer. */
    var totalPages = 0

    private var isLoading = false
    private var isRefreshing = false

    @JvmField var navigateResponse: NavigateCallResponse? = null

    /**
     * Holds the two bookmark-failure subscriptions made in onCreateDialog; onDestroyView clears
     * them.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments!=null){

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        //dim the background behind the window
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent; setContentView attaches it, and the behaviour lookup through
        // root.parent below relies on that.
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_likes,
                null,
                false
            )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        requireActivity()
        contextToPass = requireContext()
        // A failed bookmark, added or removed, says so (once per sheet, not once per tap).
        addBookmarkViewModel.bookmarkCache.hide().subscribe(LikesBookmarkFailureConsumer(this)).addDisposable(compositeDisposable)
        removeBookmarkViewModel.bookmarkCache.hide().subscribe(LikesBookmarkFailureConsumer(this)).addDisposable(compositeDisposable)

        layoutManager=LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
        layoutBottomSheetBinding.shimmerList.layoutManager = layoutManager

        layoutBottomSheetBinding.shimmerList.addItemDecoration(
            DividerItemDecoration(
                contextToPass, DividerItemDecoration.VERTICAL
            ).apply {
                // The dividers between rows take the theme's primary font colour.
                ThemeColors.resolveColor(
                    contextToPass,
                    contextToPass.getString(R.string.PRIMARY_FONT_COLOR)
                ).also {color->
                    setDrawable(ColorDrawable(color))
                }
            })

        // The next page is asked for at the end of the list (PagingScrollListener), one at a time
        // (isAttached) while more remain (isInitialized).
        layoutBottomSheetBinding.shimmerList.addOnScrollListener(PagingScrollListener(this))

        val view = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(view)

        // The root layout's height is set to the _10dp dimension before the sheet lays it out.
        val height =resources.getDimension(R.dimen._10dp).toInt()
        val landscapeParams = layoutBottomSheetBinding.rootLayout.layoutParams
        landscapeParams.height = height
        layoutBottomSheetBinding.rootLayout.layoutParams = landscapeParams
        // The peek height is the screen height minus a third: 1920 px gives z = 640 and a peek of
        // 1280 px, and the sheet opens collapsed at that height.
        peekHeight = Resources.getSystem().displayMetrics.heightPixels
        var screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val z = screenHeight/3
        screenHeight = peekHeight - z
        bottomSheetBehavior.peekHeight = screenHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Placeholder rows use the likes row layout here, while setData switches them to the
        // bookmarks row layout.
        layoutBottomSheetBinding.shimmerList.setDemoLayoutReference(R.layout.shimar_likes_row_item)

        // Requests the first page as soon as the dialog is built, with currentPage still 0 unless
        // a caller set it.
        loadFeed()
        return bottomSheet
    }

    /**
     * Builds a request from feedId, currentPage and a fixed limit, wraps it in Payload and
     * Request, and sends it. Calling it again with a new currentPage fetches the next page into
     * the same LiveData.
     */
    fun loadFeed(){
        val feedRequest =FeedRequest()

        feedRequest.feedId = feedId
        feedRequest.currentPage = currentPage
        feedRequest.limit = 10


        val payloadNew= Payload(feedRequest)
        val feedReq= Request(payloadNew)
        var scope = feedViewModel
        // the connectivity result is ignored; the request is always sent
        NetworkUtils.isNetworkConnected(requireContext())
        // feed/introduction/interests, the people interested in the post, into interestsResponse
        scope.loadInterestedPeople(feedReq)

        // The observer is registered only once per instance. It uses the fragment as its lifecycle
        // owner, so it is removed when the fragment is destroyed.
        if(!observing) {
            observing = true
            feedViewModel.interestsResponse.observe(this,
                ResponseObserver(this)
            )
        }
    }

    /**
     * Runs only while the device reports a connection and currentPage is below the number of items
     * in likedByItems. It shows the shimmer and then loads the page that currentPage names.
     */
    private fun setData(){
        if(NetworkUtils.isNetworkConnected(requireContext())){
            if(currentPage<likedByItems!!.size){
                layoutBottomSheetBinding.shimmerList.showShimmerAdapter()
                layoutBottomSheetBinding.shimmerList.setDemoLayoutReference(R.layout.shimar_bookmarks_row_item)

            loadFeed()
            }
        }
    }

    /**
     * Clears the feed and contest view models' disposables and this sheet's own subscriptions when
     * the view goes. Observers registered with this fragment as owner stay until the fragment
     * itself is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        feedViewModel.disposables.clear()
        contestOptionsViewModel.disposables.clear()
        compositeDisposable.clear()
    }

    /** A person's profile button in the list (AttendeeListAdapter): opens their profile sheet. */
    fun onProfVisitClick(position: Int, name: String) {
        // Takes the id from the adapter's list at that position; if the adapter, the list or the
        // item is null, toString() stores the text "null".
        val bundle = Bundle()
        bundle.putString("AttendeeId", adapter?.likes?.get(position)?.id.toString())
        val peopleProfileSheet = PeopleProfileSheet(0, AttendeeListAdapter::class.java.simpleName, FeedDetailToggleListener())
        peopleProfileSheet.arguments = bundle
        // Opened on the activity's fragment manager, not on this sheet's child manager.
        peopleProfileSheet.show((requireActivity() as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG)
    }

    /** A person's bookmark button: bookmarks them, or removes the bookmark (remove is the new state). */
    fun onConnectClick(like: LikedByItem, isBookmark: Boolean, remove: Boolean, connLoader: View?, bookmarkLoader: View?, position: Int) {
        // Does nothing unless isBookmark is true. If remove is true it adds the bookmark and
        // observes with flag 1; otherwise it removes the bookmark and observes with flag 0. Before
        // each new observe, the earlier observers on that response are removed, so only one
        // SelectionResponseObserver, holding the latest position, answers.
        if (isBookmark) {
            val bookmarkRequest = ExhibitorListRequest()
            bookmarkRequest.moduleId = like.id
            bookmarkRequest.moduleType = getString(R.string.ATTENDEE_CAPS)
            // The bookmark answer marks the row stored as "itemPosition" (SelectionResponseObserver).
            SecurePrefs.getInstance(requireContext())?.putInt("itemPosition", position)
            if (remove) {
                // The current connection state is passed to the view model together with the
                // request.
                addBookmarkViewModel.addBookmark(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(bookmarkRequest)))
                addBookmarkViewModel.response.removeObservers(this)
                addBookmarkViewModel.response.observe(this, SelectionResponseObserver(this, position, 1))
            } else {
                removeBookmarkViewModel.removeBookmark(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(bookmarkRequest)))
                removeBookmarkViewModel.response.removeObservers(this)
                removeBookmarkViewModel.response.observe(this, SelectionResponseObserver(this, position, 0))
            }
        }
    }

    /** A person's message button: opens a chat with them. */
    fun onMessageClick(position: Int) {
        // If the item is missing, TARGET_ID is null and the name trims down to empty; a first name
        // "Ana" with no last name gives "Ana".
        val like = adapter?.likes?.get(position)
        val intent = Intent(requireContext(), NewChatActivity::class.java)
        intent.putExtra("IsFromChatMessages", true)
        intent.putExtra("CHAT_ID", "")
        intent.putExtra("TARGET_ID", like?.id)
        intent.putExtra("CHAT_NAME", "${like?.firstName.orEmpty()} ${like?.lastName.orEmpty()}".trim())
        startActivity(intent)
    }
}
