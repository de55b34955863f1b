package app.response

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.callback.IndexCallback
import app.callback.InteractionCallback
import app.callback.LanguagesCallback
import app.callback.TimezoneCallback
import app.callback.UrlCallback
import app.callback.UserMeetingCallback
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.navigate.Profile
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.VisibleToItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.socket.SocketViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.user.UserLanguageViewModel
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import eventconfig.EventConfig
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Base of every screen of the app (through [BaseBindingActivity]): keeps the event's state call
 * and the labels the screens read from it, the loading dialog, and the calls that several screens
 * share (languages, time zones, the signed-URL upload, the user's meetings with someone, the
 * language and time zone update after a login). [screenName] is the name the screen passes up;
 * the state call uses it as the caller's name.
 */
abstract class BaseActivity(@JvmField val screenName: String) : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** The last state call of the event; set before any state callback runs. */
    @JvmField
    var stateCallResponse: StateCallResponse? = null

    /** The welcome video of the last state call that had one. */
    @JvmField
    var lastTag: String = ""

    /** Passed to [applyStateCallResponse] with every state call. */
    @JvmField
    var forceRefresh: Boolean = false

    /** Receives the next reply of [fetchUserMeeting]. */
    @JvmField
    var meetingCallback: UserMeetingCallback? = null

    /** Set while the signed-URL reply of [uploadFile] is observed, so it is observed once. */
    @JvmField
    var signedUrlObserving: Boolean = false

    /** The welcome videos the reception shows, as JSON: the state call's welcome video, [lastTag]. */
    val welcomeVideoDetails: String get() = lastTag

    val userInteractionViewModel: UserInteractionViewModel by viewModels()
    val socketViewModel: SocketViewModel by viewModels()
    private val userLanguageViewModel: UserLanguageViewModel by viewModels()
    private val userTimeZoneViewModel: UserTimeZoneViewModel by viewModels()
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()
    private val userMeetingViewModel: UserMeetingViewModel by viewModels()

    private var progressDialog: Dialog? = null

    /** The observer each shared reply was last observed with, so a new call replaces it. */
    private val replyObservers = HashMap<LiveData<*>, Observer<*>>()

    /** The visible subsections of the event's booth section, one tab each. */
    val subsections: ArrayList<EventSubsectionsItem>?
        get() = stateCallResponse?.webTab
            ?.firstOrNull { it?.eventSectionMetaName == "VIRTUAL_BOOTH" }
            ?.eventSubsections
            ?.filterTo(ArrayList()) { it.isVisible == "1" }

    /** The tab labels of [subsections], in the same order. */
    val dorteRexTabList: ArrayList<String>
        get() = subsections?.mapTo(ArrayList()) { it.label ?: "" } ?: ArrayList()

    /** Observes [liveData] with [observer] in place of the observer of the previous call. */
    internal fun <T> observeReply(liveData: LiveData<T>, observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        (replyObservers.put(liveData, observer) as Observer<in T>?)?.let { liveData.removeObserver(it) }
        liveData.observe(this, observer)
    }

    /** Shows the loading dialog; a dialog already showing stays. */
    fun showProgressDialog(context: Context) {
        if (progressDialog?.isShowing == true || isFinishing) return
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.layout_dialog_loading)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = dialog
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** The loader is the loading dialog. */
    fun hideLoader() {
        hideProgressDialog()
    }

    override fun onDestroy() {
        hideProgressDialog()
        super.onDestroy()
    }

    /** Whether the event uses its own skin (stored from the state call by the event list). */
    fun isMultiSkinSupported(): Boolean =
        SecurePrefs.getInstance(this)?.getString("IS_WEBAPP_MULTISKIN_SUPPORT", "")
            .equals("YES", true)

    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /** The label of a visible mobile tab, for example "AGENDA"; empty when the event hides it. */
    fun getMobileTabLabel(sectionName: String): String =
        stateCallResponse?.mobileTab
            ?.firstOrNull { it?.eventSectionMetaName == sectionName && it.isVisible == "1" }
            ?.label ?: ""

    /** The label of a subsection, for example "PEOPLE" / "SPEAKERS"; empty when there is none. */
    fun getSubsectionLabel(sectionName: String, subsectionName: String): String =
        stateCallResponse?.webTab
            ?.firstOrNull { it?.eventSectionMetaName == sectionName }
            ?.eventSubsections
            ?.firstOrNull { it.eventSubectionMetaName == subsectionName }
            ?.label ?: ""

    /**
     * A section with no member groups is open to everyone; otherwise the profile must be in one of
     * them.
     */
    fun isVisibleToProfile(visibleTo: List<VisibleToItem?>?, profile: Profile?): Boolean {
        if (visibleTo.isNullOrEmpty()) return true
        val groups = profile?.groups ?: return false
        return visibleTo.any { it?.mongodbId != null && groups.contains(it.mongodbId) }
    }

    /**
     * Runs after every state call, when its values are stored; a forced refresh shows the screen
     * again with them.
     */
    open fun applyStateCallResponse(context: Context, response: StateCallResponse?, forceRefresh: Boolean) {
        if (forceRefresh) {
            this.forceRefresh = false
            recreate()
        }
    }

    /** Loads the languages the user can choose and hands them to [callback]. */
    fun loadSupportedLanguages(callback: LanguagesCallback) {
        val request = UserSettingRequest()
        request.page = 1
        request.limit = 100
        observeReply(userLanguageViewModel.languages, ResponseCallback(callback, this as BaseBindingActivity<*>))
        userLanguageViewModel.getLanguageList(Request(Payload(request)))
    }

    /** Loads the time zones and hands them to [callback]. */
    fun fetchTimezones(callback: TimezoneCallback) {
        val request = UserSettingRequest()
        request.page = 1
        request.limit = 1000
        observeReply(
            userTimeZoneViewModel.timezones,
            TimezonesResponseObserver(Ref.ObjectRef<Timezones?>(), callback, this as BaseBindingActivity<*>)
        )
        userTimeZoneViewModel.getTimezoneList(Request(Payload(request)))
    }

    /** Loads the meetings of the user with [attendeeId] and hands the reply to [callback]. */
    fun fetchUserMeeting(attendeeId: String, callback: UserMeetingCallback) {
        meetingCallback = callback
        // Observed once: observing again would hand the new callback the earlier reply at once.
        if (!replyObservers.containsKey(userMeetingViewModel.meetingResponse)) {
            observeReply(userMeetingViewModel.meetingResponse, UserMeetingObserver(this as BaseBindingActivity<*>))
        }
        userMeetingViewModel.fetchUserMeeting(attendeeId)
    }

    /**
     * Uploads [file] to a signed URL of the server's [foldername]: the path and type are stored for
     * the reply's observer, which puts the file and tells [urlCallback]; with [isPresentationForOd]
     * the upload reports its progress to [indexCallback].
     */
    fun uploadFile(
        file: File,
        mimeType: String,
        foldername: String,
        urlCallback: UrlCallback,
        indexCallback: IndexCallback,
        isPresentationForOd: Boolean
    ) {
        SecurePrefs.getInstance(this)?.putString("filePath", file.absolutePath)
        SecurePrefs.getInstance(this)?.putString("contentType", mimeType)
        val signedUrlRequest = SignedUrlRequest()
        signedUrlRequest.extension = file.extension
        signedUrlRequest.contentType = mimeType
        signedUrlRequest.pathType = ""
        signedUrlRequest.uploadType = foldername
        signedUrlViewModel.loadSignedUrl(Request(Payload(signedUrlRequest)))
        if (!signedUrlObserving) {
            signedUrlObserving = true
            signedUrlViewModel.signedUrlResponse.observe(
                this,
                SignedUrlUploadObserver(isPresentationForOd, this as BaseBindingActivity<*>, urlCallback, indexCallback)
            )
        }
    }

    /**
     * Sends the user's language, time zone and time format to the server after a login and hands
     * the reply to [interactionCallback].
     */
    fun setOnCompleteCallback(showLoading: Boolean, interactionCallback: InteractionCallback) {
        if (showLoading) showProgressDialog(this)
        observeReply(userInteractionViewModel.interactionResponse, Observer<CommonResponse<UserInteractionResponse>> {
            hideProgressDialog()
            interactionCallback.onInteractionLoaded(it)
        })
        submitLanguageTimezone(showLoading)
    }

    /** Sends the stored language, time zone and time format as the user's settings. */
    internal fun submitLanguageTimezone(showLoading: Boolean) {
        val eventId = EventConfig.eventId
        val request = UserInteractionRequest()
        request.timeZone = AppUtils.getSavedTimezone(this)
        request.timeFormat =
            if (SecurePrefs.getInstance(this)?.getBoolean("IS_24_HOUR_FORMAT_$eventId", false) == true) "24" else "12"
        request.languageId = AppUtils.getAppLanguageId(this, true, eventId).toIntOrNull()
        request.language = AppUtils.getAppLanguageShortCode(this, true, eventId)
        userInteractionViewModel.submitInteraction(showLoading, Request(Payload(request)), "UPDATE_LANGUAGE_TIMEZONE")
    }

    fun showMessage(message: String, duration: Int, isError: Boolean) {
        AppUtils.showMessage(this, message, window.decorView as ViewGroup, duration, isError)
    }

    /** Stores the logged-in user's name and picture that the headers show. */
    fun saveUserBasicInfo(firstName: String, lastName: String, profileThumb: String) {
        val prefs = SecurePrefs.getInstance(this) ?: return
        prefs.putString("LoggedInUserFirstName", firstName)
        prefs.putString("LoggedInUserLastName", lastName)
        prefs.putString("LoggedInUserProfileThumb", profileThumb)
    }

    /**
     * Log out: the stored session (token, user, logged-in flag, the navigate reply's booth) and this event's
     * entry among the events the user is logged in to are cleared; the caller closes the socket and opens log-in.
     */
    fun logout() {
        val prefs = SecurePrefs.getInstance(this) ?: return
        prefs.putBoolean("IsLoggedIn", false)
        prefs.putString("AccessToken", "")
        prefs.putString("LoggedInUserData", "")
        listOf("PartnerId", "isPremium", "isShowAnalytics", "isManageProfile").forEach { prefs.putInt(it, 0) }
        listOf("BoothName", "BOOTH_LOGO_PATH").forEach { prefs.putString(it, "") }
        val type = object : TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type
        val users: HashMap<Int, LoggedInUserDetails> =
            Gson().fromJson(prefs.getString("MultiEventLoggedInUsersData", ""), type) ?: HashMap()
        users.remove(EventConfig.eventId)
        prefs.putString("MultiEventLoggedInUsersData", Gson().toJson(users))
    }

    /**
     * Connects the live socket again with the user's new settings ([accessToken] is the stored
     * session's), then loads the event's state again.
     */
    fun reconnectSocket(context: Context, accessToken: String?, eventId: Int, loginFlow: Boolean, screenName: String) {
        socketViewModel.socketRepository.disconnect()
        socketViewModel.socketRepository.connect()
        (this as BaseBindingActivity<*>).fetchStateCall(context, eventId = eventId, loginFlow = loginFlow, screenName = screenName)
    }
}
