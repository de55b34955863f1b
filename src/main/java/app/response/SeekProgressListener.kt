/*
 * Seeks the embedded web player while the user drags the seek bar, treating progress as a
 * percentage of the activity's duration.
 */
package app.response

import android.widget.SeekBar
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.WelcomeVideoActivity

class SeekProgressListener(val activity: WelcomeVideoActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        // isPressed limits this to user drags. With values parsed as 200 and 50, seek is 100.0,
        // and a null seek reaches the script as null.
        if (bar!!.isPressed) {
            activity.seekSkipCount = 2
            var duration: Float? = activity.padTwoDigits(activity.duration.toString())?.toFloat()
            var seek: Float? =
                duration?.times(activity.padTwoDigits(progress.toString())!!.toFloat() / 100)
            if (seek != null) {
                activity.setTimeLabel(seek.toInt(), activity.findViewById(R.id.seekTime))
            }
            activity.binding.webViewOne.loadUrl("javascript:seek($seek);")
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
