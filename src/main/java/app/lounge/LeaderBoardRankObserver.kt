package app.lounge

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.adapters.LeaderboardAdapter
import app.response.SuccessDataGetter
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity

/**
 * A page of the leaderboard on [fragment]: on the first page the top three fill the podium and
 * the rest the list, later pages are appended; the signed-in user's own rank shows below; paging
 * stops at the last page. (The shrunk build had merged this observer into
 * app.blockedusers.ResponseObserver as its kind 22, written there against the fragment's and its
 * binding's original names, LeaderboardListFragment's fragmentLayoutBinding; here they are the
 * names LeaderBoardFragment and EventListBinding2 give the same views of leaderboard_frag_layout.)
 */
class LeaderBoardRankObserver(private val fragment: LeaderBoardFragment) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        val commonResponse = response as CommonResponse<*>
        fragment.binding.topLayout.visibility = View.GONE
        // Runs for every response, successful or not, before any results are processed.
        fragment.leaderBoardViewModel.clearDisposables()

        if (commonResponse.error == null && commonResponse.success != null && SuccessDataGetter.model(
                commonResponse
            ) != null
        ) {
            // The check above guarantees non-null data from SuccessDataGetter, so this `!!` relies
            // on that data being the same object as success.data.
            val leaderBoardResponse = (commonResponse.success?.data as LeaderBoardResponse?)!!
            if (leaderBoardResponse.leaderBoardUsers != null && leaderBoardResponse.leaderBoardUsers.isNotEmpty()) {
                // On page 0, the first three users fill the podium views and only the rest (index
                // 3 and up) go into the list. Later pages append all their users to the list.
                if (fragment.currentPage == 0) {
                    fragment.leaderBoardUsers.clear()
                    fragment.binding.extraLayout.visibility = View.VISIBLE
                }

                // The confetti plays once per page-0 load: isLoading is set here so a repeat
                // response doesn't replay it.
                if (fragment.currentPage == 0) {
                    if (!fragment.isLoading) {
                        fragment.isLoading = true
                        fragment.showConfetti()
                    }

                    for (i in 0 until leaderBoardResponse.leaderBoardUsers.size) {
                        // Each podium slot also shows every slot before it, so 2 users show first
                        // and second and hide third.
                        if (i == 0) {
                            fragment.binding.includeLayout.visibility = View.VISIBLE
                            fragment.binding.leftLayout.visibility = View.INVISIBLE
                            fragment.binding.rightLayout.visibility = View.INVISIBLE
                            fragment.loadProfileImage(
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.firstName.toString(),
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.lastName.toString(),
                                fragment.binding.avatarImage,
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.thumb.toString(),
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.orignal.toString()
                            )
                            // Names are joined as-is, so a missing part shows as "null".
                            fragment.binding.dateText.text =
                                "${leaderBoardResponse.leaderBoardUsers[i]?.user?.firstName} ${leaderBoardResponse.leaderBoardUsers[i]?.user?.lastName}"

                            if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.designation.isNullOrEmpty() &&
                                !leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName.isNullOrEmpty()
                            ) {
                                fragment.binding.subtitleText.text =
                                    "${leaderBoardResponse.leaderBoardUsers[i]?.user?.designation} ${
                                        fragment.context?.resources?.getString(
                                            R.string.AT
                                        )
                                    } ${leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName}"
                                        .trim()
                            } else if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName.isNullOrEmpty()) {
                                fragment.binding.subtitleText.text =
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName?.trim()
                            } else if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.designation.isNullOrEmpty()) {
                                fragment.binding.subtitleText.text =
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.designation?.trim()
                            } else {
                                fragment.binding.subtitleText.text = ""
                            }

                            // A missing activity level shows as "0".
                            fragment.binding.timeText.text =
                                "${leaderBoardResponse.leaderBoardUsers[i]?.activityLevel ?: "0"} ${fragment.context?.resources?.getString(R.string.PTS)}"
                            fragment.getAttendeeIds().add(leaderBoardResponse.leaderBoardUsers[i]?.userId)
                        } else if (i == 1) {
                            fragment.binding.includeLayout.visibility = View.VISIBLE
                            fragment.binding.leftLayout.visibility = View.VISIBLE
                            fragment.binding.rightLayout.visibility = View.INVISIBLE
                            fragment.loadProfileImage(
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.firstName.toString(),
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.lastName.toString(),
                                fragment.binding.bannerImage,
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.thumb.toString(),
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.orignal.toString()
                            )
                            fragment.binding.valueText.text =
                                "${leaderBoardResponse.leaderBoardUsers[i]?.user?.firstName} ${leaderBoardResponse.leaderBoardUsers[i]?.user?.lastName}"

                            if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.designation.isNullOrEmpty() &&
                                !leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName.isNullOrEmpty()
                            ) {
                                fragment.binding.labelText.text =
                                    "${leaderBoardResponse.leaderBoardUsers[i]?.user?.designation} ${
                                        fragment.context?.resources?.getString(
                                            R.string.AT
                                        )
                                    } ${leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName}"
                                        .trim()
                            } else if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName.isNullOrEmpty()) {
                                fragment.binding.labelText.text =
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName?.trim()
                            } else if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.designation.isNullOrEmpty()) {
                                fragment.binding.labelText.text =
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.designation?.trim()
                            } else {
                                fragment.binding.labelText.text = ""
                            }

                            fragment.binding.tagText.text =
                                "${leaderBoardResponse.leaderBoardUsers[i]?.activityLevel ?: "0"} ${fragment.context?.resources?.getString(R.string.PTS)}"
                            fragment.getAttendeeIds().add(leaderBoardResponse.leaderBoardUsers[i]?.userId)
                        } else if (i == 2) {
                            fragment.binding.includeLayout.visibility = View.VISIBLE
                            fragment.binding.leftLayout.visibility = View.VISIBLE
                            fragment.binding.rightLayout.visibility = View.VISIBLE
                            fragment.loadProfileImage(
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.firstName.toString(),
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.lastName.toString(),
                                fragment.binding.coverImage,
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.thumb.toString(),
                                leaderBoardResponse.leaderBoardUsers[i]?.user?.profilePictures?.orignal.toString()
                            )
                            fragment.binding.buttonText.text =
                                "${leaderBoardResponse.leaderBoardUsers[i]?.user?.firstName} ${leaderBoardResponse.leaderBoardUsers[i]?.user?.lastName}"

                            if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.designation.isNullOrEmpty() &&
                                !leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName.isNullOrEmpty()
                            ) {
                                fragment.binding.footerText.text =
                                    "${leaderBoardResponse.leaderBoardUsers[i]?.user?.designation} ${
                                        fragment.context?.resources?.getString(
                                            R.string.AT
                                        )
                                    } ${leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName}"
                                        .trim()
                            } else if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName.isNullOrEmpty()) {
                                fragment.binding.footerText.text =
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.organisationName?.trim()
                            } else if (!leaderBoardResponse.leaderBoardUsers[i]?.user?.designation.isNullOrEmpty()) {
                                fragment.binding.footerText.text =
                                    leaderBoardResponse.leaderBoardUsers[i]?.user?.designation?.trim()
                            } else {
                                fragment.binding.footerText.text = ""
                            }

                            fragment.binding.hintText.text =
                                "${leaderBoardResponse.leaderBoardUsers[i]?.activityLevel ?: "0"} ${fragment.context?.resources?.getString(R.string.PTS)}"
                            fragment.getAttendeeIds().add(leaderBoardResponse.leaderBoardUsers[i]?.userId)
                        } else {
                            fragment.leaderBoardUsers.add(leaderBoardResponse.leaderBoardUsers[i])
                        }
                    }
                    // A new adapter is created for each page-0 response, and later pages reuse it.
                    // The `!!` below assumes page 0 has already been loaded.
                    fragment.sponsorBannerHolder = LeaderboardAdapter(
                        emptyList(),
                        LeaderBoardFragment::class.java.simpleName,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        fragment.leaderBoardUsers,
                        leaderBoardResponse.currentUser
                    )
                    fragment.binding.categoryRecycler.adapter = fragment.sponsorBannerHolder
                } else {
                    fragment.leaderBoardUsers.addAll(leaderBoardResponse.leaderBoardUsers)
                    fragment.sponsorBannerHolder!!.notifyDataSetChanged()
                }

                if (leaderBoardResponse.currentUser != null) {
                    // The current user's row gets a white 2dp border; the dp value is converted to
                    // pixels for this screen's density.
                    fragment.binding.logoImage.setBorderColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.white
                        )
                    )
                    fragment.binding.logoImage.setBorderWidth(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            fragment.requireContext().resources.displayMetrics
                        ).toInt()
                    )
                    fragment.binding.headerLayout.visibility = View.VISIBLE
                    fragment.loadProfileImage(
                        leaderBoardResponse.currentUser.user?.firstName.toString(),
                        leaderBoardResponse.currentUser.user?.lastName.toString(),
                        fragment.binding.logoImage,
                        leaderBoardResponse.currentUser?.user?.profilePictures?.thumb.toString(),
                        leaderBoardResponse.currentUser?.user?.profilePictures?.orignal.toString()
                    )
                    fragment.binding.countText.text = leaderBoardResponse.currentUser.currentUserRank
                    fragment.binding.nameText.text =
                        "${leaderBoardResponse.currentUser.user?.firstName} ${leaderBoardResponse.currentUser.user?.lastName} (${fragment.context?.resources?.getString(R.string.ME)})"
                    // The designation text follows the same rules as the podium: designation "at"
                    // organisation, or whichever one is present, or empty.
                    if (leaderBoardResponse.currentUser.user?.designation.isNullOrEmpty()) {
                        if (!leaderBoardResponse.currentUser.user?.organisationName.isNullOrEmpty()) {
                            fragment.binding.locationText.text =
                                "${leaderBoardResponse.currentUser.user?.organisationName}".trim()
                        } else {
                            fragment.binding.locationText.text = ""
                        }
                    } else {
                        if (!leaderBoardResponse.currentUser.user?.organisationName.isNullOrEmpty()) {
                            fragment.binding.locationText.text =
                                "${leaderBoardResponse.currentUser.user?.designation} ${
                                    fragment.context?.resources?.getString(
                                        R.string.AT
                                    )
                                } ${leaderBoardResponse.currentUser.user?.organisationName}"
                                    .trim()
                        } else {
                            if (!leaderBoardResponse.currentUser.user?.designation.isNullOrEmpty()) {
                                fragment.binding.locationText.text =
                                    "${leaderBoardResponse.currentUser.user?.designation}".trim()
                            } else {
                                fragment.binding.locationText.text = ""
                            }
                        }
                    }

                    fragment.binding.roleText.text = "${leaderBoardResponse.currentUser.currentUserScore} ${fragment.context?.resources?.getString(R.string.PTS)}"
                    fragment.getAttendeeIds().add(leaderBoardResponse.currentUser.user?.userId)
                }
            }

            // The page total is only read on page 0, and a null total leaves it at 0.
            if (fragment.currentPage == 0) {
                fragment.pageOffset = 0
                try {
                    leaderBoardResponse.totalPages?.let {
                        fragment.pageOffset = it
                    }
                } catch (e: Exception) {

                }
            }

            // A total of 0 or 1, or reaching the total, marks paging as finished; isPageLoading =
            // true blocks further loads. Otherwise currentPage moves to the next page.
            if (fragment.pageOffset == 0 || fragment.pageOffset == 1 || fragment.pageOffset == fragment.currentPage) {
                fragment.isPageLoading = true
            } else {
                fragment.currentPage++
                fragment.isPageLoading = false
            }

            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).hideLoader()
            } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                (fragment.requireActivity() as ViewAllNavigationActivity).hideLoader()
            }
        } else {
            println("Error")
            fragment.hasPendingRequest = false
            // The `!!` throws if the error or its message is null, including a success that
            // carries no data.
            AppUtils.showErrorAlert(fragment.requireActivity(), null, commonResponse.error?.message!!, true)
        }
        // Runs after both branches, so the request flag and the empty state are reset on every
        // response.
        fragment.hasPendingRequest = false
        fragment.updateEmptyState()
    }
}
