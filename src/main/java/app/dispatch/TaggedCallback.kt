/*
 * Lets one object type serve many callback interfaces: each secondary constructor stores a fixed
 * integer kind that matches its target's type, and the target is cast back to that type when a
 * callback fires. accept and onScrollChange switch on kind and hold per-screen behaviour: a
 * failure toast, endless-scroll paging, or a title fade. execute switches between two targets. a,
 * apply, b, c, e, h and onSuccess ignore kind and cast target directly, so each only works on an
 * instance built with the matching constructor. No state is kept beyond the final kind and target;
 * the work happens on the target's own fields.
 */
package app.dispatch

import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.weldetec.WeldeTecAnalyticsFragment
import app.weldetec.ExhibitorTeamMemberFragment
import app.lounge.LeaderBoardFragment
import app.lounge.LoungeFragment
import app.lounge.PeopleDelegateFragment
import app.lounge.PeopleListFragment
import app.lounge.PollFragment
import app.lounge.QnaFragment
import app.lounge.ReceptionFragment
import app.lounge.RoomParticipantsFragment
import app.schedule.ui.MyScheduleMeetingsFragment
import app.ui.bottomsheet.NotificationBottomSheet
import app.dorterex.ExhibitorUserMeetDialog
import app.dorterex.QnAVoteDialog
import app.dorterex.DorteRexProfileFragment
import app.touch.NetworkUtils
import app.util2.AppUtils
import contest.ui.ContestDetailFragment
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.config.RemoteConfigManager
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import q4.p0_2
import io.reactivex.functions.Consumer

/**
 * Shared callback implementing several callback interfaces; [kind] selects which behaviour
 * runs against the wrapped [target].
 */
