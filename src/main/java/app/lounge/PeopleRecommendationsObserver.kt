package app.lounge

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MembersAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProfilePicturesTeamMember
import com.torritra.models.people.RecommendationResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity

/**
 * The attendees tab's recommendations (RecommendationViewModel.recommendationResponse): shown as a
 * horizontal row of member cards above the list. (The merged `app.blockedusers.ResponseObserver`
 * case 21, kept apart; its shimmer is the binding's recommendation list, trackIndicatorList, and
 * its header the binding's tvTitle.)
 */
class PeopleRecommendationsObserver(private val fragment: PeopleDelegateFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val commonResponse = value as CommonResponse<*>
        fragment.fragmentLayoutBinding.trackIndicatorList.hideShimmerAdapter()
        if (commonResponse.error == null && commonResponse.success != null) {
            // Errors and empty results only stop the shimmer. The loader is hidden only when data
            // is present.
            val recommendationResponse = commonResponse.success?.data as RecommendationResponse?
            if (recommendationResponse != null) {
                if (recommendationResponse.recommendation != null && recommendationResponse.recommendation.isNotEmpty()) {
                    fragment.fragmentLayoutBinding.trackIndicatorList.visibility = View.VISIBLE
                    fragment.fragmentLayoutBinding.tvTitle.visibility = View.VISIBLE
                    fragment.fragmentLayoutBinding.trackIndicatorList.layoutManager =
                        LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                    // Each recommendation is appended to `members` without clearing it first, so
                    // repeated responses add duplicates.
                    for (i in 0 until recommendationResponse.recommendation.size) {
                        fragment.members.add(
                            MembersItem(
                                recommendationResponse.recommendation[i]?.user?.lastName,
                                ProfilePicturesTeamMember(
                                    recommendationResponse.recommendation[i]?.user?.profilePictures?.thumb,
                                    recommendationResponse.recommendation[i]?.user?.profilePictures?.orignal
                                ),
                                recommendationResponse.recommendation[i]?.groups?.filterNotNull(),
                                false,
                                recommendationResponse.recommendation[i]?.user?.organisationName,
                                recommendationResponse.recommendation[i]?.userId,
                                null,
                                recommendationResponse.recommendation[i]?.accessType,
                                recommendationResponse.recommendation[i]?.user?.firstName,
                                null,
                                recommendationResponse.recommendation[i]?.id,
                                null,
                                recommendationResponse.recommendation[i]?.user?.designation,
                                "",
                                recommendationResponse.recommendation[i]?.isBookmark
                            )
                        )
                    }

                    fragment.delegateAdapter = MembersAdapter(
                        fragment.members,
                        PeopleDelegateFragment::class.java.simpleName,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        ToggleResultListener(fragment)
                    )
                    fragment.fragmentLayoutBinding.trackIndicatorList.adapter = fragment.delegateAdapter
                }

                if (fragment.requireActivity() is MainActivity) {
                    (fragment.requireActivity() as MainActivity).hideLoader()
                } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                    (fragment.requireActivity() as ViewAllNavigationActivity).hideLoader()
                }
            }
        }
    }
}
