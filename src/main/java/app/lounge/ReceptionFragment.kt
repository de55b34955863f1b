/*
 * Builds a reception dashboard: a sponsor banner header, a welcome video card, and lists of rooms,
 * featured and live sessions, leaderboard users, speakers, meetings and featured exhibitors. Each
 * load method builds a request body, wraps it in Payload and Request, passes it with the current
 * network state to its view model, and observes that view model's LiveData with observer objects
 * that receive this fragment. Loading starts in onViewCreated, except when the "camefrom" argument
 * is "MainActivity"; then a "loadReception" EventBus string starts it once. Pull-to-refresh and a
 * timezone change rerun parts of it. A section's row is hidden when the host's tab label for it is
 * empty or when its request reports an error. EventBus registration follows onStart and
 * onDestroyView, and the banner timer lives from onCreateView to onDetach.
 */
package app.lounge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.response.BaseActivity
import app.exhibitor.listeners.ExhibitorListAdapter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.welcomevideo.WelcomeItemModel
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.eventbanner.EventBannerViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import eventconfig.EventConfig
import app.touch.NetworkUtils
import java.lang.reflect.Type
import java.security.SecureRandom
import java.util.Timer
import java.util.TimerTask
import app.databinding.ProfileFragmentBinding
import kotlin.concurrent.schedule
import app.model.EnabledState
import app.model.Label
import app.callback.BooleanCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.AppUtils
import app.util2.SecurePrefs
import sponsor.SponsorAdsController
import theme.ThemeColors
import io.reactivex.disposables.CompositeDisposable

/**
 * Serves as the click listener for the section "view all" texts and the welcome image, and as an
 * EventBus subscriber for the load string and Label messages. All of its view models are scoped to
 * this fragment through viewModels() or ViewModelProvider(this).
 */
class ReceptionFragment : InjectableFragment(), View.OnClickListener {

    /**
     * Each view model is created lazily on the first .value access through the get...ViewModel
     * methods below. A view model therefore exists only once a section loads through it or
     * onDestroyView clears it.
     */
    private val eventBannerViewModelLazy: Lazy<EventBannerViewModel> = viewModels<EventBannerViewModel>()
    private val roomViewModelLazy: Lazy<RoomViewModel> = viewModels<RoomViewModel>()
    private val leaderBoardViewModelLazy: Lazy<LeaderBoardViewModel> = viewModels<LeaderBoardViewModel>()
    private val speakerViewModelLazy: Lazy<SpeakerViewModel> = viewModels<SpeakerViewModel>()
    private val meetingsViewModelLazy: Lazy<MeetingsViewModel> = viewModels<MeetingsViewModel>()
    val meetingInteractionViewModelLazy: Lazy<MeetingInteractionViewModel> =
        viewModels<MeetingInteractionViewModel>()
    private val exhibitorListViewModelLazy: Lazy<ExhibitorListViewModel> = viewModels<ExhibitorListViewModel>()
    private val sessionViewModelLazy: Lazy<SessionViewModel> = viewModels<SessionViewModel>()
    /**
     * Uses the same view model class as sessionViewModelLazy, stored under its own key.
     */
    private val liveSessionViewModelLazy: Lazy<SessionViewModel> =
        lazy { ViewModelProvider(this).get("liveSession", SessionViewModel::class.java) }
    val meetingJoinViewModelLazy: Lazy<MeetingJoinViewModel> = viewModels<MeetingJoinViewModel>()
    private val exhibitorAddBookMarkViewModelLazy: Lazy<ExhibitorAddBookMarkViewModel> =
        viewModels<ExhibitorAddBookMarkViewModel>()
    private val exhibitorRemoveBookMarkViewModelLazy: Lazy<ExhibitorRemoveBookMarkViewModel> =
        viewModels<ExhibitorRemoveBookMarkViewModel>()
    private val stateCallViewModelLazy: Lazy<StateCallViewModel> = viewModels<StateCallViewModel>()

    val disposables = CompositeDisposable()

    /**
     * Set after the loadReception event has started the requests. Nothing shown resets it, so
     * later loadReception events are ignored for the life of this fragment instance, even after
     * its view is recreated.
     */
    private var isReceptionLoaded: Boolean = false
    /**
     * These four flags stop loadSessions, loadLiveSessions, loadMeetings and
     * loadFeaturedExhibitors from attaching their observers again on refresh or on a timezone
     * change. onCreateView resets them because a new view brings a new viewLifecycleOwner, whose
     * observers must be attached afresh.
     */
    private var isSessionObserved = false
    private var isLiveSessionObserved = false
    private var isMeetingsObserved = false
    private var isExhibitorsObserved = false


    /**
     * Guards pull-to-refresh. It is true from an accepted pull until the 2000 ms timer clears it
     * on the main thread; while it is true, a further pull only stops the spinner.
     */
    var isDataReady: Boolean = false

    @JvmField var refreshTimer: Timer? = null

    /**
     * Copied from the first welcome item's isHomeScreen. Only the value 1 makes the welcome row,
     * rowEight, visible.
     */
    private var showWelcomeVideo = 0

    /**
     * Created in onCreateView and handed to SponsorAdsController in onViewCreated. onDetach
     * cancels it together with bannerSlideTask.
     */
    var bannerTimer: Timer? = null
    @JvmField var bannerSlideTask: EventBannerSlideTask? = null

    @JvmField
    var hostActivity: Activity? = null

    @JvmField var binding: ProfileFragmentBinding? = null

