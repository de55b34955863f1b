/*
 * Animator listener that blends startColor toward endColor by the animation's progress. On every
 * frame it paints the status bar and, when a toolbar is given, the toolbar background.
 */
package app.util2

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.widget.Toolbar

class ToolbarColorAnimator constructor(private val startColor: Int, private val endColor: Int, private val window: Window, private val toolbar: Toolbar?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(Animator: ValueAnimator) {
        // animatedFraction is the interpolated progress, normally 0 at the start and 1 at the end.
        val animation = Animator.animatedFraction
        val statusBarColor = AppUtils.blendColor(startColor, endColor, animation)
        window.setStatusBarColor(statusBarColor)

        if (toolbar != null) {
            val blendColor = AppUtils.blendColor(startColor, endColor, animation)
            val drawable = ColorDrawable(blendColor)

            // A new ColorDrawable is set on each frame.
            toolbar.setBackground(drawable)
        }

    }
}
