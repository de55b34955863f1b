package com.torritra.models;

import android.view.SurfaceView;

/**
 * One user in a video call, as the call screen keeps them (VideoCallActivity.roomUsers by account,
 * roomUsersByUid by the engine's uid): the account, name and pictures, the video surface and the
 * mute states the tiles show.
 */
public final class RoomUser {
    public int uid;
    public String userMongoId;
    public String name;
    public String thumb;
    public String original;
    public String raiseHandStatus;
    public SurfaceView surfaceView;
    public boolean isAudioMute;
    public boolean isVideoMute;

    public RoomUser(int uid, String userMongoId) {
        this.uid = uid;
        this.userMongoId = userMongoId;
    }
}
