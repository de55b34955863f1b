/*
 * Wraps one deferred action in a Runnable. Each public constructor stores a fixed type code
 * together with two arguments, and run() switches on that code, casts the two stored objects back
 * to their real classes and performs the matching action. The actions cover media-player and video
 * callbacks, provider and event wiring, fragment strict-mode penalties and job completion. They
 * also cover app screen work: tab switching, toolbar setup, language lists, meeting-date selection
 * and brochure uploads. An instance holds no mutable state of its own, and nothing happens until
 * run() is called. Code 23 builds and posts a code 24 instance to the main looper, so one
 * meeting-date selection can span two runs.
 */
package androidx.constraintlayout.motion.widget

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.SurfaceTexture
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.view.Surface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import app.sheets.ScheduleMeetingSheet
import app.sheets.EditCoverImageSheet
import app.sheets.LanguageTimezoneSheet

import codec.MyCompleterWatcher

import com.bumptech.glide.Glide
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.MeetingDates
import com.torritra.models.TabsModel
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Language
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel

import components.DeferredProvider
import components.EmptyProvider
import components.LazySet

import contest.ContestCreateFragment
import contest.ui.ContestDetailFragment
import contest.ui.ContestListFragment
import contest.ContestOptionsFragment
import contest.ui.QuizFinishFragment

import events.Event
import events.EventHandler

import app.weldetec.AddProductImageFragment
import app.weldetec.AddVideoFragment
import app.weldetec.BrochureUploadFragment
import app.weldetec.ExhibitorBannerImagesFragment
import app.weldetec.WeldeTecCustomCtaFragment
import app.weldetec.ExhibitorSocialLinksFragment
import app.weldetec.ExhibitorInformationFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.ProductFileProgressCallback
import app.weldetec.ProductFileUploadCallback

import extractor.SeekMap

import app.lounge.EventIdFragment
import app.lounge.LoungeFragment

import inject.Deferred
import inject.Provider

import java.io.File
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Date

import kotlin.jvm.internal.Ref

import media.QueueItem

import perf.DeviceCache

import player.PlayerImpl
import player.PlayerInternal
import player.PlayerMessage
import player.PlaylistTimeline
import player.SimplePlayer

import settings.BrochureFragment
import settings.ProfileSettingsSheet

import transport.PendingEvent
import transport.PerfTransport

import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.prefs.PrefStore

import video.VideoEventListener

/**
 * Runs one of several deferred tasks; [type] selects the task and
 * [parentWork] and [workerId] hold its two arguments.
 */
class TaskRunnable : Runnable {

    /**
     * Only the constructors below call this. Across all of them the codes 0 to 29 are each used
     * exactly once, and the two argument slots always hold the classes that run() casts them back
     * to for that code.
     */
    private constructor(
        type: Int,
        parentWork: Any?,
        workerId: Any?
    ) {
        this.type = type
        this.parentWork = parentWork
        this.workerId = workerId
    }

    /**
     * Selects the branch of run(). Every code from 0 to 28 has its own branch, and code 29 is
     * handled by the final else branch.
     */
    val type: Int

    /**
     * First argument of the task; its class depends on type, for example a PlayerImpl for code 4
     * or a ScheduleMeetingSheet for codes 23 and 24. The workerId field below is the second
     * argument and varies in the same way.
     */
    val parentWork: Any?

    val workerId: Any?

    constructor(
        tagSource: d0_2,
        viewArray: Array<View>
    ) : this(0, tagSource, viewArray)

    /**
     * Codes 1 and 2 both carry a Violation. Code 1 hands it to the policy's b.a, while code 2 logs
     * it and throws it out of run().
     */
    constructor(
        policy: FragmentStrictMode.b_2,
        violation: Violation
    ) : this(1, policy, violation)

    /**
     * path may be null. It is only placed into the log text, where a null prints as "null".
     */
    constructor(path: String?, violation: Violation) : this(2, path, violation)

    /**
     * Code 3 ends the given job through the service once run() executes.
     */
    constructor(
        jobInfoSchedulerService: JobInfoSchedulerService,
        jobParameters: JobParameters
    ) : this(3, jobInfoSchedulerService, jobParameters)

    /**
     * Codes are fixed per constructor, not by declaration order: this one is 5, while the
     * PlayerImpl constructor further down is 4.
     */
    constructor(
        playerInternal: PlayerInternal,
        message: PlayerMessage
    ) : this(5, playerInternal, message)

    /**
     * The same audio-thread object maps to code 6 with a String and to code 7 with an Exception.
     * The compiler picks the overload from the static type of the second argument, so an Exception
     * passed as Any would not match either constructor.
     */
    constructor(
        audioTrackThread: com.google.android.exoplayer2.audio.a_2.a_3,
        msg: String
    ) : this(6, audioTrackThread, msg)

    constructor(
        audioTrackThread: com.google.android.exoplayer2.audio.a_2.a_3,
        msg: Exception
    ) : this(7, audioTrackThread, msg)

    /**
     * Code 11 simply hands the item to the handler when run.
     */
    constructor(
        handler: QueueItem.Handler,
        item: QueueItem
    ) : this(11, handler, item)

    /**
     * Code 10 swaps the view's surface texture for t; see the run() branch for the release order.
     */
    constructor(
        view: SphericalGLSurfaceView,
        t: SurfaceTexture
    ) : this(10, view, t)

