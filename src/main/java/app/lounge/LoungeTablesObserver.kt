package app.lounge

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.adapters.LoungeTableAdapter
import com.torritra.ui.activity.main.MainActivity
import app.response.ShimmerUtils
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeResponse

/**
 * The lounge's tables, a page at a time (from app.blockedusers.ResponseObserver, kind 23): the
 * first page replaces the tables and makes the adapter, later pages add to them; the total of
 * pages ends the paging, and the empty screen shows when no table is listed.
 */
class LoungeTablesObserver(private val fragment: LoungeFragment) : Observer<CommonResponse<LoungeResponse>> {
    override fun onChanged(commonResponse: CommonResponse<LoungeResponse>) {
        val binding = fragment.fragmentLayoutBinding
        binding.leftLayout.visibility = View.GONE
        binding.shimmerList.hideShimmerAdapter()

        if (commonResponse.error == null && commonResponse.success != null && commonResponse.success?.data != null) {
            val loungeResponse = commonResponse.success?.data!!
            if (loungeResponse.loungeTables != null && loungeResponse.loungeTables.isNotEmpty()) {
                if (fragment.pageNum == 1) {
                    fragment.tables.clear()
                    binding.bottomLayout.visibility = View.VISIBLE
                }
                fragment.tables.addAll(loungeResponse.loungeTables.filterNotNull())

                if (fragment.pageNum == 1) {
                    fragment.adapter = LoungeTableAdapter(
                        fragment.tables,
                        fragment.requireContext(),
                        fragment.activityToPass,
                        LoungeFragment::class.java.simpleName
                    )
                    binding.shimmerList.adapter = fragment.adapter
                } else {
                    fragment.adapter!!.notifyDataSetChanged()
                }
            }

            if (fragment.pageNum == 1) {
                fragment.totalCount = 0
                try {
                    loungeResponse.totalPages?.let {
                        fragment.totalCount = it
                    }
                } catch (e: Exception) {

                }
            }

            // A total of 0 or 1 pages, or the last page reached, ends the paging; the scroll
            // listener moves to the next page itself.
            fragment.isPageEnded = fragment.totalCount == 0 || fragment.totalCount == 1 || fragment.totalCount == fragment.pageNum
            (fragment.requireActivity() as MainActivity).hideLoader()
        } else {
            println("Error room1")
            fragment.filterStarted = false
            AppUtils.showErrorAlert(fragment.requireActivity(), null, commonResponse.error?.message!!, true)
        }

        fragment.filterStarted = false
        binding.emptyScreenInclude.imageView.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_empty_lounge)
        )
        binding.emptyScreenInclude.titleText.text = fragment.resources.getString(R.string.NO_LOUNGE_AVAILABLE, fragment.resources.getString(
            R.string.LOUNGE))
        binding.emptyScreenInclude.subtitleText.text = ""

        if (binding.shimmerList.adapter != null && ShimmerUtils.getItemCount(binding.shimmerList) > 0) {
            binding.rightLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
        } else {
            binding.bottomLayout.visibility = View.GONE
            binding.rightLayout.visibility = View.VISIBLE
        }
    }
}
