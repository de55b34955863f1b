package app.util2;

/**
 * Dismisses the overlay once its duration is over: fades its view out, then removes it.
 */
public final class ActivityInjectable implements Runnable {
    public final CoverImageListener overlayManager;

    public ActivityInjectable(CoverImageListener manager) {
        overlayManager = manager;
    }

    public final void run() {
        if (!overlayManager.showing || overlayManager.dismissing) {
            return;
        }
        overlayManager.dismissing = true;
        overlayManager.view.animate().alpha(0.0f).withEndAction(() -> {
            overlayManager.container.removeView(overlayManager.view);
            overlayManager.showing = false;
            overlayManager.dismissing = false;
            overlayManager.dismissed = true;
        });
    }
}
