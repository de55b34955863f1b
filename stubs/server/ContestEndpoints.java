/**
 * Part of the stand-in for the app's server (see StandInServer): contests. The seed's "contests"
 * (times in hours relative to the server's start) are ENTRY contests, where attendees post entries
 * (text, photo or video) that others like and comment on, and QUIZ contests, whose questions each
 * attendee answers once. contests/list filters them by status (ONGOING, UPCOMING, ENDED) and type,
 * contests/contest-details gives one, contests/entry/list pages its entries (type MY: the user's
 * own; with a feedId, that entry's comments), contests/entry/create posts an entry (only while the
 * contest runs), contests/feed/like likes or unlikes one, contests/entry/like/list lists who liked
 * it, contests/feed-comment/create comments on it, contests/feed/delete removes the user's own
 * entry, contests/report reports one, contests/feed-comment/like likes or unlikes a RESPONSE
 * contest's response (commentId), contests/feed-comment/likes/list lists who liked it and
 * contests/feed-comment/delete removes the user's own (or their comment on an entry), contests/quiz/list gives a quiz's questions (with the user's
 * answers and, once answered, the correct ones), contests/submit-quiz answers them,
 * contests/quiz-winner/list gives a declared quiz's best answerers, and
 * contests/winner/list lists the winners of an ended contest (whose winners are declared), and
 * contests/response/list pages a RESPONSE contest's responses (kept as its entries, each a comment),
 * which contests/feed-comment/create on the contest's own feed posts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each contest as one JSON object in the store's "contests" collection, with its entries,
 * their likes (user ids in likedBy), comments and reports, and each user's quiz answers nested
 * inside it, so every handler finds its data through contests() and all() and changes those
 * objects directly. The first contests() call turns a seed's hour offsets into startMili and
 * endMili counted from that moment, and status() compares them with the clock on each request.
 * Entries and questions go out as deep copies with derived counts and flags, while list() adds any
 * missing array to its parent, so even reads can change the store.
 */
final class ContestEndpoints implements StandInServer.Endpoints {

    private static final long HOUR = 3_600_000L;

    @Override
    public void register(StandInServer server) {
        server.post("contests/list", this::list);
        server.post("contests/contest-details", this::details);
        server.post("contests/entry/list", this::entries);
        server.post("contests/entry/create", this::createEntry);
        server.post("contests/feed/like", this::like);
        server.post("contests/feed-comment/like", this::like);
        server.post("contests/entry/like/list", this::likes);
        server.post("contests/feed-comment/likes/list", this::likes);
        server.post("contests/feed-comment/create", this::comment);
        server.post("contests/feed/delete", this::delete);
        server.post("contests/feed-comment/delete", this::delete);
        server.post("contests/report", this::report);
        server.post("contests/quiz/list", this::quiz);
        server.post("contests/submit-quiz", this::submitQuiz);
        server.post("contests/quiz-winner/list", this::quizWinners);
        server.post("contests/winner/list", this::winners);
        server.post("contests/response/list", this::responses);
    }

