/*
 * Routes LiveData emissions from many screens to the handler picked by kind. Each constructor
 * fixes kind and stores the two objects that handler needs in first and second. onChanged casts
 * obj and the stored pair back to the types its branch expects, so the constructor used must match
 * what the observed LiveData emits. Branch 6 expects an Error, the fallback branch forwards obj
 * untouched, and every other branch reads a CommonResponse. Most branches split on whether the
 * response carries an error: the success path updates the screen, prefs or navigation, and the
 * error path shows a toast or error message. Branches 8, 14 and 15 post delayed work to the main
 * looper, and branch 13 enqueues an upload, so some effects land after onChanged returns.
 */
package app.response

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer

import app.sheets.LoungeJoinSheet
import app.sheets.SessionDetailBottomSheet
import app.sheets.SingleDeviceAlertSheet
import app.sheets.RoomJoinSheet

import app.api.FileUploadService
import app.adapters.NotificationAdapter
import app.bookmarks.InterestsFragment
import app.bookmarks.LookingForFragment
import app.callback.LanguagesCallback
import app.callback.StringResultCallback
import app.callback.UrlCallback
import app.dialog.ChatConversationFragment
import app.weldetec.AddProductImageFragment
import app.weldetec.UrlUploadCallback2
import app.lounge.GroupChatFragment
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.util2.SingleLiveEvent
import contest.ui.ContestDetailFragment
import meetings.schedule.MeetingScheduleAdapter
import ui.meeting.schedule.MyScheduleMeetingBottomSheet
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.image.UrlListsItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.UserInfo
import com.torritra.models.session.AgendaInfo
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity

import java.io.File
import java.io.Serializable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Observer shared by several screens; [kind] selects the handler that runs
 * and [first] / [second] hold the values that handler works with.
 */
class ResponseCallback : Observer<Any?> {


    /**
     * Set once by a constructor and never changed. The constructors use the values 0 to 16.
     * onChanged has explicit branches for 0 to 15, and 16 or any other value falls to the else
     * branch, which expects a SingleLiveEvent in first.
     */
    val kind: Int
    /**
     * Holds the partner value for the chosen kind. Its real type depends on kind and is restored
     * by a cast in onChanged, so a pair that does not match its branch fails there with a
     * ClassCastException.
     */
    val second: Any?
    val first: Any?

    constructor(baseBindingActivity: BaseBindingActivity<*>, finalCallback: StringResultCallback) {
        // This constructor stores the activity in second and the callback in first, which is the
        // reverse of the kind 0 constructor that takes the same two kinds of object. The casts in
        // branch 1 follow this order.
        this.kind = 1
        this.second = baseBindingActivity
        this.first = finalCallback
    }

    /**
     * Branch 4 takes the meeting id, the selected schedule and the title from the adapter, and
     * uses the activity to start the call screen.
     */
    constructor(activity: Activity, scheduleAdapter: MeetingScheduleAdapter) {
        this.kind = 4
        this.first = activity
        this.second = scheduleAdapter
    }

    /**
     * Branch 5 writes this table's id and sourceId to SecurePrefs when the join succeeds.
     */
    constructor(loungefragment: LoungeJoinSheet, tableItem: LoungeTablesItem) {
        this.kind = 5
        this.first = loungefragment
        this.second = tableItem
    }

    /**
     * The token may be null, and branch 8 writes it to SecurePrefs as given on both of its paths.
     */
    constructor(sheet: SingleDeviceAlertSheet, accessToken: String?) {
        this.kind = 8
        this.first = sheet
        this.second = accessToken
    }

    /**
     * Unlike most kinds, branch 6 expects the observed value to be an Error, not a CommonResponse.
     */
    constructor(sheet: RoomJoinSheet, progressButton: ProgressButton) {
        this.kind = 6
        this.first = sheet
        this.second = progressButton
    }

    /**
     * Branch 11 passes the NavigateCallResponse to AppUtils.getMeetingStatus and may hide an image
     * in the fragment.
     */
    constructor(navigateCallResponse: NavigateCallResponse, chatConversationFragment: ChatConversationFragment) {
        this.kind = 11
        this.first = navigateCallResponse
        this.second = chatConversationFragment
    }

    /**
     * Branch 2 copies the question id, answer and answerOther from this request into the answered
     * question.
     */
    constructor(surveyQuestionActivity: SurveyQuestionActivity, surveySaveRequest: SurveySaveRequest) {
        this.kind = 2
        this.first = surveyQuestionActivity
        this.second = surveySaveRequest
    }

