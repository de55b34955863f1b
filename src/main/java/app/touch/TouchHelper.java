/*
 * Sets whether the view's parent may intercept this touch, then returns the event's unmasked
 * action, which still carries the pointer-index bits.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHelper {
    public static int handleTouchEvent(View v, boolean requestDisallowInterceptTouchEvent, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(requestDisallowInterceptTouchEvent);
        return event.getAction();
    }
}
