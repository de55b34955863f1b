package app.base

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

/**
 * Sizes a bottom sheet's notch: gives the view its layout params and returns the display's
 * metrics, from which the sheets take the screen height for their peek height.
 */
object DisplayHelper {
    @JvmStatic
    fun getScreenMetrics(view: View, layoutParams: ViewGroup.LayoutParams): DisplayMetrics {
        view.layoutParams = layoutParams
        return view.resources.displayMetrics
    }
}
