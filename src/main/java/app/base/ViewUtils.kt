package app.base

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a0_2

/**
 * View helpers the sheets and fragments call: a view's layout params, which must be there, and
 * the rounded background of a fill, corner radius, stroke and shape.
 */
object ViewUtils {

    /** The view's layout params; [message] is the failure when it has none. */
    fun checkLayoutParams(view: View, name: String, message: String): ViewGroup.LayoutParams {
        return view.layoutParams ?: throw NullPointerException(message)
    }

    fun createRoundedBackground(color: Int, cornerRadius: Float, strokeWidth: Int, strokeColor: Int, shape: Int): GradientDrawable =
        a0_2.a(color, cornerRadius, strokeWidth, strokeColor, shape)
}
