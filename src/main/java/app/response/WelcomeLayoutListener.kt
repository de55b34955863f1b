/*
 * Stores the error layout's measured height as the activity's defaultHeight, detaching itself so
 * only the first layout pass does so.
 */
package app.response

import android.view.ViewTreeObserver
import com.torritra.ui.activity.WelcomeVideoActivity

class WelcomeLayoutListener(val activity: WelcomeVideoActivity) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        activity.binding.errorLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.defaultHeight = activity.binding.errorLayout.height
    }
}
