/*
 * Shows one status page of a moderated question list and lets a host act on its rows. onCreateView
 * inflates the binding and keeps the host activity and context; onViewCreated reads the arguments,
 * sets up the list, scroll paging, the sort button and the error subscriptions. Each time the page
 * becomes visible, setMenuVisibility posts SessionSetupRunnable after 500 ms. fetchQuestions
 * serves a session and fetchRoomQuestions a room or booth; their replies, like those of
 * submitAction, reach CommentResponseObserver. The observe-once flags are reset in onViewCreated,
 * so every new view attaches each observer a single time.
 */
package app.lounge

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QnaAdapter
import app.databinding.QnaStateBinding
import app.session.ChannelSubscriber
import app.sheets.SortBottomSheet
import app.touch.NetworkUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.feeds.CommentsItem
import com.torritra.socket.SocketViewModel
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import util.addDisposable
import io.reactivex.disposables.CompositeDisposable

/**
 * One page of a moderated Q&A as its host sees it: QnaFragment gives a host three of these as tabs
 * (QUESTION_STATUS 1 pending, 2 accepted, 3 rejected), each listing the questions of its status,
 * sorted by recent or most upvoted. Written from its callers (ViewTask's task 2, which makes
 * the pages, SessionSetupRunnable, CommentResponseObserver, SortOptionListener and the adapter's
 * forwarders to [submitAction]).
 */
class AskQuestionStatusFragment : HiltFragmentH() {

    /**
     * Set in onCreateView, as are the two fields below, so none of them may be read before the
     * view exists.
     */
    lateinit var binding: QnaStateBinding
    lateinit var hostContext: Context
    lateinit var hostActivity: Activity

    /**
     * Taken from the "camefrom" argument: "SessionDetailActivity" selects the session requests,
     * "ROOMS" the room ones, and any other value, empty included, the booth ones.
     */
    @JvmField var sourceScreen: String = ""
    /**
     * The session paths call toInt() on this, so there it must hold digits; an empty or
     * non-numeric id throws NumberFormatException.
     */
    @JvmField var moduleId: String = ""
    var channelId: String = ""
    var feedId: String = ""
    var exhibitorName: String = ""
    var isHost: Boolean = false
    /**
     * Read from QUESTION_STATUS, default 0, and sent as the request's status filter.
     */
    var questionStatus = 0
    /**
     * Starts at 1; it is handed to the sort sheet as a string and sent as the request's sort.
     */
    var sortOrder = 1
    /**
     * Page index sent with each list request: it is reset to 0 on a new view and on a reload after
     * an accept or reject.
     */
    var currentPage = 0
    var pageIndex = 0
    var isLoadingMore = false
    var isFirstPage = true
    var listItems: ArrayList<ListItem> = ArrayList()
    var commentItems: ArrayList<CommentsItem> = ArrayList()
    var adapter: QnaAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Answer text of the latest row action; an empty value marks an action without text, after
     * which the page reloads.
     */
    var pendingAnswer: String? = null
    /**
     * Observe-once flags: without them, every fetch or submit would add another observer to the
     * same LiveData and handle each reply several times.
     */
    private var commentsObserved = false
    private var questionsObserved = false
    private var answersObserved = false
    /**
     * Holds the error subscriptions made in onViewCreated; onDestroyView clears it.
     */
    private val disposables = CompositeDisposable()