    /**
     * Filled from the "camefrom" argument only when that argument is present and non-empty. The
     * value "MainActivity" defers all section loading to the loadReception event.
     */
    var cameFrom = ""

    @JvmField var agendaItems = arrayListOf<AgendaItemItem>()
    var featuredAgendaItems = arrayListOf<AgendaItemItem>()
    var leaderboardUsers = arrayListOf<LeaderBoardUsersItem>()

    var searchQuery = ""

    // for welcome
    private var welcomeTitle: String? = ""
    private var welcomeDescription: String? = ""
    private var welcomeImageThumb: String? = ""
    private var welcomeVideoType: String? = ""
    private var welcomeVideoLink: String? = ""
    /**
     * Welcome details equal to this string are treated the same as empty details, so no JSON
     * parsing is attempted for them.
     */
    private val emptyWelcomeJson = "[[]]"

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with a null parent and attachToRoot false. The returned root is attached to the
        // container by the fragment framework.
        val layoutInflater = LayoutInflater.from(mContext)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_reception_main, null, false
        )
        // Created here so the banner loader can use it; an earlier one is cancelled first, and
        // onDetach cancels the last.
        bannerTimer?.cancel()
        bannerTimer = Timer()
        // reading arguments passed from activity
        val result = arguments
        // Example: an argument camefrom="MainActivity" sets cameFrom, so onViewCreated skips
        // loading and waits for the event. A missing camefrom, or an empty one, leaves cameFrom as
        // "" and loading happens directly in onViewCreated.
        result?.let {
            if (result["camefrom"] != null && result.getString(
                    "camefrom", ""
                ).isNotEmpty()
            ) cameFrom = result.getString(
                "camefrom", ""
            )
        }
        hostActivity = activity
        isSessionObserved = false
        isLiveSessionObserved = false
        isMeetingsObserved = false
        isExhibitorsObserved = false
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the registration in onStart. Once the view is gone, string and Label events no
        // longer reach code that reads binding.
        if (EventBus.getDefault()
                .isRegistered(this)

        ) EventBus.getDefault().unregister(this)


        // clearing viewmodels
        getRoomViewModel().disposables.clear()
        getLeaderBoardViewModel().clearDisposables()
        getEventBannerViewModel().disposables.clear()
        getMeetingsViewModel().disposables.clear()
        getSpeakerViewModel().disposables.clear()
        getSessionViewModel().disposables.clear()
        getLiveSessionViewModel().disposables.clear()
        getExhibitorListViewModel().disposables.clear()


    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the slide task first, then the timer it was scheduled on. After this, no further
        // scheduled banner runs start.
        bannerSlideTask?.cancel()
        bannerTimer?.cancel()
    }

    /**
     * With the default thread mode this runs on whichever thread posted the string. The load calls
     * below use LiveData.observe, which the library allows only on the main thread.
     */
    @Subscribe
    fun onEvent(event: String) {
        println("Event: $event")
        when {
            // Only the string "loadReception" is acted on, and only when cameFrom is
            // "MainActivity" and nothing has loaded yet. Any other string is only printed.
            event == "loadReception" && cameFrom == "MainActivity" && !isReceptionLoaded -> {
                loadEventBanner()
                // Every section below follows one rule: an empty tab label from a BaseActivity
                // host hides the section's row, otherwise its data is requested. Speakers
                // additionally require the host to be a MainActivity.
                if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("ROOMS")
                        .isEmpty()
                ) {
                    binding?.rowSix?.visibility = View.GONE
                } else loadRooms()

                // AGENDA controls two rows. rowTwo holds the featured sessions from loadSessions
                // and rowFour holds the live sessions from loadLiveSessions, matching the rows
                // their error observers hide.
                if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("AGENDA")
                        .isEmpty()
                ) {
                    binding?.rowFour?.visibility = View.GONE
                    binding?.rowTwo?.visibility = View.GONE
                } else {
                    loadSessions()
                    loadLiveSessions()
                }

                if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("LEADERBOARD")
                        .isEmpty()
                ) {
                    binding?.rowThree?.visibility = View.GONE
                } else loadLeaderboard()

                if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("PEOPLE")
                        .isEmpty()
                ) {
                    binding?.rowSeven?.visibility = View.GONE
                } else if (requireActivity() is MainActivity) {
                    // Example: with tabs ["SPEAKERS"] speakers load; with any other single tab
                    // they do not; with two or more tabs they always load.
                    if ((hostActivity as MainActivity).peopleTabs.size >= 2) {
                        loadSpeakers()
                    } else if ((hostActivity as MainActivity).peopleTabs[0] == "SPEAKERS") loadSpeakers()

                }

                if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("MEETINGS")
                        .isEmpty()
                ) {
                    binding?.rowFive?.visibility = View.GONE
                } else loadMeetings()

                // Exhibitors have no tab-label check and are requested in every case.
                loadFeaturedExhibitors()
                // Set as soon as all requests have been sent, not when their results arrive.
                isReceptionLoaded = true
            }
        }

    }

    /**
     * Delivered on the main thread, so the adapter refreshes and reloads here can touch views
     * whichever thread posted the Label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Label?) {
        if (event?.name == "CHANGE_IN_HR_FORMAT") {
            // An hour-format change needs no new data. The existing adapters of listTwo, listOne,
            // listFive and listFour are told their data changed, which rebinds their rows.
            binding?.listTwo?.adapter?.notifyDataSetChanged()
            binding?.listOne?.adapter?.notifyDataSetChanged()
            binding?.listFive?.adapter?.notifyDataSetChanged()
            binding?.listFour?.adapter?.notifyDataSetChanged()
        } else if (event?.name == "CHANGE_IN_TIMEZONE_FORMAT") {
            if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("AGENDA")
                    .isEmpty()
            ) {
                binding?.rowFour?.visibility = View.GONE
                binding?.rowTwo?.visibility = View.GONE
            } else {
                loadSessions()
                loadLiveSessions()
            }
            if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("MEETINGS")
                    .isEmpty()
            ) {
                binding?.rowFive?.visibility = View.GONE
            } else loadMeetings()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Paired with the unregister in onDestroyView. The isRegistered check prevents a second
     * register call on restart, which EventBus would reject with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // rowOne is forced visible. The other rows start as the layout defines them and are hidden
        // only by the tab-label checks and error observers.
        binding?.rowOne?.visibility = View.VISIBLE


        // setting layout manager
        binding?.listOne?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Only listThree scrolls vertically; every other list scrolls horizontally.
        binding?.listSix?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.listTwo?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.listFive?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.listThree?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.listFour?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // setting texts

        if (requireActivity() is BaseActivity) {

            // Section titles come from the host's mobile tab labels. The same labels decide
            // whether each section is shown, and onClick later passes these titles on as TITLE.
            binding?.imgTypeText?.text = (requireActivity() as BaseActivity).getMobileTabLabel("LEADERBOARD")
            binding?.descriptionText?.text = (requireActivity() as BaseActivity).getMobileTabLabel("AGENDA")
            binding?.statusText?.text = (requireActivity() as BaseActivity).getMobileTabLabel("ROOMS")
            binding?.titleText?.text = (requireActivity() as BaseActivity).getMobileTabLabel("MEETINGS")
            // The speakers title uses the PEOPLE module's SPEAKERS sub title; it is set only when
            // the host is a MainActivity.
            if (requireActivity() is MainActivity) binding?.emailText?.text = (requireActivity() as MainActivity).getSubsectionLabel(
                "PEOPLE", "SPEAKERS"
            )
            // Example: if R.string.LIVE were "Live" and the AGENDA label "Agenda", this title
            // would read "Live Agenda".
            binding?.speakerText?.text =
                resources.getString(R.string.LIVE) + " " + (requireActivity() as BaseActivity).getMobileTabLabel(
                    "AGENDA"
                )

            // getting welcome video details
            if ((requireActivity() as BaseActivity).welcomeVideoDetails.isNotEmpty() && (requireActivity() as BaseActivity).welcomeVideoDetails != emptyWelcomeJson) {
                val welcomeDtl = (requireActivity() as BaseActivity).welcomeVideoDetails

                var itemList = ArrayList<WelcomeItemModel>()

                if (welcomeDtl.isNotEmpty()) {
                    // Gson builds a JSON array declared as List into an ArrayList, which the cast
                    // depends on. Malformed JSON, or a failed cast, lands in the catch and yields
                    // an empty list, so no welcome field is set.
                    itemList = try {
                        val gson = Gson()
                        val listType: Type = object : TypeToken<List<WelcomeItemModel>?>() {}.type
                        gson.fromJson<List<WelcomeItemModel>>(welcomeDtl, listType) as ArrayList<WelcomeItemModel>
                    } catch (e: Exception) {
                        arrayListOf()
                    }
                }
                // Only the first parsed item is read; any further items are ignored.
                if (itemList.isNotEmpty()) {
                    welcomeVideoType = itemList[0].welcomeVideoType
                    welcomeVideoLink = itemList[0].welcomeVideoLink


                    showWelcomeVideo = itemList[0].isHomeScreen
                    welcomeImageThumb = itemList[0].welcomeImageThumb
                    welcomeTitle = itemList[0].welcomeTittle
                    welcomeDescription = itemList[0].welcomeDescription
                }
            }
            // Title and description keep the layout's own text when the parsed values are empty.
            // The image falls back to a placeholder drawable when no thumbnail name was parsed.
            if (showWelcomeVideo == 1) {
                binding?.rowEight?.visibility = View.VISIBLE

                if (!welcomeTitle.isNullOrEmpty()) binding?.dateText?.text = welcomeTitle

                if (!welcomeDescription.isNullOrEmpty()) binding?.subtitleText?.text = welcomeDescription

                if (!welcomeImageThumb.isNullOrEmpty()) {
                    // Example: thumbnail "a.jpg" for event id 12 gives mediaBaseUrl +
                    // "welcome_video/thumbForVideos/12/a.jpg".
                    val url =
                        Store.mediaBaseUrl + "welcome_video/thumbForVideos/" + EventConfig.eventId + "/" + welcomeImageThumb
                    binding?.profileImage?.let {
                        Glide.with(requireContext()).load(url).into(it)
                    }
                } else binding?.profileImage?.let {
                    Glide.with(requireContext()).load(R.drawable.ic_welcome_video_place_holder).into(it)
                }
            } else {
                binding?.rowEight?.visibility = View.GONE
            }
        }

        // setting views background
        var backgroundColor = ContextCompat.getColor(requireContext(), R.color.white)
        var viewColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        if ((requireActivity() as BaseActivity).isMultiSkinSupported()) {
            backgroundColor = ThemeColors.primaryColor(requireContext())
            viewColor = ThemeColors.accentColor(requireContext())
        }

        // All three backgrounds share one recipe: AppUtils.createRoundedDrawable with these two
        // colors, the _4sdp dimension and zeros in the other slots.
        binding?.countText?.background = AppUtils.createRoundedDrawable(
            backgroundColor, viewColor, 0, resources.getDimension(
                R.dimen._4sdp
            ), 0
        )

        binding?.nameText?.background = AppUtils.createRoundedDrawable(
            backgroundColor, viewColor, 0, resources.getDimension(
                R.dimen._4sdp
            ), 0
        )
        binding?.phoneText?.background = AppUtils.createRoundedDrawable(
            backgroundColor, viewColor, 0, resources.getDimension(
                R.dimen._4sdp
            ), 0
        )

        // loading banners
        SponsorAdsController().startSponsorRotation(
            viewLifecycleOwner,
            stateCallViewModelLazy.value, requireActivity(), requireContext(), "RECEPTION",
            binding?.headerBinding?.pager!!, bannerTimer
        )


        // for MainActivity the data is loaded on the loadReception event
        if (cameFrom != "MainActivity") {
            // Same section order and row hiding as the loadReception branch of onEvent, run here
            // for any cameFrom other than "MainActivity".
            loadEventBanner()
            if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("ROOMS")
                    .isEmpty()
            ) {
                binding?.rowSix?.visibility = View.GONE
            } else loadRooms()

            if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("AGENDA")
                    .isEmpty()
            ) {
                binding?.rowFour?.visibility = View.GONE
                binding?.rowTwo?.visibility = View.GONE
            } else {
                loadSessions()
                loadLiveSessions()
            }

            if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("LEADERBOARD")
                    .isEmpty()
            ) {
                binding?.rowThree?.visibility = View.GONE
            } else loadLeaderboard()

            if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("PEOPLE")
                    .isEmpty()
            ) {
                binding?.rowSeven?.visibility = View.GONE
            } else if (requireActivity() is MainActivity) {
                // With at least two people tabs speakers are loaded; with a single tab they load
                // only when that tab is SPEAKERS.
                if ((hostActivity as MainActivity).peopleTabs.size >= 2) {
                    loadSpeakers()
                } else if ((hostActivity as MainActivity).peopleTabs.size > 0) {
                    if ((hostActivity as MainActivity).peopleTabs[0] == "SPEAKERS") loadSpeakers()
                }
            }

            if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).getMobileTabLabel("MEETINGS")
                    .isEmpty()
            ) {
                binding?.rowFive?.visibility = View.GONE
            } else loadMeetings()

            loadFeaturedExhibitors()
        }

        // The callback handed over here turns its boolean into an EnabledState post: enabled false
        // while scrolling, true when idle. Any EnabledState subscriber can follow this screen's
        // scroll state that way.
        com.google.common.reflect.c_2.j(binding?.scrollView!!, object : BooleanCallback {
            override fun onBooleanResult(isScrolling: Boolean) {
                if (isScrolling) {
                    println("Scroll state scrolling")
                    EventBus.getDefault().post(

                        EnabledState().apply { enabled = false }
                    )
                } else {
                    println("Scroll state idle")
                    EventBus.getDefault().post(
                        EnabledState().apply { enabled = true }
                    )
                }
            }
        })

        // listeners
        binding?.txtKebab?.setOnClickListener(this)
        binding?.priceText?.setOnClickListener(this)
        binding?.tagText?.setOnClickListener(this)
        binding?.txtDelete?.setOnClickListener(this)
        binding?.companyText?.setOnClickListener(this)
        binding?.locationText?.setOnClickListener(this)
        binding?.profileImage?.setOnClickListener(this)

        // The spinner always uses appColor; the multi-skin theme colors are not applied to it.
        binding?.refreshLayout?.apply {
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.appColor)
            )

        }
        // Example: a pull at 0 ms starts the reloads and sets isDataReady. A pull at 1000 ms is
        // rejected and its spinner stopped. At about 2000 ms the flag clears, and the next pull is
        // accepted again.
        binding?.refreshLayout?.setOnRefreshListener {
            if (!isDataReady) {
                isDataReady = true
                pullToRefresh()
                // A daemon timer so it never keeps the process alive; a new one is created on
                // every accepted refresh and cancelled once it has run. It is not kept in
                // refreshTimer, which holds the banner's slide timer (ResponseObserver).
                val timer = Timer(
                    "schedule", true
                )
                // This block runs on the timer thread after 2000 ms and posts to the main thread,
                // which clears both the flag and the spinner.
                timer.schedule(2000) {
                    timer.cancel()
                    Handler(Looper.getMainLooper()).post {
                        isDataReady = false
                        binding?.refreshLayout?.isRefreshing = false
                    }
                }
            } else {
                binding?.refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Re-requests every section in the same order as the first load, rechecking the tab labels
     * each time. It leaves isReceptionLoaded alone, and loaders with observe guards reuse the
     * observers they already attached.
     */
    private fun pullToRefresh() {

        loadEventBanner()

        if (requireActivity() is BaseActivity) {
            if ((requireActivity() as BaseActivity).getMobileTabLabel("ROOMS")
                    .isEmpty()
            ) {
                binding?.rowSix?.visibility = View.GONE
            } else loadRooms()
        }
        if (requireActivity() is BaseActivity) {
            if ((requireActivity() as BaseActivity).getMobileTabLabel("AGENDA")
                    .isEmpty()
            ) {
                binding?.rowFour?.visibility = View.GONE
                binding?.rowTwo?.visibility = View.GONE
            } else {
                loadSessions()
                loadLiveSessions()
            }
        }
        if (requireActivity() is BaseActivity) {
            if ((requireActivity() as BaseActivity).getMobileTabLabel("LEADERBOARD")
                    .isEmpty()
            ) {
                binding?.rowThree?.visibility = View.GONE
            } else loadLeaderboard()
        }

        if (requireActivity() is BaseActivity) {
            if ((requireActivity() as BaseActivity).getMobileTabLabel("PEOPLE")
                    .isEmpty()
            ) {
                binding?.rowSeven?.visibility = View.GONE
            } else if (requireActivity() is MainActivity) {
                if ((hostActivity as MainActivity).peopleTabs.size >= 2) {
                    loadSpeakers()
                } else if ((hostActivity as MainActivity).peopleTabs[0] == "SPEAKERS") loadSpeakers()

            }
        }

        if (requireActivity() is BaseActivity) {
            if ((requireActivity() as BaseActivity).getMobileTabLabel("MEETINGS")
                    .isEmpty()
            ) {
                binding?.rowFive?.visibility = View.GONE
            } else loadMeetings()
        }

        loadFeaturedExhibitors()
    }


    /**
     * Every target starts from one intent marked with camefrom "ReceptionFragment". Each branch
     * then adds TITLE, taken from the matching section header's text, and LOAD_FRAGMENT, naming
     * the section.
     */
    override fun onClick(view: View?) {

        // starting view all navigation activity
        val intent = Intent(mContext, ViewAllNavigationActivity::class.java).apply {
            putExtra("camefrom", ReceptionFragment::class.java.simpleName)
        }
        when {
            view!!.id == R.id.txtRoomsViewAll -> {
                intent.putExtra("TITLE", "${binding?.statusText?.text}")
                intent.putExtra("LOAD_FRAGMENT", "ROOMS")
                startActivity(intent)
            }

            // Featured and live sessions open the same AGENDA screen. Only SHOW_LIVE differs:
            // false here, true for live sessions.
            view.id == R.id.txtViewAllFeaturedSession -> {
                intent.putExtra("TITLE", "${binding?.descriptionText?.text}")
                intent.putExtra("SHOW_LIVE", false)
                intent.putExtra("LOAD_FRAGMENT", "AGENDA")
                startActivity(intent)
            }

            view.id == R.id.txtViewAllLiveSessions -> {
                intent.putExtra("TITLE", "${binding?.speakerText?.text}")
                intent.putExtra("SHOW_LIVE", true)
                intent.putExtra("LOAD_FRAGMENT", "AGENDA")
                startActivity(intent)
            }

            view.id == R.id.txtLeaderboardViewAll -> {
                intent.putExtra("TITLE", "${binding?.imgTypeText?.text}")
                intent.putExtra("LOAD_FRAGMENT", "LEADERBOARD")
                startActivity(intent)
            }

            // Unlike the other sections, the title here is the fixed text "People", and a TAB
            // extra of "Speaker" is added.
            view.id == R.id.txtSpeakersViewAll -> {
                intent.putExtra("TITLE", "People")
                intent.putExtra("TAB", "Speaker")
                intent.putExtra("LOAD_FRAGMENT", "PEOPLE")
                startActivity(intent)
            }

            view.id == R.id.txtMyMeetingsViewAll -> {
                intent.putExtra("TITLE", "${binding?.titleText?.text}")
                intent.putExtra("LOAD_FRAGMENT", "MEETINGS")
                startActivity(intent)
            }

            // Opens the welcome video with the type and link parsed in onViewCreated. Both keep
            // their initial "" when no welcome item was parsed, and either can be null if the
            // parsed item held null.
            view.id == R.id.ivWelcomeVideoImage -> {
                val intentVideo = Intent(mContext, WelcomeVideoActivity::class.java).apply {
                    putExtra("SESSION_VIDEO_TYPE", welcomeVideoType)
                    putExtra("SESSION_VIDEO_ID", welcomeVideoLink)
                }
                startActivity(intentVideo)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    fun loadEventBanner() {

        // Asks for banners with event details. Every call sends a request and attaches an observer
        // pair to the view model's response and error LiveData.
        val eventBannerRequest = EventBannerRequest()
        eventBannerRequest.event_details = "true"

        val payload = Payload(eventBannerRequest)
        val request = Request(payload)

        val isNetworkConnected = NetworkUtils.isNetworkConnected(requireContext())

        getEventBannerViewModel().getEventBanners(
            isNetworkConnected, request
        )

        // The response goes to a ResponseObserver built with this fragment and 4. The error
        // observer's body is empty, so a banner error changes nothing on screen.
        getEventBannerViewModel().response.observe(viewLifecycleOwner, ResponseObserver(this, 4))

        getEventBannerViewModel().error.observe(viewLifecycleOwner, Observer {
        })
    }


    /*  INNER CLASS FOR HANDLING EVENT BANNERS */
    class EventBannerSlideTask(
        var activity: Activity?, var pageIndex: Int, val banners: List<EventBannerItem>, var viewPager: ViewPager2?
    ) : TimerTask() {

        @SuppressLint("NotifyDataSetChanged")
        override fun run() {

            // Any exception raised while posting is swallowed, so it never escapes into the timer
            // thread. A null activity or a null pager or adapter makes the run do nothing.
            try {
                activity?.runOnUiThread {
                    viewPager?.adapter?.notifyDataSetChanged()
                }
            } catch (ignored: Exception) {
            }

        }

        private companion object {
            const val START_INDEX = 0
        }
    }

    /*  METHODS FOR LOADING RECEPTION CONTENT */

    fun loadMeetings() {

        // Builds a meeting request for 10 items at offset 1 in the stored time zone. Network state
        // is checked through hostActivity rather than requireContext().
        val body = MeetingRequest()
        val context = requireContext()
        // the preference helper is created on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.let {
                it.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.appKey,
                    Context.MODE_PRIVATE
                )
            }
        }
        val prefHelper = SecurePrefs.instance
        // The time zone is stored per event under "TimeZoneName_" plus the event id. With no
        // helper, or no stored value, the request carries "", and a timezone change reruns this
        // through onMessageEvent.
        body.time_zone =
            if (prefHelper == null) "" else prefHelper.getString("TimeZoneName_" + EventConfig.eventId, "")
        body.limit = 10
        body.offset = 1
        body.isCalenderDisplay = ""

        val payload = Payload(body)
        val request = Request(payload)

        val isNetworkConnected = NetworkUtils.isNetworkConnected(hostActivity)
        getMeetingsViewModel().loadMeetings(
            isNetworkConnected, request
        )

        if (!isMeetingsObserved) {
            isMeetingsObserved = true
            // The response observer receives this fragment and 1. The error observer, which hides
            // rowFive, is attached on every call.
            getMeetingsViewModel().meetingsResponse.observe(viewLifecycleOwner, ReceptionResponseObserver(this, 1))
        }
        getMeetingsViewModel().meetingsError.observe(viewLifecycleOwner, Observer {
            binding?.rowFive?.visibility = View.GONE
        })

    }


    fun loadSpeakers() {

        val body = SpeakerRequest()
        // The event id goes in this field.
        body.language = EventConfig.eventId
        // Only featured speakers are requested.
        body.featured = true

        val payload = Payload(body)
        val request = Request(payload)

        val isNetworkConnected = NetworkUtils.isNetworkConnected(requireContext())
        getSpeakerViewModel().getSpeakers(
            isNetworkConnected, request
        )
        // Results go to a ResponseObserver built with this fragment and 2. Speaker errors reach an
        // empty observer, so rowSeven stays as it is.
        getSpeakerViewModel().speakersLiveData.observe(viewLifecycleOwner, ResponseObserver(this, 2))
        getSpeakerViewModel().speakerErrorLiveData.observe(viewLifecycleOwner, Observer { })
    }

    fun loadRooms() {

        // Requests the first page of up to 10 featured rooms, with showLive "NO".
        val body = RoomRequest()
        body.showLive = "NO"
        body.page = 1
        body.limit = 10
        body.featured = true

        val payload = Payload(body)
        val request = Request(payload)

        val isNetworkConnected = NetworkUtils.isNetworkConnected(requireContext())
        getRoomViewModel().getRoom(
            isNetworkConnected, request
        )
        // Rooms use ReceptionResponseObserver with 3, and a room error hides rowSix.
        getRoomViewModel().roomResultLiveData.observe(viewLifecycleOwner, ReceptionResponseObserver(this, 3))
        getRoomViewModel().joinRoomResultErrorLiveData.observe(viewLifecycleOwner, Observer {
            binding?.rowSix?.visibility = View.GONE
        })
    }

    fun loadLeaderboard() {

        // Requests page 1 of the top users, limited to 4 entries.
        val body = LeaderBoardRequest()
        body.topUsers = "true"
        body.currentPage = 1
        body.limit = 4
        val payload = Payload(body)
        val request = Request(payload)

        val isNetworkConnected = NetworkUtils.isNetworkConnected(requireContext())
        getLeaderBoardViewModel().loadLeaderBoard(
            isNetworkConnected, request
        )
        // The leaderboard uses ResponseObserver3 with 3, and an error hides rowThree.
        // onDestroyView clears this view model through clearDisposables.
        getLeaderBoardViewModel().leaderBoardResponse.observe(viewLifecycleOwner, ResponseObserver3(this, 3))
        getLeaderBoardViewModel().leaderBoardError.observe(viewLifecycleOwner, Observer {
            binding?.rowThree?.visibility = View.GONE
        })
    }

    fun loadSessions() {
        // Requests featured sessions for the new dashboard, with an empty search, in the stored
        // time zone.
        val item = SessionRequest()
        item.search = ""
        val context = requireContext()
        // the preference helper is created on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.let {
                it.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.appKey,
                    Context.MODE_PRIVATE
                )
            }
        }
        val prefHelper = SecurePrefs.instance
        item.time_zone =
            if (prefHelper != null) prefHelper.getString("TimeZoneName_" + EventConfig.eventId, "") else ""
        item.isFeatured = true
        item.isNewDashboard = 1
        val payload = Payload(item)
        val request = Request(payload)

        val isNetworkConnected = NetworkUtils.isNetworkConnected(requireContext())
        getSessionViewModel().getSessions(
            isNetworkConnected, request
        )
        // Observers are attached once per view. Later calls only send a new request, and the same
        // observers receive its result.
        if (!isSessionObserved) {
            isSessionObserved = true
            getSessionViewModel().sessionLiveData.observe(viewLifecycleOwner, ResponseObserver(this, 0))
            getSessionViewModel().sessionErrorLiveData.observe(viewLifecycleOwner, Observer {
                binding?.rowTwo?.visibility = View.GONE
            })
        }
    }

    fun loadLiveSessions() {
        // Same request shape as loadSessions, but it asks for the live agenda with
        // isSendLiveAgenda "YES" and does not set the featured flag.
        val item = SessionRequest()
        item.search = ""
        item.isSendLiveAgenda = "YES"
        val context = requireContext()
        // the preference helper is created on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.let {
                it.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.appKey,
                    Context.MODE_PRIVATE
                )
            }
        }
        val prefHelper = SecurePrefs.instance
        item.time_zone =
            if (prefHelper != null) prefHelper.getString("TimeZoneName_" + EventConfig.eventId, "") else ""
        item.isNewDashboard = 1
        val payload = Payload(item)
        val request = Request(payload)

        val isNetworkConnected = NetworkUtils.isNetworkConnected(requireContext())
        // Uses the separately keyed view model. Its response goes to ResponseObserver3 with 2, and
        // its error hides rowFour.
        getLiveSessionViewModel().getSessions(
            isNetworkConnected, request
        )
        if (!isLiveSessionObserved) {
            isLiveSessionObserved = true
            getLiveSessionViewModel().sessionLiveData.observe(viewLifecycleOwner, ResponseObserver3(this, 2))
            getLiveSessionViewModel().sessionErrorLiveData.observe(viewLifecycleOwner, Observer {
                binding?.rowFour?.visibility = View.GONE
            })
        }
    }

    fun loadFeaturedExhibitors() {
        // Requests up to 10 featured exhibitors from currentPage 0 with sort 2. No tab label gates
        // this section.
        val item = ExhibitorListRequest()
        item.featured = true
        item.limit = 10
        item.currentPage = 0
        item.sort = 2

        val payload = Payload(item)
        val request = Request(payload)

        val isNetworkConnected = NetworkUtils.isNetworkConnected(requireContext())
        getExhibitorListViewModel().loadExhibitors(
            isNetworkConnected, request
        )
        // Both the response and the error go to ResponseObserver3, built with 0 and 1
        // respectively, instead of to a plain error lambda.
        if (!isExhibitorsObserved) {
            isExhibitorsObserved = true
            getExhibitorListViewModel().response.observe(viewLifecycleOwner, ResponseObserver3(this, 0))
            getExhibitorListViewModel().error.observe(viewLifecycleOwner, ResponseObserver3(this, 1))
        }
    }

    /**
     * Builds one exhibitor section at runtime and appends it to llMain. The section is a title row
     * (section name, FEATURED badge, view-all text) followed by a horizontal RecyclerView. With
     * viewAllfooter it shows the items that have no category; otherwise it shows items whose
     * category matches categoryList. When nothing matches, or items is null or empty, both the
     * title row and the list are still added but hidden.
     */
    fun addExhibitorSection(
        items: ArrayList<ExhibitorsItem?>?,
        llMain: LinearLayout?,
        sectionName: String, categoryList: ArrayList<String>, viewAllIndex: Int, viewAllfooter: Boolean, count: Int?, index: Int?
    ) {
        // setting main layout and is content
        var backgroundColor = ContextCompat.getColor(requireContext(), R.color.white)
        var viewColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var textColor = ContextCompat.getColor(requireContext(), R.color.black)
        if ((requireActivity() as BaseActivity).isMultiSkinSupported()) {
            backgroundColor = ThemeColors.primaryColor(requireContext())
            viewColor = ThemeColors.accentColor(requireContext())
            textColor = ThemeColors.primaryFontColorWithOffset(requireContext(), 0)
        }
        val llTitle = LinearLayout(requireContext())
        val llContent = LinearLayout(requireContext())
        llTitle.orientation = LinearLayout.HORIZONTAL
        llContent.orientation = LinearLayout.HORIZONTAL

        // The title row takes viewAllIndex as its id. Every other view built here gets
        // currentTimeMillis plus nextUniqueId, converted with toInt, which keeps only the low 32
        // bits of the Long.
        llTitle.id = viewAllIndex
        llContent.id = (System.currentTimeMillis() + nextUniqueId()).toInt()

        // layoutParam1 gives the title row full width, a 22 dp top margin, 12 dp side margins and
        // a 16 dp bottom margin. layoutParam2 gives llContent zero width, weight 1 and a 25 dp
        // height, so it takes the room the view-all text leaves.
        val layoutParam1 = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        val layoutParam2 = LinearLayout.LayoutParams(
            0, AppUtils.dpToPixels(resources, 25), 1f
        )
        layoutParam1.topMargin = AppUtils.dpToPixels(resources, 22)
        layoutParam1.marginStart = AppUtils.dpToPixels(resources, 12)
        layoutParam1.marginEnd = AppUtils.dpToPixels(resources, 12)
        layoutParam1.bottomMargin = AppUtils.dpToPixels(resources, 16)
        llTitle.gravity = Gravity.CENTER_VERTICAL
        llTitle.layoutParams = layoutParam1
        llContent.layoutParams = layoutParam2


        // setting title
        TextView(requireContext()).apply {
            text = sectionName
            id = (System.currentTimeMillis() + nextUniqueId()).toInt()
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 16f
            )
            // The medium font file is loaded from assets again for each text view built here.
            typeface =
                Typeface.createFromAsset(requireActivity().assets, "fonts/circular_std_medium.ttf")
            setTextColor(textColor)
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            llContent.addView(this)
        }

        // setting content FEATURED
        TextView(requireContext()).apply {
            // The badge draws its text in viewColor on the same rounded background as the header
            // badges in onViewCreated, padded 8 dp horizontally and 2 dp vertically.
            text = resources.getString(R.string.FEATURED)
            id = (System.currentTimeMillis() + nextUniqueId()).toInt()
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 12f
            )
            typeface =
                Typeface.createFromAsset(requireActivity().assets, "fonts/circular_std_medium.ttf")
            setTextColor(viewColor)
            background = AppUtils.createRoundedDrawable(
                backgroundColor, viewColor, 0, resources.getDimension(
                    R.dimen._4sdp
                ), 0
            )
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = AppUtils.dpToPixels(
                    resources, 8
                )
            }
            setPadding(
                AppUtils.dpToPixels(resources, 8),
                AppUtils.dpToPixels(resources, 2),
                AppUtils.dpToPixels(resources, 8),
                AppUtils.dpToPixels(resources, 2)
            )
            llContent.addView(this)
        }
        llTitle.addView(llContent)

        // setting view all text

        TextView(requireContext()).apply {
            // The view-all text uses backgroundColor as its text color. It hands the section name,
            // categories, index and count to a ViewAllClickListener bound to this fragment.
            id = (System.currentTimeMillis() + nextUniqueId()).toInt()
            text = resources.getString(R.string.VIEW_ALL)
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 12f
            )
            typeface =
                Typeface.createFromAsset(requireActivity().assets, "fonts/circular_std_medium.ttf")
            setTextColor(backgroundColor)
            setOnClickListener(ViewAllClickListener(this@ReceptionFragment, sectionName, categoryList, index, count))
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            llTitle.addView(this)
        }
        // The title row is added before the list, so each section appears in llMain as its header
        // followed by its items. A null llMain means neither view is added.
        llMain?.addView(llTitle)
        // The list fills its parent in both dimensions and scrolls horizontally. It is added to
        // llMain before its adapter is set.
        RecyclerView(requireContext()).apply {
            val layoutParam =
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            id = (System.currentTimeMillis() + nextUniqueId()).toInt()
            layoutParams = layoutParam
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            llMain?.addView(this)
            if (null != items && items.isNotEmpty()) {
                val tempItems = arrayListOf<ExhibitorsItem>()
                // Footer sections collect only items whose category is null or empty. Null items
                // are dropped in both branches by filterNotNull.
                if (viewAllfooter) {
                    items.filterNotNull().forEach { exhibitorsItem ->
                        if (exhibitorsItem.category.isNullOrEmpty()) {

                            tempItems.add(exhibitorsItem)

                        }
                    }


                } else {
                    // populating exhibitor for respective category
                    items.filterNotNull().forEach { exhibitorsItem ->
                        var mEligibleList = false

                        // Example: with categoryList ["Food"], an item with category "FOOD"
                        // matches once and is kept. With ["Food", "food"] the same item matches
                        // twice, singleOrNull returns null, and the item is left out.
                        if (!exhibitorsItem.category.isNullOrEmpty()) {
                            // eligible only when the category matches exactly one entry
                            mEligibleList = categoryList.singleOrNull {
                                it.equals(exhibitorsItem.category, ignoreCase = true)
                            } != null
                        }

                        if (mEligibleList) {
                            tempItems.add(exhibitorsItem)
                        }
                    }
                }


                if (tempItems.isNotEmpty()) {
                    // A new ExhibitorListAdapter is made for each section, filled with the
                    // matching items, and shown along with the title row.
                    val exhibitorAdapter = ExhibitorListAdapter(
                        requireActivity(), requireContext(), ReceptionFragment::class.java.simpleName
                    )
                    adapter = exhibitorAdapter
                    exhibitorAdapter.items.clear()
                    exhibitorAdapter.items.addAll(tempItems)
                    exhibitorAdapter.notifyDataSetChanged()
                    visibility = View.VISIBLE
                    llTitle.visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                    llTitle.visibility = View.GONE
                }
            } else {
                visibility = View.GONE
                llTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Holds every value handed out by nextUniqueId; it is cleared once all 800 values are used, so
     * uniqueness spans the exhibitor sections built by this instance until then.
     */
    private var usedViewIds = ArrayList<Int>()
    /**
     * Supplies the candidate values for nextUniqueId.
     */
    private val random = SecureRandom()
    /**
     * Draws a value from 1 to 800 (nextInt(800) gives 0 to 799) and retries by recursion until the
     * value has not been handed out. Example: with 799 values used, each draw has a 1 in 800
     * chance of hitting the free value. On the call after that, the list holds 800 entries and is
     * cleared before the check, so values can repeat across that reset.
     */
    fun nextUniqueId(): Int {
        val value: Int = random.nextInt(800) + 1
        if (usedViewIds.size >= 800) usedViewIds.clear()
        if (usedViewIds.contains(value)) {
            return nextUniqueId()
        }
        usedViewIds.add(value)
        return value
    }

    /**
     * Each getter forces its lazy view model. The first call, including the ones onDestroyView
     * makes for every loader, creates the view model scoped to this fragment.
     */
    fun getEventBannerViewModel(): EventBannerViewModel {
        return eventBannerViewModelLazy.value
    }

    fun getMeetingsViewModel(): MeetingsViewModel {
        return meetingsViewModelLazy.value
    }

    fun getSpeakerViewModel(): SpeakerViewModel {
        return speakerViewModelLazy.value
    }

    fun getRoomViewModel(): RoomViewModel {
        return roomViewModelLazy.value
    }

    fun getLeaderBoardViewModel(): LeaderBoardViewModel {
        return leaderBoardViewModelLazy.value
    }

    fun getSessionViewModel(): SessionViewModel {
        return sessionViewModelLazy.value
    }

    fun getLiveSessionViewModel(): SessionViewModel {
        return liveSessionViewModelLazy.value
    }

    fun getExhibitorAddBookMarkViewModel(): ExhibitorAddBookMarkViewModel {
        return exhibitorAddBookMarkViewModelLazy.value
    }

    fun getExhibitorRemoveBookMarkViewModel(): ExhibitorRemoveBookMarkViewModel {
        return exhibitorRemoveBookMarkViewModelLazy.value
    }

    fun getExhibitorListViewModel(): ExhibitorListViewModel {
        return exhibitorListViewModelLazy.value
    }

}
