package agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.UserInfo;
import io.agora.rtc2.video.VideoCanvas;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Agora's video engine, io.agora.rtc2.RtcEngine (the io.agora.rtc:full-sdk in the
 * build). Its Java classes are served, but RtcEngine.create loads the SDK's native libraries
 * (libagora-rtc-sdk.so, built for Android devices), which can't load under Robolectric, and the
 * calls go to Agora's media servers. This engine keeps the channel here: it takes the calls the
 * call screen makes (create, enableVideo, setupLocalVideo, setupRemoteVideo, joinChannelWithUserAccount,
 * muteLocalAudioStream, muteLocalVideoStream, switchCamera, leaveChannel, destroy) under RtcEngine's names and
 * answers with the real IRtcEngineEventHandler callbacks, on the main thread as the SDK's own
 * thread hands them on: joining registers the local user and reports the join; the others in a
 * channel arrive through {@link #remoteUserJoins} and leave through {@link #remoteUserLeaves}, as
 * the media server would report them, and mute or unmute through {@link #remoteUserMutesAudio} and
 * {@link #remoteUserMutesVideo}.
 */
public final class StandInRtcEngine {

    private static StandInRtcEngine current;

    private final IRtcEngineEventHandler handler;

    private final Handler main = new Handler(Looper.getMainLooper());

    private final Map<Integer, String> remoteUsers = new LinkedHashMap<>();

    private String channel;

    private int localUid;

    private boolean audioMuted;

    private boolean videoMuted;

    private StandInRtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** RtcEngine.create(context, appId, handler). */
    public static synchronized StandInRtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new StandInRtcEngine(handler);
        return current;
    }

    /** The engine made last, as RtcEngine keeps one per process. */
    public static synchronized StandInRtcEngine current() {
        return current;
    }

    /** RtcEngine.destroy(). */
    public static synchronized void destroy() {
        current = null;
    }

    public int enableVideo() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    /** Joins as userAccount: the local user is registered with a uid, then the join reported. */
    public int joinChannelWithUserAccount(String token, String channelId, String userAccount) {
        channel = channelId;
        localUid = 10000 + Math.abs(userAccount == null ? 0 : userAccount.hashCode() % 10000);
        int uid = localUid;
        main.post(() -> {
            handler.onLocalUserRegistered(uid, userAccount);
            handler.onJoinChannelSuccess(channelId, uid, 0);
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        remoteUsers.clear();
        main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        audioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        videoMuted = muted;
        return 0;
    }

    /** The device has no second camera here: the switch is taken and nothing changes. */
    public int switchCamera() {
        return 0;
    }

    /** The channel joined, or null when not in one. */
    public String channel() {
        return channel;
    }

    public boolean audioMuted() {
        return audioMuted;
    }

    public boolean videoMuted() {
        return videoMuted;
    }

    /** Another user joins the channel: the SDK reports the user and its account. */
    public void remoteUserJoins(int uid, String userAccount) {
        remoteUsers.put(uid, userAccount);
        main.post(() -> {
            handler.onUserJoined(uid, 0);
            handler.onUserInfoUpdated(uid, new UserInfo(uid, userAccount));
        });
    }

    /**
     * Another user mutes or unmutes their microphone: the SDK reports the remote audio state
     * (STOPPED with reason REMOTE_MUTED, or DECODING with reason REMOTE_UNMUTED).
     */
    public void remoteUserMutesAudio(int uid, boolean muted) {
        main.post(() -> handler.onRemoteAudioStateChanged(uid, muted ? 0 : 2, muted ? 5 : 6, 0));
    }

    /** Another user turns their camera off or on: the remote video state, as for audio. */
    public void remoteUserMutesVideo(int uid, boolean muted) {
        main.post(() -> handler.onRemoteVideoStateChanged(uid, muted ? 0 : 2, muted ? 5 : 6, 0));
    }

    /** Another user leaves the channel (reason 0, USER_OFFLINE_QUIT). */
    public void remoteUserLeaves(int uid) {
        remoteUsers.remove(uid);
        main.post(() -> handler.onUserOffline(uid, 0));
    }
}
