/*
 * Counts down once per second to a session's start, writing the remaining time into a text view.
 * On finish it sets the started heading and swaps the countdown for the live label.
 */
package app.adapters

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.util2.AppUtils
import com.torritra.dartmouthfest.R

class SessionCountdownTimer(
    val timerText: TextView,
    val adapter: SessionListAdapter,
    val headingText: TextView,
    val liveText: TextView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    private val H = 60
    /**
     * m is 60,000, D is 3,600,000 and W is 86,400,000 milliseconds.
     */
    private val m = H*1000
    private val D = m*H
    private val W = 24*D

    override fun onFinish() {
        headingText.text = adapter.activity.resources.getString(R.string.SESSION_STARTED)
        timerText.visibility = View.GONE
        liveText.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // For example, 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second.
        val days: Long = millisUntilFinished / (W)
        val hours: Long = millisUntilFinished % (W) / (D)
        val minutes: Long = millisUntilFinished % (D) / (m)
        val seconds: Long = millisUntilFinished % (m) / 1000
        timerText.text = AppUtils.formatDuration(adapter.context,days,hours,minutes,seconds)
    }
}
