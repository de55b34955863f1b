/*
 * Shows one contest entry and pages in its comments. onCreateView inflates the layout, reads the
 * entry and contest status from the arguments and starts the navigation fetch. onViewCreated then
 * decides whether commenting is open, wires the listeners and LiveData observers, draws the entry
 * and asks for the first page of comments. Comment pages come back on
 * contestViewModel.entryContestResponse, and showComments appends them to a CommentAdapter created
 * on the first reply; likes go out through optionsViewModel and come back to ResponseCallback.
 */
package contest.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blockedusers.ResponseObserver
import app.databinding.FragmentContestDetailBinding
import app.feed.FileActionObserver
import app.response.ResponseCallback
import app.sheets.PeopleProfileSheet
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import contest.CommentAdapter
import eventconfig.EventConfig
import theme.ThemeColors
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File

/**
 * The name that the merged app.response.ResponseObserver2 gives this screen (its contest responses case, and
 * the report sheet's screen name).
 */
typealias StatusFragment = ContestDetailFragment

/**
 * One contest entry (CONTEST_DETAIL): who posted it, its text, photo or video, its likes, and its
 * comments, with a box to add one while the contest is ongoing. Opened with the entry
 * ("ContestFeedItem") and the contest's status ("SelectedContestType").
 */
class ContestDetailFragment : HiltBaseFragment() {
    /**
     * Null before onCreateView; the code here reads it through ?. or returns early.
     */
    @JvmField
    var binding: FragmentContestDetailBinding? = null
    /**
     * showComments dereferences this with !!, which holds because the comments observer is added
     * only after onCreateView has set it.
     */
    var hostActivity: Activity? = null
    /**
     * Null when the arguments carry no entry: bindContest then draws nothing and no like observer
     * is registered, while loadComments still sends a request with null ids.
     */
    @JvmField var contestItem: ResponseContestItem? = null
    var contestItems: ArrayList<ResponseContestItem>? = null
    @JvmField var feedAdapter: CommentAdapter? = null
    /**
     * Empty when the argument is absent, which never equals the ongoing status, so commenting
     * stays closed.
     */
    var contestStatus: String = ""
    var navigateResponse: NavigateCallResponse? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Cleared on every comments reply, including one that has no data.
     */
    var isLoading: Boolean = false
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var page: Int = 0
    var totalPages: Int = 0
    var hasMore: Boolean = true
    var canComment: Boolean = false
    var isFirstLoad: Boolean = false
    @JvmField
    var videoPlayer: SimpleExoPlayer? = null
    @JvmField
    val fullVideoRequestCode: Int = 1011
    /**
     * Makes sure the comments observer is registered once. loadComments runs once per page, and a
     * second observer would append each page again.
     */
    private var commentsObserved: Boolean = false
    private val feedModel: FeedViewModel by viewModels()
    private val contestViewModel: ContestViewModel by viewModels()
    private val optionsViewModel: ContestOptionsViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()

