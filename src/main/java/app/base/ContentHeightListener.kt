/*
 * Records the bottom tab toolbar's laid-out height in the activity's navHeaderHeight,
 * unregistering itself first so only the first layout pass writes it.
 */
package app.base

import android.view.ViewTreeObserver

import com.torritra.ui.activity.main.MainActivity

class ContentHeightListener(val activity: MainActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            activity.binding.tabBottom.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.navHeaderHeight = activity.binding.tabBottom.toolbar.height
    }
}
