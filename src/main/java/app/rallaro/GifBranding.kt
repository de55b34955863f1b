/*
 * Holds a branding drawable with its margins and bounds, plus an animator running from 255 to 0
 * for 800 ms after a 1000 ms delay; AlphaUpdateListener writes those values into the drawable's
 * alpha.
 */
package app.rallaro

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dimens.dpToPx
import com.torritra.dartmouthfest.R

internal class GifBranding constructor(context: Context) {

    val marginStart = 10.dpToPx
    val marginEnd = 12.dpToPx
    var bounds = Rect()

    val brandingDrawable: Drawable
        get() = field

    var alphaAnimator = ValueAnimator.ofInt(255, 0)

    init {
        val dw =
            ContextCompat.getDrawable(context, R.drawable.gph_gif_branding)
        // mutate() gives this instance its own state, so alpha changes stay off other users of the
        // resource; a missing resource throws here.
        brandingDrawable = dw!!.mutate()
        brandingDrawable.alpha = 0
        alphaAnimator.duration = 800L
        alphaAnimator.startDelay = 1000L
    }
}
