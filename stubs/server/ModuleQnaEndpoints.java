/*
 * Stand-in for the maker's server: the Q&A of a booth or a room (the app's QnaFragment outside
 * sessions, ApiService.createQuestion / listQuestions). common/create/question asks a question in
 * a module (moduleType BOOTH or ROOM, moduleId the booth's or room's id, isAnonymous 1 or 0) and
 * common/list/question lists a module's questions, newest first, or most upvoted first with sort 2
 * ("moduleQuestions"); common/votes/get lists who upvoted one, common/answer/question upvotes, answers or
 * moderates one (isUpvote, action and answer, as qna/stream_qna_control), common/delete/question deletes one. An asked question goes out on the live socket (QNA, ASK) to the booth's or
 * room's channel ("booth_" or "room_" + eventId + "_" + moduleId), as a session's does; so do a vote (UPVOTE, the new likes), an answer (ANSWER or DELETE ANSWER) and a deletion (DELETE).
 * A listed or announced question carries its asker ("user"), unless asked anonymously.
 * A booth's or room's polls ("modulePolls", listed by SessionQnaEndpoints' common/list/poll), as a session's are served:
 * common/create/poll stores one unpublished (CREATED), common/action/poll is its host's action (LIVE, ENDED, Unpublish,
 * SHOW, HIDE, EDIT, DUPLICATE, DELETE) and common/vote/poll a vote (one a user a poll, a second moves it). Each goes out on the
 * live socket as the polls tab reads it: contextId "booth_" or "room_" + eventId + "_" + moduleId, data.type POLL,
 * payload.message (CREATE, LIVE, END, UNPUBLISH, SHOW, HIDE, DUPLICATE, DELETE, VOTE; an edit as CREATE) and payload.data,
 * the poll with objectId, its counts and poll_result.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Json.text;

final class ModuleQnaEndpoints implements StandInServer.Endpoints {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.post("common/create/question", this::ask);
        server.post("common/list/question", this::questions);
        server.post("common/votes/get", this::voters);
        server.post("common/answer/question", this::answer);
        server.post("common/delete/question", this::delete);
        server.post("common/create/poll", this::createPoll);
        server.post("common/action/poll", this::pollAction);
        server.post("common/vote/poll", this::vote);
    }

    /** PollRequest (moduleType, moduleId, pollQuestion, options, pollType) → CreatePollResponse; announced (CREATE). */
    private JsonElement createPoll(ApiRequest request) {
        JsonObject poll = SessionQnaEndpoints.storePoll(request, "modulePolls", request.string("moduleType"), module(request), "CREATED");
        announcePoll(request, poll, "CREATE");
        return SessionQnaEndpoints.created(poll);
    }

    /** PollRequest (moduleType, moduleId, pollId, action, pollQuestion, options, isOptionsUpdate) → ActionPollResponse; announced. */
    private JsonElement pollAction(ApiRequest request) {
        JsonObject poll = SessionQnaEndpoints.actOnPoll(request, request.db().collection("modulePolls"));
        String action = request.string("action").toUpperCase();
        announcePoll(request, poll, action.equals("ENDED") ? "END" : action.equals("EDIT") ? "CREATE" : action);
        return SessionQnaEndpoints.updated(request);
    }

    /** PollRequest (moduleType, moduleId, pollId, optionId) → SubmitVoteResponse; the new counts announced (VOTE). */
    private JsonElement vote(ApiRequest request) {
        JsonObject poll = SessionQnaEndpoints.vote(request, request.db().collection("modulePolls"));
        announcePoll(request, poll, "VOTE");
        return SessionQnaEndpoints.voted(poll);
    }

    /** A poll event to the poll's booth or room channel of each event. */
    private void announcePoll(ApiRequest request, JsonObject poll, String message) {
        JsonObject view = SessionQnaEndpoints.modulePollView(poll, "");
        view.add("objectId", poll.get("_id"));
        JsonObject payload = new JsonObject();
        payload.addProperty("message", message);
        payload.add("data", view);
        JsonObject data = new JsonObject();
        data.addProperty("type", "POLL");
        data.add("payload", payload);
        for (JsonElement event : request.db().collection("events")) {
            JsonObject broadcast = new JsonObject();
            broadcast.addProperty("contextId", text(poll, "moduleType").toLowerCase() + "_" + text(event.getAsJsonObject(), "id") + "_" + text(poll, "moduleId"));
            broadcast.add("data", data);
            server.broadcast(broadcast);
        }
    }

    /** QnARequest (moduleType, moduleId, questionId) → DeleteQnAQuestionResponse: removed, and announced with its comment_id. */
    private JsonElement delete(ApiRequest request) {
        request.account();
        JsonObject question = question(request);
        request.db().collection("moduleQuestions").remove(question);
        JsonObject deleted = new JsonObject();
        deleted.add("comment_id", question.get("_id"));
        SessionQnaEndpoints.announce(server, request, text(question, "moduleType").toLowerCase(), text(question, "moduleId"), "QNA", "DELETE", deleted);
        JsonObject reply = new JsonObject();
        reply.addProperty("deleted", true);
        return reply;
    }

    /** QnARequest (moduleType, moduleId, questionId, isUpvote / action and answer): stored, and a vote or an answer announced with comment_id and the new likes or answer. */
    private JsonElement answer(ApiRequest request) {
        JsonObject question = question(request);
        JsonObject reply = SessionQnaEndpoints.control(request, question, null);
        JsonObject changed = new JsonObject();
        changed.add("comment_id", question.get("_id"));
        int action = request.integer("action", 0);
        String announced;
        if (request.string("isUpvote") != null) {
            announced = "UPVOTE";
            changed.addProperty("likes", question.getAsJsonArray("upvotedBy").size());
        } else if ((action == 2 || action == 3) && request.string("answer") != null) {
            announced = "ANSWER";
            changed.add("answer", question.get("answer"));
        } else if (action == 3) {
            announced = "DELETE ANSWER";
        } else {
            return reply;
        }
        SessionQnaEndpoints.announce(server, request, text(question, "moduleType").toLowerCase(), text(question, "moduleId"), "QNA", announced, changed);
        return reply;
    }

    /** QnARequest (moduleType, moduleId, questionId) → GetQnAVoteListResponse: who upvoted the question. */
    private JsonElement voters(ApiRequest request) {
        request.account();
        return SessionQnaEndpoints.voters(request, question(request));
    }

    private static JsonObject question(ApiRequest request) {
        for (JsonElement question : request.db().collection("moduleQuestions")) {
            if (text(question.getAsJsonObject(), "_id").equals(request.string("questionId"))) {
                return question.getAsJsonObject();
            }
        }
        throw new ApiError("QUESTION_NOT_FOUND", "This question is not available");
    }

    /** QnARequest (moduleType, moduleId, question, isAnonymous, channelId) → CreateQnAQuestionResponse. */
    private JsonElement ask(ApiRequest request) {
        Db.Account account = request.account();
        String text = request.string("question");
        if (text == null || text.isEmpty()) {
            throw new ApiError("QUESTION_REQUIRED", "Please write your question");
        }
        JsonObject question = new JsonObject();
        question.addProperty("_id", request.db().newId());
        question.addProperty("moduleType", request.string("moduleType"));
        question.addProperty("moduleId", module(request));
        if (request.string("channelId") != null) {
            question.addProperty("channelId", request.string("channelId"));
        }
        question.addProperty("comment", text);
        question.addProperty("userId", account.id);
        question.addProperty("isAnonymous", "1".equals(request.string("isAnonymous")) ? 1 : 0);
        question.addProperty("localCreatedAt", System.currentTimeMillis());
        question.add("upvotedBy", new JsonArray());
        request.db().collection("moduleQuestions").add(question);
        JsonObject asked = new JsonObject();
        asked.add("comment_id", question.get("_id"));
        asked.add("comment", question.get("comment"));
        asked.addProperty("isApproved", "1");
        asked.add("localCreatdAt", question.get("localCreatedAt"));
        asker(asked, question, account);
        SessionQnaEndpoints.announce(server, request, text(question, "moduleType").toLowerCase(), module(request), "QNA", "ASK", asked);
        request.message("Your question is posted");
        JsonObject reply = question.deepCopy();
        reply.remove("upvotedBy");
        reply.addProperty("likes", 0);
        return reply;
    }

    /** QnARequest (moduleType, moduleId, currentPage or current_page counted from 0 as the app's Q&A pages count, limit, sort) → GetQnAQuestionsResponse. */
    private JsonElement questions(ApiRequest request) {
        request.account();
        String type = request.string("moduleType");
        String module = module(request);
        int page = Math.max(0, request.integer("currentPage", request.integer("current_page", 0)));
        int limit = Math.max(1, request.integer("limit", 10));
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = request.db().collection("moduleQuestions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject question = all.get(i).getAsJsonObject();
            if (text(question, "moduleType").equals(type) && text(question, "moduleId").equals(module)) {
                found.add(question);
            }
        }
        if (request.integer("sort", 1) == 2) {
            found.sort(Comparator.comparingInt((JsonObject q) -> q.getAsJsonArray("upvotedBy").size()).reversed());
        }
        JsonArray list = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            JsonObject item = found.get(i).deepCopy();
            asker(item, found.get(i), request.db().accountById(text(item, "userId")));
            item.addProperty("likes", item.getAsJsonArray("upvotedBy").size());
            item.addProperty("isAnonymous", text(item, "isAnonymous"));
            item.remove("upvotedBy");
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("count", found.size());
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        // A booth whose engagement settings allow anonymous questions (qnaAnonymous 1) offers "Ask anonymously".
        reply.addProperty("isAnonymous", "BOOTH".equals(type) && request.db().collection("exhibitors").asList().stream()
                .map(JsonElement::getAsJsonObject).anyMatch(b -> text(b, "id").equals(module) && "1".equals(text(b, "qnaAnonymous"))));
        return reply;
    }

    private static void asker(JsonObject item, JsonObject question, Db.Account account) {
        if (question.get("isAnonymous").getAsInt() == 0) item.add("user", PeopleEndpoints.sender(account));
    }

    private static String module(ApiRequest request) {
        String module = request.string("moduleId");
        if (module == null || module.isEmpty()) {
            throw new ApiError("MODULE_REQUIRED", "The booth or room is missing");
        }
        return module;
    }
}
