/*
 * Shows one tab of bookmarked attendees or speakers in a two-column RecyclerView, loading them ten
 * per page through BookmarksListViewModel. tabType, kept in the fragment arguments, picks which
 * list is fetched and which profile sheet opens on a tap. A tapped row opens a profile sheet whose
 * bookmark results flow back through updateBookmarkList, which edits the attendees or speakers
 * list in place and notifies the adapter. Scrolling near the end bumps page and fetches again,
 * while responses, errors and exhibitor bookmark removals are handled by observers registered
 * against the view's lifecycle.
 */
package app.bookmarks

import android.os.Bundle
import android.os.Handler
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
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.BookmarkAdapter
import app.callback.ResultCallback
import app.lounge.ViewTask
import app.databinding.BookmarksTabBinding
import app.response.LocalizedStringGetter
import app.sheets.DeferredAction
import app.sheets.PeopleProfileBottomSheet
import app.sheets.PeopleProfileSheet
import app.ui.inject.RefreshListener
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.SpeakerItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import app.dialog.AttendeeDialogNoOpListener
import contest.ui.ResponseObserver
import eventconfig.EventConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.feeds2.ResponseDispatcher

class BookmarksDelegateFragment(@JvmField var tabType: String = "") : HiltComponentFragment(), View.OnClickListener {

    // Kept in the arguments too, so the tab that the system re-creates loads the same list.
    init { arguments = Bundle().apply { putString("tabType", tabType) } }

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view is
     * created.
     */
    lateinit var binding: BookmarksTabBinding
    /**
     * Set true when a next-page fetch starts; while true the scroll listener requests no further
     * page.
     */
    @JvmField var isLoading: Boolean = false
    /**
     * The scroll listener stores the first visible adapter position here and the number of
     * attached child views in firstVisibleItem, then adds the two.
     */
    @JvmField var visibleItemCount = 0
    var firstVisibleItem = 0
    @JvmField var totalItemCount = 0
    /**
     * Starts at 0, so page < maxPage fails and no next page is requested until maxPage is raised
     * above page.
     */
    @JvmField var maxPage: Int = 0
    /**
     * One-based page sent with each fetch; the scroll listener increments it before requesting the
     * next page.
     */
    @JvmField var page: Int = 1
    @JvmField var hasMore: Boolean = true
    /**
     * Cleared when a row tap opens a profile sheet, so later taps open nothing until it is set
     * back to true.
     */
    @JvmField var canShowOptions = true
    val bookmarksViewModel: BookmarksListViewModel by viewModels()

