/*
 * Stand-in for the maker's server: the group chat of a booth, a lounge table or a room (the app's
 * GroupChatFragment outside sessions, ApiService.sendGroupChat / listGroupChat, and for a room
 * createRoomChat / listRoomChat on roomchat/create and roomchat/list).
 * group/chat/send posts a message to the chat of a module (type BOOTH or LOUNGE, moduleId the
 * booth's or table's id, channelId the table's channel) and group/chat/list lists them, newest
 * first ("groupChat").
 * group/chat/reaction, roomchat/reaction and session/chat/reaction add (action 1) or take back (action 0)
 * one's reaction to a message of a booth's, table's, room's or session's chat; group/chat/pin-unpin and
 * session/chat/pin-unpin pin or unpin one (action PIN/UNPIN; a booth's team, a room's moderators or an
 * ADMIN account). Each is announced on the live socket (section CHAT, action REACTION, PIN or UNPIN).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

import static server.Json.text;

final class BoothChatEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("group/chat/send", this::send);
        server.post("group/chat/list", this::list);
        server.post("roomchat/create", this::send);
        server.post("roomchat/list", this::list);
        for (String path : new String[] {"group/chat/reaction", "roomchat/reaction", "session/chat/reaction"}) {
            server.post(path, request -> react(server, request));
        }
        server.post("group/chat/pin-unpin", request -> pin(server, request));
        server.post("session/chat/pin-unpin", request -> pin(server, request));
    }

    /** LiveChatRequest (type, moduleId, message, mediaId, mediaProvider) → DataCommonResponse. */
    private JsonElement send(ApiRequest request) {
        Db.Account account = request.account();
        String text = request.string("message");
        if ((text == null || text.isEmpty()) && request.string("mediaId") == null) {
            throw new ApiError("MESSAGE_REQUIRED", "Please write a message");
        }
        JsonObject message = new JsonObject();
        message.addProperty("_id", request.db().newId());
        message.addProperty("moduleId", module(request));
        message.addProperty("type", request.string("type"));
        message.addProperty("message", text == null ? "" : text);
        message.addProperty("userId", account.id);
        for (String field : new String[] {"firstName", "lastName"}) {
            if (account.profile.has(field)) {
                message.add(field, account.profile.get(field));
            }
        }
        message.add("profilePictures", PeopleEndpoints.pictures(account.profile));
        if (request.string("mediaId") != null) {
            message.addProperty("mediaId", request.string("mediaId"));
            message.addProperty("mediaProvider", request.string("mediaProvider"));
        }
        message.addProperty("localCreatdAt", System.currentTimeMillis());
        message.add("reactions", new JsonArray());
        request.db().collection("groupChat").add(message);
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", message.get("_id").getAsString());
        reply.addProperty("userId", account.id);
        return reply;
    }

    /** LiveChatRequest (type, moduleId, currentPage counted from 0 as the app's chat pages count, limit) → GroupChatListResponse, newest first. */
    private JsonElement list(ApiRequest request) {
        String me = request.account().id;
        String module = module(request);
        String type = String.valueOf(request.string("type"));
        int page = Math.max(0, request.integer("currentPage", 0));
        int limit = Math.max(1, request.integer("limit", 20));
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = request.db().collection("groupChat");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject message = all.get(i).getAsJsonObject();
            if (text(message, "moduleId").equals(module) && text(message, "type").equals(type)) {
                found.add(message);
            }
        }
        JsonArray messages = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            messages.add(view(found.get(i), me));
        }
        JsonObject reply = new JsonObject();
        reply.add("messages", messages);
        reply.add("pinnedChat", pinned(found, me));
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        return reply;
    }

    /** The chat's module: the booth's or table's id, with a table's channel. */
    private static String module(ApiRequest request) {
        String channel = request.string("channelId");
        return request.string("moduleId") + (channel == null || channel.isEmpty() ? "" : "/" + channel);
    }

    /** LiveChatReactionRequest (type, moduleId, channelId, messageId, action 1 adds or 0 takes back, reactionType) → updated. */
    private static JsonElement react(StandInServer server, ApiRequest request) {
        String me = request.account().id;
        JsonObject message = message(request);
        int type = request.integer("reactionType", 0);
        boolean add = request.integer("action", 1) == 1;
        JsonPrimitive mine = new JsonPrimitive(me + ":" + type);
        JsonArray by = Json.list(message, "reactedBy"), reactions = Json.list(message, "reactions");
        if (by.contains(mine) != add) {
            if (add) by.add(mine); else by.remove(mine);
            JsonObject counted = null;
            for (JsonElement reaction : reactions) {
                counted = reaction.getAsJsonObject().get("reactionType").getAsInt() == type ? reaction.getAsJsonObject() : counted;
            }
            if (counted == null) {
                counted = new JsonObject();
                counted.addProperty("reactionType", type);
                counted.addProperty("count", 0);
                reactions.add(counted);
            }
            counted.addProperty("count", counted.get("count").getAsInt() + (add ? 1 : -1));
            if (counted.get("count").getAsInt() <= 0) reactions.remove(counted);
            JsonObject reacted = new JsonObject();
            reacted.add("_id", message.get("_id"));
            reacted.addProperty("reactionType", type);
            reacted.addProperty("action", add ? "1" : "0");
            reacted.addProperty("userId", me);
            announce(server, request, "REACTION", reacted);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("updated", true);
        return reply;
    }

    /** LiveChatRequest (type, moduleId, channelId, messageId, action PIN or UNPIN) → GroupChatPinUnpinResponse; a pinned message's next action is UNPIN. */
    private static JsonElement pin(StandInServer server, ApiRequest request) {
        Db.Account account = request.account();
        JsonObject message = message(request);
        String type = String.valueOf(request.string("type")), module = String.valueOf(request.string("moduleId"));
        boolean allowed = "ADMIN".equals(text(account.profile, "userRole"));
        // A booth's team or a room's moderators (a session's or table's chat: ADMIN only).
        for (JsonElement element : type.equals("BOOTH") || type.equals("ROOM") ? request.db().collection(type.equals("BOOTH") ? "exhibitors" : "rooms") : new JsonArray()) {
            JsonObject owner = element.getAsJsonObject();
            if (module.equals(text(owner, "id")) || module.equals(text(owner, "Id")) || module.equals(text(owner, "_id"))) {
                allowed |= owner.has("moderators") && owner.getAsJsonArray("moderators").contains(new JsonPrimitive(account.id));
                for (JsonElement member : owner.has("team") ? owner.getAsJsonArray("team") : new JsonArray()) {
                    allowed |= account.id.equals(text(member.getAsJsonObject(), "userId"));
                }
            }
        }
        if (!allowed) {
            throw new ApiError("NOT_ALLOWED", "Only the chat's host can pin a message");
        }
        boolean pin = !"UNPIN".equalsIgnoreCase(request.string("action"));
        if (pin) message.addProperty("action", "UNPIN"); else message.remove("action");
        JsonObject pinned = new JsonObject();
        pinned.add("_id", message.get("_id"));
        pinned.addProperty("action", pin ? "PIN" : "UNPIN");
        announce(server, request, pin ? "PIN" : "UNPIN", pinned);
        request.message(pin ? "Message pinned" : "Message unpinned");
        JsonObject reply = new JsonObject();
        reply.addProperty("updated", true);
        return reply;
    }

    /** The message (messageId) of the request's chat: a session's ("sessionChat") or a booth's, table's or room's. */
    private static JsonObject message(ApiRequest request) {
        String type = String.valueOf(request.string("type"));
        for (JsonElement element : request.db().collection(type.equals("SESSION") ? "sessionChat" : "groupChat")) {
            JsonObject message = element.getAsJsonObject();
            if (text(message, "_id").equals(request.string("messageId")) && text(message, "type").equals(type) && text(message, "moduleId").equals(module(request))) {
                return message;
            }
        }
        throw new ApiError("MESSAGE_NOT_FOUND", "This message is not available");
    }

    /** Announces a chat's change to its module's channel (booth_, lounge_, room_ or session_ with the event and module id). */
    private static void announce(StandInServer server, ApiRequest request, String action, JsonObject body) {
        SessionQnaEndpoints.announce(server, request, String.valueOf(request.string("type")).toLowerCase(), request.string("moduleId"), "CHAT", action, body);
    }

    /** A stored message as a chat lists it, with the viewer's own reaction types (userReaction). */
    static JsonObject view(JsonObject message, String me) {
        JsonObject view = message.deepCopy();
        JsonArray mine = new JsonArray();
        for (JsonElement by : Json.list(view, "reactedBy")) {
            if (by.getAsString().startsWith(me + ":")) mine.add(Integer.parseInt(by.getAsString().substring(me.length() + 1)));
        }
        view.remove("reactedBy");
        view.add("userReaction", mine);
        return view;
    }

    /** A chat's pinned messages (pinnedChat): those whose next action is UNPIN. */
    static JsonArray pinned(List<JsonObject> chat, String me) {
        JsonArray pinned = new JsonArray();
        for (JsonObject message : chat) {
            if ("UNPIN".equals(text(message, "action"))) pinned.add(view(message, me));
        }
        return pinned;
    }
}
