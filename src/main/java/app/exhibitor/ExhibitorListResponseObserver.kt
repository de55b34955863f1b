package app.exhibitor

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * A page of booths for the exhibitor list (contest.ui.ResponseObserver, kind 19). Each booth's
 * size picks its card: "LARGE" view type 1, "MEDIUM" 2, any other 3. The first page replaces the
 * list, later pages are appended; an empty first page shows the empty-booth picture. The merged
 * case named the list's views as its binding's other fields (the empty row as shimmerList, the list
 * as refreshLayout): here they are the list fragment's loadingRow and shimmerList.
 */
class ExhibitorListResponseObserver(private val fragment: ExhibitorListFragment) : Observer<CommonResponse<ExhibitorListResponse>?> {

    override fun onChanged(value: CommonResponse<ExhibitorListResponse>?) {
        fragment.run {
            val response = value
            isLoading = false
            if ((response?.error) == null) {
                defaultTags.clear()
                run init@{
                    val data = response?.success
                    if (data != null) {
                        val exhibitorListResponse = data.data
                        if (exhibitorListResponse != null) {
                            // totalItems holds the page count, and paging stops once currentPage
                            // reaches it.
                            totalItems = exhibitorListResponse.totalPages ?: 0
                            exhibitors = arrayListOf<ExhibitorsItem>()
                            binding.loadingRow.visibility = View.GONE
                            binding.refreshLayout.visibility = View.VISIBLE
                            if (currentPage == 0) {
                                binding.shimmerList.hideShimmerAdapter()
                                exhibitors?.clear()
                                exhibitors?.addAll(exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>)
                                if (exhibitors != null && exhibitors!!.isNotEmpty()) {
                                    for (i in exhibitors!!.indices) {
                                        setViewType(exhibitors!![i])
                                    }
                                    adapter?.let {
                                        it.refresh(exhibitors ?: arrayListOf())
                                    }
                                } else {
                                    binding.loadingRow.visibility = View.VISIBLE
                                    binding.refreshLayout.visibility = View.GONE
                                    binding.emptyIcon.setImageDrawable(
                                        resources.getDrawable(R.drawable.ic_empty_vb, activityToPass.theme)
                                    )
                                }
                            } else {
                                exhibitors?.clear()
                                exhibitors?.addAll(exhibitorListResponse.exhibitors as ArrayList<ExhibitorsItem>)
                                (exhibitors ?: arrayListOf()).forEach { setViewType(it) }
                                adapter?.let {
                                    it.loadMore(exhibitors ?: arrayListOf())
                                }
                            }
                            if (currentPage >= totalItems) {
                                hasMore = false
                            }
                            return@init
                        }
                    }
                    val error: com.torritra.models.error.Error? = response?.error
                    AppUtils.showError(requireActivity(), error, error?.message.toString())
                }
            }
            // Registers a further observer each time a list response is handled, with
            // ExhibitorObserver mode 2.
            exhibitorViewModel.error.observe(viewLifecycleOwner, ExhibitorObserver(this, 2))
        }
    }

    private fun setViewType(item: ExhibitorsItem) {
        when (item.boothSize) {
            "LARGE" -> item.viewType = 1
            "MEDIUM" -> item.viewType = 2
            else -> item.viewType = 3
        }
    }
}
