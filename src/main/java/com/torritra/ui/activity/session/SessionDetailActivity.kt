package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import app.sheets.NoteBottomSheetDialog
import app.touch.NetworkUtils
import com.torritra.models.userinteraction.UserInteractionRequest
import android.os.Handler
import android.os.Looper
import android.media.MediaPlayer
import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.sessiondetail.LiveClipRequest
import app.sessiondetail.SessionResumeListener
import app.util2.HomeKeyWatcher
import app.util2.VideoUrlBuilder
import java.util.regex.Pattern
import network.Polynomial
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.lounge.QnaFragment
import app.lounge.ChatParticipantsFragment
import app.lounge.GroupChatFragment
import app.lounge.PollFragment
import app.adapters.FilesAdapter
import app.databinding.SessionDetailBinding2
import app.sessiondetail.BindingHostActivity
import app.sessiondetail.EngagementOrderComparator
import app.sessiondetail.SessionEngagementPagerAdapter
import app.sessiondetail.SessionDetailObserver2
import app.sessiondetail.SessionMediaPreparedListener
import app.sessiondetail.SessionPageChangeListener
import app.sessiondetail.SessionRatingChangeListener
import app.sessiondetail.SessionTabSelectedListener
import app.sessiondetail.SessionActionClickListener
import app.sessiondetail.SessionControlClickListener
import app.sessiondetail.SessionCountdownTimer
import app.sessiondetail.SessionDetailActionRunnable
import app.sessiondetail.SessionSeekBarListener
import app.sessiondetail.SessionRefreshTimer
import app.sessiondetail.VimeoPlayerLoader
import app.reflect.InputHolder
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.enumeration.SessionEnum
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.Engagement
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.Survey
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.CompositeDisposable

/**
 * A session's own screen (activity_session_list_detail, bound by SessionDetailBinding2), opened
 * from the session sheet's join/watch button with the session's id, item, type, video and times
 * as extras. Written from its base, its binding and what its callers read: the extras are kept
 * under the names app/sessiondetail reads them by; the session's detail is loaded by
 * SessionDetailViewModel and shown by SessionDetailObserver2 (kind 0 the detail, 2 the error),
 * which calls back the members below.
 */
class SessionDetailActivity : BindingHostActivity<SessionDetailBinding2>("SessionDetailActivity"), View.OnClickListener {

    @JvmField var agendaId: String? = null
    @JvmField var agendaItem: AgendaItemItem? = null
    @JvmField var sessionType: String? = null
    @JvmField var videoType: String? = null
    @JvmField var videoId: String? = null
    @JvmField var isHost = false
    @JvmField var sessionStartMillis = 0L
    @JvmField var sessionEndMillis = 0L
    @JvmField var cameFrom: String? = null
    /** The rating failures' subscriptions (SessionRatingChangeListener case 0). */
    @JvmField val disposables = CompositeDisposable()

