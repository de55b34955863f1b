/*
 * Handles a click on a FeedAdapter item in one of two ways, chosen by the int type. Type 0 opens
 * FeedCreateActivity through the adapter's context. Any other type opens the adapter's attendee
 * dialog for the logged-in user, and does nothing when the session has no login response or that
 * response has no id.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedCreateClickListener implements View.OnClickListener {
    /**
     * 0 selects the create-post branch, and every other value selects the attendee dialog branch.
     */
    public final int type;
    public final FeedAdapter screen;

    public FeedCreateClickListener(FeedAdapter chatFragment, int n) {
        this.type = n;
        this.screen = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FeedAdapter chatFragment = this.screen;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // The intent is started from chatFragment.getMContext(), so that context must be
                // non-null when the click happens.
                Intent intent = new Intent(chatFragment.getMContext(), FeedCreateActivity.class);
                chatFragment.getMContext().startActivity(intent);
                return;
            }
            default: {
                FeedAdapter chatFragment = this.screen;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // The login response is read from the session at click time, so the dialog
                // reflects the user logged in when the click happens, not when the listener was
                // made.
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
