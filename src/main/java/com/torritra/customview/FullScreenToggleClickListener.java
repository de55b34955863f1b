package com.torritra.customview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torritra.ui.activity.FullVideoActivity;

/**
 * The full-screen button of a video's controls (FullScreenMediaController): in the full-screen
 * player ("FULL_SCREEN_IND" "y") it leaves full screen; elsewhere it opens the video full screen,
 * handing on what the controller was made with under the extras FullVideoActivity reads (the
 * video's path, the agenda times, the session type and where it came from). (The controller
 * created it as `com.google.android.exoplayer2.ui.e_2(this)`, one of the app's click handlers its
 * build moved under a library name; the tree's e_2 is another of them, a pager's next arrow.)
 */
public final class FullScreenToggleClickListener implements View.OnClickListener {

    private final FullScreenMediaController controller;

    public FullScreenToggleClickListener(FullScreenMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) controller.getContext();
        if ("y".equals(controller.fullScreenIndicator)) {
            activity.onBackPressed();
            return;
        }
        Intent intent = new Intent(activity, FullVideoActivity.class);
        intent.putExtra("videoPath", controller.title);
        intent.putExtra("videoDuration", controller.videoView == null ? 0 : controller.videoView.getCurrentPosition());
        intent.putExtra("FULL_SCREEN_IND", "y");
        if (controller.meetingId != null) {
            intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", controller.meetingId);
            intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", controller.userId);
            intent.putExtra("FULL_SCREEN_SESSION_TYPE", controller.mode);
            intent.putExtra("camefrom", controller.label);
        }
        activity.startActivity(intent);
    }
}
