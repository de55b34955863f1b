package meetings.schedule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileBinding
import app.util2.DateTimeHelper
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import java.util.Locale

/**
 * The rows of the my-schedule meetings tab (and the reception's meetings): who the meeting is with,
 * its date, time, message and status, with join/accept and cancel/withdraw/decline actions.
 * Missing from the first commit; written from its callers (MyScheduleMeetingsFragment,
 * MeetingActionListener, RejectCallback, the ResultObserver and ResponseCallback cases that take it)
 * on the row layout item_my_schedule_meeting_list (UserProfileBinding by slot).
 */
class MeetingScheduleAdapter(
    @JvmField val scheduleList: ArrayList<ListSchedule>,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val meetingResponses: ArrayList<MeetingResponse>,
    @JvmField val meetingInteractionViewModel: MeetingInteractionViewModel?,
    @JvmField val meetingJoinViewModel: MeetingJoinViewModel?,
    @JvmField val lifecycleOwner: LifecycleOwner?,
    @JvmField val meetingInteractionCallBack: Any?,
    @JvmField val source: String,
    @JvmField val onListEmpty: () -> Unit = {}
) : RecyclerView.Adapter<MeetingScheduleAdapter.ScheduleViewHolder>() {

    /** The meeting id of the last join tap. */
    @JvmField var emptyText: String = ""
    @JvmField var selectedSchedule: ListSchedule? = null
    /** The title (the other person's name) of the last join tap. */
    @JvmField var defaultText: String = ""
    /** Set once the join response is observed. */
    @JvmField var hasPendingUpdate = false
    /** The YES/NO answer of the last row action, read by its response. */
    @JvmField var pendingStatus: String = ""
    @JvmField var tmpBinding: UserProfileBinding? = null

    inner class ScheduleViewHolder(@JvmField val binding: UserProfileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = scheduleList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding: UserProfileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_my_schedule_meeting_list, parent, false
        )
        return ScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val data = scheduleList[position]
        val binding = holder.binding
        val loggedInUserId = SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "")

        // The date header shows only above the first meeting of each day.
        if (data.meetingStartTimeMilli != null && data.meetingEndTimeMilli != null) {
            val day = DateTimeHelper.formatMillis(data.meetingStartTimeMilli, "d MMM, yyyy", context)
            val previous = if (position > 0) scheduleList[position - 1].meetingStartTimeMilli else null
            val previousDay = previous?.let { DateTimeHelper.formatMillis(it, "d MMM, yyyy", context) }
            binding.cardLayout.visibility = if (day == previousDay) View.GONE else View.VISIBLE
            binding.titleText.text = day
            val pattern = DateTimeHelper.getTimePattern(context)
            binding.addressText.text = (DateTimeHelper.formatMillis(data.meetingStartTimeMilli, pattern, context) +
                    " - " + DateTimeHelper.formatMillis(data.meetingEndTimeMilli, pattern, context)).lowercase(Locale.ROOT)
        }

        // The row names the other person: the requester when the user is the target.
        val iAmTarget = data.target.equals(loggedInUserId, ignoreCase = true)
        val name = if (iAmTarget) {
            "${data.requestedUser?.firstName ?: ""} ${data.requestedUser?.lastName ?: ""}"
        } else {
            "${data.targetUser?.firstName ?: ""} ${data.targetUser?.lastName ?: ""}"
        }
        binding.bioText.text = name.trim()
        val designation = if (iAmTarget) data.requestedUser?.designation else data.targetUser?.designation
        val organisation = if (iAmTarget) data.requestedUser?.organisationName else data.targetUser?.organisationName
        binding.emailText.text = listOf(designation, organisation).filter { !it.isNullOrEmpty() }.joinToString(" at ")
        binding.phoneText.text = data.message ?: ""
        binding.websiteText.visibility = if (data.isOnsite == true) View.VISIBLE else View.GONE
        binding.websiteText.text = data.location?.loc ?: ""

        // Approved meetings can be joined or cancelled; a pending request can be accepted or
        // declined by its target and withdrawn by its sender.
        when {
            data.meetingStatus == "APPROVED" -> {
                binding.badgeText.text = context.getString(R.string.ACCEPTED)
                binding.detailLayout.visibility = View.VISIBLE
                binding.nameText.text = context.getString(R.string.JOIN_MEETING)
                binding.subtitleText.text = context.getString(R.string.CANCEL)
            }
            data.requestedBy.equals(loggedInUserId, ignoreCase = true) -> {
                binding.badgeText.text = context.getString(R.string.PENDING)
                binding.detailLayout.visibility = View.GONE
                binding.subtitleText.text = context.getString(R.string.WITHDRAW)
            }
            else -> {
                binding.badgeText.text = context.getString(R.string.PENDING)
                binding.detailLayout.visibility = View.VISIBLE
                binding.nameText.text = context.getString(R.string.ACCEPT)
                binding.subtitleText.text = context.getString(R.string.DECLINE)
            }
        }
        styleAcceptButton(context, binding.detailLayout, binding.nameText, data.meetingStatus == "APPROVED")

        binding.headerLayout.setOnClickListener(MeetingActionListener(this, activity, holder, data))
        binding.detailLayout.setOnClickListener(MeetingActionListener(holder, context, this, data))
        binding.actionLayout.setOnClickListener(MeetingActionListener(holder, context, data, this))
    }

    /** Colours the accept/join button: filled for a meeting that can be joined. */
    fun styleAcceptButton(context: Context, layout: LinearLayout, label: TextView, joinable: Boolean) {
        val color = ContextCompat.getColor(context, R.color.appColor)
        if (joinable) {
            layout.setBackgroundColor(color)
            label.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transparent))
            label.setTextColor(color)
        }
    }

    /**
     * Sends the answer for one row (status to store on success, YES/NO, the reason typed in the
     * cancel sheet) and handles the reply with MeetingAnswerObserver.
     */
    fun respondToMeeting(
        binding: UserProfileBinding,
        activity: Activity,
        meetingId: String,
        updateStatusOnSuccess: String,
        status: String,
        decisionText: String?,
        reason: String?,
        position: Int
    ) {
        tmpBinding = binding
        pendingStatus = status
        val request = MeetingInteractionRequest()
        request.meetingId = meetingId
        request.status = status
        if (!reason.isNullOrEmpty()) {
            request.reason = reason
        }
        val viewModel = meetingInteractionViewModel ?: return
        viewModel.updateMeetingStatus(true, meetingId, updateStatusOnSuccess, Request(Payload(request)))
        lifecycleOwner?.let {
            viewModel.listScheduleResponse.observe(it, MeetingAnswerObserver(position, this, activity, viewModel))
        }
    }
}
