/**
 * Part of the stand-in for the app's server (see StandInServer): the feed. feed/feeds pages the
 * posts (newest first, filtered by the search input and the filter's post types), feed/like likes
 * (isLike YES) or unlikes (NO), feed/likes lists who liked, feed/comment pages a post's comments
 * and feed/comment/add, feed/comment/delete change them, feed/report and feed/reportOption report a
 * post, feed/delete removes one, feed/feed-detail gives one and poll/vote votes in a poll post.
 * Posts are made by feed/create (text, link, photo, video; refused where the event's communityFunctionality turns that kind off), feed/introduction (an intro from a
 * template) and poll/create; feed/templates lists the seed's "feedTemplates" (their pictures are on
 * the CDN at feed/default/<name>) and link-preview
 * describes a link from its address (no page is fetched). Posts are the seed's "feeds"; the
 * signed-in account (when the request carries a known token, else a guest) is the one who posts,
 * likes, comments and votes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

import static server.Json.text;
import static server.Json.list;

final class FeedEndpoints implements StandInServer.Endpoints {

    private static final String GUEST = "guest";

    /** A one-pixel PNG: the placeholder picture of the post templates. */
    private static final byte[] TEMPLATE_PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Override
    public void register(StandInServer server) {
        server.post("feed/feeds", this::feeds);
        server.post("feed/like", this::like);
        server.post("feed/likes", this::likes);
        server.post("feed/comment", this::comments);
        server.post("feed/comment/add", this::addComment);
        server.post("feed/comment/delete", this::deleteComment);
        server.post("feed/report", this::report);
        server.post("feed/reportOption", this::reportOptions);
        server.post("feed/delete", this::delete);
        server.post("feed/feed-detail", this::detail);
        server.post("poll/vote", this::vote);
        server.post("feed/create", this::create);
        server.post("feed/introduction", this::introduction);
        server.post("poll/create", this::createPoll);
        server.post("feed/templates", request -> request.db().collection("feedTemplates"));
        // Each template's picture, a plain placeholder, is on the CDN at feed/default/<name>.
        for (JsonElement template : server.db().collection("feedTemplates")) {
            server.db().storeFile("feed/default/" + text(template.getAsJsonObject(), "name"), TEMPLATE_PICTURE);
        }
        server.post("link-preview", this::linkPreview);
        server.post("feed/introduction/interest", this::interest);
        server.post("feed/introduction/interests", this::interests);
    }

    /** FeedPostRequest (feedType, info, image / video with sizes, imageUrl, title, description) → FeedsItem. */
    private JsonElement create(ApiRequest request) {
        String type = request.string("feedType") == null ? "DISCUSSION" : request.string("feedType");
        if ((type.equals("PHOTO") && request.string("image") == null)
                || (type.equals("VIDEO") && request.string("video") == null)) {
            throw new ApiError("MEDIA_REQUIRED", "Please choose a file");
        }
        if ((type.equals("DISCUSSION") || type.equals("LINKS")) && request.string("info") == null) {
            throw new ApiError("INFO_REQUIRED", "Please write something");
        }
        // The event's community settings (the navigate reply's communityFunctionality) say who may post what.
        String allowed = text(request.db().object("navigate").getAsJsonObject("communityFunctionality"),
                type.equals("PHOTO") || type.equals("VIDEO") ? type : "POST");
        if (!"YES".equals(allowed)) {
            throw new ApiError("POST_NOT_ALLOWED", "Posting is turned off for this event");
        }
        JsonObject feed = newFeed(request, type);
        copy(request, feed, "info", "info");
        if (request.string("image") != null) {
            // A post's image is an object to the app (models/contest/Image: orignal, thumb, width, height).
            JsonObject image = new JsonObject();
            image.addProperty("orignal", request.string("image"));
            image.addProperty("thumb", request.string("image"));
            image.addProperty("width", request.string("image_width"));
            image.addProperty("height", request.string("image_height"));
            feed.add("image", image);
        }
        copy(request, feed, "video", "video");
        copy(request, feed, "imageUrl", "imageUrl");
        copy(request, feed, "video_sub_type", "videoSubType");
        copy(request, feed, "title", "title");
        copy(request, feed, "description", "description");
        copy(request, feed, "image_width", "imageWidth");
        copy(request, feed, "image_height", "imageHeight");
        return add(request, feed);
    }

    /** FeedPostRequest (intro_type, template, isTemplateType, info) → FeedsItem. */
    private JsonElement introduction(ApiRequest request) {
        JsonObject feed = newFeed(request, "INTRO");
        copy(request, feed, "intro_type", "introType");
        copy(request, feed, "template", "feed_introduction_template");
        copy(request, feed, "isTemplateType", "isTemplateType");
        copy(request, feed, "info", "info");
        return add(request, feed);
    }

    /** FeedPostRequest (pollQuestion, options as a JSON array of titles, pollType, pollStartMilli, pollEndMilli, isOther) → FeedsItem. */
    private JsonElement createPoll(ApiRequest request) {
        String question = request.string("pollQuestion");
        if (question == null) {
            throw new ApiError("QUESTION_REQUIRED", "Please write a question");
        }
        JsonArray titles = new JsonArray();
        if (request.string("options") != null) {
            try {
                titles = com.google.gson.JsonParser.parseString(request.string("options")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError("OPTIONS_INVALID", "The options are not readable");
            }
        }
        JsonObject feed = newFeed(request, "POLLS");
        JsonArray options = new JsonArray();
        for (JsonElement title : titles) {
            if (!title.getAsString().isBlank()) {
                JsonObject option = new JsonObject();
                option.addProperty("_id", request.db().newId());
                option.addProperty("feedId", text(feed, "_id"));
                option.addProperty("title", title.getAsString());
                option.add("voters", new JsonArray());
                options.add(option);
            }
        }
        if (options.size() < 2) {
            throw new ApiError("OPTIONS_REQUIRED", "Please fill at least two options");
        }
        feed.addProperty("info", question);
        feed.addProperty("pollQuestion", question);
        copy(request, feed, "pollType", "pollType");
        copy(request, feed, "pollStartMilli", "pollStartMilli");
        copy(request, feed, "pollEndMilli", "pollEndMilli");
        copy(request, feed, "isOther", "isOther");
        feed.add("option", options);
        return add(request, feed);
    }

    /** FeedPostRequest (url) → PreviewLinkResponse, from the address alone. */
    private JsonElement linkPreview(ApiRequest request) {
        String url = request.string("url");
        java.net.URI uri;
        try {
            uri = url == null ? null : java.net.URI.create(url);
        } catch (IllegalArgumentException e) {
            uri = null;
        }
        if (uri == null || uri.getHost() == null) {
            throw new ApiError("URL_INVALID", "This link can't be previewed");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("title", uri.getHost());
        reply.addProperty("ogTitle", uri.getHost());
        reply.addProperty("description", url);
        reply.add("images", new JsonArray());
        return reply;
    }

    private static JsonObject newFeed(ApiRequest request, String type) {
        JsonObject feed = new JsonObject();
        feed.addProperty("_id", request.db().newId());
        feed.addProperty("feedType", type);
        feed.addProperty("isActive", 1);
        feed.addProperty("userId", who(request));
        feed.addProperty("createdAt", java.time.Instant.now().toString());
        feed.add("likedBy", new JsonArray());
        feed.add("comments", new JsonArray());
        return feed;
    }

    private static JsonElement add(ApiRequest request, JsonObject feed) {
        request.db().collection("feeds").add(feed);
        request.message("Posted");
        return view(request, feed, who(request));
    }

    private static void copy(ApiRequest request, JsonObject feed, String from, String to) {
        JsonElement value = request.data().get(from);
        if (value != null && !value.isJsonNull()) {
            feed.add(to, value);
        }
    }

    /** FeedRequest (current_page, limit, input) → FeedResponse. */
    private JsonElement feeds(ApiRequest request) {
        int page = Math.max(1, request.integer("current_page", request.integer("currentPage", 1)));
        int limit = Math.max(1, request.integer("limit", 10));
        String input = request.string("input") == null ? "" : request.string("input").toLowerCase();
        String me = who(request);
        // The feed tab's filter: feature names the post types to show (PHOTO, VIDEO, INTRO, POLLS,
        // ...; "mypost" the signed-in user's own posts); none shows every post.
        List<String> features = new ArrayList<>();
        JsonElement feature = request.data().get("feature");
        if (feature != null && feature.isJsonArray()) {
            for (JsonElement element : feature.getAsJsonArray()) {
                for (String name : element.getAsString().split(",")) {
                    features.add(name.trim());
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = request.db().collection("feeds");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject feed = all.get(i).getAsJsonObject();
            boolean shown = features.isEmpty() || features.contains(text(feed, "feedType"))
                    || (features.contains("mypost") && text(feed, "userId").equals(me));
            if (shown && (input.isEmpty() || text(feed, "info").toLowerCase().contains(input))) {
                found.add(feed);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            items.add(view(request, found.get(i), me));
        }
        JsonObject reply = new JsonObject();
        reply.add("feeds", items);
        reply.addProperty("currentPage", page);
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        reply.addProperty("feedCount", found.size());
        return reply;
    }

    /** FeedRequest (feedId, isLike YES/NO) → FeedLikeResponse. */
    private JsonElement like(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        JsonArray likedBy = list(feed, "likedBy");
        String me = who(request);
        boolean like = "YES".equalsIgnoreCase(request.string("isLike"));
        likedBy.remove(new JsonPrimitive(me));
        if (like) {
            likedBy.add(me);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("isLike", like ? "YES" : "NO");
        reply.addProperty("count", String.valueOf(likedBy.size()));
        reply.addProperty("flag", like ? "LIKE" : "UNLIKE");
        return reply;
    }

    /** FeedRequest (feedId, page, limit) → LikesResponse. */
    private JsonElement likes(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        JsonArray users = new JsonArray();
        for (JsonElement id : list(feed, "likedBy")) {
            users.add(person(request, id.getAsString()));
        }
        JsonObject reply = new JsonObject();
        reply.add("likesList", users);
        reply.addProperty("total", users.size());
        reply.addProperty("totalPages", 1);
        return reply;
    }

    /** FeedRequest (feedId, interested) → the people interested in an introduction post (UserResponseVo). */
    private JsonElement interest(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        JsonArray interested = list(feed, "interested");
        JsonPrimitive me = new JsonPrimitive(who(request));
        if (!interested.contains(me)) {
            interested.add(me);
        }
        JsonArray users = new JsonArray();
        for (JsonElement id : interested) {
            users.add(person(request, id.getAsString()));
        }
        return users;
    }

    /** FeedRequest (feedId, currentPage, limit) → InterestsResponse: who is interested in an introduction post. */
    private JsonElement interests(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        JsonArray users = new JsonArray();
        for (JsonElement id : list(feed, "interested")) {
            users.add(person(request, id.getAsString()));
        }
        JsonObject reply = new JsonObject();
        reply.add("interests", users);
        reply.addProperty("total", users.size());
        reply.addProperty("totalPages", 1);
        return reply;
    }

    /** FeedRequest (feedId, current_page, limit) → CommentResponse, newest first. */
    private JsonElement comments(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        int page = Math.max(1, request.integer("current_page", request.integer("currentPage", 1)));
        int limit = Math.max(1, request.integer("limit", 10));
        JsonArray all = list(feed, "comments");
        JsonArray items = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * limit; i >= 0 && items.size() < limit; i--) {
            JsonObject comment = all.get(i).getAsJsonObject().deepCopy();
            comment.addProperty("localCreatedAt", java.time.Instant.parse(text(comment, "createdAt")).toEpochMilli());
            items.add(comment);
        }
        JsonObject reply = new JsonObject();
        reply.add("comments", items);
        reply.addProperty("currentPage", page);
        reply.addProperty("total", all.size());
        reply.addProperty("totalPages", (all.size() + limit - 1) / limit);
        return reply;
    }

    /** FeedRequest (feedId, comment) → the new CommentsItem. */
    private JsonElement addComment(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        String text = request.string("comment");
        if (text == null || text.isBlank()) {
            throw new ApiError("COMMENT_REQUIRED", "Please write a comment");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("_id", request.db().newId());
        comment.addProperty("feedId", text(feed, "_id"));
        comment.addProperty("comment", text);
        comment.addProperty("createdAt", java.time.Instant.now().toString());
        comment.addProperty("localCreatedAt", System.currentTimeMillis());
        comment.addProperty("isActive", 1);
        comment.addProperty("likes", 0);
        comment.add("user", person(request, who(request)));
        list(feed, "comments").add(comment);
        return comment;
    }

    /** FeedRequest (feedId, commentId) → the removed CommentsItem. */
    private JsonElement deleteComment(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        JsonArray comments = list(feed, "comments");
        for (int i = 0; i < comments.size(); i++) {
            if (text(comments.get(i).getAsJsonObject(), "_id").equals(request.string("commentId"))) {
                return comments.remove(i);
            }
        }
        throw new ApiError("COMMENT_NOT_FOUND", "This comment is not available");
    }

    /** FeedRequest (feedId, reportType) → FeedItem. */
    private JsonElement report(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        JsonObject report = new JsonObject();
        report.addProperty("by", who(request));
        report.addProperty("reportType", request.string("reportType"));
        list(feed, "reports").add(report);
        request.message("Reported");
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", text(feed, "_id"));
        return reply;
    }

    /** → the reasons a post can be reported for. */
    private JsonElement reportOptions(ApiRequest request) {
        JsonArray options = new JsonArray();
        for (String option : List.of("Spam", "Inappropriate", "Harassment", "False information", "Other")) {
            options.add(option);
        }
        return options;
    }

    /** FeedRequest (feedId) → FeedLikeResponse; only the post's author may delete it. */
    private JsonElement delete(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        if (!text(feed, "userId").equals(who(request))) {
            throw new ApiError("NOT_ALLOWED", "Only the author can delete this post");
        }
        request.db().collection("feeds").remove(feed);
        request.message("Deleted");
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", "DELETED");
        return reply;
    }

    /** FeedDetailsRequst (feedId) → FeedsItem. */
    private JsonElement detail(ApiRequest request) {
        return view(request, feed(request, request.string("feedId")), who(request));
    }

    /** FeedRequest (feedId, optionId) → VoteResponse; one vote per person. */
    private JsonElement vote(ApiRequest request) {
        JsonObject feed = feed(request, request.string("feedId"));
        String me = who(request);
        JsonObject chosen = null;
        for (JsonElement element : list(feed, "option")) {
            JsonObject option = element.getAsJsonObject();
            if (list(option, "voters").contains(new JsonPrimitive(me))) {
                throw new ApiError("ALREADY_VOTED", "You have already voted");
            }
            if (text(option, "_id").equals(request.string("optionId"))) {
                chosen = option;
            }
        }
        if (chosen == null) {
            throw new ApiError("OPTION_NOT_FOUND", "This option is not available");
        }
        list(chosen, "voters").add(me);
        JsonObject post = view(request, feed, me);
        JsonObject reply = new JsonObject();
        reply.add("option", post.get("option"));
        reply.add("result", post.get("result"));
        reply.add("totalVotes", post.get("totalVotes"));
        return reply;
    }

    /** The post as the app reads it (FeedsItem): counts, whether I liked it, its author, poll results. */
    private static JsonObject view(ApiRequest request, JsonObject feed, String me) {
        JsonObject item = feed.deepCopy();
        JsonArray likedBy = list(feed, "likedBy");
        item.remove("comments");
        item.remove("reports");
        item.addProperty("likeCount", likedBy.size());
        item.addProperty("likes", likedBy.size());
        item.addProperty("isLiked", likedBy.contains(new JsonPrimitive(me)));
        item.addProperty("commentCount", list(feed, "comments").size());
        item.addProperty("localCreatedAt", java.time.Instant.parse(text(feed, "createdAt")).toEpochMilli());
        JsonArray likers = new JsonArray();
        for (JsonElement id : likedBy) {
            likers.add(person(request, id.getAsString()));
        }
        item.add("likedBy", likers);
        if (feed.has("interested")) {
            JsonArray interested = new JsonArray();
            for (JsonElement id : list(feed, "interested")) {
                interested.add(person(request, id.getAsString()));
            }
            item.add("interested", interested);
            item.addProperty("isIntrested", String.valueOf(list(feed, "interested").contains(new JsonPrimitive(me))));
        }
        item.add("userId", person(request, text(feed, "userId")));
        if (feed.has("option")) {
            int total = 0;
            for (JsonElement option : list(feed, "option")) {
                total += list(option.getAsJsonObject(), "voters").size();
            }
            JsonObject result = new JsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement element : list(feed, "option")) {
                JsonObject option = element.getAsJsonObject().deepCopy();
                int votes = list(option, "voters").size();
                option.addProperty("hits", votes);
                option.addProperty("isVote", list(option, "voters").contains(new JsonPrimitive(me)));
                result.addProperty(text(option, "_id"), total == 0 ? 0.0 : votes * 100.0 / total);
                options.add(option);
            }
            item.add("option", options);
            item.add("result", result);
            item.addProperty("totalVotes", total);
        }
        return item;
    }

    /** A person by account id, as the feed shows them (UserId / LikedByItem / UserResponseVo). */
    private static JsonObject person(ApiRequest request, String id) {
        JsonObject person = new JsonObject();
        person.addProperty("_id", id);
        Db.Account account = request.db().accountById(id);
        JsonObject profile = account == null ? null : account.profile;
        if (profile == null) {
            for (JsonElement user : request.db().collection("users")) {
                if (text(user.getAsJsonObject(), "_id").equals(id)) {
                    profile = user.getAsJsonObject();
                }
            }
        }
        if (profile == null) {
            person.addProperty("firstName", "Guest");
            return person;
        }
        for (String field : new String[] {"firstName", "lastName", "designation", "profilePictures"}) {
            if (profile.has(field)) {
                person.add(field, profile.get(field));
            }
        }
        if (profile.has("organisation_name")) {
            person.add("organisation_name", profile.get("organisation_name"));
            person.add("organisationName", profile.get("organisation_name"));
        }
        return person;
    }

    private static String who(ApiRequest request) {
        Db.Account account = request.db().accountByToken(request.token());
        return account == null ? GUEST : account.id;
    }

    private static JsonObject feed(ApiRequest request, String id) {
        for (JsonElement element : request.db().collection("feeds")) {
            if (text(element.getAsJsonObject(), "_id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("FEED_NOT_FOUND", "This post is not available");
    }
}
