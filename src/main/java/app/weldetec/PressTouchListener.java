/*
 * A single shared listener that routes each touch through TouchHelper.handleTouchEvent with true.
 * When the low byte of the result is 1, it lets the parent intercept again, and it always returns
 * false.
 */
package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

import app.touch.TouchHelper;

public final class PressTouchListener implements View.OnTouchListener {
    public static final PressTouchListener INSTANCE = new PressTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Reads the fragment's constant; the value itself is not used.
        int ignored = WeldeTecCustomCtaFragment.ZERO;
        if ((TouchHelper.handleTouchEvent(view, true, motionEvent) & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
