package app.adapters;

import android.content.Intent;
import android.view.View;

import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.feed.FeedCreateActivity;

/**
 * The feed's header row and a text post's own avatar: type 0 opens the post creation screen, any
 * other type shows the signed-in user's profile when there is an id. (The shrunk build had merged
 * this listener with the chat list's into `FeedCreateClickListener`, whose FeedAdapter constructor
 * it lost; its body is that class's cases on the feed's adapter.)
 */
public final class FeedHeaderClickListener implements View.OnClickListener {
    public final int type;
    public final FeedAdapter adapter;

    public FeedHeaderClickListener(FeedAdapter feedAdapter, int n) {
        this.type = n;
        this.adapter = feedAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intent intent = new Intent(adapter.getMContext(), FeedCreateActivity.class);
                adapter.getMContext().startActivity(intent);
                return;
            }
            default: {
                LoginResponse loginResponse = adapter.session.getLoginResponse();
                // With no login or no id, the click does nothing.
                if (loginResponse != null) {
                    String id = loginResponse.getId();
                    if (id != null) {
                        adapter.showAttendeeDialog(id);
                    }
                }
                return;
            }
        }
    }
}
