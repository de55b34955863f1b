package app.sheets

import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.motion.widget.a0_2

/**
 * The app's shape-drawable builder under the name the sheets call it by (MoreActionsBottomSheet,
 * ErrorInfoBottomSheet); its build moved it into the class it names a0_2, whose stand-in builds
 * it.
 */
object GradientDrawableUtil {
    /** A GradientDrawable of the given fill, corner radius, stroke and shape (0 rectangle, 1 oval). */
    fun drawable(color: Int, cornerRadius: Float, strokeWidth: Int, strokeColor: Int, shape: Int): GradientDrawable =
        a0_2.a(color, cornerRadius, strokeWidth, strokeColor, shape)
}
