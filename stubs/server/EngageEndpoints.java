/**
 * Part of the stand-in for the app's server (see StandInServer): engagement. event/leaderboard
 * ranks the seed's "leaderboard" scores (with the signed-in user's own rank) and
 * event/leaderboard/points lists its rules; notifications/list pages the signed-in user's
 * "notifications" (newest first, with the unread count) and notifications/mark/read marks them
 * read; platformNew/live-status counts the user's unread notifications and conversations with unread
 * messages, and says whether a session, a room or the lounge is live; event-banner gives the reception's "eventBanners"; survey/list lists the "surveys" of a
 * type, survey/details gives one survey's questions with the user's saved answers and survey/save
 * stores one answer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class EngageEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("event/leaderboard", this::leaderboard);
        server.post("event/leaderboard/points", this::points);
        server.post("notifications/list", this::notifications);
        server.post("notifications/mark/read", this::markRead);
        server.post("platformNew/live-status", this::liveStatus);
        server.post("event-banner", this::banners);
        server.post("survey/list", this::surveys);
        server.post("survey/details", this::surveyDetails);
        server.post("survey/save", this::saveSurvey);
    }

    /** LeaderBoardRequest (currentPage from 1, limit) → LeaderBoardResponse. */
    private JsonElement leaderboard(ApiRequest request) {
        Db.Account me = request.account();
        int page = Math.max(1, request.integer("currentPage", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement element : request.db().object("leaderboard").getAsJsonArray("scores")) {
            ranked.add(element.getAsJsonObject());
        }
        ranked.sort(Comparator.comparingInt((JsonObject score) -> score.get("score").getAsInt()).reversed());
        JsonArray users = new JsonArray();
        JsonArray top = new JsonArray();
        JsonObject current = new JsonObject();
        current.addProperty("currentUserScore", "0");
        current.addProperty("currentUserRank", "-");
        current.addProperty("_id", false);
        current.add("user", user(request, me.id));
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject score = ranked.get(i);
            String userId = score.get("userId").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("_id", String.valueOf(i + 1));
            item.addProperty("userId", userId);
            item.addProperty("activity_level", score.get("score").getAsString());
            item.add("user", user(request, userId));
            if (i < 3) {
                top.add(item);
            }
            if (i >= (page - 1) * limit && i < page * limit) {
                users.add(item);
            }
            if (userId.equals(me.id)) {
                current.addProperty("currentUserScore", score.get("score").getAsString());
                current.addProperty("currentUserRank", String.valueOf(i + 1));
                current.addProperty("_id", true);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("currentUser", current);
        reply.add("leaderBoardUsers", users);
        reply.add("topLeaderBoardUsers", top);
        reply.addProperty("total", ranked.size());
        reply.addProperty("currentPage", page);
        reply.addProperty("totalPages", (ranked.size() + limit - 1) / limit);
        return reply;
    }

    /** → the list of LeaderBoardPointsResponse (id, rule, score). */
    private JsonElement points(ApiRequest request) {
        request.account();
        return request.db().object("leaderboard").getAsJsonArray("rules").deepCopy();
    }

    /** LiveStatusCallRequest → LiveStatusCallResponse: the user's unread notifications and conversations with unread messages. */
    private JsonElement liveStatus(ApiRequest request) {
        Db.Account me = request.account();
        int notifications = 0;
        for (JsonObject item : mine(request, me)) {
            if (!item.get("isRead").getAsBoolean()) {
                notifications++;
            }
        }
        int chats = 0;
        for (JsonElement element : request.db().collection("chats")) {
            JsonObject chat = element.getAsJsonObject();
            if (PeopleEndpoints.isMember(chat, me.id) && PeopleEndpoints.unread(chat, me.id) > 0) {
                chats++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("notificationCount", notifications);
        count.addProperty("chatCount", chats);
        JsonObject reply = new JsonObject();
        reply.add("count", count);
        // The live flags: a session under way, a live room, a lounge table with someone seated
        long now = System.currentTimeMillis();
        boolean agenda = false;
        for (JsonElement element : request.db().collection("sessions")) {
            JsonObject info = element.getAsJsonObject().getAsJsonObject("agendaInfo");
            agenda |= Long.parseLong(info.get("startTimeMilli").getAsString()) <= now
                    && now < Long.parseLong(info.get("endTimeMilli").getAsString());
        }
        boolean room = false;
        for (JsonElement element : request.db().collection("rooms")) {
            room |= element.getAsJsonObject().has("isLive") && "YES".equals(element.getAsJsonObject().get("isLive").getAsString());
        }
        boolean lounge = false;
        for (JsonElement element : request.db().collection("loungeTables")) {
            JsonElement users = element.getAsJsonObject().get("channelUsers");
            lounge |= users != null && users.isJsonArray() && users.getAsJsonArray().size() > 0;
        }
        reply.addProperty("agendaIsLive", agenda);
        reply.addProperty("roomIsLive", room);
        reply.addProperty("isLoungeLive", lounge);
        return reply;
    }

    /** NotificationRequest (currentPage from 0, limit) → NotificationResponse. */
    private JsonElement notifications(ApiRequest request) {
        Db.Account me = request.account();
        int page = Math.max(0, request.integer("currentPage", 0));
        int limit = Math.max(1, request.integer("limit", 10));
        List<JsonObject> mine = mine(request, me);
        int unread = 0;
        for (JsonObject item : mine) {
            if (!item.get("isRead").getAsBoolean()) {
                unread++;
            }
        }
        JsonArray list = new JsonArray();
        for (int i = page * limit; i < Math.min(mine.size(), (page + 1) * limit); i++) {
            list.add(mine.get(i).deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("count", mine.size());
        reply.addProperty("unread", unread);
        reply.addProperty("userNotCount", mine.size());
        reply.addProperty("orgNotCount", 0);
        reply.addProperty("totalPages", (mine.size() + limit - 1) / limit);
        return reply;
    }

    /** Marks all of the signed-in user's notifications read. */
    private JsonElement markRead(ApiRequest request) {
        for (JsonObject item : mine(request, request.account())) {
            item.addProperty("isRead", true);
        }
        request.message("Notifications marked as read");
        return new JsonObject();
    }

    /** EventBannerRequest → EventBannerResponse (banners, logos, organiser, event details). */
    private JsonElement banners(ApiRequest request) {
        return request.db().object("eventBanners").deepCopy();
    }

    /** GeneralSurveyRequest (surveyType, sessionId, currentPage, limit) → GeneralSurveyResponse. */
    private JsonElement surveys(ApiRequest request) {
        Db.Account me = request.account();
        String type = request.string("surveyType") == null ? "GENERAL" : request.string("surveyType");
        JsonArray list = new JsonArray();
        for (JsonElement element : request.db().collection("surveys")) {
            JsonObject survey = element.getAsJsonObject();
            if (type.equalsIgnoreCase(survey.get("surveyType").getAsString())) {
                JsonObject item = survey.deepCopy();
                item.remove("questions");
                item.remove("answers");
                item.addProperty("responseType", answers(survey, me).size() == 0 ? "NEW" : "EDIT");
                list.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("surveys", list);
        reply.addProperty("totalPages", 1);
        return reply;
    }

    /** SurveyQuestionsRequest (surveyId) → SurveyQuestionResponse, with the user's answers. */
    private JsonElement surveyDetails(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject survey = survey(request, request.string("surveyId"));
        JsonObject answers = answers(survey, me);
        JsonArray questions = new JsonArray();
        for (JsonElement element : survey.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            question.addProperty("surveyId", survey.get("surveyId").getAsString());
            String id = question.get("_id").getAsString();
            if (answers.has(id)) {
                question.add("answerDetails", answers.get(id).deepCopy());
            }
            questions.add(question);
        }
        JsonObject details = new JsonObject();
        details.addProperty("_id", survey.get("surveyId").getAsString());
        for (String field : new String[] {"surveyName", "surveyType", "tagline", "ctaLabel", "surveyFillTime"}) {
            if (survey.has(field)) {
                details.add(field, survey.get(field));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("surveyQuestionList", questions);
        reply.add("surveyDetails", details);
        reply.addProperty("responseType", answers.size() == 0 ? "NEW" : "EDIT");
        return reply;
    }

    /** SurveySaveRequest (surveyId, questionId, answer, answerOther) → SurveySaveResponse. */
    private JsonElement saveSurvey(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject survey = survey(request, request.string("surveyId"));
        String questionId = request.string("questionId");
        boolean known = false;
        for (JsonElement element : survey.getAsJsonArray("questions")) {
            known |= element.getAsJsonObject().get("_id").getAsString().equals(questionId);
        }
        if (!known) {
            throw new ApiError("INVALID_QUESTION", "No such question in this survey");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("_id", request.db().newId());
        answer.add("answer", request.data().get("answer"));
        if (request.string("answerOther") != null) {
            answer.addProperty("answerOther", request.string("answerOther"));
        }
        JsonObject answers = answers(survey, me);
        answers.add(questionId, answer);
        JsonObject reply = new JsonObject();
        reply.addProperty("surveyId", survey.get("surveyId").getAsString());
        reply.addProperty("questionId", questionId);
        reply.add("answer", answer.get("answer"));
        reply.addProperty("surveyResponseType", "EDIT");
        reply.addProperty("answerCount", answers.size());
        request.message("Answer saved");
        return reply;
    }

    private static List<JsonObject> mine(ApiRequest request, Db.Account me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : request.db().collection("notifications")) {
            JsonObject item = element.getAsJsonObject();
            if (me.id.equals(item.get("userId").getAsString())) {
                mine.add(item);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject item) -> item.get("localCreatedAt").getAsLong()).reversed());
        return mine;
    }

    private static JsonObject survey(ApiRequest request, String surveyId) {
        for (JsonElement element : request.db().collection("surveys")) {
            if (element.getAsJsonObject().get("surveyId").getAsString().equals(surveyId)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("INVALID_SURVEY", "No such survey");
    }

    /** The user's answers to a survey, by question id (kept in the survey). */
    private static JsonObject answers(JsonObject survey, Db.Account me) {
        if (!survey.has("answers")) {
            survey.add("answers", new JsonObject());
        }
        JsonObject all = survey.getAsJsonObject("answers");
        if (!all.has(me.id)) {
            all.add(me.id, new JsonObject());
        }
        return all.getAsJsonObject(me.id);
    }

    /** A user as the leaderboard shows one (names, picture, designation, organisation). */
    static JsonObject user(ApiRequest request, String userId) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("_id", userId);
        Db.Account account = request.db().accountById(userId);
        if (account != null) {
            for (String field : new String[] {"firstName", "lastName", "designation", "organisation_name", "profilePictures"}) {
                if (account.profile.has(field)) {
                    user.add(field, account.profile.get(field));
                }
            }
        }
        return user;
    }
}
