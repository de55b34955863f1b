/*
 * Reads the toolbar's height once a layout pass has run, since height is zero before layout, and
 * unregisters itself first so later passes do not call it.
 */
package app.response

import android.view.ViewTreeObserver
import app.databinding.ToolbarBinding2
import com.torritra.ui.activity.ViewAllNavigationActivity

class ViewAllLayoutListener(val activity: ViewAllNavigationActivity) : ViewTreeObserver.OnGlobalLayoutListener{

    /**
     * Gets the height of the tool bar
     */
    override fun onGlobalLayout() {
        val binding = activity.binding as ToolbarBinding2

        binding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val height = binding.toolbar.height
    }
}
