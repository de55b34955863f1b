/*
 * Observes the result of a logout request made from SetPasswordActivity; the constructor's type
 * chooses how onChanged treats the value. Type 0 tears the session down in order. It hides the
 * progress dialog and logs out. It broadcasts a picture-in-picture finish on API 26 and up, then
 * disconnects the socket and clears the shared SocketHelper.socket. Finally it clears the task's
 * activities and opens LoginActivity flagged as coming from logout. Any other type toasts a
 * non-null Error's code and stops the verify spinner.
 */
package app.login;

import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.socket.SocketViewModel;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.login.SetPasswordActivity;

import app.session.SocketHelper;
import app.util2.AppUtils;

public final class LogoutObserver implements Observer {

    // 0 handles the logout response, anything else handles an error
    public final int type;
    public final SetPasswordActivity activity;

    public LogoutObserver(SetPasswordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0: {
                // The response's contents are never read: any value delivered to type 0 triggers
                // the full logout sequence.
                CommonResponse commonResponse = (CommonResponse) o;
                activity.hideProgressDialog();
                activity.logout();
                // The broadcast is only sent on Android O (API 26) and newer, and any receiver for
                // "pip_video_control" gets a FINISH_PIP control_type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent();
                    intent.setAction("pip_video_control");
                    intent.putExtra("control_type", "FINISH_PIP");
                    activity.sendBroadcast(intent);
                }
                SocketViewModel socketViewModel = activity.getSocketViewModel();
                // Disconnecting first and then nulling the static socket keeps later code from
                // reusing the old connection.
                socketViewModel.socketRepository.disconnect();
                SocketHelper.socket = null;
                // finishAffinity closes this activity and those below it in the task before the
                // login screen starts. Because of this, back navigation cannot return into the
                // logged-in screens.
                activity.finishAffinity();
                Intent intent2 = new Intent(activity, LoginActivity.class);
                intent2.putExtra("IS_FROM_LOGOUT", true);
                activity.startActivity(intent2);
                return;
            }
            default: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) o;
                if (error != null) {
                    String errMsg = activity.getString(R.string.ERROR_CODE) + error.getCode() + " : " + activity.getString(R.string.SOMETHING_WENT_WRONG);
                    AppUtils.showToastWithGravity(activity, errMsg, (ViewGroup) (activity.getWindow().getDecorView()), 3000);
                }
                // The spinner is cleared even when the Error is null.
                activity.setVerifyLoading(false);
                return;
            }
        }
    }
}
