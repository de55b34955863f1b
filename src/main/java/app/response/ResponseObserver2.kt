/*
 * Dispatches LiveData results from many screens through one Observer: each secondary constructor
 * ties one owner type to an integer kind, and onChanged switches on that kind. Each branch casts
 * the owner back to its concrete type and the emitted value to the response or error type it
 * expects, then updates that owner's fields, adapters and views, saves login data in SecurePrefs,
 * or shows a snackbar or error alert. Several paged lists follow the same shape. The first page
 * clears the list and builds a new adapter, later pages append and notify, and totalPages decides
 * whether the page counter advances. The casts are unchecked, so each instance must observe a
 * LiveData that emits the type its kind expects, or onChanged throws a ClassCastException.
 */
package app.response

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.adapters.AttendeeAdapter
import app.adapters.LeaderBoardAdapter
import app.adapters.LikesAdapter
import app.adapters.PollOptionAdapter
import app.adapters.SpeakersAdapter
import app.analytics.AnalyticsTracker
import org.greenrobot.eventbus.EventBus
import app.callback.StringResultCallback
import app.model.Label
import app.lounge.AgendaSessionFragment
import app.lounge.AttendeeFragment
import app.lounge.SelectionResultListener
import app.dorterex.ExhibitorBoothDialog
import app.lounge.LeaderBoardFragment
import app.lounge.NoOpStateListener
import app.lounge.PeopleDelegateFragment
import app.lounge.PollFragment
import app.lounge.PollOptionListener
import app.lounge.RoomParticipantsFragment
import app.lounge.SessionFilterFragment
import app.lounge.SpeakerClickListener
import app.login.LoginSuccessCallback
import app.sheets.DelayedDismissRunnable
import app.sheets.FeedMoreBottomSheet
import app.sheets.FilterBottomSheetBase
import app.sheets.FilterBottomSheetFragment
import app.sheets.LanguageTimezoneSheet
import app.sheets.LikesBottomSheet
import app.sheets.LoungeJoinSheet
import app.sheets.PeopleProfileBottomSheet
import app.sheets.ReportOptionsSheet
import app.sheets.ReportPostSheet
import app.sheets.RoomJoinSheet
import app.sheets.SingleDeviceAlertSheet
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import activity.SignUpSuccessCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.PollResultSession
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import contest.CommentAdapter
import contest.ui.StatusFragment
import eventconfig.EventConfig
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * Shared observer for many screens' LiveData results; [kind] selects which owner handles the value.
 */
class ResponseObserver2 private constructor(val kind: Int, val owner: Any) : Observer<Any?> {
    /**
     * Each secondary constructor fixes the kind for one owner type, and onChanged uses the same
     * numbers. They do not follow declaration order: EditCoverImageSheet is 11 and
     * FeedMoreBottomSheet is 12. Kotlin picks the most specific overload for the argument's static
     * type. An owner that also extends BaseBindingActivity therefore gets kind 0 only when it is
     * passed under that base type.
     */
    constructor(owner: com.torritra.ui.activity.chat.MessageListActivity, ) : this(2, owner)
    constructor(owner: com.torritra.ui.activity.event_list.EventListActivity, ) : this(3, owner)
    constructor(owner: com.torritra.ui.activity.feed.FeedCreateActivity, ) : this(4, owner)
    constructor(owner: com.torritra.ui.activity.forgotpassword.ChangePasswordActivity, ) : this(5, owner)
    constructor(owner: com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity, ) : this(6, owner)
    constructor(owner: com.torritra.ui.activity.login.LoginWithCodeActivity, ) : this(7, owner)
    constructor(owner: com.torritra.ui.activity.profile.ProfileSectionsActivity, ) : this(8, owner)
    constructor(owner: com.torritra.ui.activity.scan_lead.ScanLeadActivity, ) : this(9, owner)
    constructor(owner: com.torritra.ui.activity.signup.SignUpActivity, ) : this(10, owner)
    constructor(owner: app.sheets.FilterBottomSheetFragment, ) : this(13, owner)
    constructor(owner: app.sheets.FeedMoreBottomSheet, ) : this(12, owner)
    constructor(owner: app.sheets.EditCoverImageSheet, ) : this(11, owner)
    constructor(owner: app.sheets.LanguageTimezoneSheet, ) : this(14, owner)
    constructor(owner: app.sheets.LikesBottomSheet, ) : this(15, owner)
    constructor(owner: app.sheets.LoungeJoinSheet, ) : this(16, owner)
    constructor(owner: app.sheets.PeopleProfileBottomSheet, ) : this(17, owner)
    constructor(owner: app.sheets.ReportPostSheet, ) : this(18, owner)
    constructor(owner: app.sheets.ReportOptionsSheet, ) : this(20, owner)
    constructor(owner: app.sheets.RoomJoinSheet, ) : this(19, owner)
    constructor(owner: app.sheets.PeopleProfileSheet, ) : this(21, owner)
    constructor(owner: app.lounge.PeopleListFragment, ) : this(24, owner)
    constructor(owner: app.lounge.PeopleDelegateFragment, ) : this(22, owner)
    constructor(owner: app.lounge.LeaderBoardFragment, ) : this(23, owner)
    constructor(owner: app.lounge.RoomParticipantsFragment, ) : this(25, owner)
    constructor(owner: app.lounge.AgendaSessionFragment, ) : this(28, owner)
    constructor(owner: app.lounge.AttendeeFragment, ) : this(26, owner)
    constructor(owner: app.lounge.PollFragment, ) : this(27, owner)
    /**
     * StatusFragment gets 29, which has no case of its own in onChanged, so its values are handled
     * by the else branch.
     */
    constructor(owner: contest.ui.StatusFragment, ) : this(29, owner)
    /**
     * Kind 0 handles any BaseBindingActivity, for example when a room is left. It does not depend
     * on which screen subclass is passed.
     */
    constructor(owner: app.response.BaseBindingActivity<*>, ) : this(0, owner)
    /**
     * Kind 1 wraps a plain callback instead of a screen. It turns an error value into a string
     * result.
     */
    constructor(owner: app.callback.StringResultCallback, ) : this(1, owner)

