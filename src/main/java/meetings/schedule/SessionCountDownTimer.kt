package meetings.schedule

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.torritra.dartmouthfest.R

import kotlin.jvm.internal.Ref

import app.util2.AppUtils

/**
 * SessionCountDownTimer is an extended android specific version of default count down timer class
 *
 */
class SessionCountDownTimer(val timer: TextView,
                            val adapter: ScheduleAdapter,
                            val statusTextView: TextView,
                            val liveStrip: TextView,
                            timeLeft: Ref.LongRef) :
    CountDownTimer(timeLeft.element, 1000) {

    /**
     * We are just running this method after the time has been over and return the UI which tells that after this moment the session has been started
     *
     */
    override fun onFinish() {
        // The activity is asserted non-null, so finishing after the adapter loses its activity
        // throws.
        statusTextView.text = adapter.activity?.resources!!.getString(R.string.SESSION_STARTED)
        timer.visibility = View.GONE
        liveStrip.visibility = View.VISIBLE
    }

    /**
     * We keep on calling this method untill we reach to the end of the count(When finish is called). Where time till starting of session is shown
     * At the place of timer i.e., TextView
     *
     * @param hrs milliseconds left until the session starts
     */
    override fun onTick(hrs: Long) {

        // Used both as seconds per minute and minutes per hour: one minute is 60000 ms, one hour
        // 3600000 ms, one day 86400000 ms.
        val seconds: Long = 60
        val oneMinute: Long = seconds * 1000
        val oneHour = oneMinute * seconds
        val oneDay = oneHour * 24

        // these are the days left
        val dLeft = hrs / oneDay

        // these are the hours left
        var hLeft = hrs % oneDay
        // The remainder after whole days is turned into hours; 90061000 ms gives 1 day, 1 hour.
        hLeft /= oneHour

        // these are the minutes left
        var mLeft = hrs % oneHour
        // Taking the remainder by hour, not by day, leaves only the minutes; 90061000 ms gives 1
        // minute.
        mLeft /= oneMinute

        // these are the seconds left
        var sLeft = hrs % oneMinute
        // The remainder under a minute becomes whole seconds; 90061000 ms gives 1 second,
        // milliseconds dropped.
        sLeft /= 1000
        timer.text = AppUtils.formatDuration(adapter.context, dLeft, hLeft, mLeft, sLeft)

    }

}
