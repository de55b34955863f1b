/*
 * Shows one scheduled meeting in a bottom sheet dialog: the other participant's name, role line
 * and avatar, the date and time range, a status chip and a countdown to the start. All of it is
 * built in onCreateDialog, which reads the logged-in user's id from SecurePrefs to decide whose
 * profile to show and which chip text to use. Tapping the join layout stores the meeting id,
 * schedule and name in public fields, then sends a join request through the view model, whose
 * response is observed with ResponseCallback. The countdown timer started at the end of
 * onCreateDialog is cancelled in onDismiss.
 */
package ui.meeting.schedule

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner as n_2
import app.databinding.ProfileDetailBinding3
import app.response.BaseBindingActivity
import app.response.ResponseCallback
import app.touch.NetworkUtils
import app.response.TrimmedTextSetter
import app.util2.AppUtils
import app.util2.DateTimeHelper
import app.util2.SecurePrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import java.util.Calendar
import java.util.Locale
import theme.ThemeColors

/**
 * listSchedule may be null. Every read goes through safe calls, so a null schedule leaves the
 * texts blank and falls into the non-PENDING branch, where the chip reads ACCEPTED because
 * requestedBy cannot match the non-null user id.
 */
class MyScheduleMeetingBottomSheet(
    private val listSchedule: ListSchedule?,
    private val lifecycleOwner: n_2
) : BaseFragment() {

    private lateinit var fragmentBinding: ProfileDetailBinding3
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var contextToPass: Context
    private lateinit var activity: Activity
    /**
     * Set only when the schedule has a start time; onDismiss cancels it only if it was set.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isLoaded: Boolean = false
    var pendingSchedule: ListSchedule? = null
    private val viewModel: MeetingJoinViewModel by viewModels()
    var fallbackText: String = ""
    /**
     * Takes the thumb URL when one was found, otherwise the original URL. It is then prefixed with
     * the CDN base and "profile/" before loading.
     */
    private var profileImageUrl: String = ""
    private var userName: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var thumbUrl: String = ""
    private var originalUrl: String = ""
    private var designation: String = ""
    private var organisationName: String = ""
    /**
     * Holds the meeting id from the last join click, or an empty string when the schedule or its
     * id is null.
     */
    var emptyPlaceholder: String = ""
    /**
     * Holds the pattern from DateTimeHelper.getTimePattern, which is passed as the format for the
     * start and end times.
     */
    private var timeZone: String = ""

    companion object {
        val NO_INSTANCE: MyScheduleMeetingBottomSheet? = null
        @JvmField val TAG: String = MyScheduleMeetingBottomSheet::class.java.simpleName
    }


    /**
     * Removes the dim flag added in onCreateDialog before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        getDialog()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    /**
     * Order matters: the binding must exist before setContentView, and BottomSheetBehavior.from
     * needs the root's parent, which exists only after setContentView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        fragmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_my_schedule_meeting_bottm_sheet,
            null,
            false
        )
        bottomSheetDialog.setContentView(fragmentBinding.root)
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentBinding.root.parent as View)
        // The badge layout's height is forced to the _10dp dimension, whatever the layout file
        // declares.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val notchParams = fragmentBinding.badgeLayout.layoutParams
        notchParams.height = notchHeight
        fragmentBinding.badgeLayout.layoutParams = notchParams
        activity = requireActivity()
        contextToPass = requireContext()
        timeZone = DateTimeHelper.getTimePattern(contextToPass)
        val securePrefs = SecurePrefs.getInstance(contextToPass)
        // Null when no prefs instance is returned. The id is compared case-insensitively with
        // target and requestedBy below.
        val loggedInUserId = securePrefs?.getString("LoggedInUSerMongoId", "")
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels
        // Two thirds of the screen height, using integer division. For example, 2400 px gives 2400
        // - 800 = 1600, and 2000 px gives 2000 - 666 = 1334.
        val setPeekHeight = peekHeight - peekHeight / 3
        bottomSheetBehavior.peekHeight = setPeekHeight
        // Matching the minimum height to the peek height keeps short content from producing a
        // shorter collapsed sheet.
        fragmentBinding.root.minimumHeight = setPeekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        fragmentBinding.infoThreeText.text = listSchedule?.message
        // Join: the meeting, its person and its title, which the reply's call reads, then the join.
        fragmentBinding.firstLayout.setOnClickListener {
            emptyPlaceholder = listSchedule?.id ?: ""
            pendingSchedule = listSchedule
            fallbackText = userName
            val joinRequest = MeetingJoinRequest()
            joinRequest.meetingId = emptyPlaceholder
            // Passes the current connectivity flag with the request, tagged "MEETING_JOIN".
            viewModel.joinMeeting(NetworkUtils.isNetworkConnected(contextToPass), Request(Payload(joinRequest)), "MEETING_JOIN")
        }
        // Registered once per dialog creation, with this fragment as the lifecycle owner.
        viewModel.joinResponse.observe(this, ResponseCallback(this, activity))

        listSchedule?.let { it->
            if(it.meetingStartTimeMilli!= null && it.meetingEndTimeMilli!= null){
                // Only filled when both start and end are present. Lowercasing with Locale.ROOT
                // turns any AM/PM marker into am/pm in the range.
                fragmentBinding.infoSixText.text = (DateTimeHelper.formatMillis(it.meetingStartTimeMilli!!, timeZone, requireContext()) + " - " + DateTimeHelper.formatMillis(it.meetingEndTimeMilli!!, timeZone, requireContext())).lowercase(Locale.ROOT)
                fragmentBinding.infoFiveText.text = DateTimeHelper.formatMillis(it.meetingStartTimeMilli!!, "d MMM, yyyy", requireContext()).lowercase()
            }
        }

        // When the logged-in user is the target, the requester's profile is shown. Otherwise the
        // target's is. A null target never matches a non-null id, so the target user is read.
        if (listSchedule?.target.equals(loggedInUserId, ignoreCase = true)) {
            firstName = listSchedule?.requestedUser?.firstName ?: ""
            lastName = listSchedule?.requestedUser?.lastName ?: ""
            // This plain let runs even when profilePictures is null, and the it?. checks handle
            // that case. Each URL is kept only when it is non-empty, so it otherwise stays an
            // empty string.
            listSchedule?.requestedUser?.profilePictures.let {
                if (it?.thumb!= null && it.thumb!!.isNotEmpty()) {
                    thumbUrl = it.thumb ?: ""
                }
                if (it?.orignal != null && it.orignal!!.isNotEmpty()) {
                    originalUrl = it.orignal ?: ""
                }
            }
            designation = listSchedule?.requestedUser?.designation ?: ""
            organisationName = listSchedule?.requestedUser?.organisationName ?: ""
        } else{
            firstName = listSchedule?.targetUser?.firstName ?: ""
            lastName = listSchedule?.targetUser?.lastName ?: ""
            listSchedule?.targetUser?.profilePictures.let {
                if (it?.thumb!= null && it.thumb!!.isNotEmpty()) {
                    thumbUrl = it.thumb ?: ""
                }
                if (it?.orignal != null && it.orignal!!.isNotEmpty()) {
                    originalUrl = it.orignal ?: ""
                }
            }
            designation = listSchedule?.targetUser?.designation ?: ""
            organisationName = listSchedule?.targetUser?.organisationName ?: ""

        }

        // Trimming drops the separating space when either part is empty. For example, "Ana" and ""
        // give "Ana".
        userName = "$firstName $lastName".trim()

        if (thumbUrl.isNotEmpty()) {
            profileImageUrl = thumbUrl
        } else if (originalUrl.isNotEmpty()) {
            profileImageUrl = originalUrl
        }

        fragmentBinding.infoSevenText.text = userName

        // With both values the text reads "designation AT organisation", using the AT string
        // resource. With only one value, that value goes through TrimmedTextSetter; with neither,
        // the text is cleared.
        if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
            fragmentBinding.infoFourText.text =
                "$designation ${contextToPass.resources.getString(R.string.AT)} $organisationName"
        } else if (organisationName.isNotEmpty()) {
            TrimmedTextSetter.setTrimmedText(organisationName,fragmentBinding.infoFourText)
        } else if(designation.isNotEmpty()){
            TrimmedTextSetter.setTrimmedText(designation,fragmentBinding.infoFourText)
        }else{
            fragmentBinding.infoFourText.text =""
        }

        // Placeholder image built from the user's initial, used when no profile picture loads
        val placeholderImageUrl = if (fragmentBinding.infoSevenText.text.trim { it <= ' ' } != "") {
            val nameInitial = "${fragmentBinding.infoSevenText.text.trim { it <= ' ' }[0]}"
            // An initial-based placeholder is built only when the name begins with an ASCII
            // letter. Otherwise the generic placeholder is used.
            if (nameInitial.isNotEmpty() && Regex("[A-Za-z]").matches(
                    if (nameInitial.length > 1) "${nameInitial[0]}" else nameInitial
                )
            ) {
                // For example, the name "ana lee" passes "A" with true.
                AppUtils.buildProfileImageUrl(
                    Store.cdnBaseUrl,
                    "${fragmentBinding.infoSevenText.text.trim { it <= ' ' }[0]}".uppercase(Locale.ROOT),
                    true
                )
            } else {
                AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
            }
        } else {
            // An empty or blank name always gets the generic placeholder.
            AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
        }

        // The prefix is always added, so the string is never empty here. The placeholder therefore
        // reaches the avatar through error() when this load fails.
        profileImageUrl = "${Store.cdnBaseUrl}profile/$profileImageUrl"

        Glide.with(contextToPass
        ).load(profileImageUrl.ifEmpty { placeholderImageUrl }
        ).error(placeholderImageUrl
        ).diskCacheStrategy(DiskCacheStrategy.ALL
        ).into(fragmentBinding.avatarImage)

        // Pending meetings hide the role text and both action layouts. The chip reads "SENT -
        // PENDING" when the logged-in user sent the request, and just "PENDING" otherwise.
        if (listSchedule?.meetingStatus == "PENDING") {
            fragmentBinding.roleText.visibility = View.GONE

            fragmentBinding.secondLayout.visibility = View.GONE
            fragmentBinding.firstLayout.visibility = View.GONE
            if (listSchedule.requestedBy.equals(loggedInUserId, ignoreCase = true)) {
                fragmentBinding.chipText.text = "${
                    contextToPass.resources.getString(
                        R.string.SENT_
                    )
                } - ${contextToPass.resources.getString(R.string.PENDING)}"
            } else {
                fragmentBinding.chipText.text = contextToPass.getString(R.string.PENDING)
            }
            fragmentBinding.chipText.background = a0_2.a(
                ContextCompat.getColor(contextToPass, R.color.color_20_f4be32),
                contextToPass.resources.getDimension(R.dimen._3sdp),
                0,
                ContextCompat.getColor(contextToPass,
                    R.color.color_20_f4be32
                ),
                0)
            fragmentBinding.chipText.setTextColor(ContextCompat.getColor(
                contextToPass,
                R.color.color_f4be32
            ))

            fragmentBinding.secondLayout.background = a0_2.a(
                ContextCompat.getColor(contextToPass, R.color.color_transparent),
                contextToPass.resources.getDimension(R.dimen._10sdp),
                contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
                ContextCompat.getColor(contextToPass,
                    R.color.color_e0e0e0
                ),
                0)


        }else {
            val currentTime = System.currentTimeMillis()

            // Every non-PENDING status, null included, reaches this branch and gets the accepted
            // chip. Only APPROVED changes the visibilities, showing the join layout.
            if (listSchedule?.meetingStatus == "APPROVED") {
                fragmentBinding.roleText.visibility = View.GONE
                fragmentBinding.secondLayout.visibility = View.GONE
                fragmentBinding.firstLayout.visibility = View.VISIBLE
            }
            if (listSchedule?.requestedBy.equals(loggedInUserId, ignoreCase = true)
            ) {
                fragmentBinding.chipText.text = "${contextToPass.resources.getString(R.string.SENT_)} - ${
                    contextToPass.resources.getString(
                        R.string.ACCEPTED
                    )
                }"
            } else {
                fragmentBinding.chipText.text =
                    contextToPass.resources.getString(R.string.ACCEPTED)
            }
            fragmentBinding.chipText.setTextColor(ContextCompat.getColor(contextToPass, R.color.color_6cb851))
            fragmentBinding.chipText.background = a0_2.a(
                ContextCompat.getColor(contextToPass, R.color.color_20_6cb851),
                contextToPass.resources.getDimension(R.dimen._3sdp),
                0,
                ContextCompat.getColor(contextToPass,
                    R.color.color_20_6cb851
                ),
                0)

            // The host activity must be a BaseBindingActivity or this cast throws. With multi-skin
            // support the join layout takes the theme accent colour; otherwise it uses
            // color_e0e0e0.
            val gradientColor = if ((requireActivity() as BaseBindingActivity<*>).isMultiSkinSupported()) {
                ThemeColors.accentColor(requireContext())
            } else {
                ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
            }

            fragmentBinding.firstLayout.background = a0_2.a(
                gradientColor,
                contextToPass.resources.getDimension(R.dimen._100sdp),
                0,
                gradientColor,
                0)

        }

        listSchedule?.let {
            it.meetingStartTimeMilli?.let { it1 ->
                val millisInFuture = it1

                // The duration is the start time minus now. For example, a start at 10:00:00
                // opened at 09:45:00 gives 900000 ms. A start in the past gives a negative value.
                countDownTimer =
                    CountdownUpdater(
                        fragmentBinding.nameText,
                        this,
                        fragmentBinding.infoOneText,
                        fragmentBinding.infoTwoText,
                        millisInFuture - Calendar.getInstance().time.time
                    ).start()
            }
        }

        return bottomSheetDialog
    }

    /**
     * Cancelling stops the timer from continuing to tick against the views after the sheet is
     * gone, because a CountDownTimer runs until it finishes or is cancelled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        getDialog()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        super.onDismiss(dialog)
    }
}
