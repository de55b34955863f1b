/**
 * Part of the stand-in for the app's server (see StandInServer): people and one-to-one chat.
 *
 * - attendee pages the event's people (the seed's "users", the signed-in one left out unless
 *   isShowLoggedinUser is YES), searched by name, designation or organisation; attendee/report
 *   stores a report (the seed's "reports"); attendee/{id}/view gives a person's profile and
 *   attendee/{id}/simmilar the people who share an interest with them; event/speakers pages the
 *   seed's "people" (the speakers), event/speakers/{id}/view gives a speaker's profile (that of the
 *   account the speaker's userId names, with the booth whose team they are on as exhibitorDetails); notes/add keeps a note about someone or something (the seed's "notes"),
 *   notes/get gives it back;
 *   attendee/filters pages the values one profile field (filterId, e.g. country) takes among the
 *   event's people, for the people filter; attendee names those fields (filterFields) and keeps
 *   the people whose country, city, designation, organisation and industry are among the values
 *   chosen.
 * - chat/getChatUsers lists the signed-in user's conversations (the seed's "chats", newest message
 *   first), chat/get-users the people a chat can go to, chat/getChatMessages pages one
 *   conversation's messages (newest first; by chatId, or by target for the pair's chat),
 *   chat/send-message stores a message (making the pair's chat on the first one) and sends it over
 *   the live socket to the receiver's channel "chat_" + userId + "_" + eventId, chat/set-reaction
 *   adds (action 1) or takes back a reaction, chat/delete-chat removes conversations from the
 *   user's list and chat/delete-chat-data clears a conversation's messages.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import static server.Json.text;
import static server.Json.list;

final class PeopleEndpoints implements StandInServer.Endpoints {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.post("attendee", this::attendees);
        server.post("attendee/report", this::report);
        server.post("attendee/filters", this::filters);
        server.post("attendee/{id}/view", this::profile);
        server.post("attendee/{id}/simmilar", this::similar);
        server.post("attendee/recommendations", this::recommendations);
        server.post("event/speakers", this::speakers);
        server.post("event/speakers/{id}/view", this::speakerProfile);
        server.post("notes/add", this::addNote);
        server.post("notes/get", this::getNote);
        server.post("chat/getChatUsers", this::chatUsers);
        server.post("chat/get-users", this::users);
        server.post("chat/getChatMessages", this::messages);
        server.post("chat/send-message", this::send);
        server.post("chat/set-reaction", this::react);
        server.post("chat/delete-chat", this::deleteChats);
        server.post("chat/delete-chat-data", this::clearChat);
        server.socketEvent("h-oneOnOne", this::sendLive);
    }

    /**
     * The conversation's send over the live socket ("h-oneOnOne", a SocketResponse whose
     * data.payload holds the message and data.payload.data the chatId, the receiver "to" and a
     * GIF's mediaId and mediaProvider): stored and passed on as chat/send-message does.
     */
    private JsonElement sendLive(ApiRequest request) {
        JsonObject payload = request.body().getAsJsonObject("data").getAsJsonObject("payload");
        JsonObject data = payload.getAsJsonObject("data");
        JsonObject message = new JsonObject();
        message.addProperty("chatId", text(data, "chatId"));
        message.addProperty("sendTo", text(data, "to"));
        message.addProperty("message", text(payload, "message"));
        message.addProperty("mediaId", text(data, "mediaId"));
        message.addProperty("mediaProvider", text(data, "mediaProvider"));
        JsonObject body = new JsonObject();
        body.add("data", message);
        return send(new ApiRequest(request.db(), "", "chat/send-message", java.util.Map.of(), java.util.Map.of(),
                request.token(), body));
    }

    /** AttendeeRequest (page from 0, limit, search or input) → AttendeeResponse. */
    private JsonElement attendees(ApiRequest request) {
        Db.Account me = request.account();
        int page = Math.max(0, request.integer("page", 0));
        int limit = Math.max(1, request.integer("limit", 18));
        String input = lower(request.string("search") != null ? request.string("search") : request.string("input"));
        boolean withMe = "YES".equalsIgnoreCase(request.string("isShowLoggedinUser"));
        List<JsonObject> found = new ArrayList<>();
        for (Db.Account account : people(request)) {
            if ((withMe || !account.id.equals(me.id)) && matches(account.profile, input)
                    && filtered(request, account.profile) && interested(request, account.profile)) {
                found.add(account.profile);
            }
        }
        JsonArray attendees = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            JsonObject profile = found.get(i);
            JsonObject attendee = new JsonObject();
            attendee.addProperty("_id", text(profile, "_id"));
            attendee.addProperty("Id", text(profile, "_id"));
            attendee.addProperty("userId", text(profile, "_id"));
            attendee.add("profilePictures", pictures(profile));
            attendee.addProperty("firstName", text(profile, "firstName"));
            attendee.addProperty("lastName", text(profile, "lastName"));
            attendee.addProperty("userName", (text(profile, "firstName") + " " + text(profile, "lastName")).trim());
            attendee.addProperty("designation", text(profile, "designation"));
            attendee.addProperty("organisationName", text(profile, "organisation_name"));
            attendee.addProperty("organisation", text(profile, "organisation_name"));
            attendee.addProperty("userType", text(profile, "userRole"));
            attendee.add("groups", new JsonArray());
            attendee.addProperty("isBookmark", bookmarked(request, "ATTENDEE", text(profile, "_id")));
            attendees.add(attendee);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("currentPage", page);
        reply.add("groups", new JsonArray());
        reply.add("attendees", attendees);
        reply.addProperty("count", found.size());
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        JsonArray filterFields = new JsonArray();
        for (String[] field : new String[][] {{"country", "Country"}, {"city", "City"}, {"designation", "Designation"},
                {"organisation_name", "Organisation"}}) {
            JsonObject filterField = new JsonObject();
            filterField.addProperty("_id", field[0]);
            filterField.addProperty("fieldName", field[1]);
            filterField.addProperty("defaultFieldName", field[0]);
            filterField.addProperty("fieldNameLang", field[1]);
            filterFields.add(filterField);
        }
        reply.add("filterFields", filterFields);
        reply.addProperty("showGreenDot", "NO");
        return reply;
    }

    /** FilterRequest (filterId, page from 0, limit) → PeopleFilterResponse: the field's values. */
    private JsonElement filters(ApiRequest request) {
        request.account();
        String field = request.string("filterId");
        int page = Math.max(0, request.integer("page", 0));
        int limit = Math.max(1, request.integer("limit", 50));
        List<String> values = new ArrayList<>();
        for (Db.Account account : people(request)) {
            String value = field == null ? "" : text(account.profile, field);
            if (!value.isEmpty() && !values.contains(value)) {
                values.add(value);
            }
        }
        JsonArray listFilter = new JsonArray();
        for (int i = page * limit; i < Math.min(values.size(), (page + 1) * limit); i++) {
            listFilter.add(values.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("listFilter", listFilter);
        reply.addProperty("currentPage", page);
        reply.addProperty("totalPages", (values.size() + limit - 1) / limit);
        return reply;
    }

    /** AttendeeReportRequest → nothing; the report is stored. */
    private JsonElement report(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject report = request.data().deepCopy();
        report.addProperty("_id", request.db().newId());
        report.addProperty("reportedBy", me.id);
        request.db().collection("reports").add(report);
        request.message("Reported successfully");
        return null;
    }

    /** Payload&lt;PeopleDetailResponse&gt; → the person {id}'s PeopleDetailResponse. */
    private JsonElement profile(ApiRequest request) {
        request.account();
        return profileOf(request, request.db().accountById(request.path("id")), "ATTENDEE", request.path("id"));
    }

    /** Payload&lt;PeopleDetailResponse&gt; → PeopleDetailResponse: speaker {id}'s account's profile, bookmarked as a SPEAKER. */
    private JsonElement speakerProfile(ApiRequest request) {
        request.account();
        String userId = "";
        for (JsonElement element : request.db().collection("people")) {
            if (request.path("id").equals(text(element.getAsJsonObject(), "id"))) {
                userId = text(element.getAsJsonObject(), "userId");
            }
        }
        JsonObject reply = profileOf(request, request.db().accountById(userId), "SPEAKER", request.path("id")).getAsJsonObject();
        // A speaker who is on a booth's team gets that booth as exhibitorDetails.
        for (JsonElement element : request.db().collection("exhibitors")) {
            JsonObject booth = element.getAsJsonObject();
            for (JsonElement member : list(booth, "team")) {
                if (!userId.isEmpty() && userId.equals(text(member.getAsJsonObject(), "userId"))) {
                    JsonObject exhibitor = new JsonObject();
                    exhibitor.addProperty("id", text(booth, "id"));
                    exhibitor.addProperty("name", text(booth, "name"));
                    exhibitor.addProperty("profileImg", text(booth, "profile_img"));
                    exhibitor.addProperty("description", text(booth, "description"));
                    exhibitor.addProperty("websiteUrl", text(booth, "websiteUrl"));
                    reply.add("exhibitorDetails", exhibitor);
                }
            }
        }
        return reply;
    }

    private JsonElement profileOf(ApiRequest request, Db.Account person, String moduleType, String moduleId) {
        if (person == null) {
            throw new ApiError("USER_NOT_FOUND", "This user is not available");
        }
        JsonObject info = new JsonObject();
        for (String field : new String[] {"firstName", "lastName", "designation", "city", "state", "country", "about",
                "lookingfor", "offering"}) {
            if (person.profile.has(field)) {
                info.add(field, person.profile.get(field));
            }
        }
        info.addProperty("userId", person.id);
        info.addProperty("organisationName", text(person.profile, "organisation_name"));
        info.add("profilePictures", pictures(person.profile));
        JsonElement interests = person.profile.get("intrests");
        info.add("intrests", interests != null && interests.isJsonArray() ? interests.deepCopy() : new JsonArray());
        JsonElement groups = person.profile.get("groups");
        info.add("groups", groups != null && groups.isJsonArray() ? groups.deepCopy() : new JsonArray());
        boolean bookmark = bookmarked(request, moduleType, moduleId);
        info.addProperty("isBookmark", bookmark);
        info.addProperty("isOptOutChat", "NO");
        info.addProperty("isOptOutMeeting", "NO");
        JsonObject reply = new JsonObject();
        reply.addProperty("id", person.id);
        reply.addProperty("email", person.email);
        reply.addProperty("isBookmark", bookmark);
        reply.add("userInfo", info);
        return reply;
    }

    /** Payload&lt;PeopleDetailResponse&gt; → SimilarProfile: people sharing an interest with {id}. */
    private JsonElement similar(ApiRequest request) {
        request.account();
        Db.Account person = request.db().accountById(request.path("id"));
        if (person == null) {
            throw new ApiError("USER_NOT_FOUND", "This user is not available");
        }
        JsonArray theirs = list(person.profile, "intrests");
        JsonArray found = new JsonArray();
        for (Db.Account other : people(request)) {
            if (other.id.equals(person.id)) {
                continue;
            }
            for (JsonElement interest : list(other.profile, "intrests")) {
                if (theirs.contains(interest)) {
                    JsonObject member = new JsonObject();
                    member.addProperty("_id", other.id);
                    member.addProperty("firstName", text(other.profile, "firstName"));
                    member.addProperty("lastName", text(other.profile, "lastName"));
                    member.add("profilePictures", pictures(other.profile));
                    found.add(member);
                    break;
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("mutual", new JsonArray());
        reply.add("recomendedList", found);
        return reply;
    }

    /**
     * RecommendationRequest (page from 1, limit) → RecommendationResponse: the other people who
     * finished onboarding, those sharing more of the caller's interests first (matchScore).
     */
    private JsonElement recommendations(ApiRequest request) {
        Db.Account me = request.account();
        int page = Math.max(1, request.integer("page", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        JsonArray mine = list(me.profile, "intrests");
        List<JsonObject> found = new ArrayList<>();
        for (Db.Account other : people(request)) {
            if (other.id.equals(me.id) || !"YES".equals(text(other.profile, "onboardingDone"))) {
                continue;
            }
            int score = 0;
            for (JsonElement interest : list(other.profile, "intrests")) {
                score += mine.contains(interest) ? 1 : 0;
            }
            JsonObject user = new JsonObject();
            user.addProperty("Id", other.id);
            user.addProperty("firstName", text(other.profile, "firstName"));
            user.addProperty("lastName", text(other.profile, "lastName"));
            user.addProperty("designation", text(other.profile, "designation"));
            user.addProperty("organisationName", text(other.profile, "organisation_name"));
            user.add("profilePictures", pictures(other.profile));
            JsonObject item = new JsonObject();
            item.addProperty("Id", other.id);
            item.addProperty("userId", other.id);
            item.addProperty("matchScore", score);
            item.addProperty("accessType", 1);
            item.addProperty("userType", text(other.profile, "userRole"));
            item.add("groups", list(other.profile, "groups").deepCopy());
            item.addProperty("isOptOutChat", "NO");
            item.addProperty("isOptOutMeeting", "NO");
            item.addProperty("isBookmark", bookmarked(request, "ATTENDEE", other.id));
            item.add("user", user);
            found.add(item);
        }
        found.sort((a, b) -> b.get("matchScore").getAsInt() - a.get("matchScore").getAsInt());
        JsonArray recommendation = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            recommendation.add(found.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("showGreenDot", "NO");
        reply.add("recommendation", recommendation);
        return reply;
    }

    /** SpeakerRequest (page from 1, limit, input) → SpeakerResponse; isBookmark also from the account's SPEAKER bookmarks. */
    private JsonElement speakers(ApiRequest request) {
        int page = Math.max(1, request.integer("page", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        String input = lower(request.string("input"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : request.db().collection("people")) {
            JsonObject person = element.getAsJsonObject();
            if (input.isEmpty() || (text(person, "name") + " " + text(person, "short_description")).toLowerCase().contains(input)) {
                found.add(person);
            }
        }
        JsonArray speakers = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            JsonObject person = found.get(i);
            JsonObject speaker = new JsonObject();
            speaker.addProperty("speakerId", text(person, "id"));
            speaker.addProperty("name", text(person, "name"));
            speaker.addProperty("shortDesc", text(person, "short_description"));
            speaker.addProperty("profileImg", text(person, "profile_img"));
            speaker.addProperty("isFeatured", "NO");
            speaker.addProperty("isBookmark", "YES".equals(text(person, "isBookmark"))
                    || request.db().accountByToken(request.token()) != null && bookmarked(request, "SPEAKER", text(person, "id")));
            speaker.add("groups", new JsonArray());
            speakers.add(speaker);
        }
        JsonObject reply = new JsonObject();
        reply.add("speakers", speakers);
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        reply.addProperty("currentPage", page);
        reply.addProperty("total", found.size());
        reply.addProperty("limit", limit);
        return reply;
    }

    /**
     * Notes (noted_id, note_type, note, target) → the kept note: one per person noted about, an
     * empty note deletes it.
     */
    private JsonElement addNote(ApiRequest request) {
        Db.Account me = request.account();
        JsonArray notes = request.db().collection("notes");
        for (int i = notes.size() - 1; i >= 0; i--) {
            JsonObject kept = notes.get(i).getAsJsonObject();
            if (text(kept, "user").equals(me.id) && text(kept, "noted_id").equals(text(request.data(), "noted_id"))
                    && text(kept, "note_type").equals(text(request.data(), "note_type"))) {
                notes.remove(i);
            }
        }
        JsonObject note = request.data().deepCopy();
        note.addProperty("user", me.id);
        note.addProperty("localCreatedAt", System.currentTimeMillis());
        if (request.string("note") == null) {
            request.message("Note deleted successfully");
            return note;
        }
        note.addProperty("_id", request.db().newId());
        notes.add(note);
        request.message("Note saved successfully");
        return note;
    }

    /** UserInteractionRequest (noted_id, note_type) → UserInteractionResponse: the account's note, if any. */
    private JsonElement getNote(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject reply = new JsonObject();
        for (JsonElement element : request.db().collection("notes")) {
            JsonObject kept = element.getAsJsonObject();
            if (text(kept, "user").equals(me.id) && text(kept, "noted_id").equals(text(request.data(), "noted_id"))
                    && text(kept, "note_type").equals(text(request.data(), "note_type"))) {
                reply.addProperty("notes", text(kept, "note"));
            }
        }
        return reply;
    }

    /** Whether the signed-in account bookmarked the module (as bookmark/add keeps it). */
    private static boolean bookmarked(ApiRequest request, String moduleType, String moduleId) {
        Db.Account me = request.account();
        for (JsonElement element : request.db().collection("bookmarks")) {
            JsonObject bookmark = element.getAsJsonObject();
            if (me.id.equals(text(bookmark, "userId")) && moduleId.equals(text(bookmark, "moduleId"))
                    && moduleType.equalsIgnoreCase(text(bookmark, "moduleType"))) {
                return true;
            }
        }
        return false;
    }

    /** ChatUserRequest (pageNumber from 0, pageSize, searchInput) → ChatUserResponse. */
    private JsonElement chatUsers(ApiRequest request) {
        Db.Account me = request.account();
        int page = Math.max(0, request.integer("pageNumber", 0));
        int size = Math.max(1, request.integer("pageSize", 10));
        String input = lower(request.string("searchInput"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : request.db().collection("chats")) {
            JsonObject chat = element.getAsJsonObject();
            if (isMember(chat, me.id) && !list(chat, "deletedBy").contains(new com.google.gson.JsonPrimitive(me.id))) {
                Db.Account other = request.db().accountById(other(chat, me.id));
                if (other != null && matches(other.profile, input)) {
                    found.add(chat);
                }
            }
        }
        found.sort((a, b) -> Long.compare(lastAt(b), lastAt(a)));
        JsonArray rows = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            JsonObject chat = found.get(i);
            JsonArray messages = list(chat, "messages");
            JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1).getAsJsonObject();
            Db.Account other = request.db().accountById(other(chat, me.id));
            JsonObject row = new JsonObject();
            row.addProperty("_id", text(chat, "_id") + "_" + me.id);
            row.addProperty("chat", text(chat, "_id"));
            row.addProperty("user", me.id);
            row.addProperty("isBlocked", "NO");
            row.addProperty("message", last == null ? "" : text(last, "info"));
            if (last != null) {
                row.addProperty("lastMessageAt", last.get("localCreatedAt").getAsLong());
                row.addProperty("lastSender", text(last.getAsJsonObject("sender"), "_id"));
            }
            row.addProperty("unRead", unread(chat, me.id));
            JsonObject target = new JsonObject();
            target.addProperty("_id", other.id);
            target.addProperty("firstName", text(other.profile, "firstName"));
            target.addProperty("lastName", text(other.profile, "lastName"));
            target.add("profilePictures", pictures(other.profile));
            row.add("target", target);
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("currentPage", page);
        reply.addProperty("totalPages", (found.size() + size - 1) / size);
        reply.add("userChatList", rows);
        return reply;
    }

    /** UsersRequest (currentPage from 0, as the new-chat lists count, limit, input) → UsersResponse. */
    private JsonElement users(ApiRequest request) {
        Db.Account me = request.account();
        int page = Math.max(0, request.integer("currentPage", 0));
        int limit = Math.max(1, request.integer("limit", 10));
        String input = lower(request.string("input"));
        boolean withMe = request.flag("isShowLoggedinUser", false);
        List<JsonObject> found = new ArrayList<>();
        for (Db.Account account : people(request)) {
            if ((withMe || !account.id.equals(me.id)) && matches(account.profile, input)
                    && filtered(request, account.profile)) {
                found.add(account.profile);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            JsonObject profile = found.get(i);
            JsonObject user = new JsonObject();
            user.addProperty("_id", text(profile, "_id"));
            user.add("profilePictures", pictures(profile));
            user.addProperty("user_name", (text(profile, "firstName") + " " + text(profile, "lastName")).trim());
            user.addProperty("firstName", text(profile, "firstName"));
            user.addProperty("lastName", text(profile, "lastName"));
            user.addProperty("designation", text(profile, "designation"));
            user.addProperty("organisation_name", text(profile, "organisation_name"));
            JsonObject row = new JsonObject();
            row.addProperty("_id", text(profile, "_id"));
            row.add("user", user);
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("currentPage", page);
        reply.add("userList", rows);
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        return reply;
    }

    /** ChatMessagesRequest (chatId or target, currentPage counted from 0 as the app's conversation pages count, limit) → ChatMessagesResponse. */
    private JsonElement messages(ApiRequest request) {
        Db.Account me = request.account();
        int page = Math.max(0, request.integer("currentPage", 0));
        int limit = Math.max(1, request.integer("limit", 20));
        JsonObject chat = request.string("chatId") != null
                ? chat(request, request.string("chatId"), me.id)
                : pairChat(request, me.id, request.string("target"), false);
        JsonArray all = chat == null ? new JsonArray() : list(chat, "messages");
        JsonArray items = new JsonArray();
        for (int i = all.size() - 1 - page * limit; i >= 0 && items.size() < limit; i--) {
            items.add(all.get(i));
        }
        if (chat != null) {
            if (!chat.has("readAt")) {
                chat.add("readAt", new JsonObject());
            }
            chat.getAsJsonObject("readAt").addProperty(me.id, System.currentTimeMillis());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("currentPage", page);
        reply.add("list", items);
        reply.addProperty("chatId", chat == null ? "" : text(chat, "_id"));
        reply.addProperty("target", chat == null ? text(request.data(), "target") : other(chat, me.id));
        reply.addProperty("isBlocked", "NO");
        reply.addProperty("totalPages", (all.size() + limit - 1) / limit);
        reply.addProperty("canMessage", "YES");
        return reply;
    }

    /** SendMessageRequest (chatId, sendTo, message) → SendMessageResponse (the stored message). */
    private JsonElement send(ApiRequest request) {
        Db.Account me = request.account();
        String text = request.string("message");
        String mediaId = request.string("mediaId");
        if (text == null && mediaId == null) {
            throw new ApiError("MESSAGE_REQUIRED", "Please write a message");
        }
        text = text == null ? "" : text;
        JsonObject chat = request.string("chatId") != null
                ? chat(request, request.string("chatId"), me.id)
                : pairChat(request, me.id, request.string("sendTo"), true);
        String to = other(chat, me.id);
        long now = System.currentTimeMillis();
        JsonObject message = new JsonObject();
        message.addProperty("_id", request.db().newId());
        message.addProperty("messageType", "text");
        message.addProperty("message_unique_id", message.get("_id").getAsString());
        JsonObject chatRef = new JsonObject();
        chatRef.addProperty("_id", text(chat, "_id"));
        message.add("chat", chatRef);
        message.add("sender", sender(me));
        message.addProperty("info", text);
        message.addProperty("localCreatedAt", now);
        message.addProperty("createdAt", Instant.ofEpochMilli(now).toString());
        message.add("reactions", new JsonArray());
        message.addProperty("__v", 0);
        if (mediaId != null) {
            message.addProperty("mediaId", mediaId);
            message.addProperty("mediaProvider", request.string("mediaProvider"));
        }
        list(chat, "messages").add(message);
        list(chat, "deletedBy").remove(new com.google.gson.JsonPrimitive(to));
        // The receiver's screens keep the broadcasts addressed to their own chat channel.
        for (JsonElement event : request.db().collection("events")) {
            String eventId = event.getAsJsonObject().get("id").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("objectId", message.get("_id").getAsString());
            data.addProperty("chatId", text(chat, "_id"));
            data.add("senderDetail", sender(me));
            data.addProperty("localCreatedAt", now);
            if (mediaId != null) {
                data.addProperty("mediaId", mediaId);
                data.addProperty("mediaProvider", request.string("mediaProvider"));
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("action", "chat");
            payload.addProperty("senderId", me.id);
            payload.addProperty("message", text);
            payload.add("data", data);
            JsonObject body = new JsonObject();
            body.addProperty("section", "chat");
            body.add("payload", payload);
            JsonObject broadcast = new JsonObject();
            broadcast.addProperty("to", "chat_" + to + "_" + eventId);
            broadcast.addProperty("eventId", eventId);
            broadcast.addProperty("type", "chat");
            broadcast.addProperty("timeStamp", now);
            broadcast.add("data", body);
            server.broadcast(broadcast);
        }
        JsonObject reply = message.deepCopy();
        reply.addProperty("chatId", text(chat, "_id"));
        return reply;
    }

    /** SetReactionRequest (messageId, action 1 adds, else takes back; reaction) → [the message]. */
    private JsonElement react(ApiRequest request) {
        Db.Account me = request.account();
        String id = request.string("messageId");
        int type = request.integer("reaction", 0);
        boolean add = request.integer("action", 1) == 1;
        for (JsonElement element : request.db().collection("chats")) {
            JsonObject chat = element.getAsJsonObject();
            if (!isMember(chat, me.id)) {
                continue;
            }
            for (JsonElement m : list(chat, "messages")) {
                JsonObject message = m.getAsJsonObject();
                if (!text(message, "_id").equals(id)) {
                    continue;
                }
                JsonArray reactions = list(message, "reactions");
                JsonObject found = null;
                for (JsonElement r : reactions) {
                    if (r.getAsJsonObject().get("reactionType").getAsInt() == type) {
                        found = r.getAsJsonObject();
                    }
                }
                if (found == null && add) {
                    found = new JsonObject();
                    found.addProperty("_id", request.db().newId());
                    found.addProperty("reactionType", type);
                    found.addProperty("count", 0);
                    reactions.add(found);
                }
                if (found != null) {
                    found.addProperty("count", Math.max(0, found.get("count").getAsInt() + (add ? 1 : -1)));
                }
                // The reply names the chat and the sender by their ids (SetReactionResponse).
                JsonObject item = message.deepCopy();
                item.addProperty("chat", text(message.getAsJsonObject("chat"), "_id"));
                item.addProperty("sender", text(message.getAsJsonObject("sender"), "_id"));
                JsonArray reply = new JsonArray();
                reply.add(item);
                return reply;
            }
        }
        throw new ApiError("MESSAGE_NOT_FOUND", "This message is not available");
    }

    /** DeleteChatRequest (chatIds) → nothing; the chats leave the user's list. */
    private JsonElement deleteChats(ApiRequest request) {
        Db.Account me = request.account();
        JsonElement ids = request.data().get("chatIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject chat = chat(request, id.getAsString(), me.id);
                list(chat, "deletedBy").add(me.id);
            }
        }
        request.message("Chat deleted successfully");
        return null;
    }

    /**
     * DeleteChatDataRequest (chatId) → the cleared chat's id (the success data, which the app
     * publishes on deleteChatDataResponse); the conversation's messages are cleared.
     */
    private JsonElement clearChat(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject chat = chat(request, request.string("chatId"), me.id);
        chat.add("messages", new JsonArray());
        request.message("Chat cleared successfully");
        JsonObject reply = new JsonObject();
        reply.addProperty("chatId", text(chat, "_id"));
        return reply;
    }

    private static List<Db.Account> people(ApiRequest request) {
        List<Db.Account> people = new ArrayList<>();
        for (JsonElement element : request.db().collection("users")) {
            Db.Account account = request.db().accountById(text(element.getAsJsonObject(), "_id"));
            if (account != null) {
                people.add(account);
            }
        }
        return people;
    }

    private static JsonObject chat(ApiRequest request, String id, String me) {
        for (JsonElement element : request.db().collection("chats")) {
            JsonObject chat = element.getAsJsonObject();
            if (text(chat, "_id").equals(id) && isMember(chat, me)) {
                return chat;
            }
        }
        throw new ApiError("CHAT_NOT_FOUND", "This chat is not available");
    }

    /** The chat of two people; a new one when create is set, else null when there is none. */
    private static JsonObject pairChat(ApiRequest request, String me, String other, boolean create) {
        if (other == null || request.db().accountById(other) == null) {
            throw new ApiError("USER_NOT_FOUND", "This user is not available");
        }
        for (JsonElement element : request.db().collection("chats")) {
            JsonObject chat = element.getAsJsonObject();
            if (isMember(chat, me) && isMember(chat, other)) {
                return chat;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject chat = new JsonObject();
        chat.addProperty("_id", request.db().newId());
        JsonArray members = new JsonArray();
        members.add(me);
        members.add(other);
        chat.add("members", members);
        chat.add("messages", new JsonArray());
        request.db().collection("chats").add(chat);
        return chat;
    }

    static boolean isMember(JsonObject chat, String user) {
        return list(chat, "members").contains(new com.google.gson.JsonPrimitive(user));
    }

    private static String other(JsonObject chat, String me) {
        for (JsonElement member : list(chat, "members")) {
            if (!member.getAsString().equals(me)) {
                return member.getAsString();
            }
        }
        return me;
    }

    private static long lastAt(JsonObject chat) {
        JsonArray messages = list(chat, "messages");
        return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getAsJsonObject().get("localCreatedAt").getAsLong();
    }

    static int unread(JsonObject chat, String me) {
        JsonElement read = chat.has("readAt") ? chat.getAsJsonObject("readAt").get(me) : null;
        long readAt = read == null ? 0 : read.getAsLong();
        int count = 0;
        for (JsonElement m : list(chat, "messages")) {
            JsonObject message = m.getAsJsonObject();
            if (!text(message.getAsJsonObject("sender"), "_id").equals(me) && message.get("localCreatedAt").getAsLong() > readAt) {
                count++;
            }
        }
        return count;
    }

    static JsonObject sender(Db.Account account) {
        JsonObject sender = new JsonObject();
        sender.addProperty("_id", account.id);
        sender.addProperty("user_id", account.id);
        sender.addProperty("firstName", text(account.profile, "firstName"));
        sender.addProperty("lastName", text(account.profile, "lastName"));
        sender.add("profilePictures", pictures(account.profile));
        return sender;
    }

    static JsonObject pictures(JsonObject profile) {
        JsonElement pictures = profile.get("profilePictures");
        if (pictures != null && pictures.isJsonObject()) {
            return pictures.getAsJsonObject().deepCopy();
        }
        JsonObject none = new JsonObject();
        none.addProperty("orignal", "");
        none.addProperty("thumb", "");
        return none;
    }

    private static boolean matches(JsonObject profile, String input) {
        if (input.isEmpty()) {
            return true;
        }
        String all = (text(profile, "firstName") + " " + text(profile, "lastName") + " "
                + text(profile, "designation") + " " + text(profile, "organisation_name")).toLowerCase();
        return all.contains(input);
    }

    /** The person's profile fields are among the people filter's choices. */
    private static boolean filtered(ApiRequest request, JsonObject profile) {
        return chosen(request, "country", profile, "country")
                && chosen(request, "city", profile, "city")
                && chosen(request, "designation", profile, "designation")
                && chosen(request, "organisationName", profile, "organisation_name")
                && chosen(request, "industryIds", profile, "industry");
    }

    /**
     * Whether a profile's field is among the values the people filter chose for it (the request's
     * field holds them as a JSON list in a string, e.g. ["United States"]); no choice lets all in.
     */
    private static boolean chosen(ApiRequest request, String name, JsonObject profile, String field) {
        String values = request.string(name);
        if (values == null || values.isEmpty()) {
            return true;
        }
        return com.google.gson.JsonParser.parseString(values).getAsJsonArray()
                .contains(new com.google.gson.JsonPrimitive(text(profile, field)));
    }

    /** The person has one of the interests chosen (intrestIds, as chosen() reads its fields). */
    private static boolean interested(ApiRequest request, JsonObject profile) {
        String values = request.string("intrestIds");
        if (values == null || values.isEmpty()) {
            return true;
        }
        JsonElement interests = profile.get("intrests");
        for (JsonElement value : com.google.gson.JsonParser.parseString(values).getAsJsonArray()) {
            if (interests != null && interests.isJsonArray() && interests.getAsJsonArray().contains(value)) {
                return true;
            }
        }
        return false;
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase();
    }
}
