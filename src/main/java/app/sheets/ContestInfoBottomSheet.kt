/*
 * Shows one contest in a bottom-sheet dialog: its name, rules, banner and feed count, a
 * days/hours/minutes countdown or a status footer, and a shimmer list of the user's own entries.
 * onCreateDialog does all the setup. It inflates the layout, sets the sheet's peek height and
 * collapsed state, prepares the list, asks the view model for the first page of "MY" entries, and
 * starts observing the view model's responses. The contest field must be set before the dialog is
 * created, because onCreateDialog reads it. From onResume until onDestroy, the sheet is registered
 * on the default EventBus, so delete and like events patch the adapter's items in place.
 */
package app.sheets

import app.blockedusers.ResponseObserver
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.contest.ContestViewModel
import contest.ui.ContestListFragment
import contest.ContestFeedAdapter
import contest.CountTextHelper
import app.databinding.MainScreenBinding
import eventconfig.EventConfig
import app.model.Token
import app.model.ContestLikeEvent
import theme.ThemeColors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.ParseException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ContestInfoBottomSheet(val listener: ContestListFragment) : InjectableBottomSheetDialog() {

    /**
     * Assigned in onCreateDialog, together with the other lateinit fields below. Reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog

    lateinit var activityToPass: Activity

    private lateinit var contextToPass: Context

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    lateinit var layoutBottomSheetBinding: MainScreenBinding

    private var contestDetail: ContestDetailResponse? = null

    /**
     * Holds the full display height in pixels. It is the starting point for the peek height.
     */
    private var measuredHeight = 0

    /**
     * Source of the header text, the banner path, the countdown end time and the contest id sent
     * in requestMyContests.
     */
    var contest: ContestListItem? = null

    /**
     * Both event handlers return without doing anything while this is null.
     */
    var adapter: ContestFeedAdapter? = null

    var isFirstLoad = true
    /**
     * Sent as the page number of each entry request.
     */
    var page = 0
    var isLoading = false
    var totalPages = 0
    var hasMore = true

    var contestItems: ArrayList<ResponseContestItem> = arrayListOf()

    /*pagination variable*/
    var isDismissing = false
    var lastVisibleIndex: Int = 0
    var maxHeight = 0
    var minHeight = 0
    private var scrollOffset = 0
    /**
     * Created in onCreateDialog and attached to the shimmer list.
     */
    var layoutManager: LinearLayoutManager? = null


    /**
     * Scoped to this fragment, so it survives configuration changes together with the fragment.
     */
    val viewModel: ContestViewModel by viewModels()


    /**
     * Only the argument's contestType is checked, case-insensitively, against ENTRY. The id and
     * page come from this sheet's own fields, and each request asks for up to 10 "MY" entries. A
     * null argument or a null type makes the comparison false, so nothing is requested.
     */
    fun requestMyContests(contestDetail: ContestListItem?) {
        if (contestDetail?.contestType.equals(ContestType.ENTRY.toString(), true)) {
            viewModel.loadContestDetail(Request(Payload(ContestRequest().apply {
                contestId = this@ContestInfoBottomSheet.contest?.id
                page = this@ContestInfoBottomSheet.page
                limit = 10
                type = "MY"
            })))
        }
    }

    /**
     * Removes the feed item whose id equals the event's token. If the removal empties the adapter,
     * the schedule layout is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestDeleteEvent(event: Token?) {
        val adapter = adapter ?: return
        val jobs = adapter.feedItems ?: return
        val job = jobs.filter { feed ->
            feed.id == event?.token
        }.let {
            // The handler acts only when exactly one item matches. With no match, or with two
            // items sharing the id, it returns and changes nothing.
            if (it.size == 1) it[0] else null
        } ?: return

        val position = adapter.feedItems?.indexOf(job) ?: -1

        if (position == -1) return
        adapter.feedItems?.removeAt(position)
        adapter.notifyItemRemoved(position)
        if (adapter.itemCount == 0) {
            layoutBottomSheetBinding.scheduleLayout.visibility = View.GONE
        }
    }

    /**
     * Copies liked and likes from the event onto the single matching item. It then puts the item
     * back at the same index and rebinds only that row. Change animations are disabled in
     * onCreateDialog, so the row updates without a cross-fade.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(event: ContestLikeEvent?) {
        val adapter = adapter ?: return
        val jobs = adapter.feedItems ?: return
        val job = jobs.filter { feed ->
            feed.id == event?.id
        }.let {
            if (it.size == 1) it[0] else null
        } ?: return

        val position = adapter.feedItems?.indexOf(job) ?: -1

        job.isLiked = event?.liked
        job.likes = event?.likes
        if (position == -1) return
        adapter.feedItems?.removeAt(position)
        adapter.feedItems?.add(position, job)
        adapter.notifyItemChanged(position)
    }


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dimming starts on. The state callback below clears it only while the sheet is fully
        // expanded.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.contest_info_bottom_sheet_layout, null, false
        )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        this.activityToPass = requireActivity()
        this.contextToPass = requireContext()
        // The behaviour is attached to the container that wraps the content view, so this lookup
        // works only after setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(layoutBottomSheetBinding.root.parent as View)

        // Starting height of the status strip. onSlide scales it down as the sheet expands.
        val contestStatusRelHeight = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relativeLayout.apply {
            val params = layoutParams
            params.height = contestStatusRelHeight
            layoutParams = params
        }
        measuredHeight = Resources.getSystem().displayMetrics.heightPixels

        val displayMetrics = Resources.getSystem().displayMetrics
        val screen = displayMetrics.heightPixels
        // Both heights are read from the same display metrics, so the peek is two thirds of the
        // screen. For example, with 2400 px: 2400 - 2400 / 3 = 1600 px. The division is integer
        // division.
        val peekHeight = (measuredHeight - screen / 3)

        bottomSheetBehavior.peekHeight = peekHeight

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Setting up the Recycler View
        layoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
        layoutBottomSheetBinding.shimmerList.layoutManager = layoutManager
        // Attaching Demo layout Shimmer Effect
        layoutBottomSheetBinding.shimmerList.setDemoLayoutReference(R.layout.shimar_feed)
        // The !! throws if the spacing drawable cannot be loaded.
        layoutBottomSheetBinding.shimmerList.addItemDecoration(
            DividerItemDecoration(contextToPass, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(contextToPass, R.drawable.recyclerview_item_drawable_space)!!
                )
            }
        )

        (layoutBottomSheetBinding.shimmerList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Together with the line above, this makes notifyItemChanged redraw rows instantly instead
        // of animating them.
        layoutBottomSheetBinding.shimmerList.itemAnimator?.changeDuration = 0

        // Requesting the user's own contest entries
        requestMyContests(contest)

        // Clearing first keeps a re-created dialog from stacking a second scroll listener on the
        // same list.
        layoutBottomSheetBinding.shimmerList.clearOnScrollListeners()
        layoutBottomSheetBinding.shimmerList.addOnScrollListener(ScrollChangeListener(this))

        layoutBottomSheetBinding.themedRelativeLayout.setOnClickListener {
            dismiss()
        }

        // Entry responses are handed to a ResponseObserver built around this sheet. Quiz responses
        // are observed with an empty lambda.
        viewModel.entryContestResponse.observe(this, ResponseObserver(this))
        viewModel.quizContestResponse.observe(this) { }


        contestDetail?.apply {
            if (multipleFile != null && multipleFile!!.isNotEmpty()) {
                val item = contestDetail?.multipleFile?.firstOrNull()
                val image = item?.fileName

                if (!image.isNullOrEmpty()) {
                    layoutBottomSheetBinding.themedRelativeLayout.visibility = View.VISIBLE
                } else {
                    layoutBottomSheetBinding.themedRelativeLayout.visibility = View.GONE
                }
            }
        }
        contest?.apply {
            layoutBottomSheetBinding.timeText.text = contestName
            layoutBottomSheetBinding.titleText.text = rules
            // The URL is cdnBaseUrl + "contest/" + eventId + "/" + banner. The image is resized to
            // 400x400, and the placeholder shows while it loads.
            Glide.with(activityToPass)
                .load(Store.cdnBaseUrl + "contest" + "/" + EventConfig.instance.eventId + File.separator + banner)
                .placeholder(R.drawable.ic_bg_contest_placeholder)
                .override(400, 400)
                .into(layoutBottomSheetBinding.roundishImage)

            layoutBottomSheetBinding.statusText.text = feedCount.toString()
        }

        // Checking and setting contest info
        val contest = contest
        contest?.apply {
            val now = System.currentTimeMillis()
            // A missing endMili counts as 0, which makes diff negative, so the contest is treated
            // as already over.
            val diff = (endMili ?: 0L) - now
            val list = ArrayList<Int>()
            val d: Int
            val h: Int
            val m: Int
            try {
                // Each unit subtracts the larger units before it. For example, diff = 93,784,000
                // ms gives d = 1, h = 26 - 24 = 2 and m = 1563 - 1560 = 3. TimeUnit truncates
                // toward zero, so a negative diff yields zero or negative parts.
                d = TimeUnit.MILLISECONDS.toDays(diff).toInt()
                h = (TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(d.toLong())).toInt()
                m = (TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(diff)
                )).toInt()
                list.add(d)
                list.add(h)
                list.add(m)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Completed once winners are declared, ended once the time has run out
            when {
                // A declared winner wins over the end time, so this branch applies even if diff is
                // still positive.
                isWinnerDeclared == 1 -> {
                    layoutBottomSheetBinding.subtitleText.text = context?.getString(R.string.CONTEST_COMPLETED)
                    val strokeColor = ThemeColors.resolveColor(
                        requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 50
                    )
                    // The !! throws if the fragment has no context at this point.
                    val strokeWidth = context?.resources?.getDimension(R.dimen._1sdp)?.toInt()!!
                    val cornerRadius = context?.resources?.getDimension(R.dimen._8sdp)!!
                    layoutBottomSheetBinding.footerLayout.background = GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setCornerRadius(cornerRadius)
                        setStroke(strokeWidth, strokeColor)
                        setColor(Color.TRANSPARENT)
                    }
                    layoutBottomSheetBinding.themedLinearLayout.visibility = View.GONE
                    layoutBottomSheetBinding.footerLayout.visibility = View.VISIBLE
                }

                // The contest is past its end time with no winner yet. The footer shows the clock
                // icon and a small 10 sp notice.
                isWinnerDeclared == 0 && diff < 0 -> {
                    layoutBottomSheetBinding.subtitleText.text = context?.getString(R.string.CONTEST_ENDED)
                    val strokeColor = ThemeColors.resolveColor(
                        requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 50
                    )
                    val strokeWidth = context?.resources?.getDimension(R.dimen._1sdp)?.toInt()!!
                    val cornerRadius = context?.resources?.getDimension(R.dimen._8sdp)!!
                    layoutBottomSheetBinding.footerLayout.background = GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setCornerRadius(cornerRadius)
                        setStroke(strokeWidth, strokeColor)
                        setColor(Color.TRANSPARENT)
                    }
                    layoutBottomSheetBinding.goBack.text = context?.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
                    layoutBottomSheetBinding.goBack.textSize = 10f
                    layoutBottomSheetBinding.goBack.visibility = View.VISIBLE
                    layoutBottomSheetBinding.appIcon.visibility = View.VISIBLE
                    layoutBottomSheetBinding.appIcon.setImageResource(R.drawable.ic_clock)
                    layoutBottomSheetBinding.themedLinearLayout.visibility = View.GONE
                    layoutBottomSheetBinding.footerLayout.visibility = View.VISIBLE
                }

                else -> {
                    layoutBottomSheetBinding.subtitleText.text = context?.getString(R.string.ENDS_IN)
                    layoutBottomSheetBinding.themedLinearLayout.visibility = View.VISIBLE
                    layoutBottomSheetBinding.footerLayout.visibility = View.GONE
                }
            }

            // The list holds days, hours and minutes in that order. It is written in every branch,
            // not only in the running one.
            if (list.isNotEmpty()) {
                CountTextHelper.setNumberText(list[0], layoutBottomSheetBinding.dateText)
                CountTextHelper.setNumberText(list[1], layoutBottomSheetBinding.locationText)
                CountTextHelper.setNumberText(list[2], layoutBottomSheetBinding.descText)
            }
        }

        // Keeps dimming in step with the sheet's state. Reaching the hidden state dismisses the
        // whole dialog fragment.
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                    else -> {
                        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The material bottom sheet reports -1..0 between hidden and collapsed, and 0..1
                // between collapsed and expanded. Only the upper range is handled. For example, at
                // 0.5 the scroll view is half transparent and a 30 px strip shrinks to 15 px. At 1
                // the strip's height is 0.
                if (slideOffset in 0.0..1.0) {
                    layoutBottomSheetBinding.scrollView.alpha = slideOffset
                    val height = (1 - slideOffset) * contestStatusRelHeight
                    layoutBottomSheetBinding.relativeLayout.apply {
                        val params = layoutParams
                        params.height = height.toInt()
                        layoutParams = params
                    }
                }
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // Tapping the content frame closes the sheet, like tapping the themed layout above.
        layoutBottomSheetBinding.contentFrame.setOnClickListener {
            dismiss()
        }

        return bottomSheet
    }


    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering a subscriber that was never registered, for example when
        // the sheet was destroyed before it ever resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().apply {
            // onResume runs on every return to the foreground. EventBus throws if the same
            // subscriber registers twice, hence the check. Unregistering happens only in
            // onDestroy, so events still arrive while the sheet is paused.
            if(!isRegistered(this@ContestInfoBottomSheet)) {
                register(this@ContestInfoBottomSheet)
            }
        }
    }


}
