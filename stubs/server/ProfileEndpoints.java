/**
 * Part of the stand-in for the app's server (see StandInServer): the profile's sections, for the
 * signed-in account.
 * - bookmark/list: the account's bookmarks ("bookmarks": userId, moduleType ATTENDEE / SPEAKER /
 *   EXHIBITOR, moduleId, as bookmark/add keeps them), resolved to the accounts (attendees), the
 *   seed's people (speakers) and exhibitors, one page of each.
 * - briefcase/files and briefcase/files/action: the files kept in the briefcase ("briefcaseFiles");
 *   action ADD keeps a file, REMOVE drops it, HIDE and UNHIDDEN hide it from the list and show it
 *   again (hidden files are listed only with showHidden YES).
 * - briefcase/notes: the account's notes ("notes", as notes/add keeps them: "user" the account's
 *   id, note_type, noted_id, the text in "note", listed as "notes", a target id as the person), newest first, one page; briefcase/notes/download and ticket/download
 *   hand out a file URL.
 * - ticket: the account's ticket invoice (seed "tickets", the same for every account).
 * - settings/get-settings-web, settings/update-settings-web, settings/my-privacy,
 *   settings/update-my-privacy, community/update: the account's notification and privacy settings
 *   (WebSettings), which start from the seed's "webSettings" and keep what is posted
 *   ("userSettings"); a post with notificationType DESKTOP or EMAIL keeps its fields under that
 *   channel ("DESKTOP", "EMAIL"), where the notification settings read them back.
 * - settings/delete-my-data: takes the account's stored data (bookmarks, briefcase, notes,
 *   settings) away.
 * - language/list and timezones/list: the seed's "languages" and "timezones".
 * - interest, industry, lookingfor: the option lists of the profile's interests, industry and
 *   looking for / offering (IndustryListResponse: "interests", "industry", "lookingFor"), from
 *   the seed's "interestOptions", "industryOptions", "lookingForOptions".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Json.text;

final class ProfileEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("bookmark/list", this::bookmarks);
        server.post("briefcase/files", this::files);
        server.post("briefcase/files/action", this::fileAction);
        server.post("briefcase/notes", this::notes);
        server.post("briefcase/notes/download", request -> download(request, "notes"));
        server.post("ticket", this::ticket);
        server.post("ticket/download", request -> download(request, "invoice"));
        server.post("settings/get-settings-web", this::settings);
        server.post("settings/my-privacy", this::settings);
        server.post("settings/update-settings-web", this::updateSettings);
        server.post("settings/update-my-privacy", this::updateSettings);
        server.post("community/update", this::updateSettings);
        server.post("settings/delete-my-data", this::deleteMyData);
        server.post("language/list", request -> list(request.db().collection("languages")));
        server.post("timezones/list", request -> list(request.db().collection("timezones")));
        server.post("interest", request -> options(request, "interests", "interestOptions"));
        server.post("industry", request -> options(request, "industry", "industryOptions"));
        server.post("lookingfor", request -> options(request, "lookingFor", "lookingForOptions"));
    }

    /** BookmarkListRequest (moduleType, limit, page) → BookmarkListResponse. */
    private JsonElement bookmarks(ApiRequest request) {
        String me = request.account().id;
        String module = request.string("moduleType");
        int page = Math.max(1, request.integer("page", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        List<JsonObject> attendees = new ArrayList<>();
        List<JsonObject> speakers = new ArrayList<>();
        List<JsonObject> exhibitors = new ArrayList<>();
        for (JsonElement element : request.db().collection("bookmarks")) {
            JsonObject bookmark = element.getAsJsonObject();
            String type = text(bookmark, "moduleType");
            if (!me.equals(text(bookmark, "userId")) || (module != null && !module.equalsIgnoreCase(type))) {
                continue;
            }
            String id = text(bookmark, "moduleId");
            if ("EXHIBITOR".equalsIgnoreCase(type)) {
                add(exhibitors, booth(find(request.db().collection("exhibitors"), id)));
            } else if ("SPEAKER".equalsIgnoreCase(type)) {
                add(speakers, speaker(find(request.db().collection("people"), id)));
            } else {
                add(attendees, attendee(request.db().accountById(id)));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("attendee", page(attendees, page, limit));
        reply.add("exhibitor", page(exhibitors, page, limit));
        reply.add("speaker", page(speakers, page, limit));
        int most = Math.max(attendees.size(), Math.max(speakers.size(), exhibitors.size()));
        reply.addProperty("totalPages", (most + limit - 1) / limit);
        return reply;
    }

    /** BriefcaseFileRequest (showHidden, limit, page) → BriefcaseFileResponse. */
    private JsonElement files(ApiRequest request) {
        String me = request.account().id;
        boolean showHidden = "YES".equalsIgnoreCase(request.string("showHidden"));
        int page = Math.max(0, request.integer("page", 0)) + 1; // the briefcase counts pages from 0
        int limit = Math.max(1, request.integer("limit", 10));
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = request.db().collection("briefcaseFiles");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject file = all.get(i).getAsJsonObject();
            if (me.equals(text(file, "userId")) && (showHidden || !"YES".equals(text(file, "isHidden")))) {
                found.add(file);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("showHiddenFileToggle", "YES");
        reply.addProperty("showDownload", "YES");
        reply.addProperty("totalPages", (found.size() + limit - 1) / limit);
        reply.add("list", page(found, page, limit));
        return reply;
    }

    /** BriefcaseActionRequest (filename, real_filename, briefcase_type, type_id, action, type). */
    private JsonElement fileAction(ApiRequest request) {
        String me = request.account().id;
        String action = request.string("action");
        String filename = request.string("filename");
        if (action == null || filename == null) {
            throw new ApiError("ACTION_REQUIRED", "action and filename are required");
        }
        JsonArray all = request.db().collection("briefcaseFiles");
        JsonObject file = null;
        for (JsonElement element : all) {
            JsonObject candidate = element.getAsJsonObject();
            if (me.equals(text(candidate, "userId")) && filename.equals(text(candidate, "filename"))) {
                file = candidate;
            }
        }
        String message;
        switch (action.toUpperCase()) {
            case "ADD":
                if (file == null) {
                    file = new JsonObject();
                    file.addProperty("_id", request.db().newId());
                    file.addProperty("userId", me);
                    file.addProperty("filename", filename);
                    file.addProperty("real_filename", request.string("real_filename") == null ? filename : request.string("real_filename"));
                    file.addProperty("briefcase_type", request.string("briefcase_type") == null ? "FILE" : request.string("briefcase_type"));
                    file.addProperty("type_id", request.string("type_id"));
                    file.addProperty("type", request.string("type"));
                    file.addProperty("isActive", "YES");
                    file.addProperty("isHidden", "NO");
                    file.addProperty("createdAtMilli", System.currentTimeMillis());
                    all.add(file);
                }
                message = "File added to your briefcase";
                break;
            case "REMOVE":
                if (file != null) {
                    all.remove(file);
                }
                message = "File removed from your briefcase";
                break;
            case "HIDE":
            case "UNHIDDEN":
                if (file == null) {
                    throw new ApiError("FILE_NOT_FOUND", "The file is not in your briefcase");
                }
                file.addProperty("isHidden", "HIDE".equalsIgnoreCase(action) ? "YES" : "NO");
                message = "HIDE".equalsIgnoreCase(action) ? "File hidden" : "File shown";
                break;
            default:
                throw new ApiError("INVALID_ACTION", "Unknown action " + action);
        }
        if (file != null) {
            file.addProperty("updatedAtMilli", System.currentTimeMillis());
        }
        request.message(message);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        return reply;
    }

    /** BriefcaseNoteRequest (noteSource, limit, current_page) → BriefcaseNoteResponse. */
    private JsonElement notes(ApiRequest request) {
        String me = request.account().id;
        String source = request.string("noteSource");
        int page = Math.max(0, request.integer("current_page", 0)) + 1; // the notes count pages from 0
        int limit = Math.max(1, request.integer("limit", 10));
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = request.db().collection("notes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject note = all.get(i).getAsJsonObject();
            if (me.equals(text(note, "user")) && (source == null || source.equalsIgnoreCase(text(note, "note_type")))) {
                JsonObject view = note.deepCopy();
                if (!view.has("notes") && view.has("note")) {
                    view.add("notes", view.get("note"));
                }
                // notes/add keeps the target as the noted person's id; the list hands the person
                if (view.has("target") && view.get("target").isJsonPrimitive()) {
                    view.add("target", attendee(request.db().accountById(text(view, "target"))));
                }
                found.add(view);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("showDownload", "YES");
        reply.addProperty("total_pages", (found.size() + limit - 1) / limit);
        reply.add("list", page(found, page, limit));
        reply.addProperty("current_page", page);
        return reply;
    }

    /** → BriefcaseFileDownloadResponse: a file URL on this server for the account's document. */
    private JsonElement download(ApiRequest request, String what) {
        String me = request.account().id;
        JsonObject reply = new JsonObject();
        reply.addProperty("file", request.baseUrl() + "files/" + what + "-" + me + ".pdf");
        return reply;
    }

    /** → TicketInvoiceResponse: the seed's invoice, made out to the account. */
    private JsonElement ticket(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject invoice = request.db().object("tickets").deepCopy();
        invoice.addProperty("invoiceTo", (text(account.profile, "firstName") + " " + text(account.profile, "lastName")).trim());
        return invoice;
    }

    /** → WebSettings: the seed's settings with what the account changed. */
    private JsonElement settings(ApiRequest request) {
        JsonObject settings = request.db().object("webSettings").deepCopy();
        JsonObject mine = mySettings(request, false);
        if (mine != null) {
            for (Map.Entry<String, JsonElement> entry : mine.entrySet()) {
                settings.add(entry.getKey(), entry.getValue());
            }
        }
        return settings;
    }

    /** WebSettings: keeps each field posted. */
    private JsonElement updateSettings(ApiRequest request) {
        JsonObject mine = mySettings(request, true);
        String channel = text(request.data(), "notificationType");
        if ("DESKTOP".equals(channel) || "EMAIL".equals(channel)) {
            if (!mine.has(channel)) {
                mine.add(channel, new JsonObject());
            }
            mine = mine.getAsJsonObject(channel);
        }
        for (Map.Entry<String, JsonElement> entry : request.data().entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                mine.add(entry.getKey(), entry.getValue());
            }
        }
        request.message("Settings updated");
        return settings(request);
    }

    private JsonElement deleteMyData(ApiRequest request) {
        String me = request.account().id;
        removeWhere(request.db().collection("bookmarks"), "userId", me);
        removeWhere(request.db().collection("briefcaseFiles"), "userId", me);
        removeWhere(request.db().collection("notes"), "user", me);
        removeWhere(request.db().collection("userSettings"), "userId", me);
        request.message("Your data has been deleted");
        return new JsonObject();
    }

    /** The account's changed settings (in "userSettings": userId, settings). */
    private static JsonObject mySettings(ApiRequest request, boolean create) {
        String me = request.account().id;
        JsonArray all = request.db().collection("userSettings");
        for (JsonElement element : all) {
            if (me.equals(text(element.getAsJsonObject(), "userId"))) {
                return element.getAsJsonObject().getAsJsonObject("settings");
            }
        }
        if (!create) {
            return null;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", me);
        entry.add("settings", new JsonObject());
        all.add(entry);
        return entry.getAsJsonObject("settings");
    }

    /** An option list of the profile, for the signed-in account, under the reply's name. */
    private static JsonElement options(ApiRequest request, String name, String collection) {
        request.account();
        JsonObject reply = new JsonObject();
        reply.add(name, request.db().collection(collection).deepCopy());
        return reply;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject reply = new JsonObject();
        reply.add("list", items.deepCopy());
        return reply;
    }

    private static void removeWhere(JsonArray list, String field, String value) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (value.equals(text(list.get(i).getAsJsonObject(), field))) {
                list.remove(i);
            }
        }
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (id != null && (id.equals(text(item, "id")) || id.equals(text(item, "userId")) || id.equals(text(item, "_id")))) {
                return item;
            }
        }
        return null;
    }

    /** A booth as the app's ExhibitorItem reads it: id, name, shortDesc, profileImg, category, boothSize, tags (one string). */
    private static JsonObject booth(JsonObject booth) {
        if (booth == null) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", text(booth, "id"));
        item.addProperty("name", text(booth, "name"));
        item.addProperty("shortDesc", text(booth, "description"));
        item.addProperty("profileImg", text(booth, "profile_img"));
        item.addProperty("category", text(booth, "category"));
        item.addProperty("boothSize", text(booth, "boothSize"));
        List<String> tags = new ArrayList<>();
        if (booth.has("tags") && booth.get("tags").isJsonArray()) {
            for (JsonElement tag : booth.getAsJsonArray("tags")) {
                tags.add(tag.getAsString());
            }
        }
        item.addProperty("tags", String.join(",", tags));
        return item;
    }

    /** An account as the app's AttendeeItem (and a note's Target) reads it: _id, names, picture, designation, organisation. */
    private static JsonObject attendee(Db.Account account) {
        if (account == null) {
            return null;
        }
        JsonObject attendee = new JsonObject();
        attendee.addProperty("_id", account.id);
        attendee.addProperty("firstName", text(account.profile, "firstName"));
        attendee.addProperty("lastName", text(account.profile, "lastName"));
        attendee.addProperty("user_name", (text(account.profile, "firstName") + " " + text(account.profile, "lastName")).trim());
        attendee.addProperty("designation", text(account.profile, "designation"));
        attendee.addProperty("organisation_name", text(account.profile, "organisation_name"));
        if (account.profile.has("profilePictures")) {
            attendee.add("profilePictures", account.profile.get("profilePictures").deepCopy());
        }
        attendee.add("groups", new JsonArray());
        return attendee;
    }

    /** A speaker as the app's SpeakerItem reads it: speakerId, name, profileImage, designation. */
    private static JsonObject speaker(JsonObject person) {
        if (person == null) {
            return null;
        }
        JsonObject speaker = person.deepCopy();
        speaker.addProperty("speakerId", text(person, "id"));
        speaker.addProperty("profileImage", text(person, "profile_img"));
        speaker.addProperty("designation", text(person, "short_description"));
        return speaker;
    }

    private static void add(List<JsonObject> list, JsonObject item) {
        if (item != null) {
            JsonObject copy = item.deepCopy();
            copy.addProperty("isBookmark", "YES");
            list.add(copy);
        }
    }

    private static JsonArray page(List<JsonObject> items, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            out.add(items.get(i));
        }
        return out;
    }
}
