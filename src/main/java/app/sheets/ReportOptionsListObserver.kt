package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.feeds.Tags
import contest.TagsAdapter

/**
 * The report reasons for the report options sheet (feedTagsResponse): each reason the server lists
 * becomes a row of the sheet's single-choice list, whose pick the sheet's button sends. (The sheet
 * created it as the merged `app.blockedusers.ResponseObserver(this)`, whose case for this sheet in
 * the tree handles the report's answer instead; it is written from the sheet's fields.)
 */
class ReportOptionsListObserver(private val sheet: ReportOptionsSheet) : Observer<CommonArrayResponse<String>?> {

    override fun onChanged(value: CommonArrayResponse<String>?) {
        val response = value ?: return
        if (response.error == null) {
            val options = ArrayList<Tags>()
            response.success?.data?.forEach { options.add(Tags(it)) }
            val adapter = TagsAdapter(sheet.fragmentContext, options) { _, _ -> }
            sheet.selectedOption = adapter
            sheet.layoutBottomSheetBinding.shimmerRecyclerView.adapter = adapter
        } else {
            AppUtils.showError(sheet.requireActivity(), response.error, response.error.message ?: "")
        }
    }
}
