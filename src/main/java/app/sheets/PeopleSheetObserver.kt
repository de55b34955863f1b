/*
 * Reacts to LiveData updates for a people profile sheet, with kind choosing how each value is
 * read. Kind 0 takes a nullable BlockedUsers: a non-null value switches the sheet to a blocked
 * layout with toolbar buttons, while null restores the profile content. Any other kind takes a
 * CommonResponse carrying PeopleDetailResponse and stores it on the owner. It then either binds
 * the profile and may fetch meetings, or shows a restriction error and dismisses. State passes
 * back through the owner's peopleDetail and isHybridMeeting fields.
 */
package app.sheets

import android.view.View
import androidx.lifecycle.Observer
import app.response.BaseActivity
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.dartmouthfest.R
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleDetailResponse
import theme.ThemeColors

class PeopleSheetObserver(
    private val owner: PeopleProfileSheet,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (kind) {

            // Blocked-user state
            0 -> {
                val blockedUsers = value as BlockedUsers?
                if (blockedUsers != null) {
                    val b = owner.layoutBottomSheetBinding
                    // Both toolbar buttons send their clicks to the owner, which acts as the click
                    // listener.
                    b.toolbar.firstButton.setOnClickListener(owner)
                    b.toolbar.secondButton.setOnClickListener(owner)
                    b.toolbar.firstButton.background =
                        AppUtils.createRoundedDrawable(
                            ThemeColors.primaryFontColorWithOffset(owner.requireContext()), ThemeColors.accentColor(owner.requireContext()),
                            2,
                            owner.resources.getDimension(R.dimen._500sdp),
                            0
                        )
                    AppUtils.styleProgressButton(owner.requireActivity(), b.toolbar.secondButton, true)

                    // The sheet is expanded so the blocked toolbar is visible, and the scroll
                    // content is hidden.
                    owner.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    b.txtTitle.text = owner.getString(R.string.USER_BLOCKED)
                    b.ivBadge.visibility = View.INVISIBLE
                    b.toolbar.container.visibility = View.VISIBLE
                    b.nestedScrollView.visibility = View.GONE
                } else {
                    // onUserNotBlocked runs before the profile views are shown again.
                    owner.onUserNotBlocked()
                    val b = owner.layoutBottomSheetBinding
                    b.toolbar.container.visibility = View.GONE
                    b.nestedScrollView.visibility = View.VISIBLE
                    // The report option stays hidden on the logged-in user's own profile
                    if (owner.attendeeId == SecurePrefs.getInstance(owner.requireActivity())?.getString("LoggedInUSerMongoId", "")) {
                        b.ivBadge.visibility = View.INVISIBLE
                    } else {
                        b.ivBadge.visibility = View.VISIBLE
                    }
                }
            }

            // Profile details
            else -> {
                val outcome = value as CommonResponse<*>
                // An error response is ignored: nothing is bound and the sheet stays as it was.
                if (outcome.error != null) return
                // The cast is non-nullable, so the success data must be a present
                // PeopleDetailResponse.
                val data = outcome.success?.data as PeopleDetailResponse

                owner.peopleDetail = data

                val connectionStatus = AppUtils.getMeetingStatus(
                    owner.navigateCallResponse,
                    data.userInfo?.groups,
                    2
                )

                // Only a result of 1 from the check with argument 2 loads the profile; any other
                // value goes to the restriction error below.
                if (connectionStatus == 1) {

                    val scheduledStatus = AppUtils.getMeetingStatus(
                        owner.navigateCallResponse,
                        owner.peopleDetail?.userInfo?.groups,
                        1
                    )

                    val physicalMeet = AppUtils.getMeetingStatus(
                        owner.navigateCallResponse,
                        owner.peopleDetail?.userInfo?.groups,
                        3
                    )

                    val isHybridEnabled = SecurePrefs.getInstance(owner.requireContext())?.getBoolean("IS_HYBRID",false) ?: false

                    var isHybridMeeting = false
                    if (isHybridEnabled) {
                        val isOnsiteAttendeeEnabled = SecurePrefs.getInstance(owner.requireContext())?.getBoolean("IS_ON_SITE",false) ?: false
                        val isHybridAttendee = SecurePrefs.getInstance(owner.requireContext())?.getBoolean("IS_PHYSICAL_MEET",false) ?: false
                        val isOnSiteUser = AppUtils.isOnSiteGroup(owner.requireContext(),owner.peopleDetail?.userInfo?.groups)

                        // All four checks must hold. For example, IS_HYBRID and IS_ON_SITE true
                        // with IS_PHYSICAL_MEET false leaves this false, and with IS_HYBRID off it
                        // stays false.
                        isHybridMeeting = isOnsiteAttendeeEnabled && isOnSiteUser && isHybridAttendee
                    }
                    // This is set before bindProfile is called, and it is reset to false on each
                    // load where the checks fail.
                    owner.isHybridMeeting = isHybridMeeting


                    owner.bindProfile(owner.peopleDetail!!, scheduledStatus, physicalMeet)
                    (owner.activity as? BaseActivity)?.let {
                        // Meetings are fetched only for another user's profile with
                        // scheduledStatus 1, and only while the sheet is still added; orEmpty
                        // makes missing prefs compare as an empty id.
                        if (owner.attendeeId != SecurePrefs.getInstance(owner.requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty() && scheduledStatus == 1) {
                            (owner.activity as? BaseActivity)?.takeIf { owner.isAdded }?.fetchUserMeeting(
                                owner.attendeeId,
                                MeetingResponseCallback(owner)
                            )
                        }
                    }
                } else {
                    AppUtils.showError(
                        owner.requireActivity(),
                        null,
                        owner.getString(R.string.PROFILE_VIEW_RESTRICTION)
                    )
                    // The sheet is dismissed only while resumed, so a paused sheet stays open
                    // after the error.
                    if (owner.isResumed) {
                        owner.dismiss()
                    }
                }
            }
        }
    }
}
