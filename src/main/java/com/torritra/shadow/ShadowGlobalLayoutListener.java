/*
 * Builds a ShadowView's scale animation during a global layout pass, when the view's width and
 * height are known, using the scales, pivots, duration and interpolator choice stored on the view.
 */
package com.torritra.shadow;

import android.view.ViewTreeObserver;
import android.view.animation.ScaleAnimation;

public class ShadowGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ShadowView shadowView;

    public ShadowGlobalLayoutListener(ShadowView shadowView) {
        this.shadowView = shadowView;
    }

    @Override
    public void onGlobalLayout() {
        // Does nothing unless a rebuild was requested and animation is on. ScaleAnimation treats
        // these pivots as absolute pixel offsets, so they depend on the measured size.
        if (shadowView.needsAnimationSetup && shadowView.animationEnabled) {
            // A pivot of -1 means the view's center
            shadowView.scaleAnimation = new ScaleAnimation(shadowView.fromXScale, shadowView.toXScale, shadowView.fromYScale, shadowView.toYScale, shadowView.pivotX == -1.0f ? shadowView.getWidth() / 2.0f : shadowView.pivotX, shadowView.pivotY == -1.0f ? shadowView.getHeight() / 2.0f : shadowView.pivotY);
            shadowView.scaleAnimation.setDuration(shadowView.animationDuration);
            // The view itself receives the animation's start, end and repeat callbacks.
            shadowView.scaleAnimation.setAnimationListener(shadowView);
            if (shadowView.useCustomInterpolator) {
                ShadowView shadowView2 = shadowView;
                shadowView2.scaleAnimation.setInterpolator(shadowView2.new ShadowInterpolator());
            }
            // Cleared so that later layout passes keep this animation instead of rebuilding it.
            shadowView.needsAnimationSetup = false;
        }
    }
}
