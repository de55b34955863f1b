/*
 * A single shared click listener, INSTANCE, whose onClick only reads a constant and takes no
 * action.
 */
package app.feeds2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = FeedsFragment.SORT_NONE;
    }
}
