/*
 * Runs the poll tab of a room, session or booth screen: hosts write a question with options and
 * send a create request, and everyone sees a paged list of polls that socket events keep current.
 * sourceScreen and exhibitorId come from the arguments. They set the module fields of every
 * request and the context id that incoming socket messages must match. loadPolls asks
 * getPollViewModel for pages, and its responses go to observers that boolean flags let register
 * only once; onPause clears the Rx subscriptions and their flags, and onDestroy removes the
 * LiveData observers. Socket events arrive over EventBus between onStart and onStop, and
 * handlePollEvent applies them to pollList in place, then notifies pollAdapter for the rows it
 * changed.
 */
package app.lounge

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.PollOptionAdapter
import eventconfig.EventConfig
import app.databinding.LoungeChatParticipateBinding
import app.response.ResponseObserver2
import app.session.BroadcastEvent
import app.session.ChannelSubscriber
import app.session.ChatEventData
import app.session.SocketResponse
import theme.ThemeColors
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.internal.common.f0_2 as f0
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.OptionsItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.PollRequest
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.utils.WrapContentLinearLayoutManager
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.GetPollViewModel
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PollFragment : HiltInjectableFragment(), View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Zero-based page index sent with each poll request. The bottom-scroll listener advances it,
     * and the SESSION path of setMenuVisibility sets it back to 0.
     */
    @JvmField var currentPage = 0
    /**
     * Number of polls requested per page.
     */
    private var pageSize = 10
    /**
     * "ROOMS" and "SESSION" select those modules. Any other value, including the empty default, is
     * treated as a booth, both in requests and in the socket context id.
     */
    @JvmField var sourceScreen: String = ""
    var totalCount = 0
    /**
     * Id of the room, session or booth. For SESSION screens it is parsed with toInt, so it must
     * then hold a whole number.
     */
    @JvmField var exhibitorId = "0"
    /**
     * Sent as channelId, and only in ROOMS requests.
     */
    var roomChannelId = "0"
    /**
     * These flags make each observer or subscription attach once. onPause and onDestroy reset
     * them, so the next loadPolls attaches again.
     */
    var isPollObserved = false
    var isPollCountObserved = false

    /**
     * Option titles collected by the create click. They pile up across taps unless cleared, which
     * the validation failures and resetPollForm do.
     */
    var optionTexts = ArrayList<String>()
    /**
     * Rows shown by pollAdapter and edited in place by socket events. Every change to it must be
     * followed by the matching notify call, as in handlePollEvent, or the list and the adapter
     * fall out of step.
     */
    @JvmField var pollList = ArrayList<PollListItem>()
    private var firstLoad = true
    /**
     * Left with leaveChannel in onPause. The safe call makes a pause before it is set do nothing.
     */
    @JvmField internal var pollTimer: ChannelSubscriber? = null
    var loginResponse: LoginResponse? = null

    var pollOptions = ArrayList<GetOptionItem>()

    var totalItems = 0
    var visibleItems = 0
    var pollAdapter: PollOptionAdapter? = null
    lateinit var layoutManager: WrapContentLinearLayoutManager

    private var isHost : Boolean = false
    var hasPendingPoll = false
    var hasMore = true

    /**
     * Holds the Rx subscriptions made in loadPolls and the create click. onPause clears it rather
     * than disposing it, so it can take new subscriptions after the fragment resumes.
     */
    val disposables = CompositeDisposable()

    private val createPollViewModel: CreatePollViewModel by viewModels()
    private val getPollViewModel: GetPollViewModel by viewModels()
    val submitVotePollViewModel: SubmitVotePollViewModel by viewModels()
    val actionPollViewModel: ActionPollViewModel by viewModels()
    /**
     * Kept as the Lazy delegate itself, so callers read .value to reach the view model.
     */
    @JvmField val socketViewModel: Lazy<SocketViewModel> = viewModels()

    /**
     * createObserving stays set across pauses, matching the response observer that lives until
     * onDestroy removes it. pollObserving is reset in onPause together with the cleared
     * disposables.
     */
    private var createObserving = false
    private var pollObserving = false
    var optionFieldsAdded = false
    var optionFieldsWatched = false
    var isPollErrorObserved = false
    var isLocked = false
    /**
     * While set, the next CREATE socket event for a poll already in the list updates that row in
     * place instead of inserting one, and the flag then clears.
     */
    var pendingQuestionEdit = false

    var sessionName = ""
    var exhibitorName = ""
    /**
     * Assigned in onCreateView. Any access before that throws, and so do most methods below, which
     * all reach views through it.
     */
    private lateinit var binding: LoungeChatParticipateBinding
    /**
     * Both are captured in onCreateView. getContextToPass, getActivityToPass and the dp conversion
     * depend on them.
     */
    private lateinit var contextToPass: Context
    private lateinit var activityToPass: Activity

    /**
     * Converts a dp count to pixels with AppUtils.dpToPixels, for example 36.dp for the option row
     * height. It reads contextToPass, so it works only after onCreateView.
     */
    private val Int.dp: Int
        get() = AppUtils.dpToPixels(contextToPass.resources, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // Inflated with no parent and attachToRoot false. The fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_lounge_chat_participate, null, false
        )

        // Captured before any listener below can run, because the whiteTetiaryBg tap handler reads
        // getContextToPass.
        activityToPass = requireActivity()
        contextToPass = requireContext()

        // Tapping the collapsed prompt hides it, reveals the option block and moves focus into the
        // question field with the question hint.
        binding.whiteTetiaryBg.setOnClickListener {
            binding.whiteTetiaryBg.visibility = View.GONE
            binding.root.findViewById<View>(R.id.linPollOptions).visibility = View.VISIBLE
            binding.txtUserName.visibility = View.VISIBLE
            binding.inviteEmailTxt.requestFocus()
            binding.inviteEmailTxt.isEnabled = true
            binding.inviteEmailTxt.hint = getContextToPass().getString(R.string.TYPE_QUESTION_HERE)
        }
        // A Done action and a single-line text class make the keyboard finish input instead of
        // inserting newlines.
        binding.inviteEmailTxt.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.inviteEmailTxt.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.txtDesignation.text = AppUtils.limitText(200)
        AppUtils.setMaxLength(binding.inviteEmailTxt, 200)
        binding.phoneTxt.text = AppUtils.limitText(30)
        binding.pollEndTimeTxt.text = AppUtils.limitText(30)
        binding.pollEndDateTxt.text = AppUtils.limitText(30)

        AppUtils.setMaxLength(binding.inviteKeyTxt, 200)
        AppUtils.setMaxLength(binding.inviteUrlTxt, 200)
        AppUtils.setMaxLength(binding.loungeCompanyTxt, 200)

        // Each field gets its own watcher from this fragment. The watchers are attached before the
        // setText("") calls below, so those calls also run each watcher once.
        binding.inviteEmailTxt.addTextChangedListener(Limit200TextWatcher(this))
        binding.inviteKeyTxt.addTextChangedListener(Limit30TextWatcher(this))
        binding.inviteUrlTxt.addTextChangedListener(DescriptionCounterWatcher(this))

        binding.loungeCompanyTxt.addTextChangedListener(TitleCounterWatcher(this))

        // One rounded drawable is built from the theme colors and assigned below to all three
        // option fields, so they share the same instance.
        val backgroundColor = ThemeColors.resolveColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR))
        val borderColor = ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60)
        val borderWidth = 1
        val cornerRadius = getContextToPass().resources.getDimension(R.dimen._500sdp)
        val background: GradientDrawable =
            AppUtils.createRoundedDrawable(backgroundColor, borderColor, borderWidth, cornerRadius, 0)

        binding.inviteEmailTxt.setText("")
        binding.inviteEmailTxt.isFocusable = true
        binding.inviteEmailTxt.isFocusableInTouchMode = true
        binding.inviteEmailTxt.isEnabled = true
        binding.inviteEmailTxt.isClickable = true

        binding.inviteKeyTxt.setText("")
        binding.inviteKeyTxt.isFocusable = true
        binding.inviteKeyTxt.isFocusableInTouchMode = true
        binding.inviteKeyTxt.isEnabled = true
        binding.inviteKeyTxt.isClickable = true

        binding.inviteUrlTxt.setText("")
        binding.inviteUrlTxt.isFocusable = true
        binding.inviteUrlTxt.isFocusableInTouchMode = true
        binding.inviteUrlTxt.isEnabled = true
        binding.inviteUrlTxt.isClickable = true

        binding.loungeCompanyTxt.setText("")
        binding.loungeCompanyTxt.isFocusable = true
        binding.loungeCompanyTxt.isFocusableInTouchMode = true
        binding.loungeCompanyTxt.isEnabled = true
        binding.loungeCompanyTxt.isClickable = true


        binding.inviteKeyTxt.background = background
        binding.inviteUrlTxt.background = background
        binding.loungeCompanyTxt.background = background

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An argument replaces its default only when its key is present with a non-null value. A
        // key stored as null therefore leaves the default in place.
        arguments?.let {
            if (it.containsKey("camefrom") && it["camefrom"] != null) {
                sourceScreen = it.getString("camefrom", "")
            }

            if (it.containsKey("EXHIBITOR_ID") && it["EXHIBITOR_ID"] != null) {
                exhibitorId = it.getString("EXHIBITOR_ID", "")
            }

            if (it.containsKey("IS_HOST") && it["IS_HOST"] != null) {
                isHost = it.getBoolean("IS_HOST")
            }

            if (it.containsKey("ROOM_CHANNEL_ID") && it["ROOM_CHANNEL_ID"] != null) {
                roomChannelId = it.getString("ROOM_CHANNEL_ID", "")
            }

            if (it.containsKey("TABNAME") && it["TABNAME"] != null) {
                var tabName = it.getString("TABNAME", "")
            }

            if (it.containsKey("ExhibitorName") && it["ExhibitorName"] != null) {
                exhibitorName = it.getString("ExhibitorName") ?: ""
            }

            if (it.containsKey("SessionName") && it["SessionName"] != null) {
                sessionName = it.getString("SessionName") ?: ""
            }

        }

        // An ADMIN role in the stored preferences makes this user a host, whatever the IS_HOST
        // argument said.
        val role = SecurePrefs.getInstance(getContextToPass())?.getString("USER_ROLE", "")
        if (role == "ADMIN") {
            isHost = true
        }

        // A session user who is not yet a host becomes one only when the stored HOST_ID equals
        // WEBINAR_HOST_ID and both are non-zero. For example, 12 and 12 make a host, while 0 and 0
        // do not.
        if (sourceScreen == "SESSION") {
            if (!isHost) {
                val hostContext = requireContext()
                val hostId = SecurePrefs.getInstance(hostContext)?.getInt("HOST_ID", 0)
                val webinarHostId = SecurePrefs.getInstance(hostContext)?.getInt("WEBINAR_HOST_ID", 0)
                // A missing preferences instance gives null for both ids, which never counts as a
                // match.
                isHost = (hostId != null && hostId != 0 && webinarHostId != 0 && hostId == webinarHostId)

            }
        }

        // Only hosts see the compose border. For them the stored LoggedInUserData JSON is parsed
        // to show their profile picture. Gson returns null for an empty string, which skips the
        // picture entirely.
        if (isHost) {
            binding.whiteTetiaryBgBorder.visibility = View.VISIBLE
            loginResponse = Gson().fromJson(SecurePrefs.getInstance(requireActivity())?.getString("LoggedInUserData", ""), LoginResponse::class.java)

            if (loginResponse != null) {
                var name = ""
                if (loginResponse!!.firstName != null && loginResponse!!.firstName!!
                                .isNotEmpty()
                ) {
                    name = loginResponse!!.firstName!!
                }

                if (loginResponse!!.lastName != null && loginResponse!!.lastName!!
                                .isNotEmpty()
                ) {
                    name = "$name ${loginResponse!!.lastName!!}"
                }

                val prefs = SecurePrefs.getInstance(requireContext())
                val profileThumb = if (prefs != null) prefs.getString("LoggedInUserProfileThumb", "") else ""

                // The image URL is Store.imageBaseUrl, then "profile/", then the stored thumbnail
                // name. The placeholder shows until the load finishes, and DiskCacheStrategy.ALL
                // keeps both the source and the resized image on disk.
                Glide.with(requireContext()).asBitmap()
                        .load(Store.imageBaseUrl + "profile/" + profileThumb)
                        .placeholder(R.drawable.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.profileImage)
                binding.profileImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

        } else {
            binding.whiteTetiaryBgBorder.visibility = View.GONE

        }
        binding.sponsorSection.visibility = View.GONE
        binding.whiteSpace.visibility = View.GONE
        // These views send taps to onClick, which chooses what to do by view id.
        binding.txtUserName.setOnClickListener(this)
        binding.whiteTriaryLyCommunity.setOnClickListener(this)
        binding.txtEventRurlLink.setOnClickListener(this)

        // Focus changes on the question field go to onFocusChange.
        binding.inviteEmailTxt.onFocusChangeListener = this

        // shimmerLayout1 is the poll list. It gets its layout manager here and its adapter in
        // setMenuVisibility.
        layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.shimmerLayout1.visibility = View.VISIBLE
        binding.shimmerLayout1.layoutManager = layoutManager

        // Loads the next page when the scroll view reaches its bottom
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {

                // Content height minus viewport height is the largest possible scroll offset. For
                // example, 2000 px of content in an 800 px view fires at scrollY 1200 or more, and
                // only while scrolling down.
                if ((scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                        scrollY > oldScrollY
                ) {
                    if (NetworkUtils.isNetworkConnected(requireContext())) {
                        // No further page is requested until the first page has filled pollList,
                        // nor once it holds totalCount items. For example, 10 of 23 loads page 1,
                        // while 23 of 23 stops.
                        if (pollList.isNotEmpty() && pollList.size < totalCount) {
                            currentPage += 1
                            loadPolls()
                        }
                    }
                }
            }
        })


    }

    /**
     * Read-only access to the host flag resolved in onViewCreated.
     */
    fun isHost() : Boolean{
        return isHost
    }

    /**
     * Runs when the fragment becomes the visible page. After 500 ms, and only if the fragment is
     * still attached, SESSION screens restart paging from page 0 with a fresh list and adapter,
     * while other screens reload the current page.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (isAdded) {
                    if (sourceScreen == "SESSION") {
                        currentPage = 0
                        totalCount = 0
                        totalItems = 0
                        visibleItems = 0
                        // pollList is replaced rather than cleared, and the new adapter is built
                        // on the new list, so later socket edits reach this adapter.
                        pollList = ArrayList()
                        pollAdapter = PollOptionAdapter(
                                pollList, requireActivity(), requireContext(), this@PollFragment,
                                PollOptionListener(this@PollFragment)
                        )
                        binding.shimmerLayout1.adapter = pollAdapter
                        loadPolls()
                    } else {
                        loadPolls()
                    }

                }
            }, 500)

        }
        super.setMenuVisibility(menuVisible)
    }

    /**
     * Both getters throw if called before onCreateView has set the values.
     */
    fun getActivityToPass(): Activity {
        return activityToPass
    }

    fun getContextToPass(): Context {
        return contextToPass
    }

    fun getBinding(): LoungeChatParticipateBinding {
        return binding
    }

    /**
     * Builds one option row: a weighted RelativeLayout holding a 36 dp EditText with a
     * right-aligned counter over it, then a round add button. The row is returned unattached. The
     * caller adds it to layout, and the add button does the same for the next row.
     */
    fun addOptionRow(layout: LinearLayout): LinearLayout {
        val rowParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val row = LinearLayout(getContextToPass())
        rowParams.topMargin = 12.dp
        rowParams.gravity = Gravity.CENTER_VERTICAL
        row.layoutParams = rowParams
        row.orientation = LinearLayout.HORIZONTAL

        val inputContainer = RelativeLayout(getContextToPass())
        inputContainer.gravity = Gravity.CENTER_VERTICAL
        inputContainer.layoutParams = LinearLayout.LayoutParams(0, 36.dp, 1.0f)

        val optionParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 36.dp)
        val optionEditText = EditText(getContextToPass())
        optionEditText.layoutParams = optionParams
        optionEditText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        optionEditText.typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/circular_std_book.ttf")
        // These colors are replaced by the themed text and hint colors set a few lines below.
        optionEditText.setTextColor(ContextCompat.getColor(getContextToPass(), R.color.black))
        optionEditText.setHintTextColor(ContextCompat.getColor(getContextToPass(), R.color.color_444444))
        optionEditText.textSize = 12.0f
        // Options are capped at 30 characters. CharCounterWatcher writes the remaining count into
        // counterText, which starts at "30".
        optionEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        optionEditText.hint = getContextToPass().resources.getString(R.string.TYPE_OPTION_HERE)
        optionEditText.setHintTextColor(
            ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60)
        )
        optionEditText.setTextColor(ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)))
        optionEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        optionEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        val optionBackgroundColor = ThemeColors.resolveColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR))
        optionEditText.background = AppUtils.createRoundedDrawable(
            optionBackgroundColor,
            ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
            1,
            getContextToPass().resources.getDimension(R.dimen._500sdp),
            0
        )
        val horizontalPadding = 14.dp
        optionEditText.setPadding(horizontalPadding, 0, 14.dp, 0)

        val counterText = TextView(context)
        val counterParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        counterText.text = "30"
        counterParams.marginEnd = 20.dp
        counterParams.addRule(RelativeLayout.CENTER_VERTICAL)
        counterParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        counterText.setTextColor(ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)))
        counterText.layoutParams = counterParams

        val addButtonWidth = 36.dp
        val addButtonParams = LinearLayout.LayoutParams(addButtonWidth, 36.dp)
        val addButton = ImageView(getContextToPass())
        addButton.setImageResource(R.drawable.ic_add)
        addButton.setColorFilter(ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)))
        addButtonParams.marginStart = 12.dp
        addButton.layoutParams = addButtonParams
        addButton.setPadding(2.dp, 2.dp, 2.dp, 2.dp)
        val addBackgroundColor = ThemeColors.resolveColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR))
        addButton.background = AppUtils.createRoundedDrawable(
            addBackgroundColor,
            ThemeColors.resolveColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)),
            1,
            getContextToPass().resources.getDimension(R.dimen._500sdp),
            0
        )
        // The tapped button removes itself from its row before a new row is appended, so only the
        // newest row carries a button.
        addButton.setOnClickListener {
            (addButton.parent as? ViewGroup)?.removeView(addButton)
            layout.addView(addOptionRow(layout))
        }
        optionEditText.addTextChangedListener(CharCounterWatcher(optionEditText, counterText))
        row.addView(inputContainer)
        inputContainer.addView(optionEditText)
        inputContainer.addView(counterText)
        // The add button is only offered while there is room for more options
        if (layout.childCount < 6) {
            // childCount is read before this row joins layout, because the click handler calls
            // addOptionRow before addView. With 5 rows present the new row still gets a button;
            // with 6 it does not.
            row.addView(addButton)
        }
        return row
    }

    /**
     * Requests page currentPage, of pageSize polls, for this screen's module. Results come back
     * through getPollViewModel's pollResponse and pollSubject, which are hooked up on the first
     * call after creation or after a resume.
     */
    fun loadPolls() {
        // The keyboard is hidden only when the host activity is SearchActivity.
        if (getActivityToPass() is SearchActivity) {
            AppUtils.hideKeyboard(getActivityToPass())
        }

        val pollRequest = PollRequest()
        pollRequest.limit = pageSize
        pollRequest.currentPage = currentPage
        // eventType stays "ROOMS" for booths too. Only SESSION changes it.
        var eventType = "ROOMS"
        if (sourceScreen.equals("ROOMS")) {
            pollRequest.moduleId = exhibitorId
            pollRequest.moduleType = "ROOM"
            pollRequest.channelId = roomChannelId
        } else if (sourceScreen.equals("SESSION")) {
            pollRequest.moduleType = "SESSION"
            // toInt throws NumberFormatException when exhibitorId is not a whole number, for
            // example an empty string.
            pollRequest.sessionId = exhibitorId.toInt()
            eventType = "SESSION"
        } else {
            pollRequest.moduleId = exhibitorId
            pollRequest.moduleType = "BOOTH"
        }

        val payload = Payload(pollRequest)
        val request = Request(payload)

        getPollViewModel.getPolls(request, eventType, NetworkUtils.isNetworkConnected(requireContext()))

        if (!isPollObserved) {
            isPollObserved = true

            // Observed with the activity as lifecycle owner, so the observer outlives this
            // fragment's view. onDestroy removes it and resets isPollObserved.
            getPollViewModel.pollResponse.observe(requireActivity(), ResponseObserver2(this))
            // Placeholder rows show until onPollsLoaded hides them.
            binding.shimmerLayout1.showShimmerAdapter()
        }

        if (!isPollCountObserved) {
            isPollCountObserved = true
            binding.shimmerLayout1.showShimmerAdapter()
            // The subscription goes into disposables, which onPause clears along with
            // isPollCountObserved, so the next load after resuming subscribes again.
            getPollViewModel.pollSubject.hide().subscribe(PollLoadFailureConsumer(this)).addTo(disposables)
        }

    }
    /**
     * Returns the compose area to its collapsed state: clears the collected texts and all four
     * fields, removes every added option row from rsvpActionTxt, hides the option block and
     * restores the create-poll hint. Called from onPause and the cancel click.
     */
    fun resetPollForm(){
        optionTexts.clear()
        // Clearing an Editable runs its text watchers, so the field counters update as well.
        binding.inviteEmailTxt.text?.clear()

        binding.inviteKeyTxt.text?.clear()
        binding.inviteUrlTxt.text?.clear()
        binding.loungeCompanyTxt.text?.clear()


        binding.whiteTetiaryBg.visibility = View.VISIBLE
        binding.rsvpActionTxt.removeAllViews()
        binding.root.findViewById<View>(R.id.linPollOptions).visibility = View.GONE
        binding.txtUserName.visibility = View.VISIBLE
        binding.inviteEmailTxt.hint = getContextToPass().getString(R.string.CREATE_A_POLL)
    }

    /**
     * Applies one socket poll event to pollList and notifies the adapter for the rows it touched.
     * A missing payload returns with no UI change, and so does a CREATE or DUPLICATE for an id
     * already listed. Every other path ends by switching between the list and the empty message.
     */
    fun handlePollEvent(data: ChatEventData, eventType: String) {
        val payload = data.payload ?: return

        // When payload.data is null, no row changes and only the empty-state check below runs.
        if (payload.data != null) {
            SecurePrefs.getInstance(getContextToPass())?.getString("LoggedInUSerMongoId", "")
            val poll = payload.data!!
            val pollId = poll.objectId
            // A poll is only matched when exactly one list entry carries its id
            val existingPoll: PollListItem? = if (pollList.isNullOrEmpty()) null
            else try {
                // With no matching entry, or several, existingPoll is null, and the LIVE,
                // UNPUBLISH, END, SHOW, HIDE and VOTE branches skip the event.
                pollList.singleOrNull { it.pollId != null && it.pollId == pollId }
            } catch (e: Exception) {
                null
            }


            when (eventType) {
                "CREATE" -> {

                    // A CREATE during a pending edit copies the question and options into the
                    // matched row. If no row matches, the flag stays set and the event is dropped.
                    if (pendingQuestionEdit) {
                        if (existingPoll != null) {
                            pendingQuestionEdit = false
                            existingPoll.pollQuestion = poll.pollQuestion
                            existingPoll.option = poll.option
                            pollAdapter?.notifyItemChanged(pollList.indexOf(existingPoll))
                        }
                    } else {
                        // Otherwise the new poll goes to the top, unless its id is already listed,
                        // in which case the method returns before the empty-state check.
                        val alreadyExists = pollList.any { it.pollId == pollId }
                        if (alreadyExists) return
                        val newItem = toPollListItem(poll, eventType)
                        pollList.add(0, newItem)
                        pollAdapter?.notifyItemInserted(0)
                    }
                }
                "DUPLICATE" -> {
                    val alreadyExists = pollList.any { it.pollId == pollId }
                    if (alreadyExists) return
                    // Non-hosts get the copy at the top, and hosts get it right after the
                    // original. If the original is not found, indexOf gives -1, so the copy lands
                    // at position 0.
                    if(!isHost) {
                        val duplicateItem = toPollListItem(poll, eventType)
                        pollList.add(0, duplicateItem)
                        pollAdapter?.notifyItemInserted(0)
                    } else {
                        val duplicatePosition = pollList.indexOf(existingPoll)
                        val insertPosition = duplicatePosition + 1
                        val duplicateItem = toPollListItem(poll, eventType)
                        pollList.add(insertPosition, duplicateItem)
                        pollAdapter?.notifyItemInserted(insertPosition)
                    }
                }
                "LIVE" -> {
                    existingPoll?.let {
                        // A live poll carries the live label in both status fields, and its
                        // options are replaced by the event's options.
                        it.pollStatus = context?.resources!!.getString(R.string.ACTION_LIVE)
                        it.sessionPollStatusType = context?.resources!!.getString(R.string.ACTION_LIVE)
                        it.option = poll.option

                        pollAdapter?.notifyItemChanged(pollList.indexOf(it))
                    }
                }
                "UNPUBLISH" -> {
                    existingPoll?.let {
                        // Sessions keep status in sessionPollStatusType and other screens keep it
                        // in pollStatus. Only the field for this screen goes back to CREATED.
                        if (sourceScreen == "SESSION") {
                            it.sessionPollStatusType = context?.resources!!.getString(R.string.CREATED)
                        } else {
                            it.pollStatus = context?.resources!!.getString(R.string.CREATED)
                        }
                        pollAdapter?.notifyItemChanged(pollList.indexOf(it))
                    }
                }
                "END" -> {
                    existingPoll?.let {
                        it.pollStatus = context?.resources!!.getString(R.string.ENDED_CAPS)
                        it.sessionPollStatusType = context?.resources!!.getString(R.string.ENDED_CAPS)

                        pollAdapter?.notifyItemChanged(pollList.indexOf(it))
                    }
                }
                "SHOW", "HIDE" -> {
                    existingPoll?.let {
                        if (eventType == "SHOW") {
                            // totalHits is replaced only by a positive count, so a SHOW with 0
                            // keeps the earlier total. A null totalHits throws here.
                            if (poll.totalHits!! > 0) {
                                it.totalHits = poll.totalHits
                            }

                            it.isShowPollReuslt = getContextToPass().resources.getString(R.string.YES_CAPS)
                        } else {
                            it.isShowPollReuslt = getContextToPass().resources.getString(R.string.NO_CAPS)
                        }

                        // For session viewers the poll shows as ended, and each option's result
                        // becomes its share of all votes, as a percentage keyed by option id.
                        if (sourceScreen == "SESSION") {
                            if (!isHost) {
                                it.pollStatus = ""
                                it.sessionPollStatusType = context?.resources?.getString(R.string.ENDED_CAPS)

                                val resultMap = poll.pollResultSocket as LinkedTreeMap<String, Any>

                                // Percentage of the total votes for every option
                                val temp1: HashMap<String, Any?> = HashMap()
                                for (i in it.option!!.indices) {
                                    // Counts arrive as numbers in the socket map. Formatting with
                                    // "%.0f" rounds them to whole votes, and an option missing
                                    // from the map counts as 0.
                                    val value = String.format("%.0f", resultMap[it.option?.get(i)?.id] ?: 0.0).toInt()
                                    val total = poll.totalHits!!
                                    // For example, a total of 8 with 2 votes gives 100 / (8 / 2) =
                                    // 25. With no votes, or a zero total, the share is 0.
                                    val percentage = if (total > 0 && value > 0) 100 / (total.toFloat() / value) else 0f

                                    temp1[it.option?.get(i)?.id!!] = percentage
                                }

                                it.result = temp1
                            }
                        } else {
                            // Outside sessions the poll reads as ended for everyone. Non-host
                            // viewers of a SHOW also get each option's raw count from the socket
                            // map.
                            it.pollStatus = context?.resources?.getString(R.string.ENDED_CAPS)
                            it.sessionPollStatusType = ""

                            if (!isHost && eventType == "SHOW") {
                                val resultMap = poll.pollResultSocket as LinkedTreeMap<String, Double>

                                for (i in it.option?.indices ?: emptyList()) {
                                    val value = resultMap[it.option?.get(i)?.id]
                                    val option = it.option?.get(i) ?: continue
                                    option.count = value?.toInt()
                                }

                            }
                        }


                        pollAdapter?.notifyItemChanged(pollList.indexOf(it))
                    }
                }
                "VOTE" -> {
                    existingPoll?.let {

                        // Every VOTE updates totalHits, but only hosts get per-option counts and a
                        // notify. For other users no notify is sent.
                        it.totalHits = poll.totalHits

                        if (isHost) {
                            val resultMap = poll.pollResultSocket as LinkedTreeMap<String, Double>

                            for (i in it.option!!.indices) {
                                val value = resultMap[it.option?.get(i)?.id]
                                it.option!![i].count = value?.toInt()
                            }
                            pollAdapter?.notifyItemChanged(pollList.indexOf(it))
                        }
                    }
                }
            }
        }

        // The same list-versus-placeholder switch appears in updateEmptyState and in the DELETE
        // branch. It runs after every event that reaches this point, including events that changed
        // nothing.
        if (pollList.isNotEmpty()) {
            binding.whiteTriaryWithShadow.visibility = View.GONE
            binding.shimmerLayout1.visibility = View.VISIBLE
            binding.pauseAccTitle.visibility = View.GONE
        } else {
            binding.whiteTriaryWithShadow.visibility = View.VISIBLE
            binding.shimmerLayout1.visibility = View.GONE
            binding.pauseAccTitle.visibility = View.VISIBLE
            binding.pauseAccTitle.text = getContextToPass().resources.getString(R.string.NO_POLL_CONDUCTED_YET)
            binding.rlTrackingImg.setImageDrawable(resources.getDrawable(R.drawable.ic_poll_empty, getActivityToPass().theme))
        }
    }

    /** A page of polls came in: the list's placeholder rows give way. */
    fun onPollsLoaded() {
        binding.shimmerLayout1.hideShimmerAdapter()
    }

    /**
     * true swaps the list for the no-poll message and icon. false hides the message and shows the
     * list again, leaving the icon as it was.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.whiteTriaryWithShadow.visibility = View.VISIBLE
            binding.pauseAccTitle.visibility = View.VISIBLE

            binding.pauseAccTitle.text = getContextToPass()!!.resources.getString(R.string.NO_POLL_CONDUCTED_YET)

            binding.shimmerLayout1.visibility = View.GONE
            binding.rlTrackingImg.setImageDrawable(resources.getDrawable(R.drawable.ic_poll_empty, getActivityToPass()!!.theme))

        } else {
            binding.whiteTriaryWithShadow.visibility = View.GONE
            binding.pauseAccTitle.visibility = View.GONE
            binding.shimmerLayout1.visibility = View.VISIBLE

        }
    }

    /**
     * Turns a socket poll into a list row. Every option id maps to the NO_CAPS string in
     * optionMap, keyed by id.toString(), so a null id becomes the key "null".
     */
    fun toPollListItem(data: ChatEventData, eventType: String): PollListItem {
        var optionMap: HashMap<String, String> = HashMap()
        if (!data.option.isNullOrEmpty()) {
            for (h in data.option!!.indices) {
                optionMap[data.option?.get(h)?.id.toString()] = getContextToPass().getString(R.string.NO_CAPS)

            }
        }
        // Outside sessions the socket results are copied into pollResultAdd, which is then passed
        // on as a new HashMap.
        if (sourceScreen != "SESSION") {
            data.pollResultAdd = data.pollResultSocket as LinkedTreeMap<String, Any?>
        }
        // A duplicate starts over, whatever state the source poll had: both statuses become
        // CREATED and its results are hidden.
        if (eventType.equals("DUPLICATE")) {
            data.sessionPollStatusType = context?.resources!!.getString(R.string.CREATED)
            data.pollStatus = context?.resources!!.getString(R.string.CREATED)
            data.isShowPollResult =
                context?.resources!!.getString(R.string.NO_CAPS)
        }

        // For CREATE events with isLive set, isLive is cast to String and passed in the seventh
        // position; every other case passes "". The cast throws if isLive holds another type.
        val pollQuestion = if (eventType == "CREATE" && data.isLive != null) {
            data.isLive as String
        } else {
            ""
        }

        // The arguments are positional, so their order must match the PollListItem constructor.
        return PollListItem(
            data.localCreatdAt,
            data.moduleType,
            data.pollType,
            data.isShowPollResult,
            data.pollStatus,
            EventConfig.getEventId(),
            pollQuestion,
            0,
            data.organiser_id,
            optionMap,
            data.objectId,
            data.pollQuestion,
            data.moduleId,
            data.option,
            data.sessionPollStatusType,
            data.pollResultSocket,
            HashMap(data.pollResultAdd) as HashMap<String, Any>
        )
    }

    /**
     * Dispatches the compose buttons by view id. Create-poll validates and sends a poll, create
     * expands the compose area, and cancel disables the question field and resets the form.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtCreatePoll -> {

                // Options are read first from the three fixed fields, in this order, and then from
                // the added rows. Empty entries are skipped.
                if (binding.inviteKeyTxt.text.toString().isNotEmpty()) {
                    optionTexts.add(binding.inviteKeyTxt.text.toString())
                }
                if (binding.inviteUrlTxt.text.toString().isNotEmpty()) {
                    optionTexts.add(binding.inviteUrlTxt.text.toString())
                }
                if (binding.loungeCompanyTxt.text.toString().isNotEmpty()) {
                    optionTexts.add(binding.loungeCompanyTxt.text.toString())
                }

                // Only children shaped as LinearLayout > RelativeLayout > EditText are read,
                // matching the rows built by addOptionRow.
                val count = binding.rsvpActionTxt.childCount
                if (count > 0) {
                    for (i in 0 until count) {
                        val child = binding.rsvpActionTxt.getChildAt(i)
                        if (child is LinearLayout) {
                            // Each added option row holds its EditText inside a RelativeLayout
                            val firstRelativeLayout = child.getChildAt(0)

                            if (firstRelativeLayout is RelativeLayout) {

                                val edtOption = firstRelativeLayout.getChildAt(0) as EditText
                                if (edtOption.text.toString().isNotEmpty()) {
                                    optionTexts.add(edtOption.text.toString())

                                }
                            }
                        }
                    }

                }



                // Either failure clears optionTexts, so the next tap starts from an empty list
                // instead of adding the same options again.
                if (binding.inviteEmailTxt.text.toString().isEmpty()) {
                    optionTexts.clear()
                    AppUtils.showToastSort(
                        requireActivity(), requireContext()
                            .getString(R.string.QUESTION_CANT_BE_BLANK)
                    )
                }
                else if (optionTexts.isNullOrEmpty() || optionTexts.size < 2) {
                    optionTexts.clear()
                    AppUtils.showToastSort(
                        requireActivity(), requireContext()
                            .getString(R.string.FILL_AT_LEAST_TWO_OPTIONS)
                    )
                }
                else {
                    // Module fields are set exactly as in loadPolls.
                    val pollRequest = PollRequest()
                    var eventType = "ROOMS"
                    if (sourceScreen == "ROOMS") {
                        pollRequest.moduleId = exhibitorId
                        pollRequest.channelId = roomChannelId
                        pollRequest.moduleType = "ROOM"
                    } else if (sourceScreen == "SESSION") {
                        pollRequest.moduleType = "SESSION"
                        pollRequest.sessionId = exhibitorId.toInt()
                        eventType = "SESSION"
                    } else {
                        pollRequest.moduleId = exhibitorId
                        pollRequest.moduleType = "BOOTH"
                    }

                    pollRequest.pollQuestion = binding.inviteEmailTxt.text.toString()

                    // One OptionsItem is built per collected title, in collection order. Every
                    // poll created here has the RADIO poll type.
                    val options: ArrayList<OptionsItem> = ArrayList()
                    for (i in 0..optionTexts.size - 1) {
                        val optionsItem = OptionsItem()

                        optionsItem.title = optionTexts[i]
                        if (!optionsItem.title.isNullOrEmpty())
                            options.add(optionsItem)
                    }

                    pollRequest.options = options
                    pollRequest.pollType = "RADIO"

                    val payload = Payload(pollRequest)
                    val request = Request(payload)

                    // optionTexts is not cleared on this path. It keeps the sent titles until
                    // resetPollForm runs.
                    createPollViewModel.createPoll(request, eventType, NetworkUtils.isNetworkConnected(requireContext()))

                    if (!createObserving) {
                        createObserving = true
                        // Registered once per fragment instance, with the activity as owner.
                        // onDestroy removes it when createObserving is set.
                        createPollViewModel.response.observe(
                            requireActivity(),
                            StatusObserver(this, 0)
                        )
                    }

                    if (!pollObserving) {
                        pollObserving = true
                        // Subscribed again after each pause, because onPause clears disposables
                        // and resets pollObserving.
                        createPollViewModel.pollCache.hide()
                            .subscribe(ErrorMessageConsumer(this, 0))
                            .addTo(disposables)
                    }

                }
            }
            // Expands the compose area like the whiteTetiaryBg tap, except that it hides
            // txtUserName and leaves whiteTetiaryBg visible.
            R.id.txtCreate -> {
                binding.txtUserName.visibility = View.GONE
                binding.inviteEmailTxt.requestFocus()
                binding.inviteEmailTxt.isEnabled = true
                binding.root.findViewById<View>(R.id.linPollOptions).visibility = View.VISIBLE
                binding.whiteTetiaryBg.visibility = View.VISIBLE

                binding.inviteEmailTxt.hint = getContextToPass().getString(R.string.TYPE_QUESTION_HERE)
            }
            R.id.txtCancelPoll -> {
                // The question field is disabled first, then resetPollForm collapses the form.
                binding.inviteEmailTxt.isEnabled = false
                resetPollForm()

            }
        }
    }

    /**
     * Any focus change on the question field, gained or lost, expands the compose area if the
     * option block is hidden. hasFocus is not checked.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.edtCreatePoll -> {
                if (binding.root.findViewById<View>(R.id.linPollOptions).visibility == View.GONE) {
                    binding.txtUserName.visibility = View.GONE
                    binding.inviteEmailTxt.isEnabled = true
                    binding.root.findViewById<View>(R.id.linPollOptions).visibility = View.VISIBLE
                    binding.whiteTetiaryBg.visibility = View.VISIBLE

                    binding.inviteEmailTxt.hint = getContextToPass().getString(R.string.TYPE_QUESTION_HERE)


                }


            }
        }
    }

    /**
     * Resets the observe flags and removes the LiveData observers bound to the activity. Without
     * this they would keep calling into the destroyed fragment for as long as the activity lives.
     */
    override fun onDestroy() {
        super.onDestroy()
        isPollObserved = false
        isPollCountObserved = false

        activity?.let {
            getPollViewModel.pollResponse.removeObservers(it)
            if (createObserving) createPollViewModel.response.removeObservers(it)
        }
    }

    /** Each time the tab shows, its polls load again from page 0 and it joins its live channel. */
    override fun onResume() {
        super.onResume()
        ViewTask(this).run()
    }

    /**
     * Stops live updates. Rx subscriptions are cleared and their flags reset, so loadPolls and the
     * create click subscribe again; the channel is left; and any half-written poll is discarded.
     */
    override fun onPause() {
        disposables.clear()
        isPollCountObserved = false
        pollObserving = false
        isPollErrorObserved = false
        pollTimer?.leaveChannel()
        resetPollForm()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when a subscriber registers twice, so registration is checked first.
        // Registering from start to stop means socket events are handled only while the fragment
        // is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Receives socket broadcasts on the main thread and parses them as SocketResponse. It acts
     * only on POLL messages whose contextId names this screen. For example, ROOMS with event id 12
     * and exhibitorId 45 needs room_12_45.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(response: BroadcastEvent?) {
        if (response?.data == null) {
            return
        }

        println("Socket response in poll screen = ${response.data}")

        // The raw data is turned into a string and parsed with Gson, which throws on malformed
        // JSON.
        val socketResponse = Gson().fromJson(response.data.toString(), SocketResponse::class.java)
        if (socketResponse != null) {

            var currentScreenId = ""

            if (sourceScreen == "SESSION") {
                currentScreenId = "session_${EventConfig.getEventId()}_$exhibitorId"
            } else if (sourceScreen == "ROOMS") {
                currentScreenId = "room_${EventConfig.getEventId()}_$exhibitorId"
            } else {
                currentScreenId = "booth_${EventConfig.getEventId()}_$exhibitorId"
            }

            if (socketResponse.contextId != null && socketResponse.contextId == currentScreenId) {

                if (socketResponse.data != null) {
                    var moduleType: String? = ""
                    if (!socketResponse.data!!.type.isNullOrEmpty()) {
                        moduleType = socketResponse.data!!.type
                    }
                    var messageType = ""
                    if (socketResponse.data!!.payload != null && !socketResponse.data!!.payload!!.message.isNullOrEmpty()) {
                        messageType = socketResponse.data!!.payload!!.message ?: ""
                    }

                    // type is compared with POLL, and message with each action, ignoring case.
                    // Each known message goes to handlePollEvent under the upper-case name its
                    // when branches expect.
                    if (!moduleType.isNullOrEmpty() && moduleType.equals("POLL", true)) {


                        if (messageType.equals("CREATE", true)) {
                            val actionCreated = context?.resources!!.getString(R.string.ACTION_CREATED)

                            handlePollEvent(socketResponse.data!!, "CREATE")

                        } else if (messageType.equals("DUPLICATE", true)) {
                            val actionCreated = context?.resources!!.getString(R.string.ACTION_CREATED)

                            handlePollEvent(socketResponse.data!!, "DUPLICATE")

                        } else if (messageType.equals("LIVE", true)) {
                            val actionCreated = context?.resources!!.getString(R.string.ACTION_LIVE)

                            handlePollEvent(socketResponse.data!!, "LIVE")

                        } else if (messageType.equals("DELETE", true)) {

                            // DELETE is handled here rather than in handlePollEvent. The poll is
                            // removed only when exactly one row has its id, and then either the
                            // list or the empty message is shown.
                            val payload = socketResponse.data!!.payload
                            if (payload != null) {
                                if (payload.data != null) {
                                    SecurePrefs.getInstance(getContextToPass())?.getString("LoggedInUSerMongoId", "")
                                    val pollId = payload.data!!.objectId
                                    val pollToRemove = if (pollList.isNullOrEmpty()) null
                                    else try {
                                        pollList.singleOrNull { it.pollId != null && it.pollId == pollId }
                                    } catch (e: Exception) {
                                        null
                                    }
                                    if (pollToRemove != null) {
                                        // Finds the first row with the id, removes it and notifies
                                        // that exact position before stopping.
                                        for (indexToRemove in 0 until pollList.size) {
                                            if (pollList[indexToRemove].pollId == pollId) {
                                                pollList.removeAt(indexToRemove)
                                                pollAdapter?.notifyItemRemoved(indexToRemove)
                                                break
                                            }
                                        }
                                    }
                                }

                                if (pollList.isNotEmpty()) {
                                    binding.whiteTriaryWithShadow.visibility = View.GONE
                                    binding.shimmerLayout1.visibility = View.VISIBLE
                                    binding.pauseAccTitle.visibility = View.GONE
                                }else {
                                    binding.whiteTriaryWithShadow.visibility = View.VISIBLE
                                    binding.shimmerLayout1.visibility = View.GONE
                                    binding.pauseAccTitle.visibility = View.VISIBLE
                                    binding.pauseAccTitle.text = getContextToPass().resources.getString(R.string.NO_POLL_CONDUCTED_YET)
                                    binding.rlTrackingImg.setImageDrawable(resources.getDrawable(R.drawable.ic_poll_empty, getActivityToPass().theme))
                                }
                            }

                        } else if (messageType.equals("END", true)) {
                            val actionCreated = context?.resources!!.getString(R.string.ENDED_CAPS)

                            handlePollEvent(socketResponse.data!!, "END")

                        } else if (messageType.equals("SHOW", true)) {
                            val actionCreated = context?.resources!!.getString(R.string.ENDED_CAPS)

                            handlePollEvent(socketResponse.data!!, "SHOW")

                        } else if (messageType.equals("HIDE", true)) {
                            val actionCreated = context?.resources!!.getString(R.string.ENDED_CAPS)

                            handlePollEvent(socketResponse.data!!, "HIDE")
                        } else if (messageType.equals("VOTE", true)) {
                            val actionCreated = context?.resources!!.getString(R.string.ACTION_LIVE)

                            handlePollEvent(socketResponse.data!!, "VOTE")

                        } else if (messageType.equals("UNPUBLISH", true)) {
                            val actionCreated = context?.resources!!.getString(R.string.UNPUBLISHED)

                            handlePollEvent(socketResponse.data!!, "UNPUBLISH")

                        }
                        // After any POLL message, live polls update the tab indicator. Rooms go
                        // through VideoCallActivity; sessions go through SessionDetailActivity,
                        // also when the message itself is LIVE; other screens post an event on
                        // EventBus.
                        if (sourceScreen == "ROOMS") {

                            if (socketResponse.data!!.payload?.data?.pollStatus == "LIVE") {
                                if (requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).updateTabIndicator(resources.getString(R.string.POLLS))
                                }
                            }

                        } else if (sourceScreen == "SESSION") {

                            if (socketResponse.data!!.payload?.data?.sessionPollStatusType == "LIVE") {
                                if (requireActivity() is SessionDetailActivity) {
                                    (requireActivity() as SessionDetailActivity).updateTabIndicator(resources.getString(R.string.POLLS))
                                }
                            } else {
                                if (messageType.equals("LIVE", true)) {
                                    if (requireActivity() is SessionDetailActivity) {
                                        (requireActivity() as SessionDetailActivity).updateTabIndicator(resources.getString(R.string.POLLS))
                                    }
                                }
                            }

                        } else {

                            if (socketResponse.data!!.payload?.data?.pollStatus == "LIVE") {

                                EventBus.getDefault().post(f0(resources.getString(R.string.POLLS), 1))
                            }

                        }

                        // The compose border is shown or hidden again from isHost after every POLL
                        // message.
                        if (isHost) {
                            binding.whiteTetiaryBgBorder.visibility = View.VISIBLE
                        } else {
                            binding.whiteTetiaryBgBorder.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val companion = Companion
        /**
         * roomId is stored under EXHIBITOR_ID and becomes exhibitorId. A null cameFrom or
         * roomChannelId is stored as null, which onViewCreated skips, keeping the defaults. No
         * ExhibitorName key is written, so exhibitorName stays empty.
         */
        fun newInstance(
            cameFrom: String?,
            roomId: String,
            isHost: Boolean,
            roomChannelId: String? = "",
            tabName: String = "",
            sessionName: String = ""
        ): PollFragment {
            val bundle = Bundle()
            bundle.putString("camefrom", cameFrom)
            bundle.putString("EXHIBITOR_ID", roomId)
            bundle.putString("ROOM_CHANNEL_ID", roomChannelId)
            bundle.putBoolean("IS_HOST", isHost)
            bundle.putString("TABNAME", tabName)
            bundle.putString("SessionName", sessionName)
            val fragment = PollFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
