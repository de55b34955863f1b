/*
 * Observes values posted to the code-login screen, and the constructor's type decides what
 * onChanged casts each value to. Type 0 takes a CommonResponse. On success it either toasts the
 * resend confirmation or hands off to a SetPasswordNavigator. On failure it restarts the resend
 * timer and shows the error. Any other type takes an Error and toasts its code. A null Error is
 * ignored.
 */
package app.login;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.ui.activity.login.LoginWithCodeActivity;

import app.util2.AppUtils;

public final class LoginWithCodeObserver implements Observer {

    // 0 handles the code response, anything else handles an error
    public final int type;
    public final LoginWithCodeActivity activity;

    public LoginWithCodeObserver(LoginWithCodeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0: {
                CommonResponse commonResponse = (CommonResponse) o;
                if (commonResponse.getError() == null) {
                    // otpResent marks a response to a resend request. Clearing it here means the
                    // next successful response goes to the navigation branch instead of toasting
                    // again.
                    if (activity.otpResent) {
                        activity.otpResent = false;
                        Success success = commonResponse.getSuccess();
                        String message = success != null ? success.getMessage() : null;
                        // Both a missing Success and a missing message collapse to "", which the
                        // length check below turns into "no toast".
                        if (message == null) {
                            message = "";
                        }
                        if (message.length() > 0) {
                            android.widget.Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        activity.setOnCompleteCallback(false, new SetPasswordNavigator(activity));
                    }
                } else {
                    // The timer restarts before the error is reported, so the user can retry the
                    // resend on failure.
                    activity.startResendTimer();
                    AppUtils.INSTANCE.showError(activity, commonResponse.getError(), "");
                }
                return;
            }
            default: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) o;
                // Only a non-null Error toasts and re-enables resend, which otherwise stays in its
                // current state.
                if (error != null) {
                    String errMsg = activity.getString(R.string.ERROR_CODE) + error.getCode() + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG);
                    AppUtils.showToastWithGravity(activity, errMsg, (ViewGroup) (activity.getWindow().getDecorView()), 3000);
                    activity.setResendEnabled(true);
                }
                return;
            }
        }
    }
}
