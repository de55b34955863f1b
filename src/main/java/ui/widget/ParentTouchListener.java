package ui.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a scrolling view keep its touches: while a finger is down the parent is asked not to
 * intercept them, so the view scrolls instead of the page around it.
 */
public final class ParentTouchListener implements View.OnTouchListener {

    public static final ParentTouchListener PARENT_INTERCEPT = new ParentTouchListener();

    private ParentTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
