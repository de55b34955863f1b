/*
 * Dialog button listener that forwards every click to the stored LoadingCallback by calling
 * onStarted, whichever dialog or button triggered it.
 */
package app.util2;

import android.content.DialogInterface;
import app.callback.LoadingCallback;

public final class AlertConfirmClickListener implements DialogInterface.OnClickListener {

    public final LoadingCallback callback;
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {


        LoadingCallback loadingCallback;

        loadingCallback = callback;
        loadingCallback.onStarted();

    }

    public AlertConfirmClickListener(LoadingCallback callback) {
    this.callback = callback;
}


}
