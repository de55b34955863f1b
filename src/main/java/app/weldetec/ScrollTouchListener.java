/*
 * Passes each touch to TouchHelper.handleTouchEvent with true. If the low 8 bits of the result
 * equal 1, the parent may intercept again.
 */
package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

import app.touch.TouchHelper;

public final class ScrollTouchListener implements View.OnTouchListener {
    public static final ScrollTouchListener INSTANCE = new ScrollTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Reads the fragment's constant; the value itself is not used.
        int ignored = ExhibitorInformationFragment.NONE;
        if ((TouchHelper.handleTouchEvent(view, true, motionEvent) & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // False leaves the event unconsumed for the view.
        return false;
    }
}
