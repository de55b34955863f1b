/**
 * Part of the stand-in for the app's server (see StandInServer): the lounge. lounge/lounges pages
 * the tables (the seed's "loungeTables", by priority; showActiveTables keeps those with someone
 * seated) with the users seated at each, lounge/join seats the signed-in account at a table (an
 * error when it is full), lounge/leave takes it off again, and lounge gives one table with the
 * lounge's settings. A join or leave is sent on the live socket to the lounge page of the table's
 * event ("loungepage_" + eventId, section "join" or "leave") and to the table's channel
 * ("lounge_" + eventId + "_" + table, action USERADDED or USERREMOVED).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Json.text;

final class LoungeEndpoints implements StandInServer.Endpoints {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.post("lounge/lounges", this::lounges);
        server.post("lounge/join", this::join);
        server.post("lounge/leave", this::leave);
        server.post("lounge", this::table);
    }

    /** LoungeRequest (currentPage, limit, showActiveTables, input: filter by name) → LoungeResponse. */
    private JsonElement lounges(ApiRequest request) {
        int page = Math.max(1, request.integer("currentPage", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        boolean active = request.flag("showActiveTables", false);
        String input = request.string("input") == null ? "" : request.string("input").toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement element : request.db().collection("loungeTables")) {
            JsonObject table = element.getAsJsonObject();
            if ((!active || users(table).size() > 0) && text(table, "tableName").toLowerCase().contains(input)) {
                found.add(table);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            items.add(view(found.get(i).getAsJsonObject()));
        }
        JsonObject reply = new JsonObject();
        reply.add("loungeTables", items);
        reply.addProperty("loungeTablesCount", found.size());
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        reply.addProperty("apiCurrentMilli", System.currentTimeMillis());
        return reply;
    }

    /** LoungeJoinRequest (loungeTableId, seatNumber) → LoungeJoinResponse (the seat). */
    private JsonElement join(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject table = table(request, request.string("loungeTableId"));
        JsonArray users = users(table);
        for (JsonElement user : users) {
            if (account.id.equals(text(user.getAsJsonObject(), "userId"))) {
                return user;
            }
        }
        if (users.size() >= Integer.parseInt(text(table, "capacity").isEmpty() ? "0" : text(table, "capacity"))) {
            throw new ApiError("TABLE_FULL", "This table is full");
        }
        long now = System.currentTimeMillis();
        JsonObject seat = new JsonObject();
        seat.addProperty("Id", request.db().newId());
        seat.addProperty("loungeChannelUserId", request.db().newId());
        seat.addProperty("loungeTableId", text(table, "Id"));
        seat.addProperty("loungeChannelId", text(table, "loungeChannelId"));
        seat.addProperty("userId", account.id);
        seat.addProperty("firstName", text(account.profile, "firstName"));
        seat.addProperty("lastName", text(account.profile, "lastName"));
        seat.addProperty("designation", text(account.profile, "designation"));
        seat.addProperty("organisationName", text(account.profile, "organisation_name"));
        seat.add("profilePictures", PeopleEndpoints.pictures(account.profile));
        seat.addProperty("seatNumber", request.integer("seatNumber", users.size() + 1));
        seat.addProperty("agoraJoinId", String.valueOf(10000 + users.size() + 1));
        seat.addProperty("channelUserToken", "token-" + request.db().newId());
        seat.addProperty("channelStartMilli", String.valueOf(now));
        seat.addProperty("channelExipryMilli", String.valueOf(now + 3_600_000L));
        seat.addProperty("isScreenShare", "NO");
        seat.addProperty("isActive", "YES");
        users.add(seat);
        send(table, "join", account.id, seat);
        return seat;
    }

    /** UserInteractionRequest (loungeChannelId, loungeChannelUserId) → UserInteractionResponse. */
    private JsonElement leave(ApiRequest request) {
        Db.Account account = request.account();
        String seatId = request.string("loungeChannelUserId");
        for (JsonElement element : request.db().collection("loungeTables")) {
            JsonObject table = element.getAsJsonObject();
            JsonArray users = users(table);
            for (int i = 0; i < users.size(); i++) {
                JsonObject seat = users.get(i).getAsJsonObject();
                if (account.id.equals(text(seat, "userId"))
                        && (seatId == null || seatId.equals(text(seat, "loungeChannelUserId")))) {
                    users.remove(i);
                    send(table, "leave", account.id, seat);
                    JsonObject reply = new JsonObject();
                    reply.addProperty("loungeTableId", text(table, "Id"));
                    return reply;
                }
            }
        }
        throw new ApiError("NOT_SEATED", "You are not at this table");
    }

    /** LoungeJoinRequest (loungeTableId) → LoungePeopleResponse. */
    private JsonElement table(ApiRequest request) {
        JsonObject reply = new JsonObject();
        reply.add("loungeTable", view(table(request, request.string("loungeTableId"))));
        JsonObject settings = new JsonObject();
        settings.addProperty("isLoungeOn", "YES");
        settings.addProperty("slotDuration", 60);
        reply.add("loungeSettings", settings);
        reply.addProperty("apiCurrentMilli", System.currentTimeMillis());
        return reply;
    }

    private void send(JsonObject table, String section, String senderId, JsonObject seat) {
        // To the lounge page, and to the table's own channel (its call's people: USERADDED, USERREMOVED).
        String[][] sends = {{"loungepage_" + text(table, "eventId"), section.toUpperCase()},
                {"lounge_" + text(table, "eventId") + "_" + text(table, "Id"), section.equals("join") ? "USERADDED" : "USERREMOVED"}};
        for (String[] to : sends) {
            JsonObject payload = new JsonObject();
            payload.addProperty("action", to[1]);
            payload.addProperty("senderId", senderId);
            payload.add("data", seat);
            JsonObject data = new JsonObject();
            data.addProperty("section", section);
            data.add("payload", payload);
            JsonObject message = new JsonObject();
            message.addProperty("to", to[0]);
            message.add("data", data);
            server.broadcast(message);
        }
    }

    private static JsonObject view(JsonObject table) {
        JsonObject view = table.deepCopy();
        view.addProperty("userCount", users(table).size());
        return view;
    }

    private static JsonObject table(ApiRequest request, String id) {
        for (JsonElement element : request.db().collection("loungeTables")) {
            if (text(element.getAsJsonObject(), "Id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("TABLE_NOT_FOUND", "This table is not available");
    }

    private static JsonArray users(JsonObject table) {
        if (!table.has("channelUsers") || !table.get("channelUsers").isJsonArray()) {
            table.add("channelUsers", new JsonArray());
        }
        return table.getAsJsonArray("channelUsers");
    }
}
