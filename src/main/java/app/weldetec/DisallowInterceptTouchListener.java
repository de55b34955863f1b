/*
 * Touch listener that stops the parent view from intercepting while a gesture is in progress, then
 * releases the parent when the finger lifts. Two shared instances exist, for mode 0 and mode 1,
 * and both branches behave the same way.
 */
package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

import app.bookmarks.PersonalInfoFragment;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {
    public final int mode;
    public static final DisallowInterceptTouchListener FIRST_INSTANCE = new DisallowInterceptTouchListener(0);
    public static final DisallowInterceptTouchListener SECOND_INSTANCE = new DisallowInterceptTouchListener(1);

    public DisallowInterceptTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                // Reads the fragment's constant; the value itself is not used.
                int ignored = AddProductImageFragment.DEFAULT_INDEX;
                // This request is made on every event, so the parent cannot intercept the rest of
                // the gesture.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 keeps only the action code (ACTION_MASK). The value 1 is
                // ACTION_UP, so the parent regains interception once the finger lifts.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed for the view's own handling.
                return false;
            }
            default: {
                int ignored = PersonalInfoFragment.REQUEST_CODE_ZERO;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        }
    }
}
