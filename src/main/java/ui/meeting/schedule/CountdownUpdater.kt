/*
 * Counts down to a fixed moment with one tick per second, writing hours, minutes and seconds into
 * three text views. Each value gets a suffix from a string resource read through the bottom
 * sheet's context. When the countdown finishes, all three views are set to a plain 0 with no
 * suffix.
 */
package ui.meeting.schedule

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import com.torritra.dartmouthfest.R

class CountdownUpdater(
    private val hoursLeft: TextView,
    private val myScheduleMeetingBottomSheet: MyScheduleMeetingBottomSheet,
    private val minutesLeft: TextView,
    private val secondsLeft: TextView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        hoursLeft.text = "0"
        minutesLeft.text = "0"
        secondsLeft.text = "0"
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {

        // Example: 90061000 ms is 1 day, 1 h, 1 min, 1 s, so the views show 25, 1 and 1. Whole days
        // are added to the hour field.
        val days = millisUntilFinished / (1000 * 60 * 60 * 24)
        val hours = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)

        val minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)

        val seconds = millisUntilFinished % (1000 * 60) / 1000

        // If the bottom sheet has no context, the safe calls yield null and the text ends in the
        // literal word null.
        hoursLeft.text = "" + (days * 24 + hours) + myScheduleMeetingBottomSheet.context?.resources?.getString(R.string.H)
        minutesLeft.text = "" + minutes + myScheduleMeetingBottomSheet.context?.resources?.getString(R.string.M)
        secondsLeft.text = "" + seconds + myScheduleMeetingBottomSheet.context?.resources?.getString(R.string.S)
    }

}
