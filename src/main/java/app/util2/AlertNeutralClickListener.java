/*
 * Dialog button listener that reports every click to the stored LoadingCallback through
 * onFinished, whichever dialog or button raised it; the confirm listener calls onStarted instead.
 */
package app.util2;

import android.content.DialogInterface;
import app.callback.LoadingCallback;

public final class AlertNeutralClickListener implements DialogInterface.OnClickListener {

    public final LoadingCallback callback;
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {


        LoadingCallback loadingCallback;

        loadingCallback = callback;
                loadingCallback.onFinished();

    }

    public AlertNeutralClickListener(LoadingCallback callback) {
    this.callback = callback;
}


}