    /**
     * Branch 9 dismisses this sheet and starts the call screen from the given activity.
     */
    constructor(meetingSheet: MyScheduleMeetingBottomSheet, activity: Activity) {
        this.kind = 9
        this.first = meetingSheet
        this.second = activity
    }

    /**
     * Branch 12 sends the contest item as the LikeFeedPosition extra of its broadcast.
     */
    constructor(contestDetailFragment: ContestDetailFragment, contestItem: ResponseContestItem) {
        this.kind = 12
        this.first = contestDetailFragment
        this.second = contestItem
    }

    /**
     * Branch 7 compares apiType with "SESSION_REMOVE_MY_SCHEDULE" to decide which way to flip the
     * schedule flag.
     */
    constructor(apiType: String, fragment: SessionDetailBottomSheet) {
        this.kind = 7
        this.first = apiType
        this.second = fragment
    }

    /**
     * Branch 10 compares action with "UNPIN" to decide whether the pinned wrapper is hidden or
     * shown.
     */
    constructor(action: String, groupChatFragment: GroupChatFragment) {
        this.kind = 10
        this.first = action
        this.second = groupChatFragment
    }

    /**
     * The type may be null. In that case branch 3 matches none of its actions and starts nothing.
     */
    constructor(type: String?, adapter: NotificationAdapter) {
        this.kind = 3
        this.first = type
        this.second = adapter
    }

    /**
     * Branch 13 hands the upload result to this UrlCallback through UrlUploadCallback2.
     */
    constructor(addProductImageFragment: AddProductImageFragment, urlCallback: UrlCallback) {
        this.kind = 13
        this.first = addProductImageFragment
        this.second = urlCallback
    }

    /**
     * Branch 0 passes the loaded language list to the callback, and uses the activity to show
     * errors.
     */
    constructor(languagesCallback: LanguagesCallback, baseBindingActivity: BaseBindingActivity<*>) {
        this.kind = 0
        this.first = languagesCallback
        this.second = baseBindingActivity
    }

    /**
     * Branch 14 sends this request through the fragment's view model after refreshing the
     * interests list.
     */
    constructor(fragment: InterestsFragment, request: Request<UserProfileFieldsItem>) {
        this.kind = 14
        this.first = fragment
        this.second = request
    }

    /**
     * Branch 15 sends this request through the fragment's view model after refreshing both option
     * lists.
     */
    constructor(lookingForFragment: LookingForFragment, request: Request<UserProfileFieldsItem>) {
        this.kind = 15
        this.first = lookingForFragment
        this.second = request
    }

    /**
     * The else branch forwards values to this observer, gated by the live event's pending flag.
     */
    constructor(liveEvent: SingleLiveEvent<*>, observer: Observer<*>) {
        this.kind = 16
        this.first = liveEvent
        this.second = observer
    }

