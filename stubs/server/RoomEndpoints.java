/**
 * Part of the stand-in for the app's server (see StandInServer): rooms. rooms pages the seed's
 * "rooms" (showLive YES keeps the live ones, input filters by name; asked by roomId, that room is
 * also the reply's "room"), rooms/join-validation checks a
 * coded room's code, rooms/join puts the signed-in account in the room (as a participant, or a
 * spectator when isSpectator is YES) and gives its channel and token, rooms/liveUsers lists who is
 * in it, rooms/leave takes the account out, rooms/organisation lists the organisations hosting rooms
 * (the rooms' filter). The room calls (rooms/sendRaiseHandRequest, offAudioVideo; the moderator's
 * acceptRaiseHandRequest, kickOff, muteAudioApproved, muteByModerator, offAVByModerator, banUser,
 * endRoom) change the stored room user (raiseHandStatus, avStatus, isKickOff, isMuteByModerator,
 * isOffAVByModerator, isBan: YES, or NO when the action is NO) or end the room (isLive NO, no users);
 * only the room's moderator may accept, remove, mute, ban or end.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Json.text;

final class RoomEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("rooms", this::rooms);
        server.post("rooms/join-validation", this::validate);
        server.post("rooms/join", this::join);
        server.post("rooms/liveUsers", this::liveUsers);
        server.post("rooms/leave", this::leave);
        server.post("rooms/sendRaiseHandRequest", this::raiseHand);
        server.post("rooms/acceptRaiseHandRequest", request -> mark(request, true, "raiseHandStatus",
                "NO".equals(request.string("accept")) ? "REJECT" : "ACCEPTED"));
        server.post("rooms/kickOff", request -> mark(request, true, "isKickOff", "YES"));
        server.post("rooms/muteAudioApproved", request -> mark(request, true, "isMuteByModerator", "YES"));
        server.post("rooms/muteByModerator", request -> mark(request, true, "isMuteByModerator", "YES"));
        server.post("rooms/offAVByModerator", request -> mark(request, true, "isOffAVByModerator", "YES"));
        server.post("rooms/banUser", request -> mark(request, true, "isBan", "NO".equals(request.string("action")) ? "NO" : "YES"));
        server.post("rooms/offAudioVideo", request -> mark(request, false, "avStatus", "OFF"));
        server.post("rooms/endRoom", this::end);
        server.post("rooms/organisation", this::organisations);
    }

    /**
     * RoomRequest (page, limit, showLive, input, roomId, organisationName: the organisations
     * picked in the filter sheet, by name) → RoomResponse.
     */
    private JsonElement rooms(ApiRequest request) {
        int page = Math.max(1, request.integer("page", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        boolean live = "YES".equalsIgnoreCase(request.string("showLive"));
        String input = request.string("input") == null ? "" : request.string("input").toLowerCase();
        String roomId = request.string("roomId");
        java.util.Set<String> organisations = new java.util.HashSet<>();
        if (request.data().has("organisationName") && request.data().get("organisationName").isJsonArray()) {
            for (JsonElement organisation : request.data().getAsJsonArray("organisationName")) {
                organisations.add(text(organisation.getAsJsonObject(), "name"));
            }
        }
        JsonArray found = new JsonArray();
        for (JsonElement element : request.db().collection("rooms")) {
            JsonObject room = element.getAsJsonObject();
            if ((!live || "YES".equals(text(room, "isLive"))) && text(room, "name").toLowerCase().contains(input)
                    && (roomId == null || roomId.isEmpty() || isRoom(room, roomId))
                    && (organisations.isEmpty() || organisations.contains(text(room, "organisation")))) {
                found.add(room);
            }
        }
        JsonArray items = new JsonArray();
        Db.Account caller = request.db().accountByToken(request.token());
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            JsonObject item = view(found.get(i).getAsJsonObject());
            // The people tab of the call shows the raised hands to the room's moderator (RoomsItem.isModerator).
            item.addProperty("isModerator", caller != null && isModerator(found.get(i).getAsJsonObject(), caller.id) ? "YES" : "NO");
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("rooms", items);
        // The room asked for by its id (the join sheet's), as RoomResponse.room.
        if (roomId != null && !roomId.isEmpty() && items.size() > 0) {
            reply.add("room", items.get(0));
        }
        reply.addProperty("totalPages", String.valueOf((found.size() + limit - 1) / limit));
        return reply;
    }

    /** JoinRoomRequest (roomId, code) → JoinRoomValidationResponse. */
    private JsonElement validate(ApiRequest request) {
        request.account();
        JsonObject room = room(request, request.string("roomId"));
        if ("YES".equals(text(room, "isCoded")) && !text(room, "code").equals(request.string("code"))) {
            throw new ApiError("INVALID_CODE", "The code is not valid for this room");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", request.string("code"));
        return reply;
    }

    /** JoinRoomRequest (roomId, code, isSpectator) → JoinRoomResponse. */
    private JsonElement join(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject room = room(request, request.string("roomId"));
        if ("YES".equals(text(room, "isCoded")) && !text(room, "code").equals(request.string("code"))) {
            throw new ApiError("INVALID_CODE", "The code is not valid for this room");
        }
        JsonArray users = users(room);
        JsonObject me = null;
        for (JsonElement user : users) {
            if (account.id.equals(text(user.getAsJsonObject(), "userId"))) {
                me = user.getAsJsonObject();
            }
        }
        if (me == null) {
            me = new JsonObject();
            me.addProperty("_id", request.db().newId());
            me.addProperty("roomChannelUserId", request.db().newId());
            me.addProperty("roomId", text(room, "_id"));
            me.addProperty("roomChannelId", "room-" + text(room, "_id"));
            me.addProperty("userId", account.id);
            me.addProperty("firstName", text(account.profile, "firstName"));
            me.addProperty("lastName", text(account.profile, "lastName"));
            me.addProperty("designation", text(account.profile, "designation"));
            me.addProperty("organisation_name", text(account.profile, "organisation_name"));
            me.add("profilePictures", PeopleEndpoints.pictures(account.profile));
            me.addProperty("agoraJoinId", String.valueOf(20000 + users.size() + 1));
            me.addProperty("channelUserToken", "token-" + request.db().newId());
            me.addProperty("isActive", "YES");
            me.addProperty("isScreenShare", "NO");
            me.addProperty("raiseHandStatus", "NO");
            users.add(me);
        }
        me.addProperty("userJoinAs", "YES".equalsIgnoreCase(request.string("isSpectator")) ? "SPECTATOR" : "PARTICIPANT");
        JsonObject reply = joinView(room, account.id);
        reply.addProperty("token", text(me, "channelUserToken"));
        reply.addProperty("agoraJoinId", text(me, "agoraJoinId"));
        reply.addProperty("uid", text(me, "agoraJoinId"));
        return reply;
    }

    /**
     * JoinRoomRequest (roomId) → JoinRoomResponse with the room's users. A participants tab asks
     * for one list: isParticipant YES those who joined to take part (not banned or taken off), isSpectator YES the
     * spectators (isBan YES the banned ones, else the others), isRaiseHand YES the raised hands.
     */
    private JsonElement liveUsers(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject reply = joinView(room(request, request.string("roomId")), account.id);
        boolean participants = "YES".equals(request.string("isParticipant"));
        boolean spectators = "YES".equals(request.string("isSpectator"));
        boolean raisedHands = "YES".equals(request.string("isRaiseHand"));
        boolean banned = "YES".equals(request.string("isBan"));
        JsonArray users = new JsonArray();
        for (JsonElement element : reply.getAsJsonArray("liveUserData")) {
            JsonObject user = element.getAsJsonObject();
            boolean spectator = "SPECTATOR".equals(text(user, "userJoinAs"));
            if ((participants && (spectator || "YES".equals(text(user, "isBan")) || "YES".equals(text(user, "isOffAVByModerator"))))
                    || (spectators && (!spectator || banned != "YES".equals(text(user, "isBan"))))
                    || (raisedHands && !"PENDING".equals(text(user, "raiseHandStatus")))) {
                continue;
            }
            if (!user.has("profilePictures")) {
                user.add("profilePictures", new JsonObject());
            }
            users.add(user);
        }
        reply.add("liveUserData", users);
        return reply;
    }

    /** UserInteractionRequest (roomId) → UserInteractionResponse. */
    private JsonElement leave(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject room = room(request, request.string("roomId"));
        JsonArray users = users(room);
        for (int i = users.size() - 1; i >= 0; i--) {
            if (account.id.equals(text(users.get(i).getAsJsonObject(), "userId"))) {
                users.remove(i);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "LEFT");
        return reply;
    }

    /**
     * UserInteractionRequest (roomId, targetId or requestUserId: the user; none: the caller) sets one
     * field of the user in the room. A moderator's call comes from the room's moderator.
     */
    private JsonElement mark(ApiRequest request, boolean moderator, String field, String value) {
        Db.Account account = request.account();
        JsonObject room = room(request, request.string("roomId"));
        if (moderator) {
            checkModerator(room, account);
        }
        String target = request.string("targetId") != null ? request.string("targetId")
                : request.string("requestUserId") != null ? request.string("requestUserId") : account.id;
        for (JsonElement element : users(room)) {
            JsonObject user = element.getAsJsonObject();
            if (target.equals(text(user, "userId"))) {
                user.addProperty(field, value);
                JsonObject reply = new JsonObject();
                reply.addProperty("status", value);
                return reply;
            }
        }
        throw new ApiError("USER_NOT_IN_ROOM", "This person is not in the room");
    }

    /** UserInteractionRequest (roomId): raises the user's hand (PENDING), or lowers it (NO) when it is raised. */
    private JsonElement raiseHand(ApiRequest request) {
        Db.Account account = request.account();
        boolean raised = false;
        for (JsonElement element : users(room(request, request.string("roomId")))) {
            JsonObject user = element.getAsJsonObject();
            raised |= account.id.equals(text(user, "userId")) && "PENDING".equals(text(user, "raiseHandStatus"));
        }
        return mark(request, false, "raiseHandStatus", raised ? "NO" : "PENDING");
    }

    /** UserInteractionRequest (roomId) → UserInteractionResponse; the room is no longer live. */
    private JsonElement end(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject room = room(request, request.string("roomId"));
        checkModerator(room, account);
        room.addProperty("isLive", "NO");
        JsonArray users = users(room);
        while (users.size() > 0) {
            users.remove(0);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ENDED");
        return reply;
    }

    /** UserInteractionRequest (input: filter by name) → UserInteractionResponse with organisationList. */
    private JsonElement organisations(ApiRequest request) {
        String input = request.string("input") == null ? "" : request.string("input").toLowerCase();
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (JsonElement element : request.db().collection("rooms")) {
            String name = text(element.getAsJsonObject(), "organisation");
            if (!name.isEmpty() && name.toLowerCase().contains(input) && seen.add(name)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(seen.size()));
                item.addProperty("name", name);
                item.addProperty("type", "ORGANISATION");
                list.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("organisationList", list);
        reply.addProperty("totalCount", String.valueOf(list.size()));
        return reply;
    }

    private static void checkModerator(JsonObject room, Db.Account account) {
        for (JsonElement id : room.has("moderators") ? room.getAsJsonArray("moderators") : new JsonArray()) {
            if (id.getAsString().equals(account.id)) {
                return;
            }
        }
        throw new ApiError("NOT_MODERATOR", "Only the room's moderator can do this");
    }

    private static JsonObject joinView(JsonObject room, String me) {
        JsonObject reply = new JsonObject();
        reply.addProperty("roomName", text(room, "name"));
        reply.addProperty("channel", "room-" + text(room, "_id"));
        reply.addProperty("type", text(room, "roomType"));
        reply.addProperty("isModerator", isModerator(room, me) ? "YES" : "NO");
        reply.addProperty("shareAVPermission", text(room, "shareAVPermission"));
        reply.addProperty("maximumVideo", 16);
        reply.addProperty("isChat", "YES");
        reply.addProperty("isParticipant", "YES");
        reply.addProperty("isRoomInfo", "YES");
        // A room with Q&A on (isQandA YES) has a Q&A tab, moderated with isModerateQandA YES.
        for (String field : new String[] {"isQandA", "isModerateQandA"}) {
            if (room.has(field)) {
                reply.addProperty(field, text(room, field));
            }
        }
        reply.addProperty("apiCurrentMilli", String.valueOf(System.currentTimeMillis()));
        reply.add("liveUserData", users(room).deepCopy());
        reply.addProperty("activeAVCount", users(room).size());
        reply.addProperty("totalPages", "1");
        return reply;
    }

    private static boolean isModerator(JsonObject room, String id) {
        for (JsonElement moderator : room.has("moderators") ? room.getAsJsonArray("moderators") : new JsonArray()) {
            if (moderator.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject view(JsonObject room) {
        JsonObject view = room.deepCopy();
        view.remove("code");
        view.remove("users");
        view.remove("moderators");
        view.addProperty("userCount", String.valueOf(users(room).size()));
        return view;
    }

    private static JsonObject room(ApiRequest request, String id) {
        for (JsonElement element : request.db().collection("rooms")) {
            if (isRoom(element.getAsJsonObject(), id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("ROOM_NOT_FOUND", "This room is not available");
    }

    /** A room is named by its "_id" or by its "Id" (RoomsItem.id, which the join sheet sends). */
    private static boolean isRoom(JsonObject room, String id) {
        return text(room, "_id").equals(id) || text(room, "Id").equals(id);
    }

    private static JsonArray users(JsonObject room) {
        if (!room.has("users") || !room.get("users").isJsonArray()) {
            room.add("users", new JsonArray());
        }
        return room.getAsJsonArray("users");
    }
}
