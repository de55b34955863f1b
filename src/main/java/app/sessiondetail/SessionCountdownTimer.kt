/*
 * Shows a per-second countdown to a session's start, then switches the screen to the started state
 * when the count runs out. The start value is read once from millisRemaining when the timer is
 * built. When it finishes, playback begins only if the activity's sessionStartMillis is not later
 * than a_2.a().
 */
package app.sessiondetail

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.facebook.login.a_2
import kotlin.jvm.internal.Ref
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.ui.activity.session.SessionDetailActivity
import app.util2.AppUtils

/**
 * The tick interval is 1000 ms, so the text refreshes once a second.
 */
class SessionCountdownTimer(
    private val countdownView: TextView,
    private val activity: SessionDetailActivity,
    private val statusView: TextView,
    private val messageView: TextView,
    millisRemaining: Ref.LongRef
) : CountDownTimer(millisRemaining.element, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Splits the remaining time into units; for example, 90,061,000 ms gives 1 day, then
        // 3,661,000 ms gives 1 hour, then 61,000 ms gives 1 minute and 1 second.
        val days = millisUntilFinished / (24 * 60 * 60 * 1000)
        var remainder = millisUntilFinished % (24 * 60 * 60 * 1000)
        val hours = remainder / (60 * 60 * 1000)
        remainder %= (60 * 60 * 1000)
        val minutes = remainder / (60 * 1000)
        val seconds = remainder % (60 * 1000) / 1000

        countdownView.text = AppUtils.formatDuration(activity, days, hours, minutes, seconds)
        // The status text repeats the formatted countdown between the "starts in" and "waiting for
        // host" lines.
        statusView.text = activity.resources.getString(R.string.STREAM_STARTS_IN) + " \n" +
                countdownView.text + "\n" +
                activity.resources.getString(R.string.WAITING_FOR_HOST_TO_START_STREAMING)
    }

    override fun onFinish() {
        messageView.text = activity.resources.getString(R.string.SESSION_STARTED)
        countdownView.visibility = View.GONE
        // If the start time is still later than a_2.a(), only the message and countdown change and
        // no video is loaded.
        if (activity.sessionStartMillis <= a_2.a()) {
            if (activity.videoType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                activity.hideSessionPanels()
                // All three video values must be set by now, or the !! calls throw.
                activity.initPlayer(activity.videoDuration!!, activity.videoPosition!!, activity.videoCurrent!!)
            } else {
                activity.loadVideoByType()
            }
        }
    }
}
