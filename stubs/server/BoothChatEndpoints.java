/*
 * Stand-in for the maker's server: the group chat of a booth, a lounge table or a room (the app's
 * GroupChatFragment outside sessions, ApiService.sendGroupChat / listGroupChat, and for a room
 * createRoomChat / listRoomChat on roomchat/create and roomchat/list).
 * group/chat/send posts a message to the chat of a module (type BOOTH or LOUNGE, moduleId the
 * booth's or table's id, channelId the table's channel) and group/chat/list lists them, newest
 * first ("groupChat").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
        request.db().collection("groupChat").add(message);
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", message.get("_id").getAsString());
        reply.addProperty("userId", account.id);
        return reply;
    }

    /** LiveChatRequest (type, moduleId, currentPage counted from 0 as the app's chat pages count, limit) → GroupChatListResponse, newest first. */
    private JsonElement list(ApiRequest request) {
        request.account();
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
            messages.add(found.get(i).deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("messages", messages);
        reply.add("pinnedChat", new JsonArray());
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        return reply;
    }

    /** The chat's module: the booth's or table's id, with a table's channel. */
    private static String module(ApiRequest request) {
        String channel = request.string("channelId");
        return request.string("moduleId") + (channel == null || channel.isEmpty() ? "" : "/" + channel);
    }
}
