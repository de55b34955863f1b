package app.adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

/**
 * The signed-in user's avatar on a poll, intro, link, photo or video post: shows that user's
 * profile; type 0 always (a missing id goes as the text "null"), any other type only with a real
 * id. (The shrunk build had merged this listener with the chat list's into `UserIdClickListener`
 * and `UserIdClickListenerAlt`, whose FeedAdapter constructors it lost.)
 */
public final class FeedOwnAvatarClickListener implements View.OnClickListener {
    public final int type;
    public final FeedAdapter adapter;

    public FeedOwnAvatarClickListener(FeedAdapter feedAdapter, int n) {
        this.type = n;
        this.adapter = feedAdapter;
    }

    @Override
    public final void onClick(View view) {
        LoginResponse loginResponse = adapter.session.getLoginResponse();
        switch (this.type) {
            case 0: {
                adapter.showAttendeeDialog(String.valueOf(loginResponse == null ? null : loginResponse.getId()));
                return;
            }
            default: {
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
