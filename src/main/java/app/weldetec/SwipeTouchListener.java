/*
 * Behaves like ScrollTouchListener. Each event goes to TouchHelper.handleTouchEvent, and a low
 * byte of 1 in the result re-enables parent interception.
 */
package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

import app.touch.TouchHelper;

public final class SwipeTouchListener implements View.OnTouchListener {
    public static final SwipeTouchListener INSTANCE = new SwipeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Reads the fragment's constant; the value itself is not used.
        int ignored = ExhibitorInformationFragment.NONE;
        if ((TouchHelper.handleTouchEvent(view, true, motionEvent) & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Never consumes the event, so the view still handles it.
        return false;
    }
}