class TaggedCallback private constructor(
    val kind: Int,
    val target: Any,
) : l.a_2, n4.a_2.a_3, m4.n_2.d_2, m4.n_2.b_2, k6.o_2.b_2, u4.f_2.a_2, w9.a_2.a_3, y7.a_2,
    y7.e_2, y7.f_2, Consumer, NestedScrollView.OnScrollChangeListener {

    /**
     * Kind numbers do not follow constructor order; each constructor ties exactly one target type
     * to one tag, and the when branches below depend on these values staying unique.
     */
    constructor(target: a9.a_2) : this(7, target)

    constructor(target: RemoteConfigManager) : this(9, target)

    constructor(target: MainActivity) : this(11, target)

    constructor(target: SearchActivity) : this(12, target)

    constructor(target: SessionDetailActivity) : this(13, target)

    constructor(target: ExhibitorUserMeetDialog) : this(14, target)

    constructor(target: QnAVoteDialog) : this(15, target)

    constructor(target: DorteRexProfileFragment) : this(16, target)

    constructor(target: PeopleListFragment) : this(20, target)

    constructor(target: PeopleDelegateFragment) : this(17, target)

    constructor(target: PollFragment) : this(24, target)

    constructor(target: ReceptionFragment) : this(21, target)

    constructor(target: LoungeFragment) : this(19, target)

    constructor(target: RoomParticipantsFragment) : this(22, target)

    constructor(target: QnaFragment) : this(23, target)

    constructor(target: LeaderBoardFragment) : this(18, target)

    constructor(target: ContestDetailFragment) : this(25, target)

    /**
     * Kind 8 is consumed only by h, which counts this latch down.
     */
    constructor(target: CountDownLatch) : this(8, target)

    constructor(target: l4.i_2) : this(1, target)

    constructor(target: l4.k_2) : this(2, target)

    constructor(target: WeldeTecAnalyticsFragment) : this(26, target)

    constructor(target: ExhibitorTeamMemberFragment) : this(27, target)

    constructor(target: MyScheduleMeetingsFragment) : this(28, target)

    constructor(target: NotificationBottomSheet) : this(29, target)

    /**
     * Kind 5 is the target that a() casts to p0_2 before forwarding the call.
     */
    constructor(target: p0_2) : this(5, target)

    constructor(target: ra.a_2) : this(10, target)

    constructor(target: x5.d_2) : this(6, target)

    /**
     * Casts the listener and the flags to the nested p0_2 types and hands them to C along with the
     * target, so a mismatched listener or flags object fails the cast here.
     */
    override fun a(listener: Any?, flags: k6.r_2) {
        (listener as p0_2.a_2).C(target as p0_2, flags as p0_2.b_2)
    }

    /**
     * Each listed kind shows the same generic failure string as a toast for 3000 over the window's
     * decor view; the fragment and dialog branches use requireActivity, which throws if they are
     * no longer attached.
     */
    override fun accept(o: Any?) {
        when (kind) {
            11 -> {
                val it = target as MainActivity
                AppUtils.showToast(it, it.getString(R.string.SOMETHING_WENT_WRONG), it.getWindow().getDecorView() as ViewGroup, 3000)
            }
            13 -> {
                val it = target as SessionDetailActivity
                AppUtils.showToast(it, it.getString(R.string.SOMETHING_WENT_WRONG), it.getWindow().getDecorView() as ViewGroup, 3000)
            }
            14 -> {
                val it = target as ExhibitorUserMeetDialog
                AppUtils.showToast(it.requireActivity(), it.getString(R.string.SOMETHING_WENT_WRONG), it.requireActivity().getWindow().getDecorView() as ViewGroup, 3000)
            }
            15 -> {
                val it = target as QnAVoteDialog
                AppUtils.showToast(it.requireActivity(), it.getString(R.string.SOMETHING_WENT_WRONG), it.requireActivity().getWindow().getDecorView() as ViewGroup, 3000)
            }
            16 -> {
                val it = target as DorteRexProfileFragment
                // The frameTwo control is re-enabled only when no bookmark is pending, so it stays
                // disabled while bookmarkPending is true, even after this error.
                if (!it.bookmarkPending) {
                    it.fragmentDorteRexViewProfileBinding.frameTwo.setEnabled(true)
                }
                AppUtils.showToast(it.requireActivity(), it.getString(R.string.SOMETHING_WENT_WRONG), it.requireActivity().getWindow().getDecorView() as ViewGroup, 3000)
            }
            20 -> {
                val it = target as PeopleListFragment
                it.requireActivity()
            }
            21 -> {
                val it = target as ReceptionFragment
                it.requireActivity()
            }
            23 -> {
                val it = target as QnaFragment
                AppUtils.showToast(it.requireActivity(), it.getString(R.string.SOMETHING_WENT_WRONG), it.requireActivity().getWindow().getDecorView() as ViewGroup, 3000)
            }
            else -> {
                // The else branch takes every kind not listed above and casts to
                // ExhibitorTeamMemberFragment, so only kind 27 can pass this cast.
                val it = target as ExhibitorTeamMemberFragment
                AppUtils.showToast(it.requireActivity(), it.getString(R.string.SOMETHING_WENT_WRONG), it.requireActivity().getWindow().getDecorView() as ViewGroup, 3000)
            }
        }
    }

    /**
     * Walks the cursor forward from its current position; on a fresh cursor that means every row.
     * For each row it passes column 0 as an int and column 1 as a string to g with the
     * MAX_RETRIES_REACHED reason. An empty cursor makes no calls, and the result is always null.
     */
    override fun apply(p1: Any?): Any? {
        val it = target as m4.n_2
        val paramCursor = p1 as Cursor
        while (paramCursor.moveToNext()) {
            it.g(paramCursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, paramCursor.getString(1))
        }
        return null
    }

    /**
     * Clears h to 0 and j to null before adding the item to the target's b collection, so whatever
     * later takes it from b starts from that cleared state.
     */
    override fun b(item: u4.f_2) {
        val it = target as x5.d_2
        val buffer = item as x5.d_2.c_2
        buffer.h = 0
        buffer.j = null
        it.b.add(buffer)
    }

    /**
     * Reads c.b() first and d.b() second, builds a task from both with y7.j_2.g, then chains a
     * step that receives it.b and a k4.b_2 holding the target and the same two values. The
     * returned task is that chained one.
     */
    override fun c(t: Any?): Task<*> {
        val it = target as ra.a_2
        val paramList2 = it.c.b()
        val paramList1 = it.d.b()
        return y7.j_2.g(paramList2, paramList1)
            .g(it.b, k4.b_2(it, paramList2, paramList1))
    }

    /**
     * Registers the listener under the origin "clx" first. If that returns null, it logs at debug
     * level when enabled and retries with the older origin "crash". A fallback success also logs a
     * warning suggesting an SDK update.
     */
    override fun e(connector: w9.b_2) {
        val it = target as a9.a_2
        val logger = b9.c_2.a
        logger.b("AnalyticsConnector now available.")
        val iAnalytics = connector.get() as y8.a_2
        val analyticsConnectorV2 = androidx.lifecycle.r_2(iAnalytics)
        val listener = a9.b_2()
        var handle: y8.a_2.a_3? = iAnalytics.a("clx", listener)
        if (handle == null) {
            // 3 is the value of Log.DEBUG, so the message appears only when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            // fall back to the older origin name
            handle = iAnalytics.a("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        // A non-null handle from either attempt counts as a successful registration; both attempts
        // returning null takes the error branch below.
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")
            val eventLogger = f1.t_2(2)
            // The c9.b_2 built here wraps the connector wrapper with a timeout of 500
            // milliseconds.
            val c = c9.b_2(analyticsConnectorV2, 500, TimeUnit.MILLISECONDS)
            // Under the target's monitor, every event already queued in d is replayed into the new
            // logger before c and b are replaced. Code that locks the same object therefore sees
            // either the old pair or the new pair with the backlog already passed on.
            synchronized(it) {
                for (event in it.d) {
                    eventLogger.b(event)
                }
                it.c = eventLogger
                it.b = c
            }
        } else {
            logger.e("Could not register Firebase Analytics listener; a listener is already registered.")
        }
    }

    /**
     * Kind 1 makes a single e() call on the target's i. Every other kind is cast to l4.k_2 and
     * passes each element from b.i() to c.b with 1. Both paths return null.
     */
    override fun execute(): Any? {
        when (kind) {
            1 -> {
                (target as l4.i_2).i.e()
                return null
            }
            else -> {
                val it = target as l4.k_2
                for (o in it.b.i()) {
                    it.c.b(o, 1)
                }
                return null
            }
        }
    }

    /**
     * Most branches share one trigger: the last child exists, scrollY has reached the value from
     * ScrollViewHelper.getChildHeightFromEnd minus the view's measured height, and the user is
     * scrolling down. For example, with 2400 and 800 the trigger fires once scrollY is at least
     * 1600 and above oldScrollY.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            12 -> {
                val it = target as SearchActivity
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // scrollY > 0 also excludes the top position, so content shorter than the
                    // viewport does not page on a zero scroll.
                    if (scrollY >= (ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight()) && scrollY > oldScrollY && scrollY > 0) {
                        if (it.layoutManager != null) {
                            it.visibleItemCount = it.layoutManager!!.J()
                            it.totalItemCount = it.layoutManager!!.T()
                            val firstVisibleItem = it.layoutManager!!.i1()
                            // Returns early while a load is running or before the last item is in
                            // view. With 10 visible items and a total of 40, a first visible index
                            // of 25 gives 35 < 40 and returns, while 30 gives 40 and continues.
                            if (it.isLoading || (it.visibleItemCount + firstVisibleItem) < it.totalItemCount) {
                                return
                            }
                            it.isLoading = true
                            // isLoading is set even when there is no next page (pages count from
                            // 0) and nothing is requested, so after the last page this path stays
                            // blocked until something else clears the flag.
                            if (it.totalPages > 1 && it.currentPage < it.totalPages - 1) {
                                // With totalPages 3 and currentPage 1, 1 < 2 holds, so the page
                                // becomes 2 and the search runs for the active mode's query and
                                // filter.
                                it.currentPage++
                                if (!it.useSecondarySearch) {
                                    it.searchPrimary(it.query, it.primaryFilter)
                                } else {
                                    it.searchSecondary(it.query, it.secondaryFilter)
                                }
                            }
                            return
                        }
                    }
                }
            }
            // isRefreshing blocks paging. hasMore works as the in-flight guard: it is set before
            // the delayed request and nothing here clears it, so it must be reset elsewhere before
            // another page can load.
            17 -> {
                val it = target as PeopleDelegateFragment
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        if (!it.isRefreshing) {
                            //code to fetch more data for endless scrolling
                            if (NetworkUtils.isNetworkConnected(it.baseContext)) {
                                if (!it.hasMore) {
                                    it.hasMore = true
                                    it.getFragmentLayoutBinding().progressBar.setVisibility(View.VISIBLE)
                                    // The request runs on the main looper 500 ms later, after the
                                    // progress bar is already visible. Repeated scroll events in
                                    // that window are ignored because the guard is already set.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        it.callReceptionListApi(it.searchEditText, true)
                                    }, 500)
                                }
                            }
                        }
                    }
                }
            }
            // Same pattern as kind 17: isPageLoading suppresses paging, and hasPendingRequest is
            // the in-flight guard, set before the delayed call.
            18 -> {
                val tag = target as LeaderBoardFragment
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        if (!tag.isPageLoading) {
                            //code to fetch more data for endless scrolling
                            if (NetworkUtils.isNetworkConnected(tag.baseContext)) {
                                if (!tag.hasPendingRequest) {
                                    tag.hasPendingRequest = true
                                    tag.getBinding().progressBar.setVisibility(View.VISIBLE)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        tag.callLeaderBoardListApi(true)
                                    }, 500)
                                }
                            }
                        }
                    }
                }
            }
            // No page is requested while showingRooms is true; loadingInFlight is the in-flight
            // guard, set before the 500 ms delayed call.
            19 -> {
                val it = target as LoungeFragment
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        if (!it.showingRooms) {
                            //code to fetch more data for endless scrolling
                            if (NetworkUtils.isNetworkConnected(it.baseContext)) {
                                if (!it.loadingInFlight) {
                                    it.loadingInFlight = true
                                    it.getBinding().progressBar.setVisibility(View.VISIBLE)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                       it.callLuangeListApi(true)
                                    }, 500)
                                }
                            }
                        }
                    }
                }
            }
            // hasRaiseHandFilter is used as the in-flight guard here. Unlike the other delayed
            // branches, no progress bar is shown before the request.
            22 -> {
                val it = target as RoomParticipantsFragment
                println("Scrolling event")
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        if (!it.isLoading) {
                            //code to fetch more data for endless scrolling
                            if (NetworkUtils.isNetworkConnected(it.baseContext)) {
                                if (!it.hasRaiseHandFilter) {
                                    it.hasRaiseHandFilter = true
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        it.callRoomParticipantsApi(true)
                                    }, 500)
                                }
                            }
                        }
                    }
                }
            }
            // There is no network check and no delay: once the stored counts satisfy the
            // comparison, loading starts at once, but only after firstLoad is true and with no
            // poll pending.
            24 -> {
                val it = target as PollFragment
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) //code to fetch more data for endless scrolling
                    {
                        if (it.layoutManager != null) {
                            // J() goes into totalItems and T() into visibleItems here, and the
                            // test below compares totalItems plus the first visible index against
                            // visibleItems.
                            it.totalItems = it.layoutManager!!.J()
                            it.visibleItems = it.layoutManager!!.T()
                            val firstVisibleItem = it.layoutManager!!.i1()
                            if (!it.hasPendingPoll) {
                                if (it.totalItems + firstVisibleItem >= it.visibleItems) {
                                    if (!it.hasPendingPoll) {
                                        if (it.firstLoad) {
                                            // The pending flag is set and the page advanced before
                                            // loadPolls is called, so scroll events during the
                                            // load cannot ask for the same page twice.
                                            it.hasPendingPoll = true
                                            it.currentPage++
                                            it.loadPolls()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This branch skips the bottom-of-list test and fires on every scroll. The ratio of
            // scrollY to the parent's fadeScrollRange goes through b_2.d with 1.0f, so with a
            // range of 400 a scrollY of 100 gives 0.25.
            25 -> {
                val it = target as ContestDetailFragment
                // fade the title in as the content scrolls
                val alpha = com.google.common.base.b_2.d(1.0f, scrollY.toFloat() / (it.parentActivity as ContestNavigationActivity).fadeScrollRange)
                // parentActivity must be a ContestNavigationActivity or the cast throws. A null
                // binding or title makes the safe calls skip the alpha update.
                val header = (it.parentActivity as ContestNavigationActivity).binding
                header?.titleText?.alpha = alpha
            }
            // Same endless-scroll test as kind 12, but the load starts only while hasMoreItems is
            // true. isLoading and the page number are updated before loadExhibitors runs.
            26 -> {
                val it = target as WeldeTecAnalyticsFragment
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) //code to fetch more data for endless scrolling
                    {
                        if (it.layoutManager != null) {
                            it.visibleItemCount = it.layoutManager!!.J()
                            it.totalItemCount = it.layoutManager!!.T()
                            val firstVisibleItem = it.layoutManager!!.i1()
                            if (!it.isLoading) {
                                if (it.visibleItemCount + firstVisibleItem >= it.totalItemCount) {
                                    if (!it.isLoading) {
                                        if (it.hasMoreItems) {
                                            it.isLoading = true
                                            it.currentPage++
                                            it.loadExhibitors()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // isLastPage stops paging for good. isLoading is the in-flight guard, and the meeting
            // list request is delayed by 500 ms after the progress bar appears.
            28 -> {
                val it = target as MyScheduleMeetingsFragment
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        if (!it.isLastPage) {
                            //code to fetch more data for endless scrolling
                            if (NetworkUtils.isNetworkConnected(it.baseContext)) {
                                if (!it.isLoading) {
                                    it.isLoading = true
                                    it.getBinding().progressBar.setVisibility(View.VISIBLE)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        it.getMeetingList(true)
                                    }, 500)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind not listed above lands here and is cast to NotificationBottomSheet.
                // reachedEnd stops paging, loading guards against overlap, and firstSection is
                // made visible before the delayed call.
                val it = target as NotificationBottomSheet
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        if (!it.reachedEnd) {
                            if (NetworkUtils.isNetworkConnected(it.contextWrapper)) {
                                if (!it.loading) {
                                    it.loading = true
                                    it.layoutBottomSheetBinding.firstSection.setVisibility(View.VISIBLE)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        it.callNotificationListApi()
                                    }, 500)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores the task argument entirely: each call lowers the latch count by one, and the result
     * is always null.
     */
    override fun h(task: Task<*>): Any? {
        val it = target as CountDownLatch
        it.countDown()
        return null
    }

    /**
     * Hands the target and the value to the static RemoteConfigManager.a. A null or non-Boolean
     * value fails the cast before that call.
     */
    override fun onSuccess(p1: Any?) { RemoteConfigManager.a(target as RemoteConfigManager, p1 as Boolean) }
}