    /**
     * The value is nullable, and each branch casts it itself. Branches that cast to a non-null
     * type (4, 5, 6, 7, 10, 12, 13, 15, 17 to 21, 24, 26, 27 and else) need a non-null emission.
     * Branches 0, 1, 8, 9, 11, 14, 16, 22, 23, 25 and 28 accept null. Branch 3 casts to a non-null
     * Error but needs a non-null value as well.
     */
    override fun onChanged(obj: Any?) {
        // Only the private constructor sets kind, so the only possible values are the ones the
        // secondary constructors pass.
        when (kind) {
            0 -> {
                val activity = owner as BaseBindingActivity<*>
                // The response may be null. The cleanup below runs whatever arrives, and the value
                // is only checked for logging.
                val response = obj as CommonResponse<*>?
                activity.userInteractionViewModel.disposables.clear()
                // The room-join flag and both room ids in SecurePrefs are reset on every emission,
                // so the app no longer treats the user as inside a room, whether or not the
                // response holds data.
                SecurePrefs.getInstance(activity.applicationContext)!!.putBoolean("isUserJoinedInRoom", false)
                SecurePrefs.getInstance(activity.applicationContext)!!.putString("roomId", "")
                SecurePrefs.getInstance(activity.applicationContext)!!.putString("roomChannelId", "")
                if (response != null) {
                    println("endRoomApi hit")
                }
            }
            1 -> {
                val callback = owner as StringResultCallback
                // Only the error code is used. A code of "412" is passed to the callback as "412".
                // Any other code, a null error or a null code passes an empty string. For example,
                // code "500" gives "", and a null emission also gives "".
                val error = obj as com.torritra.models.error.Error?
                error?.code?.let {
                    if (it == "412") {
                        // In this branch the code is known to be "412", so the fallback to ""
                        // never applies.
                        callback.onStringResult(error.code ?: "")
                    } else {
                        callback.onStringResult("")
                    }
                } ?: run {
                    callback.onStringResult("")
                }
            }
            2 -> {
                val activity = owner as com.torritra.ui.activity.chat.MessageListActivity
                // The emitted value is ignored, and any emission triggers the reload. resetPaging
                // runs before loadChats so that the reload uses the reset paging state.
                activity.resetPaging()
                activity.loadChats()
            }
            3 -> {
                val activity = owner as com.torritra.ui.activity.event_list.EventListActivity
                // The error is cast to a non-null type. The snackbar text joins the ERROR_CODE
                // string, the numeric code, " : " and the SOMETHING_WENT_WRONG string, for example
                // the prefix followed by "404 : " and the generic message.
                val error = obj as com.torritra.models.error.Error
                AppUtils.showSnackbar(activity, activity.getString(R.string.ERROR_CODE) + error.code + " : " + activity.getString(
                    R.string.SOMETHING_WENT_WRONG), activity.window.decorView as ViewGroup, 3000, true, false)
            }
            4 -> {
                val activity = owner as com.torritra.ui.activity.feed.FeedCreateActivity
                val response = obj as CommonResponse<*>
                // Only a successful reply with a non-null success is handled. An error reply
                // leaves the link preview and submit button unchanged.
                if (response.error == null && response.success != null) {
                    // The data is expected to be a PreviewLinkResponse or null. Data of any other
                    // type throws on this cast.
                    if ((response.success?.data as PreviewLinkResponse?) != null) {
                        // Marking the draft as a LINKS feed makes the post go out as a link. The
                        // preview object is stored on the activity for later use.
                        activity.feedType = FeedType.LINKS.toString()
                        activity.previewLinkResponse = response.success?.data as PreviewLinkResponse?
                        activity.previewLinkResponse?.let {
                            activity.binding?.listLayout?.visibility = View.VISIBLE

                            activity.binding?.statusText?.text = it.title

                            // The description is shown only when it is non-empty. Otherwise the
                            // subtitle is hidden, so a previous preview's subtitle does not stay
                            // on screen.
                            if (it.description != null && it.description?.isNotEmpty()!!) {
                                activity.binding?.subtitleText?.text = it.description
                                activity.binding?.subtitleText?.visibility = View.VISIBLE
                            } else {
                                activity.binding?.subtitleText?.visibility = View.GONE
                            }

                            // The og image takes priority, and the first entry of images is the
                            // fallback. If neither exists, coverImage keeps whatever it showed
                            // before. The else-if has no braces, so only the load on the next
                            // statement belongs to it.
                            if (!it.ogImage.isNullOrEmpty()) {
                                activity.binding?.coverImage?.let { image ->
                                    Glide.with(activity).load(
                                        it.ogImage
                                    ).into(image)
                                }
                            } else if (it.images != null && it.images?.isNotEmpty()!!)
                                // The first images entry is cast to String, so the list must hold
                                // URL strings at index 0.
                                activity.binding?.coverImage?.let { image ->
                                    Glide.with(activity).load(it.images?.get(0) as String).into(image)
                                }


                            // These two lines run for every non-null preview, whatever happened
                            // with the image. They enable the submit button and restore its full
                            // opacity once a link is attached.
                            activity.binding?.submitButton?.isEnabled = true
                            activity.binding?.submitButton?.alpha = 1f
                        }
                    }
                }
            }
            5 -> {
                val activity = owner as com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
                val response = obj as CommonResponse<*>
                // On success the screen closes. On error the server message is shown, or an empty
                // text when the message is null.
                if (response.error == null)
                    activity.finish()
                else
                    AppUtils.showSnackbar(activity, response.error?.message ?: "", activity.window.decorView as ViewGroup, 3000)
                // Button loading is cleared after either outcome, so the submit button never stays
                // in its loading state after a reply.
                activity.setButtonLoading(activity.binding.submitButton, false)
            }
            6 -> {
                val activity = owner as com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
                val response = obj as CommonArrayResponse<*>
                // Pending subscriptions of the view model are cleared before the reply is applied.
                activity.viewModel.disposables.clear()
                // A new adapter is built only when the reply has no error and holds data. The data
                // is cast to ArrayList<LeaderBoardPointsResponse>. Because of type erasure,
                // element types are only checked when the adapter reads them.
                if (response.error == null && response.success != null && response.success?.data != null)
                    // Every successful emission replaces the adapter, so the list shows exactly
                    // the latest reply, with no appending.
                    activity.binding.shimmerList.adapter = LeaderBoardAdapter(activity.viewModel, response.success?.data as ArrayList<LeaderBoardPointsResponse>, "LeaderboardPointList", activity, activity)
                else
                    AppUtils.showApiError(activity, null, response.error?.message ?: "", true)

                // The empty state is judged from whatever adapter the list holds now. After an
                // error reply, the previous adapter's item count decides. With no adapter, or zero
                // items, the empty container shows instead of the scroll view.
                if (activity.binding.shimmerList.adapter != null && activity.binding.shimmerList.adapter!!.itemCount > 0) {
                    activity.binding.emptyContainer.visibility = View.GONE
                    activity.binding.scrollView.visibility = View.VISIBLE
                } else {
                    activity.binding.scrollView.visibility = View.GONE
                    activity.binding.emptyContainer.visibility = View.VISIBLE
                }
            }
            7 -> {
                val activity = owner as com.torritra.ui.activity.login.LoginWithCodeActivity
                val response = obj as CommonResponse<*>
                // A successful login reply must carry a LoginResponse as data. The non-null cast
                // on the next line throws otherwise.
                if (response.error == null) {
                    val loginResponse = response.success?.data as LoginResponse
                    // The preferences store is created lazily. Its file name is "TORRITRA_APP_"
                    // followed by the app_name string, "_" and Store.eventType, so different event
                    // types keep separate stores. The same name is built in the sign-up, settings
                    // and contest branches, and all of them must match.
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = SecurePrefs()
                        SecurePrefs.instance?.prefs = activity.getSharedPreferences(
                            "TORRITRA_APP_" + activity.getString(
                                com.torritra.dartmouthfest.R.string.app_name
                            ) + "_" + Store.eventType,
                            Context.MODE_PRIVATE
                        )
                    }
                    // The single-device flag defaults to false when the key is missing or the
                    // store is null.
                    val isSingleDevice = SecurePrefs.instance?.getBoolean(
                        "IS_SINGLE_DEVICE_LOGIN_ENABLED", false
                    ) ?: false

                    // The alert path needs both the flag and multipleDeviceLoggedIn == true, so a
                    // null value from the server counts as false and the login goes straight
                    // through.
                    if (isSingleDevice && loginResponse.multipleDeviceLoggedIn == true) {
                        val accessToken = loginResponse.accessToken
                        val sheet = SingleDeviceAlertSheet().apply {
                            // A null access token is given to the sheet as an empty string.
                            this.token = accessToken ?: ""
                        }

                        // If supportFragmentManager yields null, the sheet is never shown. The
                        // callback below is still attached.
                        activity.supportFragmentManager?.let {
                            sheet.show(it, SingleDeviceAlertSheet.TAG)
                        }

                        // The sheet keeps a LoginSuccessCallback built from the same activity and
                        // reply. Whatever the sheet later calls on it can finish the deferred
                        // login, which the direct path does through onLoginSuccess.
                        sheet.sessionHelper = LoginSuccessCallback(activity, loginResponse)
                    } else {
                        // Without single-device enforcement, or when no other device is logged in,
                        // login completes at once with the reply.
                        activity.onLoginSuccess(loginResponse)
                    }

                } else {
                    AppUtils.showSnackbar(
                        activity,
                        response.error?.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
                // Verify loading is cleared on both success and error, after the sheet or snackbar
                // has been started.
                activity.setVerifyLoading(false)
            }
            // Every emission, including null, shows the updated-successfully snackbar. The
            // settings value itself is not read.
            8 -> {
                val activity = owner as com.torritra.ui.activity.profile.ProfileSectionsActivity
                val settings = obj as WebSettings?
                AppUtils.showSnackbar(
                    activity,
                    activity.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                    activity.window.decorView as ViewGroup,
                    3000
                )
            }
            9 -> {
                val activity = owner as com.torritra.ui.activity.scan_lead.ScanLeadActivity
                val response = obj as CommonResponse<*>?
                if (response?.success != null) {
                    response.success?.message?.let {
                        AppUtils.showSnackbar(
                            activity, it, activity.window.decorView as ViewGroup, 3000
                        )
                    }

                    try {
                        // The data's string form is parsed as a JSON object and its userId is
                        // read. For example, data printing as {"userId":"u1"} calls
                        // getProfileDetails("u1"). Unparsable text or a missing userId throws,
                        // which the catch below handles.
                        val resultObject = JSONObject(response.success?.data.toString())
                            .getString("userId")
                        activity.getProfileDetails(resultObject)
                    } catch (e: Exception) {
                        // On a parse failure the overlay loader is hidden and the generic message
                        // is shown, because no profile request will follow to end the loading.
                        activity.hideOverlayLoader()
                        AppUtils.showSnackbar(
                            activity,
                            activity.getString(R.string.SOMETHING_WENT_WRONG),
                            activity.window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    // A null reply or a reply without success also hides the loader. The server's
                    // error message is shown, or the generic message when there is none.
                    activity.hideOverlayLoader()
                    val error: String = response?.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showSnackbar(
                        activity, error, activity.window.decorView as ViewGroup, 3000
                    )
                }
            }
            10 -> {
                val activity = owner as com.torritra.ui.activity.signup.SignUpActivity
                val commonResponse = obj as CommonResponse<*>
                if (commonResponse.error == null) {
                    // Sign-up success must carry a LoginResponse as data, as in the login branch.
                    val response = commonResponse.success?.data as LoginResponse
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = SecurePrefs()
                        SecurePrefs.instance?.prefs = activity.getSharedPreferences(
                            "TORRITRA_APP_" + activity.getString(
                                com.torritra.dartmouthfest.R.string.app_name
                            ) + "_" + Store.eventType,
                            Context.MODE_PRIVATE
                        )
                    }
                    // The per-event map of logged-in users is read from SecurePrefs. A missing key
                    // gives "", which Gson parses to null, and the map is then created fresh
                    // further down.
                    var eventUserLoggedInMap: HashMap<Int, LoggedInUserDetails>? = Gson().fromJson(
                        SecurePrefs.instance?.getString(
                            "MultiEventLoggedInUsersData", ""
                        ), object :
                            TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type
                    )
                    // This details object is filled alongside the prefs writes below and ends up
                    // in the per-event map, so both hold the same user fields.
                    val loggedInUserDetails = LoggedInUserDetails()
                    // The whole reply is saved as JSON under LoggedInUserData, apart from the
                    // separate per-field keys.
                    val json = Gson().toJson(response)
                    SecurePrefs.getInstance(activity)
                        ?.putString("LoggedInUserData", json)
                    SecurePrefs.getInstance(activity)
                        ?.putString("AccessToken", response.accessToken)

                    SecurePrefs.getInstance(activity)
                        ?.putBoolean("IsLoggedIn", true)
                    // The details object gets the token and the logged-in flag only when the token
                    // is non-empty. With an empty token, its accessToken stays unset and
                    // isUserLoggedIn keeps its default.
                    if (response.accessToken != null && response.accessToken!!.isNotEmpty()) {
                        SecurePrefs.getInstance(activity)
                            ?.putString("AccessToken", response.accessToken)
                        SecurePrefs.getInstance(activity)
                            ?.putBoolean("IsLoggedIn", true)
                        loggedInUserDetails.accessToken = response.accessToken
                        loggedInUserDetails.isUserLoggedIn = true
                    }
                    // Each profile field is written only when it is non-null and non-empty. A
                    // blank field in the reply leaves any value already stored under that key in
                    // place.
                    if (response.firstName != null && response.firstName!!.isNotEmpty()) {
                        SecurePrefs.getInstance(activity)
                            ?.putString("LoggedInUserFirstName", response.firstName)
                        loggedInUserDetails.firstName = response.firstName
                    }
                    if (response.lastName != null && response.lastName!!.isNotEmpty()) {
                        SecurePrefs.getInstance(activity)
                            ?.putString("LoggedInUserLastName", response.lastName)
                        loggedInUserDetails.lastName = response.lastName
                    }
                    if (response.designation != null && response.designation!!
                            .isNotEmpty()
                    ) {
                        SecurePrefs.getInstance(activity)
                            ?.putString("LoggedInUserDesignation", response.designation)
                        loggedInUserDetails.designation = response.designation
                    }
                    // The role goes only to SecurePrefs. The details object has no field set for
                    // it here.
                    if (response.userRole != null && response.userRole!!.isNotEmpty()) {
                        SecurePrefs.getInstance(activity)
                            ?.putString("LoggedInUserRole", response.userRole)
                    }

                    // Thumbnail and original pictures are checked and stored separately, so a
                    // reply may update one without the other.
                    if (response.profilePictures != null && response.profilePictures?.thumb != null && response.profilePictures?.thumb!!.isNotEmpty()) {
                        SecurePrefs.getInstance(activity)
                            ?.putString(
                                "LoggedInUserProfileThumb",
                                response.profilePictures?.thumb
                            )
                        loggedInUserDetails.profileThumb = response.profilePictures?.thumb
                    }

                    if (response.profilePictures != null && response.profilePictures?.orignal != null && response.profilePictures?.orignal!!.isNotEmpty()) {
                        SecurePrefs.getInstance(activity)
                            ?.putString(
                                "LoggedInUserProfileOriginal",
                                response.profilePictures?.orignal
                            )
                        loggedInUserDetails.profileOriginal = response.profilePictures?.orignal
                    }
                    if (response.organisationName != null && response.organisationName!!
                            .isNotEmpty()
                    ) {
                        SecurePrefs.getInstance(activity)!!
                            .putString("LoggedInUserOrganization", response.organisationName)
                        loggedInUserDetails.organisationName = response.organisationName
                    }
                    if (response.country != null && response.country!!.isNotEmpty()) {
                        SecurePrefs.getInstance(activity)!!
                            .putString("COUNTRY", response.country)
                        loggedInUserDetails.country = response.country
                    }
                    // The user id is stored under LoggedInUSerMongoId. The contest branch at the
                    // end of this method reads it back under exactly that key for CommentAdapter.
                    if (response.id != null && response.id!!.length > 0) {
                        SecurePrefs.getInstance(activity)
                            ?.putString("LoggedInUSerMongoId", response.id)
                        loggedInUserDetails.loggedInUserMongoId = response.id
                    }

                    // The result carries the activity's own starting intent back to the caller,
                    // marked RESULT_OK.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());

                    // A single-event build files the user under the configured event id. A
                    // multi-event build uses the selected event's id and also makes it the current
                    // event. If the event is null, eventId stays null and no map entry is written
                    // below.
                    if (Store.eventType == Store.EventType.SINGLE.name) {
                        loggedInUserDetails.eventId = EventConfig.eventId
                    } else {
                        loggedInUserDetails.eventId = activity.event?.id
                        activity.event?.id?.let { EventConfig.setEventId(activity, it.toInt()) }
                    }
                    if (eventUserLoggedInMap == null)
                        eventUserLoggedInMap = HashMap()

                    val eventId = loggedInUserDetails.eventId
                    if (eventId != null)
                        // Entries are keyed by the event id as an Int, so signing up again in the
                        // same event replaces that event's entry and keeps the others. For
                        // example, {12: A, 30: B} becomes {12: new, 30: B} after a sign-up in
                        // event 12.
                        eventUserLoggedInMap[eventId.toInt()] = loggedInUserDetails

                    // The whole map is serialized back under the key it was read from, so every
                    // event's entry survives the write.
                    val userLoggedInDetail = Gson().toJson(eventUserLoggedInMap)
                    SecurePrefs.getInstance(activity)
                        ?.putString("MultiEventLoggedInUsersData", userLoggedInDetail)

                    // The tracker is initialized with the application before an event is logged.
                    // The event is "successful signup" in AMPLITUDE mode with the property source
                    // = email and an empty bundle.
                    AnalyticsTracker(9).initialize(activity, activity.getApplication())
                    val bundle = Bundle()
                    val property = JSONObject()
                    property.put("source", "email")
                    AnalyticsTracker(9).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "successful signup", "SignUpActivity", bundle, property)

                    // The completion callback runs with false and a SignUpSuccessCallback built
                    // from this activity. It is reached only on success.
                    activity.setOnCompleteCallback(false, SignUpSuccessCallback(activity))
                } else {
                    AppUtils.showSnackbar(
                        activity,
                        commonResponse.error?.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
                // Resource cleanup and the end of button loading run for both outcomes.
                activity.clearResources()
                activity.setButtonLoading(false)
            }
            11 -> {
                val sheet = owner as app.sheets.EditCoverImageSheet
                val response = obj as CommonResponse<*>?
                sheet.coverImages.clear()
                // The cover list is cleared before refilling, so each emission rebuilds it instead
                // of appending. Null data adds no server images, and data of another type throws
                // on the cast.
                response?.success?.data?.let {
                    if ((response.success?.data as CoverImages) != null) {
                        sheet.coverImages.addAll((response.success?.data as CoverImages).images ?: ArrayList())
                    }
                }
                // The CUSTOM entry is added on every emission after the server images, so it is
                // always the last item. With a null reply or no images, it is the only item.
                sheet.coverImages.add(CoverImage(isTemplateType = "CUSTOM", name = "",)
                )
                // The sheet's existing adapter is only told to redraw. If no adapter is set yet,
                // nothing is refreshed.
                sheet.layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
            }
            12 -> {
                val sheet = owner as FeedMoreBottomSheet
                val response = obj as CommonResponse<*>
                // The sheet is dismissed before the reply is inspected, so it closes on success
                // and on error alike.
                sheet.bottomSheet.dismiss()
                if (response.error == null) {
                    // The action listener is called only when data is non-null. It gets the item
                    // position and the success message. A null message becomes the text "null"
                    // through toString.
                    if (response.success?.data != null) {
                        if (sheet.primaryAction != null) {
                            sheet.primaryAction?.onIdText(
                                sheet.position, response.success?.message.toString()
                            )
                        }
                    }
                } else
                    AppUtils.showErrorMessage(sheet.hostActivity!!, response.error, "")
            }
            13 -> {
                val host = owner as FilterBottomSheetFragment
                val response = obj as CommonResponse<*>
                // The Session filter tab's empty view is hidden whenever a reply arrives. This
                // applies only when the selected page is a SessionFilterFragment.
                if (host.pageFragments[host.selectedTab].fragment is SessionFilterFragment) {
                    (host.pageFragments[host.selectedTab].fragment as SessionFilterFragment).setEmptyViewVisibility(View.GONE)
                }
                // maxPage follows totalPages when the reply has it. Otherwise the previous maxPage
                // is kept.
                if ((response.success?.data as PeopleFilterResponse?)?.totalPages != null) {
                    host.maxPage = (response.success?.data as PeopleFilterResponse?)?.totalPages ?: 0
                }
                if ((response.success?.data as PeopleFilterResponse?)?.listFilter != null) {
                    // listFilter is cast to ArrayList<String>, so it must be a list. Its elements
                    // are used as tag titles.
                    val tagList = (response.success?.data as PeopleFilterResponse?)?.listFilter as ArrayList<String>?
                    host.peopleFilterTagList = tagList!!
                    // A first page starts the tab's tags afresh; a later page adds to them.
                    if (((response.success?.data as PeopleFilterResponse?)?.currentPage ?: 0) == 0) { host.filterTitles.clear(); host.filterTags.clear() }
                    // Every title in this reply becomes one tag. Its type comes from the category
                    // at viewPager.currentItem, while the result is sent to the fragment at
                    // selectedTab.
                    for (i in 0 until tagList.size) {
                        val tagTitle = host.peopleFilterTagList[i]
                        // The default field name is preferred, and an empty one falls back to
                        // fieldName. For example, defaultFieldName "" and fieldName "country"
                        // gives type "country".
                        val defaultFieldName = if (host.attendeeCategories[host.viewPager.currentItem].defaultFieldName.length > 0) {
                            host.attendeeCategories[host.viewPager.currentItem].defaultFieldName
                        } else {
                            host.attendeeCategories[host.viewPager.currentItem].fieldName
                        }
                        // A tag counts as selected if any field already holds a tag with the same title
                        var isSelected = false
                        // The scan covers all categories, not only the current one. Titles are
                        // compared ignoring case, so a stored "Design" marks "design" as selected.
                        // selectedOptions must be non-null here.
                        for (j in 0 until host.attendeeCategories.size) {
                            val fieldName = if (host.attendeeCategories[j].defaultFieldName.length > 0) {
                                host.attendeeCategories[j].defaultFieldName
                            } else {
                                host.attendeeCategories[j].fieldName
                            }
                            if (host.selectedOptions!!.containsKey(fieldName)) {
                                host.selectedOptions?.get(fieldName)?.forEach {
                                    if (it.title.equals(tagTitle, true)) {
                                        isSelected = true
                                    }
                                }
                            }
                        }
                        // filterTitles and filterTags grow together, so index i refers to the same
                        // tag in both lists.
                        host.filterTitles.add(tagTitle)
                        host.filterTags.add(Tags(tagTitle, isSelected, type = defaultFieldName))
                    }
                    println("People filter change => " + host.filterTags)
                    // This setup runs once per filter load, guarded by isFilterLoaded. It also
                    // needs a non-empty tag list. It seeds the Session fragment's own category
                    // tags.
                    if (!host.peopleFilterTagList.isEmpty() && !host.isFilterLoaded) {
                        host.isFilterLoaded = true
                        if (host.pageFragments[host.selectedTab].fragment is SessionFilterFragment) {
                            val filterFragment = host.pageFragments[host.selectedTab].fragment as SessionFilterFragment
                            // The attendee category whose id equals the host's filterId supplies
                            // the field used to look up earlier selections.
                            val filterId = host.filterId
                            filterFragment.adapter?.notifyDataSetChanged()
                            // isCategoryLoaded keeps the fragment's filterTags from being seeded
                            // twice. Without it, each new reply would add a second copy of every
                            // category.
                            if (!filterFragment.isCategoryLoaded) {
                                filterFragment.isCategoryLoaded = true
                                if (filterFragment.attendeeCategoryList != null) {
                                    for (i in 0 until filterFragment.attendeeCategoryList!!.size) {
                                        if (filterFragment.attendeeCategoryList!![i].id == filterId) {
                                            for (j in 0 until filterFragment.categoryList.size) {
                                                val category = filterFragment.categoryList[j]
                                                val selectedTags = filterFragment.tempFilterMap!!
                                                val field = filterFragment.attendeeCategoryList!![i]
                                                val isSelected: Boolean
                                                // Selections may be filed under the field's
                                                // defaultFieldName or under its id. The default name
                                                // is tried first, and an empty or missing entry
                                                // falls back to the id.
                                                if (selectedTags.containsKey(field.defaultFieldName) || selectedTags.containsKey(field.id)) {
                                                    var fieldTags = selectedTags[field.defaultFieldName]
                                                    if (fieldTags.isNullOrEmpty()) {
                                                        fieldTags = selectedTags[field.id]
                                                    }
                                                    // Only a single matching tag decides the state; none or several mean not selected
                                                    val matchingTag = fieldTags?.singleOrNull { it != null && it.title == category }
                                                    isSelected = matchingTag?.isSelected ?: false
                                                } else {
                                                    isSelected = false
                                                }
                                                // These tags carry only a title and a selected
                                                // state, unlike the typed tags built for the host
                                                // above.
                                                filterFragment.filterTags.add(Tags(filterFragment.categoryList[j], isSelected))
                                            }
                                            // Only the first category with a matching id is used.
                                            // Later categories with the same id are ignored.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every reply's tags go to the tab selected now, not only the first one's.
                    // The fragment at the selected tab is cast to SessionFilterFragment
                    // without a type check. Any other fragment type there throws.
                    val fragment = host.pagerAdapter?.items?.get(host.selectedTab)?.fragment
                    (fragment as SessionFilterFragment).updateTags(host.filterTags)
                }
            }
            14 -> {
                val sheet = owner as LanguageTimezoneSheet
                val settings = obj as WebSettings?
                val baseActivity = sheet.requireActivity() as BaseBindingActivity<*>
                // The success message is shown through the host activity before anything is saved
                // or restarted.
                baseActivity.showMessage(sheet.getString(R.string.UPDATED_SUCCESSFULY_MSG), 3000, false)
                val context = sheet.requireContext()
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = SecurePrefs()
                    SecurePrefs.instance?.prefs = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(com.torritra.dartmouthfest.R.string.app_name) + "_" + Store.eventType,
                        Context.MODE_PRIVATE
                    )
                }
                SecurePrefs.instance?.let {
                    // The 24-hour setting is stored per event. For example, event 42 uses
                    // "IS_24_HOUR_FORMAT_42" with the switch's checked state. It is saved even
                    // when skip was pressed.
                    val key = "IS_24_HOUR_FORMAT_" + EventConfig.eventId
                    it.putBoolean(key, sheet.layoutBottomSheetBinding.notifySwitch.isChecked)
                }
                // The old timezone is read before the new one is saved, so the comparison further
                // down can tell whether it changed.
                val savedTimezone = AppUtils.getSavedTimezone(sheet.requireContext())
                // After skip, language and timezone are left as saved before. Only the time-format
                // switch above is kept.
                if (!sheet.isSkipClicked) {
                    AppUtils.saveLanguage(sheet.requireContext(), sheet.selectedLanguage)
                    AppUtils.saveTimezone(sheet.requireContext(), sheet.selectedTimezone?.name, sheet.selectedTimezone?.description)
                }
                sheet.bottomSheet.dismiss()
                val hostActivity = sheet.requireActivity()
                // The state refresh, timezone event and restart run only when the host is a
                // BaseBindingActivity. Any other host just sees the sheet dismissed.
                if (hostActivity is BaseBindingActivity<*>) {
                    hostActivity.fetchStateCall(
                        sheet.requireContext(),
                        NetworkUtils.isNetworkConnected(sheet.requireContext()),
                        EventConfig.eventId,
                        true,
                        "HomeFragment"
                    )
                    // A Label event is posted only when the selected timezone name differs from
                    // the one saved before this reply, so unchanged settings post nothing.
                    if (savedTimezone != sheet.selectedTimezone?.name) {
                        print("Change timezone = " + sheet.selectedTimezone?.name)
                        EventBus.getDefault().post(Label("CHANGE_IN_TIMEZONE_FORMAT", true))
                    }
                    // MainActivity is started without animation and the current activity is
                    // finished, so the screens reload with the new language and time settings.
                    sheet.requireActivity().startActivity(Intent(sheet.requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    sheet.requireActivity().finish()
                }
            }
            15 -> {
                val sheet = owner as LikesBottomSheet
                val response = obj as CommonResponse<*>
                // The loading flag is cleared first, so the sheet can request another page even
                // when the reply is an error.
                sheet.isLoadingPage = false
                if (response.error == null) {
                    val likesResponse = response.success?.data as ContestFeedLikesResponse?
                    if (likesResponse != null) {
                        if (likesResponse.totalPages != null) {
                            // totalPages is replaced only when the reply includes it. Otherwise
                            // the earlier count stays.
                            sheet.totalPages = likesResponse.totalPages!!
                        }
                        // With no adapter yet, this is the first page. An empty first page
                        // dismisses the sheet, and otherwise the adapter is created and filled
                        // with that page's likes.
                        if (sheet.likesAdapter == null) {
                            sheet.likedByItems = ArrayList()
                            val likesList = likesResponse.likesList
                            sheet.likedByItems = likesList
                            if (likesList.isNullOrEmpty()) {
                                sheet.bottomSheet.dismiss()
                            } else {
                                val adapter = LikesAdapter(sheet.requireActivity(), sheet.requireContext(), sheet, sheet.navigateResponse)
                                sheet.likesAdapter = adapter
                                sheet.binding.shimmerList.adapter = adapter
                                sheet.likesAdapter?.likes?.addAll(sheet.likedByItems ?: ArrayList())
                            }
                        } else {
                            // sheet.likedByItems is replaced with the new page, while the adapter's
                            // list keeps its old items. Each page adds only its own items.
                            sheet.likedByItems?.clear()
                            sheet.likedByItems?.addAll(likesResponse.likesList ?: emptyList())
                            sheet.likesAdapter?.likes?.addAll(sheet.likedByItems ?: ArrayList())
                            sheet.likesAdapter?.notifyDataSetChanged()
                        }
                        // Paging stops once currentPage reaches totalPages. For example,
                        // currentPage 3 and totalPages 3 set shouldRefresh to false.
                        if (sheet.currentPage >= sheet.totalPages) {
                            sheet.shouldRefresh = false
                        }
                    }
                } else {
                    // On error, the message passed is the error's message text. A null message
                    // becomes the string "null".
                    AppUtils.showErrorMessage(sheet.requireActivity(), response.error, response.error?.message.toString())
                }
            }
            16 -> {
                val sheet = owner as LoungeJoinSheet
                val error = obj as com.torritra.models.error.Error?
                sheet.setButtonLoading(sheet.layoutBottomSheetBinding.submitButton, false)
                if (error != null) {
                    AppUtils.showApiError(sheet.requireActivity(), error, "", false)
                }
                sheet.dismiss()
            }
            17 -> {
                val sheet = owner as PeopleProfileBottomSheet
                val response = obj as CommonResponse<*>
                // A successful reply means the bookmark was removed. The listener, the cached
                // detail, the icon and the fallback listener are all updated so they agree.
                if (response.error == null) {
                    sheet.optionsItemClickListener?.onResult("BOOKMARK_REMOVED")
                    sheet.peopleDetail?.isBookmark = false
                    sheet.binding.arrowImg.setImageResource(R.drawable.ic_bookmark)
                    // The fallback listener receives the sheet's mode and false, the new bookmark
                    // state.
                    sheet.fallbackListener.onToggle(sheet.mode, false)
                } else {
                    val message = response.error?.message!!
                    AppUtils.showSnackbar(sheet.requireActivity(), message, sheet.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            18 -> {
                val sheet = owner as ReportPostSheet
                val response = obj as CommonResponse<*>
                // The progress dialog is dismissed before the outcome is checked, so it closes on
                // error too.
                sheet.getProgressDialog().dismiss()
                if (response.error == null) {
                    // The report is tracked and confirmed only when the success message is
                    // non-null. A success without a message shows nothing.
                    if (response.success?.message != null) {
                        val bundle = Bundle()
                        val properties = com.facebook.appevents.a_2.a("action", "report")
                        val tracker = com.google.android.exoplayer2.ui.m_2.a(properties, "post id", sheet.postId, 9)
                        // The event "enagage with post" is logged in AMPLITUDE mode with
                        // StatusFragment's simple name as the screen. The bundle is empty.
                        tracker.logEvent(
                            sheet.requireActivity(),
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            StatusFragment::class.java.simpleName,
                            bundle,
                            properties
                        )
                        // The error argument is null in this branch, so the success message is the
                        // text shown.
                        AppUtils.showErrorMessage(sheet.getHostActivity(), response.error, response.success?.message!!)
                    }
                } else {
                    AppUtils.showErrorMessage(sheet.getHostActivity(), response.error, "")
                }
            }
            19 -> {
                val sheet = owner as RoomJoinSheet
                val response = obj as CommonResponse<*>
                // Error replies, or replies without room data, change nothing, and the sheet stays
                // as it is.
                if (response.error == null && response.success != null && SuccessDataGetter.model(response) != null) {
                    val roomResponse = (response.success?.data as RoomResponse?)!!
                    // A reply without a room closes the sheet. Otherwise the room is stored and
                    // its details are bound to the views.
                    if (roomResponse.room != null) {
                        sheet.room = roomResponse.room
                        sheet.bindRoomDetails()
                    } else {
                        sheet.dismiss()
                    }
                }
            }
            20 -> {
                val sheet = owner as ReportOptionsSheet
                val response = obj as CommonResponse<*>
                if (response.error == null) {
                    // A toast appears only for a non-empty success message. The sheet still closes
                    // for any successful reply.
                    if (!response.success?.message.isNullOrEmpty()) {
                        val activity = sheet.requireActivity()
                        val message = response.success?.message ?: ""
                        if (message.length > 0) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Closing is delayed by 500 ms on the main looper, so the toast appears while
                    // the sheet is still on screen. An error reply leaves the sheet open.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedDismissRunnable(sheet), 500L)
                }
            }
            21 -> {
                val sheet = owner as app.sheets.PeopleProfileSheet
                val response = obj as CommonResponse<*>
                // On success the navigation data is stored on the sheet. Its data must be a
                // non-null NavigateCallResponse.
                if (response.error == null) {
                    sheet.navigateCallResponse = (response.success?.data as NavigateCallResponse?)!!
                }
            }
            22 -> {
                val dialog = owner as PeopleDelegateFragment
                // The tab observes its attendee errors here too: an error shows as the app's alert.
                if (obj is com.torritra.models.error.Error) { AppUtils.showApiError(dialog.requireActivity(), obj, "", false); return }
                val response = obj as AttendeeResponse?
                dialog.attendeeViewModel.disposables.clear()
                // The shimmer is hidden even for a null reply, before any list work.
                dialog.fragmentLayoutBinding.trackShimmer.visibility = View.GONE
                if (response != null) {
                    var isLastPage = true
                    // Page 0 is the first page: it clears the list, shows the scroll view and
                    // builds a new adapter. Later pages append to the same list and only notify
                    // the adapter.
                    if (!response.attendees.isEmpty() && response.attendees.size > 0) {
                        if (dialog.page == 0) {
                            dialog.attendees.clear()
                            dialog.fragmentLayoutBinding.scrollActivities.visibility = View.VISIBLE
                        }
                        dialog.attendees.addAll(response.attendees)
                        if (dialog.page == 0) {
                            dialog.listAdapter = AttendeeAdapter(
                                dialog.attendees,
                                dialog.requireActivity(),
                                dialog.requireContext(),
                                PeopleDelegateFragment::class.java.simpleName,
                                SelectionResultListener(dialog),
                                dialog.showChatOption
                            )
                            dialog.fragmentLayoutBinding.shimmerList.adapter = dialog.listAdapter
                        } else {
                            dialog.listAdapter?.notifyDataSetChanged()
                        }
                    }
                    // The page count is taken from the first page only, and any exception leaves
                    // it at 0. Later replies keep using that first count.
                    if (dialog.page == 0) {
                        dialog.totalPages = 0
                        try {
                            dialog.totalPages = response.totalPages
                        } catch (e: Exception) {
                        }
                    }
                    val pages = dialog.totalPages
                    // With 0 or 1 pages, isLastPage stays true and the page counter does not move.
                    // Otherwise the counter advances while totalPages differs from page - 1. For
                    // example, with totalPages 3, page 0 moves to 1, and the advancing stops only
                    // when page reaches 4.
                    if (pages != 0 && pages != 1) {
                        val page = dialog.page
                        if (pages != page - 1) {
                            dialog.page = page + 1
                            isLastPage = false
                        }
                    }
                    // isRefreshing receives the computed last-page value.
                    dialog.isRefreshing = isLastPage
                }
                // The host's progress indicator is hidden for MainActivity or
                // ViewAllNavigationActivity hosts. Other hosts keep theirs.
                if (dialog.requireActivity() is MainActivity) {
                    (dialog.requireActivity() as MainActivity).hideProgress()
                } else if (dialog.requireActivity() is ViewAllNavigationActivity) {
                    (dialog.requireActivity() as ViewAllNavigationActivity).hideProgress()
                }
                // hasMore is cleared on every emission, whatever the page outcome above.
                dialog.hasMore = false
                // The empty message or the list is shown depending on the accumulated attendees,
                // so an empty later page still shows the earlier items.
                if (dialog.attendees.size > 0) {
                    dialog.fragmentLayoutBinding.tvNoRecord.visibility = View.GONE
                    dialog.fragmentLayoutBinding.shimmerList.visibility = View.VISIBLE
                } else {
                    dialog.fragmentLayoutBinding.tvNoRecord.visibility = View.VISIBLE
                    dialog.fragmentLayoutBinding.shimmerList.visibility = View.GONE
                }
            }
            23 -> {
                val fragment = owner as LeaderBoardFragment
                // This branch reports errors only. A null value leaves the leaderboard untouched.
                val error = obj as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showApiError(fragment.requireActivity(), error, "", false)
                }
            }
            24 -> {
                val fragment = owner as app.lounge.PeopleListFragment
                val response = obj as CommonResponse<*>
                // The shimmer is hidden before the outcome is checked, so it also goes away on
                // error.
                fragment.binding?.trackShimmer?.visibility = View.GONE
                if (response.error == null) {
                    val speakerResponse = response.success?.data as SpeakerResponse?
                    val speakers = speakerResponse?.speakers
                    var isLastPage = true
                    if (speakers != null && !speakers.isEmpty()) {
                        // Speaker pages start at 1 here, unlike the attendee branch above. Page 1
                        // clears the list and builds a new adapter, and later pages append and
                        // notify.
                        if (fragment.page == 1) {
                            fragment.speakers.clear()
                        }
                        fragment.speakers.addAll(speakers)
                        if (fragment.page == 1) {
                            val adapter = SpeakersAdapter(
                                fragment.requireActivity(),
                                fragment.requireContext(),
                                fragment.speakers,
                                emptyList(),
                                LeaderBoardFragment::class.java.simpleName,
                                emptyList(),
                                SpeakerClickListener(fragment)
                            )
                            fragment.speakersAdapter = adapter
                            fragment.binding?.shimmerList?.adapter = adapter
                        } else {
                            fragment.speakersAdapter?.notifyDataSetChanged()
                        }
                    }
                    // The page count comes only from page 1. A missing count, or an exception,
                    // leaves it at 0, which stops paging below.
                    if (fragment.page == 1) {
                        fragment.totalPages = 0
                        try {
                            speakerResponse?.totalPages?.let { fragment.totalPages = it }
                        } catch (e: Exception) {
                        }
                    }
                    // An empty first page switches to the empty-people state: the list, indicators
                    // and title are hidden, the toolbar shows the empty drawable, and its texts
                    // are hidden. A failure to hide the shimmer adapter is ignored.
                    if (fragment.page == 1 && fragment.speakers.isNullOrEmpty()) {
                        fragment.binding?.tvNoRecord?.visibility = View.VISIBLE
                        fragment.binding?.shimmerList?.visibility = View.GONE
                        fragment.binding?.svIndicatorList?.visibility = View.GONE
                        fragment.binding?.trackIndicatorHSV?.visibility = View.GONE
                        fragment.binding?.tvTitle?.visibility = View.GONE
                        fragment.binding?.llToolbar?.imageView?.setImageDrawable(
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_empty_people)
                        )
                        fragment.binding?.llToolbar?.titleText?.visibility = View.GONE
                        fragment.binding?.llToolbar?.subtitleText?.visibility = View.GONE
                        try {
                            fragment.binding?.shimmerList?.hideShimmerAdapter()
                        } catch (e: Exception) {
                        }
                    } else {
                        fragment.binding?.tvNoRecord?.visibility = View.GONE
                        fragment.binding?.shimmerList?.visibility = View.VISIBLE
                        fragment.binding?.svIndicatorList?.visibility = View.GONE
                        fragment.binding?.trackIndicatorHSV?.visibility = View.GONE
                        fragment.binding?.tvTitle?.visibility = View.GONE
                    }
                    val pages = fragment.totalPages
                    // With more than one page, the counter advances until it equals totalPages.
                    // For example, with totalPages 3, page 1 moves to 2, page 2 moves to 3, and at
                    // page 3 isLastPage stays true.
                    if (pages != 0 && pages != 1) {
                        val page = fragment.page
                        if (pages != page) {
                            fragment.page = page + 1
                            isLastPage = false
                        }
                    }
                    // hasMoreData receives the computed isLastPage value. The host's progress is
                    // then hidden only on success.
                    fragment.hasMoreData = isLastPage
                    if (fragment.requireActivity() is MainActivity) {
                        (fragment.requireActivity() as MainActivity).hideProgress()
                    } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                        (fragment.requireActivity() as ViewAllNavigationActivity).hideProgress()
                    }
                } else {
                    fragment.isLoading = false
                }
                // isLoading ends for both outcomes, so the next page request is not blocked.
                fragment.isLoading = false
            }
            25 -> {
                val fragment = owner as RoomParticipantsFragment
                val error = obj as com.torritra.models.error.Error?
                fragment.isLoading = false
                if (fragment.pageNumber == 0) {
                    fragment.binding.shimmerList.hideShimmerAdapter()
                    // With no participants, the cover image replaces the list. Otherwise the list
                    // is shown and the cover hidden.
                    if (fragment.participantsList.size == 0) {
                        fragment.binding.shimmerList.visibility = View.GONE
                        fragment.binding.coverImage.visibility = View.VISIBLE
                    } else {
                        fragment.binding.shimmerList.visibility = View.VISIBLE
                        fragment.binding.coverImage.visibility = View.GONE
                    }
                }
                // A non-null error is shown after the view state is set. A null value means no
                // error.
                if (error != null) {
                    println("Error Live room")
                    AppUtils.showApiError(fragment.requireActivity(), error, "", false)
                }
            }
            26 -> {
                val fragment = owner as AttendeeFragment
                val response = obj as AttendeeResponse
                // The shimmer and both placeholders are hidden before the reply decides which view
                // to show.
                fragment.binding.shimmerLayout1.hideShimmerAdapter()
                fragment.binding.relGiphy.visibility = View.GONE
                fragment.binding.whiteTriaryBgLarge.visibility = View.GONE
                var isLastPage = true
                // Attendee pages start at 1. Page 1 clears listVM before this reply's attendees
                // are added.
                if (fragment.currentPage == 1) {
                    fragment.listVM.clear()
                }
                if (!response.attendees.isEmpty()) {
                    fragment.listVM.addAll(response.attendees)
                    // Page 1 gets a new adapter with a no-op state listener. Later pages notify
                    // the existing adapter, which must already exist.
                    if (fragment.currentPage == 1) {
                        fragment.attendeeAdapter = AttendeeAdapter(
                            fragment.listVM,
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            AgendaSessionFragment::class.java.simpleName,
                            NoOpStateListener()
                        )
                        fragment.binding.shimmerLayout1.adapter = fragment.attendeeAdapter
                    } else {
                        fragment.attendeeAdapter!!.notifyDataSetChanged()
                    }
                    fragment.binding.nestedScrollView.visibility = View.VISIBLE
                } else {
                    // An empty page shows the no-result image, title and description. This also
                    // happens on a later page, while earlier items stay in listVM.
                    fragment.binding.relGiphy.visibility = View.VISIBLE
                    val emptyScreen = fragment.binding.layAddr
                    val message = fragment.getString(R.string.NO_RESULT_FOUND)
                    val description = fragment.getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                    emptyScreen.imageView.setImageResource(R.drawable.ic_no_state)
                    emptyScreen.titleText.text = message
                    emptyScreen.subtitleText.text = description
                }
                // The page count defaults to 1 and is read only on page 1. If the read throws, it
                // stays 1 and paging ends.
                if (fragment.currentPage == 1) {
                    fragment.totalPages = 1
                    try {
                        fragment.totalPages = response.totalPages
                    } catch (e: Exception) {
                    }
                }
                val pages = fragment.totalPages
                // The next page is stored in nextPage, not currentPage. For example, with
                // totalPages 4 and currentPage 2, nextPage becomes 3 and isLastPage false. When
                // currentPage equals totalPages, the list is at its end.
                if (pages != 1) {
                    val page = fragment.currentPage
                    if (pages != page) {
                        fragment.nextPage = page + 1
                        isLastPage = false
                    }
                }
                fragment.isLastPage = isLastPage
                // The bottom loader shows while more pages exist; the list's scroll loads nextPage then.
                fragment.binding.relGifBorder.visibility = if (isLastPage) View.GONE else View.VISIBLE
                // The pagination flag is cleared last, after the loader visibility is set.
                fragment.isPagination = false
            }
            27 -> {
                val fragment = owner as PollFragment
                val response = obj as CommonResponse<*>
                // The pending-poll flag is cleared for every reply, including errors.
                fragment.hasPendingPoll = false
                if (response.error == null) {
                    // A SearchActivity host hides its progress dialog before the polls are shown.
                    if (fragment.getActivityToPass() is SearchActivity) {
                        (fragment.getActivityToPass() as SearchActivity).hideProgressDialog()
                    }
                    fragment.onPollsLoaded()
                    val pollResponse = response.success?.data as GetPollResponse?
                    if (pollResponse != null && pollResponse.pollList is ArrayList<*>) {
                        if (fragment.currentPage == 0) {
                            // totalCount is taken from the first page only, and a null count gives
                            // 0.
                            fragment.totalCount = pollResponse.count ?: 0
                        }
                        val polls = pollResponse.pollList as ArrayList<PollListItem>
                        for (i in 0 until polls.size) {
                            // Session polls keep their raw results and only log them. For other
                            // sources, the Gson LinkedTreeMap in pollResultAPI is copied into a
                            // HashMap as pollResult, so it must be a map there.
                            if (fragment.sourceScreen == "SESSION") {
                                if (polls[i].pollResultAPI != null) {
                                    println("Session Poll Result => " + (polls[i].pollResultAPI as ArrayList<PollResultSession>))
                                }
                            } else {
                                polls[i].pollResult = HashMap(polls[i].pollResultAPI as LinkedTreeMap<String, Any>)
                            }
                        }
                        // Page 0 replaces the list and updates the empty state. A new adapter is
                        // built only while the network is connected, so offline the old adapter
                        // stays. Later pages are appended to the existing adapter's items.
                        if (fragment.currentPage == 0) {
                            fragment.pollList.clear()
                            fragment.pollList.addAll(polls)
                            if (!fragment.pollList.isEmpty()) {
                                fragment.updateEmptyState(false)
                            } else {
                                fragment.updateEmptyState(true)
                            }
                            if (NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                                fragment.pollAdapter = PollOptionAdapter(
                                    fragment.pollList,
                                    fragment.getActivityToPass(),
                                    fragment.getContextToPass(),
                                    fragment,
                                    PollOptionListener(fragment)
                                )
                                fragment.getBinding().shimmerLayout1.adapter = fragment.pollAdapter
                            }
                        } else {
                            fragment.pollAdapter?.let {
                                it.items.addAll(polls)
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                    // Paging stops once currentPage is at or above totalCount. For example, a
                    // first reply with count 0 gives 0 >= 0, so no further page is requested.
                    if (fragment.currentPage >= fragment.totalCount) {
                        fragment.hasMore = false
                    }
                } else {
                    // The error text comes from ErrorMessageGetter and is shown as a 3000 ms
                    // snackbar.
                    val message = ErrorMessageGetter.getErrorMessage(response)
                    AppUtils.showSnackbar(
                        fragment.requireActivity(),
                        message,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            28 -> {
                val fragment = owner as AgendaSessionFragment
                val error = obj as com.torritra.models.error.Error?
                fragment.tracksLoaded = true
                if (error != null) {
                    AppUtils.showApiError(fragment.requireActivity(), error, "", false)
                }
            }
            else -> {
                // The else branch serves kind 29, the only remaining value the constructors
                // produce, so the owner here is always a StatusFragment.
                val fragment = owner as StatusFragment
                val response = obj as CommonResponse<*>
                // isLoading is cleared first, so the next page can load even after an error.
                fragment.isLoading = false
                if (response.error == null) {
                    if (response.success != null) {
                        if ((response.success?.data as ResponseContestResponse?) != null) {
                            if ((response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                                // totalPages is updated only when the reply includes it. A missing
                                // count keeps the earlier value.
                                fragment.totalPages = (response.success?.data as ResponseContestResponse?)?.totalPages ?: 0
                            }
                            val responseContestList = (response.success?.data as ResponseContestResponse?)?.responseContestList
                            // An empty first page (page 0) hides the recycler view, and no adapter
                            // is built.
                            if (fragment.page == 0 && responseContestList.isNullOrEmpty()) {
                                fragment.binding?.recyclerView?.visibility = View.GONE
                            } else {
                                fragment.binding?.recyclerView?.visibility = View.VISIBLE
                                val contestItems = responseContestList as ArrayList<ResponseContestItem>
                                // With no adapter yet, one is created with the logged-in user's
                                // id, read under LoggedInUSerMongoId, the key the sign-up branch
                                // writes. A missing id gives "". The page's items are then added
                                // to the adapter.
                                if (fragment.feedAdapter == null) {
                                    fragment.contestItems = ArrayList()
                                    fragment.contestItems = contestItems
                                    val activity = fragment.hostActivity!!
                                    val context = fragment.requireContext()
                                    // The store is created here with the same name as in the login
                                    // and sign-up branches, so this read sees their data.
                                    if (SecurePrefs.instance == null) {
                                        SecurePrefs.instance = SecurePrefs()
                                        SecurePrefs.instance?.prefs = context.getSharedPreferences(
                                            "TORRITRA_APP_" + context.getString(com.torritra.dartmouthfest.R.string.app_name) + "_" + Store.eventType,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                    val userId = SecurePrefs.instance!!.getString("LoggedInUSerMongoId", "")
                                    val adapter = CommentAdapter(activity, userId, fragment, fragment.contestStatus)
                                    fragment.feedAdapter = adapter
                                    fragment.binding?.recyclerView?.adapter = adapter
                                    fragment.feedAdapter?.comments?.addAll(fragment.contestItems!!)
                                } else {
                                    // Later pages replace contestItems with just this page and
                                    // append it to the adapter's comments, which keep every page
                                    // loaded so far.
                                    fragment.contestItems?.clear()
                                    fragment.contestItems?.addAll(contestItems)
                                    fragment.feedAdapter?.comments?.addAll(fragment.contestItems!!)
                                    fragment.feedAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Paging stops once page reaches totalPages. For example, page 2 and
                    // totalPages 2 set hasMore to false.
                    if (fragment.page >= fragment.totalPages) {
                        fragment.hasMore = false
                    }
                } else {
                    ErrorMessageHelper.model(response, AppUtils, fragment.requireActivity(), response.error)
                }
            }
        }
    }
}
