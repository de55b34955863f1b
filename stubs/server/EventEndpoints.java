/**
 * Part of the stand-in for the app's server (see StandInServer): the event endpoints of the app's
 * start. multipleEvents/list pages the organiser's events by type (ALL, ONGOING, UPCOMING, ENDED);
 * platformNew/web-state-new gives an event's settings (the state call); platformNew/navigate-new
 * gives the signed-in user's menu and profile for the main screen (for a booth's team member, with
 * the booth and the scan-leads tab).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class EventEndpoints implements StandInServer.Endpoints {

    @Override
    public void register(StandInServer server) {
        server.post("multipleEvents/list", this::listEvents);
        server.post("platformNew/web-state-new", this::state);
        server.post("platformNew/navigate-new", this::navigate);
    }

    /** EventListRequest → EventListResponse. */
    private JsonElement listEvents(ApiRequest request) {
        int organiserId = request.integer("organiser_id", 0);
        String type = request.string("type") == null ? "ALL" : request.string("type");
        int page = Math.max(1, request.integer("currentPage", 1));
        int limit = Math.max(1, request.integer("limit", 10));
        long now = System.currentTimeMillis();

        List<JsonObject> all = new ArrayList<>();
        int ongoing = 0;
        int upcoming = 0;
        int ended = 0;
        for (JsonElement element : request.db().collection("events")) {
            JsonObject event = element.getAsJsonObject();
            if (organiserId != 0 && event.get("organiserId").getAsInt() != organiserId) {
                continue;
            }
            all.add(event);
            switch (when(event, now)) {
                case "ONGOING" -> ongoing++;
                case "UPCOMING" -> upcoming++;
                default -> ended++;
            }
        }
        List<JsonObject> ofType = new ArrayList<>();
        List<JsonObject> current = new ArrayList<>();
        for (JsonObject event : all) {
            if (type.equals("ALL") || type.equals(when(event, now))) {
                ofType.add(event);
            }
            if (when(event, now).equals("ONGOING")) {
                current.add(event);
            }
        }

        JsonObject reply = new JsonObject();
        reply.add("eventList", listItems(ofType, (page - 1) * limit, limit));
        if (request.flag("showOngoingEvent", false)) {
            reply.add("ongoingEventList", listItems(current, 0, Math.max(1, request.integer("onGoingLimit", 5))));
        }
        reply.addProperty("totalPage", (ofType.size() + limit - 1) / limit);
        reply.addProperty("totalCount", ofType.size());
        reply.addProperty("ongoingCount", ongoing);
        reply.addProperty("upcomingCount", upcoming);
        reply.addProperty("endedcount", ended);
        return reply;
    }

    /** StateCallRequest (event_id) → StateCallResponse: the seed's common state, then the event's. */
    private JsonElement state(ApiRequest request) {
        int eventId = request.integer("event_id", 0);
        JsonObject event = request.db().event(eventId);
        if (event == null) {
            throw new ApiError("EVENT_NOT_FOUND", "This event is not available");
        }
        JsonObject state = request.db().object("state").deepCopy();
        JsonObject own = event.getAsJsonObject("state");
        if (own != null) {
            merge(state, own);
        }
        state.addProperty("event_id", eventId);
        state.addProperty("event_name", event.get("name").getAsString());
        // The app keeps the state call's token for the event: the caller's own, or a guest's.
        state.addProperty("access_token", request.token() == null || request.token().isEmpty() ? "guest-" + eventId : request.token());
        JsonObject settings = state.has("eventSettings") ? state.getAsJsonObject("eventSettings") : new JsonObject();
        settings.addProperty("id", String.valueOf(eventId));
        settings.addProperty("name", event.get("name").getAsString());
        settings.addProperty("organiserId", event.get("organiserId").getAsString());
        settings.addProperty("startTimeMilli", event.get("startTimeMilli").getAsString());
        settings.addProperty("endTimeMilli", event.get("endTimeMilli").getAsString());
        state.add("eventSettings", settings);
        return state;
    }

    /** NavigateCallRequest → NavigateCallResponse for the signed-in user. */
    private JsonElement navigate(ApiRequest request) {
        Db.Account account = request.account();
        JsonObject user = account.profile;
        JsonObject reply = request.db().object("navigate").deepCopy();

        JsonObject userData = new JsonObject();
        for (String key : new String[] {"firstName", "lastName", "designation", "organisation_name", "city",
                "state", "country", "about", "gender", "profilePictures", "facebook_url", "linkdin_url",
                "twitter_url", "instagramLink", "whatsappNumber", "dominantColor"}) {
            if (user.has(key)) {
                userData.add(key, user.get(key).deepCopy());
            }
        }
        userData.addProperty("_id", account.id);
        userData.addProperty("user_id", account.id);
        reply.add("userData", userData);

        boolean onboarded = "YES".equals(text(user, "onboardingDone"));
        JsonObject profile = reply.has("profile") ? reply.getAsJsonObject("profile") : new JsonObject();
        profile.addProperty("_id", account.id);
        profile.addProperty("onboardingDone", onboarded ? "YES" : "NO");
        profile.add("intrests", user.has("intrests") ? user.get("intrests").deepCopy() : new JsonArray());
        profile.add("groups", user.has("groups") ? user.get("groups").deepCopy() : new JsonArray());
        if (user.has("industry")) {
            profile.add("industry", user.get("industry").deepCopy());
        }
        JsonObject look = new JsonObject();
        look.addProperty("lookingFor", text(user, "lookingfor"));
        profile.add("look", look);
        JsonObject offer = new JsonObject();
        offer.addProperty("offering", text(user, "offering"));
        profile.add("offer", offer);
        profile.addProperty("qr_code_hash", account.id);
        // A speaker's own entry (people) gives her speaker_id.
        for (JsonElement element : request.db().collection("people")) {
            if (account.id.equals(text(element.getAsJsonObject(), "userId"))) {
                profile.addProperty("speaker_id", element.getAsJsonObject().get("id").getAsInt());
            }
        }
        reply.add("profile", profile);

        // A booth's team member: the booth as the partner, and the scan-leads tab after the others.
        for (JsonElement element : request.db().collection("exhibitors")) {
            JsonObject booth = element.getAsJsonObject();
            for (JsonElement member : booth.has("team") ? booth.getAsJsonArray("team") : new JsonArray()) {
                if (account.id.equals(text(member.getAsJsonObject(), "userId"))) {
                    JsonObject partner = new JsonObject();
                    partner.addProperty("e_id", booth.get("id").getAsInt());
                    partner.addProperty("e_name", text(booth, "name"));
                    partner.addProperty("e_profile_img", text(booth, "profile_img"));
                    for (String flag : new String[] {"isPremium", "isManageProfile", "isShowAnalytics"}) {
                        if (booth.has(flag)) {
                            partner.add(flag, booth.get(flag).deepCopy());
                        }
                    }
                    reply.add("partnerDetails", partner);
                    JsonObject navigate = reply.getAsJsonObject("navigate");
                    navigate.addProperty("SCAN_LEADS", navigate.size() + 1);
                }
            }
        }
        reply.addProperty("userRole", user.has("userRole") ? text(user, "userRole") : "ATTENDEE");
        reply.addProperty("showOnboarding", !onboarded);
        return reply;
    }

    /** Copies the values of from into into; objects in both are merged the same way. */
    private static void merge(JsonObject into, JsonObject from) {
        for (var entry : from.entrySet()) {
            JsonElement mine = into.get(entry.getKey());
            if (mine != null && mine.isJsonObject() && entry.getValue().isJsonObject()) {
                merge(mine.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else {
                into.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
    }

    private static JsonArray listItems(List<JsonObject> events, int from, int count) {
        JsonArray list = new JsonArray();
        for (int i = from; i < events.size() && i < from + count; i++) {
            JsonObject item = events.get(i).deepCopy();
            item.remove("state");
            list.add(item);
        }
        return list;
    }

    private static String when(JsonObject event, long now) {
        if (event.get("startTimeMilli").getAsLong() > now) {
            return "UPCOMING";
        }
        return event.get("endTimeMilli").getAsLong() < now ? "ENDED" : "ONGOING";
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
