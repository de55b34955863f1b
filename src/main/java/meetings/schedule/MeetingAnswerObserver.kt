package meetings.schedule

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel

/**
 * The reply to a meeting row's answer: an accepted request stays in the list as a meeting to join,
 * any other answer (cancel, withdraw, decline) takes the row out. The MeetingScheduleAdapter case
 * (kind 1) of app/response/ResultObserver; it skips the reply of an earlier answer and stops observing once it has its own.
 */
class MeetingAnswerObserver(
    val position: Int,
    val source: MeetingScheduleAdapter,
    val context: Activity,
    val viewModel: MeetingInteractionViewModel
) : Observer<CommonResponse<ListSchedule>?> {
    /** The reply of an earlier answer, which the view model still holds when this one is sent. */
    private val earlier = viewModel.listScheduleResponse.value
    /** The answered row; its position is looked up again when the reply comes. */
    private val row = source.scheduleList.getOrNull(position)

    override fun onChanged(value: CommonResponse<ListSchedule>?) {
        val response = value ?: return
        if (response === earlier) return
        viewModel.listScheduleResponse.removeObserver(this)
        if (response.error == null) {
            // Rows removed by earlier replies move the answered row, so its position is found again.
            val position = source.scheduleList.indexOfFirst { it === row }
            if (position >= 0) {
                if (source.pendingStatus == "YES") {
                    source.scheduleList[position].meetingStatus = "APPROVED"
                    if (SecurePrefs.getInstance(source.context)?.getBoolean("IS_HYBRID", false) == true) {
                        source.scheduleList[position].isOnsite = response.success?.data?.isOnsite
                        source.scheduleList[position].location = response.success?.data?.location
                    }
                    source.notifyItemRangeChanged(position, 1, null)
                    source.tmpBinding!!.nameText.text = context.getString(R.string.JOIN_MEETING)
                    source.tmpBinding!!.subtitleText.text = context.getString(R.string.CANCEL)
                    source.styleAcceptButton(context, source.tmpBinding!!.detailLayout, source.tmpBinding!!.nameText, true)
                } else {
                    var toastMessage = ""
                    response.success?.message?.let { toastMessage = it }
                    if (toastMessage.isNotEmpty()) {
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                    }
                    source.scheduleList.removeAt(position)
                    source.notifyItemRangeRemoved(position, 1)
                    source.notifyItemRangeChanged(position, source.scheduleList.size - position)
                    // Fires only when this removal empties the list.
                    if (source.scheduleList.size == 0) {
                        source.onListEmpty()
                    }
                }
            }
        } else {
            val errorMessage = response.error?.message.toString()
            AppUtils.showErrorMessage(context, null, errorMessage, true)
        }
    }
}