    /** The session's start and end times and its recording's link, from the detail. */
    @JvmField var videoPosition: String? = null
    @JvmField var videoCurrent: String? = null
    @JvmField var videoDuration: String? = null
    @JvmField var isModerateQna: Int? = null
    @JvmField var feedId: String = ""
    @JvmField var survey: Survey? = null
    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var filesAdapter: FilesAdapter? = null
    @JvmField var isLoaded = false
    @JvmField var tabNames = ArrayList<String>()
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    @JvmField var slideDownAnimation: Animation? = null
    /** The recorded video's player, once prepared; an on-site attendee starts it with a tap. */
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var isOnSite = false
    /** Set once the Vimeo loader observes the room action's reply and error, so it observes them once. */
    @JvmField var userInteractionObserving = false
    /** The web player's controls (app/sessiondetail's click, seek and hide listeners). */
    @JvmField var playerFailed = false
    @JvmField var playbackState = 0
    /** Whether the screen is in picture-in-picture (SessionResumeListener, on home or recents). */
    @JvmField var isInPip = false
    /** Cleared when the first live clip is found (LiveClipRequest), so its player is set up once. */
    @JvmField var isFirstPlay = true
    @JvmField var playerDuration = 0
    @JvmField var seekSkipCount = 0
    @JvmField var isDescriptionExpanded = false
    @JvmField var slideUpAnimation: Animation? = null
    /** Set once the engagement tabs are built; the refresh timer waits for it. */
    @JvmField var tabsLoaded = false
    private val controlsHandler = Handler(Looper.getMainLooper())
    private var refreshTimerHolder: InputHolder<CountDownTimer>? = null
    private var countdownTimer: CountDownTimer? = null
    private val hideControlsRunnable = SessionDetailActionRunnable(this, 0)
    /** Home or recents (the system-dialogs broadcast) while the stream plays: picture-in-picture. */
    private lateinit var homeKeyWatcher: HomeKeyWatcher
    /** A Vimeo live event's status address, asked every 10 s while the screen is open (startStreamPolling). */
    private var liveStatusUrl = ""
    private val streamPoll: Runnable = object : Runnable {
        override fun run() {
            val queue = Polynomial.getInstance(this@SessionDetailActivity)?.getRequestQueue()
            val request = LiveClipRequest(this@SessionDetailActivity, liveStatusUrl, null, null)
            request.setTag("head")
            queue?.cancelAll("head")
            queue?.add(request)
            controlsHandler.postDelayed(this, 10000)
        }
    }
    lateinit var contextToPass: Context

    val sessionDetailViewModel: SessionDetailViewModel by viewModels()
    val ratingViewModel: ExhibitorRatingViewModel by viewModels()
    @JvmField val filesViewModel: Lazy<FilesActionViewModel> = viewModels()
    val sessionViewModel: SessionViewModel by viewModels()
    /** Whether the session is in the user's schedule (the add button's state). */
    @JvmField var isInMySchedule = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextToPass = this
        inflateBinding(R.layout.activity_session_list_detail)
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        agendaId = intent.getStringExtra("AgendaId")
        agendaItem = intent.getSerializableExtra("AGENDA_ITEM_ITEM") as AgendaItemItem?
        sessionType = intent.getStringExtra("SESSION_TYPE")
        videoType = intent.getStringExtra("SESSION_VIDEO_TYPE")
        videoId = intent.getStringExtra("SESSION_VIDEO_ID")
        isHost = intent.getBooleanExtra("IS_HOST", false)
        sessionStartMillis = (intent.getStringExtra("session_start_milli") ?: "0").toLong()
        sessionEndMillis = (intent.getStringExtra("session_end_milli") ?: "0").toLong()
        cameFrom = intent.getStringExtra("camefrom")
        binding.navBinding.ratingBar.onRatingBarChangeListener = SessionRatingChangeListener(this)
        binding.navBinding.linearSix.setOnClickListener(SessionControlClickListener(this, 0))
        binding.navBinding.imageSixteen.setOnClickListener(SessionControlClickListener(this, 1))
        binding.navBinding.frameTwo.setOnClickListener(SessionControlClickListener(this, 2))
        binding.navBinding.dividerView.setOnClickListener(SessionActionClickListener(this, 0))
        binding.navBinding.imageSeventeen.setOnClickListener(SessionActionClickListener(this, 1))
        binding.navBinding.titleText.setOnClickListener(SessionActionClickListener(this, 2))
        binding.navBinding.seekBar.setOnSeekBarChangeListener(SessionSeekBarListener(this))
        isInMySchedule = agendaItem?.agendaInfo?.isInMySchedule == "true"
        binding.navBinding.frameOne.setOnClickListener(this)
        binding.navBinding.frameThree.setOnClickListener(this)
        binding.navBinding.frameFive.setOnClickListener(this)
        homeKeyWatcher = HomeKeyWatcher(this)
        homeKeyWatcher.receiver = homeKeyWatcher.CloseDialogReceiver()
        homeKeyWatcher.callback = SessionResumeListener(this)
        ContextCompat.registerReceiver(this, homeKeyWatcher.receiver, homeKeyWatcher.filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        loadSessionDetail()
        startRefreshTimer()
        // A session already running loads its stream now (the countdown loads it at a later start).
        if (sessionStartMillis <= System.currentTimeMillis()) loadVideoByType()
    }

