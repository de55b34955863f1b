/*
 * Bundles many unrelated callbacks into one class. Each constructor records a numeric kind
 * together with the object it received, and each interface method either switches on that kind or
 * casts the target straight to the one type it serves. An instance can be handed to any of the
 * implemented listener, consumer, function or task interfaces, and the caller then invokes the
 * matching method. Scroll callbacks drive paging in three list screens, Rx consumers turn use-case
 * results into view-model updates, and task handlers finish crash-report enqueueing, forward task
 * outcomes or clean up activated configs. The only state is the immutable kind and target pair.
 */
package app.listeners

import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.firebase.abt.AbtException
import com.google.firebase.crashlytics.internal.common.x_2
import com.google.firebase.perf.config.RemoteConfigManager
import com.torritra.application.TorritraApplicationClass
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.dispatch.ScrollViewHelper
import app.dispatch.SubscriptionHelper
import app.weldetec.ExhibitorTeamMemberFragment
import app.lounge.AskQuestionStatusFragment
import fragments.FragmentTaskRunnable
import app.lounge.GroupChatFragment
import app.lounge.PeopleDelegateFragment
import app.lounge.ReceptionFragment
import java.util.Objects
import m4.n_2
import org.json.JSONException
import org.json.JSONObject
import pager.TabsHost
import app.sheets.LikesBottomSheet2
import people.PeopleDetailFragment
import app.sheets.ScanLeadProfileSheet
import q4.z_2
import runnables.VideoErrorRunnable
import runnables.VideoStateRunnable
import runnables.VideoUiRunnable
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.viewstate.ChatUserResultHolder
import app.viewstate.CreatePollUseCase
import app.viewstate.CreateQnAQuestionUseCase
import app.viewstate.EventListHolder
import app.viewstate.SendMessageResultHolder
import dorterex.BoothScrollFragment
import app.dorterex.ExhibitorBoothDialog
import app.dorterex.ExhibitorUserMeetDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer

/**
 * Shared callback object; [kind] selects which behaviour runs for [target].
 */
