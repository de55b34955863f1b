/*
 * Singleton task that shows the overlay held in AppUtils.activeOverlay. It marks the overlay as
 * showing and animating, re-adds its view to the container at wrap-content size and starts it
 * fully transparent. It then schedules OverlayAnimateTask one millisecond later and
 * ActivityInjectable after the overlay's duration.
 */
package app.util2;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import com.nineoldandroids.view.animation.AnimatorProxy;

public final class ShowOverlayRunnable implements Runnable {
    public static final ShowOverlayRunnable instance = new ShowOverlayRunnable();



    public final void run() {
        CoverImageListener overlayManager = AppUtils.activeOverlay;
        overlayManager.showing = true;
        overlayManager.dismissing = false;
        overlayManager.dismissed = false;
        overlayManager.animating = true;
        // Removing the view first stops addView from rejecting a view that is still attached to
        // the container.
        if (overlayManager.view != null && overlayManager.container.getChildCount() > 0) {
            overlayManager.container.removeView(overlayManager.view);
        }
        overlayManager.container.addView(overlayManager.view, new ViewGroup.LayoutParams(-2, -2));
        View view = overlayManager.view;
        // On platforms where View alpha is unsupported, AnimatorProxy applies the transparency
        // instead.
        if (AnimatorProxy.NEEDS_PROXY) {
            AnimatorProxy.wrap(view).setAlpha(0.0f);
        } else {
            view.setAlpha(0.0f);
        }
        overlayManager.container.postDelayed(new OverlayAnimateTask(overlayManager), 1);
        new Handler().postDelayed(new ActivityInjectable(overlayManager), overlayManager.duration);
    }

}
