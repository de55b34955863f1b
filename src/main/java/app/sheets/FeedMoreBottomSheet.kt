/*
 * Shows a three-tile action sheet for a feed item or contest. The caller sets the public fields
 * (showPrimary, isContest, feedId, position, feedTitle) before the dialog is built or tapped;
 * onCreateDialog picks which tiles appear from showPrimary, and onClick routes each tap. The left
 * tile closes the sheet. The center tile sends a delete-contest or feed request through a view
 * model and starts observing its response once. The right tile closes the sheet and opens
 * ReportOptionsSheet with the same fields.
 */
package app.sheets

import app.blockedusers.ResponseObserver
import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.base.DisplayHelper
import app.callback.IdTextCallback
import app.callback.StringPairCallback
import app.databinding.ThreeTileBinding
import app.response.ResponseObserver2
import app.touch.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.feed.FeedViewModel

class FeedMoreBottomSheet : FilterBottomSheetBase(), View.OnClickListener {
    lateinit var layoutBottomSheetBinding: ThreeTileBinding
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Set from requireActivity() when the dialog is built; null before that.
     */
    var hostActivity: Activity? = null
    var showPrimary = false
    var primaryAction: IdTextCallback? = null
    var secondaryAction: StringPairCallback? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var screenHeight = 0
    /**
     * Shared by both center-tile branches: once either branch has registered its observer, neither
     * registers again for this instance.
     */
    var observing: Boolean = false
    /**
     * Created lazily on first access and scoped to this fragment, so repeated taps reuse one
     * instance.
     */
    val feedViewModel: FeedViewModel by viewModels()
    var isContest = false
    var feedId: String = ""
    var position: Int = 0
    var feedTitle = ""

    companion object {
        @JvmField val TAG: String = FeedMoreBottomSheet::class.java.simpleName
        val NO_INSTANCE: FeedMoreBottomSheet? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_feed_more, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        hostActivity = requireActivity()
        requireContext()
        // Needs the parent that setContentView above gave the root.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.leftTile.getLayoutParams() as ViewGroup.LayoutParams
        layoutParams.height = notchHeight
        screenHeight = DisplayHelper.getScreenMetrics(layoutBottomSheetBinding.leftTile,layoutParams).heightPixels
        val height = Resources.getSystem()
            .displayMetrics.heightPixels / 3
        // Example: if screenHeight is 2000 px and the system display is 2400 px tall, peek is 2000
        // - 800 = 1200.
        val peekHeight = screenHeight - height
        bottomSheetBehavior.setPeekHeight(peekHeight)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // showPrimary must be set before the dialog is created; the center and right tiles are
        // mutually exclusive, with one shown and the other gone.
        if (showPrimary) {
            layoutBottomSheetBinding.centerTile.visibility = View.VISIBLE
            layoutBottomSheetBinding.rightTile.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.centerTile.visibility = View.GONE
            layoutBottomSheetBinding.rightTile.visibility = View.VISIBLE
        }
        layoutBottomSheetBinding.leftText.setOnClickListener(this)
        layoutBottomSheetBinding.centerText.setOnClickListener(this)
        layoutBottomSheetBinding.rightText.setOnClickListener(this)
        return bottomSheet
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == layoutBottomSheetBinding.leftText.id) {
            if ((bottomSheet as BottomSheetDialog).isShowing) {
                (bottomSheet as BottomSheetDialog).dismiss()
            }
        } else if (id == layoutBottomSheetBinding.centerText.id) {
            // isContest chooses which view model and request type carry the action; both target
            // feedId.
            if (isContest) {
                val contestRequest = ContestRequest()
                contestRequest.feedId = feedId
                val contestRequest1 = Request(
                    Payload(
                        contestRequest
                    )
                )

                contestOptionsViewModel.deleteContest(contestRequest1)
                if (!observing) {
                    observing = true
                    // The observer is tied to this fragment's lifecycle, so it is removed when the
                    // sheet is destroyed.
                    contestOptionsViewModel.deleteContestResponse.observe(this,ResponseObserver2(this))
                }
            } else {
                val unlikeFeedRequest = FeedRequest()
                unlikeFeedRequest.feedId = feedId
                unlikeFeedRequest.deactivate = "YES"

                // The request goes out through loadFeedComments, and its result is read from
                // unlikeFeedResponse, observed below.
                val request = Request(Payload(unlikeFeedRequest))
                NetworkUtils.isNetworkConnected(requireContext())
                feedViewModel.loadFeedComments(request)

                if (!observing) {
                    observing = true
                    feedViewModel.unlikeFeedResponse.observe(
                        this,
                        ResponseObserver(this)
                    )
                }
            }
        } else if (id == layoutBottomSheetBinding.rightText.id) {
            // Closes this sheet before showing the report sheet; if fragmentManager is null the
            // report sheet is not shown and neither sheet remains.
            if ((bottomSheet as BottomSheetDialog).isShowing) {
                (bottomSheet as BottomSheetDialog).dismiss()
            }

            // Passes the same isContest, feedTitle, feedId and position the caller set, so the
            // report targets the same item.
            val reportOptionsSheet = ReportOptionsSheet.newInstance(isContest,feedTitle,feedId,position)
            val manager: FragmentManager? = fragmentManager
            if (manager != null) {
                reportOptionsSheet.show(manager, ReportOptionsSheet.TAG)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears feedViewModel's disposables each time the sheet's view is destroyed.
        feedViewModel.disposables.clear()
    }

    /**
     * Declared last but delegated lazily, so it is first created on a center-tile tap in contest
     * mode, when the fragment is already attached.
     */
    private val contestOptionsViewModel: ContestOptionsViewModel by viewModels()
}
