/*
 * Observes values posted to the code-login screen for verify and resend requests; the
 * constructor's type selects the branch in onChanged. Types 0 and 1 cast the value to Error and
 * toast "error code + code : something went wrong" for 3000. Type 0 also re-enables resend. Type 1
 * always turns the verify spinner off, even when the Error is null. Any other type reads a resend
 * CommonResponse, toasts its success or error message, and restarts the resend timer in both
 * cases.
 */
package app.login;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.ui.activity.login.LoginWithCodeActivity;

import app.util2.AppUtils;

public final class LoginWithCodeStatusObserver implements Observer {

    // 0 and 1 handle errors, anything else handles the resend response
    public final int type;
    public final LoginWithCodeActivity activity;

    public LoginWithCodeStatusObserver(LoginWithCodeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0: {
                // With a null Error nothing happens here, so resend stays disabled until a later
                // value re-enables it.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) o;
                if (error != null) {
                    String errMsg = activity.getString(R.string.ERROR_CODE) + error.getCode() + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG);
                    AppUtils.showToastWithGravity(activity, errMsg, (ViewGroup) (activity.getWindow().getDecorView()), 3000);
                    activity.setResendEnabled(true);
                }
                return;
            }
            case 1: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) o;
                if (error != null) {
                    String errMsg = activity.getString(R.string.ERROR_CODE) + error.getCode() + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG);
                    AppUtils.showToastWithGravity(activity, errMsg, (ViewGroup) (activity.getWindow().getDecorView()), 3000);
                }
                // This sits outside the null check, so the loading state is cleared even when no
                // Error object arrives.
                activity.setVerifyLoading(false);
                return;
            }
            default: {
                // getError decides which message is shown. For example, a response with an error
                // toasts that error's message, otherwise the success message is used.
                CommonResponse resendCode = (CommonResponse) o;
                if (resendCode.getError() == null) {
                    Success success = resendCode.getSuccess();
                    AppUtils.showToastWithGravity(activity, String.valueOf(
                                    (success == null) ? null : success.getMessage()), (ViewGroup) (activity.getWindow().getDecorView()), 3000);
                    // The timer starts on success as well as on failure, so every resend reply
                    // begins a new countdown.
                    activity.startResendTimer();
                } else {

                    AppUtils.showToastWithGravity(activity, String.valueOf(resendCode.getError().getMessage()), (ViewGroup) (activity.getWindow().getDecorView()), 3000);
                    activity.startResendTimer();

                }
                return;
            }
        }
    }
}
