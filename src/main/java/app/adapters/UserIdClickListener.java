/*
 * Both branches open FeedAdapter's attendee dialog for the user in the session's login response.
 * Type 0 always opens it and passes String.valueOf of the id, which is the text "null" when the
 * response or its id is missing. Any other type opens it only when both the response and the id
 * are present.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdClickListener implements View.OnClickListener {
    /**
     * 0 selects the branch that always opens the dialog, and every other value selects the
     * null-checked branch.
     */
    public final int type;
    public final FeedAdapter screen;

    public UserIdClickListener(FeedAdapter chatFragment, int n) {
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
                // The login response is read from the session on each click, so it reflects the
                // current login.
                chatFragment.showAttendeeDialog(String.valueOf(loginResponse == null ? null : loginResponse.getId()));
                return;
            }
            default: {
                FeedAdapter chatFragment = this.screen;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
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
