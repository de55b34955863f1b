/*
 * Sizes a video call screen's bottom sheet once its layout is measured, setting the sheet's peek
 * height to the top panel's height.
 */
package app.videocall2

import android.view.ViewTreeObserver
import app.databinding.ExhibitorCardBinding
import com.torritra.ui.activity.videocall.VideoCallActivity

class VideoCallLayoutListener(private val activity: VideoCallActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Only the first layout pass is needed, so stop listening right away
        try {
            // A cast failure here is caught and printed, and the method still goes on to set the
            // peek height.
            val layoutVideoCallBinding = activity.binding as ExhibitorCardBinding
            layoutVideoCallBinding.headerBinding.tabLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null behavior leaves the peek height unchanged.
        val behavior = activity.bottomSheetBehavior
        if (behavior != null) {
            val peekHeight = (activity.binding as ExhibitorCardBinding).topPanel.height
            behavior.peekHeight = peekHeight
        }
    }
}
