/*
 * Shows errors observed by a group chat screen through AppUtils.showError on the fragment's
 * activity. Type 0 shows any non-null Error and passes an empty string as the third argument.
 * Every other type shows the error only when its message is non-null, and passes that message. A
 * null value is ignored by both.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util2.AppUtils;

public final class ErrorDialogObserver implements Observer {
    public final int type;
    public final GroupChatFragment fragment;

    /**
     * Type 0 selects the empty-message branch; any other value selects the message-checked branch.
     */
    public ErrorDialogObserver(GroupChatFragment groupChatFragment, int type) {
        this.type = type;
        this.fragment = groupChatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                GroupChatFragment groupChatFragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int zeroValue = GroupChatFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached. An error delivered after detach therefore fails here instead of
                    // being shown.
                    FragmentActivity requireActivity = groupChatFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    appUtils.showError(requireActivity, error, "");
                    return;
                }
                return;
            default:
                GroupChatFragment groupChatFragment2 = this.fragment;
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) value;
                int zeroValue2 = GroupChatFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(groupChatFragment2, "this$0");
                if (error2 != null) {
                    String message = error2.getMessage();
                    // Under this type, an error with a null message is dropped without any
                    // feedback.
                    if (message != null) {
                        AppUtils appUtils2 = AppUtils.INSTANCE;
                        FragmentActivity requireActivity2 = groupChatFragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        appUtils2.showError(requireActivity2, error2, message);
                    }
                    return;
                }
                return;
        }
    }
}
