/*
 * Turns touch actions on a scrolling container into delayed boolean notifications. Lifting the
 * finger or cancelling posts a task to run after 400 ms. Move and scroll actions post one after
 * 100 ms, and other actions post nothing. The kind field, fixed by the constructor that ran, picks
 * which task classes are posted.
 */
package app.util2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.BooleanCallback;
import app.lounge.ViewTask;
import app.sheets.DeferredAction;

public final class ScrollTouchListener implements View.OnTouchListener {

    public final ViewGroup v;
    public final BooleanCallback listener;
    public final int kind;


    public ScrollTouchListener(ViewGroup viewGroup, BooleanCallback booleanCallback) {
        v = viewGroup;
        listener = booleanCallback;
        kind = 0;
    }

    public ScrollTouchListener(RecyclerView viewGroup, BooleanCallback booleanCallback) {
        v = viewGroup;
        listener = booleanCallback;
        kind = 1;
    }


    /**
     * Always returns false, so the touched view still receives and handles the event itself.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        if (kind == 1) {
            RecyclerView recyclerView = (RecyclerView) v;
            BooleanCallback booleanCallback = listener;
            int action = motionEvent.getAction();
            // MotionEvent action codes: 1 is ACTION_UP, 3 ACTION_CANCEL, 2 ACTION_MOVE and 8
            // ACTION_SCROLL. For a RecyclerView, ending the gesture reports false 400 ms later
            // through ScrollStateRunnable mode 1.
            if (action == 1 || action == 3) {
                recyclerView.getHandler().postDelayed(new ScrollStateRunnable(booleanCallback, 1), 400);
                return false;
            } else if (!(action == 2 || action == 8)) {
                return false;
            }
            recyclerView.getHandler().postDelayed(new DeferredAction(booleanCallback), 100);
        }

        else {
            ViewGroup viewGroup = v;
            BooleanCallback booleanCallback = listener;
            int action = motionEvent.getAction();
            // For a plain ViewGroup, the end of the gesture hands off to ViewTask after 400 ms,
            // while movement reports true after 100 ms through ScrollStateRunnable mode 0.
            if (action == 1 || action == 3) {
                viewGroup.getHandler().postDelayed(new ViewTask(booleanCallback), 400);
                return false;
            } else if (!(action == 2 || action == 8)) {
                return false;
            }
            viewGroup.getHandler().postDelayed(new ScrollStateRunnable(booleanCallback, 0), 100);
        }
        return false;
    }




}