    private val exhibitorViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    /**
     * Backing lists handed to BookmarkAdapter and edited by updateBookmarkList; entries may be
     * null.
     */
    @JvmField val attendees = ArrayList<AttendeeItem?>()
    @JvmField val speakers = ArrayList<SpeakerItem?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads tabType back from the arguments, giving "" when the key is missing.
        tabType = requireArguments().getString("tabType", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root view's layout_ attributes from XML are not applied
        // here.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_bookmarks_speaker_delegate,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.shimmerList.setDemoLayoutReference(R.layout.delegates_list_item_shim_placeholder)
        // Two columns; the scroll listener casts this manager to LinearLayoutManager, which
        // GridLayoutManager extends.
        binding.shimmerList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.shimmerList.adapter = BookmarkAdapter(
            this.attendees, this.speakers, requireActivity(), requireContext(), tabType, {
                // Remove action: builds an exhibitor request with this tab's type and the module
                // id the adapter passes in; the reply arrives through BookmarkRemovedObserver.
                val exhibitorListRequest = ExhibitorListRequest()
                exhibitorListRequest.moduleType = tabType
                exhibitorListRequest.moduleId = it
                exhibitorViewModel.removeBookmark(
                    true, Request(
                        Payload(
                            exhibitorListRequest
                        )
                    )
                )
            },
            { type, attendeeItem, speakerItem ->
                if (canShowOptions) {
                    canShowOptions = false
                    if (type == "ATTENDEE") {
                        val bundle = Bundle()
                        // Passes the attendee id to the sheet under the AttendeeId key; a null
                        // item stores a null string.
                        bundle.putString("AttendeeId", attendeeItem?.id)
                        val peopleProfileSheet =
                            PeopleProfileSheet(0, "AttendeeAdapter", AttendeeDialogNoOpListener())
                        peopleProfileSheet.arguments = bundle
                        peopleProfileSheet.show(
                            (activity as FragmentActivity).supportFragmentManager, PeopleProfileSheet.TAG
                        )
                        // Set after show(), whose transaction commits later on the main thread, so
                        // the callback is in place before the sheet attaches. Added and removed
                        // results update the attendees list; other results are ignored.
                        peopleProfileSheet.optionsItemClickListener = object : ResultCallback {
                            override fun onResult(result: Any?) {
                                if (result == "BOOKMARK_ADDED") {
                                    updateBookmarkList(
                                        this@BookmarksDelegateFragment,
                                        attendeeItem,
                                        null,
                                        type,
                                        true
                                    )
                                } else if (result == "BOOKMARK_REMOVED") {
                                    updateBookmarkList(
                                        this@BookmarksDelegateFragment,
                                        attendeeItem,
                                        null,
                                        type,
                                        false
                                    )

                                }
                            }
                        }
                        // Posts ViewTask to run on the main thread one second after the sheet is
                        // requested.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            ViewTask(this@BookmarksDelegateFragment),
                            1000
                        )
                    } else if (type == "SPEAKER") {

                        // A null speakerItem yields the id string "null", since toString() is
                        // called on the nullable id.
                        val peopleProfileBottomSheet = PeopleProfileBottomSheet(
                            speakerItem?.speakerId.toString(),
                            "",
                            0,
                            EmptySwitchListener()
                        )


                        peopleProfileBottomSheet.show(
                            (activity as FragmentActivity).supportFragmentManager, PeopleProfileBottomSheet.TAG
                        )

                        // Same result handling as the attendee sheet, but it passes speakerItem
                        // and leaves the attendee slot null.
                        peopleProfileBottomSheet.optionsItemClickListener = object : ResultCallback {
                            override fun onResult(result: Any?) {
                                if (result == "BOOKMARK_ADDED") {
                                    updateBookmarkList(
                                        this@BookmarksDelegateFragment,
                                        null,
                                        speakerItem,
                                        type,
                                        true
                                    )
                                } else if (result == "BOOKMARK_REMOVED") {
                                    updateBookmarkList(
                                        this@BookmarksDelegateFragment,
                                        null,
                                        speakerItem,
                                        type,
                                        false
                                    )
                                }
                            }
                        }
                        // Posts DeferredAction one second later, mirroring the attendee branch.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            DeferredAction(this@BookmarksDelegateFragment),
                            1000
                        )
                    }
                }
            })
        // Loads the next page when scrolling down close to the end of the list
        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    firstVisibleItem = binding.shimmerList.layoutManager?.childCount!!
                    totalItemCount = binding.shimmerList.layoutManager?.itemCount!!
                    visibleItemCount =
                        (binding.shimmerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Example: 6 attached children, first visible position 3 and 10 items loaded
                    // give 6 + 3 = 9 >= 8, so page 2 is requested if maxPage is at least 2.
                    if (!isLoading && (firstVisibleItem + visibleItemCount) >= (totalItemCount - 2) && hasMore) {
                        if (!isLoading && page < maxPage) {
                            // Set before page++ so scroll events arriving while the fetch is
                            // pending do not request the same page again.
                            isLoading = true
                            page++
                            loadBookmarks(false)
                        }
                    }
                }
            }
        })
        // The fetch runs in a main-thread coroutine after a 500 ms delay, so it cannot start
        // before this method has registered the observers below.
        loadBookmarks(true)
        (binding.shimmerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added on the next onViewCreated.
        bookmarksViewModel.bookmarkListResponse.observe(
            viewLifecycleOwner, ResponseObserver(this)
        )
        bookmarksViewModel.error.observe(
            viewLifecycleOwner, ResponseDispatcher(this)
        )
        exhibitorViewModel.response.observe(
            viewLifecycleOwner, BookmarkRemovedObserver(this)
        )
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }

    /**
     * Picks the attendee tab label from SecurePrefs via LocalizedStringGetter, falling back to
     * R.string.DELEGATES when prefs are unavailable or the label is null or empty. The label fills
     * the empty-state title and, lowercased, the subtitle, e.g. "Delegates" gives "delegates". The
     * empty container replaces the list only when attendees is empty.
     */
    fun updateAttendeesEmptyState() {
        val ctx = requireContext()
        val secure = SecurePrefs.getInstance(ctx)
        val name = secure?.let {
            LocalizedStringGetter.model(EventConfig.eventId, "ATTENDEES", it, "")
        }
        val delegateTabName = if (name.isNullOrEmpty()) {
            resources.getString(R.string.DELEGATES)
        } else {
            name
        }
        val subtitle = getString(
            R.string.EMPTY_BOOTH_SUB_TITLE,
            delegateTabName.lowercase()
        )
        binding.toolbar.imageView.setImageResource(R.drawable.ic_no_bookmarks)
        binding.toolbar.titleText.text = delegateTabName
        binding.toolbar.subtitleText.text = subtitle
        if (attendees.isEmpty()) {
            binding.shimmerList.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }
    }

    /**
     * Same as updateAttendeesEmptyState but for the SPEAKERS label, the R.string.SPEAKERS fallback
     * and the speakers list.
     */
    fun updateSpeakersEmptyState() {
        val ctx = requireContext()
        val secure = SecurePrefs.getInstance(ctx)
        val name = secure?.let {
            LocalizedStringGetter.model(EventConfig.eventId, "SPEAKERS", it, "")
        }
        val speakerTabName = if (name.isNullOrEmpty()) {
            resources.getString(R.string.SPEAKERS)
        } else {
            name
        }
        val subtitle = getString(
            R.string.EMPTY_BOOTH_SUB_TITLE,
            speakerTabName.lowercase()
        )
        binding.toolbar.imageView.setImageResource(R.drawable.ic_no_bookmarks)
        binding.toolbar.titleText.text = speakerTabName
        binding.toolbar.subtitleText.text = subtitle
        if (speakers.isEmpty()) {
            binding.shimmerList.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }
    }

    /**
     * Makes the list visible at once and shows shimmer placeholders only on the first call; the
     * fetch itself waits 500 ms in a GlobalScope coroutine on the main thread.
     */
    fun loadBookmarks(firstCall: Boolean) {
        binding.shimmerList.visibility = View.VISIBLE
        if (firstCall) binding.shimmerList.showShimmerAdapter()
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            // Both branches request the current page with 10 items; any tabType other than
            // ATTENDEE or SPEAKER fetches nothing.
            if (tabType == "ATTENDEE") {
                val payload = Payload(
                    BookmarkListRequest(
                        moduleType = tabType,
                        limit = 10,
                        page = page
                    )
                )
                bookmarksViewModel.fetchBookmarks(Request(payload))
            } else if (tabType == "SPEAKER") {
                val payload = Payload(
                    BookmarkListRequest(
                        moduleType = tabType,
                        limit = 10,
                        page = page
                    )
                )
                bookmarksViewModel.fetchBookmarks(Request(payload))

            }
        }
    }

    companion object {
        /**
         * Applies a bookmark change from a profile sheet to the matching tab list. The item is
         * found by id for attendees and by speakerId for speakers, with ids compared by ==, so two
         * null ids match. Adding appends the item even if it is already listed and redraws the
         * whole adapter; removing deletes only the first match and notifies that index. Other
         * tabType values change nothing.
         */
        fun updateBookmarkList(
            task: BookmarksDelegateFragment,
            attendeeItem: AttendeeItem?,
            speakerItem: SpeakerItem?,
            tabType: String?,
            added: Boolean
        ) {
            // If no item matches, rIndex stays -1 and a removal changes nothing.
            var rIndex = -1
            if (tabType == "ATTENDEE") {
                // Example: attendee ids [5, 7] and a removal of id 7 set rIndex to 1, so
                // removeAt(1) and notifyItemRemoved(1) follow.
                for ((index, value) in task.attendees.withIndex()) {
                    if (value?.id == attendeeItem?.id) {
                        rIndex = index
                        break
                    }
                }
                if (added) {
                    task.attendees.add(attendeeItem)
                    task.binding.shimmerList.adapter?.notifyDataSetChanged()
                } else if (rIndex >= 0) {
                    task.attendees.removeAt(rIndex)
                    task.binding.shimmerList.adapter?.notifyItemRemoved(rIndex)
                }
            } else if (tabType == "SPEAKER") {
                for ((index, value) in task.speakers.withIndex()) {
                    if (value?.speakerId == speakerItem?.speakerId) {
                        rIndex = index
                        break
                    }
                }
                if (added) {
                    task.speakers.add(speakerItem)
                    task.binding.shimmerList.adapter?.notifyDataSetChanged()
                } else if (rIndex >= 0) {
                    task.speakers.removeAt(rIndex)
                    task.binding.shimmerList.adapter?.notifyItemRemoved(rIndex)
                }

            }
        }

        const val INITIAL_INDEX = 0
    }

}
