/**
 * Part of the stand-in for the app's server (see StandInServer): exhibitors and their booths.
 * exhibitors pages the seed's "exhibitors" (filtered by categoryList, customTag, input and, with
 * isBookmark, the signed-in account's bookmarks), exhibitors/category-list and exhibitors/tag-list
 * give the categories and tags the booths carry, exhibitors/exhibitor-details gives one booth,
 * exhibitors/team-members its team (each member's isBookmark: the account's ATTENDEE bookmark of
 * them), both a page at a time (currentPage from 0, limit).
 * bookmark/add and bookmark/remove bookmark a module (moduleType and moduleId, e.g. EXHIBITOR and
 * a booth's id) for the signed-in account; the bookmarks are kept in "bookmarks" and show as
 * isBookmark. add-rating (moduleType, exhibitorId or moduleId, rating
 * 1 to 5; a session's screen sends type and typeId) keeps the account's rating of a booth or
 * session in "ratings"; a booth's details carry it.
 * Exhibitor central, for a booth's owner (an account on the booth's team):
 * exhibitors/get-exhibitor-data gives the owner's booth, exhibitors/save-exhibitor-info and
 * exhibitors/update/product change its information (with its brochure files, multipleFile) and its
 * products' images, videos and brochure (the fields sent), exhibitors/exhibitor-engagement its chat, Q&A and poll settings, and
 * exhibitors/share-details records that the owner shared the booth's details, or with a scanned
 * profile code (qrCodeHash) that the scanned person's details were shared with the booth.
 * Its analytics come from the records the app sent about the booth (analytics/record with type
 * EXHIBITOR and the booth's id): exhibitors/exhibitor-analytics counts them by action and lists
 * the users who sent them, a page at a time, most active first (HOT from five records, WARM from
 * two); exhibitors/active-users gives how many users they are and the first five;
 * exhibitors/analytics-download names the export of that list.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.Json.text;

final class ExhibitorEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("exhibitors", this::exhibitors);
        server.post("exhibitors/category-list", request -> names(request, "category"));
        server.post("exhibitors/tag-list", request -> names(request, "tags"));
        server.post("exhibitors/exhibitor-details", this::details);
        server.post("exhibitors/team-members", this::team);
        server.post("bookmark/add", request -> bookmark(request, true));
        server.post("bookmark/remove", request -> bookmark(request, false));
        server.post("add-rating", this::rate);
        server.post("exhibitors/get-exhibitor-data", request -> own(ownBooth(request)));
        server.post("exhibitors/save-exhibitor-info", request -> update(request, INFO_FIELDS));
        server.post("exhibitors/update/product", request -> update(request, PRODUCT_FIELDS));
        server.post("exhibitors/exhibitor-engagement", this::engagement);
        server.post("exhibitors/share-details", this::share);
        server.post("exhibitors/exhibitor-analytics", this::analytics);
        server.post("exhibitors/active-users", this::activeUsers);
        server.post("exhibitors/analytics-download", this::analyticsDownload);
    }

    /** ExhibitorListRequest (currentPage from 0, limit, categoryList, customTag, input, isBookmark) → ExhibitorListResponse. */
    private JsonElement exhibitors(ApiRequest request) {
        int page = Math.max(0, request.integer("currentPage", 0));
        int limit = Math.max(1, request.integer("limit", 10));
        String input = request.string("input") == null ? "" : request.string("input").toLowerCase();
        Set<String> categories = strings(request.data().get("categoryList"));
        Set<String> tags = new LinkedHashSet<>();
        if (request.string("customTag") != null) {
            for (String tag : request.string("customTag").split(",")) {
                if (!tag.isBlank()) {
                    tags.add(tag.trim());
                }
            }
        }
        boolean onlyBookmarked = request.flag("isBookmark", false);
        String me = who(request);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : request.db().collection("exhibitors")) {
            JsonObject booth = element.getAsJsonObject();
            if (!input.isEmpty() && !text(booth, "name").toLowerCase().contains(input)) {
                continue;
            }
            if (!categories.isEmpty() && !categories.contains(text(booth, "category"))) {
                continue;
            }
            if (!tags.isEmpty() && java.util.Collections.disjoint(tags, strings(booth.get("tags")))) {
                continue;
            }
            if (onlyBookmarked && !bookmarked(request, me, text(booth, "id"))) {
                continue;
            }
            found.add(booth);
        }
        JsonArray items = new JsonArray();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) {
            items.add(item(request, found.get(i), me));
        }
        JsonObject reply = new JsonObject();
        reply.add("exhibitors", items);
        reply.addProperty("count", found.size());
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        return reply;
    }

    /** The categories (field "category") or tags (field "tags") the booths carry, as ListCategoryItem/ListTagItem. */
    private JsonElement names(ApiRequest request, String field) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement element : request.db().collection("exhibitors")) {
            names.addAll(strings(element.getAsJsonObject().get(field)));
        }
        JsonArray list = new JsonArray();
        int id = 1;
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(id++));
            item.addProperty("name", name);
            item.addProperty("type", "category".equals(field) ? "CATEGORY" : "TAGS");
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /** ExhibitorListRequest (exhibitorId) → ExhibitorDetailResponse. */
    private JsonElement details(ApiRequest request) {
        JsonObject booth = booth(request, String.valueOf(request.integer("exhibitorId", -1)));
        JsonObject reply = booth.deepCopy();
        reply.remove("team");
        reply.addProperty("profileImg", text(booth, "profile_img"));
        reply.addProperty("tags", String.join(",", strings(booth.get("tags"))));
        reply.addProperty("isBookmark", bookmarked(request, who(request), text(booth, "id")));
        reply.addProperty("rating", rating(request, who(request), text(booth, "id")));
        // Contact fields the booth has not filled come as empty strings, as the app reads them.
        for (String field : new String[] {"phone", "phoneCode", "email", "whatsappNo"}) {
            if (!reply.has(field)) {
                reply.addProperty(field, "");
            }
        }
        return reply;
    }

    /** ExhibitorListRequest (exhibitorId, currentPage from 0, limit) → ExhibitorTeamMemberResponse. */
    private JsonElement team(ApiRequest request) {
        JsonObject booth = booth(request, String.valueOf(request.integer("exhibitorId", -1)));
        JsonArray team = booth.has("team") ? booth.getAsJsonArray("team") : new JsonArray();
        int page = Math.max(0, request.integer("currentPage", 0));
        int limit = Math.max(1, request.integer("limit", 10));
        JsonArray members = new JsonArray();
        for (int i = page * limit; i < Math.min(team.size(), (page + 1) * limit); i++) {
            JsonObject member = team.get(i).getAsJsonObject().deepCopy();
            member.addProperty("isBookmark", bookmarked(request, who(request), text(member, "_id"), "ATTENDEE"));
            members.add(member);
        }
        JsonObject reply = new JsonObject();
        reply.add("members", members);
        reply.addProperty("totalPages", Math.max(1, (team.size() + limit - 1) / limit));
        return reply;
    }

    /** ExhibitorListRequest (moduleId, moduleType) → ExhibitorBookmarkResponse / ExhibitorRemoveBookmarkResponse. */
    private JsonElement bookmark(ApiRequest request, boolean add) {
        Db.Account account = request.account();
        String moduleId = request.string("moduleId");
        String moduleType = request.string("moduleType") == null ? "EXHIBITOR" : request.string("moduleType");
        if (moduleId == null) {
            throw new ApiError("MODULE_REQUIRED", "Nothing to bookmark");
        }
        JsonArray bookmarks = request.db().collection("bookmarks");
        JsonObject found = null;
        for (JsonElement element : bookmarks) {
            JsonObject bookmark = element.getAsJsonObject();
            if (account.id.equals(text(bookmark, "userId")) && moduleId.equals(text(bookmark, "moduleId"))
                    && moduleType.equalsIgnoreCase(text(bookmark, "moduleType"))) {
                found = bookmark;
            }
        }
        if (add && found == null) {
            found = new JsonObject();
            found.addProperty("_id", request.db().newId());
            found.addProperty("userId", account.id);
            found.addProperty("moduleType", moduleType);
            found.addProperty("moduleId", moduleId);
            bookmarks.add(found);
        } else if (!add) {
            if (found == null) {
                throw new ApiError("BOOKMARK_NOT_FOUND", "This is not bookmarked");
            }
            bookmarks.remove(found);
        }
        request.message(add ? "Bookmarked" : "Bookmark removed");
        JsonObject reply = new JsonObject();
        reply.addProperty("_id", text(found, "_id"));
        reply.addProperty("isActive", add);
        reply.addProperty("moduleId", moduleId);
        return reply;
    }

    /** ExhibitorListRequest (moduleType, exhibitorId or moduleId, rating) → ExhibitorRatingResponse. */
    private JsonElement rate(ApiRequest request) {
        Db.Account account = request.account();
        int rating = request.integer("rating", 0);
        if (rating < 1 || rating > 5) {
            throw new ApiError("INVALID_RATING", "Please choose from one to five stars");
        }
        // A session's screen names what it rates as type (SCHEDULE) and typeId (the session's id).
        String moduleType = request.string("moduleType") != null ? request.string("moduleType")
                : request.string("type") != null ? request.string("type") : "EXHIBITOR";
        String moduleId = request.string("moduleId") != null ? request.string("moduleId")
                : request.string("typeId") != null ? request.string("typeId")
                : String.valueOf(request.integer("exhibitorId", -1));
        JsonArray ratings = request.db().collection("ratings");
        JsonObject found = null;
        for (JsonElement element : ratings) {
            JsonObject item = element.getAsJsonObject();
            if (account.id.equals(text(item, "userId")) && moduleId.equals(text(item, "moduleId"))
                    && moduleType.equalsIgnoreCase(text(item, "moduleType"))) {
                found = item;
            }
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("userId", account.id);
            found.addProperty("moduleType", moduleType);
            found.addProperty("moduleId", moduleId);
            // A new record joins the list whole: a test reading it on another thread never sees it without its rating.
            found.addProperty("rating", rating);
            ratings.add(found);
        }
        found.addProperty("rating", rating);
        JsonObject reply = new JsonObject();
        reply.addProperty("rating", rating);
        return reply;
    }

    private static String rating(ApiRequest request, String me, String boothId) {
        for (JsonElement element : request.db().collection("ratings")) {
            JsonObject item = element.getAsJsonObject();
            if (text(item, "userId").equals(me) && text(item, "moduleId").equals(boothId)
                    && "EXHIBITOR".equalsIgnoreCase(text(item, "moduleType"))) {
                return text(item, "rating");
            }
        }
        return "0";
    }

    private static final String[] INFO_FIELDS = {"name", "description", "email", "phone", "phoneCode",
            "websiteUrl", "location", "fbUrl", "linkedUrl", "twitterUrl", "instagramUrl", "whatsappNo",
            "ctaTitle", "ctaDescription", "ctaButtonLabel", "ctaLink", "profileImg", "spotlightBannerType",
            "spotlightBanner", "listBannerImage", "smallBannerImage", "multipleFile"};

    private static final String[] PRODUCT_FIELDS = {"productImages", "productVideos", "brochureFile",
            "brochureFileName"};

    /** The booth whose team the signed-in account is on; an error for anyone else. */
    private static JsonObject ownBooth(ApiRequest request) {
        Db.Account account = request.account();
        for (JsonElement element : request.db().collection("exhibitors")) {
            JsonObject booth = element.getAsJsonObject();
            for (JsonElement member : booth.has("team") ? booth.getAsJsonArray("team") : new JsonArray()) {
                if (account.id.equals(text(member.getAsJsonObject(), "userId"))) {
                    return booth;
                }
            }
        }
        throw new ApiError("NOT_EXHIBITOR", "You are not on a booth's team");
    }

    /** The owner's booth as ExhibitorResponse. */
    private static JsonElement own(JsonObject booth) {
        JsonObject reply = booth.deepCopy();
        reply.remove("team");
        reply.addProperty("id", text(booth, "id"));
        reply.addProperty("profileImg", booth.has("profileImg") ? text(booth, "profileImg") : text(booth, "profile_img"));
        // A booth with no brochure files yet has an empty list, as the brochure screen reads it.
        if (!reply.has("multipleFile")) {
            reply.addProperty("multipleFile", "");
        }
        return reply;
    }

    /** ExhibitorListRequest with some of the fields → the owner's booth, those fields changed. */
    private static JsonElement update(ApiRequest request, String[] fields) {
        JsonObject booth = ownBooth(request);
        for (String field : fields) {
            JsonElement value = request.data().get(field);
            if (value != null && !value.isJsonNull()) {
                booth.add(field, value.deepCopy());
            }
        }
        return own(booth);
    }

    /** ExhibitorEngagementSaveRequest (liveChat, qna, qnaModeration, livePolls, qnaAnonymous) → the settings. */
    private JsonElement engagement(ApiRequest request) {
        JsonObject booth = ownBooth(request);
        JsonObject settings = new JsonObject();
        for (String field : new String[] {"liveChat", "qna", "qnaModeration", "livePolls", "qnaAnonymous"}) {
            JsonElement value = request.data().get(field);
            if (value != null && !value.isJsonNull()) {
                settings.add(field, value.deepCopy());
                booth.add(field, value.deepCopy());
            }
        }
        return settings;
    }

    /**
     * ExhibitorListRequest (exhibitorId, email) → the share, kept in "sharedDetails". With a
     * qrCodeHash (the scan-lead screen read a person's profile code, which is their id here) the
     * scanned person's details are shared with the caller's booth: the share names them as userId
     * and the caller as scannedBy, and the reply says so; an unknown code is an error.
     */
    private JsonElement share(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject shared = new JsonObject();
        String qrCodeHash = request.string("qrCodeHash");
        if (qrCodeHash != null) {
            Db.Account scanned = request.db().accountById(qrCodeHash);
            if (scanned == null) {
                throw new ApiError("INVALID_QR_CODE", "This QR code is not an attendee's");
            }
            shared.addProperty("userId", scanned.id);
            shared.addProperty("exhibitorId", text(ownBooth(request), "id"));
            shared.addProperty("scannedBy", account.id);
            request.db().collection("sharedDetails").add(shared);
            return shared;
        }
        shared.addProperty("userId", account.id);
        shared.addProperty("exhibitorId", String.valueOf(request.integer("exhibitorId", -1)));
        request.db().collection("sharedDetails").add(shared);
        return shared;
    }

    private static JsonObject item(ApiRequest request, JsonObject booth, String me) {
        JsonObject item = new JsonObject();
        item.addProperty("id", text(booth, "id"));
        item.addProperty("name", text(booth, "name"));
        item.addProperty("shortDesc", text(booth, "description"));
        item.addProperty("profileImg", text(booth, "profile_img"));
        item.addProperty("category", text(booth, "category"));
        item.addProperty("boothSize", text(booth, "boothSize"));
        item.addProperty("isLive", booth.has("isLive") && booth.get("isLive").getAsBoolean());
        item.addProperty("isBookmark", bookmarked(request, me, text(booth, "id")));
        item.add("users", new JsonArray());
        return item;
    }

    private static boolean bookmarked(ApiRequest request, String me, String boothId) {
        return bookmarked(request, me, boothId, "EXHIBITOR");
    }

    private static boolean bookmarked(ApiRequest request, String me, String moduleId, String moduleType) {
        for (JsonElement element : request.db().collection("bookmarks")) {
            JsonObject bookmark = element.getAsJsonObject();
            if (text(bookmark, "userId").equals(me) && text(bookmark, "moduleId").equals(moduleId)
                    && moduleType.equalsIgnoreCase(text(bookmark, "moduleType"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject booth(ApiRequest request, String id) {
        for (JsonElement element : request.db().collection("exhibitors")) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("EXHIBITOR_NOT_FOUND", "This booth is not available");
    }

    /** The analytics records about the owner's booth, by the id of the user who sent them, in order of arrival. */
    private static java.util.Map<String, List<JsonObject>> boothRecords(ApiRequest request) {
        String boothId = text(ownBooth(request), "id");
        java.util.Map<String, List<JsonObject>> byUser = new java.util.LinkedHashMap<>();
        for (JsonElement element : request.db().collection("analyticsRecords")) {
            JsonObject record = element.getAsJsonObject();
            if ("EXHIBITOR".equals(text(record, "type")) && boothId.equals(text(record, "typeId"))) {
                byUser.computeIfAbsent(text(record, "userId"), id -> new ArrayList<>()).add(record);
            }
        }
        return byUser;
    }

    /** The users who sent records, most records first. */
    private static List<String> engagedUsers(java.util.Map<String, List<JsonObject>> byUser) {
        List<String> users = new ArrayList<>(byUser.keySet());
        users.sort((a, b) -> byUser.get(b).size() - byUser.get(a).size());
        return users;
    }

    private static JsonObject userOf(ApiRequest request, String id) {
        Db.Account account = request.db().accountById(id);
        JsonObject user = new JsonObject();
        user.addProperty("_id", id);
        user.addProperty("userId", id);
        user.addProperty("firstName", account == null ? "Guest" : text(account.profile, "firstName"));
        user.addProperty("lastName", account == null ? "" : text(account.profile, "lastName"));
        if (account != null && account.profile.has("profilePictures")) {
            user.add("profilePictures", account.profile.get("profilePictures").deepCopy());
        } else {
            user.add("profilePictures", new JsonObject());
        }
        return user;
    }

    /** ExhibitorListRequest (page from 0, limit) → ExhibitorAnalyticsResponse. */
    private JsonElement analytics(ApiRequest request) {
        java.util.Map<String, List<JsonObject>> byUser = boothRecords(request);
        java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        for (List<JsonObject> records : byUser.values()) {
            for (JsonObject record : records) {
                counts.merge(text(record, "action"), 1, Integer::sum);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("profileViewCount", byUser.size());
        reply.addProperty("imageViewCount", counts.getOrDefault("PRODUCT_VIEW", 0));
        reply.addProperty("videoViewCount", counts.getOrDefault("PRODUCT_VIDEO_VIEW", 0));
        reply.addProperty("profileDownloadCount", counts.getOrDefault("PDFDOWNLOAD", 0));
        reply.addProperty("ctaCount", counts.getOrDefault("CTA_CLICK", 0));
        reply.addProperty("businessCount", counts.getOrDefault("EMAIL_ID", 0));
        reply.addProperty("chatCount", 0);
        reply.addProperty("meetingCount", 0);
        reply.addProperty("loungeMeetingCount", 0);
        reply.addProperty("leadsScanned", 0);
        int page = Math.max(0, request.integer("page", 0));
        int limit = Math.max(1, request.integer("limit", 10));
        List<String> users = engagedUsers(byUser);
        JsonArray items = new JsonArray();
        for (int i = page * limit; i < Math.min(users.size(), (page + 1) * limit); i++) {
            int actions = byUser.get(users.get(i)).size();
            JsonObject item = new JsonObject();
            item.addProperty("Id", users.get(i));
            item.addProperty("userId", users.get(i));
            item.addProperty("actionCount", actions);
            item.addProperty("status", actions >= 5 ? "HOT" : actions >= 2 ? "WARM" : "COLD");
            item.add("user", userOf(request, users.get(i)));
            items.add(item);
        }
        reply.add("analytics", items);
        reply.addProperty("currentPage", page);
        reply.addProperty("limit", limit);
        reply.addProperty("totalPages", (users.size() + limit - 1) / limit);
        return reply;
    }

    /** ExhibitorListRequest (exhibitorId) → ExhibitorAnalyticsActiveUserResponse. */
    private JsonElement activeUsers(ApiRequest request) {
        List<String> users = engagedUsers(boothRecords(request));
        JsonArray top = new JsonArray();
        for (String id : users.subList(0, Math.min(5, users.size()))) {
            top.add(userOf(request, id));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalUsers", users.size());
        reply.add("topUsers", top);
        return reply;
    }

    /** ExhibitorListRequest (exhibitorId) → ExhibitorAnalyticsDownloadResponse: where the export of the engaged users is. */
    private JsonElement analyticsDownload(ApiRequest request) {
        String name = "engaged-users-" + text(ownBooth(request), "id") + ".csv";
        JsonObject reply = new JsonObject();
        reply.addProperty("directDownload", request.baseUrl() + "files/" + name);
        reply.addProperty("file_name", name);
        return reply;
    }

    private static String who(ApiRequest request) {
        Db.Account account = request.db().accountByToken(request.token());
        return account == null ? "" : account.id;
    }

    /** A string, or the strings of an array; empty when absent. */
    private static Set<String> strings(JsonElement value) {
        Set<String> strings = new LinkedHashSet<>();
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                if (!element.isJsonNull() && !element.getAsString().isBlank()) {
                    strings.add(element.getAsString());
                }
            }
        } else if (value != null && value.isJsonPrimitive() && !value.getAsString().isBlank()) {
            strings.add(value.getAsString());
        }
        return strings;
    }
}
