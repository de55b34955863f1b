package contest.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import contest.ContestJoinListAdapter

/**
 * The engage tab's contest list (from the merged contest.ui.ResponseObserver, kind 0): a non-empty
 * list fills the join-a-contest pager above the tabs, an empty one hides it; an error is shown.
 */
class ContestFragmentJoinObserver(private val fragment: ContestFragment) : Observer<CommonResponse<ContestResponse>> {
    override fun onChanged(o: CommonResponse<ContestResponse>) {
        fragment.run {
            if (o.error == null) {
                val contestResponse = o.success?.data as ContestResponse?
                contestResponse?.let {
                    // The pager is set up only for a non-empty list; an empty or null list
                    // hides the whole contest layout.
                    if (contestResponse.list.isNullOrEmpty().not()) {
                        fragmentLayoutBinding.headerLayout.visibility = View.VISIBLE
                        val contestList = contestResponse.list as ArrayList<ContestListItem>
                        val contestJoinListAdapter = ContestJoinListAdapter(
                            requireActivity(),
                            requireContext()
                        )
                        fragmentLayoutBinding.viewPager2.adapter = contestJoinListAdapter
                        fragmentLayoutBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        // Keeps three pages on each side laid out, so neighbouring cards are
                        // present for the transformer's offset effect.
                        fragmentLayoutBinding.viewPager2.offscreenPageLimit = 3
                        // Items are added after the adapter is attached, with no notify call.
                        contestJoinListAdapter.contests.addAll(contestList)
                        val pageMargin =
                            resources.getDimensionPixelOffset(R.dimen.pageMargin)
                                .toFloat()
                        val pageOffset =
                            resources.getDimensionPixelOffset(R.dimen.offset)
                                .toFloat()
                        fragmentLayoutBinding.viewPager2.setPageTransformer(
                            ContestFragmentPageTransformer(
                                pageOffset,
                                pageMargin, this
                            )
                        )
                    } else {
                        fragmentLayoutBinding.headerLayout.visibility = View.GONE
                    }
                }
            } else {
                AppUtils.showError(requireActivity(), o.error, o.error?.message.toString())
            }
        }
    }
}
