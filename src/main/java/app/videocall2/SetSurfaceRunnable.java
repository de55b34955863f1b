/*
 * Stores a rendered SurfaceView on the RoomUser it belongs to, in the activity's roomUsers map
 * keyed by userMongoId. For the local user, the key is taken from the uid 0 entry of
 * roomUsersByUid, and the passed mongoId is not consulted. For a remote user, the passed mongoId
 * is the key. If a map is null or empty, or an entry is missing, nothing is assigned.
 */
package app.videocall2;

import kotlin.jvm.internal.Intrinsics;

import android.view.SurfaceView;


import com.torritra.models.RoomUser;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import java.util.Map;

public final class SetSurfaceRunnable implements Runnable {
    public final SurfaceView videoSurface;
    public final boolean isLocal;
    public final VideoCallActivity activity;
    public final String mongoId;

    public SetSurfaceRunnable(SurfaceView surfaceView, boolean isLocal, VideoCallActivity activity, String mongoId) {
        this.videoSurface = surfaceView;
        this.isLocal = isLocal;
        this.activity = activity;
        this.mongoId = mongoId;
    }

    @Override
    public final void run() {
        SurfaceView videoSurface = this.videoSurface;
        boolean isLocal = this.isLocal;
        VideoCallActivity activity = this.activity;
        String mongoId = this.mongoId;
        int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
        // These checks run before the try block, so a null surface, activity or mongoId is not
        // caught below. mongoId must be non-null even on the local path.
        Intrinsics.checkNotNullParameter(videoSurface, "$videoSurface");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(mongoId, "$mongoId");
        // Any exception during the lookup is only printed. A failed attachment leaves surfaceView
        // unset, and the exception does not reach whoever ran this.
        try {
            if (isLocal) {
                // The local user is stored under uid 0.
                Map usersByUid = activity.roomUsersByUid;
                if ((usersByUid == null || usersByUid.isEmpty()) != true && activity.roomUsersByUid.get(0) != null) {
                    RoomUser localUser = activity.roomUsersByUid.get(0);
                    // If the uid 0 entry has no userMongoId, the lookup below uses a null key. A
                    // HashMap finds nothing for it, unless an entry was stored under null.
                    String localMongoId = localUser == null ? null : localUser.userMongoId;
                    Map usersByMongoId = activity.roomUsers;
                    if ((usersByMongoId == null || usersByMongoId.isEmpty()) != true && activity.roomUsers.get(localMongoId) != null) {
                        RoomUser roomUser = activity.roomUsers.get(localMongoId);
                        if (roomUser != null) {
                            roomUser.surfaceView = videoSurface;
                        }
                    }
                }
            } else {
                Map usersByMongoId = activity.roomUsers;
                if ((usersByMongoId == null || usersByMongoId.isEmpty()) != true && activity.roomUsers.get(mongoId) != null) {
                    RoomUser roomUser = activity.roomUsers.get(mongoId);
                    if (roomUser != null) {
                        roomUser.surfaceView = videoSurface;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(Intrinsics.stringPlus("Catch the exception = ", e.getMessage()));
        }
    }
}