    /** ContestRequest (status, contestType, page from 0, limit) → ContestResponse. */
    private JsonElement list(ApiRequest request) {
        request.account();
        String status = request.string("status") == null ? "ONGOING" : request.string("status").toUpperCase();
        String type = request.string("contestType");
        int page = Math.max(0, request.integer("page", 0));
        int limit = Math.max(1, request.integer("limit", 10));
        List<JsonObject> found = new ArrayList<>();
        int ongoing = 0;
        int upcoming = 0;
        int ended = 0;
        for (JsonObject contest : contests(request)) {
            String state = status(contest);
            ongoing += state.equals("ONGOING") ? 1 : 0;
            upcoming += state.equals("UPCOMING") ? 1 : 0;
            ended += state.equals("ENDED") ? 1 : 0;
            boolean typeMatches = type == null || type.equalsIgnoreCase("ALL")
                    || type.equalsIgnoreCase(contest.get("contestType").getAsString());
            if ((status.equals(state) || status.equals("LIVE") && state.equals("ONGOING")) && typeMatches) {
                found.add(contest);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            items.add(summary(found.get(i)));
        }
        JsonObject nextTab = new JsonObject();
        nextTab.addProperty("ongoing", ongoing);
        nextTab.addProperty("upcoming", upcoming);
        nextTab.addProperty("ended", ended);
        JsonObject reply = new JsonObject();
        reply.add("list", items);
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        reply.add("nextTab", nextTab);
        return reply;
    }

    /** ContestRequest (contestId) → ContestDetailResponse. */
    private JsonElement details(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject contest = contest(request, request.string("contestId"));
        JsonObject reply = summary(contest);
        for (String field : new String[] {"caption", "content", "isMultipleEntries", "numberOfWinner", "isAttendeeCanSee",
                "isAttendeeCanComment", "minChar", "maxChar", "video_duration", "feedId"}) {
            if (contest.has(field)) {
                reply.add(field, contest.get(field));
            }
        }
        reply.addProperty("entries", list(contest, "entries").size());
        reply.addProperty("myEntries", mine(contest, me).size());
        return reply;
    }

    /** ContestRequest (contestId, page from 0, limit, type ALL or MY) → EntryContestResponse. */
    private JsonElement entries(ApiRequest request) {
        Db.Account me = request.account();
        if (request.string("feedId") != null) {
            return comments(request);
        }
        JsonObject contest = contest(request, request.string("contestId"));
        List<JsonObject> shown = "MY".equalsIgnoreCase(request.string("type")) ? mine(contest, me) : all(contest);
        JsonObject reply = newestFirst(request, shown, me, "feeds");
        reply.addProperty("entries", all(contest).size());
        reply.addProperty("myEntries", mine(contest, me).size());
        return reply;
    }

    /** ContestRequest (feedId, page, limit) → a page of the entry's comments, newest first. */
    private JsonElement comments(ApiRequest request) {
        JsonArray comments = list(entry(request, request.string("feedId")), "comments");
        int page = Math.max(0, request.integer("page", 0));
        int limit = Math.max(1, request.integer("limit", 10));
        JsonArray feeds = new JsonArray();
        for (int i = comments.size() - 1 - page * limit; i >= 0 && i > comments.size() - 1 - (page + 1) * limit; i--) {
            feeds.add(comments.get(i).deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("feeds", feeds);
        reply.addProperty("totalPages", (comments.size() + limit - 1) / limit);
        return reply;
    }

    /** ContestRequest (contestId, feedType, info, imageUrl / imageFileName / video ...) → ResponseContestItem. */
    private JsonElement createEntry(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject contest = contest(request, request.string("contestId"));
        if (!status(contest).equals("ONGOING")) {
            throw new ApiError("CONTEST_NOT_LIVE", "This contest is not accepting entries");
        }
        if (!contest.get("contestType").getAsString().equalsIgnoreCase("ENTRY")) {
            throw new ApiError("INVALID_CONTEST", "Entries can only be posted to an entry contest");
        }
        if (contest.has("isMultipleEntries") && contest.get("isMultipleEntries").getAsInt() == 0 && !mine(contest, me).isEmpty()) {
            throw new ApiError("ALREADY_PARTICIPATED", "You have already posted an entry to this contest");
        }
        String feedType = request.string("feedType") == null ? "TEXT" : request.string("feedType").toUpperCase();
        if (feedType.equals("TEXT") && request.string("info") == null) {
            throw new ApiError("INVALID_ENTRY", "Please write something for your entry");
        }
        JsonObject entry = addEntry(request, contest, me, feedType);
        for (String field : new String[] {"info", "title", "description", "imageUrl", "imageFileName", "video",
                "videoSubType", "imageHeight", "imageWidth"}) {
            if (request.string(field) != null) {
                entry.addProperty(field, request.string(field));
            }
        }
        if (request.string("imageFileName") != null) {
            JsonObject image = new JsonObject();
            image.addProperty("orignal", request.string("imageFileName"));
            image.addProperty("thumb", request.string("imageFileName"));
            image.addProperty("width", request.string("imageWidth"));
            image.addProperty("height", request.string("imageHeight"));
            entry.add("image", image);
        }
        request.message("Your entry has been posted");
        return view(request, entry, me);
    }

    /** FeedRequest (feedId, or a response's commentId; isLike YES/NO) → FeedLikeResponse. */
    private JsonElement like(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject entry = entry(request);
        JsonArray likedBy = list(entry, "likedBy");
        boolean like = "YES".equalsIgnoreCase(request.string("isLike"));
        int before = likedBy.size();
        likedBy.remove(new JsonPrimitive(me.id));
        if (like) {
            likedBy.add(me.id);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("isLike", like ? "YES" : "NO");
        // The change in likes (1 for a new like, -1 for one taken off), which the entry's detail adds to its count.
        reply.addProperty("count", String.valueOf(likedBy.size() - before));
        reply.addProperty("flag", like ? "LIKE" : "UNLIKE");
        return reply;
    }

    /** FeedRequest (feedId, or a response's commentId) → ContestFeedLikesResponse. */
    private JsonElement likes(ApiRequest request) {
        request.account();
        JsonObject entry = entry(request);
        JsonArray people = new JsonArray();
        for (JsonElement id : list(entry, "likedBy")) {
            people.add(EngageEndpoints.user(request, id.getAsString()));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", people);
        reply.addProperty("totalCount", people.size());
        reply.addProperty("totalPages", 1);
        return reply;
    }

    /**
     * FeedRequest (feedId, comment) → ContestCommentResponse; on a running RESPONSE contest's own
     * feed (ResponseContestItem), the comment is the user's response → CreateResponseContest.
     */
    private JsonElement comment(ApiRequest request) {
        Db.Account me = request.account();
        String text = request.string("comment");
        if (text == null) {
            throw new ApiError("INVALID_COMMENT", "Please write a comment");
        }
        for (JsonObject contest : contests(request)) {
            if (contest.has("feedId") && contest.get("feedId").getAsString().equals(request.string("feedId"))) {
                return respond(request, contest, me, text);
            }
        }
        JsonObject entry = entry(request, request.string("feedId"));
        JsonObject comment = new JsonObject();
        comment.addProperty("_id", request.db().newId());
        comment.addProperty("feedId", entry.get("_id").getAsString());
        comment.addProperty("contestId", entry.get("contestId").getAsString());
        comment.addProperty("comment", text);
        comment.addProperty("isActive", 1);
        comment.addProperty("localCreatedAt", System.currentTimeMillis());
        comment.add("user", EngageEndpoints.user(request, me.id));
        list(entry, "comments").add(comment);
        // The reply's comment (ContestCommentItem) names its writer by id; the list gives the user.
        JsonObject posted = comment.deepCopy();
        posted.addProperty("user", me.id);
        JsonObject reply = new JsonObject();
        reply.add("comment", posted);
        return reply;
    }

    /** The user's response to a running RESPONSE contest, kept as its entry. */
    private JsonElement respond(ApiRequest request, JsonObject contest, Db.Account me, String text) {
        if (!status(contest).equals("ONGOING")) {
            throw new ApiError("CONTEST_NOT_RUNNING", "This contest is not running");
        }
        JsonObject response = addEntry(request, contest, me, "RESPONSE");
        response.addProperty("comment", text);
        // The reply's comment (Comment) names its writer by id.
        JsonObject posted = view(request, response, me);
        posted.addProperty("user", me.id);
        JsonObject reply = new JsonObject();
        reply.add("comment", posted);
        return reply;
    }

    /** A new entry of the user's, of this type, added to the contest with no likes or comments yet. */
    private static JsonObject addEntry(ApiRequest request, JsonObject contest, Db.Account me, String feedType) {
        JsonObject entry = new JsonObject();
        entry.addProperty("_id", request.db().newId());
        entry.addProperty("contestId", contest.get("_id").getAsString());
        entry.addProperty("userId", me.id);
        entry.addProperty("feedType", feedType);
        entry.addProperty("createdAt_milli", System.currentTimeMillis());
        entry.add("likedBy", new JsonArray());
        entry.add("comments", new JsonArray());
        list(contest, "entries").add(entry);
        return entry;
    }

    /**
     * ContestRequest (feedId), or FeedRequest (a response's commentId, or an entry's feedId and its
     * comment's commentId) → the user's own entry, response or comment is removed.
     */
    private JsonElement delete(ApiRequest request) {
        Db.Account me = request.account();
        for (JsonObject contest : contests(request)) {
            for (JsonObject entry : all(contest)) {
                JsonArray comments = list(entry, "comments");
                for (JsonElement comment : comments) {
                    if (comment.getAsJsonObject().get("_id").getAsString().equals(request.string("commentId"))) {
                        if (!me.id.equals(comment.getAsJsonObject().getAsJsonObject("user").get("_id").getAsString())) {
                            throw new ApiError("NOT_ALLOWED", "You can only delete your own comment");
                        }
                        comments.remove(comment);
                        request.message("Comment deleted");
                        return new JsonObject();
                    }
                }
            }
        }
        JsonObject entry = entry(request);
        if (!me.id.equals(entry.get("userId").getAsString())) {
            throw new ApiError("NOT_ALLOWED", "You can only delete your own entry");
        }
        list(contest(request, entry.get("contestId").getAsString()), "entries").remove(entry);
        request.message("Entry deleted");
        return new JsonObject();
    }

    /** ContestRequest (feedId, reason) → the report is kept with the entry. */
    private JsonElement report(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject entry = entry(request, request.string("feedId"));
        JsonObject report = new JsonObject();
        report.addProperty("userId", me.id);
        report.addProperty("reason", request.string("reason"));
        list(entry, "reports").add(report);
        request.message("Thank you for reporting");
        return new JsonObject();
    }

    /** ContestRequest (contestId) → QuizContestResponse: the questions, with the user's answers. */
    private JsonElement quiz(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject contest = contest(request, request.string("contestId"));
        JsonObject answers = quizAnswers(contest, me);
        JsonArray items = new JsonArray();
        for (JsonElement element : list(contest, "questions")) {
            items.add(question(element.getAsJsonObject(), answers));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", items);
        reply.addProperty("totalPages", 1);
        reply.addProperty("current_page", 0);
        return reply;
    }

    /** ContestRequest (contestId, answers [{feedId: question, optionId}]) → QuizContestItem of the last answer. */
    private JsonElement submitQuiz(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject contest = contest(request, request.string("contestId"));
        if (!status(contest).equals("ONGOING")) {
            throw new ApiError("CONTEST_NOT_LIVE", "This quiz is not running");
        }
        JsonElement given = request.data().get("answers");
        if (given == null || !given.isJsonArray() || given.getAsJsonArray().size() == 0) {
            throw new ApiError("INVALID_ANSWER", "Please choose an answer");
        }
        JsonObject answers = quizAnswers(contest, me);
        JsonObject last = null;
        for (JsonElement element : given.getAsJsonArray()) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject question = null;
            for (JsonElement candidate : list(contest, "questions")) {
                if (candidate.getAsJsonObject().get("_id").getAsString().equals(answer.get("feedId").getAsString())) {
                    question = candidate.getAsJsonObject();
                }
            }
            if (question == null) {
                throw new ApiError("INVALID_QUESTION", "No such question in this quiz");
            }
            answers.addProperty(question.get("_id").getAsString(), answer.get("optionId").getAsString());
            last = question;
        }
        int correct = 0;
        for (JsonElement element : list(contest, "questions")) {
            JsonObject question = element.getAsJsonObject();
            String chosen = answers.has(question.get("_id").getAsString())
                    ? answers.get(question.get("_id").getAsString()).getAsString() : null;
            if (chosen != null && chosen.equals(correctOption(question))) {
                correct++;
            }
        }
        request.message("You answered " + correct + " of " + list(contest, "questions").size() + " correctly");
        return question(last, answers);
    }

    /**
     * ContestRequest (contestId) → QuizContestResponse: once a quiz's winners are declared, its
     * numberOfWinner best answerers (most right answers first), each with its user and score.
     */
    private JsonElement quizWinners(ApiRequest request) {
        request.account();
        JsonObject contest = contest(request, request.string("contestId"));
        List<JsonObject> ranked = new ArrayList<>();
        if (contest.has("isWinnerDeclared") && contest.get("isWinnerDeclared").getAsInt() == 1 && contest.has("answers")) {
            for (String userId : contest.getAsJsonObject("answers").keySet()) {
                JsonObject answers = contest.getAsJsonObject("answers").getAsJsonObject(userId);
                int correct = 0;
                for (JsonElement element : list(contest, "questions")) {
                    String id = element.getAsJsonObject().get("_id").getAsString();
                    if (answers.has(id) && answers.get(id).getAsString().equals(correctOption(element.getAsJsonObject()))) {
                        correct++;
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("_id", userId);
                item.addProperty("score", correct);
                item.add("user", EngageEndpoints.user(request, userId));
                ranked.add(item);
            }
        }
        ranked.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
        int winners = contest.has("numberOfWinner") ? contest.get("numberOfWinner").getAsInt() : ranked.size();
        JsonArray list = new JsonArray();
        ranked.stream().limit(winners).forEach(list::add);
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("totalPages", 1);
        return reply;
    }

    /** ContestRequest (contestId) → ResponseContestResponse: the winning entries. */
    private JsonElement winners(ApiRequest request) {
        Db.Account me = request.account();
        JsonObject contest = contest(request, request.string("contestId"));
        JsonArray list = new JsonArray();
        if (contest.has("isWinnerDeclared") && contest.get("isWinnerDeclared").getAsInt() == 1) {
            for (JsonObject entry : all(contest)) {
                if (entry.has("isWinner") && entry.get("isWinner").getAsInt() == 1) {
                    list.add(view(request, entry, me));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("totalPages", 1);
        return reply;
    }

    /** ContestRequest (contestId, feedId, page from 0, limit) → ResponseContestResponse: the responses, newest first. */
    private JsonElement responses(ApiRequest request) {
        Db.Account me = request.account();
        return newestFirst(request, all(contest(request, request.string("contestId"))), me, "list");
    }

    /** The request's page (page from 0, limit) of these entries, newest first, under key, with the page count. */
    private static JsonObject newestFirst(ApiRequest request, List<JsonObject> shown, Db.Account me, String key) {
        int page = Math.max(0, request.integer("page", 0));
        int limit = Math.max(1, request.integer("limit", 10));
        JsonArray items = new JsonArray();
        for (int i = shown.size() - 1 - page * limit; i >= 0 && i > shown.size() - 1 - (page + 1) * limit; i--) {
            items.add(view(request, shown.get(i), me));
        }
        JsonObject reply = new JsonObject();
        reply.add(key, items);
        reply.addProperty("totalPages", (shown.size() + limit - 1) / limit);
        return reply;
    }

    /** The contests, their relative times turned into times once. */
    private static synchronized List<JsonObject> contests(ApiRequest request) {
        List<JsonObject> contests = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement element : request.db().collection("contests")) {
            JsonObject contest = element.getAsJsonObject();
            if (contest.has("startOffsetHours")) {
                long start = now + (long) (contest.remove("startOffsetHours").getAsDouble() * HOUR);
                contest.addProperty("startMili", start);
                contest.addProperty("endMili", start + (long) (contest.remove("durationHours").getAsDouble() * HOUR));
            }
            contests.add(contest);
        }
        return contests;
    }

    private static String status(JsonObject contest) {
        long now = System.currentTimeMillis();
        if (now < contest.get("startMili").getAsLong()) {
            return "UPCOMING";
        }
        return now < contest.get("endMili").getAsLong() ? "ONGOING" : "ENDED";
    }

    private static JsonObject summary(JsonObject contest) {
        JsonObject item = new JsonObject();
        for (String field : new String[] {"_id", "contestName", "contestType", "attachmentType", "rules", "banner",
                "startMili", "endMili", "isWinnerDeclared", "isAttachmentMandatory"}) {
            if (contest.has(field)) {
                item.add(field, contest.get(field));
            }
        }
        item.addProperty("feedCount", list(contest, "entries").size());
        return item;
    }

    private static JsonObject contest(ApiRequest request, String id) {
        for (JsonObject contest : contests(request)) {
            if (contest.get("_id").getAsString().equals(id)) {
                return contest;
            }
        }
        throw new ApiError("INVALID_CONTEST", "No such contest");
    }

    /** The entry a response's like, likes list or delete names: its commentId, else its feedId. */
    private static JsonObject entry(ApiRequest request) {
        return entry(request, request.string("commentId") != null ? request.string("commentId") : request.string("feedId"));
    }

    private static JsonObject entry(ApiRequest request, String feedId) {
        for (JsonObject contest : contests(request)) {
            for (JsonObject entry : all(contest)) {
                if (entry.get("_id").getAsString().equals(feedId)) {
                    return entry;
                }
            }
        }
        throw new ApiError("INVALID_FEED", "No such entry");
    }

    private static List<JsonObject> all(JsonObject contest) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : list(contest, "entries")) {
            entries.add(element.getAsJsonObject());
        }
        return entries;
    }

    private static List<JsonObject> mine(JsonObject contest, Db.Account me) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : all(contest)) {
            if (me.id.equals(entry.get("userId").getAsString())) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /** An entry as the app reads it (ResponseContestItem). */
    private static JsonObject view(ApiRequest request, JsonObject entry, Db.Account me) {
        JsonObject item = entry.deepCopy();
        JsonArray likedBy = list(entry, "likedBy");
        item.remove("likedBy");
        item.remove("comments");
        item.remove("reports");
        item.addProperty("feedId", entry.get("_id").getAsString());
        item.addProperty("likes", likedBy.size());
        item.addProperty("isLiked", likedBy.contains(new JsonPrimitive(me.id)) ? "YES" : "NO");
        item.addProperty("commentCount", list(entry, "comments").size());
        if (entry.has("createdAt_milli")) {
            item.addProperty("localCreatedAt", entry.get("createdAt_milli").getAsLong());
        }
        item.add("user", EngageEndpoints.user(request, entry.get("userId").getAsString()));
        return item;
    }

    private static JsonObject quizAnswers(JsonObject contest, Db.Account me) {
        if (!contest.has("answers")) {
            contest.add("answers", new JsonObject());
        }
        JsonObject all = contest.getAsJsonObject("answers");
        if (!all.has(me.id)) {
            all.add(me.id, new JsonObject());
        }
        return all.getAsJsonObject(me.id);
    }

    private static String correctOption(JsonObject question) {
        for (JsonElement option : list(question, "options")) {
            if ("1".equals(option.getAsJsonObject().get("isCorrectAnswer").getAsString())) {
                return option.getAsJsonObject().get("_id").getAsString();
            }
        }
        return null;
    }

    /** A question as the app reads it (QuizContestItem): once answered, with the choice and the correct option. */
    private static JsonObject question(JsonObject question, JsonObject answers) {
        JsonObject item = question.deepCopy();
        String id = question.get("_id").getAsString();
        String chosen = answers.has(id) ? answers.get(id).getAsString() : null;
        JsonArray options = new JsonArray();
        for (JsonElement element : list(question, "options")) {
            JsonObject option = element.getAsJsonObject().deepCopy();
            // The app reads both flags as YES / NO.
            option.addProperty("isChecked", option.get("_id").getAsString().equals(chosen) ? "YES" : "NO");
            if (chosen == null) {
                option.remove("isCorrectAnswer");
            } else {
                option.addProperty("isCorrectAnswer", "1".equals(option.get("isCorrectAnswer").getAsString()) ? "YES" : "NO");
            }
            options.add(option);
        }
        item.add("options", options);
        if (chosen != null) {
            item.addProperty("correct_response", correctOption(question).equals(chosen) ? "YES" : "NO");
        }
        return item;
    }

    private static JsonArray list(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonArray()) {
            parent.add(name, new JsonArray());
        }
        return parent.getAsJsonArray(name);
    }
}
