package app.adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Behaves the same as UserIdClickListener: 0 may pass "null", and any other value calls only when
 * an id exists.
 */
public final class UserIdClickListenerAlt implements View.OnClickListener {
    public final int type;
    public final ChatFragment screen;

    public UserIdClickListenerAlt(ChatFragment chatFragment, int n) {
        this.type = n;
        this.screen = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ChatFragment chatFragment = this.screen;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                LoginResponse loginResponse = chatFragment.session.loginResponse;
                // A missing login produces the string "null", not a skipped call.
                chatFragment.onUserIdSelected(String.valueOf(loginResponse == null ? null : loginResponse.getId()));
                return;
            }
            default: {
                ChatFragment chatFragment = this.screen;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                LoginResponse loginResponse = chatFragment.session.loginResponse;
                if (loginResponse != null) {
                    String id = loginResponse.getId();
                    if (id != null) {
                        chatFragment.onUserIdSelected(id);
                    }
                }
                return;
            }
        }
    }
}