    /**
     * Codes 12 and 13 share the dispatcher class and are told apart by a Surface versus a String
     * second argument.
     */
    constructor(
        dispatcher: VideoEventListener.Dispatcher,
        surface: Surface
    ) : this(12, dispatcher, surface)

    constructor(
        dispatcher: VideoEventListener.Dispatcher,
        decoderName: String
    ) : this(13, dispatcher, decoderName)

    /**
     * Code 4 applies a playback-info update to the player; run() decides whether it takes effect
     * immediately.
     */
    constructor(
        player: PlayerImpl,
        msg: PlayerInternal.PlaybackInfoUpdate
    ) : this(4, player, msg)

    /**
     * Code 9 stores a seek map into the given period object and refreshes the source.
     */
    constructor(
        period: com.google.android.exoplayer2.source.k_2,
        seekMap: SeekMap
    ) : this(9, period, seekMap)

    /**
     * Code 14 installs value as the holder's delegate; run() allows this only once per holder.
     */
    constructor(
        holder: DeferredProvider,
        value: Provider
    ) : this(
        14,
        holder,
        value
    )

    /**
     * Code 8 counts down the watcher's pending flushes and runs task only when the count reaches
     * zero.
     */
    constructor(myCompleterWatcher: MyCompleterWatcher, task: Runnable) : this(
        8,
        myCompleterWatcher,
        task
    )

    /**
     * Code 15 adds value either as a provider or as a resolved value, depending on the holder's
     * state at run time.
     */
    constructor(baseFuture: LazySet, value: Provider) : this(
        15,
        baseFuture,
        value
    )

    /**
     * Code 16 requires the entry's key to be an EventHandler at run time; the value part of the
     * entry is never read.
     */
    constructor(
        entry: Map.Entry<*, *>,
        event: Event
    ) : this(16, entry, event)

    /**
     * Code 17 may receive a null context, in which case run() leaves the cache untouched.
     */
    constructor(cache: DeviceCache, context: Context?) : this(
        17,
        cache,
        context
    )

    /**
     * Code 18 forwards the pending event's metric and app state to the transport when run.
     */
    constructor(
        transport: PerfTransport,
        durationData: PendingEvent
    ) : this(
        18,
        transport,
        durationData
    )

    /**
     * The tab model goes into parentWork and the activity into workerId. Code 19 reads them in
     * that order, which is the reverse of most other constructors.
     */
    constructor(
        tabsModel: TabsModel,
        mainActivity: MainActivity
    ) : this(
        19,
        tabsModel,
        mainActivity
    )

    /**
     * Code 20 sends the request to the activity's profile-setting view model.
     */
    constructor(
        profileActivity: ProfileActivity,
        request: Request
    ) : this(
        20,
        profileActivity,
        request
    )

    /**
     * Code 21 saves the chosen URL item as a custom cover image.
     */
    constructor(
        sheet: EditCoverImageSheet,
        urlData: UrlListsItem
    ) : this(
        21,
        sheet,
        urlData
    )

    /**
     * The language list comes first here as well, so code 22 casts parentWork to the list and
     * workerId to the sheet.
     */
    constructor(
        languages: ArrayList<*>,
        sheet: LanguageTimezoneSheet
    ) : this(
        22,
        languages,
        sheet
    )

    /**
     * Code 23 chooses which date chip of the meeting sheet gets clicked.
     */
    constructor(
        sheet: ScheduleMeetingSheet,
        meetingDates: List<MeetingDates>
    ) : this(
        23,
        sheet,
        meetingDates
    )

    /**
     * Code 24 is created by code 23 itself. The IntRef carries the position to click, and it is
     * read only when this instance runs.
     */
    constructor(
        sheet: ScheduleMeetingSheet,
        position: Ref.IntRef
    ) : this(
        24,
        sheet,
        position
    )

    /**
     * Code 25 routes to updateToolbar(), which expects title to be the screen name.
     */
    constructor(f: EventIdFragment, title: String) : this(
        25,
        f,
        title
    )

    /**
     * Code 26 restarts the fragment's search from the first page using s.
     */
    constructor(f: EventIdFragment, s: Editable?) : this(
        26,
        f,
        s
    )

    /**
     * For code 27, the ref's element must hold a String file path by the time run() executes.
     */
    constructor(brochureUploadFragment: BrochureUploadFragment, s: Ref.ObjectRef<*>) :
            this(27, brochureUploadFragment, s)

    /**
     * Code 28 writes the model into the last slot of the fragment's file list.
     */
    constructor(
        brochureUploadFragment: BrochureUploadFragment,
        productFilesModel: ProductFilesModel
    ) :
            this(28, brochureUploadFragment, productFilesModel)

    /**
     * Code 29 is the only code that reaches the else branch of run().
     */
    constructor(brochureFragment: BrochureFragment, parameters: Request) :
            this(29, brochureFragment, parameters)

