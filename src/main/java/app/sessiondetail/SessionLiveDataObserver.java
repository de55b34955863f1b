/*
 * LiveData observer with two behaviours chosen by type. Type 0 receives a CommonResponse, and when
 * the response has no error and its success data carries a browser URL, opens that URL with an
 * ACTION_VIEW intent. Any other type receives an Error, and for a non-null one hides the progress
 * dialog and shows the message through AppUtils. The value passed to onChanged must match the
 * type, or the cast throws ClassCastException.
 */
package app.sessiondetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.util2.AppUtils;
import app.response.BaseBindingActivity;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.ui.activity.session.SessionDetailActivity;

import java.util.Objects;

public final class SessionLiveDataObserver implements Observer<Object> {
    public final int type;
    public final SessionDetailActivity activity;

    public SessionLiveDataObserver(SessionDetailActivity sessionDetailActivity, int type) {
        this.type = type;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                Activity sessionActivity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                // A response with a non-null error is ignored on this path; nothing is shown to
                // the user.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    UserInteractionResponse browserResponse = null;
                    UserInteractionResponse userInteractionResponse;
                    if (success == null) {
                        userInteractionResponse = null;
                    } else {
                        userInteractionResponse = (UserInteractionResponse) success.getData();
                    }
                    // Throws NullPointerException when success or its data is null, so a response
                    // with neither an error nor data ends onChanged with an exception instead of
                    // being ignored.
                    Objects.requireNonNull(userInteractionResponse);
                    // A null browser URL means nothing opens; otherwise the data is read again
                    // from the response below to build the Uri.
                    if (userInteractionResponse.getBrowser_url() != null) {
                        Success success2 = commonResponse.getSuccess();
                        if (success2 != null) {
                            browserResponse = (UserInteractionResponse) success2.getData();
                        }
                        Objects.requireNonNull(browserResponse);
                        Uri uri = Uri.parse(browserResponse.getBrowser_url());
                        // ACTION_VIEW with the parsed Uri lets the system pick an app that handles
                        // it, for example a browser for an http link.
                        sessionActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                }
                return;
            }
            default: {
                BaseBindingActivity baseBindingActivity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                // A null error is skipped, so posting null to this LiveData leaves the progress
                // dialog as it is.
                if (error != null) {
                    baseBindingActivity.hideProgressDialog();
                    AppUtils.INSTANCE.showErrorMessage(baseBindingActivity, error, "", false);
                }
                return;
            }
        }
    }
}