    override fun onDestroy() {
        unregisterReceiver(homeKeyWatcher.receiver)
        controlsHandler.removeCallbacks(streamPoll)
        refreshTimerHolder?.value?.cancel()
        countdownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * At the session's end the sessions coming next are asked for (SessionRefreshTimer) and shown
     * in the upcoming sessions card (SessionDetailObserver, kind 2).
     */
    fun startRefreshTimer() {
        val untilEnd = sessionEndMillis - System.currentTimeMillis()
        if (sessionEndMillis <= 0L || untilEnd <= 0L) return
        val timerHolder = InputHolder<CountDownTimer>()
        refreshTimerHolder = timerHolder
        timerHolder.value = SessionRefreshTimer(this, timerHolder, untilEnd).start()
    }

    /**
     * The upcoming sessions card's close button, and the session's add, calendar and note
     * buttons (as the session sheet's onClick handles them).
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgCloseUpCommingSessions -> binding.navBinding.linearEleven.visibility = View.GONE
            R.id.frmNote -> NoteBottomSheetDialog(agendaId ?: "", "AGENDA").show(supportFragmentManager, NoteBottomSheetDialog.TAG)
            R.id.frmCalendar -> {
                val intent = Intent(Intent.ACTION_EDIT)
                intent.type = "vnd.android.cursor.item/event"
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, videoPosition?.toLongOrNull() ?: sessionStartMillis)
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, videoCurrent?.toLongOrNull() ?: sessionEndMillis)
                intent.putExtra(CalendarContract.Events.TITLE, binding.navBinding.textTwentyOne.text.toString())
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, getString(R.string.CALENDAR_APP_NOT_FOUND), Toast.LENGTH_SHORT).show()
                }
            }
            R.id.frmAdd -> {
                val event = if (isInMySchedule) "SESSION_REMOVE_MY_SCHEDULE" else "SESSION_ADD_MY_SCHEDULE"
                isInMySchedule = !isInMySchedule
                val request = UserInteractionRequest()
                request.agendaId = agendaId?.toIntOrNull()
                userInteractionViewModel.submitInteraction(NetworkUtils.isNetworkConnected(this), Request(Payload(request)), event)
                val message = getString(if (isInMySchedule) R.string.AGENDA_ADDED_TO_CALENDAR else R.string.AGENDA_REMOVED_FROM_CALENDAR)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                binding.navBinding.imageOne.setImageResource(
                    if (isInMySchedule) R.drawable.ic_add_my_session_success else R.drawable.ic_add_my_session
                )
            }
        }
    }

    /** Asks for the session's detail; the observers fill the screen from the reply. */
    fun loadSessionDetail() {
        val id = agendaId?.toIntOrNull() ?: return
        showProgressDialog(this)
        sessionDetailViewModel.getSessionDetail(true, Request(Payload(SessionDetailRequest(agenda_id = id))))
        sessionDetailViewModel.sessionDetailLiveData.observe(this, SessionDetailObserver2(this, 0))
        sessionDetailViewModel.sessionDetailErrorLiveData.observe(this, SessionDetailObserver2(this, 2))
    }

    /** Plays a recorded stream in the screen's video view, from where the session now is. */
    fun playPreRecordVideo(link: String, startTimeMilli: String, endTimeMilli: String) {
        videoPosition = startTimeMilli
        videoCurrent = endTimeMilli
        val videoView = binding.navBinding.videoView
        binding.navBinding.mainRelative.visibility = View.VISIBLE
        val elapsed = System.currentTimeMillis() - (startTimeMilli.toLongOrNull() ?: 0L)
        videoView.setOnPreparedListener(SessionMediaPreparedListener(this, maxOf(elapsed, 0L)))
        videoView.setVideoPath(link)
    }

    /** The survey card: shown while the session's survey is due and not yet answered. */
    fun updateSurveyPrompt(leaving: Boolean) {
        val survey = survey
        val due = survey != null && survey.isSurveyCompleted != true &&
            (leaving || survey.surveyTrigger?.contains("Leaving", true) != true)
        binding.navBinding.customRelativeTwo.visibility = if (due) View.VISIBLE else View.GONE
        if (due) binding.navBinding.textSeven.text = survey!!.title
    }

    /** Before the session starts (and for anyone but its host): the waiting card. */
    fun showWaitingScreen(message: String) {
        binding.navBinding.frameSeven.visibility = View.VISIBLE
        binding.navBinding.textSixteen.text =
            message.ifEmpty { getString(R.string.WAITING_FOR_HOST_TO_START_STREAMING) }
        // The countdown to the session's start (txtSessionTimer, under its heading); at the start
        // the session's player loads.
        val untilStart = Ref.LongRef()
        untilStart.element = sessionStartMillis - System.currentTimeMillis()
        countdownTimer = SessionCountdownTimer(binding.navBinding.textFifteen, this, binding.navBinding.textSixteen,
            binding.navBinding.textFourteen, untilStart).start()
    }

    /** At the start: the waiting card makes way for the player. */
    fun hideSessionPanels() {
        binding.navBinding.frameSeven.visibility = View.GONE
    }

    /** The recorded stream (its link, start and end times, as the detail set them). */
    fun initPlayer(link: String, startTimeMilli: String, endTimeMilli: String) {
        playPreRecordVideo(link, startTimeMilli, endTimeMilli)
    }

    /** The live stream's player, by the session's video type. */
    fun loadVideoByType() {
        when (videoType) {
            SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() -> loadYoutubeWebView()
            SessionEnum.SessionLiveStreamVideoType.VIMEO.toString() -> startStreamPolling()
            SessionEnum.SessionLiveStreamVideoType.M3U8.toString() ->
                playPreRecordVideo(videoId ?: "", videoPosition ?: "0", videoCurrent ?: "0")
            SessionEnum.SessionLiveStreamVideoType.EPITOME.toString() -> loadVimeoWebView(false, isHost)
        }
    }

    /** Shows or hides the web player's controls; shown, they hide again after 3 s. */
    fun toggleControls() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
        val controls = binding.navBinding.relativeThree
        if (controls.visibility == View.VISIBLE) {
            controls.visibility = View.GONE
            controls.startAnimation(slideDownAnimation)
        } else if (controls.visibility == View.GONE) {
            controls.startAnimation(slideUpAnimation)
            controls.visibility = View.VISIBLE
            controlsHandler.postDelayed(hideControlsRunnable, 3000)
        }
    }

