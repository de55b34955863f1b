package app.adapters;

import android.view.View;

/* Shared click listener that ignores every click. */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * One shared instance; the listener holds no state, so it can be reused freely.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
