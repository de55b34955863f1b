/*
 * Turns one control on the call screen back on when run; it only ever sets the flag to true. kind
 * 0 enables leftPanel, and any other kind makes headerBinding.actionButton clickable again.
 */
package app.videocall2;

import kotlin.jvm.internal.Intrinsics;


import com.torritra.ui.activity.videocall.VideoCallActivity;

import app.databinding.ExhibitorCardBinding;

import app.response.BaseBindingActivity;

public final class EnableSurfaceRunnable implements Runnable {
    public final int kind;
    public final VideoCallActivity activity;

    public EnableSurfaceRunnable(VideoCallActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The activity is used through its BaseBindingActivity type, so the getBinding
                // result must be cast to ExhibitorCardBinding. An activity whose binding is of
                // another type makes that cast throw ClassCastException.
                BaseBindingActivity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                // Fails fast on a null activity, before the binding is touched.
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                ((ExhibitorCardBinding) callActivity.getBinding()).leftPanel.setEnabled(true);
                return;
            }
            default: {
                BaseBindingActivity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                ((ExhibitorCardBinding) callActivity.getBinding()).headerBinding.actionButton.setClickable(true);
                return;
            }
        }
    }
}
