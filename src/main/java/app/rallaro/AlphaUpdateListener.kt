/*
 * Copies each frame's animated integer value from the animator onto the owning GifBranding
 * drawable's alpha.
 */
package app.rallaro

import android.animation.ValueAnimator

class AlphaUpdateListener internal constructor(private val owner: GifBranding) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast only holds for an Int animator such as GifBranding's ofInt(255, 0); a float
        // animator would throw ClassCastException here.
        val animatedValue = animation.animatedValue as Int
        owner.brandingDrawable.alpha = animatedValue
    }
}
