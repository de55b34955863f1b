/*
 * Has the same behaviour as UserIdClickListener. Type 0 always opens FeedAdapter's attendee
 * dialog, with String.valueOf of the logged-in user's id, which is the text "null" when the
 * response or id is missing. Any other type opens the dialog only when both the login response and
 * its id are non-null.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdClickListenerAlt implements View.OnClickListener {
    /**
     * 0 selects the branch that always opens the dialog, and every other value selects the
     * null-checked branch.
     */
    public final int type;
    public final FeedAdapter screen;

    public UserIdClickListenerAlt(FeedAdapter chatFragment, int n) {
        this.type = n;
        this.screen = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FeedAdapter chatFragment = this.screen;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                LoginResponse loginResponse = chatFragment.session.getLoginResponse();
                chatFragment.showAttendeeDialog(String.valueOf(loginResponse == null ? null : loginResponse.getId()));
                return;
            }
            default: {
                FeedAdapter chatFragment = this.screen;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // The session's login response is read on each click, so a logout or login between
                // clicks is reflected.
                LoginResponse loginResponse = chatFragment.session.getLoginResponse();
                if (loginResponse != null) {
                    String id = loginResponse.getId();
                    if (id != null) {
                        chatFragment.showAttendeeDialog(id);
                    }
                }
                return;
            }
        }
    }
}
