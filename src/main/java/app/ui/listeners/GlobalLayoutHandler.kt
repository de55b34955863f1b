/*
 * Records the body container's height as the activity's default height after a layout pass, but
 * only while the device is in portrait orientation.
 */
package app.ui.listeners

import android.content.res.Configuration
import android.view.ViewTreeObserver
import com.torritra.ui.activity.weldetec.ProductVideoActivity

class GlobalLayoutHandler(private val activity: ProductVideoActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val witr = activity.binding.bodyContainer.viewTreeObserver
        // Unregisters itself before reading, so the height is captured at most once per
        // registration.
        witr?.removeOnGlobalLayoutListener(this)
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.defaultHeight = activity.binding.bodyContainer.height;
        }
    }
}
