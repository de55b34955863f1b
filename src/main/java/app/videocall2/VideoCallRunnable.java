/*
 * Deferred action for the video call activity, chosen by kind. kind 0 rebuilds the user list
 * adapter from the activity's current user collections and sets it on the recycler view. kinds 1
 * and 2 re-enable rightPanel, kind 3 re-enables contentLayout, and any other kind prints a line
 * and finishes the activity.
 */
package app.videocall2;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.VideoCallAdapter;

import android.app.Activity;


import com.torritra.ui.activity.videocall.VideoCallActivity;

import app.databinding.ExhibitorCardBinding;

import app.response.BaseBindingActivity;

public final class VideoCallRunnable implements Runnable {
    public final int kind;
    public final VideoCallActivity activity;
    public VideoCallRunnable(VideoCallActivity activity, final int kind) {
        this.kind = kind;
        // Every branch stores the same activity, so kind only matters in run.
        switch (kind) {
            case 0:
                this.activity = activity;
                break;
            case 1:
                this.activity=activity;
                break;
            case 2:
                this.activity=activity;
                break;
            case 3:
                this.activity=activity;
                break;
            default:
                this.activity=activity;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoCallActivity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Proceeds when the current time is later than lastEventTime minus 500 ms. For
                // example, with lastEventTime 10000, a run at 9600 passes (9600 > 9500) and a run
                // at 9400 does nothing.
                if (System.currentTimeMillis() > callActivity.lastEventTime + 0 - 500) {
                    VideoCallActivity videoCallActivity = callActivity;
                    // A new adapter replaces the old one on each pass. It is built from liveUsers,
                    // loungeUsers, channelUsers and roomUsers as they stand now, with the activity
                    // passed for both of the first two parameters.
                    callActivity.usersAdapter = new VideoCallAdapter(videoCallActivity, videoCallActivity, callActivity.roomType, callActivity.activeRoomName, callActivity.liveUsers, callActivity.loungeUsers, callActivity.channelUsers, callActivity.roomUsers);
                    callActivity.getBinding().actionBinding.recyclerView.setAdapter(callActivity.usersAdapter);
                    String message = "Callback notified and removed";
                    System.out.println(message);
                    return;
                }
                return;
            }
            case 1: {
                BaseBindingActivity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                ((ExhibitorCardBinding) callActivity.getBinding()).rightPanel.setEnabled(true);
                return;
            }
            case 2: {
                BaseBindingActivity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                ((ExhibitorCardBinding) callActivity.getBinding()).rightPanel.setEnabled(true);
                return;
            }
            case 3: {
                BaseBindingActivity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                ((ExhibitorCardBinding) callActivity.getBinding()).contentLayout.setEnabled(true);
                return;
            }
            default: {
                Activity callActivity = activity;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                String message = "Something here finish 11";
                System.out.println(message);
                // Finishing ends the call screen. Nothing else runs after the log line.
                callActivity.finish();
                return;
            }
        }
    }
}