class ExhibitorResultMapper private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : n4.a_2.a_3,
    n_2.b_2,
    z_2.e_2,
    x4.a_2.d_2,
    MediaCodecUtil.f_2,
    d9.b_2,
    y7.a_2,
    y7.d_2,
    OnCompleteListener<Any?>,
    com.android.volley.d_2.b_2,
    Consumer,
    NestedScrollView.b_2,
    com.google.android.material.tabs.c_2.b_2 {

    /**
     * Each secondary constructor fixes the kind for its target type, and the primary constructor
     * is private, so kind and target always match. Kinds 0 to 29 are each assigned by exactly one
     * constructor.
     */
    constructor(target: a9.a_2) : this(6, target)

    constructor(target: ScanLeadProfileSheet) : this(15, target)

    constructor(target: PeopleDetailFragment) : this(14, target)

    constructor(target: LikesBottomSheet2) : this(13, target)

    /**
     * A Format target is only read by c, which tests decoders against it.
     */
    constructor(target: Format) : this(5, target)

    /**
     * Kind 7 is handled in h, where the task result is the enqueued crash report.
     */
    constructor(target: com.google.firebase.crashlytics.internal.common.i0_2) : this(7, target)

    /**
     * Used by f, which ignores kind and always casts to RemoteConfigManager.
     */
    constructor(target: RemoteConfigManager) : this(9, target)

    /**
     * Used by onComplete to store a device token; the target doubles as the Context for the
     * preferences file.
     */
    constructor(target: TorritraApplicationClass) : this(11, target)

    /**
     * Used by d, which parses a JSON string response for this activity.
     */
    constructor(target: WelcomeVideoActivity) : this(12, target)

    /**
     * Kinds 25 to 29 are the view-model consumers in accept. Each one expects its own sealed
     * result type as the accepted value.
     */
    constructor(target: ChatUsersViewModel) : this(25, target)

    constructor(target: SendMessagesViewModel) : this(26, target)

    constructor(target: EventListViewModel) : this(27, target)

    constructor(target: CreatePollViewModel) : this(28, target)

    constructor(target: CreateQnAQuestionsViewModel) : this(29, target)

    /**
     * Kinds 16, 18, 19 and 21 are handled in accept. Kinds 17, 20, 22 and 23 are handled by the
     * scroll callback g.
     */
    constructor(target: ExhibitorUserMeetDialog) : this(16, target)

    constructor(target: BoothScrollFragment) : this(17, target)

    constructor(target: ExhibitorBoothDialog) : this(18, target)

    constructor(target: PeopleDelegateFragment) : this(19, target)

    constructor(target: AskQuestionStatusFragment) : this(22, target)

    constructor(target: GroupChatFragment) : this(20, target)

    constructor(target: ReceptionFragment) : this(21, target)

    /**
     * Kind 2 falls to the default branch of apply, which groups cursor rows into this map.
     */
    constructor(target: MutableMap<Long, MutableSet<n_2.c_2>>) : this(2, target)

    constructor(target: ExhibitorTeamMemberFragment) : this(23, target)

    constructor(target: m4.c_2) : this(0, target)

    /**
     * Kind 1 is the first branch of apply, which reports each cursor row to this target.
     */
    constructor(target: n_2) : this(1, target)

    constructor(target: TabsHost) : this(24, target)

    constructor(target: q4.x_2) : this(3, target)

    /**
     * Kind 10 reaches the default branch of h, which handles activated remote config results.
     */
    constructor(target: ra.a_2) : this(10, target)

    constructor(target: x4.r_2) : this(4, target)

    constructor(target: y7.h_2) : this(8, target)

    /**
     * Valid only for an instance built from an x4.r_2 target; any other target makes the cast
     * throw ClassCastException. The value goes straight to the target's g, and its result is
     * returned unchanged.
     */
    override fun a(value: Long): Long {
        return (target as x4.r_2).g(value)
    }

    /**
     * Maps the decoder check onto an int. It returns 1 when p1's e accepts the stored Format and 0
     * when it rejects it. It returns -1 when querying the decoder throws DecoderQueryException, so
     * a failed query never escapes as an exception.
     */
    override fun c(p1: Any?): Int {
        val videoFormat = target as Format
        val mediaCodecDecoderInfo = p1 as com.google.android.exoplayer2.mediacodec.c_2
        return try {
            if (mediaCodecDecoderInfo.e(videoFormat)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    /**
     * The kind picks which fragment's paging fields are updated. Kinds 20, 22 and 23 all use the
     * same trigger and then compare readings from that fragment's layout manager before asking for
     * the next page.
     */
    override fun g(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        when (kind) {
            17 -> {
                val boothScrollFragment = target as BoothScrollFragment
                if (v.getChildAt(v.childCount - 1) != null) {
                    v.getChildAt(v.childCount - 1).measuredHeight
                    v.measuredHeight
                }
            }
            20 -> {
                val groupChatFragment = target as GroupChatFragment
                // All of these must hold: a last child exists, scrollY has reached
                // ScrollViewHelper.getChildHeightFromEnd(v, 1) minus the view's measured height,
                // and the scroll moves down from a positive offset. With a threshold of 1200, a
                // move from 1180 to 1210 passes, while a move from 1210 back to 1190 fails because
                // it goes upward.
                if (v.getChildAt(v.childCount - 1) != null
                    && (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.measuredHeight
                            && scrollY > oldScrollY && scrollY > 0)) {
                    // Without a layout manager, nothing is stored and no page is requested.
                    val layoutManager = groupChatFragment.chatLayoutManager
                    if (layoutManager != null) {
                        // The three readings are saved on the fragment before the test, so the
                        // fragment keeps the latest values even when no load follows.
                        groupChatFragment.scrollOffset = layoutManager.J()
                        groupChatFragment.totalItemCount = groupChatFragment.chatLayoutManager!!.T()
                        val pastVisibleItems = groupChatFragment.chatLayoutManager!!.i1()
                        // A load needs four things: no page already in flight, isFirstLoad true,
                        // and i1() plus scrollOffset at least totalItemCount. For example, i1() =
                        // 15 and scrollOffset = 5 against totalItemCount = 20 gives 20 >= 20, so
                        // the next page is requested. With 14 + 5 = 19, nothing happens.
                        if (!groupChatFragment.isLoadingObserved && pastVisibleItems + groupChatFragment.scrollOffset >= groupChatFragment.totalItemCount && !groupChatFragment.isLoadingObserved && groupChatFragment.isFirstLoad) {
                            // The flag is raised and the page advanced before loadMessages runs.
                            // The load therefore sees the new page number, and scroll events
                            // arriving before the flag is cleared cannot request it twice.
                            groupChatFragment.isLoadingObserved = true
                            groupChatFragment.currentPage++
                            groupChatFragment.loadMessages()
                        }
                    }
                }
            }
            22 -> {
                val askQuestionStatusFragment = target as AskQuestionStatusFragment
                if (v.getChildAt(v.childCount - 1) != null
                    && (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.measuredHeight
                            && scrollY > oldScrollY && scrollY > 0)) {
                    val linearLayoutManager: LinearLayoutManager? =
                        askQuestionStatusFragment.layoutManager
                    if (linearLayoutManager != null) {
                        // Same rule as the chat case. Here J() is stored in listItemsTotal and T()
                        // in listItemsShown, and a null layoutManager on the later reads yields 0
                        // instead of throwing.
                        askQuestionStatusFragment.listItemsTotal =
                            linearLayoutManager.J()
                        askQuestionStatusFragment.listItemsShown =
                            askQuestionStatusFragment.layoutManager?.T() ?: 0
                        val findFirstVisibleItemPosition =
                            askQuestionStatusFragment.layoutManager?.i1() ?: 0
                        // isFirstPage must also be true. For example, 10 + 8 >= 18 passes, and the
                        // page is requested only if isLoadingMore is still false.
                        if (!askQuestionStatusFragment.isLoadingMore && findFirstVisibleItemPosition + askQuestionStatusFragment.listItemsTotal >= askQuestionStatusFragment.listItemsShown && !askQuestionStatusFragment.isLoadingMore && askQuestionStatusFragment.isFirstPage) {
                            askQuestionStatusFragment.isLoadingMore = true
                            // Unlike the other cases, the load is not started inline. A
                            // FragmentTaskRunnable with code 2 is posted to the main looper 500 ms
                            // later, and isLoadingMore, already true, blocks further requests
                            // during that delay.
                            askQuestionStatusFragment.currentPage++
                            Handler(
                                Looper.getMainLooper()
                            ).postDelayed(
                                FragmentTaskRunnable(
                                    askQuestionStatusFragment, 2
                                ), 500
                            )
                        }
                    }
                }
            }
            else -> {
                // Reached by kind 23. Any kind other than 17, 20 and 22 also lands here, and the
                // cast throws ClassCastException unless the target is an
                // ExhibitorTeamMemberFragment.
                val exhibitorTeamMemberFragment = target as ExhibitorTeamMemberFragment
                if (v.getChildAt(v.childCount - 1) != null
                    && (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.measuredHeight
                            && scrollY > oldScrollY && scrollY > 0)) {
                    val layoutManager: LinearLayoutManager? =
                        exhibitorTeamMemberFragment.layoutManager
                    if (layoutManager != null) {
                        // J() goes into pageCounter and T() into lastPage. A page is requested
                        // when i1() plus pageCounter reaches lastPage, no member load is being
                        // observed, and hasMorePages is true.
                        exhibitorTeamMemberFragment.pageCounter =
                            layoutManager.J()
                        exhibitorTeamMemberFragment.lastPage =
                            exhibitorTeamMemberFragment.layoutManager!!.T()
                        val findFirstVisibleItemPosition =
                            exhibitorTeamMemberFragment.layoutManager!!.i1()
                        if (!exhibitorTeamMemberFragment.isObservingMembers && findFirstVisibleItemPosition + exhibitorTeamMemberFragment.pageCounter >= exhibitorTeamMemberFragment.lastPage && !exhibitorTeamMemberFragment.isObservingMembers && exhibitorTeamMemberFragment.hasMorePages) {
                            exhibitorTeamMemberFragment.isObservingMembers = true
                            exhibitorTeamMemberFragment.currentPage++
                            exhibitorTeamMemberFragment.loadMembers()
                        }
                    }
                }
            }
        }
    }

    /**
     * For kinds 13, 15, 16 and 18, the accepted value is ignored and a generic
     * something-went-wrong message is shown. For kinds 25 to 29, the value is a sealed result
     * whose subtype decides which view-model field receives it.
     */
    override fun accept(userResult: Any?) {

        when (kind) {
            13 -> {
                val likesBottomSheet = target as LikesBottomSheet2
                likesBottomSheet.requireActivity()
                AppUtils.showError(
                    likesBottomSheet.requireActivity(),
                    null,
                    likesBottomSheet.getString(R.string.SOMETHING_WENT_WRONG)
                )
            }
            14 -> {
                val peopleDetailFragment = target as PeopleDetailFragment
                peopleDetailFragment.requireActivity()
            }
            15 -> {
                val scanLeadProfileSheet = target as ScanLeadProfileSheet
                // The toast's parent is the bottom sheet's own window decor view rather than the
                // activity's, and it stays for 3000 ms.
                AppUtils.showToast(
                    scanLeadProfileSheet.requireActivity(),
                    scanLeadProfileSheet.getString(R.string.SOMETHING_WENT_WRONG),
                    scanLeadProfileSheet.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }
            16 -> {
                val exhibitorUserMeetDialog = target as ExhibitorUserMeetDialog
                // This dialog attaches its message to the hosting activity's decor view instead.
                AppUtils.showToast(
                    exhibitorUserMeetDialog.requireActivity(),
                    exhibitorUserMeetDialog.getString(R.string.SOMETHING_WENT_WRONG),
                    exhibitorUserMeetDialog.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            18 -> {
                val exhibitorBoothDialog = target as ExhibitorBoothDialog
                // The action view is enabled again so it can be used after the error.
                exhibitorBoothDialog.binding.actionView.isEnabled = true
                AppUtils.showToast(
                    exhibitorBoothDialog.requireActivity(),
                    exhibitorBoothDialog.getString(R.string.SOMETHING_WENT_WRONG),
                    exhibitorBoothDialog.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            19 -> {
                val peopleDelegateFragment = target as PeopleDelegateFragment
                peopleDelegateFragment.requireActivity()
            }
            21 -> {
                val receptionFragment = target as ReceptionFragment
                receptionFragment.requireActivity()
            }
            25 -> {
                val chatUsersViewModel = target as ChatUsersViewModel
                // The value must be a ChatUserResult, or the cast throws. Loading passes true to
                // loading. Success2 passes the success data, or null when success is absent, and
                // is skipped if chatUsersResponse is null. Failure builds an Error.
                when (val result = userResult as ChatUserResultHolder.ChatUserResult) {
                    is ChatUserResultHolder.ChatUserResult.Loading -> {
                        chatUsersViewModel.loading.k(true)
                    }
                    is ChatUserResultHolder.ChatUserResult.Success2 -> {
                        val liveData = chatUsersViewModel.chatUsersResponse
                        liveData?.k(result.response.success?.data)
                    }
                    is ChatUserResultHolder.ChatUserResult.Failure -> {
                        val errorResponse = com.torritra.models.error.Error()
                        val throwable = result.throwable
                        // For HTTP failures, the code is h as a string and the message is i. Other
                        // exceptions get an empty code and their own message. A Throwable that is
                        // not an Exception leaves the new Error's defaults in place, and it is
                        // still delivered.
                        if (throwable is HttpException) {
                            errorResponse.code = throwable.h.toString()
                            errorResponse.message = throwable.i
                        } else if (throwable is Exception) {
                            errorResponse.code = ""
                            errorResponse.message = result.throwable.message
                        }
                        chatUsersViewModel.error.k(errorResponse)
                    }
                }
            }
            26 -> {
                val sendMessagesViewModel = target as SendMessagesViewModel
                // Same three-way mapping as the chat-users kind, but sendMessageResponse is used
                // without a null check.
                when (val result = userResult as SendMessageResultHolder.SendMessageResult) {
                    is SendMessageResultHolder.SendMessageResult.Loading -> {
                        sendMessagesViewModel.loading.k(true)
                    }
                    is SendMessageResultHolder.SendMessageResult.Success2 -> {
                        val liveData = sendMessagesViewModel.sendMessageResponse
                        liveData.k(result.response.success?.data)
                    }
                    is SendMessageResultHolder.SendMessageResult.Failure -> {
                        val errorResponse = com.torritra.models.error.Error()
                        val throwable = result.throwable
                        if (throwable is HttpException) {
                            errorResponse.code = throwable.h.toString()
                            errorResponse.message = throwable.i
                        } else if (throwable is Exception) {
                            errorResponse.code = ""
                            errorResponse.message = result.throwable.message
                        }
                        sendMessagesViewModel.error.k(errorResponse)
                    }
                }
            }
            27 -> {
                val eventListViewModel = target as EventListViewModel
                // Only Success2 and Failure are handled. Success passes the whole response, not
                // just its data.
                when (val result = userResult as EventListHolder.EventListResult) {
                    is EventListHolder.EventListResult.Success2 -> {
                        eventListViewModel.response.k(result.response)
                    }
                    is EventListHolder.EventListResult.Failure -> {
                        val error = com.torritra.models.error.Error()
                        val throwable = result.throwable
                        if (throwable is HttpException) {
                            error.code = throwable.h.toString()
                            error.message = throwable.i
                        } else if (throwable is Exception) {
                            error.code = ""
                            error.message = result.throwable.message
                        }
                        eventListViewModel.error.k(error)
                    }
                }
            }
            28 -> {
                val createPollViewModel = target as CreatePollViewModel
                when (val result = userResult as CreatePollUseCase.CreatePollResult) {
                    is CreatePollUseCase.CreatePollResult.Loading -> {
                        createPollViewModel.loading.k(true)
                    }
                    is CreatePollUseCase.CreatePollResult.Success2 -> {
                        // Only an error-free response is cached. Its success data must be present
                        // for the non-null assertion, and it is saved through pollCache on the io
                        // scheduler and handed to SubscriptionHelper. The response is passed on in
                        // both cases, so observers still receive responses that carry an error.
                        if (result.response.error == null) {
                            val data = result.response.success?.data!!
                            val disposable = createPollViewModel.createPollUseCase.pollCache.savePoll(data)
                                .f(Schedulers.io())
                            SubscriptionHelper.dispatchAndCommit(disposable)
                        }
                        createPollViewModel.response.k(result.response)
                    }
                    is CreatePollUseCase.CreatePollResult.SuccessFromDb -> {
                        // A poll read from the database is wrapped in a fresh CommonResponse with
                        // a Success, so observers get the same shape as a network reply.
                        val commonResponse =
                            CommonResponse<CreatePollResponse>()
                        val success = Success<CreatePollResponse>()
                        success.data = result.data
                        commonResponse.success = success
                        createPollViewModel.response.k(commonResponse)
                    }
                    is CreatePollUseCase.CreatePollResult.Failure -> {

                        // Failure passes true to error through m instead of building an Error, and
                        // its message is only printed to standard output.
                        createPollViewModel.error.m(true)

                        println("Poll create exception => " + result.throwable.message)
                    }
                }
            }
            else -> {
                // Reached by kind 29 and by any kind not listed above. The value must then be a
                // QnAQuestionActionResult.
                val createQnAQuestionsViewModel = target as CreateQnAQuestionsViewModel
                when (val result = userResult as CreateQnAQuestionUseCase.QnAQuestionActionResult) {
                    is CreateQnAQuestionUseCase.QnAQuestionActionResult.Loading -> {
                        createQnAQuestionsViewModel.loading.k(true)
                    }
                    is CreateQnAQuestionUseCase.QnAQuestionActionResult.Success2 -> {
                        createQnAQuestionsViewModel.response.k(result.response)
                    }
                    is CreateQnAQuestionUseCase.QnAQuestionActionResult.Failure -> {
                        createQnAQuestionsViewModel.error.m(true)
                    }
                }
            }
        }
    }

    /**
     * Kind 7 and the default branch return a Boolean success flag. Kind 8 forwards the outcome and
     * returns null.
     */
    override fun h(t: Task<*>): Any? {

        when (kind) {
            7 -> {
                val crashlyticsReportDataTransport = target as com.google.firebase.crashlytics.internal.common.i0_2
                // On success, the logged report id comes from c() and the file from b(). The file
                // is deleted once enqueued, and a failed delete is only logged, so true is still
                // returned.
                if (t.isSuccessful) {
                    val reportWithSessionId = t.result as x_2
                    val logger = b9.c_2.a
                    logger.b(
                        "Crashlytics report successfully enqueued to DataTransport: " + reportWithSessionId.c()
                    )
                    val reportFile = reportWithSessionId.b()
                    if (reportFile.delete()) {
                        logger.b("Deleted report file: " + reportFile.path)
                    } else {
                        logger.e(
                            "Crashlytics could not delete report file: " + reportFile.path
                        )
                    }
                    return true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        t.exception
                    )
                    // A failed enqueue keeps the report file and only logs the task's exception.
                    return false
                }
            }
            8 -> {
                val taskCompletionSource = target as y7.h_2
                // Copies the finished task into the y7.h_2 target: the result through b, or the
                // exception through a. requireNonNull throws if a failed task carries no
                // exception.
                if (t.isSuccessful) {
                    taskCompletionSource.b(t.result)
                } else {
                    val exception = t.exception
                    Objects.requireNonNull(exception)
                    taskCompletionSource.a(exception)
                }
                return null
            }
            else -> {
                // Reached by kind 10 and by any kind not handled above.
                val remoteConfig = target as ra.a_2
                if (t.isSuccessful) {
                    // Each cleanup step holds the lock of the object it changes. The cache's c is
                    // set to y7.j_2.e(null), then deleteFile is called on storageClient.a with b.
                    // Both run before the result is inspected.
                    val activatedConfigsCache = remoteConfig.c
                    synchronized(activatedConfigsCache) { activatedConfigsCache.c = y7.j_2.e(null) }
                    val storageClient = activatedConfigsCache.b
                    synchronized(storageClient) { storageClient.a.deleteFile(storageClient.b) }
                    // A null result is logged as an error but still counts as success, so true is
                    // returned.
                    if (t.result != null) {
                        val configContainer = (t.result as sa.f_2).d
                        // Experiments are pushed only when remoteConfig.a is set. Parse and update
                        // failures are logged and swallowed, so the method still returns true.
                        if (remoteConfig.a != null) {
                            try {
                                val experiments = ra.a_2.b(configContainer)
                                remoteConfig.a.c(experiments)
                            } catch (ex: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    ex
                                )
                            } catch (ex: AbtException) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    ex
                                )
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    return true
                } else {
                    // A failed task skips all cleanup and returns false.
                    return false
                }
            }
        }
    }

    /**
     * Runs under the target's lock. While c is a d9.c_2, the handler is also kept in d. In every
     * case it is then passed to c.b.
     */
    override fun b(handler: d9.a_2) {
        val deferred = target as a9.a_2
        synchronized(deferred) {
            if (deferred.c is d9.c_2) {
                deferred.d.add(handler)
            }
            deferred.c.b(handler)
        }
    }

    /**
     * Passes the target and the exception to the static RemoteConfigManager.b.
     */
    override fun f(exception: Exception) {
        RemoteConfigManager.b(target as RemoteConfigManager, exception)
    }

    /**
     * The response must be a String and is parsed as JSON. A next_live_clip object with an id
     * builds a video URL and loads it at most once. An explicit JSON null posts VideoUiRunnable,
     * and a missing key posts VideoStateRunnable. An object without id does nothing, while
     * malformed JSON or a non-object clip posts VideoErrorRunnable with code 1.
     */
    override fun d(response: Any?) {
        val welcomeVideoActivity = target as WelcomeVideoActivity
        val json = response as String
        try {
            val jsonObject = JSONObject(json)
            if (jsonObject.has("next_live_clip") && jsonObject.get("next_live_clip") != null) {
                // isNull is what separates an explicit JSON null from an object. get returns
                // JSONObject.NULL rather than null for such a value, so the check before it
                // passes.
                if (!jsonObject.isNull("next_live_clip")) {
                    val liveClip = jsonObject.getJSONObject("next_live_clip")
                    if (liveClip.has("id")) {
                        val videoUrl = "https://player.vimeo.com/video/" + liveClip.getString("id")
                        // The flag is cleared before loading, so later responses with the same or
                        // another clip do not start the video again.
                        if (welcomeVideoActivity.shouldLoadClip) {
                            welcomeVideoActivity.shouldLoadClip = false
                            welcomeVideoActivity.loadVideo(videoUrl)
                        }
                    }
                } else {
                    welcomeVideoActivity.runOnUiThread(VideoUiRunnable(welcomeVideoActivity, 0))
                }
            } else {
                welcomeVideoActivity.runOnUiThread(VideoStateRunnable(welcomeVideoActivity, 0))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            welcomeVideoActivity.runOnUiThread(VideoErrorRunnable(welcomeVideoActivity, 1))
        }
    }

    /**
     * Reads every remaining row of the cursor and always returns null. The work is done through
     * side effects on the target.
     */
    override fun apply(t: Any?): Any? {

        when (kind) {
            1 -> {
                val response = target as n_2
                val cursor = t as Cursor
                while (cursor.moveToNext()) {
                    // The counter reads column 0 as an int and column 1 as a string. Each row is
                    // reported to the target's g with reason MESSAGE_TOO_OLD.
                    var i = 0
                    val resultPixelStartPosition = cursor.getInt(i)
                    i++
                    response.g(resultPixelStartPosition, LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(i))
                }
                return null
            }
            else -> {
                val map = target as MutableMap<Long, MutableSet<n_2.c_2>>
                val cursor = t as Cursor
                while (cursor.moveToNext()) {
                    // Rows are grouped by the long in column 0. The first row for a key creates a
                    // HashSet in the map, and later rows add to it. For example, rows (7,a,x),
                    // (7,b,y) and (9,c,z) give key 7 with two entries and key 9 with one.
                    val resultPixelStartPosition: Long = cursor.getLong(0)
                    val set = map[resultPixelStartPosition]
                        ?: hashSetOf<n_2.c_2>().also {
                            map[resultPixelStartPosition] = it
                        }
                    // Columns 1 and 2 become the first two constructor arguments, and the third is
                    // always null.
                    set.add(
                        n_2.c_2(cursor.getString(1), cursor
                            .getString(2), null))
                }
                return null
            }
        }
    }

    /**
     * Only a successful task is used, and its result must be a String token. A failed task leaves
     * storage untouched.
     */
    override fun onComplete(task: Task<Any?>) {

        val context: Context = target as TorritraApplicationClass
        if (task.isSuccessful) {
            val token = task.result as String
            // Creates the SecurePrefs singleton on first use. It is backed by private-mode (0)
            // shared preferences named from a fixed prefix, the app name and Store.prefsKey.
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                val created = SecurePrefs.instance
                if (created != null) {
                    created.prefs = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(com.torritra.dartmouthfest.R.string.app_name) + '_' + Store.prefsKey,
                        0
                    )
                }
            }
            // The !! relies on the block above having created the instance when it was missing.
            val secureStorage = SecurePrefs.instance!!
            secureStorage.putString("DeviceToken", token)
        }
    }

    /**
     * Returns the m4.c_2 target's f() result unchanged; any other target makes the cast throw.
     */
    override fun execute(): Any? {
        val task = target as m4.c_2
        return task.f()
    }
}
