package app.sessiondetail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

/**
 * Clicks on the session screen (the shrunk build's merged listener; kind 2, the only one its
 * callers use: the upcoming sessions card's "take a look", which scrolls the screen to that card's
 * list).
 */
public final class SessionDetailClickListener implements View.OnClickListener {
    public final SessionDetailActivity activity;
    public final int kind;

    public SessionDetailClickListener(SessionDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.binding.navBinding.scrollView.smoothScrollTo(0, activity.binding.navBinding.linearEleven.getTop());
    }
}
