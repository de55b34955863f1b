/*
 * Shows the user's bookmarked exhibitors in a two-column grid and keeps that grid in step with
 * bookmark changes. loadBookmarks sends a paged request through BookmarksListViewModel after a
 * short delay, and the observers registered in onViewCreated receive the response or error along
 * with this fragment. Tapping a card opens the exhibitor profile sheet, and its result reaches
 * updateItemInList through BookmarkOptionsClickListener. The banner action sends a removal through
 * removeViewModel. items is the list the adapter reads, so changes to it are followed by adapter
 * notifications.
 */
package app.bookmarks

import app.lounge.RefreshListener
import app.sheets.DeferredAction
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import app.databinding.ShimmerRefreshBinding
import app.adapters.ExhibitorAdapter
import app.util2.SecurePrefs
import app.dorterex.DorteRexProfileFragment
import app.response.LocalizedStringGetter
import eventconfig.EventConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import contest.ui.ResponseObserver
import app.feeds2.ResponseDispatcher

class BookmarksBoothTabFragment
    : HiltBaseFragment() {

    lateinit var binding: ShimmerRefreshBinding
    val bookmarksViewModel: BookmarksListViewModel by viewModels()
    private val removeViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    // Backing list shared with ExhibitorAdapter; entries may be null, and updateItemInList edits
    // it in place.
    val items = arrayListOf<ExhibitorItem?>()
    val firstPage: Int = 1
    var hasMore = true
    var currentPage = 1
    var pageLimit: Int = 10
    // Guards against overlapping page loads; it is set before the next page is requested.
    var loadingMore = false
    var firstVisibleItem: Int = 0
    var childCount = 0
    var totalItemCount = 0
    // Upper bound for paging: the scroll listener asks for a further page only while currentPage
    // is below this count.
    var loadedPages = 0
    // Cleared on a card tap, so quick repeated taps open only one profile sheet.
    @JvmField var shouldShowOptions = true
    var view_created = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_bookmarks_booth_tab,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view_created=true
        binding.shimmerList.setDemoLayoutReference(R.layout.item_bookmark_booth_shimmer)
        // The scroll listener casts this to LinearLayoutManager, which works because
        // GridLayoutManager extends it.
        binding.shimmerList.layoutManager=GridLayoutManager(requireContext(),2)
        // The banner callback gets a module id and asks removeViewModel to drop that exhibitor
        // bookmark; the trailing lambda handles a card tap.
        binding.shimmerList.adapter= ExhibitorAdapter(
            exhibitors = items,
            activity = requireActivity(), context = requireContext(),
            onBannerClick = {

                    val request = ExhibitorListRequest()
                request.moduleType="EXHIBITOR"
                request.moduleId=it
                removeViewModel.removeBookmark(true,
                    com.torritra.models.common.Request(
                        com.torritra.models.common.Payload(request)))
            }
        ) {
            if(shouldShowOptions){
                // A null item opens the sheet with id 0.
                val exhibitorId = it?.id ?: 0
                shouldShowOptions = false
                val bottomSheetFragment = DorteRexProfileFragment.newInstance(exhibitorId)
                bottomSheetFragment.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    DorteRexProfileFragment.TAG
                )
                // Attached right after show, so the sheet's result is routed to updateItemInList
                // for this item.
                bottomSheetFragment.callback =  BookmarkOptionsClickListener(this,it)
               val handler = android.os.Handler(Looper.getMainLooper())
                // A DeferredAction holding this fragment runs on the main thread 1000 ms later.
                handler.postDelayed(DeferredAction(this),1000)
            }
        }
        binding.shimmerList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a page load.
                if(dy > 0) {
                    childCount = binding.shimmerList.layoutManager!!.childCount
                    totalItemCount = binding.shimmerList.layoutManager!!.itemCount
                    firstVisibleItem = (binding.shimmerList.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
                    if(!loadingMore) {
                        // Near-end test with a two-item margin: 6 visible rows from position 4 out
                        // of 12 gives 10 >= 10, so a load is attempted.
                        if ( childCount + firstVisibleItem >= totalItemCount - 2) {
                            if (currentPage<loadedPages && hasMore && !loadingMore) {
                                loadingMore = true
                                // Advanced before the request, because loadBookmarks reads
                                // currentPage.
                                currentPage++
                                loadBookmarks(false)
                            }
                        }
                    }
                }
            }
        })
        // The first load shows the shimmer placeholder.
        loadBookmarks(true)
        // Bound to the view lifecycle, so these observers stop with the view and are registered
        // again on the next onViewCreated.
        bookmarksViewModel.bookmarkListResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
        bookmarksViewModel.error.observe(viewLifecycleOwner, BoothBookmarksErrorObserver(this))
        removeViewModel.response.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    fun setupEmptyState() {
         val ctx = requireContext()
        // Creates the shared SecurePrefs on first use; its preferences file name combines the app
        // name and the default event type.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.prefs = ctx.getSharedPreferences("TORRITRA_APP_${ctx.getString(R.string.app_name)}_${Store.defaultEventType}", Context.MODE_PRIVATE)
        }

        // The title is the event's localized VIRTUAL_BOOTH label. It falls back to the BOOTH
        // string when that label is missing or empty, and then to an empty string.
        val nVBooth = SecurePrefs.instance?.let { LocalizedStringGetter.model(EventConfig.eventId, "VIRTUAL_BOOTH", it, "") }
            ?.takeIf { it.isNotEmpty() }?: resources?.getString(R.string.BOOTH)?:""

        binding.emptyScreen.let { emptyState ->
            val title = nVBooth
            val subtitle = getString(R.string.EMPTY_BOOTH_SUB_TITLE,title.lowercase())
            val imageResId = R.drawable.ic_no_bookmarks
            emptyState.imageView.setImageResource(imageResId)
            emptyState.titleText.text = title
            emptyState.subtitleText.text = subtitle

            if (items.isEmpty()) {
                binding.shimmerList.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            } else {
                binding.shimmerList.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            }
        }
    }
    
    companion object {

        const val NO_OFFSET = 0

        fun updateItemInList(
            fragment: BookmarksBoothTabFragment, exhibitorItem: ExhibitorItem?, isAdded: Boolean) {
            // Position of the first item with the same id, or -1 when none matches
            var index = -1
            for ((i, item) in fragment.items.withIndex()) {
                // A null exhibitorItem matches the first entry that is null or has a null id.
                if (item?.id == exhibitorItem?.id) {
                    index = i
                    break
                }
            }
            // Adding appends at the end whatever the found index, then redraws the whole list.
            if (isAdded) {
                fragment.items.add(exhibitorItem)
                fragment.binding.shimmerList.adapter?.notifyDataSetChanged()
            } else if (index >= 0) {
                // With no id match nothing is removed.
                fragment.items.removeAt(index)
                // Only the removed position is notified, so the adapter shifts the rows after it.
                fragment.binding.shimmerList.adapter?.notifyItemRemoved(index)
            }
        }
    }
    
    // Fresh loads show the shimmer; paging loads leave the current rows visible.
    fun loadBookmarks(fetchBookmarksFresh: Boolean) {
        binding.shimmerList.visibility = View.VISIBLE
        if (fetchBookmarksFresh) {
            binding.shimmerList.showShimmerAdapter()
        }
        // Runs on the main dispatcher after 500 ms and reads pageLimit and currentPage at that
        // moment; with the defaults it asks for page 1 with a size of 10.
        GlobalScope.launch(Dispatchers.Main) {
            delay(500L)
            val bookmarksRequest = BookmarkListRequest("EXHIBITOR", pageLimit, currentPage)
            bookmarksViewModel.fetchBookmarks(Request(Payload(bookmarksRequest)))
        }
    }

}
