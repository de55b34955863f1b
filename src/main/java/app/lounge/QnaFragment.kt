/*
 * Runs a question-and-answer tab for three kinds of place, chosen by sourceScreen: a session
 * ("SessionDetailActivity"), a room ("ROOMS") or, for any other value, a booth. Sessions keep
 * their entries in comments and rooms and booths keep theirs in listItems; each list feeds a
 * QnaAdapter set on shimmerLayout2. Fetch, delete and answer or vote calls wrap a QnARequest in
 * Payload and Request and hand it to a view model, and the handling of replies is set up only on
 * the first call, guarded by a flag. Live changes come in as BroadcastEvent on the EventBus while
 * the fragment is started, and onSocketRecieveEvent routes them to the add, remove, dismiss and
 * update methods, which change the list in place, notify the adapter by position and switch the
 * empty state. onPause clears the Rx subscriptions and onResume adds back those whose flag is set.
 */
package app.lounge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.ProfilePictures
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.login.LoginResponse
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QNAQuestionProfilePictures
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.QnaQuestionUser
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import app.adapters.QnaAdapter
import app.analytics.AnalyticsTracker
import app.databinding.LoungeChatParticipateBinding
import app.touch.NetworkUtils
import util.addDisposable
import app.session.ChannelSubscriber
import app.session.ChatEventData
import app.session.SocketResponse
import app.session.BroadcastEvent
import app.util2.AppUtils
import app.util2.SecurePrefs
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements View.OnFocusChangeListener so that onViewCreated can set the fragment itself as the
 * focus listener of groupNameTxt.
 */
class QnaFragment : HiltFragmentZ(), View.OnFocusChangeListener {

    var isFirstLoad = false
    /**
     * These are once-only guards. Each turns true the first time its method sets up handling of
     * replies, so repeated calls don't stack duplicate subscriptions. onViewCreated resets
     * observersAttached, deleteObserversAttached and submitObserversAttached to false, and
     * onResume reads all of them to decide which Rx subscriptions to add back.
     */
    var observersAttached = false
    var deleteObserversAttached = false
    var submitObserversAttached = false
    /**
     * commentsInitialized is shared by refreshQuestions and fetchQuestions. questionsInitialized
     * guards the error subscription of both. Neither flag is reset in onViewCreated, so both keep
     * their value for as long as this fragment instance lives.
     */
    var commentsInitialized = false
    var questionsInitialized = false
    /**
     * Set only by onPause. onResume returns early unless it is true, so the first resume after
     * creation adds nothing back.
     */
    var subscriptionsPaused = false
    /**
     * Sent only with ROOM requests, and also passed to each QnaAdapter.
     */
    @JvmField var channelId: String = ""
    @JvmField var isHost: Boolean = false
    @JvmField
    var isModerateQna: Boolean? = false
    /**
     * Decides the request shape and the socket channel: "SessionDetailActivity", "ROOMS", or any
     * other value, which is handled as a booth. onViewCreated separately checks for "SESSION" when
     * it decides host status.
     */
    @JvmField var sourceScreen: String = ""
    lateinit var binding: LoungeChatParticipateBinding

    val getQnaViewModel: GetQnAQuestionsViewModel by viewModels()
    val deleteQnaViewModel: DeleteQnAQuestionsViewModel by viewModels()
    val submitAnswerViewModel: SubmitQnAAnswersViewModel by viewModels()
    @JvmField
    var loginResponse: LoginResponse? = null
    /**
     * Sent as current_page or currentPage in the fetch requests. onViewCreated resets it to 0.
     */
    @JvmField
    var currentPage = 0
    /**
     * Sent as the request limit. onViewCreated resets it to 10.
     */
    @JvmField
    var pageSize = 10
    /**
     * Read from EXHIBITOR_ID. It is the last part of the socket channel id. Session paths call
     * toInt() on it, which throws NumberFormatException unless it holds an integer.
     */
    @JvmField var moduleId: String = "0"
    var questionsAdapter: QnaAdapter? = null
    @JvmField
    var isLoading = false
    var pastVisibleItems = 0
    @JvmField
    var visibleItemCount = 0
    @JvmField
    var totalItemCount = 0
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity
    @JvmField
    var listItems: ArrayList<ListItem> = ArrayList()
    @JvmField
    var isFirstPage: Boolean = true
    @JvmField var feedId: String = ""
    /**
     * Holds session entries. setupAdapter passes this list to QnaAdapter. The socket methods
     * change it in place and then notify the adapter at the affected index.
     */
    @JvmField
    var comments: ArrayList<CommentsItem> = ArrayList()
    var sessionName = ""
    @JvmField var exhibitorName = ""
    /**
     * Sent as sort in both question fetches. Starts at 1.
     */
    var sort = 1
    @JvmField
    var moderationStatus = 0

    val createQnaViewModel: CreateQnAQuestionsViewModel by viewModels()
    /**
     * On focus, decides whether rsvpActionTxtView is VISIBLE or INVISIBLE. INVISIBLE still keeps
     * the view's space in the layout.
     */
    var showIcon: Boolean = false


    var lastAction = 0
    @JvmField
    var lastAction2 = 0


    /**
     * Holds this fragment's own Rx subscriptions. clear() in onPause cancels them but, unlike
     * dispose(), leaves the container usable, so onResume can add to it again.
     */
    val disposables = CompositeDisposable()

