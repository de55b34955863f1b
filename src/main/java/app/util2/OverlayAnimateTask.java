package app.util2;

/**
 * Fades the overlay's view in; the overlay stops animating when the fade ends.
 */
public final class OverlayAnimateTask implements Runnable {
    public final CoverImageListener overlayManager;

    public OverlayAnimateTask(CoverImageListener manager) {
        overlayManager = manager;
    }

    public final void run() {
        overlayManager.view.animate().alpha(1.0f).withEndAction(() -> overlayManager.animating = false);
    }
}
