/*
 * Routes each value that a LiveData delivers to one of many screens, and updates that screen's
 * views and state from it. Each secondary constructor pairs one screen type with a fixed kind
 * number. onChanged switches on that kind, casts target and the value to the types that branch
 * expects, and then runs inline code or one of the private handlers. Handlers write straight into
 * the target's public fields, such as page counters, item lists, adapters and loading flags, which
 * the screen reads when it makes its next request. A value of the wrong type for its kind fails
 * its cast with a ClassCastException.
 */
package app.blockedusers

import app.adapters.AttendeeListAdapter
import app.adapters.LeaderboardAdapter
import app.adapters.LikesAdapter
import app.adapters.LoungeTableAdapter
import app.adapters.MembersAdapter
import app.adapters.ParticipantsAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import chat.adapter.ChatUsersAdapter
import app.dialog.ChatUserSearchFragment
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.EventListType
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.event_list.EventListResponse
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProfilePicturesTeamMember
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import contest.ContestFeedAdapter
import contest.ui.ContestDetailFragment
import contest.ui.ContestListFragment
import app.databinding.SurveysListBinding
import app.databinding.ChatListBinding
import contest.ui.CreateContestFragment
import app.feeds2.FeedsFragment
import app.lounge.HappeningNowFragment
import app.lounge.LeaderBoardFragment
import app.lounge.LoungeFragment
import app.lounge.PeopleDelegateFragment
import app.lounge.RoomParticipantsFragment
import app.lounge.ToggleResultListener
import app.ui.inject.NextMessageHandler
import app.ui.inject.OpenChatHandler
import app.ui.inject.ProfileOpenHandler
import app.ui.inject.ShowOptionsHandler
import app.touch.NetworkUtils
import app.response.ErrorMessageGetter
import app.response.ErrorMessageHelper
import app.response.ShimmerUtils
import app.response.SuccessDataGetter
import app.sheets.AttendeeReportSheet
import app.sheets.ContestInfoBottomSheet
import app.sheets.FeedMoreBottomSheet
import app.sheets.FilterBottomSheetFragment
import app.sheets.LikesBottomSheet
import app.sheets.LikesBottomSheet2
import app.sheets.NoteBottomSheetDialog
import app.sheets.PeopleProfileSheet
import app.sheets.ReportOptionsSheet
import app.sheets.SessionDetailBottomSheet
import app.sheets.TakeNoteBottomSheet
import re.SurveyItemClickHandler
import app.survey.question.SurveyListAdapter
import app.util2.AppUtils
import app.util2.SecurePrefs
import app.dorterex.ExhibitorBoothDialog
import app.dorterex.ExhibitorUserMeetDialog
import app.weldetec.ExhibitorBannerImagesFragment

/**
 * kind selects the branch in onChanged, and target is the screen that branch casts to. The primary
 * constructor is private, so callers can only get a kind through the typed constructors at the
 * end, which keeps kind and target matched.
 */
class ResponseObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * Handles the result of reporting a post from ReportOptionsSheet. The sheet is dismissed
     * first, whatever the outcome. On success, the analytics event and the message appear only
     * when the payload is a FeedItem; a success with other data or no data shows nothing.
     */
    private fun handleReportResponse(info: Any?) {
        val fragment = target as ReportOptionsSheet
        val commonResponse = info as CommonResponse<*>
        fragment.bottomSheet.dismiss()

        // A null error is the success path; the else branch shows the error's own message instead.
        if (commonResponse.error == null) {
            if (commonResponse.success?.data as FeedItem? != null) {
                // The Bundle handed to logEvent below stays empty.
                val bundle = Bundle()
                val jobj = com.facebook.appevents.a_2.a("action", "report")

                // The mode string comes from AnalyticsModeEnum.AMPLITUDE, and the screen name
                // passed is FeedsFragment's simple class name rather than the sheet's.
                com.google.android.exoplayer2.ui.m_2.a(jobj, "post id", fragment.feedId, 9).logEvent(
                    fragment.requireActivity(),
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "enagage with post",
                    FeedsFragment::class.java.simpleName,
                    bundle,
                    jobj
                )

                // On success the server's message goes through showError together with the
                // response's error, which is null in this branch.
                AppUtils.showError(
                    fragment.requireActivity(),
                    commonResponse.error,
                    commonResponse.success?.message!!
                )
            }
        } else {
            AppUtils.showError(
                fragment.requireActivity(),
                commonResponse.error,
                commonResponse.error.message!!
            )
        }
    }

    /**
     * Handles the save-note result from TakeNoteBottomSheet. On success the sheet closes and a
     * three-second toast confirms the save. On error the sheet stays open and the error message is
     * toasted.
     */
    private fun handleNoteResponse(info: Any?) {
        val fragment = target as TakeNoteBottomSheet
        val commonResponse = info as CommonResponse<*>
        if (commonResponse.error == null) {
            // Picks the toast text. It uses the server's success message when that is non-empty,
            // and otherwise the NOTE_SAVED_SUCCESSFULLY string. If the fragment has no activity,
            // the resource lookup yields null and the success message text is used anyway.
            val err =
                if (!commonResponse.success?.message.isNullOrEmpty())
                    commonResponse.success?.message.toString()
                else
                    fragment.activity?.resources?.getString(R.string.NOTE_SAVED_SUCCESSFULLY)
                        ?: commonResponse.success?.message.toString()
            // The toast is attached to activityToPass's decor view rather than to the sheet, so
            // dismissing the sheet first does not remove the view that holds the toast.
            fragment.dismiss()
            AppUtils.showToast(
                fragment.activityToPass,
                err,
                fragment.activityToPass.window!!.decorView as ViewGroup,
                3000
            )
        } else {
            // On the error path the sheet stays open, and a null error message becomes an empty
            // toast text.
            AppUtils.showToast(
                fragment.activityToPass,
                commonResponse.error.message ?: "",
                fragment.activityToPass.window!!.decorView as ViewGroup,
                3000
            )
        }
    }

    /**
     * Handles the bookmark result for ExhibitorBoothDialog. Only a success changes state:
     * isBookmarked becomes true and the selected icon is shown. Nothing in this handler sets the
     * flag back to false.
     */
    private fun handleBookmarkResponse(response: Any?) {
        val fragment = target as ExhibitorBoothDialog
        val commonResponse = response as CommonResponse<*>
        if (commonResponse.error == null) {
            fragment.isBookmarked = true
            // The selected icon is placed on bannerImage of the view-more binding.
            fragment.fragmentDorteRexViewMoreBinding.bannerImage.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            // ErrorMessageGetter builds the toast text from the whole response, not only from its
            // error.
            val errorMessage = ErrorMessageGetter.getErrorMessage(commonResponse)
            AppUtils.showToast(
                fragment.requireActivity(),
                errorMessage,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
        // This runs after both branches, so statusLayout is enabled again whether the bookmark
        // succeeded or failed.
        fragment.fragmentDorteRexViewMoreBinding.statusLayout.isEnabled = true
    }

    /**
     * Builds the horizontal recommendations row in PeopleDelegateFragment. The shimmer is hidden
     * on every response. The row and its title become visible only when the recommendation list is
     * non-empty; an error or an empty list leaves them as they were.
     */
    private fun handleRecommendationsResponse(response: Any?) {
        val fragment = target as PeopleDelegateFragment
        val commonResponse = response as CommonResponse<*>
        fragment.fragmentLayoutBinding.trackIndicatorList.hideShimmerAdapter()
        if (commonResponse.error == null && commonResponse.success != null) {
            val recommendationResponse = commonResponse.success?.data as RecommendationResponse?
            if (recommendationResponse != null) {
                if (recommendationResponse.recommendation != null && recommendationResponse.recommendation.isNotEmpty()) {
                    fragment.fragmentLayoutBinding.trackIndicatorList.visibility = View.VISIBLE
                    fragment.fragmentLayoutBinding.tvTitle.visibility = View.VISIBLE
                    // The layout manager is set each time the list is filled, so the row always
                    // scrolls horizontally.
                    fragment.fragmentLayoutBinding.trackIndicatorList.layoutManager =
                        LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                    // Each recommendation is appended to fragment.members without clearing the
                    // list first, so a second response adds its entries after those of the first.
                    for (i in 0 until recommendationResponse.recommendation.size) {
                        // MembersItem takes its arguments by position. The last name comes first
                        // and the first name ninth, with null, false and "" filling the slots that
                        // a recommendation has no value for. Moving any argument silently puts a
                        // value into the wrong field.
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

                    // Each non-empty response builds a new MembersAdapter over fragment.members,
                    // replacing any earlier one. The adapter's listener is a ToggleResultListener
                    // wrapping the fragment.
                    fragment.delegateAdapter = MembersAdapter(
                        fragment.members,
                        PeopleDelegateFragment::class.java.simpleName,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        ToggleResultListener(fragment)
                    )
                    fragment.fragmentLayoutBinding.trackIndicatorList.adapter = fragment.delegateAdapter
                }

                // The loader is hidden for any non-null payload, with or without items, and only
                // when the host is MainActivity or ViewAllNavigationActivity. Any other host keeps
                // its loader showing.
                if (fragment.requireActivity() is MainActivity) {
                    (fragment.requireActivity() as MainActivity).hideLoader()
                } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                    (fragment.requireActivity() as ViewAllNavigationActivity).hideLoader()
                }
            }
        }
    }

    /**
     * Fills LeaderBoardFragment one page at a time, with currentPage 0 as the first page. On the
     * first page the top three users fill the podium views and the rest go to the list adapter;
     * later pages only add to the list. It also fills the current user's card and works out
     * whether more pages remain. It always ends by clearing hasPendingRequest and refreshing the
     * empty state.
     */
    private fun handleLeaderboardResponse(response: Any?) {
        val fragment = target as LeaderBoardFragment
        val commonResponse = response as CommonResponse<*>
        // topLayout is hidden before the outcome is known, and this method does not show it again.
        fragment.binding.topLayout.visibility = View.GONE
        fragment.leaderBoardViewModel.clearDisposables()

        // All three conditions must hold: no error, a success object, and a model from
        // SuccessDataGetter. Otherwise the else branch runs, even when nothing failed.
        if (commonResponse.error == null && commonResponse.success != null && SuccessDataGetter.model(
                commonResponse
            ) != null
        ) {
            // Casts data to LeaderBoardResponse; the !! throws if data is null.
            val leaderBoardResponse = (commonResponse.success?.data as LeaderBoardResponse?)!!
            if (leaderBoardResponse.leaderBoardUsers != null && leaderBoardResponse.leaderBoardUsers.isNotEmpty()) {
                // A first page starts the list over, so reloading from page 0 does not duplicate
                // rows.
                if (fragment.currentPage == 0) {
                    fragment.leaderBoardUsers.clear()
                    fragment.binding.extraLayout.visibility = View.VISIBLE
                }

                if (fragment.currentPage == 0) {
                    // showConfetti runs only while isLoading is false. This method only ever sets
                    // the flag, so repeated first-page responses do not replay the confetti unless
                    // the fragment clears isLoading itself.
                    if (!fragment.isLoading) {
                        fragment.isLoading = true
                        fragment.showConfetti()
                    }

                    // Indexes 0, 1 and 2 fill the podium, and index 3 onward goes into
                    // leaderBoardUsers. With five users, three fill the podium and two reach the
                    // list. With one user, only includeLayout shows, and leftLayout and
                    // rightLayout stay INVISIBLE, which keeps their space in the layout.
                    for (i in 0 until leaderBoardResponse.leaderBoardUsers.size) {
                        // First place goes into avatarImage, dateText, subtitleText and timeText.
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
                            fragment.binding.dateText.text =
                                "${leaderBoardResponse.leaderBoardUsers[i]?.user?.firstName} ${leaderBoardResponse.leaderBoardUsers[i]?.user?.lastName}"

                            // Subtitle rule for every podium slot: designation, the AT string and
                            // organisation when both are present; otherwise whichever one is
                            // present; otherwise empty. For designation "Designer", organisation
                            // "Studio" and AT as "at", the text is "Designer at Studio".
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

                            // The points text is activityLevel, or "0" when that is null, followed
                            // by the PTS string. For example, it reads "120 PTS" when PTS is
                            // "PTS".
                            fragment.binding.timeText.text =
                                "${leaderBoardResponse.leaderBoardUsers[i]?.activityLevel ?: "0"} ${fragment.context?.resources?.getString(R.string.PTS)}"
                            // Podium users' ids are added to the fragment's attendee id list;
                            // users who go into the list are not added.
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
                            // Every user after the third is added to the list that the adapter
                            // shows.
                            fragment.leaderBoardUsers.add(leaderBoardResponse.leaderBoardUsers[i])
                        }
                    }
                    // The adapter gets an empty first list and fragment.leaderBoardUsers as its
                    // user list, along with the current user. Later pages add to
                    // fragment.leaderBoardUsers and call notifyDataSetChanged on this adapter.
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
                    // On any page after the first, every user in the response goes to the list and
                    // none go to the podium.
                    fragment.leaderBoardUsers.addAll(leaderBoardResponse.leaderBoardUsers)
                    // The !! relies on a first page having created the adapter before any later
                    // page arrives.
                    fragment.sponsorBannerHolder!!.notifyDataSetChanged()
                }

                // The current user's card is filled on any page that carries currentUser, not only
                // on the first page.
                if (leaderBoardResponse.currentUser != null) {
                    fragment.binding.logoImage.setBorderColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.white
                        )
                    )
                    // Converts 2dp to pixels for the border. On a screen with density 3.0 this
                    // gives 6.0f, which toInt() turns into 6.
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
                    // currentUserRank is shown exactly as the server sends it.
                    fragment.binding.countText.text = leaderBoardResponse.currentUser.currentUserRank
                    // The ME string in brackets marks the row as the viewer's own, giving text
                    // such as "first last (Me)" when ME is "Me".
                    fragment.binding.nameText.text =
                        "${leaderBoardResponse.currentUser.user?.firstName} ${leaderBoardResponse.currentUser.user?.lastName} (${fragment.context?.resources?.getString(R.string.ME)})"
                    // Applies the same designation and organisation rule as the podium, written as
                    // nested checks: both give "designation AT organisation", one gives that one
                    // alone, and none gives empty text.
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
                    // The current user's id joins the same attendee id list as the podium users.
                    fragment.getAttendeeIds().add(leaderBoardResponse.currentUser.user?.userId)
                }
            }

            // pageOffset holds the total page count and is refreshed only on the first page; later
            // pages keep the value read on page 0. It is reset to 0 first, so a missing totalPages
            // leaves it at 0.
            if (fragment.currentPage == 0) {
                fragment.pageOffset = 0
                try {
                    leaderBoardResponse.totalPages?.let {
                        fragment.pageOffset = it
                    }
                } catch (e: Exception) {

                }
            }

            // isPageLoading is set true when the total is 0 or 1 or currentPage has reached it;
            // otherwise currentPage moves on and the flag is cleared. With totalPages 3, responses
            // at currentPage 0, 1 and 2 advance it to 1, 2 and 3, and the response at 3 sets
            // isPageLoading true.
            if (fragment.pageOffset == 0 || fragment.pageOffset == 1 || fragment.pageOffset == fragment.currentPage) {
                fragment.isPageLoading = true
            } else {
                fragment.currentPage++
                fragment.isPageLoading = false
            }

            // The loader is hidden only for the same two host types as in the recommendations
            // handler.
            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).hideLoader()
            } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                (fragment.requireActivity() as ViewAllNavigationActivity).hideLoader()
            }
        } else {
            println("Error")
            fragment.hasPendingRequest = false
            // The alert is shown only when the error carries a message; a success that carries
            // no data falls through to the empty state.
            commonResponse.error?.message?.let { AppUtils.showErrorAlert(fragment.requireActivity(), null, it, true) }
        }
        // Runs on both outcomes. updateEmptyState is called last, so it sees the lists as this
        // response left them.
        fragment.hasPendingRequest = false
        fragment.updateEmptyState()
    }

    /**
     * Fills LoungeFragment's table list one page at a time, with pageNum 1 as the first page. A
     * first page clears the tables and builds a new adapter; later pages append and notify. It
     * then sets isPageEnded from the total page count and switches between the list and the
     * empty-state views.
     */
    private fun handleLoungeResponse(response: Any?) {
        val fragment = target as LoungeFragment
        val commonResponse = response as CommonResponse<*>
        // isLoading is cleared and the shimmer hidden before the outcome is checked, so both
        // success and error end the loading state.
        fragment.isLoading = false
        fragment.fragmentLayoutBinding.leftLayout.visibility = View.GONE
        fragment.fragmentLayoutBinding.shimmerList.hideShimmerAdapter()

        if (commonResponse.error == null && commonResponse.success != null && SuccessDataGetter.model(
                commonResponse
            ) != null
        ) {
            val loungeResponse = (commonResponse.success?.data as LoungeResponse?)!!
            // An empty or null table list leaves the existing tables and adapter untouched.
            if (loungeResponse.loungeTables != null && loungeResponse.loungeTables.isNotEmpty()) {
                if (fragment.pageNum == 1) {
                    fragment.tables.clear()
                    fragment.fragmentLayoutBinding.bottomLayout.visibility = View.VISIBLE
                }
                // Null tables in the response are dropped before they are added.
                fragment.tables.addAll(loungeResponse.loungeTables.filterNotNull())

                if (fragment.pageNum == 1) {
                    // Page one builds a new adapter over fragment.tables. Later pages only call
                    // notifyDataSetChanged, which relies on the page-one adapter already existing.
                    fragment.adapter = LoungeTableAdapter(
                        fragment.tables,
                        fragment.requireContext(),
                        fragment.activityToPass,
                        LoungeFragment::class.java.simpleName
                    )
                    fragment.fragmentLayoutBinding.shimmerList.adapter = fragment.adapter
                } else {
                    fragment.adapter!!.notifyDataSetChanged()
                }
            }

            // totalCount holds the total number of pages. It is reset to 0 and read from the
            // response only on page one.
            if (fragment.pageNum == 1) {
                fragment.totalCount = 0
                try {
                    loungeResponse.totalPages?.let {
                        fragment.totalCount = it
                    }
                } catch (e: Exception) {

                }
            }

            // With totalPages 3, pageNum 1 and 2 leave isPageEnded false and pageNum 3 sets it
            // true; a total of 0 or 1 ends paging at once. This method never advances pageNum
            // itself.
            if (fragment.totalCount == 0 || fragment.totalCount == 1 || fragment.totalCount == fragment.pageNum) {
                fragment.isPageEnded = true
            } else {
                fragment.isPageEnded = false
            }
            (fragment.requireActivity() as MainActivity).hideLoader()
        } else {
            println("Error room1")
            fragment.filterStarted = false
            // The alert is shown only when there is an error message; a success with no data
            // falls through to the empty state.
            commonResponse.error?.message?.let { AppUtils.showErrorAlert(fragment.requireActivity(), null, it, true) }
        }

        // filterStarted ends up false on every outcome, because it is cleared here as well as in
        // the error branch.
        fragment.filterStarted = false
        // The empty-state image and texts are set on every response, whether or not they end up
        // visible.
        fragment.fragmentLayoutBinding.emptyScreenInclude.imageView.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_empty_lounge)
        )
        // NO_LOUNGE_AVAILABLE is formatted with the LOUNGE string as its argument.
        fragment.fragmentLayoutBinding.emptyScreenInclude.titleText.text = fragment.resources.getString(R.string.NO_LOUNGE_AVAILABLE, fragment.resources.getString(
            R.string.LOUNGE))
        fragment.fragmentLayoutBinding.emptyScreenInclude.subtitleText.text = ""

        // If the adapter holds at least one item, as counted by ShimmerUtils, bottomLayout shows
        // and rightLayout hides; otherwise the reverse happens.
        if (fragment.fragmentLayoutBinding.shimmerList.adapter != null && ShimmerUtils.getItemCount(fragment.fragmentLayoutBinding.shimmerList) > 0) {
            fragment.fragmentLayoutBinding.rightLayout.visibility = View.GONE
            fragment.fragmentLayoutBinding.bottomLayout.visibility = View.VISIBLE
        } else {
            fragment.fragmentLayoutBinding.bottomLayout.visibility = View.GONE
            fragment.fragmentLayoutBinding.rightLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Fills RoomParticipantsFragment's participant list, with pageNumber 0 as the first page. A
     * null value returns at once, before the shimmer is hidden. Each successful response appends
     * the live users, keeps a ParticipantsAdapter over participantsList, and sets isLoading from
     * the total page count.
     */
    private fun handleJoinRoomResponse(response: Any?) {
        val fragment = target as RoomParticipantsFragment
        val commonResponse = response as CommonResponse<*>? ?: return
        fragment.binding.shimmerList.hideShimmerAdapter()

        if (commonResponse.error == null && commonResponse.success != null &&
            commonResponse.success?.data as JoinRoomResponse? != null
        ) {
            val joinRoomResponse = (commonResponse.success?.data as JoinRoomResponse?)!!
            // The first page clears earlier participants, so a reload starts fresh.
            if (fragment.pageNumber == 0) {
                fragment.participantsList.clear()
            }

            if (!joinRoomResponse.liveUserData.isNullOrEmpty()) {
                fragment.participantsList.addAll(joinRoomResponse.liveUserData!!)
                // A new adapter is created when there is none or when the list holds an adapter of
                // another type; otherwise the existing adapter is notified.
                if (fragment.binding.shimmerList.adapter == null || fragment.binding.shimmerList.adapter !is ParticipantsAdapter) {
                    fragment.binding.shimmerList.adapter = ParticipantsAdapter(
                        fragment.cameFrom,
                        fragment.activityToPass,
                        fragment.requireContext(),
                        fragment.isModerator,
                        fragment.userInteractionViewModel,
                        fragment,
                        false,
                        fragment.participantsList
                    )
                } else {
                    fragment.binding.shimmerList.adapter!!.notifyDataSetChanged()
                }
            } else {
                // An empty page adds nothing but still installs or refreshes the
                // ParticipantsAdapter, so the list holds a ParticipantsAdapter when the casts
                // below run.
                if (fragment.binding.shimmerList.adapter == null || fragment.binding.shimmerList.adapter !is ParticipantsAdapter) {
                    fragment.binding.shimmerList.adapter = ParticipantsAdapter(
                        fragment.cameFrom,
                        fragment.activityToPass,
                        fragment.requireContext(),
                        fragment.isModerator,
                        fragment.userInteractionViewModel,
                        fragment,
                        false,
                        fragment.participantsList
                    )
                } else {
                    fragment.binding.shimmerList.adapter!!.notifyDataSetChanged()
                }
            }

            // Only the "Spectators" list copies notifySwitch into isLiveUserScreen; every other
            // cameFrom sets it false. This runs on each successful response, so the flag follows
            // the switch state at the time of the response.
            if (fragment.cameFrom == "Spectators") {
                (fragment.binding.shimmerList.adapter!! as ParticipantsAdapter).isLiveUserScreen =
                    fragment.binding.notifySwitch.isChecked
            } else {
                (fragment.binding.shimmerList.adapter!! as ParticipantsAdapter).isLiveUserScreen = false
            }
            // emptyStateCount holds totalPages converted with toInt(), and is refreshed only on
            // page 0.
            if (fragment.pageNumber == 0) {
                fragment.emptyStateCount = 0
                try {
                    if (joinRoomResponse.totalPages != null) {
                        fragment.emptyStateCount = joinRoomResponse.totalPages!!.toInt()
                    }
                } catch (e: Exception) {

                }
            }

            // Paging continues unless the total is 0 or 1 or equals pageNumber + 1, that is, the
            // page just loaded is the last one. The list's scroll moves pageNumber on to the next
            // page when it asks for it.
            if (fragment.emptyStateCount != 0 && fragment.emptyStateCount != 1 && fragment.emptyStateCount != fragment.pageNumber + 1) {
                // With totalPages 3, isLoading is false at pageNumber 0 or 1 and becomes true at
                // pageNumber 2.
                fragment.isLoading = false
            } else {
                fragment.isLoading = true
            }
        } else {
            println("Error Live room1")
            // Only an error that carries a message shows an alert; a success without a
            // JoinRoomResponse shows nothing.
            commonResponse.error?.message?.let { AppUtils.showErrorAlert(fragment.requireActivity(), null, it, true) }
        }

        // hasRaiseHandFilter is cleared after every non-null response, success or error.
        fragment.hasRaiseHandFilter = false
        // The empty image replaces the list only after a first page, so an empty later page does
        // not hide the participants already loaded.
        if (fragment.pageNumber == 0) {
            if (fragment.participantsList.size == 0) {
                fragment.binding.shimmerList.visibility = View.GONE
                fragment.binding.coverImage.visibility = View.VISIBLE
            } else {
                fragment.binding.shimmerList.visibility = View.VISIBLE
                fragment.binding.coverImage.visibility = View.GONE
            }
        }
    }


    /**
     * Shows an error alert on HappeningNowFragment with the Error object and an empty message; a
     * null value does nothing.
     */
    private fun showFragmentError(response: Any?) {
        val fragment = target as HappeningNowFragment
        val error = response as com.torritra.models.error.Error?
        if (error != null) {
            AppUtils.showErrorAlert(fragment.requireActivity(), error, "", false)
        }

    }

    /**
     * Fills ChatUserSearchFragment's search results. The value is a UsersResponse itself rather
     * than a CommonResponse, so there is no error branch. A refresh replaces the list and other
     * responses append to it. The view then shows either the empty state or the list with a result
     * count.
     */
    private fun handleSubmitResponse(response: Any?) {
        val fragment = target as ChatUserSearchFragment
        val usersResponse = response as UsersResponse

        // A totalPages of 0 keeps the shimmer and leaves loadedPages unchanged. Any other value
        // stores totalPages in loadedPages, and on the first load also hides the shimmer.
        if (usersResponse.totalPages != 0) {
            if (fragment.isFirstLoad) {
                fragment.fragmentBinding.shimmerList.hideShimmerAdapter()
                fragment.isFirstLoad = false
            }
            fragment.loadedPages = usersResponse.totalPages
        }

        // isRefresh decides between replacing and appending. When it is false, each response adds
        // its users after those of the previous one.
        if (fragment.isRefresh) {
            fragment.users.clear()
        }

        fragment.users.addAll(usersResponse.userList)
        // Notifies whichever adapter the list holds; with no adapter, nothing is redrawn.
        fragment.fragmentBinding.shimmerList.adapter?.notifyDataSetChanged()

        // With no users, the result label is hidden and the empty container shows the empty-chat
        // image and SEARCH_RESULT_NOT_FOUND. That image and text live in the views bound as
        // toolbar.
        if (fragment.users.isEmpty()) {
            fragment.fragmentBinding.nullData.visibility = View.GONE
            fragment.fragmentBinding.emptyContainer.visibility = View.VISIBLE
            fragment.fragmentBinding.shimmerList.visibility = View.GONE
            fragment.fragmentBinding.toolbar.imageView.setImageResource(R.drawable.ic_empty_chat)
            fragment.fragmentBinding.toolbar.titleText.text =
                fragment.getString(R.string.SEARCH_RESULT_NOT_FOUND)
            fragment.fragmentBinding.toolbar.subtitleText.text = ""
        } else {
            val searchText =
                fragment.fragmentBinding.emptyState.searchEdit.text.toString()
            // The count label appears only when there is a search term. For 12 users and the term
            // "ann", RESULT_FOUND_FOR receives the formatted 12 and "ann". The count covers the
            // whole accumulated list, not just this page.
            if (searchText.isNotEmpty()) {
                fragment.fragmentBinding.nullData.text = fragment.getString(
                    R.string.RESULT_FOUND_FOR,
                    AppUtils.formatCount(
                        fragment.users.size
                    ),
                    searchText
                )
                fragment.fragmentBinding.nullData.visibility =
                    View.VISIBLE
            } else {
                fragment.fragmentBinding.nullData.visibility = View.GONE
            }
            fragment.fragmentBinding.emptyContainer.visibility = View.GONE
            fragment.fragmentBinding.shimmerList.visibility = View.VISIBLE
        }
    }


    /**
     * Handles a post to a contest from CreateContestFragment. A success whose code is
     * WAIT_MODERATOR_APPROVE shows the message, clears the input and finishes the activity. Any
     * other success broadcasts the created comment and pops the navigator. A success without a
     * model does nothing.
     */
    private fun handleCommentResponse(response: Any?) {
        val fragment = target as CreateContestFragment
        val commentResponse = response as CommonResponse<*>

        if (commentResponse.error == null) {
            if (commentResponse.success != null && SuccessDataGetter.model(commentResponse) != null) {
                // equals with ignoreCase false is a case-sensitive match, so the same code written
                // in another case takes the broadcast branch.
                if (commentResponse.success!!.code.equals("WAIT_MODERATOR_APPROVE", false)) {
                    AppUtils.showError(
                        fragment.requireActivity(),
                        null,
                        commentResponse.success!!.message.toString()
                    )
                    fragment.binding?.searchEditText?.setText("")
                    // finish() closes the whole host activity, not just this fragment.
                    fragment.requireActivity().finish()
                } else {
                    // Receivers registered for the action passed to IntentFactory get the new
                    // contest's comment under the "CreateResponseContestFeed" extra.
                    val intent = IntentFactory.createActionIntent("com.example.ACTION_SOMETHING")
                    val contest = SuccessDataGetter.model(commentResponse) as CreateResponseContest?
                    intent.putExtra("CreateResponseContestFeed", contest?.comment)
                    // The broadcast is sent before the pop, while the fragment still has its
                    // activity. The pop then needs the host to be ContestNavigationActivity, and
                    // it is skipped when navigator is null.
                    fragment.activity?.sendBroadcast(intent)
                    (fragment.activity as ContestNavigationActivity).navigator?.pop(true)
                }
            }
        } else {
            // ErrorMessageHelper receives the response, AppUtils, the activity and the error to
            // display.
            ErrorMessageHelper.model(
                commentResponse,
                AppUtils,
                fragment.requireActivity(),
                commentResponse.error
            )
        }
    }

    /**
     * Shows ContestDetailFragment's error with its message, or with "" when the message is null; a
     * null value does nothing.
     */
    private fun showErrorMessage(response: Any?) {
        val fragment = target as ContestDetailFragment
        val error = response as com.torritra.models.error.Error?
        if (error != null) {
            AppUtils.showError(fragment.requireActivity(), error, error.message ?: "")
        }
    }

    /**
     * Reached through the else branch of onChanged, which is where ContestListFragment's kind 29
     * lands. It shows the error with an empty message.
     */
    private fun showErrorDialog(response: Any?) {
        val fragment = target as ContestListFragment
        val error = response as com.torritra.models.error.Error?
        if (error != null) {
            AppUtils.showError(fragment.requireActivity(), error, "")
        }
    }

    /**
     * Dispatches on kind. Kinds 0 to 15, 17 and 19 are handled inline, and 16, 18 and 20 to 28
     * call the private methods above. Kinds 31 and 32 share one branch. Any other number, 29
     * included, goes to showErrorDialog.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // BlockedUsersActivity receives a list directly rather than a CommonResponse. A
            // non-empty list shows the blocked-users layout and replaces the adapter's contents; a
            // null or empty list hides the layout.
            0 -> {
                val activity = target as BlockedUsersActivity
                val blockedUserList = value as List<BlockedUsers?>?
                if (blockedUserList?.size ?: 0 > 0) {
                    activity.setBlockedUsersVisible(true) // Show layout if data found
                    // update adapter blocked users
                    val blockedUsersAdapter = activity.blockedUsersAdapter
                    // If the activity has no adapter yet, the layout is still shown but no rows
                    // are loaded. Null entries are dropped before they are added.
                    blockedUsersAdapter?.apply {
                        blockedUsers?.clear()
                        if (blockedUserList != null) {
                            blockedUsers?.addAll(blockedUserList.filterNotNull())
                        }
                        notifyDataSetChanged()
                    }
                } else {
                    activity.setBlockedUsersVisible(false) // hide layout if no data available
                }
            }

            // MessageListActivity receives a ChatUserResponse directly. pageNumber 0 starts the
            // chat list over and other pages append to it. The adapter is created once, wrapping
            // the activity in four handlers.
            1 -> {
                val activity = target as MessageListActivity
                val response = value as ChatUserResponse
                // resultCount takes totalPages only when it is present and non-zero, and only then
                // is the shimmer hidden.
                if (response.totalPages != null) {
                    if (response.totalPages == null || response.totalPages != 0) {
                        activity.resultCount = response.totalPages!!
                        (activity.binding as ChatListBinding).shimmerList.hideShimmerAdapter()
                    }
                }
                if (activity.pageNumber == 0) {
                    activity.chatList.clear()
                }
                // userChatList must be present; the !! throws on null.
                activity.chatList.addAll(response.userChatList!!)
                if (activity.chatAdapter == null) {
                    // The first response creates the adapter over chatList. Later responses change
                    // chatList and call notifyDataSetChanged.
                    activity.chatAdapter = ChatUsersAdapter(
                        activity,
                        activity.chatList,
                        ShowOptionsHandler(activity),
                        OpenChatHandler(activity),
                        NextMessageHandler(activity),
                        ProfileOpenHandler(activity)
                    )
                    (activity.binding as ChatListBinding).shimmerList.adapter = activity.chatAdapter
                } else {
                    activity.chatAdapter!!.notifyDataSetChanged()
                }

                (activity.binding as ChatListBinding).countText.text = activity.resources.getString(
                    R.string.DIRECT_MESSAGES,
                    AppUtils.formatCount(
                        activity.chatList.size
                    )
                )
                // A non-empty chat list shows the list and hides emptyLayout; an empty one does
                // the reverse.
                if (activity.chatList.isNotEmpty()) {
                    (activity.binding as ChatListBinding).shimmerList.visibility = View.VISIBLE
                    (activity.binding as ChatListBinding).countText.visibility = View.GONE
                    (activity.binding as ChatListBinding).emptyLayout.visibility = View.GONE
                } else {
                    (activity.binding as ChatListBinding).emptyLayout.visibility = View.VISIBLE
                    (activity.binding as ChatListBinding).shimmerList.visibility = View.GONE
                    (activity.binding as ChatListBinding).countText.visibility = View.GONE
                }
            }

            // Only a success that carries an EventListResponse does anything here. An error leaves
            // the loading flag, the refresh spinner and the shimmers as they are. currentPage 1 is
            // the first page.
            2 -> {
                val activity = target as EventListActivity
                val response = value as CommonResponse<*>

                if (response.success != null) {
                    val eventListResponse = response.success?.data as EventListResponse?

                    if (eventListResponse != null) {
                        // Loading, pull-to-refresh and both shimmers end together once data
                        // arrives.
                        activity.isLoading = false

                        activity.binding.swipeRefresh.isRefreshing = false
                        activity.binding.rvExhibitors.hideShimmerAdapter()
                        activity.binding.rvSearchResults.hideShimmerAdapter()

                        activity.binding.chipGroup.visibility = View.VISIBLE

                        // A null totalPage counts as 0, which clears shouldReload at once. With
                        // totalPage 4, pages 1 to 3 leave it alone and page 4 clears it. This code
                        // only ever sets it false.
                        if (activity.currentPage >= (eventListResponse.totalPage ?: 0)) {
                            activity.shouldReload = false
                        }

                        if (activity.currentPage == 1) {
                            // On page one, ongoing events are appended to eventsAdapter's items
                            // without clearing them first.
                            activity.eventsAdapter?.apply {
                                eventListResponse.ongoingEventList?.let {
                                    items?.addAll(it)
                                    // previousSize is the list size before the append, and the
                                    // count passed is the number of items just added.
                                    val previousSize = (items?.size ?: 0) - it.size
                                    if (items != null) notifyItemRangeInserted(previousSize, it.size)
                                }
                            }

                            // On page one, allEventsAdapter's events are cleared and refilled, and
                            // its eventListType follows the selected filter.
                            activity.allEventsAdapter?.apply {
                                val filterID = activity.selectedEventType
                                events?.clear()
                                eventListType = filterID
                                eventListResponse.eventList?.let { events?.addAll(it) }
                                notifyDataSetChanged()
                            }

                            // When page one has no events, the list hides and tvNoData shows. For
                            // ALL the text is NO_EVENTS_HERE. Otherwise NO_EVENTS_LIST_HERE gets
                            // the lowercased, trimmed label of the type, and any type other than
                            // UPCOMING or ONGOING uses the past label.
                            if ((eventListResponse.eventList?.size ?: 0) > 0) {
                                activity.binding.rvExhibitors.visibility = View.VISIBLE
                                activity.binding.tvNoData.visibility = View.GONE
                            } else {
                                activity.binding.rvExhibitors.visibility = View.GONE
                                activity.binding.tvNoData.visibility = View.VISIBLE
                                // Event types are compared by their enum names.
                                activity.binding.tvNoData.text = if (activity.selectedEventType.name == EventListType.ALL.name) {
                                    activity.resources.getString(R.string.NO_EVENTS_HERE)
                                } else {
                                    activity.resources.getString(
                                        R.string.NO_EVENTS_LIST_HERE,
                                        if (activity.selectedEventType.name == EventListType.ALL.name) activity.resources.getString(R.string.ALL)
                                        else if (activity.selectedEventType.name == EventListType.UPCOMING.name) activity.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL).lowercase().trim()
                                        else if (activity.selectedEventType.name == EventListType.ONGOING.name) activity.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL).lowercase().trim()
                                        else activity.resources.getString(R.string.EVENT_TITLE_PAST).lowercase().trim()
                                    )
                                }
                            }

                            // The chip counts are written on the first page that arrives, and
                            // isCountLoaded then stops later pages from rewriting them. A missing
                            // count becomes 0, giving for example "All (0)" when
                            // ALL_MULTI_EVENT_LABEL is "All".
                            if (!activity.isCountLoaded) {
                                val totalCount = eventListResponse.totalCount ?: 0
                                val upcomingCount = eventListResponse.upcomingCount ?: 0
                                val ongoingCount = eventListResponse.ongoingCount ?: 0
                                val endedCount = eventListResponse.endedcount ?: 0
                                activity.isCountLoaded = true
                                activity.binding.chipAll.text = "${activity.resources.getString(R.string.ALL_MULTI_EVENT_LABEL)} (${AppUtils.formatCount(totalCount)})"
                                activity.binding.chipPast.text = "${activity.resources.getString(R.string.EVENT_TITLE_PAST)} (${AppUtils.formatCount(endedCount)})"
                                activity.binding.chipUpcoming.text = "${activity.resources.getString(R.string.UPCOMING_MULTI_EVENT_LABEL)} (${AppUtils.formatCount(upcomingCount)})"
                                activity.binding.chipOngoing.text = "${activity.resources.getString(R.string.ONGOING_MULTI_EVENT_LABEL)} (${AppUtils.formatCount(ongoingCount)})"

                                // rvSearchResults and tvOngoingTag are shown only when
                                // ongoingCount is above 0. This choice is made only together with
                                // the counts.
                                if ((eventListResponse.ongoingCount ?: 0) > 0) {
                                    activity.binding.rvSearchResults.visibility = View.VISIBLE
                                    activity.binding.tvOngoingTag.visibility = View.VISIBLE
                                } else {
                                    activity.binding.rvSearchResults.visibility = View.GONE
                                    activity.binding.tvOngoingTag.visibility = View.GONE
                                }
                            }
                        } else {
                            // Pages after the first append to allEventsAdapter and leave
                            // eventsAdapter untouched.
                            activity.allEventsAdapter?.apply {
                                eventListType = activity.selectedEventType
                                eventListResponse.eventList?.let {
                                    events?.addAll(it)
                                    // Same as the first-page branch: the list size before the
                                    // append is the start, and the appended items are the count.
                                    val previousSize = (events?.size ?: 0) - it.size
                                    if (events != null) notifyItemRangeInserted(previousSize, it.size)
                                }
                            }
                        }

                        // On every page, both lists are also passed to
                        // eventListViewModel.loadEventList in separate calls, the ongoing list
                        // first.
                        eventListResponse.ongoingEventList?.let { activity.eventListViewModel.loadEventList(it) }
                        eventListResponse.eventList?.let { activity.eventListViewModel.loadEventList(it) }
                    }
                }
            }

            // When cameFrom is ChangePasswordActivity, a success only returns RESULT_OK and
            // finishes. Otherwise a success stores the access token and the logged-in flag, opens
            // MainActivity and finishes. Errors are toasted.
            3 -> {
                val activity = target as SetPasswordActivity
                val response = value as CommonResponse<*>
                var data: LoginResponse? = null

                if (response.error == null) {
                    if (activity.cameFrom == "ChangePasswordActivity") {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    } else {
                        // The token is written before IsLoggedIn and before MainActivity starts,
                        // so both are in SecurePrefs when the next screen opens.
                        data = response.success?.data as LoginResponse?
                        SecurePrefs.getInstance(activity)!!.putString("AccessToken", data!!.accessToken)
                        SecurePrefs.getInstance(activity)!!.putBoolean("IsLoggedIn", true)
                        // The result hands the activity's own launching intent back to the caller.
                        activity.setResult(Activity.RESULT_OK, activity.intent)
                        activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
                        activity.finish()
                    }
                } else {
                    AppUtils.showToast(
                        activity,
                        response.error.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
                // This runs after finish() too, so the verify indicator is reset on every outcome.
                activity.setVerifyLoading(false)
            }

            // MainActivity shows an error alert only while NetworkUtils reports a connection;
            // errors that arrive while offline are dropped here.
            4 -> {
                val activity = target as MainActivity
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    if (NetworkUtils.isNetworkConnected(activity)) {
                        AppUtils.showErrorAlert(activity, error, "", false)
                    }
                }
            }


            // Opens the downloaded briefcase file; a null response or a null file does nothing.
            5 -> {
                val activity = target as ProfileSectionsActivity
                val response = value as BriefcaseFileDownloadResponse?
                response?.file?.let {
                    AppUtils.openFile(activity, it)
                }
            }

            // SplashScreenActivity shows a non-null error as an alert with an empty message.
            6 -> {
                val activity = target as SplashScreenActivity
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showErrorAlert(activity, error, "", false)
                }
            }
            // Each GeneralSurveyActivity response replaces the survey list rather than appending
            // to it. isLoading is cleared on every response.
            7 -> {
                val activity = target as GeneralSurveyActivity
                val response = value as CommonResponse<*>
                activity.isLoading = false
                // A null or zero totalPages keeps the previous total and leaves the shimmer
                // showing.
                if ((response.success?.data as GeneralSurveyResponse?)?.totalPages != null && !((response.success?.data as GeneralSurveyResponse?)?.totalPages == 0)) {
                    activity.totalPages = (response.success?.data as GeneralSurveyResponse?)?.totalPages ?: 0
                    (activity.binding as SurveysListBinding).shimmerList.hideShimmerAdapter()
                }
                activity.surveyList?.clear()
                val list =
                    (response.success?.data as GeneralSurveyResponse?)?.list ?: ArrayList()
                // On the first response, surveyList becomes the response's list and a new
                // SurveyListAdapter receives it with isFirstLoad. Later responses copy the new
                // items into surveyList and pass it to updateList again.
                if (activity.surveyAdapter == null) {
                    activity.surveyList = ArrayList()
                    activity.surveyList = list
                    activity.surveyAdapter = SurveyListAdapter(activity, SurveyItemClickHandler(activity))
                    activity.surveyAdapter!!.updateList(activity.surveyList!!, activity.isFirstLoad)
                    (activity.binding as SurveysListBinding).shimmerList.adapter = activity.surveyAdapter
                } else {
                    activity.surveyList?.clear()
                    activity.surveyList?.addAll(list)
                    activity.surveyAdapter?.updateList(activity.surveyList!!, activity.isFirstLoad)
                }

                // Cleared after each response, so later updateList calls from this branch get
                // false.
                activity.isFirstLoad = false

                // With totalPages 3, hasMore turns false once currentPage reaches 3 or more. This
                // branch never sets it back to true.
                if (activity.currentPage >= activity.totalPages) {
                    activity.hasMore = false
                }
                (activity.binding as SurveysListBinding).progressBar.visibility = View.GONE
            }

            // For NoteBottomSheetDialog, a success with non-empty notes fills the text field, sets
            // hasText and calls setSaveEnabled(false). The !! requires the success data to be
            // present.
            8 -> {
                val dialogFragment = target as NoteBottomSheetDialog
                val commonResponse = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    val response =
                        (commonResponse.success?.data as UserInteractionResponse?)!!
                    // The notes value is converted with toString() and trimmed before it is shown.
                    if (response.notes != null && response.notes.isNotEmpty()) {
                        dialogFragment.layoutBottomSheetBinding.searchEdit.setText(
                            response.notes.toString().trim()
                        )
                        dialogFragment.hasText = true
                        dialogFragment.setSaveEnabled(false)
                    }
                } else {
                    AppUtils.showToast(
                        dialogFragment.requireActivity(),
                        commonResponse.error.message!!,
                        dialogFragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            // Any value, null included, stops the loading state on the submit button and shows a
            // toast. The message falls back to SOMETHING_WENT_WRONG when the error or its message
            // is null. The toast goes on the bottom sheet's own window rather than the activity's.
            9 -> {
                val dialog = target as AttendeeReportSheet
                val error = value as com.torritra.models.error.Error?
                AppUtils.toggleLoading(dialog.requireContext(), dialog.binding.submitButton, false)
                AppUtils.showToast(
                    dialog.requireActivity(),
                    error?.message ?: dialog.getString(R.string.SOMETHING_WENT_WRONG),
                    dialog.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }

            // For ContestInfoBottomSheet, page 0 is the first page of entries, and isLoading is
            // cleared on every response.
            10 -> {
                val fragment = target as ContestInfoBottomSheet
                val response = value as CommonResponse<*>
                fragment.isLoading = false

                if (response.error == null) {
                    if (response.success != null && (response.success?.data as EntryContestResponse?) != null) {
                        // totalPages is updated only when the response carries one.
                        if ((response.success?.data as EntryContestResponse?)?.totalPages != null) {
                            fragment.totalPages = (response.success?.data as EntryContestResponse?)?.totalPages ?: 0
                        }

                        val userEntryList = (response.success?.data as EntryContestResponse?)?.list

                        // scheduleLayout is shown when page 0 brings entries; nothing here hides
                        // it otherwise.
                        if (fragment.page == 0 && !userEntryList.isNullOrEmpty()) {
                            fragment.layoutBottomSheetBinding.scheduleLayout.visibility = View.VISIBLE
                        }

                        // An entry response without a list is treated as an empty list.
                        val entryList = userEntryList as ArrayList<ResponseContestItem>? ?: ArrayList()

                        // The first response creates the adapter over contestFeed. A later first
                        // page clears entries first and replaces the list; later pages append to it.
                        if (fragment.adapter == null) {
                            fragment.adapter = ContestFeedAdapter(
                                fragment.requireActivity(), fragment.requireContext(), fragment.listener,
                                fragment,
                                ContestInfoBottomSheet::class.java.simpleName
                            )
                            fragment.layoutBottomSheetBinding.shimmerList.adapter = fragment.adapter
                        } else if (fragment.page == 0) {
                            fragment.contestItems.clear()
                        }

                        fragment.contestItems.addAll(entryList)
                        // feedItems is pointed at contestItems on each response, and then the
                        // whole list is redrawn.
                        fragment.adapter?.feedItems = fragment.contestItems
                        fragment.adapter?.notifyDataSetChanged()
                    }
                    // Runs on every non-error response. With totalPages 2, hasMore turns false at
                    // page 2.
                    if (fragment.page >= fragment.totalPages) {
                        fragment.hasMore = false
                    }
                } else {
                    AppUtils.showError(fragment.requireActivity(), response.error, response.error.message.toString())
                }
            }

            // PeopleProfileSheet stores the NavigateCallResponse on success, and errors are
            // ignored. The !! requires the success data to be present.
            11 -> {
                val fragment = target as PeopleProfileSheet
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    fragment.navigateCallResponse = (response.success?.data as NavigateCallResponse?)!!
                }
            }

            // FeedMoreBottomSheet is dismissed first. A success carrying a FeedLikeResponse
            // reports the item's position and the message to primaryAction. An error is shown only
            // when hostActivity is set.
            12 -> {
                val fragment = target as FeedMoreBottomSheet
                val response = value as CommonResponse<*>
                fragment.bottomSheet.dismiss()

                if (response.error == null) {
                    if ((response.success?.data as FeedLikeResponse?) != null) {
                        fragment.primaryAction?.onIdText(fragment.position, response.success?.message.toString())
                    }
                } else {
                    fragment.hostActivity?.let { AppUtils.showError(
                        it,
                        response.error,
                        ""
                    ) }
                }
            }

            // The value may be null. A non-empty industry list sets listKey and updates the
            // sheet's tags, while an empty or missing list leaves the sheet unchanged. The cast
            // requires the list to be an ArrayList.
            13 -> {
                val filterSheet = target as FilterBottomSheetFragment
                val response = value as CommonResponse<*>?

                if (!(response?.success?.data as IndustryListResponse?)?.industry.isNullOrEmpty()) {
                    filterSheet.listKey = "INDUSTRY_LIST"
                    filterSheet.updateSelectableTags((response?.success?.data as IndustryListResponse?)?.industry as ArrayList<IndustryItem>)
                }
            }

            // isAttached is cleared on every LikesBottomSheet2 response. With no adapter yet, an
            // empty interests list dismisses the sheet; otherwise an AttendeeListAdapter is
            // created and loaded. Once an adapter exists, each page is appended to adapter.likes,
            // while likedByItems holds only the latest page.
            14 -> {
                val fragment = target as LikesBottomSheet2
                val response = value as CommonResponse<*>
                fragment.isAttached = false

                if (response.error == null) {
                    val interestsResponse = response.success?.data as InterestsResponse?
                    if (interestsResponse != null) {
                        fragment.totalPages = interestsResponse.totalPages ?: 0

                        if (fragment.adapter == null) {
                            fragment.likedByItems = ArrayList()
                            fragment.likedByItems = interestsResponse.interests

                            if (fragment.likedByItems.isNullOrEmpty()) {
                                fragment.bottomSheet.dismiss()
                            } else {
                                fragment.adapter = AttendeeListAdapter(
                                    fragment.requireContext(), fragment,
                                    fragment.navigateResponse
                                )
                                fragment.layoutBottomSheetBinding.shimmerList.adapter = fragment.adapter
                                fragment.adapter?.likes?.addAll(fragment.likedByItems ?: ArrayList<LikedByItem>())
                            }
                        } else {
                            fragment.likedByItems?.clear()
                            fragment.likedByItems?.addAll(interestsResponse.interests ?: emptyList())
                            fragment.adapter?.likes?.addAll(fragment.likedByItems ?: ArrayList<LikedByItem>())
                            fragment.adapter?.notifyDataSetChanged()
                        }

                        // isInitialized turns false once currentPage reaches totalPages, for
                        // example at page 3 of 3. A null total becomes 0, so the first check
                        // already clears it.
                        if (fragment.currentPage >= fragment.totalPages) {
                            fragment.isInitialized = false
                        }
                    }
                } else {
                    AppUtils.showError(fragment.requireActivity(), response.error, response.error.message.toString())
                }
            }

            // Follows the same pattern as kind 14 for LikesBottomSheet over a LikesResponse, with
            // isLoadingPage, likesAdapter and shouldRefresh in place of isAttached, adapter and
            // isInitialized. totalPages keeps its previous value when the response has none.
            15 -> {
                val fragment = target as LikesBottomSheet
                val response = value as CommonResponse<*>
                fragment.isLoadingPage = false

                if (response.error == null) {
                    val listLikes = response.success?.data as LikesResponse?
                    if (listLikes != null) {
                        if (listLikes.totalPages != null) {
                            fragment.totalPages = listLikes.totalPages
                        }

                        if (fragment.likesAdapter == null) {
                            fragment.likedByItems = ArrayList()
                            fragment.likedByItems = listLikes.likesList

                            if (fragment.likedByItems.isNullOrEmpty()) {
                                fragment.bottomSheet.dismiss()
                            } else {
                                fragment.likesAdapter = LikesAdapter(
                                    fragment.requireActivity(), fragment.requireContext(), fragment,
                                    fragment.navigateResponse
                                )
                                fragment.binding.shimmerList.adapter = fragment.likesAdapter
                                fragment.likesAdapter?.likes?.addAll(fragment.likedByItems ?: ArrayList<LikedByItem>())
                            }
                        } else {
                            fragment.likedByItems?.clear()
                            fragment.likedByItems?.addAll(listLikes.likesList ?: emptyList())
                            fragment.likesAdapter?.likes?.addAll(fragment.likedByItems ?: ArrayList<LikedByItem>())
                            fragment.likesAdapter?.notifyDataSetChanged()
                        }

                        // For example, currentPage 2 with totalPages 2 clears shouldRefresh.
                        if (fragment.currentPage >= fragment.totalPages) {
                            fragment.shouldRefresh = false
                        }
                    }
                } else {
                    AppUtils.showError(fragment.requireActivity(), response.error, response.error.message.toString())
                }
            }

            16 -> handleReportResponse(value)

            // SessionDetailBottomSheet shows a non-null error as an alert, and is then closed
            // after any value, null included.
            17 -> {
                val activity = target as SessionDetailBottomSheet
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showErrorAlert(activity.requireActivity(), error, "", false)
                }
                // The sheet is dismissed only while it is resumed; a value that arrives while it
                // is paused or stopped leaves it open.
                if (activity.isResumed) {
                    activity.dismiss()
                }
            }
            18-> handleNoteResponse(value)
            // ExhibitorUserMeetDialog reacts only to errors; a success changes nothing here.
            19 -> {
                val dialog = target as ExhibitorUserMeetDialog
                val response = value as CommonResponse<*>

                if (response.error != null) {
                    AppUtils.showToast(
                        dialog.requireActivity(),
                        response.error.message!!,
                        dialog.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            20-> handleBookmarkResponse(value)
            21->handleRecommendationsResponse(value)

            22-> handleLeaderboardResponse(value)

            23 -> handleLoungeResponse(value)

            24-> handleJoinRoomResponse(value)

            25-> showFragmentError(value)

            26->handleSubmitResponse(value)
            27-> handleCommentResponse(value)
            28-> showErrorMessage(value)
            // FeedsFragment and ExhibitorBannerImagesFragment share this branch. It casts target
            // only to Fragment, so it works for any fragment given either kind.
            31, 32 -> {
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showError((target as Fragment).requireActivity(), error, "")
                }
            }
            else->showErrorDialog(value)
        }
    }

    /**
     * Each secondary constructor fixes the kind for one screen type, and onChanged casts target
     * back to that type. Kind numbers here must stay in step with the branches of onChanged.
     */
    constructor(target: TakeNoteBottomSheet) : this(18, target)

    constructor(target: NoteBottomSheetDialog) : this(8, target)

    constructor(target: PeopleProfileSheet) : this(11, target)

    constructor(target: LikesBottomSheet) : this(15, target)

    constructor(target: AttendeeReportSheet) : this(9, target)

    constructor(target: SessionDetailBottomSheet) : this(17, target)

    constructor(target: FeedMoreBottomSheet) : this(12, target)

    constructor(target: ReportOptionsSheet) : this(16, target)

    constructor(target: ContestInfoBottomSheet) : this(10, target)

    constructor(target: FilterBottomSheetFragment) : this(13, target)

    constructor(target: LikesBottomSheet2) : this(14, target)

    constructor(target: BlockedUsersActivity) : this(0, target)

    constructor(target: MessageListActivity) : this(1, target)

    constructor(target: EventListActivity) : this(2, target)

    constructor(target: SetPasswordActivity) : this(3, target)

    constructor(target: MainActivity) : this(4, target)

    constructor(target: ProfileSectionsActivity) : this(5, target)

    constructor(target: SplashScreenActivity) : this(6, target)

    constructor(target: GeneralSurveyActivity) : this(7, target)

    constructor(target: ExhibitorUserMeetDialog) : this(19, target)

    constructor(target: ExhibitorBoothDialog) : this(20, target)

    constructor(target: PeopleDelegateFragment) : this(21, target)

    constructor(target: HappeningNowFragment) : this(25, target)

    constructor(target: LoungeFragment) : this(23, target)

    constructor(target: RoomParticipantsFragment) : this(24, target)

    constructor(target: LeaderBoardFragment) : this(22, target)

    constructor(target: ChatUserSearchFragment) : this(26, target)

    constructor(target: CreateContestFragment) : this(27, target)

    constructor(target: ContestDetailFragment) : this(28, target)

    /**
     * ContestListFragment gets 29, which has no branch of its own and reaches the else case,
     * showErrorDialog.
     */
    constructor(target: ContestListFragment) : this(29, target)

    /**
     * FeedsFragment and ExhibitorBannerImagesFragment get 31 and 32, which share one branch that
     * needs only a Fragment.
     */
    constructor(target: FeedsFragment) : this(31, target)

    constructor(target: ExhibitorBannerImagesFragment) : this(32, target)
}
