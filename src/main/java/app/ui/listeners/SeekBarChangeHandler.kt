/*
 * Turns user drags on the seek bar into a JavaScript seek call in the activity's web view and
 * shows the target time while dragging.
 */
package app.ui.listeners

import android.widget.SeekBar
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.weldetec.ProductVideoActivity

class SeekBarChangeHandler(private val activity: ProductVideoActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Checking isPressed ignores progress changes made by code, so only a held thumb triggers
        // a seek.
        if (seekBar.isPressed) {
            activity.skipCount = 2
            val seekHelp = activity.formatSeconds(activity.totalDuration.toString())?.toFloat()
            val calc = seekHelp?.let {
                // Progress is read as a percentage of the total duration. For example, progress 25
                // with a formatted duration of 200 gives 25 / 100 * 200 = 50.
                val duration = activity.formatSeconds(progress.toString())
                (duration!!.toFloat() / 100) * it
            }
            if (calc != null) activity.showTimeText(calc.toInt(), activity.findViewById(R.id.seekTime))
            activity.binding.webView.loadUrl("javascript:seek($calc);")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
