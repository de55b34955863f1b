package app.base

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

/**
 * The bottom sheets' notch row: sets the row's layout params (its fixed height) and gives the
 * display metrics the sheet's peek height is measured from. The sheets call it under these names.
 */
object DisplayHelper {

    fun getDisplayMetrics(view: View, params: ViewGroup.LayoutParams? = view.layoutParams): DisplayMetrics {
        view.layoutParams = params
        return view.resources.displayMetrics
    }

    fun getMetrics(view: View, params: ViewGroup.LayoutParams?): DisplayMetrics = getDisplayMetrics(view, params)

    fun applyLayoutParams(view: View, params: ViewGroup.LayoutParams?): DisplayMetrics = getDisplayMetrics(view, params)

    fun getScreenMetrics(view: View, params: ViewGroup.LayoutParams?): DisplayMetrics = getDisplayMetrics(view, params)
}
