/*
 * Shared stateless click listener whose onClick changes nothing; the single INSTANCE can be
 * attached to any number of views.
 */
package app.sessiondetail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
    }
}
