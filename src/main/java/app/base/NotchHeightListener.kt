/*
 * Stores rlRedCircle's height after the first layout pass into the shared IntRef for whoever holds
 * it, removing itself first; a failed removal is only printed.
 */
package app.base

import android.view.ViewTreeObserver

import com.torritra.ui.activity.main.MainActivity

import kotlin.jvm.internal.Ref

class NotchHeightListener(val activity: MainActivity, val heightHolder: Ref.IntRef) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            activity.binding.rlRedCircle.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        heightHolder.element = activity.binding.rlRedCircle.height
    }
}
