package app.response

import android.view.ViewTreeObserver
import com.torritra.ui.activity.ContestNavigationActivity

class ContestLayoutListener(private val activity: ContestNavigationActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    // Runs once: stops listening, then records the toolbar height after layout.
    override fun onGlobalLayout() {
        val observer = activity.binding?.toolbar?.viewTreeObserver
        // Removed first so later layout passes do not rerun this.
        observer!!.removeOnGlobalLayoutListener(this)

        // Throws if the binding or toolbar is gone when layout completes.
        activity.toolbarHeight = activity.binding?.toolbar?.height!!
    }
}
