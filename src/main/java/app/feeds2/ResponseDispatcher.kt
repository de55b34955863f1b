/*
 * Routes LiveData results to the screen fragments that created each observer. Every public
 * constructor pairs one fragment type with a fixed integer kind, and onChanged switches on that
 * kind, casts the owner and the emitted value, then writes into the fragment's fields, adapters
 * and bound views or reports the error through AppUtils. Depending on the kind, the emitted value
 * is a CommonResponse wrapper with success and error parts, a bare Error, a typed list response,
 * or is ignored. Paging state such as current page, total pages and more-pages flags is shared
 * with the owning fragment, which reads it back to decide whether to load again. The fragment's
 * binding and fields must already be set up when a value arrives, because every branch reaches
 * into them directly.
 */
package app.feeds2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.adapters.FeedAdapter
import app.adapters.MembersAdapter
import app.bookmarks.BookmarksBoothTabFragment
import app.bookmarks.BookmarksDelegateFragment
import app.bookmarks.FileAndDocumentsFragment
import app.bookmarks.GeneralSettingsFragment
import app.bookmarks.LanguageTimezoneFragment
import app.bookmarks.LookingForFragment
import app.bookmarks.NotificationsSettingsFragment
import app.bookmarks.ProfileHomeFragment
import app.bookmarks.SocialLinksFragment
import app.bookmarks.TicketInvoiceFragment
import eventconfig.EventConfig
import app.exhibitor.ExhibitorTeamMemberFragment as BoothTeamMembersFragment
import app.exhibitor.FilterChangeListener
import app.exhibitor.TeamMemberCallback
import app.exhibitor.video.TeamMemberAdapter
import app.weldetec.AddProductImageFragment
import app.weldetec.AddVideoFragment
import app.weldetec.ExhibitorBannerImagesFragment
import app.weldetec.WeldeTecCustomCtaFragment
import app.weldetec.WeldeTecEditProfileFragment
import app.weldetec.WeldeTecEngagementFragment
import app.weldetec.WeldeTecProductVideosFragment
import app.weldetec.WeldeTecViewsFragment
import app.weldetec.ExhibitorInformationFragment
import app.weldetec.ExhibitorProductAndServiceFragment
import app.weldetec.ExhibitorTeamMemberFragment
import meetings.schedule.ScheduleAdapter
import app.model.Label
import app.response.BaseBindingActivity
import app.response.ErrorMessageGetter
import app.schedule.ui.MyScheduleMeetingsFragment
import app.schedule.ui.MySessionFragment
import app.session.SocketHelper
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import org.greenrobot.eventbus.EventBus

/**
 * Observer that routes a LiveData result to the screen it was created for;
 * [kind] selects the handler for the type of [owner].
 */
