/*
 * Enables one view of the call activity's ExhibitorCardBinding when run, and never disables
 * anything. kind 0 enables topPanel, and any other kind enables headerBinding.controlButton.
 */
package app.videocall2;

import kotlin.jvm.internal.Intrinsics;


import com.torritra.ui.activity.videocall.VideoCallActivity;

import app.databinding.ExhibitorCardBinding;

import app.response.BaseBindingActivity;

public final class EnableViewRunnable implements Runnable {
    public final int kind;
    public final VideoCallActivity activity;

    public EnableViewRunnable(VideoCallActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // getBinding returns the base binding type, so it is cast to ExhibitorCardBinding.
                // A different binding type throws ClassCastException.
                BaseBindingActivity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                // A null activity fails here, before any view access.
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                ((ExhibitorCardBinding) callActivity.getBinding()).topPanel.setEnabled(true);
                return;
            }
            default: {
                BaseBindingActivity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                ((ExhibitorCardBinding) callActivity.getBinding()).headerBinding.controlButton.setEnabled(true);
                return;
            }
        }
    }
}
