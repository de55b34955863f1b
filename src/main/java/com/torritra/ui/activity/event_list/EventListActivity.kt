/*
 * Shows an organiser's events in a horizontal list and a vertical list, filters them with four
 * chips, and, once a state-call response arrives, stores session and theme values before routing
 * to the main or login screen. onCreate binds the layout, adapters and LiveData observers, then
 * asks for the first page; each chip selection and each swipe refresh resets currentPage to 1 and
 * requests again, and results come back through the view model's LiveData rather than as return
 * values. applyStateCallResponse writes into the SecurePrefs and PlainPrefs singletons and then
 * calls openNextScreen. openNextScreen reads back the per-event login map written under
 * "MultiEventLoggedInUsersData" and chooses the next screen by selectedEvent's id.
 */
package com.torritra.ui.activity.event_list

import eventlist.EventAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.blockedusers.ResponseObserver
import com.google.common.collect.t0_2
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.ProfilePictures
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.user.UserViewModel
import app.errors.BaseEventListActivity
import app.errors.ErrorHandler
import app.response.ResponseObserver2
import app.errors.EventListScrollListener
import app.errors.EventCalendarClickHandler
import app.errors.EventNavigateClickHandler
import eventconfig.CoverImageConfig
import eventconfig.EventConfig
import app.databinding.ActivityExhibitorSearchBinding
import app.databinding.EventListBinding
import extensions.hide
import extensions.hideKeyboard
import extensions.show
import app.dao.GsonHelper
import observers.ResponseObserverOne
import app.util2.PlainPrefs
import app.util2.SecurePrefs

/**
 * The activity registers itself as the listener for all four chips and for the swipe-refresh
 * layout, so onCheckedChanged and onRefresh below handle those events.
 */
