package app.response

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.databinding.EventListScreenBinding
import app.dorterex.DorteRexProfileFragment
import app.dorterex.QnAVoteDialog
import app.exhibitor.listeners.QnaVoteAdapter
import app.lounge.ChatParticipantsFragment
import app.lounge.LoungeFragment
import app.lounge.RoomParticipantsFragment
import app.sheets.EditCoverImageSheet
import app.sheets.ReportOptionsSheet
import app.sheets.RoomJoinSheet
import app.sheets.ScanLeadProfileSheet
import app.sheets.ScheduleMeetingSheet
import app.survey.question.SurveyQuestionAdapter
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.Tags
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import contest.ContestListAdapter
import contest.TagsAdapter
import contest.ui.ContestStatusListFragment

/**
 * The merged observer that the screens' first-commit lines create as app.response.ResponseObserver,
 * beside ResponseObserver2. The first commit holds no file of it; it is written from those lines and
 * the screens they observe for: each constructor fixes `kind` for its owner, and onChanged casts the
 * owner and the value to what that owner's case reads.
 */
class ResponseObserver<T> private constructor(val kind: Int, val owner: Any) : Observer<T> {
    constructor(owner: LoungeFragment) : this(0, owner)
    constructor(owner: RoomParticipantsFragment) : this(1, owner)
    constructor(owner: ReportOptionsSheet) : this(2, owner)
    constructor(owner: ContestStatusListFragment) : this(3, owner)
    constructor(owner: QnAVoteDialog) : this(4, owner)
    constructor(owner: ChatParticipantsFragment) : this(5, owner)
    constructor(owner: RoomJoinSheet) : this(6, owner)
    constructor(owner: ScanLeadProfileSheet) : this(7, owner)
    constructor(owner: LeadearboardPointsRewardActivity) : this(8, owner)
    constructor(owner: SignUpActivity) : this(9, owner)
    constructor(owner: SurveyQuestionActivity) : this(10, owner)
    constructor(owner: DorteRexProfileFragment) : this(11, owner)
    constructor(owner: ScheduleMeetingSheet) : this(12, owner)
    constructor(owner: EditCoverImageSheet) : this(13, owner)
    constructor(owner: ProfileActivity) : this(14, owner)

