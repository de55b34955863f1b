package meetings.schedule

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.ui.activity.videocall.VideoCallActivity
import java.io.Serializable

/**
 * The join reply of a meeting row: the one-to-one video call opens with the channel's tokens, the
 * meeting id and title the adapter kept from the tap. The MeetingScheduleAdapter case (kind 4) of
 * app/response/ResponseCallback.
 */
class MeetingJoinObserver(val activity: Activity, val scheduleAdapter: MeetingScheduleAdapter) :
    Observer<CommonResponse<MeetingJoinResponse>> {
    override fun onChanged(value: CommonResponse<MeetingJoinResponse>) {
        val res = value
        if (res.error == null) {
            val joinResponse = res.success?.data
            val intent = Intent(activity, VideoCallActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("camefrom", "MEETING_1_1")
            intent.putExtra("MEETING_ID", scheduleAdapter.emptyText)
            intent.putExtra("MEETING_CHANNEL_USER_TOKEN", joinResponse?.channelUserToken)
            intent.putExtra("MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI", joinResponse?.channelUserTokenExpiryMilli)
            intent.putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", joinResponse?.channelUserScreenShareToken)
            intent.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", joinResponse?.timerEndTimeMilli)
            intent.putExtra("MEETING_SLOT_DURATION", joinResponse?.slotDuration)
            intent.putExtra("MEETING_USER_DATA", scheduleAdapter.selectedSchedule as Serializable?)
            intent.putExtra("TITLE", scheduleAdapter.defaultText)
            activity.startActivity(intent)
        } else {
            val message = res.error!!.message.toString()
            AppUtils.showErrorMessage(activity, null, message, true)
        }
    }
}
