package com.torritra.ui.activity.chat;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the chat search field's close drawable clears the search. From
 * app/ui/inject/DrawableTouchListener (the listener merged for several screens), kind 0.
 */
public final class ChatSearchClearTouchListener implements View.OnTouchListener {
    public final MessageListActivity target;

    public ChatSearchClearTouchListener(MessageListActivity target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        MessageListActivity c = target;
        boolean clickCrossIcon = false;
        /**Search and Filter Start**/
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone is a fixed 100 pixels left of the edit text's right edge, and
            // getRawX is in screen coordinates while getRight is relative to the parent,
            // so the two only line up when the field sits near the screen's left origin.
            if (ev.getRawX() >= (c.getBinding().footer.searchEdit.getRight() - 100)) {
                c.getBinding().footer.searchEdit.setText("");
                c.updateSearchIcon(false);
                clickCrossIcon = true;
            }
        }
        // Returning true consumes only the clear tap; other touches fall through so normal
        // editing still works.
        return clickCrossIcon;
    }
}