    @JvmField
    internal var socketSession: ChannelSubscriber? = null
    /**
     * Held as a Lazy rather than a delegate, so the view model is made only when its value is
     * first read.
     */
    @JvmField
    val socketViewModel: Lazy<SocketViewModel> = viewModels()
    val getQnaViewModel: GetQnAQuestionsViewModel by viewModels()
    val submitAnswerViewModel: SubmitQnAAnswersViewModel by viewModels()

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * A row's action on its question (answer, upvote ...), sent as the Q&A tab sends it:
         * a session's question by agenda, feed and comment id, a room's or booth's by module and
         * question id.
         */
        @JvmStatic
        fun submitAction(
            fragment: AskQuestionStatusFragment,
            action: Int,
            upvote: String?,
            id: String?,
            answer: String,
            position: Int
        ) {
            val qnaRequest = QnARequest()
            qnaRequest.action = action
            // The answer goes out only when non-empty and the upvote only when non-null and
            // non-empty, so a plain status action carries neither.
            if (answer.isNotEmpty()) qnaRequest.answer = answer
            if (!upvote.isNullOrEmpty()) qnaRequest.isUpvote = upvote
            // Example: sourceScreen "ROOMS" sends moduleType "ROOM" with channel, module and
            // question id; "SessionDetailActivity" sends "SESSION" with agenda, feed and comment
            // id.
            val isSession = fragment.sourceScreen == "SessionDetailActivity"
            if (isSession) {
                qnaRequest.moduleType = "SESSION"
                qnaRequest.agenda_id = fragment.moduleId.toInt()
                qnaRequest.feedId = fragment.feedId
                qnaRequest.commentId = id
            } else {
                qnaRequest.moduleType = if (fragment.sourceScreen == "ROOMS") "ROOM" else "BOOTH"
                qnaRequest.channelId = fragment.channelId
                qnaRequest.moduleId = fragment.moduleId
                qnaRequest.questionId = id
            }
            // Stored before submitting, so the reload check below sees this action's text when the
            // reply arrives.
            fragment.pendingAnswer = answer
            // The connectivity state goes along with the request; isSession tells the view model
            // which kind of question this is.
            fragment.submitAnswerViewModel.submitAnswer(
                NetworkUtils.isNetworkConnected(fragment.requireContext()),
                Request(Payload(qnaRequest)),
                isSession
            )
            // Both observers are attached on the first action only, in this order, and both then
            // see every later reply.
            if (!fragment.answersObserved) {
                fragment.answersObserved = true
                fragment.submitAnswerViewModel.submitAnswerResponse
                    .observe(fragment.viewLifecycleOwner, CommentResponseObserver(0, fragment))
                // A question accepted or rejected here leaves this page: the page loads again.
                fragment.submitAnswerViewModel.submitAnswerResponse.observe(fragment.viewLifecycleOwner) {
                    // Example: an accept sent with answer "" leaves pendingAnswer empty, so
                    // currentPage returns to 0 and the page loads again; a typed answer skips the
                    // reload.
                    if (fragment.pendingAnswer.isNullOrEmpty()) {
                        fragment.currentPage = 0
                        SessionSetupRunnable(fragment, 2).run()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ask_question_status, container, false)
        hostActivity = requireActivity()
        hostContext = requireContext()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view drops the earlier observers, so the flags start over and the next fetch or
        // submit observes again.
        commentsObserved = false
        questionsObserved = false
        answersObserved = false
        // Without arguments the defaults above remain, which sends the booth path with an empty
        // moduleId.
        arguments?.let {
            sourceScreen = it.getString("camefrom", "") ?: ""
            moduleId = it.getString("EXHIBITOR_ID", "") ?: ""
            isHost = it.getBoolean("IS_HOST", false)
            channelId = it.getString("ROOM_CHANNEL_ID", "") ?: ""
            feedId = it.getString("FEED_ID", "") ?: ""
            questionStatus = it.getInt("QUESTION_STATUS", 0)
            exhibitorName = it.getString("ExhibitorName", "") ?: ""
        }
        currentPage = 0
        isFirstPage = true
        // The scroll listener reads this same manager to find the visible rows when paging.
        layoutManager = LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false)
        binding.shimmerList.layoutManager = layoutManager
        binding.scrollView.setOnScrollChangeListener(AskQuestionStatusScrollListener(this))
        // The label starts at the recent sort.
        binding.subtitleText.text = hostContext.resources.getString(
            R.string.SORT_BY_TYPE, hostContext.resources.getString(R.string.RECENT)
        )
        // The sort sheet's choice reloads the page (SortOptionListener); the button is disabled
        // for 200 ms so rapid taps open no more sheets.
        binding.subtitleText.setOnClickListener {
            SortBottomSheet(
                AskQuestionStatusFragment::class.simpleName.toString(),
                sortOrder.toString(),
                SortOptionListener(this)
            ).show((activity as FragmentActivity).supportFragmentManager, SortBottomSheet.TAG)
            binding.subtitleText.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(SessionSetupRunnable(this, 1), 200L)
        }
        // The page's failures (its list, a row's action) show the generic failure message.
        addDisposable(getQnaViewModel.error.hide().subscribe(ErrorToastConsumer(this, 0)), disposables)
        addDisposable(submitAnswerViewModel.error.hide().subscribe(ErrorToastConsumer(this, 1)), disposables)
    }

    override fun onDestroyView() {
        // Cleared before super, so no error toast reaches a page whose view has gone; the next
        // view subscribes again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // Each time the page shows, its questions load again after 500 ms and its live channel is
        // joined.
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed(SessionSetupRunnable(this, 0), 500L)
        }
        super.setMenuVisibility(menuVisible)
    }

