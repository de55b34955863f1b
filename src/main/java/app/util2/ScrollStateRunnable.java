/*
 * Deferred task that delivers a fixed boolean to a BooleanCallback: mode 0 gives true and any
 * other mode gives false. ScrollTouchListener posts it after a delay following touch events.
 */
package app.util2;

import app.callback.BooleanCallback;

public final class ScrollStateRunnable implements Runnable {

    public final BooleanCallback listener;
    public final int mode;

    public ScrollStateRunnable(BooleanCallback taskListener , int from) {

        mode = from;
        listener = taskListener;
    }

    public final void run() {

        if (mode == 0) {
            BooleanCallback booleanCallback = listener;
            booleanCallback.onBooleanResult(true);
        } else {
            BooleanCallback booleanCallback = listener;
            booleanCallback.onBooleanResult(false);
        }
    }


}