    @JvmField
    var layoutManager: LinearLayoutManager? = null


    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Packs the arguments that onViewCreated reads. The group from EXHIBITOR_ID to
         * qnaModerationStatus is read only when camefrom is non-empty. For example,
         * newInstance(null, "7", ...) leaves moduleId at "0" and isHost false, while ExhibitorName
         * is still read. FEED_ID, SessionName and TABNAME are not set here, so feedId, sessionName
         * and tabName keep their defaults unless they arrive some other way.
         */
        fun newInstance(
            sourceScreen: String?,
            moduleId: String,
            isHost: Boolean,
            channelId: String?,
            isModerateQna: Boolean,
            exhibitorName: String?,
            moderationStatus: Int
        ): Fragment {
            val args = Bundle()
            args.putString("EXHIBITOR_ID", moduleId)
            args.putBoolean("IS_HOST", isHost)
            args.putString("camefrom", sourceScreen)
            args.putString("ROOM_CHANNEL_ID", channelId)
            args.putBoolean("IS_MODERATE_QNA", isModerateQna)
            args.putString("ExhibitorName", exhibitorName)
            args.putInt("qnaModerationStatus", moderationStatus)
            val fragment = QnaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a null parent and attachToRoot false, so the container is not used. The
        // activity and context are captured here for the adapters and resource lookups made later,
        // so those lateinit fields can't be read before this runs.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_chat_participate, null, false
        )
        activityToPass = requireActivity()
        contextToPass = requireContext()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        createQnaViewModel.disposables.clear()
        // Uses requireActivity(), so this expects the fragment to still be attached to its
        // activity when onDestroy runs.
        getQnaViewModel.sessionQuestionsResponse.j(requireActivity())
        getQnaViewModel.questionsResponse.j(requireActivity())
        deleteQnaViewModel.disposables.clear()
        submitAnswerViewModel.disposables.clear()
    }


    /**
     * Builds a delete request by place and sends it. In a room, the request carries questionId,
     * moduleId, channelId and moduleType ROOM, and COMMON is passed to the view model. In a
     * session, it carries SESSION, agenda_id from moduleId and the feed and comment ids, and
     * SESSION is passed. Otherwise it carries BOOTH and COMMON is passed.
     */
    fun deleteQuestion(commentId: String) {
        val qnaRequest = QnARequest()
        val data: Payload<QnARequest>
        // This is the default passed to the view model. Only the session branch leaves it
        // unchanged.
        var moduleType = "SESSION"
        when (sourceScreen) {
            "ROOMS" -> {
                qnaRequest.questionId = commentId
                qnaRequest.moduleId = moduleId
                qnaRequest.channelId = channelId
                qnaRequest.moduleType = "ROOM"
                moduleType = "COMMON"
            }
            "SessionDetailActivity" -> {
                qnaRequest.moduleType = "SESSION"
                qnaRequest.agenda_id = moduleId.toInt()
                qnaRequest.feedId = feedId
                qnaRequest.commentId = commentId
            }
            else -> {
                qnaRequest.moduleType = "BOOTH"
                qnaRequest.questionId = commentId
                qnaRequest.moduleId = moduleId
                moduleType = "COMMON"
            }
        }

        data = Payload(qnaRequest)
        val qnaModel = Request(data)
        // The current connectivity is passed along to the view model, not checked here.
        deleteQnaViewModel.deleteQuestion(
            NetworkUtils.isNetworkConnected(requireContext()),
            qnaModel,
            moduleType
        )
        // Set up on the first delete only. Each emission from questionCache re-checks comments,
        // the session list, to switch the empty state.
        if (!deleteObserversAttached) {
            deleteObserversAttached = true
            deleteQnaViewModel.response.e(requireActivity()) {
                questionsAdapter?.notifyDataSetChanged()
            }
            addDisposable(
                deleteQnaViewModel.questionCache.hide()
                    .subscribe {
                        if (comments.isEmpty()) {
                            showEmptyState(true)
                        } else {
                            showEmptyState(false)
                        }
                    },
                disposables,
            )
        }
    }


    /**
     * Turns an adapter action into one QnARequest. Only SessionDetailActivity marks the call as a
     * scheduled session and identifies the item by agenda_id, feedId and commentId instead of
     * moduleId and questionId. Actions 2 and 3 fill the request through QnaRequestHelper.populate,
     * except action 2 outside a session, which sets the action directly. Every other action
     * carries the upvote value.
     */
    fun sendQuestionAction(
        action: Int,
        upvote: String,
        commentId: String,
        answerById: String,
        surveyStatus: Int
    ) {
        lastAction2 = action
        val qnaRequest = QnARequest()
        val isScheduledSession: Boolean
        if (action == 2) {
            if (sourceScreen != "SessionDetailActivity") {
                qnaRequest.action = action
                qnaRequest.moduleId = moduleId
                qnaRequest.questionId = commentId
                isScheduledSession = false
            } else {
                QnaRequestHelper.populate(action, qnaRequest, answerById)
                qnaRequest.agenda_id = moduleId.toInt()
                qnaRequest.feedId = feedId
                qnaRequest.commentId = commentId
                isScheduledSession = true
            }
        } else if (action == 3 && answerById.isEmpty()) {
            if (sourceScreen != "SessionDetailActivity") {
                QnaRequestHelper.populate(action, qnaRequest, "")
                qnaRequest.moduleId = moduleId
                qnaRequest.questionId = commentId
                isScheduledSession = false
            } else {
                QnaRequestHelper.populate(action, qnaRequest, "")
                qnaRequest.agenda_id = moduleId.toInt()
                qnaRequest.feedId = feedId
                qnaRequest.commentId = commentId
                isScheduledSession = true
            }
        } else if (action == 3 && answerById.isNotEmpty()) {
            if (sourceScreen != "SessionDetailActivity") {
                QnaRequestHelper.populate(action, qnaRequest, answerById)
                qnaRequest.moduleId = moduleId
                qnaRequest.questionId = commentId
                isScheduledSession = false
            } else {
                QnaRequestHelper.populate(action, qnaRequest, answerById)
                qnaRequest.agenda_id = moduleId.toInt()
                qnaRequest.feedId = feedId
                qnaRequest.commentId = commentId
                isScheduledSession = true
            }
        } else {
            // Outside a session, isUpvote takes the string as given. In a session it becomes a
            // Boolean, so "YES" gives true and anything else, "NO" included, gives false.
            if (sourceScreen != "SessionDetailActivity") {
                qnaRequest.action = action
                qnaRequest.isUpvote = upvote
                qnaRequest.moduleId = moduleId
                qnaRequest.questionId = commentId
                isScheduledSession = false
            } else {
                qnaRequest.action = action
                qnaRequest.isUpvote = upvote == "YES"
                qnaRequest.agenda_id = moduleId.toInt()
                qnaRequest.commentId = commentId
                qnaRequest.feedId = feedId
                isScheduledSession = true
            }
        }

        // moduleType is set by place alone, after the action branches. ROOMS also adds channelId
        // here, which the action branches never set.
        if (sourceScreen == "ROOMS") {
            qnaRequest.moduleType = "ROOM"
            qnaRequest.channelId = channelId
        } else if (sourceScreen == "SessionDetailActivity") {
            qnaRequest.moduleType = "SESSION"
        } else qnaRequest.moduleType = "BOOTH"
        val data = Payload(qnaRequest)
        val qnaModel = Request(data)

        submitAnswerViewModel.submitAnswer(
            NetworkUtils.isNetworkConnected(requireContext()),
            qnaModel,
            isScheduledSession
        )

        // Set up once and reused by later calls. The error stream below always shows the fixed
        // something-went-wrong text, separate from the per-reply handling above it.
        if (!submitObserversAttached) {
            submitObserversAttached = true
            submitAnswerViewModel.submitAnswerResponse.observe(requireActivity()) {
                // Failed replies show the server's message.
                if (it.error == null) {
                    questionsAdapter?.notifyDataSetChanged()
                } else {
                    Snackbar.make(
                        binding.root,
                        it.error.message ?: "",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            addDisposable(
                submitAnswerViewModel.error.hide()
                    .subscribe {
                        Snackbar.make(
                            binding.root,
                            resources.getString(R.string.SOMETHING_WENT_WRONG),
                            Snackbar.LENGTH_LONG
                        ).show()
                    },
                disposables,
            )
        }
    }

    /**
     * Requests a page of room or booth questions with limit pageSize, moduleId and sort, plus
     * status 2 for hosts. Rooms put the page in current_page and add channelId. Anything else is
     * sent as BOOTH with the page in currentPage. Example: a booth host on page 0 sends limit 10,
     * status 2 and currentPage 0.
     */
    fun refreshQuestions() {
        val qnaRequest = QnARequest()
        qnaRequest.limit = pageSize
        qnaRequest.moduleId = moduleId
        qnaRequest.sort = sort

        if (isHost) qnaRequest.status = 2

        if (sourceScreen == "ROOMS") {
            qnaRequest.moduleType = "ROOM"
            qnaRequest.current_page = currentPage
            qnaRequest.channelId = channelId
        } else {
            qnaRequest.moduleType = "BOOTH"
            qnaRequest.currentPage = currentPage
        }
        val data = Payload(qnaRequest)
        val qnaModel = Request(data)

        getQnaViewModel.getQuestions(NetworkUtils.isNetworkConnected(requireContext()), qnaModel)
        // commentsInitialized is shared with fetchQuestions, so only the first of the two to run
        // sets up its reply handling. Here each reply goes through QnaResponseObserver with kind 1
        // and is followed by a full adapter refresh.
        if (!commentsInitialized) {
            commentsInitialized = true
            getQnaViewModel.questionsResponse.e(requireActivity()) {
                QnaResponseObserver(this, 1).onChanged(it)
                questionsAdapter?.notifyDataSetChanged()
            }
        }
        // An error switches the empty state by looking at comments, not listItems.
        if (!questionsInitialized) {
            questionsInitialized = true
            addDisposable(
                getQnaViewModel.error.hide()
                    .subscribe {
                        if (comments.isEmpty()) {
                            showEmptyState(true)
                        } else {
                            showEmptyState(false)
                        }
                    },
                disposables,
            )
        }
    }

    /**
     * Resets the question box. It empties and unfocuses the box, hides the keyboard using the
     * box's window token, hides whiteTriaryTertiaryBg, unchecks followPreference and shows
     * txtSubtitle again. The second text watcher calls it whenever the text becomes empty.
     */
    fun clearInput() {
        binding.groupNameTxt.text?.clear()
        binding.groupNameTxt.isEnabled = true
        binding.groupNameTxt.clearFocus()
        val inputView = binding.groupNameTxt
        val inputMethodManager =
            inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
        binding.whiteTriaryTertiaryBg.visibility = View.GONE
        binding.followPreference.isChecked = false
        binding.txtSubtitle.visibility = View.VISIBLE
    }

    /**
     * Creates the session adapter on comments and sets it on shimmerLayout2. The listener routes a
     * non-empty upvote to sendQuestionAction in every case. With an empty upvote, action 1 deletes
     * the item by id and any other action goes to sendQuestionAction. Example: (1, "YES", id)
     * votes, while (1, "", id) deletes.
     */
    fun setupAdapter() {
        questionsAdapter = QnaAdapter(0, channelId, false, ArrayList(), activityToPass,
            contextToPass, moduleId,
            isHost,
            object : QnaAdapter.OnItemActionListener {
                override fun onItemAction(
                    action: Int,
                    upvote: String,
                    id: String,
                    answer: String,
                    surveyStatus: Int
                ) {
                    if (upvote.isNotEmpty()) {
                        sendQuestionAction(
                            action,
                            upvote,
                            id,
                            answer,
                            surveyStatus
                        )
                    } else {
                        if (action == 1) {
                            deleteQuestion(id)
                        } else {
                            sendQuestionAction(
                                action,
                                upvote,
                                id,
                                answer,
                                surveyStatus
                            )
                        }
                    }
                }
            }, "SESSION_TYPE", comments
        )
        binding.shimmerLayout2.adapter = questionsAdapter
    }


    /**
     * Requests a page of session questions by agenda_id (moduleId as Int), feedId, current_page,
     * limit and sort. Unlike refreshQuestions, the view model call takes only the request.
     */
    fun fetchQuestions() {
        val qnaRequest = QnARequest()
        qnaRequest.current_page = currentPage
        qnaRequest.limit = pageSize
        qnaRequest.agenda_id = moduleId.toInt()
        qnaRequest.feedId = feedId
        qnaRequest.sort = sort

        val data = Payload(qnaRequest)
        val qnaModel = Request(data)
        NetworkUtils.isNetworkConnected(requireContext())
        getQnaViewModel.getSessionQuestions(
            qnaModel
        )

        // Shares commentsInitialized with refreshQuestions. Session replies go through
        // QnaResponseObserver with kind 2 and are followed by a full adapter refresh.
        if (!commentsInitialized) {
            commentsInitialized = true
            getQnaViewModel.sessionQuestionsResponse.e(requireActivity()) {
                QnaResponseObserver(this, 2).onChanged(it)
                questionsAdapter?.notifyDataSetChanged()
            }
            binding.shimmerLayout2.p0()
        }

        if (!questionsInitialized) {
            questionsInitialized = true
            addDisposable(
                getQnaViewModel.error.hide()
                    .subscribe {
                        if (comments.isEmpty()) {
                            showEmptyState(true)
                        } else {
                            showEmptyState(false)
                        }
                    },
                disposables,
            )
        }
    }

    /**
     * Passing true hides the list and relTrackingContainer and shows the empty picture with its
     * prompt text. Passing false shows the list and hides the empty views but leaves
     * relTrackingContainer as it is, so the add methods set it visible themselves.
     */
    fun showEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.relTrackingContainer.visibility = View.GONE
            binding.whiteTriaryWithShadow.visibility = View.VISIBLE
            binding.shimmerLayout2.visibility = View.GONE
            binding.pauseAccTitle.visibility = View.VISIBLE
            binding.rlTrackingImg.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_qna_empty,
                    activityToPass.theme
                )
            )
            binding.pauseAccTitle.text =
                contextToPass.resources.getString(R.string.NO_QUESTION_ASKED_ASK_QUESTION)
        } else {
            binding.whiteTriaryWithShadow.visibility = View.GONE
            binding.shimmerLayout2.visibility = View.VISIBLE
            binding.pauseAccTitle.visibility = View.GONE
        }
    }


    /**
     * Runs on gaining and on losing focus alike, since hasFocus is not read. Only a view whose id
     * is edtAskQuestion opens the input area. v must be non-null, or v!! throws.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v!!.id == R.id.edtAskQuestion) {
            binding.whiteTriaryTertiaryBg.visibility = View.VISIBLE
            binding.txtSubtitle.visibility = View.GONE
            binding.groupNameTxt.isEnabled = true
            if (showIcon) binding.rsvpActionTxtView.visibility = View.VISIBLE else binding.rsvpActionTxtView.visibility =
                View.INVISIBLE
        }
    }


    /**
     * Cancels this fragment's subscriptions and disconnects the socket when paused. The once-only
     * flags stay set, and onResume adds the cancelled subscriptions again.
     */
    override fun onPause() {
        disposables.clear()
        subscriptionsPaused = true
        socketConnection?.leaveChannel()
        super.onPause()
    }

    /**
     * After a pause, each stream is subscribed again only if its once-only flag shows it was set
     * up before. These subscriptions use showEmptyState(comments.isEmpty()), which gives the same
     * result as the if/else in the first subscriptions.
     */
    override fun onResume() {
        super.onResume()
        if (!subscriptionsPaused) return
        subscriptionsPaused = false
        if (questionsInitialized) {
            addDisposable(
                getQnaViewModel.error.hide()
                    .subscribe {
                        showEmptyState(comments.isEmpty())
                    },
                disposables,
            )
        }
        if (deleteObserversAttached) {
            addDisposable(
                deleteQnaViewModel.questionCache.hide()
                    .subscribe {
                        showEmptyState(comments.isEmpty())
                    },
                disposables,
            )
        }
        if (observersAttached) {
            // The create view model's questionCache goes to SomethingWentWrongHandler with kind 0
            // and is added straight to disposables.
            disposables.add(createQnaViewModel.questionCache.subscribe(SomethingWentWrongHandler(this, 0)))
        }
        if (submitObserversAttached) {
            addDisposable(
                submitAnswerViewModel.error.hide()
                    .subscribe {
                        Snackbar.make(
                            binding.root,
                            resources.getString(R.string.SOMETHING_WENT_WRONG),
                            Snackbar.LENGTH_LONG
                        ).show()
                    },
                disposables,
            )
        }
    }

    /**
     * Adds a live room or booth question at the top. A missing payload or payload data returns at
     * once. singleOrNull yields null when no item or more than one item has the id, so the
     * question is skipped only when exactly one existing item matches.
     */
    fun addQuestion(data: ChatEventData, organiserId: Int) {
        val payload = data.payload ?: return

        val comment = payload.data ?: return

        val questionId = comment.comment_id
        val questionItem = if (listItems.isEmpty()) {
            null
        } else {
            try {
                listItems.singleOrNull {
                    it.id != null && it.id == questionId
                }
            } catch (e: Exception) {
                null
            }
        }

        if (questionItem != null) {
            return
        }

        var profilePicture: ProfilePictures? = null
        var firstName: String? = null
        var lastName: String? = null
        var userId: String? = null

        // user arrives as Gson's untyped LinkedTreeMap and is read by key. A missing
        // profilePictures fails the non-null cast and throws. A missing name or id becomes the
        // text "null", because Kotlin's toString on null gives that.
        val user = comment.user
        if (user != null) {
            val userObject = user as LinkedTreeMap<*, *>
            val profilePicturesObject = userObject["profilePictures"] as LinkedTreeMap<*, *>
            val thumb = profilePicturesObject["thumb"]
            val orignal = profilePicturesObject["orignal"]
            profilePicture = ProfilePictures(thumb.toString(), orignal.toString())
            firstName = userObject["firstName"].toString()
            lastName = userObject["lastName"].toString()
            userId = userObject["user_id"].toString()
        }

        // A new item starts unliked, with no answer and 0 likes. eventId comes from EventConfig
        // and organiserId from the socket message.
        val listItem = ListItem()

        val questionProfilePicture = QNAQuestionProfilePictures()
        questionProfilePicture.thumb = profilePicture?.thumb
        questionProfilePicture.orignal = profilePicture?.orignal
        val questionUser = QnaQuestionUser()
        questionUser.firstName = firstName ?: ""
        questionUser.lastName = lastName ?: ""
        questionUser.profilePictures = questionProfilePicture
        listItem.user = questionUser
        listItem.isLiked = "NO"
        listItem.answer = ""
        listItem.likes = 0
        listItem.comment = comment.comment
        listItem.eventId = EventConfig.eventId
        listItem.id = comment.comment_id
        listItem.isApproved = comment.isApproved
        listItem.localCreatedAt = comment.localCreatdAt
        listItem.organiserId = organiserId
        listItem.showOnScreen = comment.showOnScreen
        listItem.userId = userId

        // Inserting at index 0 pairs with notifyItemInserted(0) below.
        listItems.add(0, listItem)

        // Before the first page has come there is no adapter yet: the room's or booth's one is
        // made on listItems, as the first page makes it. The emptiness check after the add is
        // always false.
        if (questionsAdapter == null) {
            questionsAdapter = QnaAdapter(0, channelId, false, listItems, activityToPass, contextToPass,
                moduleId, isHost, AnswerListener(this), sourceScreen)
            binding.shimmerLayout2.adapter = questionsAdapter
        }
        questionsAdapter?.notifyItemInserted(0)
        if (listItems.isEmpty()) {
            showEmptyState(true)
        } else {
            binding.relTrackingContainer.visibility = View.VISIBLE
            showEmptyState(false)
        }
    }

    /**
     * The session counterpart of addQuestion, working over comments. Here data is the comment
     * itself rather than a payload. The comment is skipped only when exactly one existing entry
     * has its id. isLike becomes 1 when isActive is "YES", and 0 otherwise.
     */
    fun addComment(data: ChatEventData?, status: String) {
        if (data == null) return

        val commentId = data.id
        val questionItem = if (comments.isEmpty()) {
            null
        } else {
            try {
                comments.singleOrNull {
                    it.id != null && it.id == commentId
                }
            } catch (e: Exception) {
                null
            }
        }

        if (questionItem != null) {
            return
        }

        val isLike = if (data.isActive == "YES") 1 else 0

        var profilePicture: ProfilePictures? = null
        var firstName: String? = null
        var lastName: String? = null
        var userId: String? = null
        var organisationName: String? = null
        var designation: String? = null
        var anonymousUserId: String? = null

        // user must be present: a null fails this non-null cast and throws.
        val userObject = data.user as LinkedTreeMap<*, *>
        val profilePicturesObject = userObject["profilePictures"] as LinkedTreeMap<*, *>
        val thumb = profilePicturesObject["thumb"]
        val orignal = profilePicturesObject["orignal"]
        profilePicture = ProfilePictures(thumb.toString(), orignal.toString())
        firstName = userObject["firstName"].toString()
        lastName = userObject["lastName"].toString()
        userId = userObject["user_id"].toString()
        organisationName = userObject["organisation_name"].toString()
        designation = userObject["designation"].toString()
        anonymousUserId = userObject["_id"].toString()

        // The names become Anonymous User only when is_anonymous contains "true". In both
        // branches, userId takes the _id value when status is "accept" and keeps user_id
        // otherwise. Example: an anonymous comment with "accept" gets Anonymous User and _id,
        // while "ASK" keeps user_id. is_anonymous must be non-null, or !! throws.
        if (data.is_anonymous!!.contains("true")) {
            userId = if (status == "accept")
                anonymousUserId else userId
            firstName = "Anonymous"
            lastName = "User"
        } else {
            userId = if (status == "accept")
                anonymousUserId else userId
        }
        val user = UserResponseVo(
            "",
            emptyList(),
            firstName!!,
            lastName!!,
            "",
            profilePicture,
            "",
            userId!!,
            designation,
            "",
            organisationName
        )

        // data.localCreatdAt fills two positions, once as given and once as a String.
        val commentsItem: CommentsItem = CommentsItem(
            "",
            data.isActive.toString(),
            data.localCreatdAt,
            isLike,
            "",
            data.localCreatdAt.toString(),
            data.eventId.toString(),
            data.feedId,
            data.big_screen,
            data.is_anonymous,
            0,
            data.organiser_id,
            data.comment,
            data.id,
            data.isApproved,
            user,
            0,
            "",
            "",
            ""
        )
        comments.add(0, commentsItem)

        // A live comment that arrives before any adapter exists creates the session adapter here.
        if (questionsAdapter == null) {
            setupAdapter()
        }

        questionsAdapter?.notifyItemInserted(0)
        if (comments.isEmpty()) {
            showEmptyState(true)
        } else {
            showEmptyState(false)
            binding.relTrackingContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Handles DELETE for rooms and booths using the comment_id in payload.data. When exactly one
     * item matches, the loop removes the first item with that id and notifies that position.
     */
    fun removeQuestion(data: ChatEventData) {
        val payload = data.payload ?: return
        val comment = payload.data ?: return

        val questionId = comment.comment_id

        val questionItem = if (listItems.isEmpty()) {
            null
        } else {
            try {
                listItems.singleOrNull {
                    it.id != null && it.id == questionId
                }
            } catch (e: Exception) {
                null
            }
        }

        if (questionItem != null) {
            for (index in listItems.indices) {
                if (listItems[index].id == questionId) {
                    listItems.removeAt(index)
                    questionsAdapter?.notifyItemRemoved(index)
                    break
                }
            }
            if (listItems.isEmpty()) {
                showEmptyState(true)
            } else {
                showEmptyState(false)
            }
        }
    }

    /**
     * Takes the payload data directly and matches on its comment_id. The match is removed at its
     * indexOf position, which is then notified.
     */
    fun dismissQuestion(data: ChatEventData?) {
        if (data == null) return

        val commentId = data.comment_id

        val questionItem = if (listItems.isEmpty()) {
            null
        } else {
            try {
                listItems.singleOrNull {
                    it.id != null && it.id == commentId
                }
            } catch (e: Exception) {
                null
            }
        }

        if (questionItem != null) {
            val index = listItems.indexOf(questionItem)
            listItems.removeAt(index)
            questionsAdapter?.notifyItemRemoved(index)
            if (listItems.isEmpty()) {
                showEmptyState(true)
            } else {
                showEmptyState(false)
            }
        }
    }

    fun removeComment(data: ChatEventData?) {
        if (data == null) return
        // Prefers id and falls back to comment_id when id is null or empty. Example: id "" with
        // comment_id "c9" removes the entry whose id is c9.
        val commentItemId = if (!data.id.isNullOrEmpty()) {
            data.id
        } else if (!data.comment_id.isNullOrEmpty()) {
            data.comment_id
        } else {
            ""
        }
        val questionItem = if (comments.isEmpty()) {
            null
        } else {
            try {
                comments.singleOrNull {
                    it.id != null && it.id == commentItemId
                }
            } catch (e: Exception) {
                null
            }
        }

        if (questionItem != null) {
            val index = comments.indexOf(questionItem)
            comments.removeAt(index)
            questionsAdapter?.notifyItemRemoved(index)

            if (comments.isEmpty()) {
                showEmptyState(true)
            } else {
                showEmptyState(false)
            }
        }
    }

    @Throws(JSONException::class)
    fun updateComment(data: ChatEventData?, action: String) {
        if (data == null) return
        val commentId = data.comment_id
        val upvoter = data.user.toString()
        val flag = data.isLiked
        val questionItem = if (comments.isEmpty()) {
            null
        } else {
            try {
                comments.singleOrNull {
                    it.id != null && it.id == commentId
                }
            } catch (e: Exception) {
                null
            }
        }


        if (questionItem != null) {
            val index = comments.indexOf(questionItem)
            when {
                action.equals("ANSWER", true) -> {
                    questionItem.answer = data.answer
                }
                action.equals("UPVOTE", true) -> {
                    val loggedInUserId = SecurePrefs.getInstance(requireContext())?.getString(
                        "LoggedInUSerMongoId", ""
                    )
                    // Example with likes 4: an own YES while isLiked is NO gives 5 and sets
                    // isLiked to YES, a second own YES keeps 5, and an own NO then gives 4.
                    // Another user's YES gives 5 without touching isLiked. Null likes gives 0 in
                    // every case.
                    val newCount = if (upvoter == loggedInUserId) {
                        if (flag.equals("YES", true) && (questionItem.isLiked == null || questionItem.isLiked != "YES")) {
                            val count = questionItem.likes?.plus(1) ?: 0
                            questionItem.isLiked = flag
                            count
                        } else if (flag.equals("NO", true) && (questionItem.isLiked == null || questionItem.isLiked != "NO")) {
                            val count = questionItem.likes?.minus(1) ?: 0
                            questionItem.isLiked = flag
                            count
                        } else {
                            questionItem.likes ?: 0
                        }
                    } else {
                        if (flag.equals("YES", true)) {
                            questionItem.likes?.plus(1) ?: 0
                        } else if (flag.equals("NO", true)) {
                            questionItem.likes?.minus(1) ?: 0
                        } else questionItem.likes ?: 0
                    }

                    // The analytics event is sent before the new count is stored. It needs
                    // moduleId to parse as an Int.
                    val bundle = Bundle()
                    val obj = JSONObject()
                    obj.put("source", "session")
                    obj.put("session id", moduleId.toInt())
                    obj.put("session name", sessionName)
                    AnalyticsTracker().trackEvent(
                        requireActivity(),
                        AnalyticsModeEnum.AMPLITUDE.toString(), "upvote question",
                        sourceScreen, bundle, obj
                    )
                    questionItem.likes = newCount
                }
                action.equals("DELETE ANSWER", true) -> {
                    questionItem.answer = ""
                }
            }
            questionsAdapter?.notifyItemChanged(index)
            if (comments.isEmpty()) {
                showEmptyState(true)
            } else {
                showEmptyState(false)
            }
        }
    }

    @Throws(JSONException::class)
    fun updateQuestion(data: ChatEventData?, action: String, from: String) {
        if (data == null) return
        val commentId = data.comment_id
        val questionItem = if (listItems.isEmpty()) {
            null
        } else {
            try {
                listItems.singleOrNull {
                    it.id != null && it.id == commentId
                }
            } catch (e: Exception) {
                null
            }
        }


        if (questionItem != null) {
            val index = listItems.indexOf(questionItem)
            when {
                action.equals("ANSWER", true) -> {
                    if (from == "ROOMS") {
                        val bundle = Bundle()
                        val obj = JSONObject()
                        obj.put("action", "answer question")
                        obj.put("room id", moduleId)
                        obj.put("room name", exhibitorName)
                        AnalyticsTracker().trackEvent(
                            requireActivity(),
                            AnalyticsModeEnum.AMPLITUDE.toString(), "room action",
                            // PollFragment's simple name (the polls tab is not in the tree yet).
                            "PollFragment", bundle, obj
                        )
                    }
                    questionItem.answer = data.answer
                }

                action.equals("UPVOTE", true) -> {
                    if (questionItem.likes == data.likes) return
                    val bundle = Bundle()
                    val obj = JSONObject()
                    // The source is room for ROOMS and booth otherwise, each sent with the module
                    // id and exhibitorName.
                    if (from == "ROOMS") {
                        obj.put("source", "room")
                        obj.put("room id", moduleId)
                        obj.put("room name", exhibitorName)
                    } else {
                        obj.put("source", "booth")
                        obj.put("booth id", moduleId)
                        obj.put("booth name", exhibitorName)
                    }
                    AnalyticsTracker().trackEvent(
                        requireActivity(),
                        AnalyticsModeEnum.AMPLITUDE.toString(), "upvote question",
                        from, bundle, obj
                    )
                    questionItem.likes = data.likes
                }

                action.equals("DELETE ANSWER", true) -> {
                    questionItem.answer = ""
                }
            }
            questionsAdapter?.notifyItemChanged(index)
            if (listItems.isEmpty()) {
                showEmptyState(true)
            } else {
                showEmptyState(false)
            }
        }
    }

    @JvmField
    var socketConnection: ChannelSubscriber? = null
    val socketViewModel: SocketViewModel by viewModels()

    /**
     * Delivered on the main thread, and only between onStart and onStop. The event data is
     * re-parsed from its string form into SocketResponse. Only messages whose to matches this
     * place's channel and whose section equals QNA, ignoring case, are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onSocketRecieveEvent(event: BroadcastEvent?) {
        if (event == null || event.data == null) return
        val socketResponse =
            Gson()
                .fromJson(event.data.toString(), SocketResponse::class.java)
        println("Socket Session QnA => $socketResponse")

        if (socketResponse == null) return
        var action = ""
        if (sourceScreen == "SessionDetailActivity") {
            // Channel ids take the form kind_eventId_moduleId. With eventId 5 and moduleId "42", a
            // session listens on session_5_42, a room on room_5_42 and a booth on booth_5_42.
            val sessionId = "session_${EventConfig.eventId}_${moduleId}"
            if (socketResponse.to != null && socketResponse.to == sessionId) {
                if (socketResponse.data != null) {
                    val objectId =
                        if (socketResponse.data.section != null && socketResponse.data.section.isNotEmpty()) socketResponse.data.section else ""
                    if (socketResponse.data.payload != null && socketResponse.data.payload.action != null && socketResponse.data.payload.action.isNotEmpty())
                        action = socketResponse.data.payload.action
                    if (objectId.equals("QNA", true)) {
                        // When isModerateQna is false, an ASK is added directly; otherwise it is
                        // added only when isApproved is true. DISMISS, reject and DELETE all
                        // remove the entry. accept adds it with status "accept", which switches
                        // userId to _id.
                        if (action.equals("ASK", true)) {
                            if (isModerateQna == false) {
                                addComment(socketResponse.data.payload!!.data, "ASK")
                            } else {
                                if (socketResponse.data.payload?.data?.isApproved == true) addComment(
                                    socketResponse.data.payload?.data,
                                    "ASK"
                                )
                            }
                        } else if (action.equals("DISMISS", true)) {
                            removeComment(socketResponse.data.payload?.data)
                        } else if (action.equals("reject", true)) {
                            removeComment(socketResponse.data.payload?.data)
                        } else if (action.equals("DELETE", true)) {
                            removeComment(socketResponse.data.payload?.data)
                        } else if (action.equals("accept", true)) {
                            addComment(
                                socketResponse.data.payload?.data,
                                "accept"
                            )
                        } else if (action.equals("UPVOTE", true)) {
                            updateComment(
                                socketResponse.data.payload?.data,
                                "UPVOTE",
                            )
                        } else if (action.equals("ANSWER", true)) {
                            updateComment(
                                socketResponse.data.payload?.data,
                                "ANSWER",
                            )
                        } else if (action.equals("DELETE ANSWER", true)) {
                            updateComment(
                                socketResponse.data.payload?.data,
                                "DELETE ANSWER",
                            )
                        }
                        // The session tab indicator is updated with tabName after every QNA
                        // message for this session, whatever the action.
                        if (requireActivity() is SessionDetailActivity) {
                            (requireActivity() as SessionDetailActivity).updateTabIndicator(
                                tabName
                            )
                        }
                    }
                }
            }
        } else if (sourceScreen == "ROOMS") {
            val sessionId = "room_${EventConfig.eventId}_${moduleId}"
            if (socketResponse.to != null && socketResponse.to == sessionId) {
                if (socketResponse.data != null) {
                    val objectId =
                        if (socketResponse.data.section != null && socketResponse.data.section.isNotEmpty()) socketResponse.data.section else ""
                    if (socketResponse.data.payload != null && socketResponse.data.payload.action != null && socketResponse.data.payload.action.isNotEmpty()) action =
                        socketResponse.data.payload.action
                    if (objectId.isNotEmpty() && objectId.equals("QNA", true)) {
                        // Rooms compare isApproved with the string "1", and hosts accept every
                        // ASK. organiserId must be present here, or !! throws.
                        if (action.equals("ASK", true)) {
                            if (isModerateQna == false) {
                                addQuestion(socketResponse.data, socketResponse.organiserId!!.toInt())
                            } else {
                                if (socketResponse.data.payload?.data?.isApproved == "1" || isHost) addQuestion(
                                    socketResponse.data,
                                    socketResponse.organiserId!!.toInt()
                                )
                            }
                        } else if (action.equals("reject", true)) {
                            dismissQuestion(socketResponse.data.payload?.data)
                        } else if (action.equals("accept", true)) {
                            addQuestion(socketResponse.data, socketResponse.organiserId!!.toInt())
                        } else if (action.equals("DISMISS", true)) {
                            dismissQuestion(socketResponse.data.payload?.data)
                        } else if (action.equals("DELETE", true)) {
                            removeQuestion(socketResponse.data)
                        } else if (action.equals("UPVOTE", true)) {
                            updateQuestion(
                                socketResponse.data.payload?.data,
                                "UPVOTE",
                                sourceScreen
                            )
                        } else if (action.equals("ANSWER", true)) {
                            updateQuestion(
                                socketResponse.data.payload?.data,
                                "ANSWER",
                                sourceScreen
                            )
                        } else if (action.equals("DELETE ANSWER", true)) {
                            updateQuestion(
                                socketResponse.data.payload?.data,
                                "DELETE ANSWER",
                                sourceScreen
                            )
                        }
                        // The room tab indicator is updated for every message when Q&A is
                        // unmoderated. Otherwise it is updated only for approved items, or when
                        // the viewer is a host.
                        if (isModerateQna == false) {
                            if (requireActivity() is VideoCallActivity) {
                                (requireActivity() as VideoCallActivity).updateTabIndicator(
                                    resources.getString(R.string.QNA)
                                )
                            }
                        } else {
                            if (socketResponse.data.payload?.data?.isApproved == "1" || isHost) {
                                if (requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).updateTabIndicator(
                                        resources.getString(R.string.QNA),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val boothId = "booth_${EventConfig.eventId}_${moduleId}"
            if (socketResponse.to != null && socketResponse.to == boothId) {
                if (socketResponse.data != null) {
                    val objectId =
                        if (socketResponse.data.section != null && socketResponse.data.section.isNotEmpty()) socketResponse.data.section else ""
                    if (socketResponse.data.payload != null && socketResponse.data.payload.action != null && socketResponse.data.payload.action.isNotEmpty()) action =
                        socketResponse.data.payload.action
                    if (objectId.isNotEmpty() && objectId.equals("QNA", true)) {
                        if (action.equals("ASK", true)) {
                            // A non-host with moderationStatus 1 adds only questions whose
                            // isApproved equals 1; with any other status, every ASK is added. In
                            // the host branch isHost is true, so the condition always holds. Each
                            // added ASK first posts an f0_2 object made from the QNA title and 1
                            // on the default EventBus.
                            if (isHost.not()) {
                                if (moderationStatus == 1) {
                                    if (socketResponse.data.payload?.data?.isApproved == 1) {
                                        EventBus.getDefault().post(
                                            com.google.firebase.crashlytics.internal.common.f0_2(
                                                resources.getString(
                                                    R.string.QNA
                                                ), 1
                                            )
                                        )
                                        addQuestion(
                                            socketResponse.data,
                                            socketResponse.organiserId?.toInt() ?: 0
                                        )
                                    }
                                } else {
                                    EventBus.getDefault().post(
                                        com.google.firebase.crashlytics.internal.common.f0_2(
                                            resources.getString(R.string.QNA), 1
                                        )
                                    )
                                    addQuestion(
                                        socketResponse.data,
                                        socketResponse.organiserId?.toInt() ?: 0
                                    )
                                }
                            } else {
                                if (socketResponse.data.payload?.data?.isApproved == 1 || isHost) {
                                    EventBus.getDefault().post(
                                        com.google.firebase.crashlytics.internal.common.f0_2(
                                            resources.getString(
                                                R.string.QNA
                                            ), 1
                                        )
                                    )
                                    addQuestion(
                                        socketResponse.data,
                                        socketResponse.organiserId?.toInt() ?: 0
                                    )
                                }
                            }
                        } else if (action.equals("reject", true)) {
                            dismissQuestion(socketResponse.data.payload?.data)
                        } else if (action.equals("accept", true)) {
                            // The event is posted only for non-hosts under moderationStatus 1. The
                            // question is then added in every case, with organiserId defaulting to
                            // 0.
                            if (isHost.not()) {
                                if (moderationStatus == 1) {
                                    EventBus.getDefault().post(
                                        com.google.firebase.crashlytics.internal.common.f0_2(
                                            resources.getString(
                                                R.string.QNA
                                            ), 1
                                        )
                                    )
                                }
                            }
                            addQuestion(socketResponse.data, socketResponse.organiserId?.toInt() ?: 0)
                        } else if (action.equals("DISMISS", true)) {
                            dismissQuestion(socketResponse.data.payload?.data)
                        } else if (action.equals("DELETE", true)) {
                            removeQuestion(socketResponse.data)
                        } else if (action.equals("UPVOTE", true)) {
                            updateQuestion(
                                socketResponse.data.payload?.data,
                                "UPVOTE",
                                sourceScreen
                            )
                        } else if (action.equals("ANSWER", true)) {
                            updateQuestion(
                                socketResponse.data.payload?.data,
                                "ANSWER",
                                sourceScreen
                            )
                        } else if (action.equals("DELETE ANSWER", true)) {
                            updateQuestion(
                                socketResponse.data.payload?.data,
                                "DELETE ANSWER",
                                sourceScreen
                            )
                        }
                    }
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Registration is guarded with isRegistered because EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }


    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstLoad = false
        observersAttached = false
        deleteObserversAttached = false
        submitObserversAttached = false
        val bundle = arguments
        if (bundle != null) {
            // The main arguments are read only when camefrom holds a non-empty value.
            if (bundle["camefrom"] != null && bundle.getString("camefrom", "")
                    .isNotEmpty()
            ) {
                sourceScreen = bundle.getString("camefrom", "")
                moduleId = bundle.getString("EXHIBITOR_ID", "")
                isHost = bundle.getBoolean("IS_HOST", false)
                isModerateQna = bundle.getBoolean("IS_MODERATE_QNA", false)
                feedId = bundle.getString("FEED_ID", "")
                channelId = bundle.getString("ROOM_CHANNEL_ID", "")

                moderationStatus =
                    bundle.getInt("qnaModerationStatus", 0)
            }


            // These names are read whether or not camefrom is set.
            if (bundle.containsKey("SessionName") && bundle["SessionName"] != null) {
                sessionName = bundle.getString("SessionName") ?: ""
            }
            if (bundle.containsKey("ExhibitorName") && bundle["ExhibitorName"] != null) {
                exhibitorName = bundle.getString("ExhibitorName") ?: ""
            }
            if (bundle.containsKey("TABNAME") && bundle["TABNAME"] != null) {
                tabName = bundle.getString("TABNAME", "")
            }
        }

        // Paging state and listItems are reset each time the view is created.
        currentPage = 0
        pageSize = 10
        isLoading = false
        listItems = ArrayList()
        isFirstPage = true

        layoutManager = LinearLayoutManager(contextToPass, RecyclerView.VERTICAL, false)
        binding.shimmerLayout2.layoutManager = layoutManager

        // On "SESSION" screens, a non-host is promoted to host when the stored HOST_ID and
        // WEBINAR_HOST_ID match and neither is 0 or missing.
        if (sourceScreen == "SESSION" && !isHost) {
            val prefsContext = requireContext()
            val hostId = SecurePrefs.getInstance(prefsContext)?.getInt("HOST_ID", 0)
            val webinarHostId = SecurePrefs.getInstance(prefsContext)?.getInt("WEBINAR_HOST_ID", 0)
            isHost = hostId != null && hostId != 0 && webinarHostId != 0 && hostId == webinarHostId
        }

        // The question input section is shown to non-hosts unless USER_ROLE is ADMIN, and is
        // hidden for hosts.
        if (!isHost) {
            if (SecurePrefs.getInstance(contextToPass)
                    ?.getString("USER_ROLE", "") != "ADMIN"
            ) {
                binding.sponsorSection.visibility = View.VISIBLE
            } else {
                binding.sponsorSection.visibility = View.GONE
            }
        } else {
            binding.sponsorSection.visibility = View.GONE
        }
        binding.groupNameTxt.onFocusChangeListener = this

        // Tinted sort arrow, placed at the start or end depending on layout direction
        val drawableContext = contextToPass
        val txtSort: AppCompatTextView = binding.txtLabel
        val tintColor = ContextCompat.getColor(drawableContext, R.color.black)
        val arrowDrawable = DrawableCompat.wrap(
            ContextCompat.getDrawable(drawableContext, R.drawable.reception_arrow_dummy)!!
        )
        arrowDrawable.setTint(tintColor)
        arrowDrawable.setTintMode(PorterDuff.Mode.SRC_IN)
        if (drawableContext.resources.getBoolean(R.bool.is_right_to_left)) {
            txtSort.setCompoundDrawablesWithIntrinsicBounds(arrowDrawable, null, null, null)
        } else {
            txtSort.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
        }

        // Each helper listener takes this fragment and a kind number, so one class serves two
        // views by kind.
        binding.rlSilentImg.setOnClickListener(QnaClickHandler(this, 0))
        binding.txtLabel.text = contextToPass.resources.getString(R.string.SORT_BY_TYPE,
            contextToPass.resources.getString(
                R.string.RECENT
            )
        )
        binding.txtLabel.setOnClickListener(ActionClickListener(this, 0))
        binding.txtSubtitle.setOnClickListener(QuestionSubmitListener(this, 0))
        binding.txtEventReceivedInvite.setOnClickListener(QnaClickHandler(this, 1))
        binding.groupNameTxt.background = null
        binding.groupNameTxt.setText("")
        binding.groupNameTxt.isFocusable = true
        binding.groupNameTxt.isFocusableInTouchMode = true
        binding.groupNameTxt.isEnabled = true
        binding.groupNameTxt.isClickable = true
        binding.rsvpActionTxtView.setOnClickListener(ActionClickListener(this, 1))
        binding.txtFooter.setOnClickListener(QuestionSubmitListener(this, 1))
        binding.groupNameTxt.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.groupNameTxt.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The counter starts at 300, formatted. After that, onTextChanged writes the plain number.
        // Example: 12 characters show 288 and give txtFooter full opacity, and an empty box shows
        // 300 at alpha 0.5.
        binding.txtEmail.text = AppUtils.formatNumber(300)

        binding.groupNameTxt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentLength = binding.groupNameTxt.length()
                binding.txtEmail.text = (300 - currentLength).toString()

                if (currentLength > 0) {
                    binding.txtFooter.alpha = 1.0f
                } else {
                    binding.txtFooter.alpha = 0.5f
                }
            }


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun afterTextChanged(s: Editable?) {

            }

        })

        // This second watcher opens the input area for any text. When the text becomes empty it
        // calls clearInput, which also unfocuses the box and hides the keyboard.
        binding.groupNameTxt.addTextChangedListener(object :
            TextWatcher  {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.whiteTriaryTertiaryBg.visibility = View.VISIBLE
                } else {
                    clearInput()
                }
            }

        })

        // Scroll changes on nestedScrollView go to PaginationScrollHandler with kind 1.
        binding.nestedScrollView.setOnScrollChangeListener(PaginationScrollHandler(this, 1))

        // The tab's set-up: a host of a moderated Q&A gets its questions by status in tabs, anyone
        // else the list, the user's own picture beside the question box and the live channel.
        FragmentDeferredTask(this, 0).run()

    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            // Each time the tab becomes visible, the first page is loaded again after 500 ms (a
            // session's questions, or a room's or booth's: FragmentDeferredTask's default kind). A
            // tab detached by then loads nothing.
            Handler(Looper.getMainLooper()).postDelayed(FragmentDeferredTask(this, 2), 500)
        }
        super.setMenuVisibility(menuVisible)
    }

    /**
     * A pager adapter for tabs. getCount returns pageCount, fixed at construction rather than
     * taken from mFragmentList's size, so mFragmentList and tabTitles must each hold at least
     * count entries or getItem and getPageTitle throw. fm must be non-null.
     */
    @SuppressLint("WrongConstant")
    inner class QnaTabAdapter(fm: FragmentManager?, count: Int) :
        FragmentStatePagerAdapter(fm!!, 1) {
        @JvmField val mFragmentList: ArrayList<Fragment> = ArrayList()
        var pageCount = 0
        override fun getItem(position: Int): Fragment = mFragmentList[position]
        override fun getCount() = pageCount
        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        init {
            pageCount = count
        }
    }

    lateinit var tabAdapter: QnaTabAdapter
    @JvmField var tabTitles: Array<String> = arrayOf()
    /**
     * Read from TABNAME and passed to SessionDetailActivity.updateTabIndicator after each session
     * QNA message.
     */
    var tabName: String = ""

}
