/*
 * Turns user drags of the session seek bar into a player seek. The progress percentage is applied
 * to the player duration, the time label is refreshed, and seek is called in the web view's page.
 */
package app.sessiondetail

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionSeekBarListener(private val activity: SessionDetailActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // isPressed filters out progress changes made by code, so only touches trigger a seek.
        if (seekBar.isPressed) {
            activity.seekSkipCount = 2
            val durationText = activity.formatTwoDigits(activity.playerDuration.toString())
            val seek_time: Float? =
                if (durationText == null) {
                    null
                } else {
                    val total_duration = durationText.toFloat()
                    // Progress is read as a percent: 25 against a duration of 200 gives 0.25*200 =
                    // 50. This throws if formatTwoDigits returns null for the progress.
                    val pro_post: Float? = activity.formatTwoDigits(progress.toString())?.let { it.toFloat() / 100 }
                    pro_post!! * total_duration
                }
            val current_seek_time: Int
            val seekTime: TextView
            if (seek_time != null) {
                current_seek_time = seek_time.toInt()
                seekTime = activity.findViewById<View>(R.id.seekTime) as TextView
                activity.updateTimeText(current_seek_time, seekTime)
            }
            activity.binding.navBinding.webViewOne.loadUrl("javascript:seek($seek_time);")
        }
    }

    override fun onStartTrackingTouch(sb: SeekBar) {
        // Do nothing
    }

    override fun onStopTrackingTouch(sb: SeekBar) {
        // Do nothing
    }
}