    override fun onChanged(obj: T) {
        when (kind) {
            // A failed request of the lounge's filter options: the error is shown.
            0 -> {
                val fragment = owner as LoungeFragment
                val error = obj as Error?
                if (error != null) {
                    AppUtils.showErrorMessage(fragment.requireActivity(), error, "", false)
                }
            }
            // The reply to a moderator's action on a row of a room's participants tab (accept or
            // reject a raised hand, ban, turn off audio and video): the tab's list is loaded again
            // from its first page, an error is shown. A cleared value, null, is no reply.
            1 -> {
                val fragment = owner as RoomParticipantsFragment
                val reply = obj as CommonResponse<UserInteractionResponse>? ?: return
                if (reply.error != null) {
                    AppUtils.showErrorAlert(fragment.requireActivity(), null, reply.error!!.message ?: "", true)
                    return
                }
                fragment.participantsList.clear()
                fragment.pageNumber = 0
                fragment.isLoading = false
                fragment.emptyStateCount = 0
                fragment.fetchParticipants()
            }
            // The report reasons: each reason the server lists becomes a row of the sheet's
            // single-choice list, whose pick the sheet's button sends (the sheet's selectedOption
            // is set by the first pick, so with none picked the report goes without a reason).
            2 -> {
                val sheet = owner as ReportOptionsSheet
                val response = obj as CommonArrayResponse<String>? ?: return
                if (response.error == null) {
                    val options = ArrayList<Tags>()
                    response.success?.data?.forEach { options.add(Tags(it)) }
                    lateinit var adapter: TagsAdapter
                    adapter = TagsAdapter(sheet.fragmentContext, options) { _, _ -> sheet.selectedOption = adapter }
                    sheet.layoutBottomSheetBinding.shimmerRecyclerView.adapter = adapter
                } else {
                    AppUtils.showError(sheet.requireActivity(), response.error, response.error.message ?: "")
                }
            }
            // A page of contests: the first page builds the grid's adapter, later pages are
            // appended; the count goes to the tab's callback and an empty list shows the empty state.
            3 -> {
                val fragment = owner as ContestStatusListFragment
                val commonResponse = obj as CommonResponse<*>
                fragment.isLoading = false
                if (commonResponse.error == null) {
                    val contestResponse = commonResponse.success?.data as ContestResponse? ?: return
                    val list = contestResponse.list ?: emptyList<ContestListItem>()
                    if (fragment.contestAdapter == null) {
                        fragment.contests = ArrayList(list)
                        val adapter = ContestListAdapter(fragment.attachedActivity, fragment.contextToPass, fragment)
                        adapter.contests = fragment.contests!!
                        fragment.contestAdapter = adapter
                        fragment.fragmentLayoutBinding.shimmerList.adapter = adapter
                    } else {
                        fragment.contests?.addAll(list)
                        fragment.contestAdapter?.notifyDataSetChanged()
                    }
                    fragment.isFirstPage = false
                    fragment.totalCount = fragment.contests?.size ?: 0
                    fragment.onTotalCountCallback(fragment.totalCount)
                    fragment.fragmentLayoutBinding.emptyState.root.visibility =
                        if (fragment.totalCount == 0) View.VISIBLE else View.GONE
                } else {
                    AppUtils.showError(fragment.requireActivity(), commonResponse.error, commonResponse.error?.message.toString())
                }
            }
            // A page of the people who voted for a question (a booth's or room's page comes as
            // list, a session's as items): added to the sheet's list, the page count kept for the
            // paging, the list shown.
            4 -> {
                val dialog = owner as QnAVoteDialog
                val response = obj as CommonResponse<GetQnAVoteListResponse>
                val data = response.success?.data ?: return
                dialog.qnaVoteItems.addAll(data.list ?: data.sessionQnAVoteList ?: emptyList())
                dialog.currentPage = data.totalPages ?: 0
                if (dialog.presenter == null) {
                    dialog.presenter = QnaVoteAdapter(dialog.qnaVoteItems, dialog.hostActivity, dialog.hostContext)
                    dialog.fragmentDorteRexUserUpVoteBinding.itemList.adapter = dialog.presenter
                } else {
                    dialog.presenter!!.notifyDataSetChanged()
                }
            }
            // A failed load of the session's attendees: the error is shown, paging may go on.
            5 -> {
                val fragment = owner as ChatParticipantsFragment
                val error = obj as Error?
                if (error != null) {
                    AppUtils.showApiError(fragment.requireActivity(), error, "", false)
                }
                fragment.isPagination = false
            }
            // A failed load of the join sheet's room: the error shows.
            6 -> {
                val sheet = owner as RoomJoinSheet
                val error = obj as Error?
                if (error != null) {
                    AppUtils.showErrorMessage(sheet.requireActivity(), error, "", false)
                }
            }
            // The scanned person's profile: their name, designation and picture; an error reply
            // shows its message.
            7 -> {
                val sheet = owner as ScanLeadProfileSheet
                val response = obj as CommonResponse<PeopleDetailResponse>?
                val detail = response?.success?.data
                if (detail == null) {
                    AppUtils.showToast(
                        sheet.requireActivity(),
                        response?.error?.message ?: sheet.getString(R.string.SOMETHING_WENT_WRONG),
                        sheet.bottomSheet.window?.decorView as ViewGroup,
                        3000
                    )
                    return
                }
                val info = detail.userInfo
                val binding = sheet.layoutBottomSheetBinding
                val name = listOfNotNull(info?.firstName, info?.lastName).joinToString(" ").trim()
                binding.descriptionText.text = name
                binding.titleText.text = info?.designation.orEmpty()
                AppUtils.loadImage(sheet.requireContext(), binding.avatarView, null,
                    info?.profilePictures?.thumb ?: info?.profilePictures?.orignal, AppUtils.getFirstNameInitial(name))
            }
            // A failed load of the points rules, shown as the app's error alert.
            8 -> {
                val activity = owner as LeadearboardPointsRewardActivity
                val error = obj as Error?
                if (error != null) {
                    AppUtils.showApiError(activity, error, "", false)
                }
            }
            // A failed users/signup call: the error is shown and the button released.
            9 -> {
                val activity = owner as SignUpActivity
                val error = obj as Error?
                if (error != null) {
                    val errMsg = activity.getString(R.string.ERROR_CODE) + error.code + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showToastWithGravity(activity, errMsg, activity.window.decorView as ViewGroup, 3000)
                }
                activity.setButtonLoading(false)
            }
            // A survey's questions: kept and counted, the survey's name heads the screen, the
            // current question is shown with the screen's error text, the arrows and submit button
            // are set for the first question; progress counts the answered ones. A failure shows
            // the error.
            10 -> {
                val activity = owner as SurveyQuestionActivity
                val value = obj as CommonResponse<SurveyQuestionResponse?>
                if (value.error != null) {
                    AppUtils.showError(activity, value.error, value.error!!.message.toString())
                    return
                }
                val response = value.success?.data ?: return
                val binding = activity.binding as EventListScreenBinding
                activity.questions.clear()
                response.list?.let { activity.questions.addAll(it) }
                if (activity.questions.isEmpty()) return
                activity.totalQuestions = activity.questions.size
                binding.subtitleText.text = response.surveyDetails?.surveyName
                activity.visibleQuestions.clear()
                activity.visibleQuestions.add(activity.questions[activity.currentIndex - 1])
                activity.adapter = SurveyQuestionAdapter(
                    activity.visibleQuestions,
                    activity,
                    activity.currentIndex,
                    activity.saveRequest,
                    activity.textError
                )
                binding.eventList.adapter = activity.adapter
                binding.backIcon.visibility = View.GONE
                if (activity.totalQuestions > activity.currentIndex) {
                    binding.filterIcon.visibility = View.VISIBLE
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.filterIcon.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                }
                activity.updateProgress()
            }
            // The answer to a bookmark removal on the booth profile: the booth's own removal shows
            // the plain bookmark icon and tells the callback; an error is shown; the booth's
            // bookmark button is enabled again.
            11 -> {
                val fragment = owner as DorteRexProfileFragment
                val response = obj as CommonResponse<*>
                if (response.error == null) {
                    if (!fragment.bookmarkPending) {
                        fragment.fragmentDorteRexViewProfileBinding.bannerImage.setImageResource(R.drawable.ic_bookmark)
                        fragment.callback?.onResult("BOOKMARK_REMOVED")
                    }
                } else {
                    AppUtils.showMessage(
                        fragment.requireActivity(),
                        response.error?.message ?: "",
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                if (!fragment.bookmarkPending) {
                    fragment.fragmentDorteRexViewProfileBinding.frameTwo.isEnabled = true
                }
            }
            // The place check of a chosen slot, for a meeting on site: with a free place, or when
            // the meeting may go ahead without one, the message and the submit button come back;
            // with neither, the sheet's "no meeting locations available" line shows.
            12 -> {
                val sheet = owner as ScheduleMeetingSheet
                val value = obj as CommonResponse<CheckLocationResponse>
                val binding = sheet.layoutBottomSheetBinding
                val check = value.success?.data
                if (check != null) {
                    if (check.isLocAvailable == true || check.isMeetAllowWithoutLoc == true) {
                        binding.searchField.isEnabled = true
                        binding.submitButton.isEnabled = true
                    }
                    binding.statusText.visibility = if (check.isLocAvailable == true) View.GONE else View.VISIBLE
                } else if (value.error != null) {
                    AppUtils.showToast(
                        sheet.requireActivity(),
                        value.error.message,
                        sheet.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            // The cover sheet's save: the button comes back, the opening screen hears the chosen
            // cover through imageSelectionListener and the sheet closes.
            13 -> {
                val sheet = owner as EditCoverImageSheet
                sheet.setSaveButtonLoading(sheet.layoutBottomSheetBinding.progressButton, false)
                sheet.imageSelectionListener?.onResult(CoverImage(name = sheet.coverImageName, isTemplateType = sheet.templateType))
                sheet.dismissAllowingStateLoss()
            }
            // The profile screen's own request for the user's profile, posted on its start: the
            // stored name and picture that the headers show are refreshed from it, as the profile
            // home's case of ResponseDispatcher does; an error is shown.
            14 -> {
                val activity = owner as ProfileActivity
                val response = obj as CommonResponse<*>
                if (response.error == null) {
                    val profile = response.success?.data as ProfileSettingResponse?
                    if (profile != null) {
                        activity.saveUserBasicInfo(profile.firstName ?: "", profile.lastName ?: "", profile.profilePictures?.thumb ?: "")
                    }
                } else {
                    AppUtils.handleApiError(activity, response.error, "")
                }
            }
        }
    }
}