    /**
     * The when on kind picks one branch, and each branch recasts first, second and obj. Branches
     * 0, 2 to 4 and 7 to 13 dereference the response with !!, and branch 5 uses a non-null cast,
     * so a null emission throws in all of those. Branch 1, branch 6 (on a null Error), branches 14
     * and 15, and the else branch accept null.
     */
    override fun onChanged(obj: Any?) {
        // This empty string is used as the fallback for a null survey response type in branch 2
        // and as the default for the SecurePrefs reads in branch 13.
        val str = ""
        when (this.kind) {
            // On success the language list goes to the callback; on error the message is shown as
            // a toast over the activity's decor view. Both paths return at once.
            0 -> {
                val fromLoadLanguages = first as LanguagesCallback
                val fromLoadLanguages2 = second as BaseBindingActivity<*>
                val commonResponse = obj as CommonResponse<*>?
                if (commonResponse!!.error == null) {
                    // Throws NullPointerException if data is missing or its languageList is null,
                    // so the callback only ever receives a non-null list.
                    fromLoadLanguages.onLanguagesLoaded((commonResponse.success?.data as Languages?)?.languageList!!)
                    return
                } else {
                    // A null error message throws here instead of producing an empty toast.
                    val errorMsg = commonResponse.error!!.message!!
                    AppUtils.showToast(
                        fromLoadLanguages2,
                        errorMsg,
                        fromLoadLanguages2.window.decorView as ViewGroup,
                        3000
                    )
                    return
                }
            }

            // The activity's view-model disposables are cleared before anything else. The callback
            // is called whether or not a response arrived.
            1 -> {
                val finalCallback = first as StringResultCallback
                val activity = second as BaseBindingActivity<*>
                val response = obj as CommonResponse<*>?
                activity.userInteractionViewModel.disposables.clear()
                if (response != null) {
                    println("mux hit success")
                }

                // The result is always the empty string, so the callback only learns that the call
                // finished, not what it returned.
                finalCallback.onStringResult("")
            }

            // Stores the saved answer on the question just answered, returns the response type to
            // the caller, and advances the survey.
            2 -> {
                val callback = first as SurveyQuestionActivity
                val request = second as SurveySaveRequest
                val responseType = obj as CommonResponse<*>?
                if (responseType!!.error == null) {
                    val response = responseType.success?.data as SurveySaveResponse?
                    if (response != null) {
                        val intent = Intent()
                        val str3 = response.surveyResponseType
                        intent.putExtra("surveyCompletedCallback", str3 ?: str)
                        // The caller gets the survey response type, or
                        // the empty string when it is null.
                        callback.setResult(Activity.RESULT_OK, intent)
                        // This is read before the next lines overwrite answerDetails, so it
                        // records whether the question had no answer until now. With currentIndex
                        // 3, the question at index 2 is the one saved. If it already had an
                        // answer, the progress bar does not move again.
                        val questionItem =
                            callback.questions[callback.currentIndex - 1].answerDetails == null
                        // currentIndex must be at least 1 here, because index currentIndex - 1
                        // names the question this save belongs to.
                        callback.questions[callback.currentIndex - 1].saveSurvey = false
                        callback.questions[callback.currentIndex - 1].answerDetails =
                            AnswerDetails(
                                request.questionId,
                                request.answer,
                                request.answerOther
                            )
                        // Progress advances only on a question's first answer, so re-saving an
                        // edited answer does not count twice.
                        if (questionItem) {
                            callback.updateProgress()
                        }

                        // Runs after the answer is stored, so the next question is shown with the
                        // previous one already marked as answered.
                        callback.moveToNextQuestion()
                    }
                } else {
                    // A response that carries an error leaves the question state and the result
                    // intent untouched.
                    AppUtils.showError(
                        callback,
                        responseType.error,
                        responseType.error!!.message.toString()
                    )
                }
            }

            // Opens the feed detail screen for a notification whose response holds a FeedsItem.
            // POST_CREATED and POST_COMMENT both pass type 2, POLL_CREATED passes 4, and any other
            // action does nothing.
            3 -> {
                val action = first as String?
                val adapter = second as NotificationAdapter
                val commonResponse = obj as CommonResponse<*>?
                if (commonResponse!!.error == null && (commonResponse.success?.data as FeedsItem?) != null) {
                    val feedsItem = commonResponse.success?.data as FeedsItem?
                    when (action) {
                        "POST_CREATED" -> {
                            val intent2 = Intent(
                                adapter.context, FeedDetailActivity::class.java
                            )
                            intent2.putExtra("FeedsItem", feedsItem)
                            intent2.putExtra("type", 2)
                            // The adapter's context must be non-null here, or the !! throws before
                            // the screen opens.
                            adapter.context!!.startActivity(intent2)
                        }

                        "POST_COMMENT" -> {
                            val intent3 = Intent(
                                adapter.context,
                                FeedDetailActivity::class.java
                            )
                            intent3.putExtra("FeedsItem", feedsItem)
                            intent3.putExtra("type", 2)
                            adapter.context!!.startActivity(intent3)
                        }
                        "POLL_CREATED" -> {
                            val intent4 = Intent(
                                adapter.context,
                                FeedDetailActivity::class.java
                            )
                            intent4.putExtra("FeedsItem", feedsItem)
                            intent4.putExtra("type", 4)
                            adapter.context!!.startActivity(intent4)
                        }

                    }
                } else {
                    // A null message becomes the empty string, so a response with no data and no
                    // error message shows no toast.
                    val showToast: String =
                        commonResponse.error?.message ?: ""
                    // The toast is shown on adapter.activity, while the launches above use
                    // adapter.context.
                    if (showToast.isNotEmpty()) {
                        Toast.makeText(adapter.activity, showToast, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            }

            // On success every token and timing field of the MeetingJoinResponse is copied into
            // intent extras. A null data leaves each of those extras null, but the call screen is
            // still started.
            4 -> {
                val activity = first as Activity
                val scheduleAdapter = second as MeetingScheduleAdapter
                val res = obj as CommonResponse<*>?
                if (res!!.error == null) {
                    val joinResponse =
                        res.success?.data as MeetingJoinResponse?
                    val channelUserToken = joinResponse?.channelUserToken
                    val channelUserTokenExpiryMilli =
                        joinResponse?.channelUserTokenExpiryMilli
                    val screenShareToken = joinResponse?.channelUserScreenShareToken
                    val timerEndTime = joinResponse?.timerEndTimeMilli
                    val slotDuration = joinResponse?.slotDuration
                    val intent = Intent(activity, VideoCallActivity::class.java)
                    // Branch 9 builds the same flags and extra keys, so VideoCallActivity receives
                    // the same extras from either entry point.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("camefrom", "MEETING_1_1")
                    // The meeting id extra is read from scheduleAdapter.emptyText, and the title
                    // below from defaultText.
                    intent.putExtra("MEETING_ID", scheduleAdapter.emptyText)
                    intent.putExtra("MEETING_CHANNEL_USER_TOKEN", channelUserToken)
                    intent.putExtra(
                        "MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI",
                        channelUserTokenExpiryMilli
                    )
                    intent.putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", screenShareToken)
                    intent.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", timerEndTime)
                    intent.putExtra("MEETING_SLOT_DURATION", slotDuration)
                    // A schedule that is not Serializable throws a ClassCastException here. A null
                    // schedule passes through as a null extra.
                    intent.putExtra(
                        "MEETING_USER_DATA",
                        scheduleAdapter.selectedSchedule as Serializable?
                    )
                    intent.putExtra("TITLE", scheduleAdapter.defaultText)
                    activity.startActivity(intent)
                } else {
                    val message = res.error!!.message.toString()
                    AppUtils.showErrorMessage(activity, null, message, true)
                }
            }

            // On a successful join, records lounge state in SecurePrefs, builds a ChannelUsersItem
            // from the response, and then closes the sheet. Every other case shows an error and
            // closes the sheet as well.
            5 -> {
                val loungefragment = first as LoungeJoinSheet

                val tableItem = second as LoungeTablesItem

                val commonResponse = obj as CommonResponse<*>
                // Cleared before the response is checked, so it happens on both the success and
                // the error path.
                loungefragment.viewModel.disposables.clear()

                if (commonResponse.error == null && commonResponse.success != null && commonResponse.success!!.data != null) {

                    // The check above guarantees data is non-null, but data that is not a
                    // LoungeJoinResponse still throws a ClassCastException here.
                    val loungeJoinResponse = (commonResponse.success?.data as LoungeJoinResponse?)!!
                    // Each field is copied only when the response value is non-null and, for
                    // strings, non-empty, so missing values keep the item's defaults.
                    val channelUsersItem = ChannelUsersItem()
                    // The room flag is cleared in the same step that sets the lounge flag, so a
                    // successful lounge join never leaves both marked as joined.
                    SecurePrefs.getInstance(loungefragment.contextToPass)!!
                        .putBoolean("isUserJoinedInRoom", false)
                    SecurePrefs.getInstance(loungefragment.contextToPass)!!
                        .putBoolean("isUserJoinedInLounge", true)
                    SecurePrefs.getInstance(loungefragment.contextToPass)!!
                        .putString("loungeId", tableItem.id)
                    SecurePrefs.getInstance(loungefragment.contextToPass)!!
                        .putInt("loungeSourceId", tableItem.sourceId)
                    if (!loungeJoinResponse.userId.isNullOrEmpty()) {
                        channelUsersItem.userId = loungeJoinResponse.userId
                    }
                    if (!loungeJoinResponse.loungeTableId.isNullOrEmpty()) {
                        channelUsersItem.loungeTableId = loungeJoinResponse.loungeTableId
                    }
                    if (!loungeJoinResponse.loungeChannelId.isNullOrEmpty()) {
                        channelUsersItem.loungeChannelId = loungeJoinResponse.loungeChannelId
                        // The channel id and, below, the channel user id are the only response
                        // fields also written to SecurePrefs; the rest go only into
                        // channelUsersItem.
                        SecurePrefs.getInstance(loungefragment.contextToPass)!!.putString(
                            "loungeChannelId",
                            loungeJoinResponse.loungeChannelId
                        )
                    }
                    if (!loungeJoinResponse.seatNumber.isNullOrEmpty()) {
                        // The seat number arrives as a string. "3" becomes 3, while a non-numeric
                        // value such as "A3" throws NumberFormatException.
                        channelUsersItem.seatNumber = loungeJoinResponse.seatNumber.toInt()
                    }
                    if (!loungeJoinResponse.channelUserToken.isNullOrEmpty()) {
                        channelUsersItem.channelUserToken = loungeJoinResponse.channelUserToken
                    }
                    if (!loungeJoinResponse.channelUserTokenExpiryMilli.isNullOrEmpty()) {
                        channelUsersItem.channelUserTokenExpiryMilli =
                            loungeJoinResponse.channelUserTokenExpiryMilli
                    }
                    if (!loungeJoinResponse.loungeChannelUserId.isNullOrEmpty()) {
                        channelUsersItem.loungeChannelUserId =
                            loungeJoinResponse.loungeChannelUserId
                        SecurePrefs.getInstance(loungefragment.contextToPass)!!.putString(
                            "loungeChannelUserId",
                            loungeJoinResponse.loungeChannelUserId
                        )
                    }
                    if (!loungeJoinResponse.agoraJoinId.isNullOrEmpty()) {
                        channelUsersItem.agoraJoinId = loungeJoinResponse.agoraJoinId
                    }
                    if (!loungeJoinResponse.firstName.isNullOrEmpty()) {
                        channelUsersItem.firstName = loungeJoinResponse.firstName
                    }
                    if (!loungeJoinResponse.lastName.isNullOrEmpty()) {
                        channelUsersItem.lastName = loungeJoinResponse.lastName
                    }
                    // profilePictures and organisationName are only null-checked, so an empty
                    // value is still copied, unlike the string fields above.
                    if (loungeJoinResponse.profilePictures != null) {
                        channelUsersItem.profilePictures = loungeJoinResponse.profilePictures
                    }
                    if (loungeJoinResponse.organisationName != null) {
                        channelUsersItem.organisationName = loungeJoinResponse.organisationName
                    }
                    if (!loungeJoinResponse.isScreenShare.isNullOrEmpty()) {
                        channelUsersItem.isScreenShare = loungeJoinResponse.isScreenShare
                    }
                    if (!loungeJoinResponse.designation.isNullOrEmpty()) {
                        channelUsersItem.designation = loungeJoinResponse.designation
                    }
                    if (!loungeJoinResponse.channelStartMilli.isNullOrEmpty()) {
                        channelUsersItem.channelStartMilli =
                            loungeJoinResponse.channelStartMilli
                    }
                    if (!loungeJoinResponse.channelExipryMilli.isNullOrEmpty()) {
                        channelUsersItem.channelExipryMilli =
                            loungeJoinResponse.channelExipryMilli
                    }
                    if (!loungeJoinResponse.channelUserExhibitorId.isNullOrEmpty()) {
                        channelUsersItem.channelUserExhibitorId =
                            loungeJoinResponse.channelUserExhibitorId
                    }

                    // The button's loading state is turned off before dismiss on both paths,
                    // matching the error branch below.
                    loungefragment.setButtonLoading(loungefragment.layoutBottomSheetBinding.submitButton, false)
                    loungefragment.dismiss()
                } else {
                    // Without an error message, the SOMETHING_WENT_WRONG string resource is shown.
                    val msg: String? = commonResponse.error?.message
                    AppUtils.showErrorMessage(
                        loungefragment.requireActivity(),
                        null,
                        msg ?: loungefragment.getString(R.string.SOMETHING_WENT_WRONG),
                        true
                    )
                    loungefragment.setButtonLoading(loungefragment.layoutBottomSheetBinding.submitButton, false)
                    loungefragment.dismiss()
                }
            }

            // Every emission, including null, stops the loading state and dismisses the sheet.
            // Only a non-null Error is shown, with an empty message and false passed along with
            // it.
            6 -> {
                val sheet = first as RoomJoinSheet
                val progressButton = second as ProgressButton
                val error = obj as Error?

                sheet.setButtonLoading(progressButton, false)
                sheet.dismiss()
                if (error != null) {
                    AppUtils.showErrorMessage(
                        sheet.requireActivity(),
                        error,
                        "",
                        false
                    )
                }
            }

            // On success, flips the agenda's isInMySchedule to the strings "false" for
            // SESSION_REMOVE_MY_SCHEDULE and "true" for every other event. A null agendaInfo is
            // skipped.
            7 -> {
                val event = first as String
                val fragment = second as SessionDetailBottomSheet
                val response = obj as CommonResponse<*>?
                if (response!!.error == null) {
                    // the interaction body must be present even though it is not read
                    val interactionResponse = (response.success?.data as UserInteractionResponse?)!!
                    if (event == "SESSION_REMOVE_MY_SCHEDULE") {
                        val agendaInfo: AgendaInfo? = fragment.agendaInfo
                        agendaInfo?.isInMySchedule = "false"
                    } else {
                        val meetingInfo: AgendaInfo? = fragment.agendaInfo
                        meetingInfo?.isInMySchedule = "true"
                    }
                } else {
                    // A null error message throws here instead of showing an empty toast.
                    val message = response.error!!.message!!
                    AppUtils.showToast(
                        fragment.requireActivity(),
                        message,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                // Placed after the if/else so the frame is usable again after either outcome.
                fragment.binding.frameOne.isEnabled = true
                fragment.binding.frameOne.isFocusable = true
                fragment.binding.frameOne.isClickable = true
            }

            // A response with a success part stores the token, shows the message, dismisses the
            // sheet at once and restarts the app 1000 ms later. Otherwise the token is still
            // stored, the helper is told FAILED, and a toast is shown.
            8 -> {
                val sheet = first as SingleDeviceAlertSheet
                val accessToken = second as String?
                val response = obj as CommonResponse<*>?
                if (response!!.success != null) {
                    // The same access token is written on both paths, so SecurePrefs holds it
                    // whether or not the call succeeded.
                    SecurePrefs.getInstance(sheet.requireContext())?.putString("AccessToken", accessToken)
                    val message = response.success?.message ?: ""
                    AppUtils.showToast(
                        sheet.requireActivity(),
                        message,
                        sheet.activity?.window?.decorView as ViewGroup
                    )
                    // The activity is captured before dismiss, so the delayed restart does not
                    // need the sheet to still be attached when it runs.
                    val activity = sheet.requireActivity()
                    Handler(Looper.getMainLooper()).postDelayed({ sheet.restartApp(activity) }, 1000L)
                    sheet.dismiss()
                } else {
                    SecurePrefs.getInstance(sheet.requireContext())?.putString("AccessToken", accessToken)
                    // The helper is optional; when sessionHelper is null, no FAILED result is
                    // reported.
                    sheet.sessionHelper?.onResult("FAILED")
                    // When the success message is null, the SOMETHING_WENT_WRONG string resource
                    // is shown.
                    val message = response.success?.message
                        ?: sheet.getString(R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showToast(
                        sheet.requireActivity(),
                        message,
                        sheet.requireActivity().window?.decorView as ViewGroup
                    )
                }
            }

            // Same flow as branch 4, except that the sheet is dismissed before the call screen
            // starts and the meeting values come from the sheet.
            9 -> {
                val meetingSheet = first as MyScheduleMeetingBottomSheet
                val activity = second as Activity
                val deleteScheduleResponse = obj as CommonResponse<*>?
                if (deleteScheduleResponse!!.error == null) {

                    val joinResponse =
                        deleteScheduleResponse.success?.data as MeetingJoinResponse?
                    val channelUserToken = joinResponse?.channelUserToken
                    val channelUserTokenExpiryMilli =
                        joinResponse?.channelUserTokenExpiryMilli
                    val screenShareToken = joinResponse?.channelUserScreenShareToken
                    val timerEndTime = joinResponse?.timerEndTimeMilli
                    val slotDuration = joinResponse?.slotDuration
                    meetingSheet.dismiss()
                    val intent = Intent(activity, VideoCallActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("camefrom", "MEETING_1_1")
                    // The meeting id comes from meetingSheet.emptyPlaceholder, the schedule from
                    // pendingSchedule, and the title from fallbackText.
                    intent.putExtra("MEETING_ID", meetingSheet.emptyPlaceholder)
                    intent.putExtra("MEETING_CHANNEL_USER_TOKEN", channelUserToken)
                    intent.putExtra(
                        "MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI",
                        channelUserTokenExpiryMilli
                    )
                    intent.putExtra(
                        "MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN",
                        screenShareToken
                    )
                    intent.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", timerEndTime)
                    intent.putExtra("MEETING_SLOT_DURATION", slotDuration)
                    intent.putExtra("MEETING_USER_DATA", meetingSheet.pendingSchedule as Serializable?)

                    intent.putExtra("TITLE", meetingSheet.fallbackText)
                    activity.startActivity(intent)
                } else {
                    val message =
                        deleteScheduleResponse.error!!.message.toString()
                    AppUtils.showErrorMessage(activity, null, message, true)
                }
            }

            // Acts only when there is no error and the success message is non-empty. UNPIN hides
            // the pinned wrapper, any other action shows it, and every other response leaves its
            // visibility as it was.
            10 -> {
                val actionEvent = first as String
                val groupChatFragment = second as GroupChatFragment

                val responseActionEvent = obj as CommonResponse<*>?
                if (responseActionEvent!!.error == null && responseActionEvent.success?.message != null &&
                    responseActionEvent.success?.message!!.length > 0
                ) {
                    if (actionEvent == "UNPIN") {
                        groupChatFragment.binding.wrapper.visibility = View.GONE
                    } else {
                        groupChatFragment.binding.wrapper.visibility = View.VISIBLE
                    }
                }
            }

            // When the response has no error, its data must be a non-null PeopleDetailResponse.
            // The user's groups and the NavigateCallResponse go to getMeetingStatus with 1, and a
            // status of 0 hides the image. This branch never makes the image visible.
            11 -> {
                val peopleDetailResponse = first as NavigateCallResponse
                val chatConversationFragment = second as ChatConversationFragment
                val peopleDetailRes = obj as CommonResponse<*>?
                if (peopleDetailRes!!.error == null) {
                    val peopleDetailResponse1 =
                        (peopleDetailRes.success?.data as PeopleDetailResponse?)!!
                    val userInfo: UserInfo? = peopleDetailResponse1.userInfo
                    if (AppUtils.getMeetingStatus(
                            peopleDetailResponse,
                            userInfo?.groups,
                            1
                        ) == 0
                    ) {
                        chatConversationFragment.fragmentBinding.imageView.visibility = View.GONE
                    }
                }
            }

            // Applies a like result to the fragment's contest: sets isLiked, adds the returned
            // count to likes, rebinds the view, and broadcasts the contest item given at
            // construction.
            12 -> {
                var contestActividty = first as ContestDetailFragment
                var f2 = second as ResponseContestItem

                val likeFeedRes = obj as CommonResponse<*>?
                if (likeFeedRes!!.error == null) {
                    val feedLikeResponse =
                        likeFeedRes.success?.data as FeedLikeResponse?
                    if (feedLikeResponse != null) {
                        contestActividty.contestItem?.isLiked = feedLikeResponse.isLike
                        val contestItem = contestActividty.contestItem
                        if (contestItem != null) {
                            // The count is added as returned, so 10 likes with a count of 1 become
                            // 11. A null likes or count throws here.
                            contestItem.likes = contestItem.likes!! + feedLikeResponse.count!!.toInt()
                        }
                        contestActividty.bindContest()

                        val mIntent = Intent()
                        mIntent.action = "com.example.ACTION_SOMETHING"
                        mIntent.putExtra("LikeFeedPosition", f2)
                        // When hostActivity is null, the broadcast is skipped and only the
                        // fragment's own view is updated.
                        contestActividty.hostActivity?.sendBroadcast(mIntent)
                    }
                } else {
                    val context = contestActividty.requireActivity()
                    val showToast = likeFeedRes.error!!.message.toString()
                    if (showToast.length > 0) {
                        Toast.makeText(context, showToast, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // On success, uploads the file whose path and content type were stored earlier in
            // SecurePrefs to the first signed URL, and reports the result through
            // UrlUploadCallback2. On error, the message is shown as a toast.
            13 -> {
                val addProductImageFragment = first as AddProductImageFragment
                val urlCallback = second as UrlCallback
                val urlUploadRes = obj as CommonResponse<*>?
                if (urlUploadRes!!.error == null) {
                    val signedUrlResponse =
                        urlUploadRes.success?.data as SignedUrlResponse?
                    if (signedUrlResponse != null) {
                        val file =
                            File(
                                SecurePrefs.getInstance(addProductImageFragment.activityToPass)?.getString("filePath", str)
                            )
                        val uploadContentType = SecurePrefs.getInstance(addProductImageFragment.activityToPass)?.getString(
                            "contentType", str
                        ).toString()
                        // Only the first signed URL is used. A null or empty urlLists throws
                        // before any upload starts.
                        val urlsItem: UrlListsItem? = signedUrlResponse.urlLists!![0]
                        val requestBody: RequestBody = if (uploadContentType.contains(
                                MediaContentType.Photo.toString(), true
                            ) || uploadContentType.contains("image/*", true)
                        ) {
                            RequestBody.create(
                                "image/*".toMediaTypeOrNull(), file
                            )
                        } else {
                            RequestBody.create(
                                "video/*".toMediaTypeOrNull(), file
                            )
                        }
                        // A new Retrofit client is built for each response. The full upload URL is
                        // passed to uploadFile, so the base URL set here does not decide where the
                        // file goes.
                        val fileUploadService: FileUploadService =
                            Retrofit.Builder().baseUrl(
                                Store.baseurl
                            )
                                .addConverterFactory(GsonConverterFactory.create()).build()
                                .create(
                                    FileUploadService::class.java
                                )
                        val call =
                            fileUploadService.uploadFile(
                                urlsItem?.uploadURL!!,
                                requestBody
                            )

                        // The upload runs asynchronously, and its outcome reaches urlCallback
                        // together with the URL item it used.
                        call.enqueue(UrlUploadCallback2(urlCallback, urlsItem))
                    }
                } else {
                    val message = urlUploadRes.error!!.message!!
                    AppUtils.showToast(
                        addProductImageFragment.activityToPass,
                        message,
                        addProductImageFragment.activityToPass.window?.decorView as ViewGroup,
                        3000,
                        true
                    )
                }
            }

            // Refills the interests list from the response, refreshes the adapter, and then after
            // 500 ms sends the stored request through the view model.
            14 -> {
                val fragment = first as InterestsFragment

                val request = second as Request<UserProfileFieldsItem>
                val body = obj as CommonResponse<*>?
                fragment.industries?.let {
                    // The list is cleared and refilled from each response. A null list is left
                    // alone, and missing data leaves the list empty.
                    it.clear()
                    it.addAll((body?.success?.data as IndustryListResponse?)?.interests ?: emptyList<IndustryItem?>())
                }
                // The adapter is notified even when industries is null and the list was not
                // touched.
                fragment.binding.shimmerLayout.adapter?.notifyDataSetChanged()

                // The request is sent only after the delay, so it follows the list refresh instead
                // of running within this onChanged call.
                Handler(Looper.getMainLooper())
                    .postDelayed({ fragment.viewModel.updateUserProfileFields(request) }, 500)
            }

            // Both option lists are cleared and then filled with the same names from lookingFor,
            // each wrapped in a Gender. A null lookingFor leaves both lists empty, and a null list
            // is skipped.
            15 -> {
                val lookingForFragment = first as LookingForFragment

                val ttype = second as Request<UserProfileFieldsItem>
                val body = obj as CommonResponse<*>?

                lookingForFragment.lookingForOptions?.clear()
                // The two lists are cleared separately, so a null lookingForOptions does not stop
                // offeringOptions from being cleared and refilled.
                lookingForFragment.offeringOptions?.clear()

                val data = body?.success?.data as IndustryListResponse?
                data?.lookingFor?.forEach { a ->
                    lookingForFragment.lookingForOptions?.add(Gender(a?.name))
                    lookingForFragment.offeringOptions?.add(Gender(a?.name))
                }

                // As in branch 14, the profile update is posted 500 ms later on the main looper,
                // after the lists are refilled.
                Handler(Looper.getMainLooper())
                    .postDelayed({ lookingForFragment.viewModel.updateUserProfileFields(ttype) }, 500)
            }

            else -> {
                // Reached for kind 16 and for any kind without its own branch, so first must be a
                // SingleLiveEvent.
                val liveEvent = first as SingleLiveEvent<*>
                @Suppress("UNCHECKED_CAST")
                val observer = second as Observer<Any?>
                // deliver only once per pending value
                if (liveEvent.pending.compareAndSet(true, false)) {
                    // compareAndSet sets pending back to false, so a later value reaches this
                    // observer only after pending has been set to true again. If several wrappers
                    // watch the same event, only one of them forwards each value.
                    observer.onChanged(obj)
                }
            }
        }
    }
}