    /** A number as two digits ("5" -> "05"); what does not parse is returned as given. */
    fun formatTwoDigits(raw: String): String? {
        var str: String? = raw
        try {
            val nf = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            nf.applyPattern("00")
            str = nf.format(raw.toDouble())
        } catch (e: Exception) {
        }
        return str
    }

    /** Seconds as mm:ss, or hh:mm:ss from an hour on. */
    fun updateTimeText(position: Int, textView: TextView) {
        val hours = position / 3600
        val minutes = (position % 3600) / 60
        val seconds = position % 60
        val hourText = if (hours > 0) formatTwoDigits(hours.toString()) + ":" else ""
        textView.text = hourText + formatTwoDigits(minutes.toString()) + ":" + formatTwoDigits(seconds.toString())
    }

    /** The session's survey, from its card's start button (a SESSION survey, not the GENERAL one). */
    fun openSurveyQuestions() {
        startActivity(Intent(this, SurveyQuestionActivity::class.java)
            .putExtra("survey_id", survey?.surveyId ?: "")
            .putExtra("module_id", agendaId)
            .putExtra("session", "session"))
    }

    /** The engagement tabs (Q&A, polls, chat ...) in their order, titled by their names. */
    @SuppressLint("InflateParams")
    fun setupBottomSheetTabs(engagements: List<Engagement>?) {
        val tabLayout = binding.appBarBinding.tabLayout
        tabLayout.removeAllTabs()
        tabNames.clear()
        for (engagement in (engagements ?: emptyList()).sortedWith(EngagementOrderComparator())) {
            val name = engagement.name ?: continue
            tabNames.add(name)
            val view = LayoutInflater.from(this).inflate(R.layout.layout_tab_session_bottomsheet, null)
            view.findViewById<TextView>(R.id.tvTabTitle).text = name
            tabLayout.addTab(tabLayout.newTab().setText(name).setCustomView(view))
        }
        tabLayout.addOnTabSelectedListener(SessionTabSelectedListener(this))
        binding.appBarBinding.contentPager.addOnPageChangeListener(SessionPageChangeListener(this))
        // A tapped tab shows its page, and a swiped-to page selects its tab.
        tabLayout.addOnTabSelectedListener(com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener(binding.appBarBinding.contentPager))
        binding.appBarBinding.contentPager.addOnPageChangeListener(com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // The pages: the Q&A engagement's is its QnaFragment, the attendees' ChatParticipantsFragment,
        // the polls' PollFragment and the chat's GroupChatFragment.
        val pages = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        for (engagement in (engagements ?: emptyList()).sortedWith(EngagementOrderComparator())) {
            val name = engagement.name ?: continue
            if (engagement.engagementMetaName.equals("QNA", true) || name == getString(R.string.QNA)) {
                val page = QnaFragment.newInstance(
                    "SessionDetailActivity", agendaId ?: "", isHost, "", isModerateQna == 1, null, 0
                )
                page.requireArguments().putString("FEED_ID", feedId)
                page.requireArguments().putString("SessionName", agendaItem?.title ?: "")
                page.requireArguments().putString("TABNAME", name)
                pages.add(page)
                titles.add(name)
            } else if (engagement.engagementMetaName.equals("ATTENDEES", true) || name == getString(R.string.PARTICIPANTS)) {
                val page = ChatParticipantsFragment()
                page.arguments = Bundle().apply { putString("AgendaId", agendaId ?: ""); putString("TABNAME", name) }
                pages.add(page)
                titles.add(name)
            } else if (engagement.engagementMetaName.equals("POLL", true) || name == getString(R.string.POLLS)) {
                // The polls and chat tabs, as their fragments read a session's (camefrom SESSION).
                pages.add(PollFragment.newInstance("SESSION", agendaId ?: "", isHost, "", name, agendaItem?.title ?: ""))
                titles.add(name)
            } else if (engagement.engagementMetaName.equals("CHAT", true)) {
                val page = GroupChatFragment.newInstance("SESSION", "", "", isModerateQna == 1, null)
                page.requireArguments().putString("AgendaId", agendaId ?: "")
                page.requireArguments().putString("SessionName", agendaItem?.title ?: "")
                page.requireArguments().putString("TABNAME", name)
                pages.add(page)
                titles.add(name)
            }
        }
        binding.appBarBinding.contentPager.adapter =
            SessionEngagementPagerAdapter(supportFragmentManager, pages, titles)
        tabsLoaded = true
    }

    /** Marks the named tab with its notification dot while another tab is selected. */
    fun updateTabIndicator(tabName: String) {
        val tabLayout = binding.appBarBinding.tabLayout
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            if (tab.text == tabName && !tab.isSelected) {
                tab.customView?.findViewById<View>(R.id.viewNotifier)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The same mark under the name ChatParticipantsFragment and SessionVisibilityListener call it
     * by; the listener names no tab, so it marks none.
     */
    fun highlightTab(tabName: String = "") = updateTabIndicator(tabName)

    /** A YouTube stream, in the screen's web player. */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadYoutubeWebView() {
        val webView = binding.navBinding.webViewOne
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.visibility = View.VISIBLE
        // No YouTube player SDK here: the stream plays in the web player (wvVideo), whose
        // controls (play/pause, seek, show/hide) act while playerFailed is set.
        playerFailed = true
        // The player page, as WelcomeVideoActivity loads it; its client reads the page's reports.
        webView.webViewClient = YoutubePlayerClient()
        webView.loadDataWithBaseURL("https://youtube.com/", VideoUrlBuilder.getYoutubeUrl(this, videoId ?: ""), "text/html", "utf-8", null)
    }

    /**
     * The player page's reports (embed: addresses, read as WelcomeVideoActivity's client reads them):
     * its duration and position move the seek bar and times, its playback state (1 playing, 3
     * buffering, else paused or ended) sets playbackState and the play control, onReady hides the spinner.
     */
    inner class YoutubePlayerClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            if (!uri.scheme.equals("embed", true)) return super.shouldOverrideUrlLoading(view, url)
            uri.getQueryParameter("duration")?.let { duration ->
                playerDuration = duration.toInt()
                updateTimeText(playerDuration, findViewById(R.id.totalTime))
                val position = uri.getQueryParameter("position")?.toInt()
                if (position != null && seekSkipCount > 0) {
                    seekSkipCount--
                } else if (position != null && playerDuration > 0) {
                    binding.navBinding.seekBar.progress = position * 100 / playerDuration
                    updateTimeText(position, findViewById(R.id.seekTime))
                }
            }
            uri.getQueryParameter("playback")?.let {
                playbackState = it.toInt()
                binding.navBinding.imageSixteen.setImageResource(
                    if (playbackState == 1 || playbackState == 3) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
                )
            }
            if (uri.host.equals("onReady", true)) binding.navBinding.progressTwo.visibility = View.GONE
            return true
        }
    }

    /**
     * A Vimeo stream: a live event's link (vimeo.com/<word>/<digits>/embed) asks the event's status
     * now and every 10 s while the screen is open (LiveClipRequest plays its current clip, or shows
     * the not-started panel); other links load in the screen's Vimeo player.
     */
    fun startStreamPolling() {
        val matcher = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)").matcher(videoId ?: "")
        if (!matcher.find()) return loadVimeoWebView(false, isHost)
        liveStatusUrl = "https://vimeo.com/live_event/" + matcher.group(3) + "/status"
        controlsHandler.removeCallbacks(streamPoll)
        streamPoll.run()
    }