    fun getFeedViewModel(): FeedViewModel = feedModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_contest_detail,
            null,
            false
        )
        if (arguments != null) {
            contestItem = arguments?.getSerializable("ContestFeedItem") as ResponseContestItem?
            contestStatus = arguments?.getString("SelectedContestType") ?: ""
        }
        hostActivity = requireActivity()
        navigationViewModel.fetchNavigation()
        navigationViewModel.navigateResponse.observe(viewLifecycleOwner, ContestDetailResponseObserver(this, 0))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.nestedScroll?.viewTreeObserver?.addOnScrollChangedListener(ContestListScrollListener(this))
        // Comments are taken only while the contest runs.
        canComment = contestStatus.equals(ContestStatus.ONGOING.toString(), true)
        binding?.relativeContainer?.visibility = if (canComment) View.VISIBLE else View.GONE
        binding?.profileImage?.setOnClickListener(FeedClickListener(this, 1))
        binding?.footerInclude?.icon?.setOnClickListener { likeContest() }
        contestItem?.let { optionsViewModel.feedLikeResponse.observe(viewLifecycleOwner, ResponseCallback(this, it)) }
        contestViewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        // A comment's deletion (CommentDeleteAction) answers here: its row goes.
        feedModel.contestCommentReplyResponse.observe(viewLifecycleOwner, FileActionObserver(this, 0))
        // bindContest needs binding and contestItem, both set in onCreateView. loadComments then
        // asks for the current page, which is 0 unless it was changed earlier.
        bindContest()
        loadComments()
    }

    override fun onResume() {
        super.onResume()
        val user = contestItem?.user
        // Missing names become empty and the joined text is trimmed, so a poster with only a first
        // name gets no trailing space and one with neither gets an empty title.
        setScreenTitle("${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view and set to null so that a later view does not reuse a released
        // player.
        videoPlayer?.release()
        videoPlayer = null
    }

    /**
     * Shows the entry: the poster and time, its text, photo or video by feed type, and its like
     * and comment counts.
     */
    fun bindContest() {
        val item = contestItem ?: return
        val binding = binding ?: return
        val header = binding.secondaryItemInclude
        header.ivName.text = "${item.user?.firstName ?: ""} ${item.user?.lastName ?: ""}".trim()
        if (item.localCreatedAt != null) {
            // Without localCreatedAt, the time text is left as the layout had it.
            header.imageLogo.text = com.google.common.base.b_2.n(requireContext(), item.localCreatedAt!!)
        }
        header.ivChatBubble.visibility = View.GONE
        if (!item.user?.profilePictures?.thumb.isNullOrEmpty()) {
            Glide.with(requireContext()).load("${Store.cdnBaseUrl}profile/${item.user?.profilePictures?.thumb}")
                .into(header.ivProfilePicture)
        }
        header.ivProfilePicture.setOnClickListener(ContestDetailClickListener(this, item, 0))
        header.ivName.setOnClickListener(ContestDetailClickListener(this, item, 2))

        // Every media view is hidden first because each branch below only turns its own views on;
        // otherwise a second call with another feed type would leave the earlier type's views
        // showing.
        binding.subtitleView.visibility = View.GONE
        binding.headerImage.visibility = View.GONE
        binding.descriptionView.visibility = View.GONE
        binding.playerView.visibility = View.GONE
        binding.actionImageLeft.visibility = View.GONE
        binding.actionImageRight.visibility = View.GONE
        binding.titleView.visibility = View.GONE
        when {
            // Feed types match FeedType text case-insensitively; a null or unknown type falls to
            // the text branch.
            item.feedType.equals(FeedType.PHOTO.toString(), true) -> {
                binding.headerImage.visibility = View.VISIBLE
                // The path is cdnBaseUrl + "contest/" + eventId + separator + imageUrl. With
                // eventId 42, imageUrl "a.jpg" and Android's "/" separator, it becomes
                // <cdnBaseUrl>contest/42/a.jpg.
                Glide.with(requireContext())
                    .load("${Store.cdnBaseUrl}contest/${EventConfig.instance.eventId}${File.separator}${item.imageUrl}")
                    .into(binding.headerImage)
                if (!item.info.isNullOrEmpty()) {
                    binding.descriptionView.visibility = View.VISIBLE
                    binding.descriptionView.text = item.info
                }
            }
            item.feedType.equals(FeedType.VIDEO.toString(), true) -> {
                binding.actionImageRight.visibility = View.VISIBLE
                binding.actionImageLeft.visibility = View.VISIBLE
                // No player is set up here; the left action gets click code 3, the same code that
                // openContestItem fires for a video.
                binding.actionImageLeft.setOnClickListener(ContestDetailClickListener(this, item, 3))
                if (!item.info.isNullOrEmpty()) {
                    binding.titleView.visibility = View.VISIBLE
                    binding.titleView.text = item.info
                }
            }
            else -> {
                binding.subtitleView.visibility = View.VISIBLE
                // Text entries show the subtitle even when info is null or empty.
                binding.subtitleView.text = item.info
            }
        }

        val likes = item.likes ?: 0
        // Exactly 1 picks the singular string. A count of 0, a null count (taken as 0) or any
        // count above 1 picks the plural, so 0 likes uses COUNT_LIKES.
        binding.footerInclude.titleText.text = getString(
            if (likes == 1) R.string.COUNT_LIKE else R.string.COUNT_LIKES,
            AppUtils.formatCount(likes)
        )
        binding.footerInclude.titleText.setOnClickListener(FeedClickListener(this, 0))
        val comments = item.commentCount ?: 0
        binding.footerInclude.subtitleText.text = getString(
            if (comments == 1) R.string.COUNT_COMMENT else R.string.COUNT_COMMENTS,
            AppUtils.formatCount(comments)
        )
        // The heart shows the like as the contest list's row does.
        binding.footerInclude.icon.setColorFilter(ThemeColors.resolveColor(requireContext(), getString(
            if (item.isLiked.equals("YES", true)) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)))
    }

    /**
     * The heart: likes the entry, or takes the like off, as the contest list's heart does
     * (contests/feed/like); ResponseCallback (12) shows the reply.
     */
    fun likeContest() {
        val feedRequest = FeedRequest()
        feedRequest.feedId = contestItem?.id
        // Toggles against the shown state: an isLiked of "YES" in any case sends "NO", and null or
        // any other value sends "YES". contestItem itself is not changed here.
        feedRequest.isLike = if (contestItem?.isLiked.equals("YES", true)) "NO" else "YES"
        optionsViewModel.loadContestFeed(Request(Payload(feedRequest)))
    }

    /**
     * Asks for the next page of the entry's comments; they arrive on the contest view model's
     * entries and are appended below the ones shown.
     */
    fun loadComments() {
        val contestRequest = ContestRequest()
        contestRequest.contestId = contestItem?.contestId
        contestRequest.feedId = contestItem?.id
        contestRequest.page = page
        // Each request asks for 10 comments at the current page, using the entry's contest and
        // feed ids.
        contestRequest.limit = 10
        contestViewModel.loadContestDetail(Request(Payload(contestRequest)))
        if (!commentsObserved) {
            commentsObserved = true
            contestViewModel.entryContestResponse.observe(viewLifecycleOwner) { showComments(it) }
        }
    }

    private fun showComments(response: CommonResponse<EntryContestResponse>?) {
        isLoading = false
        // A reply with no success data stops here and leaves the list as it was.
        val data = response?.success?.data ?: return
        // The adapter is created on the first reply that has data and is then kept, so later pages
        // go into the same list. It receives the id stored under LoggedInUSerMongoId, which
        // defaults to an empty string.
        if (feedAdapter == null) {
            feedAdapter = CommentAdapter(
                hostActivity!!,
                SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", ""),
                this,
                contestStatus
            )
            binding?.recyclerView?.adapter = feedAdapter
        }
        // Each page is appended after the earlier ones; a null list adds nothing but still
        // triggers a redraw.
        feedAdapter?.comments?.addAll(data.list ?: arrayListOf())
        feedAdapter?.notifyDataSetChanged()
        // The list is hidden while it holds no comments.
        binding?.recyclerView?.visibility = if ((feedAdapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /** Opens the poster's profile in the people sheet. */
    fun openUserProfile(userId: String) {
        val args = Bundle()
        args.putString("AttendeeId", userId)
        val sheet = PeopleProfileSheet(0, ContestDetailFragment::class.java.simpleName)
        sheet.arguments = args
        sheet.show(requireActivity().supportFragmentManager, PeopleProfileSheet.TAG)
    }

    /** The entry itself was tapped: its detail is what this screen shows, so the video plays. */
    fun openContestItem(item: ResponseContestItem) {
        // Only video entries react; for any other type this call does nothing.
        if (item.feedType.equals(FeedType.VIDEO.toString(), true)) {
            ContestDetailClickListener(this, item, 3).onClick(binding?.actionImageLeft)
        }
    }
}