    /**
     * Rebuilds the host activity's toolbar for whatever fragment its navigator currently shows,
     * using workerId as the screen name. The ContestNavigationActivity check and the
     * WeldeTecActivity check are separate ifs rather than an if-else, so an activity matching
     * neither is left untouched. Inside the contest block, only the ContestListFragment branch and
     * the final else branch change the screen orientation; every other branch keeps whichever
     * orientation was set last.
     */
    private fun updateToolbar() {
        val f = parentWork as EventIdFragment
        val screeName = workerId as String

        // currentFragment() is called again for each else-if below rather than reusing
        // mCurrentFragment, so each test reads the navigator afresh.
        if (f.activity is ContestNavigationActivity) {
            val mActivity: ContestNavigationActivity = f.activity as ContestNavigationActivity
            val mCurrentFragment = mActivity.navigator?.currentFragment()
            // For the quiz-finish screen the toolbar shows only a close icon: the menu, title and
            // action button are all hidden.
            if (mCurrentFragment is QuizFinishFragment) {
                mActivity.binding?.toolbarLayout?.setVisibility(View.VISIBLE)
                mActivity.binding?.menuIcon?.setVisibility(View.GONE)
                mActivity.binding?.titleText?.setVisibility(View.GONE)
                mActivity.binding?.actionButton?.setVisibility(View.GONE)
                mActivity.binding?.backIcon?.setImageResource(R.drawable.ic_close)
                mActivity.binding?.menuIcon?.setImageResource(R.drawable.ic_toolbar_info)
                mActivity.binding?.menuIcon?.setRotation(0f)
                mActivity.binding?.titleText?.alpha = 1F

            } else if (mActivity.navigator?.currentFragment() is ContestDetailFragment) {
                // On contest details, the title shows the screen name, and the menu icon becomes a
                // vertical overflow icon by rotating ic_more_vert 90 degrees.
                mActivity.binding?.toolbarLayout?.setVisibility(View.VISIBLE)
                // The status comparison ignores case, so "ended" and "ENDED" both hide the menu
                // icon. Any other status, including an unrecognised one, shows it.
                if (mActivity.contestStatus.equals(
                        ContestStatus.ENDED.toString(),
                        true
                    )
                ) {
                    mActivity.binding?.menuIcon?.setVisibility(View.GONE)
                } else {
                    mActivity.binding?.menuIcon?.setVisibility(View.VISIBLE)
                }
                mActivity.binding?.titleText?.setVisibility(View.VISIBLE)
                mActivity.binding?.titleText?.text = screeName
                mActivity.binding?.actionButton?.setVisibility(View.GONE)
                mActivity.binding?.menuIcon?.setImageResource(R.drawable.ic_more_vert)
                mActivity.binding?.menuIcon?.setRotation(90f)

                mActivity.binding?.actionButton?.setVisibility(View.GONE)

            } else if (mActivity.navigator?.currentFragment() is ContestCreateFragment) {
                // Contest creation swaps back for a close icon and shows the action button instead
                // of a title or menu.
                mActivity.binding?.toolbarLayout?.setVisibility(View.VISIBLE)
                mActivity.binding?.menuIcon?.setVisibility(View.GONE)
                mActivity.binding?.titleText?.setVisibility(View.GONE)

                mActivity.binding?.backIcon?.setImageResource(R.drawable.ic_close)

                mActivity.binding?.actionButton?.setVisibility(View.VISIBLE)
                // The !! requires both the binding and its action button to be present here,
                // otherwise a NullPointerException is thrown.
                AppUtils.styleProgressButton(
                    mActivity,
                    mActivity.binding?.actionButton!!,
                    true
                )

            } else if (mActivity.navigator?.currentFragment() is ContestListFragment) {
                // This is the only branch that hides the whole toolbar and forces landscape
                // orientation.
                mActivity.binding?.toolbarLayout?.setVisibility(View.GONE)
                // The orientation stays landscape until the final else branch below sets portrait
                // again.
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                mActivity.binding?.titleText?.setVisibility(View.GONE)
                mActivity.binding?.actionButton?.setVisibility(View.GONE)

            } else if (mActivity.navigator?.currentFragment() is ContestOptionsFragment) {
                // Options screen: back arrow, title and an unrotated info icon. The back icon
                // resource is assigned twice with the same value.
                mActivity.binding?.toolbarLayout?.setVisibility(View.VISIBLE)
                mActivity.binding?.titleText?.setVisibility(View.VISIBLE)
                mActivity.binding?.backIcon?.setImageResource(R.drawable.ic_back_toolbar)

                mActivity.binding?.actionButton?.setVisibility(View.GONE)

                mActivity.binding?.titleText?.text = screeName
                mActivity.binding?.backIcon?.setImageResource(R.drawable.ic_back_toolbar)

                mActivity.binding?.menuIcon?.setRotation(0f)
                mActivity.binding?.menuIcon?.setImageResource(R.drawable.ic_toolbar_info)
                mActivity.binding?.menuIcon?.visibility = View.VISIBLE

            } else {
                // Fallback for any other contest fragment: portrait orientation, a visible title
                // carrying the screen name, and the info menu icon with its rotation reset to 0.
                mActivity.binding?.toolbarLayout?.setVisibility(View.VISIBLE)
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                mActivity.binding?.menuIcon?.visibility = View.VISIBLE
                mActivity.binding?.titleText?.setVisibility(View.VISIBLE)
                mActivity.binding?.titleText?.text = screeName
                mActivity.binding?.menuIcon?.setRotation(0f)
                mActivity.binding?.menuIcon?.setImageResource(R.drawable.ic_toolbar_info)
                mActivity.binding?.backIcon?.setImageResource(R.drawable.ic_back_toolbar)
                mActivity.binding?.titleText?.alpha = 1F
                mActivity.binding?.actionButton?.setVisibility(View.GONE)

            }
        }

        // In each branch of the WeldeTec block, a string resource and the toolbar title view are
        // passed to b0_2.a. For the booth screens the title comes instead from the stored booth
        // name.
        if (f.activity is WeldeTecActivity) {
            val mActivity = f.activity as WeldeTecActivity
            when (mActivity.navigator?.currentFragment()) {
                is ExhibitorSocialLinksFragment -> {
                    // The !! on binding means this branch throws if the activity's binding has not
                    // been set.
                    b0_2.a(
                        mActivity,
                        R.string.SOCIAL_LINKS,
                        mActivity.binding!!.toolbar.title
                    )
                }

                is ExhibitorInformationFragment -> {
                    b0_2.a(
                        mActivity,
                        R.string.EXHIBITOR_INFORMATION,
                        mActivity.binding!!.toolbar.title
                    )
                }

                is BrochureUploadFragment -> {
                    b0_2.a(
                        mActivity,
                        R.string.BROCHURE,
                        mActivity.binding!!.toolbar.title
                    )
                }

                is WeldeTecCustomCtaFragment -> {
                    b0_2.a(
                        mActivity,
                        R.string.CUSTOM_CTA,
                        mActivity.binding!!.toolbar.title
                    )
                }

                is AddProductImageFragment -> {
                    b0_2.a(
                        mActivity,
                        R.string.ADD_PRODUCT_MODAL_HEADING,
                        mActivity.binding!!.toolbar.title
                    )
                }

                is AddVideoFragment -> {
                    // An empty screen name leaves the title unchanged.
                    if (screeName.isNotEmpty()) {
                        // Only the exact, case-sensitive text "Ec Video Add" picks the add-video
                        // string; every other non-empty name picks the edit-video string.
                        if (screeName == "Ec Video Add") {
                            mActivity.binding?.toolbar?.title?.let {
                                b0_2.a(
                                    mActivity,
                                    R.string.ADD_PRODUCT_VIDEO,
                                    it
                                )
                            }
                        } else {
                            mActivity.binding?.toolbar?.title?.let {
                                b0_2.a(
                                    mActivity,
                                    R.string.EDIT_PRODUCT_VIDEO,
                                    it
                                )
                            }
                        }
                    }
                }

                is ExhibitorBannerImagesFragment -> {
                    b0_2.a(
                        mActivity,
                        R.string.LISTING_BANNER_IMAGES,
                        mActivity.binding!!.toolbar.title
                    )
                }

                is WeldeTecFragment -> {
                    // The booth-name screen lazily creates the shared PrefStore before reading
                    // from it.
                    val title = mActivity.binding!!.toolbar.title
                    // The prefs file is chosen only when the singleton is first created. A later
                    // change of Store.eventId therefore keeps reading the file opened for the
                    // earlier event id.
                    if (PrefStore.instance == null) {
                        PrefStore.instance = PrefStore()
                        val store = PrefStore.instance
                        if (store != null) {
                            // The file name joins a fixed prefix, the app name and the event id
                            // with underscores, and is opened in private mode.
                            store.prefs = mActivity.getSharedPreferences(
                                "TORRITRA_APP_" + mActivity.getString(com.torritra.dartmouthfest.R.string.app_name) +
                                        "_" + Store.eventId,
                                Context.MODE_PRIVATE
                            )
                        }
                    }
                    // When no "BoothName" entry exists, the title is set to an empty string.
                    title.text = PrefStore.instance!!.getString("BoothName", "")
                }

                else -> {
                    // Unmatched fragments get the booth name only when launchMode is 0; any other
                    // launch mode leaves the title as it is.
                    if (mActivity.launchMode == 0) {
                        val title = mActivity.binding!!.toolbar.title
                        if (PrefStore.instance == null) {
                            PrefStore.instance = PrefStore()
                            val store = PrefStore.instance
                            if (store != null) {
                                store.prefs = mActivity.getSharedPreferences(
                                    "TORRITRA_APP_" + mActivity.getString(com.torritra.dartmouthfest.R.string.app_name) +
                                            "_" + Store.eventId,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }
                        title.text = PrefStore.instance!!.getString("BoothName", "")
                    }
                }

            }
        }
    }

    /**
     * Dispatches on type and casts the stored arguments back to the classes the matching
     * constructor took. Some branches throw out of run(): code 2 always does, code 5 does on an
     * ExoPlaybackException, and code 14 does on a second call for the same holder.
     */
    override fun run() {
        when (type) {
            // Code 0 processes one tag key held in p and another held in q, skipping either when
            // it is -1.
            0 -> {
                val source = parentWork as d0_2
                val viewGroup = workerId as Array<View>
                // Each view gets the current System.nanoTime() stored under key p.
                if (source.p != -1) {
                    for (view: View in viewGroup) {
                        view.setTag(source.p, System.nanoTime())
                    }
                }
                // The clearing pass runs after the timestamp pass, so if p and q are the same key,
                // the views end up with a null tag.
                if (source.q != -1) {
                    for (view: View in viewGroup) {
                        view.setTag(source.q, null)
                    }
                }
            }

            // Code 1 hands the violation to the policy's b.a.
            1 -> {
                val policy = parentWork as FragmentStrictMode.b_2
                val violation = workerId as Violation
                policy.b.a(violation)
            }

            // Code 2 logs the violation at error level with the path in the message, then throws
            // it.
            2 -> {
                val name = parentWork as String?
                val violation = workerId as Violation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $name",
                    violation
                )
                // Throwing from run() sends the violation up the stack of whatever thread executes
                // this runnable.
                throw violation
            }

            // Code 3 calls jobFinished with wantsReschedule set to false, so the job is reported
            // complete and is not retried.
            3 -> {
                val service = parentWork as JobInfoSchedulerService
                val params = workerId as JobParameters
                service.jobFinished(params, false)
            }
            // Code 4 applies a PlaybackInfoUpdate only once every outstanding operation has been
            // acknowledged. Until then, it only records the discontinuity and play-when-ready
            // reasons for later.
            4 -> {
                val player = parentWork as PlayerImpl
                val msg = workerId as PlayerInternal.PlaybackInfoUpdate
                // Example: with 3 pending acks and msg.operationAcks of 2, the count becomes 1 and
                // no playback info is applied. A later update carrying 1 ack brings it to 0 and
                // applies that later update's info.
                val pendingOperationAdjustments = player.pendingOperationAcks - msg.operationAcks
                player.pendingOperationAcks = pendingOperationAdjustments
                // The discontinuity flag is only ever set to true here and is cleared below, so
                // discontinuities reported by skipped updates are carried into the next applied
                // one.
                if (msg.positionDiscontinuity) {
                    player.pendingDiscontinuity = true
                    player.pendingDiscontinuityReason = msg.discontinuityReason
                }
                if (msg.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = msg.playWhenReadyChangeReason
                }
                // Only a count of exactly 0 applies the update; any other count leaves the player
                // as it was, apart from the pending fields just set.
                if (pendingOperationAdjustments == 0) {
                    val timeline = msg.playbackInfo.timeline
                    // Going from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to PlaylistTimeline. Its child timelines
                        // are copied one by one into the media source holders in the same order.
                        val timelines = (timeline as PlaylistTimeline).timelines
                        com.google.android.exoplayer2.util.a_2.d(timelines.size == player.mediaSourceHolders.size)
                        // The loop indexes mediaSourceHolders by timeline position, so the holder
                        // list must be at least as long as the timeline list.
                        for (i in timelines.indices) {
                            player.mediaSourceHolders[i].timeline = timelines[i]
                        }
                    }
                    // The pending flag is read and then cleared before updatePlaybackInfo is
                    // called, so the same discontinuity is reported only once.
                    val positionDiscontinuity = player.pendingDiscontinuity
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        msg.playbackInfo,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        false
                    )
                }
            }
            // Code 5 delivers the message to the internal player.
            5 -> {
                val playerInternal = parentWork as PlayerInternal
                val message = workerId as PlayerMessage

                try {
                    playerInternal.deliverMessage(message)
                } catch (e: ExoPlaybackException) {
                    com.google.android.exoplayer2.util.b_2.b(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    // A checked ExoPlaybackException is first passed to b_2.b with a tag and text,
                    // then rethrown as an unchecked RuntimeException out of run().
                    throw RuntimeException(e)
                }
            }
            // Codes 6 and 7 pass their String or Exception to the dispatcher's b, through r and H
            // respectively.
            6 -> {
                val dispatcher = parentWork as com.google.android.exoplayer2.audio.a_2.a_3
                val msg = workerId as String
                dispatcher.b.r(msg)
            }
            7 -> {
                val dispatcher = parentWork as com.google.android.exoplayer2.audio.a_2.a_3
                val msg = workerId as Exception
                dispatcher.b.H(msg)
            }

            // Code 8 counts down pending flushes under the watcher's lock and does nothing once
            // the watcher is shut down.
            8 -> {
                val future = parentWork as MyCompleterWatcher
                val task = workerId as Runnable
                synchronized(future.lock) {
                    if (!future.shutDown) {
                        // The count is decremented before it is checked, so each run consumes
                        // exactly one pending flush.
                        future.pendingFlushCount--
                        val pending = future.pendingFlushCount
                        // Example: a count of 2 becomes 1 and nothing else happens. The next run
                        // takes it to 0, flushes and runs the task. One more run would take it to
                        // -1 and record an IllegalStateException.
                        if (pending <= 0L) {
                            if (pending < 0L) {
                                future.setInternalException(IllegalStateException())
                            } else {
                                // flushInternal() runs before the task, and both run while the
                                // lock is still held.
                                future.flushInternal()
                                // A failure in the task is stored on the watcher rather than
                                // thrown. An IllegalStateException is stored as it is, and any
                                // other Exception is wrapped in one first.
                                try {
                                    task.run()
                                } catch (e: IllegalStateException) {
                                    future.setInternalException(e)
                                } catch (e: Exception) {
                                    future.setInternalException(IllegalStateException(e))
                                }
                            }
                        }
                    }
                }
            }

            // Code 9 writes the seek map's data into the period's fields F, G, H and I, then
            // notifies its source.
            9 -> {
                val period = parentWork as com.google.android.exoplayer2.source.k_2
                val seekMap = workerId as SeekMap
                // When period.y is non-null, the given seek map is replaced by an unseekable one
                // built from the same constant used in the duration test below.
                period.F = if (period.y == null) seekMap else SeekMap.Unseekable(-9223372036854775807L, 0L)
                period.G = seekMap.getDurationUs()
                period.H = period.M == -1L && seekMap.getDurationUs() == -9223372036854775807L
                period.I = if (period.H) 7 else 1
                (period.n as com.google.android.exoplayer2.source.ProgressiveMediaSource).onSourceInfoRefreshed(period.G, seekMap.isSeekable(), period.H)
                // period.x() is called only when C is false.
                if (!period.C) {
                    period.x()
                }
            }

            // Code 10 installs a new SurfaceTexture and a Surface built from it, then releases the
            // previous pair.
            10 -> {
                val view = parentWork as SphericalGLSurfaceView
                val t = workerId as SurfaceTexture
                // The old texture and surface are captured before the fields are overwritten, so
                // they can still be released afterwards.
                val oldSurfaceTexture = view.n
                val oldSurface = view.o
                view.n = t
                val surface = Surface(t)
                view.o = surface
                val videoComponent = view.p
                // The player gets the new surface before the old pair is released, so the player
                // is already switched when the old surface is released.
                if (videoComponent != null) {
                    (videoComponent as SimplePlayer).setVideoSurface(surface)
                }
                // On the first run both old values are null and nothing is released.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }

            // Code 11 passes the item to its handler.
            11 -> {
                val handler = parentWork as QueueItem.Handler
                val item = workerId as QueueItem
                handler.handle(item)
            }

            // Codes 12 and 13 forward the first rendered frame's surface and the released
            // decoder's name to the dispatcher's listener.
            12 -> {
                val dispatcher = parentWork as VideoEventListener.Dispatcher
                val surface = workerId as Surface
                dispatcher.listener.onRenderedFirstFrame(surface)
            }

            13 -> {
                val dispatcher = parentWork as VideoEventListener.Dispatcher
                val decoderName = workerId as String
                dispatcher.listener.onVideoDecoderReleased(decoderName)
            }

            // Code 14 sets the holder's delegate once and then notifies the handler waiting for
            // it.
            14 -> {
                val holder = parentWork as DeferredProvider
                val value = workerId as Provider
                // A second call for the same holder finds a delegate other than
                // EmptyProvider.INSTANCE and throws. This check is made before the lock is taken.
                if (holder.delegate != EmptyProvider.INSTANCE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val listener: Deferred.Handler?
                synchronized(holder) {
                    // The handler is taken and cleared inside the same lock that sets the
                    // delegate, so that handler is picked up by this run only.
                    listener = holder.handler
                    holder.handler = null
                    holder.delegate = value
                }
                // The handler is called after the lock is released, and the !! requires a handler
                // to have been registered beforehand.
                listener!!.handle(value)
            }

            // Code 15 adds the provider to the lazy set under the holder's lock.
            15 -> {
                val holder = parentWork as LazySet
                val value = workerId as Provider
                synchronized(holder) {
                    // While valueSet is still null the provider itself is kept; once valueSet
                    // exists the provider is resolved with get() and its value is added.
                    if (holder.valueSet == null) {
                        holder.providerSet.add(value)
                    } else {
                        holder.valueSet.add(value.get())
                    }
                }
            }

            // Code 16 calls the entry key's handle with the event; the entry's value is not read.
            16 -> {
                val entry = parentWork as Map.Entry<*, *>
                val event = workerId as Event
                (entry.key as EventHandler).handle(event)
            }

            // Code 17 opens the shared preferences only when none are set yet and a context was
            // supplied, so repeated runs keep the first instance.
            17 -> {
                val cache = parentWork as DeviceCache
                val context = workerId as Context?
                if (cache.sharedPref == null && context != null) {
                    cache.sharedPref =
                        context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }

            // Code 18 hands the pending metric and app state to syncLog.
            18 -> {
                val transport = parentWork as PerfTransport
                val pending = workerId as PendingEvent
                transport.syncLog(pending.metric, pending.appState)
            }

            // Code 19 shows the chosen tab's icon, tints it white and opens that tab's screen.
            19 -> {
                var activity = workerId as MainActivity
                val tabModel = parentWork as TabsModel

                // A non-null icon is loaded directly and takes priority over the SVG. When both
                // are missing, no image is loaded but the tint is still applied.
                if (tabModel.icon != null) {
                    Glide.with(activity)
                        .load(tabModel.icon)
                        .into(activity.binding.tabBottom.topImage)
                } else if (tabModel.iconSvg.isNotEmpty()) {
                    // iconSvg is URL-encoded SVG text, drawn as NavMenuAdapter draws it; text
                    // that does not decode leaves no image.
                    val svgIcon = runCatching {
                        com.pixplicity.sharp.b_2(URLDecoder.decode(tabModel.iconSvg, "UTF-8")).d()
                    }.getOrNull()
                    Glide.with(activity)
                        .load(svgIcon)
                        .into(activity.binding.tabBottom.topImage)
                }
                // The white color filter is applied whether or not an icon was loaded.
                activity.binding.tabBottom.topImage.setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                // Matching on the tab's original name is exact and case-sensitive. A name matched
                // by none of these cases does nothing.
                when (tabModel.tabOrignalName) {
                    "LOUNGE" -> {
                        // Unlike the other tabs, the lounge gets a new fragment instance on each
                        // run, created with 1 and the activity's simple class name.
                        activity.loungeFragment = LoungeFragment.newInstance(
                            1,
                            MainActivity::class.simpleName ?: ""
                        )
                        activity.loadFragment(activity.loungeFragment)
                    }

                    "PEOPLE" -> {
                        activity.loadFragment(activity.peopleFragment)
                    }

                    "RECEPTION" -> {
                        activity.loadFragment(activity.receptionFragment)
                    }

                    "Embed Your App" -> {
                        activity.openEmbeddedApp(tabModel)
                    }

                    "MEETINGS" -> {
                        activity.loadFragment(activity.meetingsFragment)
                    }

                    "ROOMS" -> {
                        activity.loadFragment(activity.roomsFragment)
                    }

                    "LEADERBOARD" -> {
                        activity.loadFragment(activity.leaderboardFragment)
                    }

                    "VIRTUAL_BOOTH" -> {
                        activity.loadFragment(activity.dorteRexFragment)
                    }

                    "HAPPENING_NOW" -> {
                        activity.loadFragment(activity.happeningNowFragment)
                    }

                    "SCAN_LEADS" -> {
                        // Scan leads starts a separate activity instead of loading a fragment.
                        activity.startActivity(Intent(activity, ScanLeadActivity::class.java))
                    }

                    "EVENT_FEED" -> {
                        activity.loadFragment(activity.eventFeedFragment)
                    }

                    "AGENDA" -> {
                        activity.loadFragment(activity.agendaFragment)
                    }

                    "ENGAGE" -> {
                        activity.loadFragment(activity.engageFragment)
                    }
                }

            }

            // Code 20 sends the request to the activity's profile-setting view model through
            // viewModelLazy.value.
            20 -> {
                val activity = parentWork as ProfileActivity
                val parameters = workerId as Request

                val profileSettingViewModel =
                    activity.viewModelLazy.value as ProfileSettingViewModel
                profileSettingViewModel.updateUserProfileFields(parameters)
            }

            // Code 21 sets the sheet's file name and image type and then saves the cover image.
            21 -> {
                val sheet = parentWork as EditCoverImageSheet
                val url = workerId as UrlListsItem
                // A null file name from the item is stored as an empty string.
                sheet.fileName = (url.getFileName() ?: "")
                sheet.imageType = "CUSTOM"
                // The save runs after both fields are set, so it sees the custom type and the new
                // name.
                sheet.saveCoverImage()
            }

            // Code 22 replaces the sheet's language list and then adjusts the sheet according to
            // where it was opened from.
            22 -> {
                val languages = parentWork as ArrayList<Language>
                val sheet = workerId as LanguageTimezoneSheet
                // An empty list leaves the sheet's languages and its UI untouched.
                if (languages.isNotEmpty()) {
                    sheet.languages.clear()
                    sheet.languages.addAll(languages)

                    // For any openedFrom value not listed below, only the list is replaced.
                    when (LanguageTimezoneSheet.openedFrom) {
                        ProfileSettingsSheet::class.java.simpleName, "LoginActivity" -> {
                            sheet.bindLanguages(LanguageTimezoneSheet.preselectedLanguage)
                        }
                        "MainActivity" -> {
                            // When MainActivity opened the sheet and exactly one language is
                            // available, the sheet names that language, disables search and gives
                            // the input a grey rounded background.
                            if (sheet.languages.size == 1) {
                                sheet.layoutBottomSheetBinding.availabilityText.visibility = View.VISIBLE
                                sheet.layoutBottomSheetBinding.availabilityText.text = sheet.requireContext().getString(
                                    R.string.THIS_EVENT_AVAILABLE_ONLY_IN,
                                    sheet.languages[0].nativeName
                                )
                                sheet.layoutBottomSheetBinding.searchInput.isEnabled = false

                                val edittext = sheet.layoutBottomSheetBinding.searchInput
                                val bg = ContextCompat.getColor(
                                    sheet.requireContext(),
                                    R.color.color_909090
                                )
                                val strokeColor = ContextCompat.getColor(
                                    sheet.requireContext(),
                                    R.color.color_909090
                                )

                                // The fill and the stroke share the same grey, and the stroke
                                // width is 0.
                                val radius = sheet.resources.getDimension(R.dimen._500sdp)
                                val shape = GradientDrawable()
                                shape.setColor(bg)
                                shape.cornerRadius = radius
                                shape.setStroke(0, strokeColor)
                                shape.shape = GradientDrawable.RECTANGLE
                                edittext.background = shape

                            } else {
                                // With two or more languages the availability text is blanked, but
                                // its visibility is not changed here.
                                sheet.layoutBottomSheetBinding.availabilityText.text = ""
                            }

                            // The selected language is the first one whose id matches the app's
                            // language, ignoring case, or null when none matches.
                            val nativeLang = AppUtils.getSelectedLanguage(sheet.requireContext())
                            val language = sheet.languages.find {
                                it.id.equals(nativeLang, true)
                            }
                            sheet.selectedLanguage = language
                        }
                    }

                }
            }

            // Code 23 chooses a date chip to click for the sheet's quick slot. Without a quick
            // slot having both a start and an end time, it falls through to the chip at position
            // 0.
            23 -> {
                val sheet = parentWork as ScheduleMeetingSheet
                val dates = workerId as List<MeetingDates>

                // Both the start and the end time must be non-empty, although only the start time
                // is read below.
                if (sheet.quickSlot != null && !sheet.quickSlot!!.getMeetingStartTimeMilli().isNullOrEmpty()
                    && !sheet.quickSlot!!.getMeetingEndTimeMilli().isNullOrEmpty()
                ) {
                    // A quick slot starting today goes to the chip returned by G(0), and only when
                    // e() on the adapter is above 0.
                    if (DateTimeHelper.isToday(
                            sheet.quickSlot!!.getMeetingStartTimeMilli(),
                            sheet.requireContext()
                        )
                    ) {
                        if (sheet.layoutBottomSheetBinding.datesRecyclerView.adapter != null) {
                            if (sheet.layoutBottomSheetBinding.datesRecyclerView.adapter?.e()!! > 0) {
                                sheet.layoutBottomSheetBinding.datesRecyclerView.G(0)?.a_5?.performClick()
                            }
                        }
                        // Returning here keeps the fallback click at the end of this branch from
                        // clicking position 0 a second time.
                        return
                    }

                    val dateTime = DateTimeHelper.getDayLabel(
                        sheet.requireContext(),
                        sheet.quickSlot!!.getMeetingStartTimeMilli()
                    )
                    // model.element defaults to 0, or 1 for tomorrow, and is kept when no date matches.
                    val model = Ref.IntRef()
                    if (dateTime == sheet.resources.getString(R.string.TOMORROW)) {
                        model.element = 1
                    }

                    // singleOrNull yields null when no entry or more than one entry matches the
                    // start day. Both cases keep the index chosen above.
                    if (dates.isNotEmpty()) {
                        // the one entry whose open-slot date falls on the meeting's start day, if exactly one does
                        val matchingDate = dates.singleOrNull {
                            if (it.getMeetingOpenSlotsDate() != null && it.getMeetingOpenSlotsDate()?.getDate() != null) {
                                DateTimeHelper.formatMonth(
                                    it.getMeetingOpenSlotsDate()?.getDate()!!,
                                    sheet.requireContext()
                                )
                                    .equals(
                                        DateTimeHelper.formatMonth(
                                            Date(sheet.quickSlot!!.getMeetingStartTimeMilli()!!.toLong()),
                                            sheet.requireContext()
                                        )
                                    )
                                        &&
                                        DateTimeHelper.formatDay(
                                            it.getMeetingOpenSlotsDate()?.getDate()!!,
                                            sheet.requireContext()
                                        ).equals(
                                            DateTimeHelper.formatDay(
                                                Date(sheet.quickSlot!!.getMeetingStartTimeMilli()!!.toLong()),
                                                sheet.requireContext()
                                            )
                                        )

                            } else false

                        }
                        // Example: if only dates[3] shares the start's month and day text, the
                        // index becomes 3 and replaces 0 or 1.
                        if (matchingDate != null) {
                            model.element = dates.indexOf(matchingDate)
                        }
                    }

                    // A missing adapter, or one whose e() is not above the chosen index, leaves
                    // the selection unchanged.
                    if (sheet.layoutBottomSheetBinding.datesRecyclerView.adapter != null) {
                        if (sheet.layoutBottomSheetBinding.datesRecyclerView.adapter?.e()!! > model.element) {
                            sheet.layoutBottomSheetBinding.datesRecyclerView.g0(model.element)
                            // Example: index 3 waits 250 ms before clicking, while index 0 or 1
                            // posts with no delay.
                            val time = if (model.element > 1) 250L else 0L
                            // The click is posted as a code 24 task rather than made here, because
                            // it runs after g0 has been called with the chosen index.
                            Handler(Looper.getMainLooper())
                                .postDelayed(TaskRunnable(sheet, model), time)
                        }
                    }
                    // Returning skips the fallback click on position 0 below.
                    return
                }

                sheet.layoutBottomSheetBinding.datesRecyclerView.G(0)?.a_5?.performClick()
            }

            // Code 24 clicks a_5 on whatever G returns for the stored index. If G returns null,
            // nothing happens.
            24 -> {
                val sheet = parentWork as ScheduleMeetingSheet
                val model = workerId as Ref.IntRef
                sheet.layoutBottomSheetBinding.datesRecyclerView.G(model.element)?.a_5?.performClick()
            }

            // Code 25 rebuilds the toolbar.
            25 -> {
                updateToolbar()
            }

            // Code 26 resets paging to a single page before searching, so results start again from
            // page 1.
            26 -> {
                val fragment = parentWork as EventIdFragment
                val editable = workerId as Editable?
                fragment.currentPage = 1
                fragment.totalPages = 1
                // A null Editable reaches search as the text "null".
                fragment.search(editable.toString())
            }

            // Code 27 uploads the file at the stored path as a brochure through the host activity.
            27 -> {
                val fragment = parentWork as BrochureUploadFragment
                val filePath = workerId as Ref.ObjectRef<*>

                // The element must be a String; any other value throws a ClassCastException here.
                val path = (filePath.element as String).toString()
                val file = File(path)
                fragment.fileName = file.name
                // The host activity must be a WeldeTecActivity for the upload cast below to
                // succeed.
                val mediaType: String = MediaUploadType.BROCHURE.toString()
                (fragment.hostActivity() as WeldeTecActivity).uploadFile(
                    file,
                    "application/vnd.ms-powerpoint",
                    mediaType,
                    ProductFileUploadCallback(fragment),
                    ProductFileProgressCallback(fragment),
                    true
                )
            }

            // Code 28 disables the upload button and puts the model into the last slot of the file
            // list.
            28 -> {
                val fragment = parentWork as BrochureUploadFragment
                val productFilesModel = workerId as ProductFilesModel
                fragment.binding().uploadButton.isEnabled = false
                // The last entry is overwritten rather than appended, so productFiles must already
                // hold at least one item.
                fragment.productFiles[fragment.productFiles.size - 1] = productFilesModel
                // The adapter's i receives the index of that last slot.
                fragment.productAdapter?.i(fragment.productFiles.size - 1)
            }

            else -> {
                // Code 29 sends the request to the brochure fragment's view model.
                val fragment = parentWork as BrochureFragment
                val request = workerId as Request
                fragment.viewModel().updateUserProfileFields(request)
            }

        }
    }


}
