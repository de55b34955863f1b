/*
 * Shows a dimmed bottom sheet of report reasons and sends a report for a feed item or, when
 * isContest is set, for a contest entry. onCreateDialog inflates the layout, sizes the sheet,
 * starts loading the report options through feedViewModel and registers ResponseObserver on
 * feedTagsResponse. Tapping textView then builds a request from feedId, contestId and the title
 * held by selectedOption, and sends it through the contest or feed use case. Subscriptions go into
 * the view models' disposables, and flags keep each result observer from being registered more
 * than once. newInstance sets the ids and mode before the sheet is shown.
 */
package app.sheets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contest.listeners.ContestOptionsStatusConsumer
import app.feed.observers.FeedLoadConsumer
import app.feed.observers.FeedUpdateConsumer
import app.observer.FeedReportObserver
import app.response.ResponseObserver
import app.response.ResponseObserver2
import app.touch.NetworkUtils
import util.addDisposable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import contest.TagsAdapter
import app.databinding.ShimmerListBinding4
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ReportOptionsSheet : HiltBottomSheetBaseC(), View.OnClickListener {
    lateinit var activityToPass: Activity
    lateinit var fragmentContext: Context
    lateinit var layoutBottomSheetBinding: ShimmerListBinding4
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Each flag turns true when its observer is registered, so repeated clicks or dialog creations
     * don't stack observers.
     */
    var contestObserverAttached = false
    var feedObserverAttached = false
    /**
     * Set to the full screen height in pixels in onCreateDialog and used to work out the peek
     * height.
     */
    var contentHeight = 0
    var isContest = false

    /**
     * Supplies the chosen reason through selectedTagTitle. While it is null, an empty reason is
     * sent.
     */
    var selectedOption: TagsAdapter? = null

    val feedViewModel: FeedViewModel by viewModels()

    /**
     * Filled by newInstance, where a null argument becomes the text "null" because toString is
     * called on a nullable value.
     */
    var feedId = ""
    var contestId = ""


    private val contestViewModel: ContestOptionsViewModel by viewModels()


    override fun onClick(view: View?) {
        when (view?.id) {
            layoutBottomSheetBinding.textView.id -> {
                if (isContest) {
                    var reportReason = ""
                    if (selectedOption != null) {
                        // A set adapter with no selected title throws a NullPointerException here.
                        reportReason = selectedOption!!.selectedTagTitle!!
                    }
                    // The request nests a ContestRequest inside a Payload inside a Request,
                    // carrying both ids and the reason.
                    val contestRequest = ContestRequest()
                    contestRequest.contestId = contestId
                    contestRequest.feedId = feedId
                    contestRequest.reason = reportReason
                    val payload = Payload(contestRequest)
                    val mRequest = Request(payload)
                    val viewModel = contestViewModel
                    // the result of this check is not used here
                    NetworkUtils.isNetworkConnected(requireContext())
                    // The report call is chained with the RxJava io scheduler and the Android
                    // main-thread scheduler and ends in a ContestOptionsStatusConsumer for
                    // contestViewModel. The returned disposable is kept in that view model's
                    // disposables.
                    val d = ch.g_2.of(viewModel.contestOptionsUseCase.reportFeed(mRequest,
                        "report"))
                        .h(Schedulers.io())
                        .c(AndroidSchedulers.mainThread())
                        .f(
                            ContestOptionsStatusConsumer(
                                viewModel,
                                0)
                        )
                    addDisposable(d, viewModel.disposables)

                    // Registers the result observer only on the first click so repeated reports
                    // don't add duplicate observers. It is bound to the sheet's lifecycle.
                    if (!contestObserverAttached) {
                        contestObserverAttached = true
                        viewModel.contestOptionsResponse.observe(this,
                            ResponseObserver2(this))
                    }
                } else {
                    var reportReason = ""
                    if (selectedOption != null) {
                        reportReason = selectedOption!!.selectedTagTitle!!
                    }
                    val feedRequest = FeedRequest()
                    feedRequest.feedId = feedId
                    // The feed report carries the reason in reportType, not in a reason field.
                    feedRequest.reportType = reportReason
                    val payload = Payload(feedRequest)
                    val mRequest = Request(payload)
                    val viewModel = feedViewModel
                    // the result of this check is not used here
                    NetworkUtils.isNetworkConnected(requireContext())
                    val d =
                        viewModel.feedUseCase.reportFeed(mRequest)
                            .h(Schedulers.io())
                            .c(AndroidSchedulers.mainThread())
                            .f(
                                FeedUpdateConsumer(
                                    viewModel,
                                    1)
                            )
                    addDisposable(d, viewModel.disposables)

                    // This branch checks and sets the same contestObserverAttached flag as the
                    // contest branch, so whichever branch runs first is the only one that
                    // registers its observer.
                    if (!contestObserverAttached) {
                        contestObserverAttached = true
                        feedViewModel.feedItemResponse.e(this,
                            FeedReportObserver(this))
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = bottomSheet.window
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The inflated binding is cast to ShimmerListBinding4, so report_options must inflate to
        // that type or the cast throws.
        layoutBottomSheetBinding = BindingInflater.inflateBinding(componentContext,
            R.layout.report_options,
            null,
            false,
            "inflate(LayoutInflater.from(context), R.layout.report_options, null, false)") as ShimmerListBinding4
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        activityToPass = requireActivity()
        fragmentContext = requireContext()

        // The behavior belongs to the container the dialog wraps around root, so it is taken from
        // the root's parent.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val statusHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.rootLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            height = statusHeight
        }
        // contentHeight and screenHeight are the same value, so peekHeight is two thirds of the
        // screen. With 1920 px, partHeight is 640 and peekHeight 1280; with 2000 px, integer
        // division gives 666 and 1334.
        contentHeight =
            Resources.getSystem().displayMetrics.heightPixels

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val partHeight = screenHeight / 3
        val peekHeight = contentHeight - partHeight
        bottomSheetBehavior.setPeekHeight(peekHeight)
        // Starting collapsed opens the sheet at that peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        layoutBottomSheetBinding.shimmerRecyclerView.layoutManager = LinearLayoutManager(activityToPass, RecyclerView.VERTICAL
                , false)

        layoutBottomSheetBinding.shimmerRecyclerView.addItemDecoration(
            DividerItemDecoration(activityToPass, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(activityToPass,
                    R.drawable.recyclerview_medium_drawable_space)!!)
            })

        layoutBottomSheetBinding.textView.setOnClickListener(this)

        // An empty FeedRequest is sent to fetch the report options, and the result goes to a
        // FeedLoadConsumer for feedViewModel.
        val mRequest = Request(Payload(FeedRequest()))
        val viewModel = feedViewModel
        addDisposable(viewModel.feedUseCase.fetchReportOptions(mRequest).h(Schedulers.io())
            .c(AndroidSchedulers.mainThread())
            .f(FeedLoadConsumer(viewModel, 1)),
            viewModel.disposables)
        if (!feedObserverAttached) {
            feedObserverAttached = true
            feedViewModel.feedTagsResponse.e(this, ResponseObserver(this))
        }

        return bottomSheet
    }

    /**
     * Only feedViewModel's disposables are cleared here; the contest report subscription stays in
     * contestViewModel.disposables.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        feedViewModel.disposables.clear()
    }

    companion object {
        @JvmField
        val TAG: String = ReportOptionsSheet::class.java.simpleName

        /**
         * Creates the sheet with its mode and ids. These values are set on fields directly, not
         * through an arguments Bundle.
         */
        @JvmStatic
        fun newInstance(
            isContest:Boolean,
            contestId: String?,
            feedId:String?,
            feedReportPostion:Int?,
        ): ReportOptionsSheet {
            val frag = ReportOptionsSheet()
            frag.isContest = isContest
            frag.contestId = contestId.toString()
            frag.feedId = feedId.toString()
            // the position must be given but is not kept
            feedReportPostion!!
            return frag
        }
    }
}
