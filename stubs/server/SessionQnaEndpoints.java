/**
 * Part of the stand-in for the app's server (see StandInServer): a session's Q&A, polls and chat.
 * qna/stream_live_qna lists a session's questions (CommentResponse: newest first, or most upvoted
 * first with sort 2; of one status when asked, as a moderated session's host does: 1 pending, 2
 * accepted, 3 rejected), qna/create-question asks one (anonymously with isAnonymous), qna/stream_qna_control
 * upvotes (isUpvote YES/NO; sent on the live socket, QNA / UPVOTE), answers one (action 3 sets or replaces the answer, or deletes it
 * without text; action 2 with an answer sets it) or moderates it (action 2 without an answer
 * accepts, action 1 rejects), and
 * qna/delete-question deletes the signed-in account's own question, qna/votes/get lists who
 * upvoted one. poll/live/list lists a
 * session's polls with their counts and the account's choice, poll/live-agenda/create creates one
 * and poll/agenda/vote votes (one vote a poll, a second vote moves it); poll/action is a host's
 * action on one (LIVE, ENDED, UNPUBLISH, HIDE, SHOW, EDIT with the new question and options, DUPLICATE, DELETE;
 * ModuleQnaEndpoints serves a booth's or room's polls through the same code). Questions and polls are
 * the seed's "sessionQuestions" and "sessionPolls", each under its session's agenda id (moduleId).
 * common/list/poll lists a booth's or room's polls ("modulePolls", by moduleType and moduleId) the same way.
 * session/chat/create posts a message to a session's chat (and sends it over the live socket to the
 * session's channel) and session/chat/list lists them, newest first ("sessionChat"; reactions and pins: BoothChatEndpoints). sessions/attendees lists who has opened a session (sessions/live-agenda/get
 * keeps them in its "attendedBy").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Json.text;
import static server.Json.list;

final class SessionQnaEndpoints implements StandInServer.Endpoints {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.post("qna/stream_live_qna", this::questions);
        server.post("qna/create-question", this::ask);
        server.post("qna/stream_qna_control", this::control);
        server.post("qna/delete-question", this::delete);
        server.post("poll/live/list", this::polls);
        server.post("common/list/poll", this::modulePolls);
        server.post("poll/live-agenda/create", this::createPoll);
        server.post("poll/agenda/vote", this::vote);
        server.post("qna/votes/get", this::voters);
        server.post("poll/action", this::pollAction);
        server.post("session/chat/create", this::sendChat);
        server.post("session/chat/list", this::chat);
        server.post("sessions/attendees", this::attendees);
    }

    /**
     * AttendeeRequest (agendaId, currentPage from 1, limit, search) → AttendeeResponse: who has
     * opened the session (its "attendedBy", newest first), narrowed by name.
     */
    private JsonElement attendees(ApiRequest request) {
        request.account();
        String agendaId = request.string("agendaId");
        int page = Math.max(1, request.integer("currentPage", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        String search = request.string("search") == null ? "" : request.string("search").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : request.db().collection("sessions")) {
            JsonObject session = element.getAsJsonObject();
            if (!text(session, "agenda_id").equals(agendaId)) {
                continue;
            }
            JsonArray attendedBy = list(session, "attendedBy");
            for (int i = attendedBy.size() - 1; i >= 0; i--) {
                Db.Account account = request.db().accountById(attendedBy.get(i).getAsString());
                String name = account == null ? "" : (text(account.profile, "firstName") + " " + text(account.profile, "lastName")).trim();
                if (account != null && name.toLowerCase().contains(search)) {
                    found.add(account.profile);
                }
            }
        }
        JsonArray attendees = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            JsonObject profile = found.get(i);
            JsonObject attendee = new JsonObject();
            attendee.addProperty("_id", text(profile, "_id"));
            attendee.addProperty("Id", text(profile, "_id"));
            attendee.addProperty("userId", text(profile, "_id"));
            attendee.add("profilePictures", profile.has("profilePictures") ? profile.get("profilePictures").deepCopy() : new JsonObject());
            attendee.addProperty("firstName", text(profile, "firstName"));
            attendee.addProperty("lastName", text(profile, "lastName"));
            attendee.addProperty("userName", (text(profile, "firstName") + " " + text(profile, "lastName")).trim());
            attendee.addProperty("designation", text(profile, "designation"));
            attendee.addProperty("organisationName", text(profile, "organisation_name"));
            attendee.addProperty("organisation", text(profile, "organisation_name"));
            attendee.addProperty("userType", text(profile, "userRole"));
            attendee.add("groups", new JsonArray());
            attendee.addProperty("isBookmark", false);
            attendees.add(attendee);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("currentPage", page);
        reply.add("groups", new JsonArray());
        reply.add("attendees", attendees);
        reply.addProperty("count", found.size());
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        reply.add("filterFields", new JsonArray());
        reply.addProperty("showGreenDot", "NO");
        return reply;
    }

    /** QnARequest (commentId) → GetQnAVoteListResponse: who upvoted the question (items). */
    private JsonElement voters(ApiRequest request) {
        request.account();
        return voters(request, question(request));
    }

    /**
     * Who upvoted a question (its upvotedBy), a session's or a booth's or room's (ModuleQnaEndpoints), as GetQnAVoteListResponse:
     * the page current_page (counted from 1, as the votes sheet counts) of limit voters.
     */
    static JsonObject voters(ApiRequest request, JsonObject question) {
        int page = Math.max(1, request.integer("current_page", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        JsonArray all = list(question, "upvotedBy");
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            JsonElement id = all.get(i);
            JsonObject voter = new JsonObject();
            voter.addProperty("_id", id.getAsString());
            Db.Account account = request.db().accountById(id.getAsString());
            if (account != null) {
                for (String field : new String[] {"firstName", "lastName", "designation", "organisation_name"}) {
                    if (account.profile.has(field)) {
                        voter.add(field, account.profile.get(field));
                    }
                }
                voter.add("profilePictures", PeopleEndpoints.pictures(account.profile));
            }
            items.add(voter);
        }
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        reply.addProperty("total", all.size());
        reply.addProperty("totalPages", (all.size() + limit - 1) / limit);
        return reply;
    }

    /** PollRequest (pollId, action, pollQuestion, options with isOptionsUpdate YES) → ActionPollResponse. */
    private JsonElement pollAction(ApiRequest request) {
        request.account();
        actOnPoll(request, request.db().collection("sessionPolls"));
        return updated(request);
    }

    /**
     * A host's action on a poll of a collection (a session's, or a booth's or room's "modulePolls"): LIVE publishes
     * it, ENDED ends it, UNPUBLISH takes it back (CREATED), SHOW or HIDE its results, EDIT with the new question
     * and options, DUPLICATE (a new unpublished copy, no votes), DELETE. Gives the poll acted on (a duplicate: the copy).
     */
    static JsonObject actOnPoll(ApiRequest request, JsonArray all) {
        String action = request.string("action") == null ? "" : request.string("action").toUpperCase();
        JsonObject poll = poll(request, all);
        switch (action) {
            case "DELETE" -> all.remove(poll);
            case "LIVE" -> {
                poll.addProperty("isLive", "YES");
                poll.addProperty("pollStatus", "LIVE");
            }
            case "SHOW", "HIDE" -> {
                poll.addProperty("isLive", action.equals("SHOW") ? "YES" : "NO");
                poll.addProperty("isShowPollReuslt", action.equals("SHOW") ? "YES" : "NO");
            }
            case "ENDED" -> poll.addProperty("pollStatus", "ENDED");
            case "UNPUBLISH" -> poll.addProperty("pollStatus", "CREATED");
            case "DUPLICATE" -> {
                JsonObject copy = poll.deepCopy();
                copy.addProperty("_id", request.db().newId());
                copy.addProperty("pollStatus", "CREATED");
                copy.addProperty("isShowPollReuslt", "NO");
                for (JsonElement option : list(copy, "option")) {
                    option.getAsJsonObject().addProperty("_id", request.db().newId());
                    option.getAsJsonObject().add("voters", new JsonArray());
                }
                all.add(copy);
                return copy;
            }
            case "EDIT" -> {
                if (request.string("pollQuestion") != null) {
                    poll.addProperty("pollQuestion", request.string("pollQuestion"));
                }
                JsonElement given = request.data().get("options");
                if ("YES".equals(request.string("isOptionsUpdate")) && given != null && given.isJsonArray()) {
                    JsonArray options = new JsonArray();
                    for (JsonElement option : given.getAsJsonArray()) {
                        JsonObject made = new JsonObject();
                        made.addProperty("_id", request.db().newId());
                        made.addProperty("title", text(option.getAsJsonObject(), "title"));
                        made.add("voters", new JsonArray());
                        options.add(made);
                    }
                    poll.add("option", options);
                }
            }
            default -> throw new ApiError("UNKNOWN_ACTION", "This action is not available");
        }
        return poll;
    }

    /** ActionPollResponse: the poll acted on. */
    static JsonObject updated(ApiRequest request) {
        JsonObject reply = new JsonObject();
        reply.addProperty("pollId", request.string("pollId"));
        reply.addProperty("updated", true);
        return reply;
    }

    /** The poll that the request names (pollId) in a collection. */
    private static JsonObject poll(ApiRequest request, JsonArray all) {
        for (JsonElement element : all) {
            if (text(element.getAsJsonObject(), "_id").equals(request.string("pollId"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("POLL_NOT_FOUND", "This poll is not available");
    }

    /** LiveChatRequest (moduleId, message, mediaId, mediaProvider) → DataCommonResponse. */
    private JsonElement sendChat(ApiRequest request) {
        Db.Account account = request.account();
        String text = request.string("message");
        if (text == null && request.string("mediaId") == null) {
            throw new ApiError("MESSAGE_REQUIRED", "Please write a message");
        }
        JsonObject message = new JsonObject();
        message.addProperty("_id", request.db().newId());
        message.addProperty("moduleId", String.valueOf(request.integer("moduleId", -1)));
        message.addProperty("type", "SESSION");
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
        request.db().collection("sessionChat").add(message);
        // The session's chat screens keep the broadcasts addressed to the session's channel.
        announce(server, request, "session", text(message, "moduleId"), "CHAT", "MESSAGE", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", message.get("_id").getAsString());
        reply.addProperty("userId", account.id);
        return reply;
    }

    /** LiveChatRequest (moduleId, currentPage counted from 0 as the app's chat pages count, limit) → GroupChatListResponse, newest first. */
    private JsonElement chat(ApiRequest request) {
        String me = request.account().id;
        String session = String.valueOf(request.integer("moduleId", -1));
        int page = Math.max(0, request.integer("currentPage", 0));
        int limit = Math.max(1, request.integer("limit", 20));
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = request.db().collection("sessionChat");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (text(all.get(i).getAsJsonObject(), "moduleId").equals(session)) {
                found.add(all.get(i).getAsJsonObject());
            }
        }
        JsonArray messages = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            messages.add(BoothChatEndpoints.view(found.get(i), me));
        }
        JsonObject reply = new JsonObject();
        reply.add("messages", messages);
        reply.add("pinnedChat", BoothChatEndpoints.pinned(found, me));
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        return reply;
    }

    /** QnARequest (agenda_id, current_page counted from 0 as the app's Q&A pages count, limit, sort) → CommentResponse. */
    private JsonElement questions(ApiRequest request) {
        String me = request.account().id;
        String session = session(request);
        int page = Math.max(0, request.integer("current_page", request.integer("currentPage", 0)));
        int limit = Math.max(1, request.integer("limit", 10));
        int status = request.integer("status", 0);
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = request.db().collection("sessionQuestions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject question = all.get(i).getAsJsonObject();
            // A moderated session's host lists one status (1 pending, 2 accepted, 3 rejected).
            if (text(question, "moduleId").equals(session)
                    && (status == 0 || status == (question.has("status") ? question.get("status").getAsInt() : 2))) {
                found.add(question);
            }
        }
        if (request.integer("sort", 1) == 2) {
            found.sort(Comparator.comparingInt((JsonObject q) -> list(q, "upvotedBy").size()).reversed());
        }
        JsonArray comments = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            comments.add(view(request, found.get(i), me));
        }
        JsonObject reply = new JsonObject();
        reply.add("comments", comments);
        reply.addProperty("total", found.size());
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        reply.addProperty("currentPage", page);
        return reply;
    }

    /** QnARequest (agenda_id, question, isAnonymous, feedId) → the new question (CommentsItem). */
    private JsonElement ask(ApiRequest request) {
        Db.Account account = request.account();
        String text = request.string("question");
        if (text == null) {
            throw new ApiError("QUESTION_REQUIRED", "Please write your question");
        }
        JsonObject question = new JsonObject();
        question.addProperty("_id", request.db().newId());
        question.addProperty("moduleType", "SESSION");
        question.addProperty("moduleId", session(request));
        question.addProperty("feedId", request.string("feedId"));
        question.addProperty("comment", text);
        question.addProperty("userId", account.id);
        question.addProperty("is_anonymous", isYes(request.data().get("isAnonymous")) ? "YES" : "NO");
        question.addProperty("createdAt", String.valueOf(System.currentTimeMillis()));
        question.add("upvotedBy", new JsonArray());
        // In a session whose Q&A is moderated a question waits for its host (status 1, pending).
        for (JsonElement element : request.db().collection("sessions")) {
            JsonObject agenda = element.getAsJsonObject();
            if (text(agenda, "agenda_id").equals(session(request)) && agenda.has("isModerateQna")
                    && agenda.get("isModerateQna").getAsInt() == 1) {
                question.addProperty("status", 1);
            }
        }
        request.db().collection("sessionQuestions").add(question);
        // The session's Q&A tabs add the question that the live socket announces (QNA, ASK) to the
        // session's channel; a moderated session's question waits for its host.
        if (!question.has("status")) {
            JsonObject user = new JsonObject();
            user.addProperty("_id", account.id);
            user.addProperty("user_id", account.id);
            for (String field : new String[] {"firstName", "lastName", "designation"}) {
                if (account.profile.has(field)) {
                    user.add(field, account.profile.get(field));
                }
            }
            user.add("profilePictures", PeopleEndpoints.pictures(account.profile));
            JsonObject asked = new JsonObject();
            asked.add("_id", question.get("_id"));
            asked.add("comment", question.get("comment"));
            asked.add("feedId", question.get("feedId"));
            asked.addProperty("is_anonymous", String.valueOf(isYes(request.data().get("isAnonymous"))));
            asked.addProperty("isApproved", true);
            asked.addProperty("localCreatdAt", System.currentTimeMillis());
            asked.add("user", user);
            announce(server, request, "session", session(request), "QNA", "ASK", asked);
        }
        request.message("Your question is posted");
        return view(request, question, account.id);
    }

    /** QnARequest (commentId, isUpvote / action and answer) → SubmitQnAAnswerResponse. */
    private JsonElement control(ApiRequest request) {
        return control(request, question(request), server);
    }

    /** Upvotes, answers or moderates a question, a session's or (server null: not announced here) a booth's or room's (ModuleQnaEndpoints announces it). */
    static JsonObject control(ApiRequest request, JsonObject question, StandInServer server) {
        String me = request.account().id;
        JsonElement upvote = request.data().get("isUpvote");
        if (upvote != null && !upvote.isJsonNull() && !upvote.getAsString().isEmpty()) {
            JsonArray upvotedBy = list(question, "upvotedBy");
            upvotedBy.remove(new JsonPrimitive(me));
            if (isYes(upvote)) {
                upvotedBy.add(me);
            }
            // The session's Q&A moves the vote count only on the live socket's QNA / UPVOTE (updateComment).
            JsonObject voted = new JsonObject();
            voted.add("comment_id", question.get("_id"));
            voted.addProperty("user", me);
            voted.addProperty("isLiked", isYes(upvote) ? "YES" : "NO");
            if (server != null) announce(server, request, "session", text(question, "moduleId"), "QNA", "UPVOTE", voted);
        } else if (request.integer("action", 0) == 2) {
            String answer = request.string("answer");
            if (answer == null || answer.isEmpty()) {
                // A moderated session's host accepts a pending (or rejected) question.
                question.addProperty("status", 2);
            } else {
                question.addProperty("answer", answer);
            }
        } else if (request.integer("action", 0) == 3) {
            // The row's answer (or its edit) replaces the answer; with no text it is deleted.
            String answer = request.string("answer");
            if (answer == null || answer.isEmpty()) {
                question.remove("answer");
            } else {
                question.addProperty("answer", answer);
            }
        } else if (request.integer("action", 0) == 1) {
            // The host rejects the question.
            question.addProperty("status", 3);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("updated", true);
        return reply;
    }

    /** QnARequest (commentId) → DeleteQnAQuestionResponse; only the asker deletes a question. */
    private JsonElement delete(ApiRequest request) {
        String me = request.account().id;
        JsonObject question = question(request);
        if (!text(question, "userId").equals(me)) {
            throw new ApiError("NOT_ALLOWED", "You can delete only your own questions");
        }
        request.db().collection("sessionQuestions").remove(question);
        JsonObject reply = new JsonObject();
        reply.addProperty("deleted", true);
        return reply;
    }

    /** PollRequest (sessionId, currentPage, limit) → GetPollResponse. */
    private JsonElement polls(ApiRequest request) {
        String me = request.account().id;
        String session = String.valueOf(request.integer("sessionId", -1));
        JsonArray pollList = new JsonArray();
        for (JsonElement element : request.db().collection("sessionPolls")) {
            JsonObject poll = element.getAsJsonObject();
            if (text(poll, "moduleId").equals(session)) {
                pollList.add(pollView(poll, me));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("pollList", pollList);
        reply.addProperty("count", pollList.size());
        reply.addProperty("totalPages", 1);
        return reply;
    }

    /** PollRequest (moduleType, moduleId) → GetPollResponse: a booth's or room's polls (seed "modulePolls"). */
    private JsonElement modulePolls(ApiRequest request) {
        String me = request.account().id;
        JsonArray pollList = new JsonArray();
        for (JsonElement element : request.db().collection("modulePolls")) {
            JsonObject poll = element.getAsJsonObject();
            if (text(poll, "moduleType").equals(request.string("moduleType")) && text(poll, "moduleId").equals(request.string("moduleId"))) {
                pollList.add(modulePollView(poll, me));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("pollList", pollList);
        reply.addProperty("count", pollList.size());
        reply.addProperty("totalPages", 1);
        return reply;
    }

    /** A booth's or room's poll as its polls tab lists it: with its counts by option id as well (poll_result). */
    static JsonObject modulePollView(JsonObject poll, String me) {
        JsonObject view = pollView(poll, me);
        JsonObject result = new JsonObject();
        for (JsonElement option : view.getAsJsonArray("option")) {
            result.add(text(option.getAsJsonObject(), "_id"), option.getAsJsonObject().get("count"));
        }
        view.add("poll_result", result);
        return view;
    }

    /** PollRequest (sessionId, pollQuestion, options, pollType) → CreatePollResponse. */
    private JsonElement createPoll(ApiRequest request) {
        return created(storePoll(request, "sessionPolls", "SESSION", String.valueOf(request.integer("sessionId", -1)), "LIVE"));
    }

    /** Stores a new poll (a question and two options or more) of a module in a collection, with a status (LIVE, or CREATED: unpublished). */
    static JsonObject storePoll(ApiRequest request, String collection, String moduleType, String moduleId, String status) {
        request.account();
        String question = request.string("pollQuestion");
        JsonElement given = request.data().get("options");
        JsonArray options = new JsonArray();
        if (given != null && given.isJsonArray()) {
            for (JsonElement element : given.getAsJsonArray()) {
                String title = element.isJsonObject() ? text(element.getAsJsonObject(), "title") : "";
                if (!title.isBlank()) {
                    JsonObject option = new JsonObject();
                    option.addProperty("_id", request.db().newId());
                    option.addProperty("title", title);
                    option.add("voters", new JsonArray());
                    options.add(option);
                }
            }
        }
        if (question == null || options.size() < 2) {
            throw new ApiError("POLL_INCOMPLETE", "A poll needs a question and at least two options");
        }
        JsonObject poll = new JsonObject();
        poll.addProperty("_id", request.db().newId());
        poll.addProperty("moduleType", moduleType);
        poll.addProperty("moduleId", moduleId);
        poll.addProperty("pollQuestion", question);
        poll.addProperty("pollType", request.string("pollType") == null ? "RADIO" : request.string("pollType"));
        poll.addProperty("isLive", status.equals("LIVE") ? "YES" : "NO");
        poll.addProperty("pollStatus", status);
        poll.add("option", options);
        request.db().collection(collection).add(poll);
        request.message("Poll created");
        return poll;
    }

    /** CreatePollResponse: the new poll. */
    static JsonObject created(JsonObject poll) {
        JsonObject reply = new JsonObject();
        for (String field : new String[] {"_id", "moduleType", "moduleId", "pollQuestion", "pollType", "pollStatus"}) {
            reply.add(field, poll.get(field));
        }
        reply.addProperty("isLive", "YES".equals(text(poll, "isLive")) ? 1 : 0);
        return reply;
    }

    /** PollRequest (pollId, optionId) → SubmitVoteResponse. */
    private JsonElement vote(ApiRequest request) {
        return voted(vote(request, request.db().collection("sessionPolls")));
    }

    /** The account's vote in a poll of a collection: one vote a poll, a second vote moves it. Gives the poll. */
    static JsonObject vote(ApiRequest request, JsonArray all) {
        String me = request.account().id;
        JsonObject poll = poll(request, all);
        JsonObject chosen = null;
        for (JsonElement option : list(poll, "option")) {
            list(option.getAsJsonObject(), "voters").remove(new JsonPrimitive(me));
            if (text(option.getAsJsonObject(), "_id").equals(request.string("optionId"))) {
                chosen = option.getAsJsonObject();
            }
        }
        if (chosen == null) {
            throw new ApiError("OPTION_NOT_FOUND", "This option is not available");
        }
        list(chosen, "voters").add(me);
        return poll;
    }

    /** SubmitVoteResponse: the poll voted in. */
    static JsonObject voted(JsonObject poll) {
        JsonObject reply = new JsonObject();
        reply.add("pollId", poll.get("_id"));
        reply.addProperty("voted", true);
        return reply;
    }

    private static JsonObject pollView(JsonObject poll, String me) {
        JsonObject item = new JsonObject();
        for (String field : new String[] {"_id", "moduleType", "moduleId", "pollQuestion", "pollType", "isLive", "pollStatus", "isShowPollReuslt"}) {
            item.add(field, poll.get(field));
        }
        JsonArray options = new JsonArray();
        JsonObject selected = new JsonObject();
        int total = 0;
        for (JsonElement element : list(poll, "option")) {
            JsonObject option = element.getAsJsonObject();
            JsonArray voters = list(option, "voters");
            total += voters.size();
            if (voters.contains(new JsonPrimitive(me))) {
                selected.addProperty(text(option, "_id"), "YES");
            }
            JsonObject view = new JsonObject();
            view.addProperty("_id", text(option, "_id"));
            view.addProperty("title", text(option, "title"));
            view.addProperty("count", voters.size());
            options.add(view);
        }
        item.add("option", options);
        item.addProperty("totalHits", total);
        item.add("selectedOptions", selected);
        return item;
    }

    /** Announces on the live socket, to a module's channel ("session", "room" or "booth") of each event, a section's action and its data. */
    static void announce(StandInServer server, ApiRequest request, String channel, String module, String section, String action, JsonObject body) {
        for (JsonElement event : request.db().collection("events")) {
            JsonObject payload = new JsonObject();
            payload.addProperty("action", action);
            payload.add("data", body);
            JsonObject data = new JsonObject();
            data.addProperty("section", section);
            data.add("payload", payload);
            JsonObject broadcast = new JsonObject();
            broadcast.addProperty("to", channel + "_" + event.getAsJsonObject().get("id").getAsString() + "_" + module);
            broadcast.add("organiserId", event.getAsJsonObject().get("organiserId"));
            broadcast.add("data", data);
            server.broadcast(broadcast);
        }
    }

    /** A question as the session's Q&A shows it (CommentsItem). */
    private static JsonObject view(ApiRequest request, JsonObject question, String me) {
        JsonObject item = new JsonObject();
        for (String field : new String[] {"_id", "feedId", "comment", "answer", "is_anonymous", "createdAt"}) {
            if (question.has(field)) {
                item.add(field, question.get(field));
            }
        }
        JsonArray upvotedBy = list(question, "upvotedBy");
        item.addProperty("likes", upvotedBy.size());
        item.addProperty("isLiked", upvotedBy.contains(new JsonPrimitive(me)) ? "YES" : "NO");
        JsonObject user = new JsonObject();
        String asker = text(question, "userId");
        user.addProperty("_id", asker);
        Db.Account account = request.db().accountById(asker);
        if (account != null && !"YES".equals(text(question, "is_anonymous"))) {
            for (String field : new String[] {"firstName", "lastName", "designation", "profilePictures"}) {
                if (account.profile.has(field)) {
                    user.add(field, account.profile.get(field));
                }
            }
        }
        item.add("user", user);
        return item;
    }

    private static String session(ApiRequest request) {
        String session = request.string("agenda_id");
        // A session's screen may name it by its feed ("agenda_" + id) alone.
        String feed = request.string("feedId");
        if (session == null && feed != null && feed.startsWith("agenda_")) {
            session = feed.substring("agenda_".length());
        }
        if (session == null) {
            throw new ApiError("SESSION_REQUIRED", "The session is missing");
        }
        return session;
    }

    private static JsonObject question(ApiRequest request) {
        String id = request.string("commentId") != null ? request.string("commentId") : request.string("questionId");
        for (JsonElement element : request.db().collection("sessionQuestions")) {
            if (text(element.getAsJsonObject(), "_id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("QUESTION_NOT_FOUND", "This question is not available");
    }

    private static boolean isYes(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return false;
        }
        String text = value.getAsString();
        return text.equalsIgnoreCase("YES") || text.equalsIgnoreCase("true") || text.equals("1");
    }
}
