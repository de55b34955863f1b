/*
 * Runs a room's moderation flow from start to end against a StandInServer, with two signed-in
 * accounts that each get their own r_2 client. Requests from each client carry that account's
 * token in the Authorization header. The participant joins through JoinRoomRepositoryImpl, and
 * then both accounts send interaction types through UserInteractionApiImpl.postInteraction. After
 * each call the test reads the server's stored "rooms" collection through stored and user, so each
 * check depends on the state the previous step left. The server is stopped in the finally block
 * even when an assertion fails.
 */
package app.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.joinroom.JoinRoomRepositoryImpl;

import com.google.gson.JsonObject;
import com.torritra.database.AppDatabase;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.joinroom.JoinRoomRequest;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.userinteraction.UserInteractionRequest;
import com.torritra.models.userinteraction.UserInteractionResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Db;
import server.StandInServer;

/**
 * Moderating a room: a participant joins the open room (the room's join call) and raises a hand,
 * the room's moderator accepts it, mutes and removes the participant, and ends the room, all
 * through the app's user-interaction calls (UserInteractionApiImpl, as the room screens send them);
 * a participant's try to remove the moderator is refused. The server keeps each change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomModerationTest {

    @Test
    public void raiseHandMuteRemoveAndEnd() {
        // The server runs from here until the finally block, whichever assertion fails first.
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            Db.Account moderator = server.db().account("grace@example.com");
            Db.Account alan = server.db().account("alan@example.com");
            // Each client holds its own account's token, so the server treats grace's and
            // participant's calls as coming from different users.
            r_2 grace = client(server.db().signIn(moderator));
            r_2 participant = client(server.db().signIn(alan));
            Application app = ApplicationProvider.getApplicationContext();
            String room = "64f0cc0000000000000000e2";

            // Alan joins the coded green room with its code.
            JoinRoomRequest join = new JoinRoomRequest();
            join.setRoomId(room);
            join.setCode("GREEN42");
            join.setParticipant("YES");
            // The repository uses a fresh database built from the application context together
            // with the participant's client. blockingGet waits for the join reply before any
            // interaction is sent.
            JoinRoomResponse joined = new JoinRoomRepositoryImpl(AppDatabase.build(app).roomDao(), participant)
                    .joinRoomAsync(new Request<>(new Payload<>(join))).blockingGet().getSuccess().getData();
            assertEquals("room-" + room, joined.getChannel());
            assertEquals("NO", joined.isModerator());

            UserInteractionApiImpl alanCalls = new UserInteractionApiImpl(participant);
            UserInteractionApiImpl graceCalls = new UserInteractionApiImpl(grace);
            // With a null target, the raise-hand request concerns the sender, and his stored entry
            // should become PENDING.
            alanCalls.postInteraction(request(room, null), "ROOM_SEND_RAISE_HAND_REQ").blockingGet();
            assertEquals("PENDING", user(server, room, alan.id).get("raiseHandStatus").getAsString());
            UserInteractionRequest accept = data(room, null);
            // Accepting names whose hand is meant through requestUserId, not targetId.
            accept.setRequestUserId(alan.id);
            graceCalls.postInteraction(request(accept), "ROOM_ACCEPT_RAISE_HAND_REQUEST").blockingGet();
            assertEquals("ACCEPTED", user(server, room, alan.id).get("raiseHandStatus").getAsString());

            // Only the moderator may remove someone.
            CommonResponse<UserInteractionResponse> refused =
                    alanCalls.postInteraction(request(room, moderator.id), "ROOM_KICK_OFF").blockingGet();
            // The refusal comes back as a reply whose error carries the message, not as an
            // exception from blockingGet.
            assertEquals("Only the room's moderator can do this", refused.getError().getMessage());

            // A null error shows the server took the mute before its stored flag is read.
            assertNull(graceCalls.postInteraction(request(room, alan.id), "ROOM_MUTE_BY_MODERATOR").blockingGet().getError());
            assertEquals("YES", user(server, room, alan.id).get("isMuteByModerator").getAsString());
            graceCalls.postInteraction(request(room, alan.id), "ROOM_KICK_OFF").blockingGet();
            assertEquals("YES", user(server, room, alan.id).get("isKickOff").getAsString());
            // After being kicked, the participant's own leave removes his entry from users, so
            // user returns null.
            alanCalls.postInteraction(request(room, null), "ROOM_LEAVE").blockingGet();
            assertNull(user(server, room, alan.id));

            graceCalls.postInteraction(request(room, null), "ROOM_END").blockingGet();
            assertEquals("NO", stored(server, room).get("isLive").getAsString());
        } finally {
            server.stop();
        }
    }

    /**
     * Each request through this client is rebuilt with an Authorization header set to the raw
     * token, with nothing added in front.
     */
    private static r_2 client(String token) {
        return new r_2(new ApiClient(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", token).build())));
    }

    /**
     * Shorthand for an interaction whose data sets only the room and the target; a null target is
     * passed to setTargetId as it is.
     */
    private static Request<UserInteractionRequest> request(String roomId, String targetId) {
        return request(data(roomId, targetId));
    }

    private static UserInteractionRequest data(String roomId, String targetId) {
        UserInteractionRequest request = new UserInteractionRequest();
        request.setRoomId(roomId);
        request.setTargetId(targetId);
        return request;
    }

    /**
     * Wraps the data in Payload and then in Request, the envelope that both the join call and the
     * interaction calls take.
     */
    private static Request<UserInteractionRequest> request(UserInteractionRequest data) {
        return new Request<>(new Payload<>(data));
    }

    /**
     * Scans rooms by _id in order; a missing room fails the test with the room id as the message
     * instead of returning null.
     */
    private static JsonObject stored(StandInServer server, String roomId) {
        for (com.google.gson.JsonElement element : server.db().collection("rooms")) {
            if (element.getAsJsonObject().get("_id").getAsString().equals(roomId)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(roomId);
    }

    /**
     * Unlike stored, a user who is not found yields null, which the check after leaving relies on;
     * a missing room still throws.
     */
    private static JsonObject user(StandInServer server, String roomId, String userId) {
        for (com.google.gson.JsonElement element : stored(server, roomId).getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