class ResponseDispatcher private constructor(
    val owner: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Each constructor fixes the kind for its fragment type, and the numbers do not follow
     * declaration order. A new screen needs an unused number and a matching branch in onChanged,
     * because any number without its own branch falls into the else branch, which casts the owner
     * to the booth team members fragment type.
     */
    constructor(fragment: FeedsFragment) : this(fragment, 0)

    constructor(fragment: ExhibitorInformationFragment) : this(fragment, 1)

    constructor(fragment: AddProductImageFragment) : this(fragment, 7)

    constructor(fragment: WeldeTecCustomCtaFragment) : this(fragment, 2)

    constructor(fragment: WeldeTecEditProfileFragment) : this(fragment, 5)

    constructor(fragment: ExhibitorProductAndServiceFragment) : this(fragment, 8)

    constructor(fragment: WeldeTecViewsFragment) : this(fragment, 4)

    constructor(fragment: WeldeTecProductVideosFragment) : this(fragment, 9)

    constructor(fragment: WeldeTecEngagementFragment) : this(fragment, 6)

    constructor(fragment: ExhibitorTeamMemberFragment) : this(fragment, 10)

    constructor(fragment: ExhibitorBannerImagesFragment) : this(fragment, 3)

    constructor(fragment: MyScheduleMeetingsFragment) : this(fragment, 11)

    constructor(fragment: MySessionFragment) : this(fragment, 12)

    constructor(fragment: BookmarksBoothTabFragment) : this(fragment, 13)

    constructor(fragment: BookmarksDelegateFragment) : this(fragment, 14)

    constructor(fragment: GeneralSettingsFragment) : this(fragment, 19)

    constructor(fragment: NotificationsSettingsFragment) : this(fragment, 20)

    constructor(fragment: SocialLinksFragment) : this(fragment, 21)

    constructor(fragment: TicketInvoiceFragment) : this(fragment, 22)

    constructor(fragment: LanguageTimezoneFragment) : this(fragment, 16)

    constructor(fragment: FileAndDocumentsFragment) : this(fragment, 15)

    constructor(fragment: LookingForFragment) : this(fragment, 17)

    constructor(fragment: ProfileHomeFragment) : this(fragment, 18)

    /**
     * Kind 23 has no explicit branch in onChanged and is handled by the final else branch.
     */
    constructor(fragment: BoothTeamMembersFragment) : this(fragment, 23)

    /** The video editor's errors; the shrunk build left no constructor for its first-commit line. */
    constructor(fragment: AddVideoFragment) : this(fragment, 24)

    /**
     * Every branch casts t to the type its screen's LiveData emits, so an observer attached to the
     * wrong LiveData fails at the cast. LiveData calls onChanged on the main thread, so the view
     * changes below run directly without posting.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            // Feed list
            0 -> {
                // Kind 0 receives a CommonResponse whose success data is a FeedResponse, and it
                // drives both the first load and later reloads of the feed list.
                val feedsFragment = owner as FeedsFragment
                val commonResponse = t as CommonResponse<*>
                // isFirstLoad is cleared before the error check, so a failed first request also
                // counts as the first load being done.
                feedsFragment.isFirstLoad = false
                if (commonResponse.error == null) {
                    // A null FeedResponse skips the whole block, including the paging check and
                    // hiding of the loading bar below.
                    val feedResponse = commonResponse.success?.data as FeedResponse?
                    feedResponse?.let {
                        // A missing totalPages becomes 0. Then currentPage >= totalPages holds for
                        // any non-negative page, so hasMorePages is switched off.
                        feedsFragment.totalPages = it.totalPages ?: 0
                        // A null adapter marks the first delivery, which builds the list or the
                        // empty state. Any later delivery only replaces the adapter's items in the
                        // else branch.
                        if (feedsFragment.feedsListAdapter == null) {
                            // feedItems ends up pointing at the response's own list, so the header
                            // row inserted below is added to that same list object.
                            feedsFragment.feedItems = ArrayList()
                            val feeds = it.feeds
                            feedsFragment.feedItems = feeds
                            // With feeds present, the RecyclerView (shimmerList) is shown and the
                            // empty-state containers are hidden.
                            if (!feeds.isNullOrEmpty()) {
                                feedsFragment.binding.bottomContainer.visibility = View.GONE
                                feedsFragment.binding.scrollView.visibility = View.GONE
                                feedsFragment.binding.contentLayout.visibility = View.GONE
                                feedsFragment.binding.shimmerList.visibility = View.VISIBLE
                                // The header row is added unless community settings exist and switch every post type off
                                if (feedsFragment.navigateResponse?.communityFunctionality == null ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.post.equals("YES", true) ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.poll.equals("YES", true) ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.photo.equals("YES", true) ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.video.equals("YES", true) ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.intro.equals("YES", true)
                                ) {
                                    // feedItems is non-empty in this branch, so get(0) is safe.
                                    // The check uses a case-sensitive comparison and keeps a
                                    // second HEADER row from being added when the list already
                                    // starts with one.
                                    if (!feedsFragment.feedItems?.get(0)?.feedType.equals("HEADER")) {
                                        feedsFragment.feedItems?.add(0, FeedsItem(feedType = "HEADER"))
                                    }
                                }
                                // When the fragment is no longer attached, activity is null, so
                                // the adapter stays null and the items below are not set.
                                feedsFragment.feedsListAdapter = feedsFragment.activity?.let { activity ->
                                    FeedAdapter(
                                        feedsFragment,
                                        activity,
                                        feedsFragment.requireContext(),
                                        feedsFragment.navigateResponse
                                    )
                                }

                                // The adapter must be attached before its items are set; see the
                                // comment below.
                                feedsFragment.binding.shimmerList.adapter =
                                    feedsFragment.feedsListAdapter
                                // The adapter is attached before its items are set, so the RecyclerView
                                // binds to the adapter that receives the data.
                                feedsFragment.feedItems?.let { feedsFragment.feedsListAdapter?.items = it }
                            } else {
                                // Empty feed: the empty-state scroll view replaces the list.
                                feedsFragment.binding.scrollView.visibility = View.VISIBLE
                                feedsFragment.binding.contentLayout.visibility = View.VISIBLE
                                feedsFragment.binding.shimmerList.visibility = View.GONE
                                // Unlike the header test above, a null communityFunctionality
                                // leaves bottomContainer hidden, because each nullable equals call
                                // then returns false. The container is shown only when at least
                                // one post type is YES, compared without regard to case.
                                if (feedsFragment.navigateResponse?.communityFunctionality?.post.equals("YES", true) ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.poll.equals("YES", true) ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.photo.equals("YES", true) ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.video.equals("YES", true) ||
                                    feedsFragment.navigateResponse?.communityFunctionality?.intro.equals("YES", true)
                                ) {
                                    feedsFragment.binding.bottomContainer.visibility = View.VISIBLE
                                }
                                // An empty searchInput means the feed itself is empty, so the feed
                                // icon is shown with no title texts. With a search term, the
                                // empty-room icon and both texts are shown for a search that
                                // matched nothing.
                                if (feedsFragment.searchInput.isEmpty()) {
                                    feedsFragment.binding.header.imageView.setImageDrawable(
                                        ContextCompat.getDrawable(feedsFragment.requireContext(), R.drawable.ic_feed)
                                    )
                                    feedsFragment.binding.header.titleText.visibility =
                                        View.GONE
                                    feedsFragment.binding.header.subtitleText.visibility =
                                        View.GONE
                                } else {
                                    feedsFragment.binding.header.imageView.setImageDrawable(
                                        ContextCompat.getDrawable(feedsFragment.requireContext(), R.drawable.ic_empty_room)
                                    )
                                    feedsFragment.binding.header.titleText.visibility =
                                        View.VISIBLE
                                    feedsFragment.binding.header.subtitleText.visibility =
                                        View.VISIBLE
                                }
                                // The profile image URL is Store.imageBaseUrl followed by profile/
                                // and the thumbnail name. The initials of firstName are passed so
                                // the image call has a fallback to show.
                                val thumb = feedsFragment.loginResponse?.profilePictures?.thumb
                                val profilePic = "${Store.imageBaseUrl}profile/$thumb"
                                AppUtils.loadProfileImage(
                                    feedsFragment.requireContext(),
                                    feedsFragment.binding.emptyState.profileImage,
                                    null,
                                    profilePic,
                                    AppUtils.getNameInitials(feedsFragment.loginResponse?.firstName.toString())
                                )
                            }
                        } else {
                            // On later deliveries the existing list is emptied and refilled in
                            // place, so the adapter keeps the same list instance.
                            // notifyDataSetChanged then redraws every row.
                            feedsFragment.feedItems?.clear()
                            (it.feeds as ArrayList<FeedsItem>?)?.let { feeds -> feedsFragment.feedItems?.addAll(feeds) }
                            feedsFragment.feedItems?.let { feedsFragment.feedsListAdapter?.items = it }
                            feedsFragment.feedsListAdapter?.notifyDataSetChanged()
                        }
                        // Example: currentPage 3 and totalPages 3 set hasMorePages to false. This
                        // branch never sets it back to true.
                        if (feedsFragment.currentPage >= feedsFragment.totalPages) feedsFragment.hasMorePages =
                            false
                        feedsFragment.binding.loadingBar.visibility = View.GONE
                    }
                } else {
                    // Feed request failure: the error object and its message text go to the shared
                    // API error handler.
                    AppUtils.handleApiError(
                        feedsFragment.requireActivity(),
                        commonResponse.error,
                        commonResponse.error.message.toString()
                    )
                }
            }
            // Kinds 1, 2, 7, 8, 9, 20, 22 and 24 share one pattern. The LiveData emits only an
            // Error, a null value does nothing, and a non-null error goes to handleApiError with
            // an empty message.
            1 -> {
                val frag = owner as ExhibitorInformationFragment
                val err = t as Error?
                err?.let {
                    AppUtils.handleApiError(frag.requireActivity(), it, "")
                }
            }
            // Kind 2 uses the same error-only pattern as kind 1.
            2 -> {
                val frag = owner as WeldeTecCustomCtaFragment
                val err = t as Error?
                err?.let {
                    AppUtils.handleApiError(frag.requireActivity(), it, "")
                }
            }
            // Kind 3 receives the result of saving banner images as a CommonResponse.
            3 -> {
                val frag = owner as ExhibitorBannerImagesFragment
                val commonResponse = t as CommonResponse<*>
                if (commonResponse.error == null) {
                    // The banner names are cleared only on success, so a failed save keeps them.
                    AppUtils.userEmail = ""
                    // The two AppUtils values are reset to empty strings only on success, before
                    // navigating away.
                    AppUtils.userRole = ""
                    // After a successful save, the host activity is cast to its concrete type and
                    // navigated with the bundle and false as the third argument. If
                    // fragmentNavigator is null, the navigation call is skipped.
                    val bundle = Bundle().apply {
                        // Page 1 is the Exhibitor Central page opened after the banners are saved.
                        putInt("EC_NAVIGATION_PAGE", 1)
                    }
                    (frag.activityToPass as WeldeTecActivity).fragmentNavigator?.navigateTo(
                        AppFragmentState.EXHIBITOR_CENTRAL,
                        bundle,
                        false
                    )
                } else {
                    // The save failed, so the fragment stays on screen and the API error is shown.
                    AppUtils.handleApiError(
                        frag.requireActivity(),
                        commonResponse.error,
                        commonResponse.error.message.toString()
                    )
                }
            }
            // Kind 4 shows the server's success message, then reloads the engagement data.
            4 -> {
                val frag = owner as WeldeTecViewsFragment
                val commonResponse = t as CommonResponse<*>
                if (commonResponse.error == null) {
                    // The snackbar stays for 3000 ms and is attached to the activity's decor view,
                    // so it does not depend on the fragment's own layout.
                    AppUtils.showSnackBar(
                        frag.requireActivity(),
                        commonResponse.success?.message!!,
                        frag.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    // callViewEngagements runs 200 ms later on the main looper, after onChanged
                    // has returned. The handler holds the fragment until then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        frag.callViewEngagements()
                    }, 200L)
                } else {
                    AppUtils.handleApiError(
                        frag.requireActivity(),
                        commonResponse.error,
                        commonResponse.error.message.toString()
                    )
                }
            }
            // Kind 5 stores the loaded exhibitor profile.
            5 -> {
                val frag = owner as WeldeTecEditProfileFragment
                val commonResponse = t as CommonResponse<*>
                if (commonResponse.error == null) {
                    // The profile is assigned before hasAccess is set to true, so any code that
                    // checks hasAccess finds exhibitorResponse already filled.
                    frag.exhibitorResponse = (commonResponse.success?.data as ExhibitorResponse?)!!
                    frag.hasAccess = true
                } else {
                    AppUtils.handleApiError(
                        frag.requireActivity(),
                        commonResponse.error,
                        commonResponse.error.message.toString()
                    )
                }
            }
            // Engagement toggles
            6 -> {
                // Kind 6 loads the engagement settings and reflects them in the switches and
                // checkboxes.
                val frag = owner as WeldeTecEngagementFragment
                val commonResponse = t as CommonResponse<*>
                if (commonResponse.error == null) {
                    // A success with no ExhibitorResponse data leaves the fields and switches
                    // exactly as they were.
                    if ((commonResponse.success?.data as ExhibitorResponse?) != null) {
                        frag.exhibitorResponse =
                            commonResponse.success?.data as ExhibitorResponse? ?: ExhibitorResponse()
                        // The five flags are copied into fragment fields first, and the controls
                        // are then derived from those fields. A control is checked only when its
                        // flag equals 1, so 0 or null leaves it unchecked.
                        frag.liveChat = frag.exhibitorResponse.liveChat
                        frag.QnA = frag.exhibitorResponse.qna
                        frag.QnA_moderation = frag.exhibitorResponse.qnaModeration
                        frag.livePolls = frag.exhibitorResponse.livePolls
                        frag.QnA_anonymous = frag.exhibitorResponse.qnaAnonymous
                        frag.binding.firstSwitch.isChecked = frag.liveChat == 1
                        frag.binding.thirdSwitch.isChecked = frag.QnA == 1
                        frag.binding.secondSwitch.isChecked = frag.livePolls == 1
                        frag.binding.emailCheckBox.isChecked = frag.QnA_moderation == 1
                        frag.binding.notifyCheckBox.isChecked = frag.QnA_anonymous == 1
                        // The two option layouts are visible only while QnA is on. Example: qna 0
                        // hides both, whatever the moderation and anonymous flags hold.
                        if (frag.QnA == 1) {
                            frag.binding.rightLayout.visibility = View.VISIBLE
                            frag.binding.leftLayout.visibility = View.VISIBLE
                        } else {
                            frag.binding.rightLayout.visibility = View.GONE
                            frag.binding.leftLayout.visibility = View.GONE
                        }
                    }
                } else {
                    AppUtils.handleApiError(
                        frag.requireActivity(),
                        commonResponse.error,
                        commonResponse.error.message.toString()
                    )
                }
            }
            // Kind 7 uses the same error-only pattern.
            7 -> {
                val frag = owner as AddProductImageFragment
                val err = t as Error?
                err?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
            }
            // Kind 8 uses the same error-only pattern.
            8 -> {
                val frag = owner as ExhibitorProductAndServiceFragment
                val err = t as Error?
                err?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
            }
            // Kind 9 uses the same error-only pattern.
            9 -> {
                val frag = owner as WeldeTecProductVideosFragment
                val err = t as Error?
                err?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
            }
            // Kind 10 loads team members page by page. currentPage is zero-based and is read here
            // but not advanced.
            10 -> {
                val frag = owner as ExhibitorTeamMemberFragment
                val commonResponse = t as CommonResponse<*>
                // hasLoaded is cleared before the error check, so another page can be requested
                // after a success or a failure.
                frag.hasLoaded = false
                if (commonResponse.error == null) {
                    val responseData = commonResponse.success?.data as ExhibitorTeamMemberResponse?
                    if (responseData != null) {
                        // The page count is taken only from the first page (currentPage 0). Later
                        // pages keep the pageIndex stored then.
                        if (frag.currentPage == 0 && responseData.totalPages != null) {
                            frag.pageIndex = responseData.totalPages
                        }
                        // members holds only the page just received, not the running total.
                        frag.members = responseData.members as ArrayList<MembersItem>
                        // Page 0 creates a new adapter over members. An empty first page leaves
                        // the adapter unset, so a later page would find no adapter to append to.
                        if (frag.currentPage == 0) {
                            if (frag.members.isNotEmpty()) {
                                frag.adapter = TeamMemberAdapter(
                                    frag.members,
                                    frag.requireContext(),
                                    frag.requireActivity()
                                )
                                frag.binding.recyclerView.adapter = frag.adapter
                            }
                        } else {
                            // Later pages append to the adapter's own teamMembers list and redraw.
                            // The adapter from page 0 must exist, as the non-null assertion
                            // requires.
                            if (frag.members.isNotEmpty()) {
                                val adapter = frag.adapter!!
                                adapter.teamMembers.addAll(frag.members)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    // Example: with pageIndex 3 and currentPage 3, hasMorePages becomes false. It
                    // runs even when the data was null, using the last known pageIndex.
                    if (frag.currentPage >= frag.pageIndex) frag.hasMorePages = false
                } else {
                    // The error message is shown as a snackbar for 3000 ms instead of going
                    // through handleApiError.
                    val message = commonResponse.error.message!!
                    AppUtils.showSnackBar(
                        frag.requireActivity(), message,
                        frag.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            // Kind 11 loads schedule meetings. Here page counts from 1, and this branch advances
            // the page itself.
            11 -> {
                val frag = owner as MyScheduleMeetingsFragment
                val commonResponse = t as CommonResponse<*>
                // Success requires no error, a success part and MeetingResponse data. Any other
                // case goes to the else branch.
                if (commonResponse.error == null && commonResponse.success != null &&
                    (commonResponse.success?.data as MeetingResponse?) != null
                ) {
                    val meetings = (commonResponse.success?.data as MeetingResponse?)?.meetings
                    if (meetings?.listitem != null && meetings.listitem.isNotEmpty()) {
                        // Page 1 means a fresh load, so earlier schedules are cleared before the
                        // new items are added.
                        if (frag.page == 1) {
                            frag.schedules.clear()
                            frag.fragmentMyScheduleMeetingsBinding.scrollView.visibility = View.VISIBLE
                        }
                        frag.schedules.addAll(meetings.listitem)
                    }
                    // The adapter is redrawn even when the page brought no items. If the adapter
                    // is unset, this call is skipped.
                    frag.adapter?.notifyDataSetChanged()
                    // totalPages is reset and read only on page 1, so later pages keep the count
                    // from the first response.
                    if (frag.page == 1) {
                        frag.totalPages = 0
                        try {
                            if (meetings?.totalPages != null) frag.totalPages = meetings.totalPages
                        } catch (ignored: Exception) {}
                    }
                    val totalPages = frag.totalPages
                    // Example: totalPages 3 and page 1 move page to 2 with isLastPage false. When
                    // page reaches 3, isLastPage becomes true. A totalPages of 0 or 1 always marks
                    // the last page.
                    if (totalPages != 0 && totalPages != 1 && totalPages != frag.page) {
                        frag.page = frag.page + 1
                        frag.isLastPage = false
                    } else {
                        frag.isLastPage = true
                    }
                    // The loader is hidden only when the host is a BaseBindingActivity.
                    if (frag.activity is BaseBindingActivity<*>) {
                        (frag.activity as BaseBindingActivity<*>).hideLoader()
                    }
                    frag.isLoading = false
                    // updateEmptyState runs after isLoading is cleared, so it sees the finished
                    // state.
                    frag.updateEmptyState()
                } else {
                    // This branch covers both an error and a success without meeting data. It
                    // clears loading, shows the alert and refreshes the empty state.
                    frag.isLoading = false
                    val message = commonResponse.error?.message.toString()
                    AppUtils.showErrorAlert(frag.requireActivity(), null, message, true)
                    frag.isLoading = false
                    frag.updateEmptyState()
                }
            }
            // Kind 12 loads my sessions. page is zero-based here, and this branch advances it.
            12 -> {
                val frag = owner as MySessionFragment
                val commonResponse = t as CommonResponse<*>
                // The full-screen loading container is hidden for every outcome, before the result
                // is checked.
                frag.fragmentMyScheduleSessionBinding.loadingScreen.container.visibility = View.GONE
                if (commonResponse.error == null && commonResponse.success != null &&
                    (commonResponse.success?.data as MySessionResponse?) != null
                ) {
                    val data = commonResponse.success?.data as MySessionResponse?
                    if (data?.scheduleAgenda != null && data.scheduleAgenda.isNotEmpty()) {
                        // Page 0 clears earlier sessions and later builds a new adapter over the
                        // same sessions list. Later pages only redraw the existing adapter after
                        // appending.
                        if (frag.page == 0) {
                            frag.sessions.clear()
                            frag.fragmentMyScheduleSessionBinding.shimmerList.visibility = View.VISIBLE
                        }
                        frag.sessions.addAll(data.scheduleAgenda)
                        if (frag.page == 0) {
                            frag.adapter =
                                ScheduleAdapter(frag.sessions, frag.requireActivity(), frag.requireContext())
                            frag.fragmentMyScheduleSessionBinding.shimmerList.adapter = frag.adapter
                        } else {
                            frag.adapter?.notifyDataSetChanged()
                        }
                    }
                    // As in kind 11, totalPages is read only on the first page, which here is page
                    // 0.
                    if (frag.page == 0) {
                        frag.totalPages = 0
                        try {
                            if (data?.totalPages != null) frag.totalPages = data.totalPages
                        } catch (ignored: Exception) {}
                    }
                    val totalPages = frag.totalPages
                    // Example: with totalPages 4 and currentPage 0, currentPage becomes 1. Because
                    // pages start at 0 here, page index totalPages - 1 is the last page.
                    if (totalPages != 0 && totalPages != 1 && totalPages != frag.page + 1) {
                        frag.page = frag.page + 1
                        frag.isLastPage = false
                    } else {
                        frag.isLastPage = true
                    }
                    // Only MainActivity and ViewAllNavigationActivity hosts have their loader
                    // hidden.
                    if (frag.requireActivity() is MainActivity) {
                        (frag.requireActivity() as MainActivity).hideLoader()
                    } else if (frag.requireActivity() is ViewAllNavigationActivity) {
                        (frag.requireActivity() as ViewAllNavigationActivity).hideLoader()
                    }
                } else {
                    // loadingMore is cleared in the failure branch and again after both branches.
                    frag.loadingMore = false
                    val message = commonResponse.error?.message.toString()
                    AppUtils.showErrorAlert(frag.requireActivity(), null, message, true)
                }
                frag.loadingMore = false
                // The list or the empty panel is chosen from the accumulated sessions, after
                // success or failure. A failed later page that follows loaded pages keeps the list
                // visible.
                if (frag.sessions.size > 0) {
                    frag.fragmentMyScheduleSessionBinding.rightPanel.visibility = View.GONE
                    frag.fragmentMyScheduleSessionBinding.shimmerList.visibility = View.VISIBLE
                } else {
                    frag.fragmentMyScheduleSessionBinding.shimmerList.visibility = View.GONE
                    frag.fragmentMyScheduleSessionBinding.rightPanel.visibility = View.VISIBLE
                    // The empty title is formatted with the host's label for the AGENDA tab.
                    // Outside a BaseBindingActivity it gets an empty string.
                    val name: String = if (frag.requireActivity() is BaseBindingActivity<*>) {
                        (frag.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA")
                    } else ""
                    val emptyScreen = frag.fragmentMyScheduleSessionBinding.emptyScreen
                    val string = frag.getString(R.string.EMPTY_SESSIONS_TITLE, name)
                    emptyScreen.imageView.setImageResource(R.drawable.ic_session_empty)
                    emptyScreen.titleText.text = string
                    emptyScreen.subtitleText.text = ""
                }
            }
            // Kind 13 receives a BookmarkListResponse directly. A null response adds nothing and,
            // on the first page, sets loadedPages to 0.
            13 -> {
                val frag = owner as BookmarksBoothTabFragment
                val response = t as BookmarkListResponse?
                if (frag.view_created) frag.binding.shimmerList.hideShimmerAdapter()
                frag.binding.refreshLayout.isRefreshing = false
                // loadedPages is taken only when currentPage equals firstPage, so later pages keep
                // the first page's total.
                if (frag.currentPage == frag.firstPage) {
                    frag.loadedPages = response?.totalPages ?: 0
                }
                // Exhibitors are appended to items and never cleared here. setupEmptyState runs
                // before the adapter is notified.
                frag.items.addAll(response?.exhibitor ?: emptyList())
                frag.setupEmptyState()
                frag.binding.shimmerList.adapter?.notifyDataSetChanged()
            }
            // Kind 14 receives an Error and stops the refresh spinner and shimmer whether or not
            // there is one.
            14 -> {
                val frag = owner as BookmarksDelegateFragment
                val err = t as Error?
                frag.binding.refreshLayout.isRefreshing = false
                frag.binding.shimmerList.hideShimmerAdapter()
                if (err != null) {
                    // The error is reported only when tabType is exactly SPEAKER. For other tabs a
                    // non-null error is ignored.
                    if (frag.tabType == "SPEAKER") AppUtils.handleApiError(
                        frag.requireActivity(), err, ""
                    )
                }
            }
            // Kind 15 ignores the emitted value. Any emission triggers fetchFiles again, passing
            // YES when the switch is checked and NO otherwise.
            15 -> {
                val frag = owner as FileAndDocumentsFragment
                frag.fetchFiles(if (!frag.binding.switchView.isChecked) "NO" else "YES")
            }
            // Kind 16 ignores the emitted value and treats every emission as a successful language
            // and timezone update.
            16 -> {
                val frag = owner as LanguageTimezoneFragment
                (frag.requireActivity() as BaseBindingActivity<*>).showMessage(
                    frag.getString(R.string.UPDATED_SUCCESSFULY_MSG), 3000, false
                )
                // The locale is applied before MainActivity is restarted below, so the new
                // activity starts with the selected language.
                AppUtils.setLocale(frag.requireContext(), frag.selectedLanguage)
                // The old timezone is read before saveTimezone writes the new one, so the
                // comparison further down sees the previous value.
                val savedTimezone = AppUtils.getSavedTimezone(frag.requireContext())
                AppUtils.saveTimezone(
                    frag.requireContext(), frag.selectedTimezone?.name, frag.selectedTimezone?.description
                )
                val activity = frag.requireActivity()
                // Reconnecting the socket, resetting the button, posting the change event and
                // restarting all happen only when the host is a BaseBindingActivity.
                if (activity is BaseBindingActivity<*>) {
                    // The socket reconnects with the stored AccessToken (empty when absent), the
                    // current event id and this fragment's class name.
                    activity.reconnectSocket(
                        frag.requireContext(),
                        SecurePrefs.getInstance(frag.requireContext())?.getString("AccessToken", ""),
                        EventConfig.getEventId(),
                        true,
                        LanguageTimezoneFragment::class.java.simpleName
                    )
                    frag.setButtonLoading(frag.binding.submitButton, false)
                    // A Label event is posted on the default EventBus only when the timezone name
                    // actually changed. Example: the same timezone saved again posts nothing.
                    if (savedTimezone != frag.selectedTimezone?.name) {
                        System.out.print("Change timezone = ${frag.selectedTimezone?.name}")
                        EventBus.getDefault().post(Label("CHANGE_IN_TIMEZONE_FORMAT", true))
                    }
                    // MainActivity is started without animation, and the current activity is
                    // finished afterwards.
                    frag.requireActivity()
                        .startActivity(
                            Intent(frag.requireContext(), MainActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        )
                    frag.requireActivity().finish()
                }
            }
            // Kind 17 resets the submit button first, then reports success or the error.
            17 -> {
                val frag = owner as LookingForFragment
                val response = t as CommonResponse<*>?
                frag.updateButtonState(frag.binding.submitButton, false)
                // A non-null response without an error shows the success message; an error is
                // reported instead.
                if (response != null && response.error == null) {
                    AppUtils.showSnackBar(
                        frag.requireActivity(),
                        frag.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        frag.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                // A null response or one without an error does nothing here. Only a present error
                // reaches handleApiError.
                response?.error?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
            }
            // Kind 18 receives profile settings. On success it saves the name and thumbnail, then
            // binds them.
            18 -> {
                val frag = owner as ProfileHomeFragment
                val response = t as CommonResponse<*>
                if (response.error == null) {
                    val profileResponse = response.success?.data as ProfileSettingResponse?
                    if (profileResponse != null) {
                        if (frag.activity is BaseBindingActivity<*>) {
                            (frag.activity as BaseBindingActivity<*>).saveUserBasicInfo(
                                profileResponse.firstName ?: "",
                                profileResponse.lastName ?: "",
                                profileResponse.profilePictures?.thumb ?: ""
                            )
                            // bindProfileData runs only after the basic info is saved, and only inside a
                            // BaseBindingActivity.
                            frag.bindProfileData()
                        }
                    }
                } else {
                    // A failed profile load is reported with an empty message.
                    AppUtils.handleApiError(frag.requireActivity(), response.error, "")
                }
            }
            // Logout
            19 -> {
                // Kind 19 treats a null response as success too, because response?.error is then
                // null. An error response does nothing.
                val frag = owner as GeneralSettingsFragment
                val response = t as CommonResponse<*>?
                if (response?.error == null) {
                    // ProfileActivity.logout runs only when the host is a ProfileActivity. The
                    // socket steps below cast the host to BaseBindingActivity in all cases.
                    if (frag.activity is ProfileActivity) (frag.activity as ProfileActivity).logout()
                    val activity = frag.requireActivity()
                    val socketViewModel = (frag.requireActivity() as BaseBindingActivity<*>).socketViewModel
                    // The repository socket is disconnected and the static SocketHelper.socket
                    // reference is cleared, so no later screen reuses it.
                    socketViewModel.socketRepository.disconnect()
                    SocketHelper.socket = null
                    // finishAffinity closes this task's activities first. LoginActivity is then
                    // started with IS_FROM_LOGOUT set to true.
                    activity.finishAffinity()
                    val intent = Intent(activity, LoginActivity::class.java).apply {
                        putExtra("IS_FROM_LOGOUT", true)
                    }
                    activity.startActivity(intent)
                }
            }
            // Kind 20 uses the same error-only pattern.
            20 -> {
                val frag = owner as NotificationsSettingsFragment
                val err = t as Error?
                err?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
            }
            // Kind 21 resets the button's loading state, then shows the updated message for any
            // non-null response.
            21 -> {
                val frag = owner as SocialLinksFragment
                val response = t as CommonResponse<*>?
                frag.setButtonLoading(frag.binding.btnProgress, false)
                if (response != null) {
                    AppUtils.showSnackBar(
                        frag.requireActivity(),
                        frag.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        (frag.requireActivity().window.decorView as ViewGroup),
                        3000
                    )
                }
            }
            // Kind 22 uses the same error-only pattern.
            22 -> {
                val frag = owner as TicketInvoiceFragment
                val err = t as Error?
                err?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
            }
            // Kind 24 uses the same error-only pattern.
            24 -> {
                val frag = owner as AddVideoFragment
                val err = t as Error?
                err?.let { AppUtils.handleApiError(frag.requireActivity(), it, "") }
            }
            else -> {
                // Reached for kind 23 and for any kind without its own branch. It loads booth team
                // members page by page, with a zero-based currentPage that is not advanced here.
                val frag = owner as BoothTeamMembersFragment
                val commonResponse = t as CommonResponse<*>
                // hasLoaded is cleared first, so a new page request is allowed after a success or
                // a failure.
                frag.hasLoaded = false
                if (commonResponse.error == null) {
                    val responseData = commonResponse.success?.data as ExhibitorTeamMemberResponse?
                    if (responseData != null) {
                        if (frag.currentPage == 0 && responseData.totalPages != null) {
                            // The page count is taken only from page 0, and the later end-of-list
                            // check uses pageOffset.
                            frag.pageOffset = responseData.totalPages
                        }
                        frag.members = responseData.members as ArrayList<MembersItem>
                        // A non-empty page shows the list. An empty first page shows the empty
                        // layout with the team icon, and an empty later page leaves the views
                        // unchanged.
                        if (frag.members.isNotEmpty()) {
                            frag.fragmentDorteRexViewProfileTeamMemberBinding.contentLayout.visibility = View.GONE
                            frag.fragmentDorteRexViewProfileTeamMemberBinding.shimmerList.visibility = View.VISIBLE
                        } else if (frag.currentPage == 0) {
                            frag.fragmentDorteRexViewProfileTeamMemberBinding.contentLayout.visibility = View.VISIBLE
                            frag.fragmentDorteRexViewProfileTeamMemberBinding.shimmerList.visibility = View.GONE
                            frag.fragmentDorteRexViewProfileTeamMemberBinding.logoImage.setImageDrawable(
                                frag.resources.getDrawable(
                                    R.drawable.ic_team_member,
                                    frag.hostActivity.theme
                                )
                            )
                        }
                        // Page 0 builds a new adapter with a FilterChangeListener. Later pages
                        // replace the adapter's listener with a TeamMemberCallback before
                        // appending, and require the adapter from page 0.
                        if (frag.currentPage == 0) {
                            frag.membersAdapter = MembersAdapter(
                                frag.members,
                                BoothTeamMembersFragment::class.java.simpleName,
                                frag.hostActivity,
                                frag.contextToPass,
                                FilterChangeListener(frag)
                            )
                            frag.fragmentDorteRexViewProfileTeamMemberBinding.shimmerList.adapter = frag.membersAdapter
                        } else {
                            val adapter = frag.membersAdapter!!
                            adapter.listener = TeamMemberCallback(frag)
                            adapter.members.addAll(frag.members)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Example: pageOffset 2 and currentPage 2 set shouldRefresh to false, which
                    // ends further page requests.
                    if (frag.currentPage >= frag.pageOffset) frag.shouldRefresh = false
                } else {
                    // The snackbar text comes from ErrorMessageGetter, which reads the whole
                    // CommonResponse rather than only error.message.
                    AppUtils.showSnackBar(
                        frag.requireActivity(),
                        ErrorMessageGetter.getErrorMessage(commonResponse),
                        frag.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
        }
    }
}