    /** The Vimeo player (wvVideoVimeo, its spinner webviewProgressVimeo) set up by VimeoPlayerLoader. */
    fun loadVimeoWebView(loadHtml: Boolean, host: Boolean) {
        // Its area (relVimeoWebvie) shows again, without the not-started panel, once a live event's clip plays.
        binding.navBinding.relativeEight.visibility = View.VISIBLE
        binding.navBinding.linearThirteen.visibility = View.GONE
        binding.navBinding.webViewTwo.visibility = View.VISIBLE
        runOnUiThread(VimeoPlayerLoader(binding.navBinding.progressThree, binding.navBinding.webViewTwo, this, loadHtml, videoId))
    }

    /** Picture-in-picture for the playing stream (SessionResumeListener, API 26 on); the controls show or hide. */
    fun enterPictureInPicture(showControls: Boolean) {
        binding.navBinding.relativeThree.visibility = if (showControls) View.VISIBLE else View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPip = isInPictureInPictureMode
    }

    /** The live clip's Vimeo player (LiveClipRequest, for the first clip found). */
    class VimeoPlayerSetup(private val activity: SessionDetailActivity, private val url: String) : Runnable {
        override fun run() {
            activity.videoId = url
            activity.loadVimeoWebView(false, activity.isHost)
        }
    }

    companion object {
        /** Read by app/sessiondetail's listeners, which never use it. */
        const val REQUEST_CODE_UNUSED = 0
    }
}
