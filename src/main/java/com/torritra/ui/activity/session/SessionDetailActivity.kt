package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.lounge.QnaFragment
import app.adapters.FilesAdapter
import app.databinding.SessionDetailBinding2
import app.sessiondetail.BindingHostActivity
import app.sessiondetail.EngagementOrderComparator
import app.sessiondetail.SessionEngagementPagerAdapter
import app.sessiondetail.SessionDetailObserver2
import app.sessiondetail.SessionMediaPreparedListener
import app.sessiondetail.SessionPageChangeListener
import app.sessiondetail.SessionRatingListener
import app.sessiondetail.SessionTabSelectedListener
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

/**
 * A session's own screen (activity_session_list_detail, bound by SessionDetailBinding2), opened
 * from the session sheet's join/watch button with the session's id, item, type, video and times
 * as extras. Written from its base, its binding and what its callers read: the extras are kept
 * under the names app/sessiondetail reads them by; the session's detail is loaded by
 * SessionDetailViewModel and shown by SessionDetailObserver2 (kind 0 the detail, 2 the error),
 * which calls back the members below.
 */
class SessionDetailActivity : BindingHostActivity<SessionDetailBinding2>("SessionDetailActivity") {

    @JvmField var agendaId: String? = null
    @JvmField var agendaItem: AgendaItemItem? = null
    @JvmField var sessionType: String? = null
    @JvmField var videoType: String? = null
    @JvmField var videoId: String? = null
    @JvmField var isHost = false
    @JvmField var sessionStartMillis = 0L
    @JvmField var sessionEndMillis = 0L
    @JvmField var cameFrom: String? = null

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
    lateinit var contextToPass: Context

    val sessionDetailViewModel: SessionDetailViewModel by viewModels()
    val ratingViewModel: ExhibitorRatingViewModel by viewModels()
    @JvmField val filesViewModel: Lazy<FilesActionViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextToPass = this
        inflateBinding(R.layout.activity_session_list_detail)
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        agendaId = intent.getStringExtra("AgendaId")
        agendaItem = intent.getSerializableExtra("AGENDA_ITEM_ITEM") as AgendaItemItem?
        sessionType = intent.getStringExtra("SESSION_TYPE")
        videoType = intent.getStringExtra("SESSION_VIDEO_TYPE")
        videoId = intent.getStringExtra("SESSION_VIDEO_ID")
        isHost = intent.getBooleanExtra("IS_HOST", false)
        sessionStartMillis = (intent.getStringExtra("session_start_milli") ?: "0").toLong()
        sessionEndMillis = (intent.getStringExtra("session_end_milli") ?: "0").toLong()
        cameFrom = intent.getStringExtra("camefrom")
        binding.navBinding.ratingBar.onRatingBarChangeListener = SessionRatingListener(this)
        loadSessionDetail()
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
        // The pages: the Q&A engagement's is its QnaFragment (the other engagements' screens are
        // not in the tree yet).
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
            }
        }
        binding.appBarBinding.contentPager.adapter =
            SessionEngagementPagerAdapter(supportFragmentManager, pages, titles)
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

    /** A YouTube stream, in the screen's web player. */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadYoutubeWebView() {
        val webView = binding.navBinding.webViewOne
        webView.settings.javaScriptEnabled = true
        webView.visibility = View.VISIBLE
        webView.loadUrl("https://www.youtube.com/embed/$videoId")
    }

    /** A Vimeo stream, in the screen's Vimeo player. */
    fun startStreamPolling() {
        loadVimeoWebView(false, isHost)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadVimeoWebView(loadHtml: Boolean, host: Boolean) {
        val webView = binding.navBinding.webViewTwo
        webView.settings.javaScriptEnabled = true
        webView.visibility = View.VISIBLE
        if (loadHtml) {
            webView.loadDataWithBaseURL("", videoId ?: "", "text/html", "utf-8", null)
        } else {
            webView.loadUrl(videoId ?: "")
        }
    }

    companion object {
        /** Read by app/sessiondetail's listeners, which never use it. */
        const val REQUEST_CODE_UNUSED = 0
    }
}