class EventListActivity :
    BaseEventListActivity<ActivityExhibitorSearchBinding>("EventListActivity"),
    CompoundButton.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreate. Any access before that, such as from an early callback, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityExhibitorSearchBinding
    /**
     * Adapter for the horizontal list. onRefresh empties its items before reloading.
     */
    var eventsAdapter: EventAdapter? = null
    /**
     * Adapter for the vertical list. Its rows get a calendar click handler, while the horizontal
     * list gets a navigate handler.
     */
    var allEventsAdapter: AllEventsAdapter? = null
    /**
     * Read by applyStateCallResponse and openNextScreen to pick the per-event login entry. While
     * it is null, no per-event values are copied.
     */
    var selectedEvent: EventListItem? = null
    var isLoading = false
    var visibleItemCount = 0
    var totalItemCount = 0
    var isLastPage = false
    /**
     * Layout manager of the vertical list, kept as a field so it stays reachable after onCreate.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var isCountLoaded = false

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    val eventListViewModel by viewModels<EventListViewModel>()
    /**
     * Page number sent with each event-list request. Chip selections and refresh set it back to 1,
     * and this class never raises it.
     */
    var currentPage = 1
    /**
     * Starts as ALL to match the first load in onCreate. Each chip selection replaces it.
     */
    var selectedEventType: EventListType = EventListType.ALL
    /**
     * Set to true after every chip selection.
     */
    var shouldReload = true
    val userViewModel by viewModels<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status-bar colour comes from a resource, and the icon shade below is derived from
        // it.
        window.statusBarColor = ContextCompat.getColor(this, R.color.event_list_background)
        // Luminance runs from 0 for black to 1 for white. For example, a colour with luminance 0.2
        // counts as dark, so the light-status-bar flag is cleared and the icons stay light.
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        this.window.decorView.apply {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). On older versions the
            // flags are left unchanged.
            systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isDarkStatusBar) {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                systemUiVisibility
            }
        }

        // The layout is inflated here; every binding access below depends on this running first.
        // The binding is made over the inflated layout as the binder mapper would make it for
        // activity_event_list (the app's mapper does not compile yet), as the splash screen does.
        binding = EventListBinding(object : androidx.databinding.DataBindingComponent {}, layoutInflater.inflate(R.layout.activity_event_list, null))
        // The content view is set from the binding's root, so the views reached through binding
        // are the ones on screen.
        setContentView(binding.root)
        binding.imgLogo.show()
        binding.toolBarTitle.show()

        // All four chips share one listener, and onCheckedChanged tells them apart by view id.
        binding.chipOngoing.setOnCheckedChangeListener(this)
        binding.chipPast.setOnCheckedChangeListener(this)
        binding.chipUpcoming.setOnCheckedChangeListener(this)
        binding.chipAll.setOnCheckedChangeListener(this)

        binding.swipeRefresh.setOnRefreshListener(this)

        // Items in the horizontal list use the navigate click handler, which receives this
        // activity.
        eventsAdapter = EventAdapter(this, EventNavigateClickHandler(this))
        binding.rvSearchResults.apply {
            adapter = eventsAdapter
            // Horizontal, not reversed: the first item sits at the start edge.
            layoutManager = LinearLayoutManager(this@EventListActivity, LinearLayoutManager.HORIZONTAL, false)
            // With nested scrolling off, the list does not pass scrolls up to its parent. Scroll
            // position is watched on nsScroll further down.
            isNestedScrollingEnabled = false
        }
        binding.rvSearchResults.r0()

        // The vertical list gets its own adapter and a calendar click handler.
        allEventsAdapter = AllEventsAdapter(this, EventCalendarClickHandler(this))
        binding.rvExhibitors.adapter = allEventsAdapter
        linearLayoutManager = LinearLayoutManager(this@EventListActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvExhibitors.layoutManager = linearLayoutManager
        binding.rvExhibitors.isNestedScrollingEnabled = false
        binding.rvExhibitors.r0()

        // Both observers are tied to this activity's lifecycle. LiveData delivers to them only
        // while the activity is at least started, and removes them when it is destroyed.
        eventListViewModel.eventListResponse.observe(this, ResponseObserver(this))
        eventListViewModel.error.observe(this, ResponseObserver2(this))

        // The first load passes force = true, which asks the server to include ongoing events.
        // Chip selections pass false.
        loadEvents(selectedEventType, true)

        // The scroll-change listener is attached to the view tree observer of nsScroll. Scroll
        // changes in that view tree reach EventListScrollListener.
        val viewTreeObserver = binding.nsScroll.viewTreeObserver
        viewTreeObserver?.addOnScrollChangedListener(EventListScrollListener(this))

        // The user-info request is sent only when the cover image config reports it is not yet
        // preloaded. In that case the login and register observers are also attached first.
        if (!CoverImageConfig.isPreloaded) {
            userViewModel.loginResponse.observe(this, ResponseObserverOne(this))
            userViewModel.registerResponse.observe(this, ErrorHandler.eventListHandler)

            // Compares the stored event type with the enum's name, so only the exact string
            // "MULTI" counts as multi-event.
            val isMultiEvent = Store.eventType == Store.EventType.MULTI.name
            val appUpdateRequest = AppUpdateRequest()
            appUpdateRequest.appVersion = "1.0.1"
            appUpdateRequest.deviceType = "ANDROID"
            // Single-event builds send their event id. Multi-event builds leave it unset, so the
            // request names only the organiser.
            if (!isMultiEvent) {
                appUpdateRequest.eventId = EventConfig.eventId
            }
            // toInt() throws NumberFormatException if eventKey is not a plain integer; the same
            // holds in loadEvents.
            appUpdateRequest.organiserId = EventConfig.eventKey.toInt()
            // The request body is nested as Request(Payload(appUpdateRequest)), the same wrapping
            // loadEvents uses.
            val request = Request<Any?>(Payload(appUpdateRequest))
            val model = userViewModel
            // The soft keyboard is hidden before the request starts.
            hideKeyboard()
            model.fetchUserInfo(request)
        }

    }

    /**
     * Event List API call
     */
    fun loadEvents(eventType: EventListType, force: Boolean) {
        // Builds one page request from currentPage: up to 10 events of the given type (sent by
        // enum name, for example "ENDED") and up to 5 ongoing events. force maps directly to
        // showOngoingEvent. The reply arrives through eventListResponse, which onCreate observes,
        // so this method returns nothing.
        val eventListRequest = EventListRequest()
        eventListRequest.currentPage = currentPage
        eventListRequest.limit = 10
        eventListRequest.onGoingLimit = 5
        eventListRequest.organiserId = EventConfig.eventKey.toInt()
        eventListRequest.showOngoingEvent = force
        eventListRequest.type = eventType.name
        val request = Request(Payload(eventListRequest))
        eventListViewModel.fetchEventList(request)
    }

    /**
     * Returns the session preferences, creating them on first use.
     */
    private fun securePrefs(): SecurePrefs? {
        // Lazy singleton. The first call names the preference file after the app name and
        // Store.eventType and opens it in MODE_PRIVATE. Later calls return that same instance even
        // if Store.eventType has changed since.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_${getString(R.string.app_name)}_${Store.eventType}",
                MODE_PRIVATE
            )
        }
        return SecurePrefs.instance
    }

    /**
     * Returns the theme preferences, creating them on first use.
     */
    private fun themePrefs(): PlainPrefs? {
        // Same lazy pattern as securePrefs, using a file named after the theme string and
        // Store.eventType.
        if (PlainPrefs.instance == null) {
            PlainPrefs.instance = PlainPrefs()
            PlainPrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_${getString(R.string.TORRITRA_THEME)}_${Store.eventType}",
                MODE_PRIVATE
            )
        }
        return PlainPrefs.instance
    }

    /********************************************************************
     ************* STATE CALL RESPONSE
     ********************************************************************/

    /**
     * Stores the session and theme data of the state call, then opens the next screen
     * @param response StateCallResponse?
     */
    override fun applyStateCallResponse(context: Context, response: StateCallResponse?, forceRefresh: Boolean) {
        // All work depends on a non-null access token. If the response or its token is null,
        // nothing is stored and openNextScreen is not called.
        if (response?.accessToken != null) {
            SecurePrefs.getInstance(this)?.putString("AccessToken", response.accessToken)
            // Only the exact string "YES" gives true. For example, "yes" or null stores false.
            SecurePrefs.getInstance(this)?.putBoolean("RESTRICT_LOGIN", response.isOtpLogin == "YES")
            SecurePrefs.getInstance(this)?.putString("EVENT_TYPE", response.eventType)

            // When the flag is null, no write happens, so any value stored earlier stays.
            if (response.isWebappMultiskinSupport != null)
                SecurePrefs.getInstance(this)?.putString("IS_WEBAPP_MULTISKIN_SUPPORT", response.isWebappMultiskinSupport)

            // The mutable property is copied into a local val so Kotlin can smart-cast it to
            // non-null inside the block.
            val event = selectedEvent
            if (event != null) {
                // The TypeToken keeps the generic HashMap<Int, LoggedInUserDetails> type at
                // runtime, so Gson can build the map with Int keys.
                val type = object : TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type

                // Reads "" when nothing is stored. The parsed map is cast as nullable, and every
                // later access uses ?., so a null map copies nothing.
                val loggedInUsersDetails = securePrefs()?.getString("MultiEventLoggedInUsersData", "")
                @Suppress("UNCHECKED_CAST")
                val userHashMap = GsonHelper.fromJson(loggedInUsersDetails, type) as HashMap<Int, LoggedInUserDetails>?

                if (!userHashMap?.get(event.id)?.accessToken.isNullOrEmpty()) {
                    SecurePrefs.getInstance(this)?.putString("AccessToken", userHashMap?.get(event.id)?.accessToken)
                    SecurePrefs.getInstance(this)?.putBoolean("IsLoggedIn", true)
                }
                // Each profile field is copied only when it is non-empty, so a blank stored value
                // leaves any earlier preference untouched.
                if (!userHashMap?.get(event.id)?.firstName.isNullOrEmpty())
                    securePrefs()?.putString(
                        "LoggedInUserFirstName",
                        userHashMap?.get(event.id)?.firstName
                    )
                if (!userHashMap?.get(event.id)?.lastName.isNullOrEmpty())
                    securePrefs()?.putString(
                        "LoggedInUserLastName",
                        userHashMap?.get(event.id)?.lastName
                    )
                if (!userHashMap?.get(event.id)?.designation.isNullOrEmpty())
                    securePrefs()?.putString(
                        "LoggedInUserDesignation",
                        userHashMap?.get(event.id)?.designation
                    )
                if (!userHashMap?.get(event.id)?.userRole.isNullOrEmpty())
                    securePrefs()?.putString(
                        "LoggedInUserRole",
                        userHashMap?.get(event.id)?.userRole
                    )
                if (userHashMap?.get(event.id)?.profileThumb != null) {
                    if (!userHashMap?.get(event.id)?.profileThumb.isNullOrEmpty())
                        securePrefs()?.putString(
                            "LoggedInUserProfileThumb",
                            userHashMap?.get(event.id)?.profileThumb
                        )
                }
                if (userHashMap?.get(event.id)?.profileOriginal != null) {
                    if (!userHashMap?.get(event.id)?.profileOriginal.isNullOrEmpty())
                        securePrefs()?.putString(
                            "LoggedInUserProfileOriginal",
                            userHashMap?.get(event.id)?.profileOriginal
                        )
                }
                // The key is written as "LoggedInUSerMongoId", and readers must use that exact
                // spelling.
                if (userHashMap?.get(event.id)?.loggedInUserMongoId != null) {
                    if (userHashMap?.get(event.id)?.loggedInUserMongoId?.isNotEmpty() == true)
                        securePrefs()?.putString(
                            "LoggedInUSerMongoId",
                            userHashMap?.get(event.id)?.loggedInUserMongoId
                        )
                }

                // The event id is applied to EventConfig only when it is non-null.
                event.id?.let { EventConfig.setEventId(this, it) }

                // The same map entry fills a LoginResponse. With no entry, every field is null
                // except id, which falls back to "".
                val loginResponse = LoginResponse(
                    profilePictures = ProfilePictures(
                        thumb = userHashMap?.get(event.id)?.profileThumb,
                        orignal = userHashMap?.get(event.id)?.profileOriginal
                    ),
                    accessToken = userHashMap?.get(event.id)?.accessToken,
                    firstName = userHashMap?.get(event.id)?.firstName,
                    lastName = userHashMap?.get(event.id)?.lastName,
                    designation = userHashMap?.get(event.id)?.designation,
                    userRole = userHashMap?.get(event.id)?.userRole,
                    id = userHashMap?.get(event.id)?.loggedInUserMongoId ?: "",
                )

                // The LoginResponse is serialised to JSON and stored whole under
                // "LoggedInUserData".
                val loggedInUserJson = Gson().toJson(loginResponse)

                securePrefs()?.putString("LoggedInUserData", loggedInUserJson)

                // The progress dialog is hidden only in this branch, when an event is selected.
                hideProgressDialog()
            }

            // Theme values are read only when previewData is non-empty. Otherwise the theme
            // preferences stay as they were.
            if (!response.previewData.isNullOrEmpty()) {
                val sample = response.previewData

                // Gson returns nested JSON objects as LinkedTreeMap, which is why each colour
                // entry is cast to that type. A missing key or a non-object value makes its cast
                // throw, so all seven colour objects must be present.
                val jsonToMap = Gson().fromJson(sample, LinkedTreeMap<String, Any>()::class.java)

                val primaryMap = jsonToMap["primaryColor"]
                        as LinkedTreeMap<*, *>

                val secondaryMap = jsonToMap["secondaryColor"]
                        as LinkedTreeMap<*, *>

                val accentMap = jsonToMap["accentColor"]
                        as LinkedTreeMap<*, *>

                val headbarMap = jsonToMap["headbarColor"]
                        as LinkedTreeMap<*, *>

                val navbarMap = jsonToMap["navbarColor"]
                        as LinkedTreeMap<*, *>

                val mainFontMap = jsonToMap["fontColor"]
                        as LinkedTreeMap<*, *>

                val secondaryFontMap = jsonToMap["secondaryFontColor"]
                        as LinkedTreeMap<*, *>

                // backgroundType must be present as a string, or this cast throws as well.
                val backgroundType = jsonToMap["backgroundType"] as String

                // mainBackgroundColor is read, and required, only when backgroundType is "COLOR".
                // For any other type the map is null.
                val mainBgMap = if (backgroundType == "COLOR")
                    jsonToMap["mainBackgroundColor"]
                            as LinkedTreeMap<*, *>
                else null

                themePrefs()?.run {
                    // A missing "type" or "color1" inside an object is not an error:
                    // null.toString() stores the text "null".
                    putString("PrimaryColorType", primaryMap["type"].toString())
                    putString("PrimaryColorColor1", primaryMap["color1"].toString())

                    putString("SecondaryColorType", secondaryMap["type"].toString())
                    putString("SecondaryColorColor1", secondaryMap["color1"].toString())

                    putString("AccentColorType", accentMap["type"].toString())
                    putString("AccentColorColor1", accentMap["color1"].toString())

                    putString("HeadBarColorType", headbarMap["type"].toString())
                    putString("HeadBarColorColor1", headbarMap["color1"].toString())

                    putString("NavBarColorType", navbarMap["type"].toString())
                    putString("NavBarColorColor1", navbarMap["color1"].toString())

                    putString("FontColorType", mainFontMap["type"].toString())
                    putString("FontColorColor1", mainFontMap["color1"].toString())

                    putString("SecondaryFontColorType", secondaryFontMap["type"].toString())
                    putString("SecondaryFontColorColor1", secondaryFontMap["color1"].toString())

                    // The background type entry is written only for colour backgrounds. The colour
                    // itself is written in every case below.
                    if (backgroundType == "COLOR" && mainBgMap != null) {
                        putString("MainBackgroundColorType", mainBgMap["type"].toString())
                    }

                    // The background colour falls back to the primary colour when there is no
                    // background map or its colour is empty. For example, a background color1 of
                    // "" with a primary of "#1A2B3C" stores "#1A2B3C".
                    val primaryColor1 = primaryMap["color1"].toString()
                    val mainBgColor1: String = when {
                        mainBgMap != null -> mainBgMap["color1"].toString()
                        else -> primaryColor1
                    }

                    putString("MainBackgroundColorColor1", if (mainBgColor1.isNotEmpty()) mainBgColor1 else primaryColor1)
                    putString("BACKGROUND_TYPE", backgroundType)
                    // The card colour is "#", then the result of t0_2.g(70), then the primary
                    // colour without its "#". For example, a primary of "#1A2B3C" supplies
                    // "1A2B3C" as the tail.
                    putString("CARD_BACKGROUND_COLOR", "#" + t0_2.g(70) + primaryColor1.replace("#", ""))
                }

            }
            // Runs after both blocks whenever the token was present, even if no event is selected
            // or previewData was empty.
            openNextScreen()

        }
    }

    /**
     * Opens the main screen when the selected event already has a stored login, otherwise the login screen
     */
    fun openNextScreen() {
        // Reads the same stored login map as applyStateCallResponse. If it holds selectedEvent's
        // id, the main screen opens; otherwise IsLoggedIn is set to false and the login screen
        // opens with the event as an extra. Both paths finish this activity, so back navigation
        // does not return here.
        binding.eventListProgressBar.hide()
        val loggedInUsersDetails = securePrefs()?.getString("MultiEventLoggedInUsersData", "")
        val type = object : TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type
        @Suppress("UNCHECKED_CAST")
        val userHashMap = GsonHelper.fromJson(loggedInUsersDetails, type) as HashMap<Int, LoggedInUserDetails>?

        if (userHashMap?.containsKey(selectedEvent?.id) == true) {

            // The main screen is named by class name: it is not compiled yet.
            val intent = Intent().setClassName(applicationContext, "com.torritra.ui.activity.main.MainActivity")
            startActivity(intent)
            finish()

        } else {

            securePrefs()?.putBoolean("IsLoggedIn", false)

            val intent = Intent(applicationContext, LoginActivity::class.java)
            // The selected event goes to the login screen under the extra name "event".
            intent.putExtra("event", selectedEvent)
            startActivity(intent)
            finish()
        }
    }

    /********************************************************************
     ************* EVENT LIST CHIP STYLES
     ********************************************************************/

    // region CHIP STYLE METHODS

    /**
     * Applies the stroke and text colours to the ongoing chip
     * @param strokeColor Int
     * @param textColor Int
     */
    fun styleOngoingChip(strokeColor: Int, textColor: Int) {
        // Takes colour resource ids, not colour values, because getColorStateList resolves a
        // resource. The same id pattern applies to the three chip methods below.
        binding.chipOngoing.apply {
            chipStrokeColor = ContextCompat.getColorStateList(this@EventListActivity, strokeColor)
            setTextColor(ContextCompat.getColorStateList(this@EventListActivity, textColor))
        }
    }

    /**
     * Applies the stroke and text colours to the upcoming chip
     * @param strokeColor Int
     * @param textColor Int
     */
    fun styleUpcomingChip(strokeColor: Int, textColor: Int) {
        // Same body as styleOngoingChip, applied to the upcoming chip.
        binding.chipUpcoming.apply {
            chipStrokeColor = ContextCompat.getColorStateList(this@EventListActivity, strokeColor)
            setTextColor(ContextCompat.getColorStateList(this@EventListActivity, textColor))
        }
    }

    /**
     * Applies the stroke and text colours to the past chip
     * @param strokeColor Int
     * @param textColor Int
     */
    fun stylePastChip(strokeColor: Int, textColor: Int) {
        // Same body as styleOngoingChip, applied to the past chip.
        binding.chipPast.apply {
            chipStrokeColor = ContextCompat.getColorStateList(this@EventListActivity, strokeColor)
            setTextColor(ContextCompat.getColorStateList(this@EventListActivity, textColor))
        }
    }

    /**
     * Applies the stroke and text colours to the all chip
     * @param strokeColor Int
     * @param textColor Int
     */
    fun styleAllChip(strokeColor: Int, textColor: Int) {
        // Same body as styleOngoingChip, applied to the all chip.
        binding.chipAll.apply {
            chipStrokeColor = ContextCompat.getColorStateList(this@EventListActivity, strokeColor)
            setTextColor(ContextCompat.getColorStateList(this@EventListActivity, textColor))
        }
    }

    // endregion CHIP STYLE METHODS

    override fun onBackPressed() {
        // A missing preference object gives null, which is treated like false.
        val isLoggedIn = securePrefs()?.getBoolean("IsLoggedIn", false)
        if (isLoggedIn == true) {
            super.onBackPressed()
        } else {
            // When not logged in, finishAffinity closes this activity and the activities below it
            // in the task that share its affinity, instead of going back one step.
            finishAffinity()
        }
    }

    /********************************************************************
     ************* EVENT LIST CHIP CHECKED STATE LISTENER
     ********************************************************************/

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only a chip turning checked does anything; unchecking is ignored. Each branch sets the
        // type, resets the page to 1, highlights its chip with the button colour for both stroke
        // and text, resets the other three chips, and loads with force = false.
        when (buttonView?.id) {
            R.id.chipOngoing -> {
                if (isChecked) {
                    selectedEventType = EventListType.ONGOING
                    currentPage = 1
                    styleOngoingChip(R.color.event_list_button_color, R.color.event_list_button_color)
                    styleUpcomingChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    stylePastChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    styleAllChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    loadEvents(selectedEventType, false)
                    binding.rvExhibitors.r0()
                    shouldReload = true
                }
            }
            R.id.chipUpcoming -> {
                if (isChecked) {
                    selectedEventType = EventListType.UPCOMING
                    currentPage = 1
                    styleOngoingChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    styleUpcomingChip(R.color.event_list_button_color, R.color.event_list_button_color)
                    stylePastChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    styleAllChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    loadEvents(selectedEventType, false)
                    binding.rvExhibitors.r0()
                    shouldReload = true
                }
            }
            R.id.chipPast -> {
                if (isChecked) {
                    // The past chip requests the ENDED type.
                    selectedEventType = EventListType.ENDED
                    currentPage = 1
                    styleOngoingChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    styleUpcomingChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    stylePastChip(R.color.event_list_button_color, R.color.event_list_button_color)
                    styleAllChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    loadEvents(selectedEventType, false)
                    binding.rvExhibitors.r0()
                    shouldReload = true
                }
            }
            R.id.chipAll -> {
                if (isChecked) {
                    selectedEventType = EventListType.ALL
                    currentPage = 1
                    styleOngoingChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    styleUpcomingChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    stylePastChip(R.color.event_list_border_color, R.color.event_list_text_color)
                    styleAllChip(R.color.event_list_button_color, R.color.event_list_button_color)
                    loadEvents(selectedEventType, false)
                    binding.rvExhibitors.r0()
                    shouldReload = true
                }
            }
        }
    }

    /********************************************************************
     ************* EVENT LIST SWIPE REFRESH LISTENER
     ********************************************************************/

    override fun onRefresh() {
        // Clears the horizontal list's items, resets the page, and reloads ALL with force = true,
        // so ongoing events are requested again.
        eventsAdapter?.items?.clear()
        currentPage = 1
        binding.rvExhibitors.r0()
        binding.rvSearchResults.r0()
        loadEvents(EventListType.ALL, true)
        // Shows the refresh spinner while the request runs.
        binding.swipeRefresh.isRefreshing = true
        // CompoundButton only notifies its listener when the checked state actually changes. If
        // the all chip was not checked, this also runs the ALL branch of onCheckedChanged, which
        // sends a second request with force = false.
        binding.chipAll.isChecked = true
    }

    companion object {
        /**
         * A compile-time constant with the value 0, inlined wherever it is used.
         */
        const val DEFAULT_FLAG2 = 0
    }

}