    /** A session's questions of this page's status. */
    fun fetchQuestions() {
        val qnaRequest = QnARequest()
        qnaRequest.current_page = currentPage
        // Ten questions are asked for in each request; paging advances currentPage instead of
        // changing the limit.
        qnaRequest.limit = 10
        qnaRequest.agenda_id = moduleId.toInt()
        qnaRequest.feedId = feedId
        qnaRequest.sort = sortOrder
        qnaRequest.status = questionStatus
        getQnaViewModel.getSessionQuestions(Request(Payload(qnaRequest)))
        if (!commentsObserved) {
            commentsObserved = true
            getQnaViewModel.sessionQuestionsResponse.observe(viewLifecycleOwner, CommentResponseObserver(1, this))
        }
    }

    /** A room's or booth's questions of this page's status. */
    fun fetchRoomQuestions() {
        val qnaRequest = QnARequest()
        qnaRequest.limit = 10
        qnaRequest.moduleId = moduleId
        qnaRequest.sort = sortOrder
        qnaRequest.status = questionStatus
        // A room sends its page in current_page together with its channel; a booth sends it in
        // currentPage and has no channel.
        if (sourceScreen == "ROOMS") {
            qnaRequest.moduleType = "ROOM"
            qnaRequest.current_page = currentPage
            qnaRequest.channelId = channelId
        } else {
            qnaRequest.moduleType = "BOOTH"
            qnaRequest.currentPage = currentPage
        }
        getQnaViewModel.getQuestions(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(qnaRequest)))
        if (!questionsObserved) {
            questionsObserved = true
            getQnaViewModel.questionsResponse.observe(viewLifecycleOwner, CommentResponseObserver(2, this))
        }
    }

    /**
     * true hides the list and shows the empty panel with its icon and prompt; false shows only the
     * list.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
            binding.iconImage.setImageResource(R.drawable.ic_qna_empty)
            binding.titleText.text = hostContext.resources.getString(R.string.NO_QUESTION_ASKED_ASK_QUESTION)
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.shimmerList.visibility = View.VISIBLE
        }
    }

    /** A session's page: its questions come as comments. */
    fun setupAdapter() {
        // A new adapter starts with an empty list; it is given the fragment's commentItems,
        // "SESSION_TYPE" and QuizAnswerForwarder, which forwards row actions to submitAction.
        adapter = QnaAdapter(
            questionStatus, channelId, true, ArrayList(), hostActivity, hostContext, moduleId,
            isHost, QuizAnswerForwarder(this), "SESSION_TYPE", commentItems
        )
        binding.shimmerList.adapter = adapter
    }
}
