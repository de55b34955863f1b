package app.videocall2;

import com.torritra.ui.activity.videocall.VideoCallActivity;

/**
 * The call screen's injector (Hilt's generated entry point for VideoCallActivity): its base,
 * InjectableActivity, casts the activity component to it and calls inject before onCreate.
 */
public interface VideoCallComponent {

    void inject(VideoCallActivity videoCallActivity);
}
