/*
 * Applies a remote user's audio or video state change, given as the engine's numeric state and
 * reason, to the call activity's record of that user. kind 0 handles audio and any other kind
 * handles video. Each branch derives a muted flag and logs it. For chosen state/reason pairs it
 * then calls updateUserMute, passing true,false as the last two arguments for audio and false,true
 * for video. Users whose userMongoId contains "_share_screen" are skipped. The call is also
 * skipped when the stored RoomUser already holds the same mute value.
 */
package app.videocall2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;


import com.torritra.models.RoomUser;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import java.util.HashMap;
import java.util.Map;


public final class RemoteStateRunnable implements Runnable {
    public final int kind;
    public final int reason;
    public final int state;
    public final int uid;
    public final VideoCallActivity activity;

    /**
     * Argument order is reason, state, uid, activity, kind. Swapping reason and state silently
     * changes which branch conditions match.
     */
    public RemoteStateRunnable(int reason, int state, int uid, VideoCallActivity activity, final int kind) {
        this.kind = kind;
        this.reason = reason;
        this.state = state;
        this.uid = uid;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int reason = this.reason;
                int state = this.state;
                int uid = this.uid;
                VideoCallActivity callActivity = activity;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // muted is true when reason is 7 or 5, or state is 0. For example, state 2 with
                // reason 6 gives false, and state 0 with any reason gives true.
                boolean muted = reason == 7 || reason == 5 || state == 0;
                String message = "User id = " + uid + " muted = " + muted + "  === onRemoteAudioStateChanged";
                System.out.println(message);
                // Only state 0 or 2 together with reason 7, 5, 6 or 0 goes on to update. For
                // example, state 1 prints the first line and returns without touching the user.
                if ((state == 0 || state == 2) && (reason == 7 || reason == 5 || reason == 6 || reason == 0)) {
                    String detail = "User id = " + uid + " muted = " + muted + "  === onRemoteAudioStateChanged222";
                    System.out.println(detail);
                    Map usersByUid = callActivity.roomUsersByUid;
                    // Screen-share users are left untouched.
                    boolean shouldUpdate = true;
                    // shouldUpdate stays true when the map is null or empty, or has no entry for
                    // uid, so unknown users still get updated. It turns false only when the entry
                    // has a non-empty userMongoId containing "_share_screen", compared
                    // case-sensitively.
                    if (usersByUid != null && !usersByUid.isEmpty() && callActivity.roomUsersByUid.get(Integer.valueOf(uid)) != null) {
                        RoomUser user = callActivity.roomUsersByUid.get(Integer.valueOf(uid));
                        String userMongoId = user == null ? null : user.userMongoId;
                        if (userMongoId != null && userMongoId.length() != 0) {
                            Object entry = callActivity.roomUsersByUid.get(Integer.valueOf(uid));
                            Intrinsics.checkNotNull(entry);
                            String entryMongoId = ((RoomUser) entry).userMongoId;
                            Intrinsics.checkNotNullExpressionValue(entryMongoId, "roomsUserMapWithUid[uid]!!.userMongoId");
                            shouldUpdate = !StringsKt.contains(entryMongoId, "_share_screen", false);
                        }
                    }
                    if (shouldUpdate) {
                        HashMap<Integer, RoomUser> currentUsers = callActivity.roomUsersByUid;
                        // With no stored user for uid there is nothing to compare against, so the
                        // update is always sent.
                        if (currentUsers == null || currentUsers.get(Integer.valueOf(uid)) == null) {
                            callActivity.updateUserMute(uid, muted, true, false);
                            return;
                        }
                        RoomUser roomUser = callActivity.roomUsersByUid.get(Integer.valueOf(uid));
                        // A stored user is updated only when its isAudioMute differs from muted.
                        // This avoids a repeat call when the state is unchanged.
                        if (roomUser == null || roomUser.isAudioMute != muted) {
                            callActivity.updateUserMute(uid, muted, true, false);
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                int reason = this.reason;
                int state = this.state;
                int uid = this.uid;
                VideoCallActivity callActivity = activity;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // For video, muted is true when reason is 7 or 5, or state is 4, 0, 3 or 1. So
                // only state 2 paired with another reason gives false: state 2 with reason 0 gives
                // false, while state 2 with reason 5 gives true.
                boolean muted = true;
                if (!(reason == 7 || reason == 5 || state == 4 || state == 0 || state == 3 || state == 1)) {
                    muted = false;
                }
                String message = "User id = " + uid + " reason = " + reason + " state = " + state + "  === onRemoteVideoStateChanged333";
                System.out.println(message);
                String detail = "User id = " + uid + " muted = " + muted + "  === onRemoteVideoStateChanged111";
                System.out.println(detail);
                // Wider gate than audio: state 0, 2, 3 or 4 with reason 7, 5, 6, 0 or 2. State 1
                // never updates, even though it sets muted to true.
                if ((state == 0 || state == 2 || state == 3 || state == 4) && (reason == 7 || reason == 5 || reason == 6 || reason == 0 || reason == 2)) {
                    Map usersByUid = callActivity.roomUsersByUid;
                    // Screen-share users are left untouched.
                    boolean shouldUpdate = true;
                    if (usersByUid != null && !usersByUid.isEmpty() && callActivity.roomUsersByUid.get(Integer.valueOf(uid)) != null) {
                        RoomUser user = callActivity.roomUsersByUid.get(Integer.valueOf(uid));
                        String userMongoId = user == null ? null : user.userMongoId;
                        if (userMongoId != null && userMongoId.length() != 0) {
                            Object entry = callActivity.roomUsersByUid.get(Integer.valueOf(uid));
                            Intrinsics.checkNotNull(entry);
                            String entryMongoId = ((RoomUser) entry).userMongoId;
                            Intrinsics.checkNotNullExpressionValue(entryMongoId, "roomsUserMapWithUid[uid]!!.userMongoId");
                            shouldUpdate = !StringsKt.contains(entryMongoId, "_share_screen", false);
                        }
                    }
                    if (shouldUpdate) {
                        HashMap<Integer, RoomUser> currentUsers = callActivity.roomUsersByUid;
                        if (currentUsers == null || currentUsers.get(Integer.valueOf(uid)) == null) {
                            callActivity.updateUserMute(uid, muted, false, true);
                        } else {
                            RoomUser roomUser = callActivity.roomUsersByUid.get(Integer.valueOf(uid));
                            // Same change check as audio, but against isVideoMute.
                            if (!(roomUser != null && roomUser.isVideoMute == muted)) {
                                callActivity.updateUserMute(uid, muted, false, true);
                            }
                        }
                    }
                    // This line is printed whenever the gate passed, including when a screen-share
                    // user was skipped.
                    String stackMessage = "Size of videoMuteStackBeforeJoin777 uid= " + uid + " value = " + muted;
                    System.out.println(stackMessage);
                    return;
                }
                return;
            }
        }
    }
}
