/*
 * Takes one contest entry, through newInstance, and builds its small form in code with no layout
 * file: a reason field above a Report button. newInstance stores the entry in the arguments, and
 * onCreateView reads it back. A tap builds a ContestRequest from the entry's id and the trimmed
 * reason and passes it to the activity-scoped view model's use case.
 */
package contest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reports another user's contest entry or response: the reason typed goes to the server with the
 * entry's id (contests/report), then the sheet closes.
 */
class ReportFeedBottomSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the request's subscription is held in that activity's view
     * model and not in this sheet.
     */
    private val optionsViewModel: ContestOptionsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the sheet was not made through newInstance, the item is null and the request goes out
        // with a null feedId.
        val item = arguments?.getSerializable(ARG_ITEM) as ResponseContestItem?
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val reason = EditText(requireContext())
        reason.hint = getString(R.string.REPORT_USER_OTHER_OPTION)
        val report = Button(requireContext())
        report.text = getString(R.string.REPORT)
        report.setOnClickListener {
            val contestRequest = ContestRequest()
            contestRequest.feedId = item?.id
            // An empty reason is sent as "", since nothing here checks its length.
            contestRequest.reason = reason.text.toString().trim()
            // The reply is run on the io scheduler and observed on the main thread, but its value
            // is never read.
            optionsViewModel.disposables.add(
                optionsViewModel.contestOptionsUseCase.reportFeed(Request(Payload(contestRequest)), "report")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { }
            )
            // The sheet closes right after subscribing and does not wait for the reply.
            dismiss()
        }
        layout.addView(reason)
        layout.addView(report)
        return layout
    }

    companion object {
        private const val ARG_ITEM = "ContestFeedItem"

        fun newInstance(item: ResponseContestItem): ReportFeedBottomSheet {
            val sheet = ReportFeedBottomSheet()
            val bundle = Bundle()
            // putSerializable requires ResponseContestItem to be Serializable, and onCreateView
            // reads it back under the same key.
            bundle.putSerializable(ARG_ITEM, item)
            sheet.arguments = bundle
            return sheet
        }
    }
}
